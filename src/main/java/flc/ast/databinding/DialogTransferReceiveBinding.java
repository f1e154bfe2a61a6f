/*
 * Keeps the transfer dialog's progress bar and title as final fields, filled once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the transfer dialog layout: its title and progress bar.
 */
public abstract class DialogTransferReceiveBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already resolved by the subclass, and the local field count is passed on to
     * ViewDataBinding.
     */
    public DialogTransferReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar pbProgress, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbProgress = pbProgress;
        this.tvTitle = tvTitle;
    }
}
