/*
 * Wraps the file management fragment layout. The public constructor has mapBindings resolve the
 * root and the views in viewIdMap into a 22-slot array, and the private constructor casts those
 * slots into the base class's view fields. executeBindings updates no view, so the dirty-flag
 * cycle is bookkeeping only: invalidateAll marks a pass as pending, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bbytw.shouji.luping.R;

public class FragmentFileManagementBindingImpl extends FragmentFileManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each layout id maps to its slot in the bindings array. Slot 0 is kept for the root
        // scroll view, so the ids fill slots 1 to 21, and the array size passed below must stay at
        // 22.
        viewIdMap.put(R.id.tvSearch, 1);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.tvStorage, 3);
        viewIdMap.put(R.id.tvStorage2, 4);
        viewIdMap.put(R.id.event1Container, 5);
        viewIdMap.put(R.id.clLocalFiles, 6);
        viewIdMap.put(R.id.appCompatImageView2, 7);
        viewIdMap.put(R.id.textView3, 8);
        viewIdMap.put(R.id.tvRemainingStorage, 9);
        viewIdMap.put(R.id.llPicture, 10);
        viewIdMap.put(R.id.tvPictureSize, 11);
        viewIdMap.put(R.id.llVideos, 12);
        viewIdMap.put(R.id.tvVideoSize, 13);
        viewIdMap.put(R.id.llAudio, 14);
        viewIdMap.put(R.id.tvAudioSize, 15);
        viewIdMap.put(R.id.llDocuments, 16);
        viewIdMap.put(R.id.tvFileSize, 17);
        viewIdMap.put(R.id.llApplications, 18);
        viewIdMap.put(R.id.tvApplicationSize, 19);
        viewIdMap.put(R.id.flRecentFiles, 20);
        viewIdMap.put(R.id.event5Container, 21);
    }

    public FragmentFileManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, viewIdMap));
    }

    private FragmentFileManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. Each cast must match the view's real class in the layout, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (stark.common.basic.view.container.StkConstraintLayout) bindings[6]
                , (stark.common.basic.view.container.StkEvent1Container) bindings[5]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[21]
                , (androidx.fragment.app.FragmentContainerView) bindings[20]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (stark.common.basic.view.StkTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 and one
        // binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class sets, and any nonzero value means a pass is
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the click listener
        if (1 == variableId) {
            // The listener is stored without setting a flag or requesting a rebind, and
            // executeBindings never reads it, so setting it changes no view here.
            mClickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only zeroes the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
