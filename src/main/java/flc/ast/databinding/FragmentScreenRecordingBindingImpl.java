/*
 * The public constructor has mapBindings fill a 20-slot array, and the private one casts the slots
 * into the base class fields and clears the layout tags of the tagged views. setClickListener and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and, if either bit was set, hands the current listener to the nine
 * views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bbytw.shouji.luping.R;

/**
 * Binds the screen recording layout. Its only variable is a click listener, which is shared by
 * nine views.
 */
public class FragmentScreenRecordingBindingImpl extends FragmentScreenRecordingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Mapped ids start at slot 8. Slot 0 is the root scroll view, and slots 1 to 7 and 17 are
        // views that receive the listener, found through their layout tags.
        viewIdMap.put(R.id.textView9, 8);
        viewIdMap.put(R.id.textView10, 9);
        viewIdMap.put(R.id.event1Container, 10);
        viewIdMap.put(R.id.tvScreenRecording, 11);
        viewIdMap.put(R.id.tvTitle, 12);
        viewIdMap.put(R.id.tvMicrophone, 13);
        viewIdMap.put(R.id.tvRecordingDirection, 14);
        viewIdMap.put(R.id.tvSuspendedWindow, 15);
        viewIdMap.put(R.id.event5Container, 16);
        viewIdMap.put(R.id.tvStartRecord, 18);
        viewIdMap.put(R.id.tvRecordTime, 19);
    }

    public FragmentScreenRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = the root, 8 tagged views and 11 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, viewIdMap));
    }

    private FragmentScreenRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots feed ivMicrophone (1), tvResolution (2), ivSuspendedWindow (3),
        // llRecordingDirection (4), llResolution (5), llMicrophone (6), llSuspendedWindow (7) and
        // llStartRecord (17). The casts follow the base constructor's parameter order, not the
        // slot order.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[10]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[16]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (stark.common.basic.view.StkTextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (stark.common.basic.view.StkTextView) bindings[14]
                , (stark.common.basic.view.StkTextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (stark.common.basic.view.StkTextView) bindings[12]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // Each view located by tag has that tag cleared here once it is held in a field. The
        // id-mapped views are not touched.
        this.llMicrophone.setTag(null);
        this.llRecordingDirection.setTag(null);
        this.llResolution.setTag(null);
        this.llSuspendedWindow.setTag(null);
        this.ivMicrophone.setTag(null);
        this.ivSuspendedWindow.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.tvResolution.setTag(null);
        this.llStartRecord.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes just the
        // full-rebind bit 0x2, and one pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit, whether it came from a setter or from invalidateAll, counts as
                // pending until executeBindings clears it.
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
            // Routing through setClickListener sets the dirty bit and requests a rebind, which a
            // direct field write would not do.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // ORing keeps a pending 0x2 bit, so a listener set before the first pass is applied in
            // that same single pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever arrives, and this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked block means a listener set during this pass sets
            // its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 = the listener bit or the full-rebind bit. A null listener is pushed as well,
        // replacing any listener on these nine views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMicrophone.setOnClickListener(clickListener);
            this.llRecordingDirection.setOnClickListener(clickListener);
            this.llResolution.setOnClickListener(clickListener);
            this.llSuspendedWindow.setOnClickListener(clickListener);
            this.ivMicrophone.setOnClickListener(clickListener);
            this.ivSuspendedWindow.setOnClickListener(clickListener);
            this.tvResolution.setOnClickListener(clickListener);
            // tvScreenRecording is the only listener target found by id rather than by tag.
            this.tvScreenRecording.setOnClickListener(clickListener);
            this.llStartRecord.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
