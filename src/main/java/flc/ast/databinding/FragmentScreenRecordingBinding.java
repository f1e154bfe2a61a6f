/*
 * Declares the views and the bindable click listener of the screen recording fragment layout, and
 * leaves setClickListener to FragmentScreenRecordingBindingImpl. The subclass resolves the views
 * into an array and passes them to the constructor, which copies them into final fields. The
 * subclass then hands mClickListener to nine of those views whenever a binding pass finds the
 * listener bit or the full-rebind bit set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentScreenRecordingBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final StkLinearLayout llMicrophone;
    @NonNull
    public final StkLinearLayout llRecordingDirection;
    @NonNull
    public final StkLinearLayout llResolution;
    @NonNull
    public final StkLinearLayout llSuspendedWindow;
    @NonNull
    public final AppCompatImageView ivMicrophone;
    @NonNull
    public final AppCompatImageView ivSuspendedWindow;
    @NonNull
    public final TextView tvResolution;
    @NonNull
    public final TextView tvSuspendedWindow;
    @NonNull
    public final StkTextView tvMicrophone;
    @NonNull
    public final StkTextView tvRecordingDirection;
    @NonNull
    public final StkTextView tvScreenRecording;
    @NonNull
    public final StkTextView tvTitle;
    @NonNull
    public final StkLinearLayout llStartRecord;
    @NonNull
    public final TextView tvStartRecord;
    @NonNull
    public final TextView tvRecordTime;
    /**
     * Writing this field directly sets no dirty bit, so the views keep their old listener until
     * another pass runs. setClickListener marks the change.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Parameters are matched to fields by name, and their order differs from the field order; for
     * example, llResolution comes before llMicrophone. A caller must therefore follow this
     * parameter list when passing views.
     */
    public FragmentScreenRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, StkEvent5Container event5Container,
            StkLinearLayout llResolution, StkLinearLayout llMicrophone, StkLinearLayout llRecordingDirection,
            AppCompatImageView ivMicrophone, StkLinearLayout llSuspendedWindow, AppCompatImageView ivSuspendedWindow,
            TextView textView9, TextView textView10, StkTextView tvMicrophone, TextView tvResolution,
            StkTextView tvRecordingDirection, StkTextView tvScreenRecording, TextView tvSuspendedWindow,
            StkTextView tvTitle, StkLinearLayout llStartRecord, TextView tvStartRecord, TextView tvRecordTime) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.llMicrophone = llMicrophone;
        this.llRecordingDirection = llRecordingDirection;
        this.llResolution = llResolution;
        this.llSuspendedWindow = llSuspendedWindow;
        this.ivMicrophone = ivMicrophone;
        this.ivSuspendedWindow = ivSuspendedWindow;
        this.tvResolution = tvResolution;
        this.tvSuspendedWindow = tvSuspendedWindow;
        this.tvMicrophone = tvMicrophone;
        this.tvRecordingDirection = tvRecordingDirection;
        this.tvScreenRecording = tvScreenRecording;
        this.tvTitle = tvTitle;
        this.llStartRecord = llStartRecord;
        this.tvStartRecord = tvStartRecord;
        this.tvRecordTime = tvRecordTime;
    }

    /**
     * The implementation stores the listener, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
