package rotation;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The app-wide rotation state: the mode asked for and the one applied, the overlay that forces it
 * and the sensor listener that follows the device for the SENSOR_* modes.
 */
public class RotationManager {
    private static RotationManager sInstance;

    public final Context context;
    public final RotationOverlay overlay;
    public final SensorListener sensorListener;
    public Orientation targetOrientation = Orientation.INVALID;
    public Orientation currentOrientation = Orientation.INVALID;
    /** Whether currentOrientation was applied to a landscape configuration (see Orientation.isLandscapeSensitive). */
    public boolean fixedLandscape;

    private RotationManager(Context context) {
        this.context = context;
        overlay = new RotationOverlay(context);
        sensorListener = new SensorListener(context);
    }

    public static synchronized RotationManager getInstance() {
        if (sInstance == null) {
            sInstance = new RotationManager(Utils.getApp());
        }
        return sInstance;
    }
}
