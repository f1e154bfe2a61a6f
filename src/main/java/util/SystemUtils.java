package util;

import android.app.KeyguardManager;
import android.content.Context;

public class SystemUtils {

    /** Whether the keyguard (lock screen) is showing. */
    public static boolean isScreenLocked(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }
}
