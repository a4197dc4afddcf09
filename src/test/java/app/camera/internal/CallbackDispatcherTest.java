/*
 * Drives CallbackDispatcher across its kinds and targets: image-available handling for a ring
 * buffer, a counting reader and a capture node; rotation per output; committing keyboard content
 * to a view; attaching completers to several async sources; an autofocus-mode capture matcher; and
 * cancel and observer callbacks. The same kind 0 is used with a ZslController, a map of edges, a
 * View and other targets, each giving different behaviour, so the target's type decides as much as
 * the number.
 */
package app.camera.internal;

import static android.hardware.camera2.CaptureResult.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.ClipDescription;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.*;
import android.view.*;
import androidx.fragment.app.SpecialEffectsController;
import async.AsyncResult;
import capture.ImageCaptureNode;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import concurrent.Completer;
import core.*;
import imaging.ImageReaderHandle;
import inputcontent.InputContentInfo;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import processing.*;
import requests.RepeatingStartWaiter;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
  /**
   * Builds a reader that yields the outcomes in order and throws any RuntimeException among them,
   * then calls onImageAvailable once per outcome, so each call uses exactly one entry.
   */
  static void feed(CallbackDispatcher d, Object... outcomes) {
    Iterator<Object> it = Arrays.asList(outcomes).iterator();
    ImageReaderHandle reader = () -> {
      Object next = it.next();
      if (next instanceof RuntimeException) {
        throw (RuntimeException) next;
      }
      // null passes through the cast and stands for a reader with no image ready.
      return (CameraImage) next;
    };
    for (Object ignored : outcomes) {
      d.onImageAvailable(reader);
    }
  }

  @Test
  public void imageCallbacks() {
    CameraImage a = new CameraImage(), b = new CameraImage(), c = new CameraImage();
    ZslController zsl = new ZslController(2);
    // With capacity 2 the sequence a, null, exception, b, c leaves only b and c buffered: null and
    // the exception add nothing, and a is pushed out and closed.
    feed(new CallbackDispatcher(0, zsl), a, null, new IllegalStateException(), b, c);
    assertEquals(List.of(b, c), new ArrayList<>(zsl.imageRingBuffer.images));
    assertTrue(a.closed);
    assertFalse(b.closed || c.closed);
    CountingImageReader counting = new CountingImageReader();
    // pendingCount reaches 2 for the two callbacks while only the non-null image a is recorded.
    feed(new CallbackDispatcher(1, counting), a, null);
    assertEquals(2, counting.pendingCount);
    assertEquals(List.of(a), counting.images);
    ImageCaptureNode node = new ImageCaptureNode(), failed = new ImageCaptureNode();
    node.pendingRequest = new Completer();
    failed.pendingRequest = new Completer();
    // One node is fed b then null and the other gets a throwing reader; b ends up closed and both
    // requests fail with the same message, so a missing image and a reader error end the same way.
    feed(new CallbackDispatcher(2, node), b, null);
    feed(new CallbackDispatcher(2, failed), new IllegalStateException());
    assertTrue(b.closed);
    for (ImageCaptureNode n : List.of(node, failed)) {
      Throwable e = assertThrows(ExecutionException.class, () -> Futures.getDone(n.pendingRequest.future));
      assertEquals("Failed to acquire latest image", e.getCause().getMessage());
    }
  }

  @Test
  public void rotationPerOutput() {
    // Rows are the OutputSpec arguments plus the expected rotation after an event of 90: for flag
    // 0 the expected value is (90 − first) mod 360, e.g. 90 − 270 = −180 → 180; for flag 1 it is
    // (first − 90) mod 360, e.g. 0 − 90 → 270.
    int[][] outputs = {{0, 0, 90}, {0, 1, 270}, {270, 0, 180}, {180, 1, 90}};
    // LinkedHashMap keeps insertion order, so the check loop pairs each edge with its row by
    // index.
    Map<OutputSpec, OutputEdge> edges = new LinkedHashMap<>();
    for (int[] o : outputs) {
      edges.put(new OutputSpec(o[0], o[1] == 1), new OutputEdge());
    }
    new CallbackDispatcher(0, edges).onRotationChanged(new RotationEvent(90));
    int i = 0;
    for (OutputEdge edge : edges.values()) {
      assertEquals(outputs[i++][2], edge.rotation);
    }
  }

  @Test
  public void commitContent() {
    View view = new View(RuntimeEnvironment.getApplication());
    List<ContentInfo> got = new ArrayList<>();
    // Returning null tells the view the payload was consumed; the later listener that returns the
    // payload unconsumed makes onCommitContent report false.
    view.setOnReceiveContentListener(new String[] {"image/*"}, (v, p) -> got.add(p) ? null : p);
    Uri uri = Uri.parse("content://m/1"), link = Uri.parse("https://m/1");
    InputContentInfo info = new InputContentInfo(uri, new ClipDescription("gif", new String[0]), link);
    Bundle extras = new Bundle();
    extras.putString("k", "v");
    CallbackDispatcher d = new CallbackDispatcher(0, view);
    // Flag 1 asks for read permission on the content; the info then travels in a copy of the
    // extras under the key checked below, while the caller's own bundle is left without that key.
    assertTrue(d.onCommitContent(info, 1, extras));
    ContentInfo ci = got.get(0);
    assertEquals(uri, ci.getClip().getItemAt(0).getUri());
    assertEquals(ContentInfo.SOURCE_INPUT_METHOD, ci.getSource());
    assertEquals(link, ci.getLinkUri());
    assertEquals("v", ci.getExtras().getString("k"));
    String key = "androidx.core.view.extra.INPUT_CONTENT_INFO";
    assertSame(info.impl.unwrap(), ci.getExtras().getParcelable(key));
    assertFalse(extras.containsKey(key));
    // With flag 0 and no extras the payload carries no extras bundle at all.
    assertTrue(d.onCommitContent(info, 0, null));
    assertNull(got.get(1).getExtras());
    view.setOnReceiveContentListener(new String[] {"image/*"}, (v, p) -> p);
    assertFalse(d.onCommitContent(info, 0, extras));
  }

  @Test
  public void attachCompleterAndApply() throws Exception {
    List<Runnable> queue = new ArrayList<>();
    Completer c = new Completer(), k = new Completer();
    // CameraControlCore runs its work on the given executor, here just a list, so the completer
    // stays pending until the queued task is run by hand.
    assertEquals("updateSessionConfigAsync", new CallbackDispatcher(0, new CameraControlCore(queue::add)).attachCompleter(c));
    assertFalse(c.future.isDone());
    queue.get(0).run();
    assertTrue(c.future.isDone());
    ResultWaiter waiter = new ResultWaiter(0L, new ResultCondition(1));
    // For these targets the test checks only the returned tag and that each target holds the
    // completer it was given.
    assertEquals("waitFor3AResult", new CallbackDispatcher(3, waiter).attachCompleter(k));
    RepeatingStartWaiter start = new RepeatingStartWaiter();
    assertEquals("WaitForRepeatingRequestStart[" + start + "]", new CallbackDispatcher(6, start).attachCompleter(k));
    SurfaceFutureHolder holder = new SurfaceFutureHolder();
    assertEquals("SettableFuture hashCode: " + holder.hashCode(), new CallbackDispatcher(8, holder).attachCompleter(k));
    SurfaceOutputHandle output = new SurfaceOutputHandle();
    assertEquals("SurfaceOutputImpl close future complete", new CallbackDispatcher(5, output).attachCompleter(k));
    assertTrue(waiter.completer == k && start.completer == k && holder.completer == k && output.closeCompleter == k);
    SettableFuture<Object> source = SettableFuture.create();
    AsyncResult result = new AsyncResult(source);
    // Kind 7 forwards the source's value on the main looper, so the completer is still pending
    // right after set() and resolves to "v" only once the looper is idled.
    assertEquals("nonCancellationPropagating[" + result + "]", new CallbackDispatcher(7, result).attachCompleter(c = new Completer()));
    source.set("v");
    assertFalse(c.future.isDone());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("v", c.future.get());
    // apply(false) on a StillCapturePipeline gives a future already done with null.
    assertNull(new CallbackDispatcher(0, new StillCapturePipeline()).apply(false).get());
  }

  @Test
  public void afModeMatcher() {
    FocusController focus = new FocusController();
    Completer c = focus.afModeCompleter = new Completer();
    // The matcher wants a result in AUTO mode with a timestamp above 100.
    AfModeCaptureMatcher matcher = new AfModeCaptureMatcher(focus, CONTROL_AF_MODE_AUTO, 100L);
    // A wrong mode and a timestamp equal to 100 are both rejected, so the bound is strict; at 101
    // the completer is fulfilled and removed from the controller.
    assertFalse(matcher.matches(result(CONTROL_AF_MODE_CONTINUOUS_PICTURE, 200L)));
    assertFalse(matcher.matches(result(CONTROL_AF_MODE_AUTO, 100L)));
    assertFalse(c.future.isDone());
    assertTrue(matcher.matches(result(CONTROL_AF_MODE_AUTO, 101L)));
    assertTrue(c.future.isDone());
    assertNull(focus.afModeCompleter);
  }

  /**
   * Builds a capture result that carries only the autofocus mode and the sensor timestamp.
   */
  static TotalCaptureResult result(int afMode, long timestamp) {
    return TotalCaptureResultBuilder.newBuilder().set(CONTROL_AF_MODE, afMode).set(SENSOR_TIMESTAMP, timestamp).build();
  }

  @Test
  public void cancelAndObserverCallbacks() {
    SpecialEffectsController.Operation operation = new SpecialEffectsController.Operation();
    // onCancel on an operation marks it completed.
    new CallbackDispatcher(0, operation).onCancel();
    assertTrue(operation.completed);
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
    animator.start();
    // Cancelling through TaskDispatcher ends the running animator at its final value 1 instead of
    // leaving it part-way.
    new TaskDispatcher(animator, 0, operation).onCancel();
    assertEquals(1f, (float) animator.getAnimatedValue(), 0f);
    StateForwarder forwarder = new StateForwarder();
    // Kind 0 with a StateForwarder copies each observed value into its value field.
    new CallbackDispatcher(0, forwarder).onChanged("open");
    assertEquals("open", forwarder.value);
  }
}
