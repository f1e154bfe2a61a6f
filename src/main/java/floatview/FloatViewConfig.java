package floatview;

import android.content.Context;
import android.os.Build;

/**
 * Settings of the floating window. receiverFlags keeps the page's receiver private to the app (Android 13+).
 */
public class FloatViewConfig {
    /** Action of the broadcast the floating window sends when tapped. */
    public static final String ACTION_CLICK = "b";
    public static final int receiverFlags = Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_NOT_EXPORTED : 0;
}
