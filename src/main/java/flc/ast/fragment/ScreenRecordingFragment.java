/*
 * Drives the screen recording page. The start button sends start or stop commands to
 * ScreenRecordService2 through ScreenShotEntry, and the button changes only when the shared
 * ScreenRecorder reports a new state through mStateListener. While recording, mTaskUpdateTime runs
 * on mHandler to show the elapsed time. A settings dialog edits microphone, resolution and
 * direction, and its dismissal re-reads SettingManager into the summary labels. initView registers
 * the state listener and a FloatViewReceiver, and onDestroy removes both along with pending ticks.
 */
package flc.ast.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import bbytw.shouji.luping.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.screenshot.RecCommand;
import com.stark.screenshot.RecState;
import com.stark.screenshot.ResolutionMode;
import com.stark.screenshot.ScreenShotEntry;
import com.stark.screenshot.SettingManager;

import flc.ast.activity.ScreenRecordingActivity;
import flc.ast.databinding.FragmentScreenRecordingBinding;
import flc.ast.dialog.ScreenRecordingSettingsDialog;
import flc.ast.utils.screen.ScreenRecordService2;

import floatview.FloatViewConfig;
import floatview.FloatViewReceiver;

import recorder.FloatWindowHelper;
import recorder.ScreenRecorder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class ScreenRecordingFragment extends BaseNoModelFragment<FragmentScreenRecordingBinding> {

    /**
     * Singleton whose state and duration drive the UI; this fragment never starts it directly,
     * only through service commands.
     */
    private final ScreenRecorder mScreenRecorder = ScreenRecorder.getInstance();
    /**
     * Bound to the looper of the thread that creates the fragment, so ticks run on that thread.
     */
    private final Handler mHandler = new Handler();
    private FloatViewReceiver mFloatViewReceiver;
    private ScreenRecordingSettingsDialog mSettingsDialog;

    /**
     * Redraws the elapsed time every 500 ms, so the display lags the recorder by at most about
     * half a second. It reposts itself until the stopped state or onDestroy removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            String time = TimeUtil.getHHmmss(mScreenRecorder.getRecordDuration());
            mDataBinding.tvRecordTime.setText(time);
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.fragment_screen_recording;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * Only STOPPED and STARTED are handled; any other state leaves the UI as it is. STARTED posts
     * the ticker at once, so the time shows without waiting 500 ms.
     */
    private final ScreenRecorder.StateListener mStateListener = new ScreenRecorder.StateListener() {
        @Override
        public void onStateChanged(RecState state) {
            switch (state) {
                case STOPPED:
                    // 录屏已停止
                    mDataBinding.llStartRecord.setSelected(false);
                    mDataBinding.tvStartRecord.setText(R.string.start_screen_recording);
                    mDataBinding.tvRecordTime.setVisibility(View.INVISIBLE);
                    mDataBinding.tvRecordTime.setText("00:00");
                    // Removing the ticker keeps a pending tick from overwriting the 00:00 text
                    // just set.
                    mHandler.removeCallbacks(mTaskUpdateTime);
                    break;
                case STARTED:
                    // 录屏已开始
                    mDataBinding.llStartRecord.setSelected(true);
                    mDataBinding.tvStartRecord.setText(R.string.stop_recording);
                    mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
                    mHandler.post(mTaskUpdateTime);
                    break;
            }
        }
    };

    @Override
    public void initData() {


    }


    /**
     * Only draw-over-apps permission is needed here, for the floating window. When it is missing,
     * the prompt is shown and false is returned.
     */
    private boolean checkPermissions() {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            showPermissionDialog();
            return false;
        }
        return true;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.setClickListener(this);
        // The listener is removed in onDestroy, so the singleton does not keep calling into this
        // fragment's binding afterwards.
        mScreenRecorder.addStateListener(mStateListener);

        FloatViewReceiver.Callback callback = new FloatViewReceiver.Callback() {

        };
        mFloatViewReceiver = new FloatViewReceiver(callback);
        IntentFilter intentFilter = new IntentFilter(FloatViewConfig.ACTION_CLICK);
        // Listens for the floating view's click broadcast; this registration is undone in
        // onDestroy.
        mContext.registerReceiver(mFloatViewReceiver, intentFilter, FloatViewConfig.receiverFlags);

        mSettingsDialog = new ScreenRecordingSettingsDialog(mContext);
        // Any dismissal refreshes the labels, and the call below fills them once at start.
        mSettingsDialog.setOnDismissListener(dialog -> upDataSetting());
        upDataSetting();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);

        switch (v.getId()) {
            case R.id.llStartRecord:
                // Taps that come too close together are ignored by FastClickUtil.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The selection is set by mStateListener, not here, so this branch follows the
                // recorder's reported state. Starting also waits for RECORD_AUDIO to be granted,
                // while stopping needs no permission.
                if (!v.isSelected()) {

                    StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                            .reqPermissionDesc(getString(R.string.req_audio_screenrec_per_desc2))
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    startScreenRecording();
                                }
                            })
                            .request();
                } else {
                    stopScreenRecording();
                }

                break;

            case R.id.llMicrophone:
                mSettingsDialog.showMicrophone();
                break;

            case R.id.llResolution:
                mSettingsDialog.showResolutionList();
                break;

            case R.id.llRecordingDirection:
                mSettingsDialog.showDirection();
                break;

            case R.id.llSuspendedWindow:
                // The window is toggled right away when permission is already granted; otherwise
                // getPermission toggles it after the user grants it.
                if (checkPermissions()) {
                    toggleSuspendedWindow();
                }
                break;

            case R.id.tvScreenRecording:
                startActivity(ScreenRecordingActivity.class);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener, pending ticks and receiver are all released. mFloatViewReceiver is set to
        // null, so a repeat call does not unregister it twice.
        mScreenRecorder.removeStateListener(mStateListener);
        mHandler.removeCallbacks(mTaskUpdateTime);
        if (mFloatViewReceiver != null) {
            mContext.unregisterReceiver(mFloatViewReceiver);
            mFloatViewReceiver = null;
        }
    }

    /**
     * Both commands go to ScreenRecordService2, and their outcome reaches this fragment only
     * through mStateListener.
     */
    private void startScreenRecording() {
        ScreenShotEntry.screenRecExcCmd(ScreenRecordService2.class, RecCommand.START_REC);
    }

    private void stopScreenRecording() {
        ScreenShotEntry.screenRecExcCmd(ScreenRecordService2.class, RecCommand.STOP_REC);
    }

    /**
     * Flips the current state read from ivSuspendedWindow. An unselected icon becomes selected
     * with the open label and a shown window, and the next call reverses all three.
     */
    private void toggleSuspendedWindow() {
        boolean isPressed = !mDataBinding.ivSuspendedWindow.isSelected();
        mDataBinding.tvSuspendedWindow.setText(isPressed ? R.string.floating_window_open : R.string.floating_window_close);
        mDataBinding.ivSuspendedWindow.setSelected(isPressed);
        FloatWindowHelper.setFloatWindowShown(ScreenRecordService2.class, isPressed);
    }

    /**
     * Refreshes the three summary labels from SettingManager. Resolution modes map to array
     * indexes RES_2K 0, RES_1080P 1, RES_720P 2 and RES_480P 3; any other mode keeps the previous
     * text.
     */
    private void upDataSetting() {

        ResolutionMode mode = SettingManager.getResolutionMode();
        String[] resolutions = getResources().getStringArray(R.array.resolution);
        switch (mode) {
            case RES_2K:
                mDataBinding.tvResolution.setText(resolutions[0]);
                break;
            case RES_1080P:
                mDataBinding.tvResolution.setText(resolutions[1]);
                break;
            case RES_720P:
                mDataBinding.tvResolution.setText(resolutions[2]);
                break;
            case RES_480P:
                mDataBinding.tvResolution.setText(resolutions[3]);
                break;
            default:
                break;
        }

        // A muted setting shows the close label and otherwise the open label, reusing the floating
        // window strings.
        mDataBinding.tvMicrophone.setText(SettingManager.getRecMute() ? R.string.floating_window_close : R.string.floating_window_open);

        String[] directionArr = getResources().getStringArray(R.array.direction);
        // Landscape maps to the first direction string and anything else to the second.
        mDataBinding.tvRecordingDirection.setText(SettingManager.getIsLandscape() ? directionArr[0] : directionArr[1]);

    }

    /**
     * Uses the rotation_permission text; the right button leads to getPermission.
     */
    private void showPermissionDialog() {
        String title = ResUtil.getStr(R.string.common_prompt);
        String content = getString(R.string.rotation_permission);
        String leftBtnText = ResUtil.getStr(R.string.common_refuse);
        String rightBtnText = ResUtil.getStr(R.string.common_apply);
        int rightBtnTextColor = Color.parseColor("#0000FF");
        new GeneralEvtDialog.Builder(mActivity)
                .title(title)
                .titleColor(Color.BLACK)
                .content(content)
                .contentColor(Color.BLACK)
                .leftBtnText(leftBtnText)
                .leftBtnTextColor(Color.BLACK)
                .rightBtnText(rightBtnText)
                .rightBtnTextColor(rightBtnTextColor)
                .rightBtnListener(v -> {
                    getPermission();
                })
                .clickRightShowTopDesc(false)
                .build().show();
    }

    /**
     * A grant here toggles the floating window immediately, so the tap that triggered the prompt
     * still takes effect; a denial only shows a toast.
     */
    private void getPermission() {
        PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                toggleSuspendedWindow();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(R.string.permission_no_granted);
            }
        });
    }
}
