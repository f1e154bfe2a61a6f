/*
 * Holds one recording session at a time in a process-wide singleton. start obtains a
 * MediaProjection from the consent result and configures a MediaRecorder from SettingManager. It
 * then prepares the recorder, mirrors the screen into the recorder's input surface through a
 * virtual display and starts encoding. stop releases these again. A non-null mRecorder marks an
 * active session, and listeners get STARTED and STOPPED posted to the main looper.
 */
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
import java.util.ArrayList;
import java.util.List;

/**
 * Records the screen (MediaProjection through a virtual display into MediaRecorder) to an mp4 in
 * getRecordDir(), as the settings say. State listeners are called on the main thread.
 */
public class ScreenRecorder {
    private static final ScreenRecorder sInstance = new ScreenRecorder();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callers add and remove listeners directly, while notifyState iterates over a copy of this
     * list.
     */
    private final List<StateListener> mListeners = new ArrayList<>();
    private MediaProjection mProjection;
    private VirtualDisplay mDisplay;
    private MediaRecorder mRecorder;
    private long mStartTime;

    public static ScreenRecorder getInstance() {
        return sInstance;
    }

    public static File getRecordDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    public void addStateListener(StateListener listener) {
        mListeners.add(listener);
    }

    public void removeStateListener(StateListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Elapsed realtime keeps counting through sleep and ignores wall-clock changes. The method
     * returns 0 while no recorder exists.
     */
    public long getRecordDuration() {
        return mRecorder == null ? 0 : SystemClock.elapsedRealtime() - mStartTime;
    }

    /** Starts recording with the screen-capture consent result, unless already recording. */
    public void start(Context context, int resultCode, Intent data) {
        // A second start during an active session returns here, so it creates no new projection or
        // file.
        if (mRecorder != null) {
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // resultCode and data must be the result of the screen-capture consent request.
        mProjection = manager.getMediaProjection(resultCode, data);
        // If the projection ends from outside, this callback runs stop on the main handler so the
        // recorder is released too.
        mProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stop();
            }
        }, mMainHandler);
        ResolutionMode mode = SettingManager.getResolutionMode();
        boolean landscape = SettingManager.getIsLandscape();
        // Landscape swaps the mode's dimensions, so a 720x1280 mode records at 1280x720.
        int width = landscape ? mode.height : mode.width;
        int height = landscape ? mode.width : mode.height;
        boolean mute = SettingManager.getRecMute();
        mRecorder = new MediaRecorder();
        // MediaRecorder needs its sources set before the output format and its encoders set after
        // it, so the mute check appears on both sides of those calls.
        if (!mute) {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        mRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // The file name includes the current time in milliseconds, so each start writes a new
        // file.
        mRecorder.setOutputFile(new File(getRecordDir(context), "rec_" + System.currentTimeMillis() + ".mp4").getPath());
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mRecorder.setVideoSize(width, height);
        mRecorder.setVideoFrameRate(30);
        // The bit rate is four bits per pixel each second; for example, 720x1280 gives 3,686,400
        // bps.
        mRecorder.setVideoEncodingBitRate(width * height * 4);
        if (!mute) {
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            // A failed prepare reaches stop while mDisplay is still null. recorder.stop is
            // therefore skipped, and only the release and the projection stop happen.
            stop();
            return;
        }
        // The display is created after prepare, once the recorder's input surface exists, and
        // renders at the screen's density into that surface.
        mDisplay = mProjection.createVirtualDisplay("rec", width, height, context.getResources().getDisplayMetrics().densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mRecorder.getSurface(), null, null);
        mRecorder.start();
        mStartTime = SystemClock.elapsedRealtime();
        notifyState(RecState.STARTED);
    }

    public void stop() {
        MediaRecorder recorder = mRecorder;
        if (recorder == null) {
            return;
        }
        // The field is cleared first, so a repeated call, such as one from the projection
        // callback, returns early.
        mRecorder = null;
        // mDisplay is set only after a successful prepare and start path, so it decides whether
        // recorder.stop is called before release.
        if (mDisplay != null) {
            recorder.stop();
            mDisplay.release();
            mDisplay = null;
        }
        recorder.release();
        mProjection.stop();
        notifyState(RecState.STOPPED);
    }

    private void notifyState(RecState state) {
        mMainHandler.post(() -> {
            // Iterating over a copy lets a listener remove itself inside onStateChanged without
            // disturbing the loop.
            for (StateListener listener : new ArrayList<>(mListeners)) {
                listener.onStateChanged(state);
            }
        });
    }

    public interface StateListener {
        void onStateChanged(RecState state);
    }
}
