package recorder;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.stark.screenshot.RecState;
import com.stark.screenshot.ResolutionMode;
import com.stark.screenshot.SettingManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Records the screen: a MediaProjection mirrored through a virtual display into MediaRecorder,
 * an mp4 in getRecordDir(), sized and turned by the settings. State listeners run on the main thread.
 */
public class ScreenRecorder {
    private static final ScreenRecorder sInstance = new ScreenRecorder();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<StateListener> mListeners = new ArrayList<>();
    private MediaProjection mProjection;
    private VirtualDisplay mDisplay;
    private MediaRecorder mRecorder;
    private long mStartTime;

    public static ScreenRecorder getInstance() {
        return sInstance;
    }

    public static File getRecordDir(Context context) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "recordings");
        dir.mkdirs();
        return dir;
    }

    public void addStateListener(StateListener listener) {
        mListeners.add(listener);
    }

    public void removeStateListener(StateListener listener) {
        mListeners.remove(listener);
    }

    public long getRecordDuration() {
        return mRecorder == null ? 0 : SystemClock.elapsedRealtime() - mStartTime;
    }

    /** Starts recording with the screen-capture consent result; does nothing while recording. */
    public void start(Context context, int resultCode, Intent data) {
        if (mRecorder != null) {
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mProjection = manager.getMediaProjection(resultCode, data);
        mProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stop();
            }
        }, mMainHandler);
        ResolutionMode mode = SettingManager.getResolutionMode();
        boolean landscape = SettingManager.getIsLandscape();
        int width = landscape ? mode.height : mode.width;
        int height = landscape ? mode.width : mode.height;
        boolean mute = SettingManager.getRecMute();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        mRecorder = new MediaRecorder();
        if (!mute) {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        mRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(new File(getRecordDir(context), name).getPath());
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mRecorder.setVideoSize(width, height);
        mRecorder.setVideoFrameRate(30);
        mRecorder.setVideoEncodingBitRate(width * height * 4);
        if (!mute) {
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            stop();
            return;
        }
        mDisplay = mProjection.createVirtualDisplay("ScreenRecorder", width, height,
                context.getResources().getDisplayMetrics().densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mRecorder.getSurface(), null, null);
        mRecorder.start();
        mStartTime = SystemClock.elapsedRealtime();
        notifyState(RecState.STARTED);
    }

    public void stop() {
        if (mRecorder == null) {
            return;
        }
        MediaRecorder recorder = mRecorder;
        mRecorder = null;
        if (mDisplay != null) {
            recorder.stop();
            mDisplay.release();
            mDisplay = null;
        }
        recorder.release();
        mProjection.stop();
        mProjection = null;
        notifyState(RecState.STOPPED);
    }

    private void notifyState(RecState state) {
        mMainHandler.post(() -> {
            for (StateListener listener : new ArrayList<>(mListeners)) {
                listener.onStateChanged(state);
            }
        });
    }

    public interface StateListener {
        void onStateChanged(RecState state);
    }
}
