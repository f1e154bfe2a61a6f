/*
 * Stores the file operation screen's views as final fields, each set once by the constructor from
 * views the subclass has already looked up. The binding has no bindable variables, so a screen
 * reaches its views only through these references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the file operation layout: its views.
 */
public abstract class FragmentFileOperateBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container event5Container;
    /**
     * The fields are public and final, so callers read them directly but cannot reassign them
     * after construction.
     */
    @NonNull
    public final FrameLayout flAudioPlay;
    @NonNull
    public final AppCompatImageView ivAudioClose;
    @NonNull
    public final AppCompatImageView ivAudioNextSong;
    @NonNull
    public final AppCompatImageView ivAudioPlay;
    @NonNull
    public final AppCompatImageView ivAudioPreviousSong;
    @NonNull
    public final AppCompatImageView ivNewFile;
    /**
     * Despite its iv prefix, this field is a TextView, so callers must treat it as text, not as an
     * image.
     */
    @NonNull
    public final TextView ivNoData;
    @NonNull
    public final LinearLayout llFileEdit;
    /**
     * StkRecycleView comes from the stark common library, which defines its API.
     */
    @NonNull
    public final StkRecycleView rvFile;
    @NonNull
    public final TextView tvAudioName;
    @NonNull
    public final TextView tvAudioPlayCurrentDuration;
    @NonNull
    public final TextView tvAudioPlayDuration;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMoveAddress;
    @NonNull
    public final TextView tvRename;
    @NonNull
    public final TextView tvShare;

    /**
     * Eighteen views follow the base arguments, in the same order as the fields. Most are TextView
     * or AppCompatImageView, so a subclass that swaps two views of the same type still compiles
     * but wires up the wrong view.
     */
    public FragmentFileOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent5Container event5Container,
            FrameLayout flAudioPlay,
            AppCompatImageView ivAudioClose,
            AppCompatImageView ivAudioNextSong,
            AppCompatImageView ivAudioPlay,
            AppCompatImageView ivAudioPreviousSong,
            AppCompatImageView ivNewFile,
            TextView ivNoData,
            LinearLayout llFileEdit,
            StkRecycleView rvFile,
            TextView tvAudioName,
            TextView tvAudioPlayCurrentDuration,
            TextView tvAudioPlayDuration,
            TextView tvDelete,
            TextView tvInfo,
            TextView tvMoveAddress,
            TextView tvRename,
            TextView tvShare) {
        // The base class stores the component and root before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.event5Container = event5Container;
        this.flAudioPlay = flAudioPlay;
        this.ivAudioClose = ivAudioClose;
        this.ivAudioNextSong = ivAudioNextSong;
        this.ivAudioPlay = ivAudioPlay;
        this.ivAudioPreviousSong = ivAudioPreviousSong;
        this.ivNewFile = ivNewFile;
        this.ivNoData = ivNoData;
        this.llFileEdit = llFileEdit;
        this.rvFile = rvFile;
        this.tvAudioName = tvAudioName;
        this.tvAudioPlayCurrentDuration = tvAudioPlayCurrentDuration;
        this.tvAudioPlayDuration = tvAudioPlayDuration;
        this.tvDelete = tvDelete;
        this.tvInfo = tvInfo;
        this.tvMoveAddress = tvMoveAddress;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
    }
}
