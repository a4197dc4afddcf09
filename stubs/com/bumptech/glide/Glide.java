// Stands in for Glide: the one loader that puts a model (a drawable resource id) into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import options.RequestOptionsBase;
import target.ImageTarget;

public final class Glide {
  public static final Glide instance = new Glide();

  public static RequestManager with(Context context) {
    return new RequestManager(instance, context);
  }

  public void load(ImageTarget target, Object model, RequestOptionsBase options) {
    ImageView view = target.view;
    if (!(model instanceof Integer)) {
      view.setImageDrawable(null);
      return;
    }
    int id = (Integer) model;
    switch (target.kind) {
      case 0:
        view.setImageBitmap(BitmapFactory.decodeResource(view.getResources(), id));
        return;
      default:
        view.setImageDrawable(view.getResources().getDrawable(id, options.theme));
    }
  }
}
