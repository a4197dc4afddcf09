/*
 * Shows a live camera preview with a picked drawing laid over it so the user can trace it.
 * onCreate loads the picture from DrawingPickState.current into a touch-movable and zoomable
 * ImageView. It starts or reuses the shared ProcessCameraProvider initialization and, once that
 * result is transformed, notifies a listener on the main executor. bindCamera builds a lens
 * selector and a preview use case, switches the camera coordinator to single-camera mode and binds
 * the preview to this activity's lifecycle. The back, flash, lock and flip buttons share one
 * click-handler type, told apart by an index, and the flipped, locked and flashOn flags are kept
 * on the activity.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import builders.ConfigBuilder;

import callbacks.FutureListener;

import cameraconfig.ConfigBundle;
import cameraconfig.OperatingModeListener;
import cameraconfig.OutputConfigValidator;
import cameraconfig.PreviewConfig;

import camera.CameraHandle;
import core.CameraRuntime;
import cameracore.CameraUseCase;
import cameracore.FutureAdapter;
import cameracore.LensSelector;
import cameracore.PreviewUseCase;

import cameramode.OperatingModeCoordinator;

import app.camera.internal.CallbackDispatcher;
import camerasupport.CameraBackend;
import app.camera.internal.TaskDispatcher;

import async.AsyncResult;
import chaining.FunctionAdapter;
import chaining.FutureChains;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.google.android.gms.internal.ads.eb1;

import appbase.BaseCompatActivity;
import compat.SelectorBuilder;

import contexts.ContextHelper;

import execution.SimpleExecutor;

import common.ExecutorProvider;


import app.callbacks.OpacitySeekListener;
import app.callbacks.StartDrawingClickHandler;

import state.DrawingPickState;

import touch.TouchHandler;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class StartDrawingActivity extends BaseCompatActivity {
  public static final int INITIAL_MODE;
  public ImageView backButton;
  public PreviewView previewView;
  public ImageView drawingImage;
  public SeekBar seekBar;
  public AppCompatButton flashButton;
  public AppCompatButton lockButton;
  public AppCompatButton flipButton;
  public PreviewUseCase previewUseCase;
  /**
   * Null until bindCamera finishes a bind; it holds the value returned by bindToLifecycle.
   */
  public CameraHandle camera;
  public TouchHandler touchListener;
  public boolean flipped;
  public boolean locked;
  public boolean flashOn;

  static {
    INITIAL_MODE = 0;
  }

  /**
   * Needs previewView to be set already, so it can only work after onCreate has found the views.
   * If the provider's runtime has no backend it throws IllegalStateException, and if the operating
   * mode is 2 it throws UnsupportedOperationException; both checks run before any mode is changed.
   */
  public final void bindCamera(ProcessCameraProvider cameraProvider) {
    SelectorBuilder selectorBuilder = new SelectorBuilder(8);
    selectorBuilder.addLensFilter(1);
    LinkedHashSet filters = selectorBuilder.filters;
    LensSelector lensSelector = new LensSelector();
    lensSelector.filters = filters;
    ConfigBundle configBundle = ConfigBundle.from(new ConfigBuilder(2).mutableConfig);
    PreviewConfig previewConfig = new PreviewConfig(configBundle);
    OutputConfigValidator.validate(previewConfig);
    PreviewUseCase preview = new PreviewUseCase(previewConfig);
    preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR;
    this.previewUseCase = preview;
    PreviewView previewView = this.previewView;
    eb1.b(previewView);
    // The preview's surface provider has to be attached before binding, or the bound preview has
    // no view to draw into.
    preview.setSurfaceProvider(previewView.getSurfaceProvider());
    if (this.previewUseCase != null) {
      CameraUseCase[] useCases = {this.previewUseCase};
      CameraRuntime runtime = cameraProvider.runtime;
      if (runtime != null) {
        CameraBackend backend = runtime.backend;
        if (backend == null) {
          throw new IllegalStateException("CameraX not initialized yet.");
        }
        if (backend.coordinator.operatingMode == 2) {
          throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
        }
      }
      // Switch the camera operating mode to single-camera before binding.
      if (runtime != null) {
        CameraBackend backend = runtime.backend;
        if (backend == null) {
          throw new IllegalStateException("CameraX not initialized yet.");
        }
        OperatingModeCoordinator coordinator = backend.coordinator;
        // Each mode listener is set to mode 1 under its own lock. previousMode is read again on
        // every pass, but operatingMode does not change until after the loop, so every listener
        // sees the same value. For example, starting from mode 0 each listener gets mode 1 and no
        // reset(), and then the coordinator itself becomes 1.
        if (1 != coordinator.operatingMode) {
          for (OperatingModeListener listener : (List<OperatingModeListener>) coordinator.modeListeners) {
            int previousMode = coordinator.operatingMode;
            Object lock = listener.lock;
            synchronized (lock) {
              listener.mode = 1;
              if (previousMode == 2) {
                listener.reset();
              }
            }
          }
        }
        if (coordinator.operatingMode == 2) {
          coordinator.pairedCameras.clear();
        }
        coordinator.operatingMode = 1;
      }
      // Binds only the preview use case, with an empty second list, and lets the activity's
      // lifecycle start and stop the camera.
      this.camera = cameraProvider.bindToLifecycle(this, lensSelector, Collections.emptyList(), useCases);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_start_drawing);
    this.backButton = this.findViewById(R.id.drawing_back_button);
    this.previewView = this.findViewById(R.id.preview);
    this.drawingImage = this.findViewById(R.id.drawing_image);
    this.seekBar = this.findViewById(R.id.seekbar);
    this.flashButton = this.findViewById(R.id.flash_button);
    this.lockButton = this.findViewById(R.id.lock_button);
    this.flipButton = this.findViewById(R.id.flip_button);
    // The gesture handler is built on the enclosing constraint view but receives touches from the
    // drawing image, which it can both move and zoom.
    this.touchListener = new TouchHandler(this.findViewById(R.id.drawing_constraint));
    TouchHandler touchListener = this.touchListener;
    touchListener.moveEnabled = true;
    touchListener.zoomEnabled = true;
    ImageView drawingImage = this.drawingImage;
    eb1.b(drawingImage);
    drawingImage.setOnTouchListener(this.touchListener);
    DrawingPickState pickState = DrawingPickState.current;
    // The drawing comes either from a resource id or from a bitmap, depending on useResource; the
    // other field is ignored.
    if (pickState.useResource) {
      ImageView drawingImage1 = this.drawingImage;
      eb1.b(drawingImage1);
      drawingImage1.setImageResource(pickState.resourceId);
    } else {
      ImageView drawingImage1 = this.drawingImage;
      eb1.b(drawingImage1);
      drawingImage1.setImageBitmap(pickState.bitmap);
    }

    ProcessCameraProvider provider = ProcessCameraProvider.instance;
    Object lock = provider.lock;
    AsyncResult cameraProviderFuture;
    // Start provider initialization only once and reuse the pending result.
    synchronized (lock) {
      cameraProviderFuture = provider.initializeFuture;
      // The first caller creates the runtime with this activity and stores the future under the
      // lock. Later activities reuse that future whether it is still pending or already done, so
      // initialization never runs twice.
      if (cameraProviderFuture == null) {
        CameraRuntime runtime = new CameraRuntime(this);
        cameraProviderFuture = FutureAdapter.getFuture(new TaskDispatcher(provider, 5, runtime));
        provider.initializeFuture = cameraProviderFuture;
      }
    }
    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(12, this);

    SimpleExecutor executor = ExecutorProvider.directExecutor();
    // The transform runs on the direct executor, while the listener is posted to the main executor
    // so that any view work it does happens on the UI thread.
    AsyncResult future = FutureChains.transform(cameraProviderFuture, new FunctionAdapter(callbackDispatcher), executor);
    future.addListener(new FutureListener(future, 4, this), ContextHelper.mainExecutor(this));

    ImageView backButton = this.backButton;
    // The back, flash, lock and flip buttons are null-checked before use, and each gets the same
    // handler type with index 0, 1, 2 or 3 to pick its action.
    if (backButton != null) {
      backButton.setOnClickListener(new StartDrawingClickHandler(this, 0));
    }
    SeekBar seekBar = this.seekBar;
    eb1.b(seekBar);
    // The seek bar listener gets a reference to this activity rather than to the drawing view.
    seekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
    AppCompatButton flashButton = this.flashButton;
    if (flashButton != null) {
      flashButton.setOnClickListener(new StartDrawingClickHandler(this, 1));
    }
    AppCompatButton lockButton = this.lockButton;
    if (lockButton != null) {
      lockButton.setOnClickListener(new StartDrawingClickHandler(this, 2));
    }
    AppCompatButton flipButton = this.flipButton;
    if (flipButton != null) {
      flipButton.setOnClickListener(new StartDrawingClickHandler(this, 3));
    }
  }
}
