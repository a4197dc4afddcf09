/*
 * Routes many unrelated callbacks through one class: the constructor stores a type code and a
 * target object, and every interface method casts target to the class its branch expects. The type
 * code picks the branch only in onImageAvailable, attachCompleter and apply; the other methods
 * ignore it and depend only on what target is. A type and target pair that do not fit fails with a
 * ClassCastException at the cast. The default branch of apply returns the runtime's init future,
 * so a future chain built with it waits for initialization before moving on.
 */
package app.camera.internal;

import android.content.ClipData;
import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.eb1;

import java.util.Map;
import java.util.Set;

public final class CallbackDispatcher implements concurrent.CompleterResolver, androidx.lifecycle.Observer, mapping.ValueMapper, core.RotationListener, cancellation.CancelListener, inputconnection.CommitContentListener, futureutils.AsyncTransform, imaging.ImageAvailableListener {

    /**
     * Selects the branch in the switch-based methods; a code with no case of its own in a switch
     * falls into that switch's default branch.
     */
    public final int type;
    /**
     * Receiver of the callback; it is cast without a check, so its class must fit the branch
     * chosen by type.
     */
    public final Object target;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onImageAvailable(imaging.ImageReaderHandle imageProxy) {
        switch (type) {
            case 0: {
                ZslController zslControlImpl = (ZslController) target;
                zslControlImpl.getClass();
                // acquireLatestImage may throw IllegalStateException; that is only logged, so the
                // frame is simply dropped and never reaches the ring buffer.
                try {
                    core.CameraImage imageProxy2 = imageProxy.acquireLatestImage();
                    // A null image means nothing was ready, so only real images are queued.
                    if (imageProxy2 != null) {
                        zslControlImpl.imageRingBuffer.enqueue(imageProxy2);
                    }
                } catch (IllegalStateException e) {
                    com.bumptech.glide.Logger.w("ZslControlImpl",
                            "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
            }
            case 1: {
                core.CountingImageReader countingReader = (core.CountingImageReader) target;

                // The count is raised under the reader's lock before handleImage runs, so the
                // image is already counted while it is being handled.
                synchronized (countingReader.lock) {
                    countingReader.pendingCount++;
                }
                countingReader.handleImage(imageProxy);
                return;
            }
            default: {
                // An image arriving here is not wanted: a present image is closed at once, while a
                // missing image or a failed acquire fails the pending request with a
                // CaptureFailure.
                capture.ImageCaptureNode captureNode = (capture.ImageCaptureNode) target;
                captureNode.getClass();
                try {
                    AutoCloseable imageProxy3 = imageProxy.acquireLatestImage();
                    if (imageProxy3 != null) {
                        // Each path needs the main thread and a non-null pending request, and
                        // these checks run before the request is touched.
                        common.ThreadChecks.checkMainThread();
                        checks.Checks.verify(captureNode.pendingRequest);
                        com.bumptech.glide.Logger.d("CaptureNode",
                                "Discarding ImageProxy which was inadvertently acquired: " + imageProxy3);
                        imageProxy3.close();
                    } else {
                        core.CaptureFailure failure = new core.CaptureFailure("Failed to acquire latest image", null);
                        common.ThreadChecks.checkMainThread();
                        checks.Checks.verify(captureNode.pendingRequest);
                        captureNode.pendingRequest.setException(failure);
                    }
                } catch (IllegalStateException e) {
                    core.CaptureFailure failure = new core.CaptureFailure("Failed to acquire latest image", e);
                    common.ThreadChecks.checkMainThread();
                    checks.Checks.verify(captureNode.pendingRequest);
                    captureNode.pendingRequest.setException(failure);
                } catch (Exception e) {
                    // AutoCloseable.close() declares Exception; rethrow passes it on unwrapped,
                    // and the throw keyword only tells the compiler that control ends here.
                    throw rethrow(e);
                }
                return;
            }
        }
    }

    @Override
    public Object map(Object cameraRuntime) {
        // The runtime is set on the shared ProcessCameraProvider instance before the context is
        // prepared, and that same instance is returned, so the mapped result is the provider
        // already bound to this runtime.
        Context context = (Context) target;
        core.CameraRuntime runtime = (core.CameraRuntime) cameraRuntime;
        androidx.camera.lifecycle.ProcessCameraProvider provider = androidx.camera.lifecycle.ProcessCameraProvider.instance;
        provider.runtime = runtime;
        util.ContextHelper.prepare(context);
        return provider;
    }

    @Override
    public void onRotationChanged(core.RotationEvent screenRotationEvent) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
            // The relative rotation is the screen rotation minus the output's own rotation,
            // negated for mirrored outputs; for example, screen 90 and output 270 give -180, which
            // normalizes to 180.
            int rotation = screenRotationEvent.rotation - ((processing.OutputSpec) entry.getKey()).rotationDegrees;
            if (((processing.OutputSpec) entry.getKey()).mirrored) {
                rotation = -rotation;
            }
            RectF baseRect = transform.Transforms.baseRect;
            // Normalize into the range [0, 360)
            int normalized = (rotation % 360 + 360) % 360;
            ((processing.OutputEdge) entry.getValue()).updateRotation(normalized, -1);
        }
    }

