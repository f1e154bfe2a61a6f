/*
 * Declares the file management screen's views as final fields, plus one bindable click listener.
 * The constructor takes every view already looked up from the layout and stores it in the field of
 * the same name. No view logic lives here, only the references a screen uses to reach its views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkConstraintLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base binding for the file management layout: its views and a bindable click listener.
 */
public abstract class FragmentFileManagementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final StkConstraintLayout clLocalFiles;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    /**
     * This is a fragment container rather than a plain view, so another fragment can be placed
     * inside it.
     */
    @NonNull
    public final FragmentContainerView flRecentFiles;
    /**
     * These fields use the layout's own view classes, so callers get each class's methods without
     * casting from View.
     */
    @NonNull
    public final LinearLayout llApplications;
    @NonNull
    public final LinearLayout llAudio;
    @NonNull
    public final LinearLayout llDocuments;
    @NonNull
    public final LinearLayout llPicture;
    @NonNull
    public final LinearLayout llVideos;
    /**
     * A CircularProgressBar from the mikhaellopez library, so its own progress setters are
     * available without a cast.
     */
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tvApplicationSize;
    @NonNull
    public final TextView tvAudioSize;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final TextView tvPictureSize;
    @NonNull
    public final TextView tvRemainingStorage;
    /**
     * StkTextView, StkConstraintLayout and the two event containers come from the stark common
     * library, which defines their behaviour.
     */
    @NonNull
    public final StkTextView tvSearch;
    @NonNull
    public final TextView tvStorage;
    @NonNull
    public final TextView tvStorage2;
    @NonNull
    public final TextView tvVideoSize;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Parameters arrive in the same alphabetical order as the fields, and each is stored
     * unchanged. A subclass must pass them in exactly this order. Many share the type TextView or
     * LinearLayout, so swapping two of them still compiles but wires up the wrong view.
     */
    public FragmentFileManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView2,
            StkConstraintLayout clLocalFiles,
            StkEvent1Container event1Container,
            StkEvent5Container event5Container,
            FragmentContainerView flRecentFiles,
            LinearLayout llApplications,
            LinearLayout llAudio,
            LinearLayout llDocuments,
            LinearLayout llPicture,
            LinearLayout llVideos,
            CircularProgressBar progressBar,
            TextView textView3,
            TextView tvApplicationSize,
            TextView tvAudioSize,
            TextView tvFileSize,
            TextView tvPictureSize,
            TextView tvRemainingStorage,
            StkTextView tvSearch,
            TextView tvStorage,
            TextView tvStorage2,
            TextView tvVideoSize) {
        // ViewDataBinding records the component, the root and how many observable local fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.clLocalFiles = clLocalFiles;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flRecentFiles = flRecentFiles;
        this.llApplications = llApplications;
        this.llAudio = llAudio;
        this.llDocuments = llDocuments;
        this.llPicture = llPicture;
        this.llVideos = llVideos;
        this.progressBar = progressBar;
        this.textView3 = textView3;
        this.tvApplicationSize = tvApplicationSize;
        this.tvAudioSize = tvAudioSize;
        this.tvFileSize = tvFileSize;
        this.tvPictureSize = tvPictureSize;
        this.tvRemainingStorage = tvRemainingStorage;
        this.tvSearch = tvSearch;
        this.tvStorage = tvStorage;
        this.tvStorage2 = tvStorage2;
        this.tvVideoSize = tvVideoSize;
    }
}
