/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): starts a recording
 * service with a command; START_REC first asks screen-capture consent (CaptureConsentActivity),
 * whose result goes to the service in EXTRA_RESULT_CODE and EXTRA_RESULT_DATA.
 */
package com.stark.screenshot;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

public class ScreenShotEntry {
    public static final String EXTRA_CMD = "rec_cmd";
    public static final String EXTRA_RESULT_CODE = "rec_result_code";
    public static final String EXTRA_RESULT_DATA = "rec_result_data";

    public static void screenRecExcCmd(Class<? extends Service> serviceClass, RecCommand command) {
        Context app = Utils.getApp();
        Intent service = new Intent(app, serviceClass).putExtra(EXTRA_CMD, command);
        if (command == RecCommand.START_REC) {
            app.startActivity(new Intent(app, CaptureConsentActivity.class)
                    .putExtra(CaptureConsentActivity.EXTRA_SERVICE, service)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            app.startService(service);
        }
    }
}
