package rotation;

/**
 * The rotation modes of the page. The SENSOR_* modes (ordinal 7 on) take the page's full-screen
 * path, so the declaration order matters.
 */
public enum Orientation {
    INVALID,
    UNSPECIFIED,
    FULL_SENSOR,
    PORTRAIT,
    LANDSCAPE,
    REVERSE_PORTRAIT,
    REVERSE_LANDSCAPE,
    SENSOR_PORTRAIT,
    SENSOR_LANDSCAPE,
    SENSOR_LIE_LEFT,
    SENSOR_LIE_RIGHT,
    SENSOR_HEADSTAND
}
