package rotation;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

/**
 * The rotation modes of the page. The SENSOR_* modes take the page's full-screen path.
 */
public enum Orientation {
    INVALID(SCREEN_ORIENTATION_UNSPECIFIED, -1),
    UNSPECIFIED(SCREEN_ORIENTATION_UNSPECIFIED, -1),
    FULL_SENSOR(SCREEN_ORIENTATION_FULL_SENSOR, -1),
    PORTRAIT(SCREEN_ORIENTATION_PORTRAIT, -1),
    LANDSCAPE(SCREEN_ORIENTATION_LANDSCAPE, -1),
    REVERSE_PORTRAIT(SCREEN_ORIENTATION_REVERSE_PORTRAIT, -1),
    REVERSE_LANDSCAPE(SCREEN_ORIENTATION_REVERSE_LANDSCAPE, -1),
    SENSOR_PORTRAIT(SCREEN_ORIENTATION_SENSOR_PORTRAIT, -1),
    SENSOR_LANDSCAPE(SCREEN_ORIENTATION_SENSOR_LANDSCAPE, -1),
    SENSOR_LIE_LEFT(0, 3),
    SENSOR_LIE_RIGHT(0, 1),
    SENSOR_HEADSTAND(0, 2);

    /** The screen orientation shown at each Surface rotation (0, 90, 180, 270 degrees). */
    private static final int[] BY_ROTATION = {SCREEN_ORIENTATION_PORTRAIT, SCREEN_ORIENTATION_LANDSCAPE,
            SCREEN_ORIENTATION_REVERSE_PORTRAIT, SCREEN_ORIENTATION_REVERSE_LANDSCAPE};

    private final int screenOrientation;
    /** Quarter turns added to the sensed rotation, or -1 for a fixed screen orientation. */
    private final int turns;

    Orientation(int screenOrientation, int turns) {
        this.screenOrientation = screenOrientation;
        this.turns = turns;
    }

    /** True for the modes that turn the sensed rotation: what they force depends on how the device is held. */
    public boolean isLandscapeSensitive() {
        return turns >= 0;
    }

    /** The ActivityInfo screen orientation this mode forces while the device is sensed at sensedRotation (Surface.ROTATION_*). */
    public int screenOrientation(int sensedRotation) {
        return turns < 0 ? screenOrientation : BY_ROTATION[(sensedRotation + turns) % 4];
    }
}