    @Override
    public void onCancel() {
        androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) target;
        // Cancellation ends the fragment operation by completing it.
        eb1.e(operation, "this$0");
        operation.complete();
    }

    @Override
    public boolean onCommitContent(inputcontent.InputContentInfo inputContentInfoCompat, int flags, Bundle bundle) {
        View view = (View) target;

        // Stays false on the early exit, telling the caller that the content was not taken.
        boolean performed = false;
        // When the low bit of flags is set on API 25 and above, permission is requested first, and
        // a failure there aborts the commit with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed",
                        e);
                return performed;
            }
            // The unwrapped info goes into a copy of the caller's bundle, so the caller's Bundle
            // is left unchanged; a null bundle gets a fresh one.
            Parcelable parcelable = (Parcelable) inputContentInfoCompat.impl.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The content URI and its description become a single-item ClipData; the platform builder
        // is used on API 31 and above, and the compat builder is used below that.
        ClipData mClipData = new ClipData(inputContentInfoCompat.impl.getDescription(),
                new ClipData.Item(inputContentInfoCompat.impl.getContentUri()));
        contentinfo.ContentInfoBuilder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new contentinfo.PlatformContentInfoBuilder(mClipData, 2)
                : new contentinfo.CompatContentInfoBuilder(mClipData, 2);
        builder.setLinkUri(inputContentInfoCompat.impl.getLinkUri());
        builder.setExtras(bundle);
        // A null result from performReceive is the only way the commit counts as performed.
        performed = contentinfo.ContentReceiver.performReceive(view, builder.build()) == null;
        return performed;
    }

    @Override
    public void onChanged(Object obj) {
        ((StateForwarder) target).update(obj);
    }

    @Override
    public Object attachCompleter(concurrent.Completer completer) {
        switch (type) {
            case 0: {
                CameraControlCore control = (CameraControlCore) target;
                control.getClass();
                // The completer is handed to a task run on the control's executor rather than
                // resolved on the calling thread.
                tasks.TaskRunnable runnable = new tasks.TaskRunnable(control, 2, completer);
                control.executor.execute(runnable);
                return "updateSessionConfigAsync";
            }
            case 2: {
                pipeline.PipelineStage stage = (pipeline.PipelineStage) target;
                stage.getClass();
                throw null;
            }
            case 3: {
                ResultWaiter waiter = (ResultWaiter) target;
                // The completer is stored on the waiter for it to resolve later; nothing is
                // completed here.
                waiter.completer = completer;
                return "waitFor3AResult";
            }
            case 4: {
                TimedCaptureTask task = (TimedCaptureTask) target;
                task.getClass();
                throw null;
            }
            case 6: {
                requests.RepeatingStartWaiter startWaiter = (requests.RepeatingStartWaiter) target;
                startWaiter.completer = completer;
                StringBuilder stringBuilder = new StringBuilder("WaitForRepeatingRequestStart[");
                // The label embeds the waiter's toString, so distinct waiters appear as distinct
                // labels.
                stringBuilder.append(startWaiter);
                stringBuilder.append("]");
                return stringBuilder.toString();
            }
            case 7: {
                async.AsyncResult future = (async.AsyncResult) target;
                // The completer follows the future's outcome through the main-thread executor.
                futureutils.FutureUtils.propagate(false, future, completer, common.ExecutorProvider.mainThread());
                StringBuilder stringBuilder = new StringBuilder("nonCancellationPropagating[");
                stringBuilder.append(future);
                stringBuilder.append("]");
                return stringBuilder.toString();
            }
            case 8: {
                processing.SurfaceFutureHolder futureHolder = (processing.SurfaceFutureHolder) target;
                futureHolder.completer = completer;
                StringBuilder builder = new StringBuilder("SettableFuture hashCode: ");
                // The holder's hashCode tells one holder's label apart from another's.
                builder.append(futureHolder.hashCode());
                return builder.toString();
            }
            default: {
                processing.SurfaceOutputHandle surfaceOutput = (processing.SurfaceOutputHandle) target;
                // The completer is stored as closeCompleter on the surface output for it to
                // resolve later; the label is fixed.
                surfaceOutput.closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
        }
    }

    @Override
    public async.AsyncResult apply(Object obj) {
        switch (this.type) {
            case 0: {
                StillCapturePipeline stillCapture = (StillCapturePipeline) this.target;
                Boolean bool = (Boolean) obj;
                stillCapture.getClass();
                // Any value other than Boolean.TRUE, null included, short-circuits to an immediate
                // null future, and no wait is set up.
                if (!Boolean.TRUE.equals(bool)) {
                    return futureutils.FutureUtils.immediate(null);
                }
                stillCapture.getClass();
                ResultCondition condition = new ResultCondition(1);
                ResultWaiter waiter = new ResultWaiter(0L, condition);
                stillCapture.getClass();
                throw null;
            }
            case 1: {
                TimedCaptureTask task = (TimedCaptureTask) this.target;
                Void ignored = (Void) obj;
                task.getClass();
                ResultCondition condition = new ResultCondition(3);
                long timeout = TimedCaptureTask.timeout;
                ResultWaiter waiter = new ResultWaiter(timeout, condition);
                task.getClass();
                throw null;
            }
            default: {
                // The incoming Void is dropped and the runtime's init future is returned, so a
                // transform through this branch completes only after initialization.
                core.CameraRuntime runtime = (core.CameraRuntime) this.target;
                Void ignored = (Void) obj;
                return runtime.initFuture;
            }
        }
    }

    // Rethrows a checked exception (from AutoCloseable.close()) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
