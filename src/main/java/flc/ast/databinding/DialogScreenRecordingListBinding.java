/*
 * Holds the three child views of the recording list dialog as final fields, set once by the
 * constructor from views the subclass has already looked up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the recording settings dialog: title, close icon and list.
 */
public abstract class DialogScreenRecordingListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;

    /**
     * The local field count goes straight to ViewDataBinding. The views arrive already resolved
     * from the layout, in the order the subclass passes them.
     */
    public DialogScreenRecordingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, RecyclerView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
