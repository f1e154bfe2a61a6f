/*
 * Handles recording commands that arrive as start intents. A start command creates the
 * notification channel, goes foreground and passes the consent result code and data to the shared
 * ScreenRecorder. A stop command stops the recorder and leaves the foreground. Separately, any
 * intent carrying the shown extra adds or removes the floating window, so one intent can both act
 * on recording and toggle the window.
 */
package flc.ast.utils.screen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import bbytw.shouji.luping.R;

import com.stark.screenshot.RecCommand;
import com.stark.screenshot.ScreenShotEntry;

import recorder.FloatWindowHelper;
import recorder.ScreenRecorder;

/**
 * Runs the recording commands through ScreenRecorder, in the foreground while recording, and shows
 * or hides the floating window.
 */
public class ScreenRecordService2 extends Service {
    private FloatWindowHelper mFloatWindow;

    @Override
    public void onCreate() {
        super.onCreate();
        mFloatWindow = new FloatWindowHelper(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent carrying neither command skips both branches and only reaches the window
        // toggle below.
        Object command = intent.getSerializableExtra(ScreenShotEntry.EXTRA_CMD);
        if (command == RecCommand.START_REC) {
            // Notification channels exist only from API 26 on. Creating one with the same id again
            // is allowed, so the channel is created on every start.
            if (Build.VERSION.SDK_INT >= 26) {
                getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel("rec", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
            // The service becomes foreground before ScreenRecorder.start runs, so it is already
            // foreground when the projection is obtained.
            startForeground(1, new NotificationCompat.Builder(this, "rec").setSmallIcon(android.R.drawable.presence_video_online)
                    .setContentTitle(getString(R.string.tab_recording)).build());
            ScreenRecorder.getInstance().start(this, intent.getIntExtra(ScreenShotEntry.EXTRA_RESULT_CODE, 0),
                    intent.getParcelableExtra(ScreenShotEntry.EXTRA_RESULT_DATA));
        } else if (command == RecCommand.STOP_REC) {
            ScreenRecorder.getInstance().stop();
            stopForeground(true);
        }
        if (intent.hasExtra(FloatWindowHelper.EXTRA_SHOWN)) {
            mFloatWindow.setShown(intent.getBooleanExtra(FloatWindowHelper.EXTRA_SHOWN, false));
        }
        // Not sticky, so after a kill the system does not recreate the service with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Ends any recording and removes the overlay if the service is destroyed while either is
        // active; both calls return early when already idle.
        ScreenRecorder.getInstance().stop();
        mFloatWindow.setShown(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
