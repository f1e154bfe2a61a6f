/*
 * Lets the user pick a screen-recording resolution, microphone mode or recording direction from
 * one reusable list dialog, and saves the choice through SettingManager. initView builds the
 * adapter and the three option lists once. Each show method calls show(), sets the title, swaps in
 * its list and pre-selects the row matching the stored setting. A tap stores the row's value and
 * dismisses; the value's type decides which setting is written.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bbytw.shouji.luping.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.screenshot.ResolutionMode;
import com.stark.screenshot.SettingManager;

import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.DialogScreenRecordingListBinding;

import java.util.ArrayList;
import java.util.List;

import model.OptionItem;

import stark.common.basic.base.BaseSmartDialog;

public class ScreenRecordingSettingsDialog extends BaseSmartDialog<DialogScreenRecordingListBinding> implements OnItemClickListener {
    /**
     * Each list pairs a label from a string array with the value saved when that row is picked.
     */
    private List<OptionItem> mResolutionList;
    private List<OptionItem> mMicrophoneList;
    private List<OptionItem> mDirectionList;
    /**
     * One adapter serves all three lists; the show methods replace its data and its click listener
     * each time.
     */
    private StkBaseAdapter<OptionItem> mAdapter;

    @Override
    public void initView(View view) {
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter = new StkBaseAdapter<>(1, R.layout.item_dialog);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mResolutionList = new ArrayList<>();
        mMicrophoneList = new ArrayList<>();
        mDirectionList = new ArrayList<>();
        Resources res = getContext().getResources();
        // Expects at least four entries, in the order of the modes below; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String[] resolutionStr = res.getStringArray(R.array.resolution);
        mResolutionList.add(new OptionItem(resolutionStr[0], ResolutionMode.RES_2K));
        mResolutionList.add(new OptionItem(resolutionStr[1], ResolutionMode.RES_1080P));
        mResolutionList.add(new OptionItem(resolutionStr[2], ResolutionMode.RES_720P));
        mResolutionList.add(new OptionItem(resolutionStr[3], ResolutionMode.RES_480P));

        String[] microphoneStr = res.getStringArray(R.array.microphone);
        // The value is the mute flag for setRecMute, so the first entry is unmuted and the second
        // is muted.
        mMicrophoneList.add(new OptionItem(microphoneStr[0], false));
        mMicrophoneList.add(new OptionItem(microphoneStr[1], true));

        String[] directionStr = res.getStringArray(R.array.direction);
        // The value is the landscape flag: the first entry is landscape (true), the second is not.
        mDirectionList.add(new OptionItem(directionStr[0], true));
        mDirectionList.add(new OptionItem(directionStr[1], false));
    }

    public ScreenRecordingSettingsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_recording_list;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mAdapter.selectItem(position);
        OptionItem optionItem = mAdapter.getItem(position);
        if (optionItem.value instanceof ResolutionMode) {
            /* resolution */
            SettingManager.setResolutionMode((ResolutionMode) optionItem.value);
        }
        //Set if muting is required
        if (optionItem.value instanceof Boolean) {
            SettingManager.setRecMute((Boolean) optionItem.value);
        }
        dismiss();
    }

    public void showDirection() {
        show();
        mDataBinding.tvTitle.setText(R.string.recording_direction);
        mAdapter.setList(mDirectionList);
        if (SettingManager.getIsLandscape()) {
            mAdapter.selectItem(0);
        } else {
            mAdapter.selectItem(1);
        }
        // Direction values are Booleans too, so onItemClick would store them as the mute flag;
        // this listener writes them to setIsLandscape instead. showMicrophone and
        // showResolutionList set this dialog back as the listener.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OptionItem optionItem = mAdapter.getItem(position);
                if (optionItem.value instanceof Boolean) {
                    /* direction */
                    SettingManager.setIsLandscape((Boolean) optionItem.value);
                }
                dismiss();
            }
        });
    }

    public void showMicrophone() {
        show();
        mDataBinding.tvTitle.setText(R.string.microphone);
        mAdapter.setList(mMicrophoneList);
        // Muted selects index 1, the true entry, and unmuted selects index 0.
        if (SettingManager.getRecMute()) {
            mAdapter.selectItem(1);
        } else {
            mAdapter.selectItem(0);
        }
        mAdapter.setOnItemClickListener(this);
    }

    public void showResolutionList() {
        show();
        mDataBinding.tvTitle.setText(R.string.resolution);
        mAdapter.setList(mResolutionList);
        //Select the setting item according to the value of the resolution setting.
        ResolutionMode resolutionMode = SettingManager.getResolutionMode();
        // Selects the row whose mode equals the stored one; for example, a stored RES_720P selects
        // index 2. If no row matches, this loop selects nothing.
        for (int i = 0; i < mResolutionList.size(); i++) {
            if (resolutionMode.equals(mResolutionList.get(i).value)) {
                mAdapter.selectItem(i);
            }
        }
        mAdapter.setOnItemClickListener(this);
    }
}
