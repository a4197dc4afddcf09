/*
 * Tests the tracing screen, which shows the picked drawing over a live camera preview. Cameras are
 * faked through the ShadowCameraManager, and setUp clears the ProcessCameraProvider singleton and
 * selects drawing_1. open waits until the activity has bound a camera, and touch and dragAndPinch
 * feed synthetic multi-pointer gestures to the drawing. The tests cover camera choice and binding,
 * provider reuse, gestures, opacity, the torch, lock, flip and back buttons, and a gallery bitmap.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import static android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE;
import static android.hardware.camera2.CameraCharacteristics.LENS_FACING;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.camera.lifecycle.ProcessCameraProvider;
import cameraconfig.OperatingModeListener;
import cameramode.OperatingModeCoordinator;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import state.DrawingPickState;

@RunWith(RobolectricTestRunner.class)
public class StartDrawingActivityTest {
  ShadowCameraManager cameras;

  @Before
  public void setUp() {
    // The provider is a process-wide instance whose init future and runtime would otherwise carry
    // over from an earlier test.
    ProcessCameraProvider.instance.initializeFuture = null;
    ProcessCameraProvider.instance.runtime = null;
    DrawingPickState.current.useResource = true;
    DrawingPickState.current.resourceId = R.drawable.drawing_1;
    DrawingPickState.current.bitmap = null;
    cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));
  }

  void addCamera(String id, int facing, boolean flash) {
    CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(c).set(LENS_FACING, facing);
    shadowOf(c).set(FLASH_INFO_AVAILABLE, flash);
    cameras.addCamera(id, c);
  }

  StartDrawingActivity open() throws Exception {
    StartDrawingActivity a = Robolectric.buildActivity(StartDrawingActivity.class).setup().get();
    long end = System.currentTimeMillis() + 5000;
    // Waits up to five seconds of wall-clock time for binding to finish.
    while (a.camera == null && System.currentTimeMillis() < end) {
      Thread.sleep(5);
      // Checking for null again right after the sleep confirms that the camera field is set only
      // while the main looper is drained, not directly from background work.
      assertNull(a.camera);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(a.camera);
    return a;
  }

  static void touch(View v, int action, float... xy) {
    // Values are read as x,y pairs with pointer ids 0 to n-1; an odd trailing value is ignored.
    int n = xy.length / 2;
    MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
    for (int i = 0; i < n; i++) {
      props[i] = new MotionEvent.PointerProperties();
      props[i].id = i;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = xy[2 * i];
      coords[i].y = xy[2 * i + 1];
    }
    // Down and event times are both 0, precision is 1, and no meta, button, device, edge, source
    // or flag bits are set.
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
  }

  static void dragAndPinch(View v) {
    // One finger moves from (100,100) to (130,150), a pan of 30,50.
    touch(v, MotionEvent.ACTION_DOWN, 100, 100);
    touch(v, MotionEvent.ACTION_MOVE, 130, 150);
    // The pointer index shifted into the action marks pointer 1 as the one going down. The two
    // fingers start 100 px apart and the next move spreads them to 200 px, a scale of 2. Their
    // midpoint stays at (150,100), so the pan is unchanged.
    touch(v, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
    touch(v, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
    touch(v, MotionEvent.ACTION_UP, 50, 100);
  }

  @Test
  public void opensDrawingOverBoundBackCamera() throws Exception {
    // A front camera listed first checks that the back-facing one, id 1, is chosen.
    addCamera("0", CameraCharacteristics.LENS_FACING_FRONT, true);
    addCamera("1", CameraCharacteristics.LENS_FACING_BACK, true);
    StartDrawingActivity a = open();
    assertEquals(R.drawable.drawing_1, shadowOf(a.drawingImage.getDrawable()).getCreatedFromResId());
    assertEquals("1", a.camera.id);
    assertSame(a.camera, a.previewUseCase.camera);
    assertSame(a.previewView.getSurfaceProvider(), a.previewUseCase.surfaceProvider);
    OperatingModeCoordinator coordinator = ProcessCameraProvider.instance.runtime.backend.coordinator;
    // After binding, the coordinator and both of its mode listeners are in mode 1.
    assertEquals(1, coordinator.operatingMode);
    assertEquals(2, coordinator.modeListeners.size());
    for (Object l : coordinator.modeListeners) {
      assertEquals(1, ((OperatingModeListener) l).mode);
    }
  }

  @Test
  public void reopeningReusesProviderAndConcurrentModeRefusesBind() throws Exception {
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK, true);
    open();
    Object future = ProcessCameraProvider.instance.initializeFuture;
    StartDrawingActivity second = open();
    // The second activity reuses the same initialization future, so the provider is set up once
    // per process.
    assertSame(future, ProcessCameraProvider.instance.initializeFuture);
    OperatingModeCoordinator coordinator = ProcessCameraProvider.instance.runtime.backend.coordinator;
    // Forcing mode 2 makes bindCamera refuse with UnsupportedOperationException, and the refused
    // bind changes neither the coordinator nor the first listener.
    coordinator.operatingMode = 2;
    assertThrows(UnsupportedOperationException.class, () -> second.bindCamera(ProcessCameraProvider.instance));
    assertEquals(2, coordinator.operatingMode);
    assertEquals(1, ((OperatingModeListener) coordinator.modeListeners.get(0)).mode);
  }

  @Test
  public void fingersDragAndZoomAndSeekBarSetsOpacity() throws Exception {
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK, true);
    StartDrawingActivity a = open();
    View img = a.drawingImage;
    dragAndPinch(img);
    assertEquals(30f, img.getTranslationX(), 0.01f);
    assertEquals(50f, img.getTranslationY(), 0.01f);
    assertEquals(2f, img.getScaleX(), 0.01f);
    assertEquals(2f, img.getScaleY(), 0.01f);
    a.seekBar.setProgress(5);
    // Opacity is the progress divided by 10 here: 5 gives 0.5.
    assertEquals(0.5f, img.getAlpha(), 0.001f);
  }

  @Test
  public void buttonsToggleTorchLockFlipAndBackLeaves() throws Exception {
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK, true);
    StartDrawingActivity a = open();
    int white = a.getColor(R.color.white);
    int grey = a.getColor(R.color.light_black_text_color);
    // Each flash tap toggles the torch of camera 0 and swaps the button between drawing_button_bg
    // with white text and grey_button_bg with grey text.
    a.flashButton.performClick();
    assertTrue(cameras.getTorchMode("0"));
    assertEquals(R.drawable.drawing_button_bg, shadowOf(a.flashButton.getBackground()).getCreatedFromResId());
    assertEquals(white, a.flashButton.getCurrentTextColor());
    a.flashButton.performClick();
    assertFalse(cameras.getTorchMode("0"));
    assertEquals(R.drawable.grey_button_bg, shadowOf(a.flashButton.getBackground()).getCreatedFromResId());
    assertEquals(grey, a.flashButton.getCurrentTextColor());

    View img = a.drawingImage;
    a.lockButton.performClick();
    assertEquals(R.drawable.drawing_button_bg, shadowOf(a.lockButton.getBackground()).getCreatedFromResId());
    // While locked, the same gesture leaves the drawing at translation 0 and scale 1; after
    // unlocking, it gives 30 and 2 again.
    dragAndPinch(img);
    assertEquals(0f, img.getTranslationX(), 0.01f);
    assertEquals(1f, img.getScaleX(), 0.01f);
    a.lockButton.performClick();
    assertEquals(grey, a.lockButton.getCurrentTextColor());
    dragAndPinch(img);
    assertEquals(30f, img.getTranslationX(), 0.01f);
    assertEquals(2f, img.getScaleX(), 0.01f);

    a.flipButton.performClick();
    // Flip mirrors the drawing with a 180-degree Y rotation, and a second tap returns it to 0.
    assertEquals(180f, img.getRotationY(), 0.01f);
    assertEquals(white, a.flipButton.getCurrentTextColor());
    a.flipButton.performClick();
    assertEquals(0f, img.getRotationY(), 0.01f);
    assertEquals(R.drawable.grey_button_bg, shadowOf(a.flipButton.getBackground()).getCreatedFromResId());

    a.backButton.performClick();
    assertTrue(a.isFinishing());
  }

  @Test
  public void galleryBitmapShownAndFlashTapIgnoredWithoutFlashUnit() throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    DrawingPickState.current.useResource = false;
    DrawingPickState.current.bitmap = bitmap;
    // This camera reports no flash unit, so the flash tap below leaves the button grey.
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK, false);
    StartDrawingActivity a = open();
    assertSame(bitmap, ((BitmapDrawable) a.drawingImage.getDrawable()).getBitmap());
    a.flashButton.performClick();
    assertEquals(R.drawable.grey_button_bg, shadowOf(a.flashButton.getBackground()).getCreatedFromResId());
    assertEquals(a.getColor(R.color.light_black_text_color), a.flashButton.getCurrentTextColor());
  }
}
