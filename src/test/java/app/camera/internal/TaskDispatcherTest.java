/*
 * Checks TaskDispatcher.attachCompleter across kinds: each call returns a tag naming the async
 * operation and hands the completer to the target, which completes it at once, on the next
 * main-looper pass, when a job finishes, or once an earlier shutdown ends.
 */
package app.camera.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import androidx.camera.lifecycle.ProcessCameraProvider;
import async.AsyncResult;
import com.google.android.gms.internal.ads.bq0;
import com.google.common.util.concurrent.SettableFuture;
import concurrent.Completer;
import core.*;
import imaging.CaptureRequestSink;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import jobs.JobState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import preview.TextureViewBridge;
import tasks.MultiCallback;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
  @Test
  public void attachCompleter() throws Exception {
    Completer c = new Completer();
    CaptureRequestSink sink = new CaptureRequestSink();
    assertEquals("submitStillCapture", new TaskDispatcher(new StillCapturePipeline(), 0, sink).attachCompleter(c));
    // Kind 0 queues a callback on the sink that carries the completer.
    assertSame(c, sink.callbacks.get(0).completer);
    SurfaceRequestHolder request = new SurfaceRequestHolder();
    AtomicReference<Object> ref = new AtomicReference<>();
    assertEquals("SurfaceRequest-surface-recreation(" + request.hashCode() + ")", new TaskDispatcher(request, 3, ref).attachCompleter(c));
    assertSame(c, ref.get());
    bq0 image = new bq0("f", 1);
    // Running on Runnable::run makes processing synchronous, so the future already holds the image
    // when it is read.
    MultiCallback processor = new MultiCallback((Executor) Runnable::run, null, null, 0);
    assertEquals("InternalImageProcessor#process " + image.hashCode(), new TaskDispatcher(processor, 4, image).attachCompleter(c));
    assertSame(image, c.future.get());
    Surface surface = new Surface(new SurfaceTexture(false));
    // Kind 6 gives the surface to the request at once, but the completer gets 0 only after the
    // main looper runs.
    assertEquals("provideSurface[request=" + request + " surface=" + surface + "]", new TaskDispatcher(new TextureViewBridge(request), 6, surface).attachCompleter(c = new Completer()));
    assertSame(surface, request.surface);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, c.future.get());
    JobState job = new JobState();
    // Kind 7 leaves the completer pending until the job completes with a value, then passes that
    // value on.
    assertEquals("job", new TaskDispatcher(job, 7, "job").attachCompleter(c = new Completer()));
    assertFalse(c.future.isDone());
    job.complete("done", null);
    assertEquals("done", c.future.get());
    Application app = RuntimeEnvironment.getApplication();
    CameraRuntime runtime = new CameraRuntime(app);
    Completer init = new Completer(), provided = new Completer();
    assertEquals("CameraX initInternal", new TaskDispatcher(runtime, 2, app).attachCompleter(init));
    ProcessCameraProvider provider = new ProcessCameraProvider();
    SettableFuture<Object> previous = SettableFuture.create();
    // A still-pending previous shutdown future holds back provider initialization.
    provider.shutdownFuture = new AsyncResult(previous);
    assertEquals("ProcessCameraProvider-initializeCameraX", new TaskDispatcher(provider, 5, runtime).attachCompleter(provided));
    assertNull(init.future.get(5, TimeUnit.SECONDS));
    shadowOf(Looper.getMainLooper()).idle();
    // Even after runtime initialization has finished, the provider's completer waits for the
    // earlier shutdown; once it ends, the completer resolves to the runtime.
    assertFalse(provided.future.isDone());
    previous.set(null);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(runtime, provided.future.get(0, TimeUnit.SECONDS));
  }
}
