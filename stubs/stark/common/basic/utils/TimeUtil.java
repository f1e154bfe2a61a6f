/*
 * Stand-in for the maker's framework stark.common.basic (not served): a duration as HH:mm:ss, or
 * mm:ss under an hour.
 */
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    public static String getHHmmss(long ms) {
        long s = ms / 1000;
        if (s < 3600) {
            return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
