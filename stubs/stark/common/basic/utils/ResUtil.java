/*
 * Stand-in for the maker's framework stark.common.basic (not served): the app's strings.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
