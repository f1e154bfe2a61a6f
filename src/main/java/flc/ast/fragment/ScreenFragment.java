/*
 * Lets the user pick one of eleven screen orientations and enforces it through the shared
 * RotationManager singleton, whose overlay, sensor listener and orientation fields this fragment
 * writes directly. A grid item click or a tagged image click first passes checkPermissions, stores
 * the choice in mOrientation and calls startRotate. For the sensor modes, startRotate applies the
 * overlay only if it is not yet enabled and starts the sensor listener while the screen is locked;
 * for the other modes it applies the overlay. stopRotate undoes this by disabling and detaching
 * the overlay, stopping the sensor listener and resetting the selection UI to the unspecified
 * label. Both paths need system auto-rotate on and draw-over-apps permission granted.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import bbytw.shouji.luping.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentScreenBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.ArrayList;

import rotation.Orientation;
import rotation.RotateFunction;
import rotation.RotationManager;
import rotation.RotationOverlay;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.PermissionUtil;
import stark.common.basic.utils.ResUtil;

import util.SystemUtils;

public class ScreenFragment extends BaseNoModelFragment<FragmentScreenBinding> {

    /**
     * Grid adapter over the RotateFunction list; it is created in initView and filled in initData,
     * so initView must run first or initData throws a NullPointerException.
     */
    private StkBaseAdapter<RotateFunction> mFunctionAdapter;

    /**
     * Request code that onActivityResult reacts to.
     */
    private final int REQ_USAGE_ACCESS = 100;


    /**
     * Last orientation the user chose; it stays INVALID until a choice is made, and startRotate
     * treats INVALID as a request to stop.
     */
    private Orientation mOrientation = Orientation.INVALID;

    /**
     * Applies mOrientation through RotationManager and does nothing if checkPermissions fails.
     * Otherwise it marks the direction toggle selected and shows the stop icon before deciding how
     * to apply the mode, so the UI changes even when the early return below is taken.
     */
    private void startRotate() {
        if (checkPermissions()) {
            if (mOrientation == Orientation.INVALID) {
                stopRotate();
            } else {

                mDataBinding.flDirection.setSelected(true);
                mDataBinding.tvSubtitle.setVisibility(View.GONE);
                mDataBinding.ivDirectionOne.setVisibility(View.VISIBLE);

                // The currentOrientation, overlay.enabled and fixedLandscape values on the
                // singleton are compared below to skip redundant work, so they are written only
                // after that check.
                RotationManager rotateManager = RotationManager.getInstance();
                Orientation newOrientation = mOrientation;
                rotateManager.targetOrientation = newOrientation;

                // True only when the chosen orientation reports isLandscapeSensitive and the app
                // configuration is currently landscape. For example, a sensitive mode picked while
                // the device is landscape yields true and the same mode picked in portrait yields
                // false. A change of this flag alone is enough to get past the early return and
                // reapply.
                boolean fixedLandscape =
                        newOrientation.isLandscapeSensitive()
                                && Utils.getApp().getResources().getConfiguration().orientation ==
                                Configuration.ORIENTATION_LANDSCAPE;

                // Nothing to do when the same state is already active
                if (rotateManager.currentOrientation == newOrientation
                        && rotateManager.overlay.enabled
                        && rotateManager.fixedLandscape == fixedLandscape) {
                    return;
                }

                // These values are recorded before applying, so a repeat call with the same state
                // hits the early return above once the overlay is enabled.
                rotateManager.currentOrientation = newOrientation;
                rotateManager.fixedLandscape = fixedLandscape;
                boolean fullScreen = false;
                // The sensor-driven modes take the full-screen path.
                switch (newOrientation) {
                    case SENSOR_PORTRAIT:
                    case SENSOR_LANDSCAPE:
                    case SENSOR_LIE_LEFT:
                    case SENSOR_LIE_RIGHT:
                    case SENSOR_HEADSTAND:
                        fullScreen = true;
                        break;
                    default:
                        break;
                }
                // Sensor modes call apply only when the overlay is not already enabled, so
                // switching from one sensor mode to another while enabled does not call apply
                // again. The sensor listener is started only while SystemUtils.isScreenLocked
                // reports true.
                if (fullScreen) {
                    if (!rotateManager.overlay.enabled) {
                        rotateManager.overlay.apply(newOrientation);
                    }

                    if (SystemUtils.isScreenLocked(rotateManager.context)) {
                        rotateManager.sensorListener.start();
                    }
                } else {
                    // Non-sensor modes such as PORTRAIT or UNSPECIFIED stop any sensor tracking
                    // and call apply every time, even when the overlay is already enabled.
                    rotateManager.sensorListener.stop();
                    rotateManager.overlay.apply(newOrientation);
                }

            }
        }
    }

    /**
     * Disables the overlay and resets its requested orientation to SCREEN_ORIENTATION_UNSPECIFIED
     * before removing it. The call also works when nothing is attached, because removal is guarded
     * by the attached flag.
     */
    private void stopRotate() {
        mDataBinding.flDirection.setSelected(false);
        mDataBinding.tvSubtitle.setVisibility(View.VISIBLE);
        mDataBinding.ivDirectionOne.setVisibility(View.GONE);

        RotationManager rotateManager = RotationManager.getInstance();
        RotationOverlay overlay = rotateManager.overlay;
        overlay.enabled = false;
        overlay.layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        if (overlay.attached) {
            // A failed removal is only logged; attached is still cleared, so a later stop does not
            // try to remove the view again.
            try {
                overlay.windowManager.removeViewImmediate(overlay.overlayView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            overlay.attached = false;
        }
        rotateManager.sensorListener.stop();

        // cleanUp clears every image selection in the direction panel, then ivDirectionTwo is
        // reselected to match the unspecified label set next.
        cleanUp();
        mDataBinding.ivDirectionTwo.setSelected(true);
        mDataBinding.tvCurDirection.setText(R.string.label_unspecified);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_screen;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {

        // The order of this list fixes the grid positions. onItemClickCallback maps a clicked
        // position back to its orientation by index, so inserting an entry shifts every later
        // position.
        ArrayList<RotateFunction> functions = new ArrayList<>();

        functions.add(new RotateFunction(R.drawable.aweished, R.string.label_unspecified, Orientation.UNSPECIFIED));
        functions.add(new RotateFunction(R.drawable.aquanzidong, R.string.label_full_sensor, Orientation.FULL_SENSOR));
        functions.add(new RotateFunction(R.drawable.ashupin, R.string.label_portrait, Orientation.PORTRAIT));
        functions.add(new RotateFunction(R.drawable.ahengp, R.string.label_landscape, Orientation.LANDSCAPE));
        functions.add(new RotateFunction(R.drawable.afanxiangshup, R.string.label_reverse_portrait, Orientation.REVERSE_PORTRAIT));
        functions.add(new RotateFunction(R.drawable.afanxianghenp, R.string.label_reverse_landscape, Orientation.REVERSE_LANDSCAPE));
        functions.add(new RotateFunction(R.drawable.azongxiangzidong, R.string.label_sensor_portrait, Orientation.SENSOR_PORTRAIT));
        functions.add(new RotateFunction(R.drawable.agenxiangzidong, R.string.label_sensor_landscape, Orientation.SENSOR_LANDSCAPE));
        functions.add(new RotateFunction(R.drawable.azuocewo, R.string.label_sensor_lie_left, Orientation.SENSOR_LIE_LEFT));
        functions.add(new RotateFunction(R.drawable.ayoucewo, R.string.label_sensor_lie_right, Orientation.SENSOR_LIE_RIGHT));
        functions.add(new RotateFunction(R.drawable.adaoli, R.string.label_sensor_headstand, Orientation.SENSOR_HEADSTAND));

        // The same list goes to the layout binding and to the grid adapter; the adapter must
        // already exist, which requires initView to have run.
        mDataBinding.setItems(functions);
        mFunctionAdapter.setList(functions);

        // Starts with ivDirectionTwo selected, the same state that stopRotate restores.
        mDataBinding.ivDirectionTwo.setSelected(true);
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.setClickListener(this);
        // Two-column grid; the fragment itself receives item clicks through onItemClickCallback.
        mFunctionAdapter = new StkBaseAdapter<>(2, R.layout.item_rotate_function);
        mDataBinding.rvDirection.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvDirection.setAdapter(mFunctionAdapter);
        mDataBinding.rvDirection.addItemDecoration(new GridSpacingItemDecoration(2, 22, 11));
        mFunctionAdapter.setOnItemClickListener(this);

    }

    /**
     * Returns true only when system auto-rotate is on and draw-over-apps is granted. Auto-rotate
     * is checked first, so when both are missing the user sees only the settings toast, not the
     * permission dialog.
     */
    private boolean checkPermissions() {
        if (rotationIsFixed()) {
            ToastUtils.showShort(R.string.toast_system_settings);
            return false;
        } else if (!PermissionUtils.isGrantedDrawOverlays()) {
            showPermissionDialog();
            return false;
        }
        return true;
    }

    /**
     * Deselects only direct AppCompatImageView children of clDirectionContent; other child types
     * and nested views keep their state.
     */
    private void cleanUp() {
        int len = mDataBinding.clDirectionContent.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = mDataBinding.clDirectionContent.getChildAt(i);
            if (child instanceof AppCompatImageView) {
                child.setSelected(false);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // The flDirection toggle follows its selected state, which startRotate and stopRotate set,
        // so a second tap stops rotation.
        switch (v.getId()) {
            case R.id.flDirection:
                if (!v.isSelected()) {
                    startRotate();
                } else {
                    stopRotate();
                }
                break;
            case R.id.ivDirectionOne:
                stopRotate();
                break;
            case R.id.tvTitle:
                showPermissionDialog();
                break;
            case R.id.tvSubtitle:
                startRotate();
                break;

            default:
                // Any other image view acts as an orientation button if its tag holds a
                // RotateFunction; untagged ones are ignored. Because the view is selected after
                // startRotate, it stays selected even if startRotate ends in stopRotate, whose
                // cleanUp clears selections.
                if (v instanceof AppCompatImageView) {
                    RotateFunction function = (RotateFunction) v.getTag();
                    if (function == null) {
                        return;
                    }
                    if (checkPermissions()) {
                        cleanUp();
                        mOrientation = function.orientation;
                        startRotate();
                        v.setSelected(true);
                        mDataBinding.tvCurDirection.setText(function.nameRes);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The orientation is stored and applied only if permissions pass; otherwise the grid
        // selection is left unchanged. The adapter selection is updated before the item is read.
        if (checkPermissions()) {
            mFunctionAdapter.selectItem(position);
            RotateFunction function = mFunctionAdapter.getItem(position);
            mOrientation = function.orientation;
            startRotate();
        }
    }

    /**
     * Reads ACCELEROMETER_ROTATION, where 0 means the user turned auto-rotate off, so forced
     * orientations are refused. A missing setting is logged and treated as not fixed.
     */
    public boolean rotationIsFixed() {
        try {
            if (Settings.System.getInt(mContext.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 0) {
                return true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skipped while the fragment is hidden. Once overlay permission is granted, for example
        // after returning from the request started by getPermission, the permission prompt title
        // is hidden.
        if (isHidden()) {
            return;
        }

        if (PermissionUtils.isGrantedDrawOverlays()) {
            mDataBinding.tvTitle.setVisibility(View.GONE);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_USAGE_ACCESS) {
            PermissionUtil.hasUsageStatsPermission();
        }
    }

    /**
     * Two-button prompt in which only the right button has a listener, and that listener starts
     * the draw-over-apps request.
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
     * Asks for draw-over-apps permission; the outcome is picked up in onResume rather than in
     * these callbacks.
     */
    private void getPermission() {
        PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {

            }
        });
    }

}
