/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): starts a recording
 * service with a command; START_REC goes through CaptureConsentActivity, which adds the consent.
 */
package com.stark.screenshot;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

public class ScreenShotEntry {
    public static final String EXTRA_CMD = "cmd";
    public static final String EXTRA_RESULT_CODE = "code";
    public static final String EXTRA_RESULT_DATA = "data";

    public static void screenRecExcCmd(Class<? extends Service> serviceClass, RecCommand command) {
        Context app = Utils.getApp();
        Intent service = new Intent(app, serviceClass).putExtra(EXTRA_CMD, command);
        if (command == RecCommand.START_REC) {
            app.startActivity(new Intent(app, CaptureConsentActivity.class).putExtra(EXTRA_CMD, service)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            app.startService(service);
        }
    }
}
