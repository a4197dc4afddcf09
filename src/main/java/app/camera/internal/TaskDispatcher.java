/*
 * A second multi-purpose dispatcher: the constructor takes a target, a type code and an extra
 * object, and each method casts them to what its branch needs. onUpdateSuccess gates app-open ad
 * loading on consent, onCancel ends a fragment's animator, and attachCompleter starts or records
 * the work behind a future and returns a string naming it. In branch 5, camera provider
 * initialization waits first on the provider's shutdown future and then on the runtime's init
 * future through a type 2 CallbackDispatcher. Only after that is the completer handed to a
 * MultiCallback.
 */
package app.camera.internal;

import android.animation.Animator;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.SplashActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads.ApplicationClass;
import com.google.android.gms.internal.ads.bq0;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.eb1;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.nu;

import app.callbacks.SplashAdLoadCallback;
import adsdk.AdRequestConfig;
import adsdk.AdRequestWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDispatcher implements concurrent.CompleterResolver, cancellation.CancelListener, consentupdate.UpdateSuccessListener {

    public final int type;
    public final Object target;
    /**
     * A second argument whose class also depends on the branch; the default attachCompleter branch
     * returns it as-is instead of building a label.
     */
    public final Object extra;

    public TaskDispatcher(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onUpdateSuccess() {
        consent.ConsentInfo consentState = (consent.ConsentInfo) target;
        SplashActivity splashActivity = (SplashActivity) extra;
        eb1.e(splashActivity, "this$0");
        boolean canRequestAds;
        // initialized is read under consentState.lock, and only when it is true is the stored
        // consent_status preference read; otherwise that half of the test counts as 0.
        synchronized (consentState.lock) {
            canRequestAds = consentState.initialized;
        }
        // Ads load when the stored status is 1 or getStatus() returns 3; in any other case the
        // method does nothing.
        if ((canRequestAds ? consentState.store.prefs.getInt("consent_status", 0) : 0) == 1 || consentState.getStatus() == 3) {
            // The static flag is set before the load starts, so it stays set whether or not the
            // load succeeds.
            ApplicationClass.adsEnabled = true;
            AdRequestConfig adRequestConfig = new AdRequestConfig(5);
            AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestConfig);
            String string = splashActivity.getString(R.string.app_open_id_admob);
            SplashAdLoadCallback splashAdLoadCallback = new SplashAdLoadCallback(splashActivity);
            // Both checks run before any loading starts: the ad unit id must be non-null, and the
            // call must be on the main thread.
            adchecks.AdPreconditions.requireNonNull(string, "adUnitId cannot be null.");
            adchecks.AdPreconditions.requireMainThread("#008 Must be called on the main UI thread.");
            fh.a(splashActivity);
            // When both flag reads are true, the load is handed to execute as an AppOpenLoadTask
            // and the method returns; otherwise the load on the last line starts directly on this
            // thread.
            if (((Boolean) hi.d.j()).booleanValue() &&
                    ((Boolean) adclient.FlagRegistry.INSTANCE.flags.a(fh.K9)).booleanValue()) {
                nu.b.execute(new adloading.AppOpenLoadTask(splashActivity, string, adRequestWrapper, splashAdLoadCallback, 3, 0));
                return;
            }
            new de(splashActivity, string, adRequestWrapper.requestData, 3, splashAdLoadCallback).a();
        }
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator) target;
        androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) extra;
        eb1.e(operation, "$operation");
        // The animator is ended rather than cancelled, so it jumps to its end values.
        animator.end();
        // This message appears only when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final Object attachCompleter(concurrent.Completer completer) {
        switch (type) {
            case 0: {
                StillCapturePipeline stillCapture = (StillCapturePipeline) target;
                imaging.CaptureRequestSink requestSink = (imaging.CaptureRequestSink) extra;
                stillCapture.getClass();
                // The completer travels inside a StillCaptureCallback registered on the sink, so
                // the future is settled from that callback.
                requestSink.register(new StillCaptureCallback(stillCapture, completer));
                return "submitStillCapture";
            }
            case 2: {
                core.CameraRuntime runtime = (core.CameraRuntime) target;
                Context context = (Context) extra;
                Executor executor = runtime.executor;

                // The start time is taken before the init runnable is queued, so time spent
                // waiting on the executor counts toward it.
                long startTime = SystemClock.elapsedRealtime();
                executor.execute(new startup.InitRunnable(runtime, context, executor, completer, startTime, 1));
                return "CameraX initInternal";
            }
            case 3: {
                core.SurfaceRequestHolder requestHolder = (core.SurfaceRequestHolder) target;
                AtomicReference atomicReference = (AtomicReference) extra;
                requestHolder.getClass();
                // The completer is passed out through the AtomicReference so the caller can
                // resolve it later; the holder's hashCode keeps labels apart.
                atomicReference.set(completer);
                StringBuilder stringBuilder = new StringBuilder("SurfaceRequest-surface-recreation(");
                stringBuilder.append(requestHolder.hashCode());
                stringBuilder.append(")");
                return stringBuilder.toString();
            }
            case 4: {
                tasks.MultiCallback imageProcessor = (tasks.MultiCallback) target;
                bq0 image = (bq0) extra;
                // Processing runs on the processor's executor with the completer; the image's
                // hashCode in the label tells calls apart.
                imageProcessor.executor.execute(new ImageProcessRunnable(imageProcessor, image, completer, 5));
                StringBuilder builder = new StringBuilder("InternalImageProcessor#process ");
                builder.append(image.hashCode());
                return builder.toString();
            }
            case 5: {
                androidx.camera.lifecycle.ProcessCameraProvider provider = (androidx.camera.lifecycle.ProcessCameraProvider) target;
                core.CameraRuntime runtime = (core.CameraRuntime) extra;
                // The chain is built from provider.shutdownFuture while holding provider.lock, so it starts
                // from a consistent future. The return inside the block means control never falls into case 6.
                synchronized (provider.lock) {
                    async.AsyncResult chain = async.AsyncResult.from(provider.shutdownFuture);

                    // Type 2 makes apply return runtime.initFuture, so once shutdown has finished
                    // the chain waits for runtime init. After that, MultiCallback receives the
                    // provider, completer and runtime on the main thread.
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(2, runtime);
                    util.CameraExecutor executor = common.ExecutorProvider.mainThread();
                    chain.getClass();
                    futureutils.FutureUtils.addCallback(futureutils.FutureUtils.transform(chain, callbackDispatcher, executor),
                            new tasks.MultiCallback(provider, completer, runtime, 10), common.ExecutorProvider.mainThread());
                    return "ProcessCameraProvider-initializeCameraX";
                }

            }
            case 6: {
                preview.TextureViewBridge textureView = (preview.TextureViewBridge) target;
                Surface surface = (Surface) extra;
                textureView.getClass();
                com.bumptech.glide.Logger.d("TextureViewImpl", "Surface set on Preview.");
                util.CameraExecutor executor = common.ExecutorProvider.mainThread();
                // The surface is provided to the request with a main-thread executor, and a
                // SurfaceResultHandler carries the completer.
                textureView.surfaceRequest.provideSurface(surface, executor, new preview.SurfaceResultHandler(1, completer));
                StringBuilder builder = new StringBuilder("provideSurface[request=");
                builder.append(textureView.surfaceRequest);
                builder.append(" surface=");
                builder.append(surface);
                builder.append("]");
                return builder.toString();
            }
            default: {
                jobs.JobHandle job = (jobs.JobHandle) target;
                eb1.e(job, "$this_asListenableFuture");
                // The bridge wraps the completer and the job and is registered for the job's
                // completion; extra is returned as the label unchanged.
                bridge.CompleterBridge completerBridge = new bridge.CompleterBridge(completer, job);
                ((jobs.JobState) job).onCompletion(false, true, completerBridge);
                return extra;
            }
        }
    }
}
