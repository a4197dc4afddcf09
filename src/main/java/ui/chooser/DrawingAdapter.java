/*
 * Shows a list of drawable resource ids in a RecyclerView and loads each into its cell's ImageView
 * through Glide. onCreateViewHolder inflates a cell and DrawingViewHolder attaches a
 * DrawingClickListener to its image. onBindViewHolder builds a Drawable request keyed by app
 * version and night mode, picks a transformation from the view's scale type, and starts the load
 * into an ImageTarget. The listener field is read by the click handler, which does nothing while
 * it is null.
 */
package ui.chooser;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.eb1;

import app.callbacks.ChooseActivityHolder;

import common.Checks;

import diskcache.CacheStrategy;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import key.CacheKey;

import options.RequestOptionsBase;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import signature.ResourceSignature;
import signature.ValueKey;
import signature.VersionSignature;

import target.ImageTarget;

import transform.CenterCropTransform;
import transform.CenterInsideTransform;
import transform.FitCenterTransform;
import transform.ScaleStrategies;

import util.ThreadUtil;

public final class DrawingAdapter extends ItemAdapter {
    public final Context context;
    /**
     * Holds Integer resource ids indexed by adapter position; click handling reads the same list.
     */
    public final ArrayList drawings;
    public final LayoutInflater inflater;
    public ChooseActivityHolder listener;
    public DrawingAdapter(ChooseActivity context, ArrayList drawings) {
        eb1.e(drawings, "drawingsArrayList");
        this.context = context;
        this.drawings = drawings;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        eb1.d(layoutInflater, "from(...)");
        this.inflater = layoutInflater;
    }
    @Override
    public final int getItemCount() {
        return this.drawings.size();
    }
    @Override
    public final void onBindViewHolder(ItemHolder holder, int i) {
        DrawingViewHolder holder2 = (DrawingViewHolder) holder;
        RequestManager requestManager = Glide.with(this.context);
        RecyclerView recyclerView = holder2.ownerRecyclerView;
        // The position is taken from the owning RecyclerView rather than from the passed index,
        // the same lookup the click listener uses.
        int position = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(holder2);
        Integer drawing = (Integer) this.drawings.get(position);
        // The builder is created for Drawable.class, so requests decode to drawables unless
        // changed later.
        RequestBuilder builder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestOptionsBase loaded = builder.load(drawing);
        Context builderContext = builder.context;
        RequestOptionsBase themed = loaded.theme(builderContext.getTheme());
        // the app version key is created once per package and reused
        String packageName = builderContext.getPackageName();
        ConcurrentHashMap keysByPackage = VersionSignature.packageKeys;
        // One key is cached per package in a static map. If two binds miss at the same time, both
        // build a key, but putIfAbsent returns the first one stored, so both end up using it.
        CacheKey versionKey = (CacheKey) keysByPackage.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }
            // If the package cannot be resolved, a random UUID is used. The key then stays fixed
            // for the rest of the process but differs on the next start, so earlier cached results
            // stop matching.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ValueKey newKey = new ValueKey(version);
            versionKey = (CacheKey) keysByPackage.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking keeps only the night bits, so day and
        // night renderings of a resource cache under different signatures.
        int nightMode = builderContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The signature combines night mode with the version key, so a new app version or a theme
        // switch misses the old cache entries.
        RequestBuilder at = (RequestBuilder) ((RequestBuilder) themed.signature(new ResourceSignature(nightMode, versionKey))).diskCacheStrategy(CacheStrategy.PRESET);
        // Fails fast off the main thread, because the load below attaches to the ImageView.
        ThreadUtil.assertMainThread();
        ImageView img = holder2.image;
        Checks.notNull(img);
        // pick a transformation from the view's scale type unless one was set already
        RequestOptionsBase options = at;
        // Each scale-type branch transforms a clone, so at keeps its own options. Scale types not
        // listed here, such as CENTER or MATRIX, leave options equal to at with no added
        // transformation.
        if (!RequestOptionsBase.isSet(at.fields, 2048) && at.transformationAllowed && img.getScaleType() != null) {
            switch (img.getScaleType()) {
                case CENTER_CROP:
                    options = at.clone().optionalTransform(ScaleStrategies.CENTER_OUTSIDE, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                    options = at.clone().optionalTransform(ScaleStrategies.CENTER_INSIDE, new CenterInsideTransform());
                    options.scaleOnlyOrNoTransform = true;
                    break;
                // FIT_XY gets the same center-inside transformation and flag as CENTER_INSIDE.
                case FIT_XY:
                    options = at.clone().optionalTransform(ScaleStrategies.CENTER_INSIDE, new CenterInsideTransform());
                    options.scaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = at.clone().optionalTransform(ScaleStrategies.FIT_CENTER, new FitCenterTransform());
                    options.scaleOnlyOrNoTransform = true;
                    break;
                default:
                    break;
            }
        }
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = at.transcodeClass;
        ImageTarget imageViewTarget;
        // A Bitmap transcode uses target mode 0 and any Drawable subtype uses mode 1. Any other
        // class throws before a load starts.
        if (bitmapClass.equals(transcodeClass)) {
            imageViewTarget = new ImageTarget(img, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            imageViewTarget = new ImageTarget(img, 1);
        }
        // Loads with the scale-derived options, not the untransformed at.
        at.into(imageViewTarget, options);
    }
    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        eb1.e(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = this.inflater.inflate(R.layout.choose_view_layout, parent, false);
        eb1.d(itemView, "inflate(...)");
        return new DrawingViewHolder(this, itemView);
    }
}
