/*
 * Binds the screen fragment layout, which shows eleven images from a RotateFunction list and
 * routes clicks from fifteen views to one listener. mapBindings fills a 22-slot array: slot 0 is
 * the root, slots 1 to 15 are views found through layout tags, and slots 16 to 21 come from
 * viewIdMap. Each setter records which variable changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, then updates only the views
 * tied to the bits that were set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bbytw.shouji.luping.R;

import binding.ImageBinder;

import rotation.RotateFunction;

public class FragmentScreenBindingImpl extends FragmentScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These six views are located by id. Slots 1 to 15 are already taken by tagged views, so
        // the numbering starts at 16.
        viewIdMap.put(R.id.event1Container, 16);
        viewIdMap.put(R.id.tvCurDirection, 17);
        viewIdMap.put(R.id.clDirectionContent, 18);
        viewIdMap.put(R.id.fl, 19);
        viewIdMap.put(R.id.rvDirection, 20);
        viewIdMap.put(R.id.event5Container, 21);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem1;
    /**
     * The ten item views exist only in this subclass. The private constructor assigns them from
     * slots 10 to 13 and 4 to 9.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem9;

    public FragmentScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, viewIdMap));
    }

    private FragmentScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivDirectionOne comes from slot 15, ivDirectionTwo from 3, flDirection from 2, tvSubtitle
        // from 14 and tvTitle from 1. The cast order must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (stark.common.basic.view.container.StkEvent1Container) bindings[16]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[21]
                , (android.widget.FrameLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
        );
        // These views were found through their layout tags, and the tags are cleared once the
        // views are held in fields.
        this.ivDirectionOne.setTag(null);
        this.ivDirectionTwo.setTag(null);
        this.flDirection.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.ivItem1 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.ivItem1.setTag(null);
        this.ivItem10 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.ivItem10.setTag(null);
        this.ivItem2 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.ivItem2.setTag(null);
        this.ivItem3 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.ivItem3.setTag(null);
        this.ivItem4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivItem4.setTag(null);
        this.ivItem5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.ivItem5.setTag(null);
        this.ivItem6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.ivItem6.setTag(null);
        this.ivItem7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.ivItem7.setTag(null);
        this.ivItem8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.ivItem8.setTag(null);
        this.ivItem9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.ivItem9.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value becomes 0x4, the bit
        // that makes the first pass apply both the images and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and executeBindings tests it inside both masks, 0x5 and
            // 0x6.
            mDirtyFlags = 0x4L;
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
        // variable id 2 is the item list, 1 the click listener
        if (2 == variableId) {
            // The cast is unchecked. A value that is not a List fails here with
            // ClassCastException, while a List with the wrong element type fails only when its
            // items are read.
            setItems((java.util.List<RotateFunction>) variable);
        }
        else if (1 == variableId) {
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
            // The bit is ORed in so that other pending changes survive. notifyPropertyChanged(1)
            // tells property observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<RotateFunction> Items) {
        this.mItems = Items;
        synchronized (this) {
            // Bit 0x1 selects the image refresh in executeBindings. Calling this setter is the
            // only way to set that bit, because the list itself is not observed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets its bit again and gets a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so every view in this pass sees the same
        // list and the same listener.
        java.util.List<RotateFunction> items = mItems;
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x5 means that either the items bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // read items.get(9)
            // read items.get(0)
            // read items.get(4)
            // read items.get(1)
            // read items.get(5)
            // read items.get(10)
            // read items.get(6)
            // read items.get(2)
            // read items.get(3)
            // read items.get(8)
            // read items.get(7)
                    RotateFunction item9 = null;
                    RotateFunction item0 = null;
                    RotateFunction item4 = null;
                    RotateFunction item1 = null;
                    RotateFunction item5 = null;
                    RotateFunction item10 = null;
                    RotateFunction item6 = null;
                    RotateFunction item2 = null;
                    RotateFunction item3 = null;
                    RotateFunction item8 = null;
                    RotateFunction item7 = null;
            if((dirtyFlags & 0x5L) != 0) {
                // A null list leaves all eleven locals null, and each image view is then given
                // null. A non-null list needs at least eleven entries, since get(10) on a shorter
                // standard List throws IndexOutOfBoundsException.
                if(items != null) {
                    // read items.get(9)
                item9 = items.get(9);
                    // read items.get(0)
                item0 = items.get(0);
                    // read items.get(4)
                item4 = items.get(4);
                    // read items.get(1)
                item1 = items.get(1);
                    // read items.get(5)
                item5 = items.get(5);
                    // read items.get(10)
                item10 = items.get(10);
                    // read items.get(6)
                item6 = items.get(6);
                    // read items.get(2)
                item2 = items.get(2);
                    // read items.get(3)
                item3 = items.get(3);
                    // read items.get(8)
                item8 = items.get(8);
                    // read items.get(7)
                item7 = items.get(7);
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Items go to the views out of name order: ivDirectionTwo takes index 0, ivItem4
                // to ivItem9 take indices 1 to 6, and ivItem1, ivItem10, ivItem2 and ivItem3 take
                // indices 7 to 10. For example, a list of eleven functions puts items.get(8) on
                // ivItem10.
                ImageBinder.setImage(this.ivDirectionTwo, item0);
                ImageBinder.setImage(this.ivItem1, item7);
                ImageBinder.setImage(this.ivItem10, item8);
                ImageBinder.setImage(this.ivItem2, item9);
                ImageBinder.setImage(this.ivItem3, item10);
                ImageBinder.setImage(this.ivItem4, item1);
                ImageBinder.setImage(this.ivItem5, item2);
                ImageBinder.setImage(this.ivItem6, item3);
                ImageBinder.setImage(this.ivItem7, item4);
                ImageBinder.setImage(this.ivItem8, item5);
                ImageBinder.setImage(this.ivItem9, item6);
            }
        }
        // 0x6 means that either the listener bit or the full-rebind bit is set. ivDirectionOne
        // gets the listener even though it receives no image, and a null listener is applied as
        // well.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDirectionOne.setOnClickListener(clickListener);
            this.ivDirectionTwo.setOnClickListener(clickListener);
            this.flDirection.setOnClickListener(clickListener);
            this.ivItem1.setOnClickListener(clickListener);
            this.ivItem10.setOnClickListener(clickListener);
            this.ivItem2.setOnClickListener(clickListener);
            this.ivItem3.setOnClickListener(clickListener);
            this.ivItem4.setOnClickListener(clickListener);
            this.ivItem5.setOnClickListener(clickListener);
            this.ivItem6.setOnClickListener(clickListener);
            this.ivItem7.setOnClickListener(clickListener);
            this.ivItem8.setOnClickListener(clickListener);
            this.ivItem9.setOnClickListener(clickListener);
            this.tvSubtitle.setOnClickListener(clickListener);
            this.tvTitle.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
