package rotation;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * An empty overlay window whose screenOrientation forces the mode on whatever app is in front.
 */
public class RotationOverlay {
    public boolean enabled;
    public boolean attached;
    /** The Surface rotation the device was last sensed at (0 until the sensor listener reports). */
    public int sensedRotation;
    public final WindowManager windowManager;
    public final View overlayView;
    public final WindowManager.LayoutParams layoutParams;

    RotationOverlay(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        overlayView = new View(context);
        layoutParams = new WindowManager.LayoutParams(0, 0,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
    }

    /** Forces the mode: adds the overlay window, or updates it when already attached. */
    public void apply(Orientation orientation) {
        layoutParams.screenOrientation = orientation.screenOrientation(sensedRotation);
        enabled = true;
        if (attached) {
            windowManager.updateViewLayout(overlayView, layoutParams);
        } else {
            windowManager.addView(overlayView, layoutParams);
            attached = true;
        }
    }
}
