// Stands in for Glide's RequestBuilder: a model plus options, loaded into a target on the main thread.
package com.bumptech.glide;

import android.content.Context;
import options.RequestOptionsBase;
import target.ImageTarget;
import util.ThreadUtil;

public final class RequestBuilder extends RequestOptionsBase {
  public final Glide glide;
  public final RequestManager requestManager;
  public final Context context;
  public Object model;

  public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
    this.glide = glide;
    this.requestManager = requestManager;
    this.transcodeClass = transcodeClass;
    this.context = context;
  }

  public RequestBuilder load(Object model) {
    this.model = model;
    return this;
  }

  public void into(ImageTarget target, RequestOptionsBase options) {
    ThreadUtil.assertMainThread();
    glide.load(target, model, options);
  }
}
