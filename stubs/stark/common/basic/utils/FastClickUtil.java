/*
 * Stand-in for the maker's framework stark.common.basic (not served): tells a click that comes
 * within 500 ms of the last one.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLastClick = -500;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClick < 500;
        sLastClick = now;
        return fast;
    }
}
