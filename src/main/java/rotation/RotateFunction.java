package rotation;

/**
 * A rotation mode as the page shows it: its icon, its name and the mode it applies.
 */
public class RotateFunction {
    public final int iconRes;
    public final int nameRes;
    public final Orientation orientation;

    public RotateFunction(int iconRes, int nameRes, Orientation orientation) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.orientation = orientation;
    }
}
