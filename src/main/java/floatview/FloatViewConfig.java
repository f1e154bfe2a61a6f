package floatview;

import android.content.Context;
import android.os.Build;

/**
 * The floating window's broadcast action (a tap) and the flags that keep its receiver private.
 */
public class FloatViewConfig {
    public static final String ACTION_CLICK = "b";
    public static final int receiverFlags = Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_NOT_EXPORTED : 0;
}
