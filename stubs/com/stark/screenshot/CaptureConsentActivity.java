/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): asks the system's
 * screen-capture consent, then starts the service intent it was given with the result.
 */
package com.stark.screenshot;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class CaptureConsentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Intent service = getIntent().getParcelableExtra(ScreenShotEntry.EXTRA_CMD);
            ContextCompat.startForegroundService(this, service.putExtra(ScreenShotEntry.EXTRA_RESULT_CODE, resultCode)
                    .putExtra(ScreenShotEntry.EXTRA_RESULT_DATA, data));
        }
        finish();
    }
}
