/*
 * Drives the tracing screen's toolbar for one StartDrawingActivity. Each toggle flips a boolean on
 * the activity and restyles its button, switching between the highlighted drawing_button_bg with
 * white text and the plain grey_button_bg with light black text. It then applies the effect to the
 * camera torch, the TouchHandler or the drawing image. The activity's flag is the only record of
 * the state, so each click reads it to choose the direction. Back just forwards to the activity's
 * back dispatcher.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.StartDrawingActivity;
import com.google.android.gms.internal.ads.eb1;

import camera.CameraHandle;
import compat.ColorHelper;
import touch.TouchHandler;

/**
 * Kind 0 calls getOnBackPressedDispatcher().onBackPressed(), 1 toggles the torch (flashOn), 2 toggles
 * the move/zoom lock (locked), and any other kind mirrors the drawing (flipped).
 */
public final class StartDrawingClickHandler implements View.OnClickListener {

    /**
     * Every value above 2 falls to the mirror branch, since the value is not checked.
     */
    public final int kind;

    public final StartDrawingActivity activity;

    public StartDrawingClickHandler(StartDrawingActivity startDrawingActivity, int kind) {
        this.kind = kind;
        this.activity = startDrawingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        StartDrawingActivity startDrawingActivity = this.activity;
        switch (kind) {
            case 0: {
                eb1.e(startDrawingActivity, "this$0");
                // Going through the dispatcher rather than finishing directly lets any registered
                // back callbacks run first.
                startDrawingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                eb1.e(startDrawingActivity, "this$0");
                CameraHandle camera = startDrawingActivity.camera;
                // With no camera bound yet, or a camera without a flash unit, the tap is ignored
                // and flashOn and the button keep their state.
                if (camera == null || !camera.info().hasFlash()) {
                    return;
                }
                // flashOn is true while the torch is on. The button
                // style and the torch are switched together so they stay in step.
                if (startDrawingActivity.flashOn) {
                    startDrawingActivity.flashOn = false;
                    AppCompatButton flashButton = startDrawingActivity.flashButton;
                    eb1.b(flashButton);
                    flashButton.setBackgroundResource(R.drawable.grey_button_bg);
                    // The same flashButton field is read again as a TextView, which works because
                    // AppCompatButton is a TextView, to set the label colour.
                    TextView flashLabel = startDrawingActivity.flashButton;
                    eb1.b(flashLabel);
                    flashLabel.setTextColor(ColorHelper.getColor(startDrawingActivity, R.color.light_black_text_color));
                    CameraHandle torchCamera = startDrawingActivity.camera;
                    eb1.b(torchCamera);
                    // The torch request comes last, after the button already shows the new state.
                    torchCamera.control().setTorch(false);
                    return;
                }
                // Turning the torch on is the reverse of the branch above: highlighted background,
                // white text and torch on.
                startDrawingActivity.flashOn = true;
                AppCompatButton flashButton = startDrawingActivity.flashButton;
                eb1.b(flashButton);
                flashButton.setBackgroundResource(R.drawable.drawing_button_bg);
                TextView flashLabel = startDrawingActivity.flashButton;
                eb1.b(flashLabel);
                flashLabel.setTextColor(ColorHelper.getColor(startDrawingActivity, R.color.white));
                CameraHandle torchCamera = startDrawingActivity.camera;
                eb1.b(torchCamera);
                torchCamera.control().setTorch(true);
                return;
            }
            case 2: {
                eb1.e(startDrawingActivity, "this$0");
                TouchHandler touchHandler = startDrawingActivity.touchListener;
                // Without a TouchHandler the lock button does nothing and locked stays unchanged.
                if (touchHandler != null) {
                    // locked is true while move and zoom are disabled. Turning it off re-enables both.
                    if (startDrawingActivity.locked) {
                        startDrawingActivity.locked = false;
                        AppCompatButton lockButton = startDrawingActivity.lockButton;
                        eb1.b(lockButton);
                        lockButton.setBackgroundResource(R.drawable.grey_button_bg);
                        TextView lockLabel = startDrawingActivity.lockButton;
                        eb1.b(lockLabel);
                        lockLabel.setTextColor(ColorHelper.getColor(startDrawingActivity, R.color.light_black_text_color));
                        TouchHandler handler = startDrawingActivity.touchListener;
                        eb1.b(handler);
                        // Both flags change in the same step, so this one button always governs
                        // move and zoom together.
                        handler.moveEnabled = true;
                        TouchHandler sameHandler = startDrawingActivity.touchListener;
                        eb1.b(sameHandler);
                        sameHandler.zoomEnabled = true;
                        return;
                    }
                    startDrawingActivity.locked = true;
                    AppCompatButton lockButton = startDrawingActivity.lockButton;
                    eb1.b(lockButton);
                    lockButton.setBackgroundResource(R.drawable.drawing_button_bg);
                    TextView lockLabel = startDrawingActivity.lockButton;
                    eb1.b(lockLabel);
                    lockLabel.setTextColor(ColorHelper.getColor(startDrawingActivity, R.color.white));
                    TouchHandler handler = startDrawingActivity.touchListener;
                    eb1.b(handler);
                    handler.moveEnabled = false;
                    TouchHandler sameHandler = startDrawingActivity.touchListener;
                    eb1.b(sameHandler);
                    sameHandler.zoomEnabled = false;
                    return;
                }
                return;
            }
            default: {
                eb1.e(startDrawingActivity, "this$0");
                // Both branches only choose the view and the angle; the single setRotationY call
                // after the if applies it.
                View drawingImage;
                float rotation;
                // flipped is true while mirrored. Rotating 180° about the Y axis mirrors the
                // drawing horizontally, and 0° restores it.
                if (!startDrawingActivity.flipped) {
                    startDrawingActivity.flipped = true;
                    AppCompatButton flipButton = startDrawingActivity.flipButton;
                    eb1.b(flipButton);
                    flipButton.setBackgroundResource(R.drawable.drawing_button_bg);
                    TextView flipLabel = startDrawingActivity.flipButton;
                    eb1.b(flipLabel);
                    flipLabel.setTextColor(ColorHelper.getColor(startDrawingActivity, R.color.white));
                    drawingImage = startDrawingActivity.drawingImage;
                    eb1.b(drawingImage);
                    rotation = 180.0f;
                } else {
                    startDrawingActivity.flipped = false;
                    AppCompatButton flipButton = startDrawingActivity.flipButton;
                    eb1.b(flipButton);
                    flipButton.setBackgroundResource(R.drawable.grey_button_bg);
                    TextView flipLabel = startDrawingActivity.flipButton;
                    eb1.b(flipLabel);
                    flipLabel.setTextColor(ColorHelper.getColor(startDrawingActivity, R.color.light_black_text_color));
                    drawingImage = startDrawingActivity.drawingImage;
                    eb1.b(drawingImage);
                    rotation = 0.0f;
                }
                // The rotation turns about the view's pivot, which by default is its centre, so
                // the image mirrors in place rather than shifting sideways.
                drawingImage.setRotationY(rotation);
                return;
            }
        }
    }
}
