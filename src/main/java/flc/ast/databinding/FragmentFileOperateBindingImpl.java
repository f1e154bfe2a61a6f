/*
 * Wraps the file operation fragment layout. mapBindings fills a 19-slot array with the root
 * LinearLayout at slot 0 and the eighteen id-mapped views in slots 1 to 18, and the private
 * constructor casts them into the base class's fields. The layout has no variables or expressions,
 * so the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bbytw.shouji.luping.R;

public class FragmentFileOperateBindingImpl extends FragmentFileOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers here index the bindings array below. Changing one means changing the
        // matching cast in the constructor, because the casts pick slots by number, not by id.
        viewIdMap.put(R.id.tvMoveAddress, 1);
        viewIdMap.put(R.id.rvFile, 2);
        viewIdMap.put(R.id.ivNoData, 3);
        viewIdMap.put(R.id.event5Container, 4);
        viewIdMap.put(R.id.ivNewFile, 5);
        viewIdMap.put(R.id.flAudioPlay, 6);
        viewIdMap.put(R.id.tvAudioName, 7);
        viewIdMap.put(R.id.tvAudioPlayCurrentDuration, 8);
        viewIdMap.put(R.id.tvAudioPlayDuration, 9);
        viewIdMap.put(R.id.ivAudioPreviousSong, 10);
        viewIdMap.put(R.id.ivAudioPlay, 11);
        viewIdMap.put(R.id.ivAudioNextSong, 12);
        viewIdMap.put(R.id.ivAudioClose, 13);
        viewIdMap.put(R.id.llFileEdit, 14);
        viewIdMap.put(R.id.tvDelete, 15);
        viewIdMap.put(R.id.tvShare, 16);
        viewIdMap.put(R.id.tvInfo, 17);
        viewIdMap.put(R.id.tvRename, 18);
    }

    public FragmentFileOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, viewIdMap));
    }

    private FragmentFileOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each slot must be passed where the base constructor expects
        // that view; a cast to the wrong class throws ClassCastException here.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent5Container) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so this replaces the all-ones start
        // value with the single full-rebind bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports success for any variable id and any value, storing nothing and scheduling no
        // rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so no change can
        // arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
