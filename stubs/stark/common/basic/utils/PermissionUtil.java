/*
 * Stand-in for the maker's framework stark.common.basic (not served): whether the app may read
 * usage stats, asked of AppOps.
 */
package stark.common.basic.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import com.blankj.utilcode.util.Utils;

public class PermissionUtil {

    public static boolean hasUsageStatsPermission() {
        Context context = Utils.getApp();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
