/*
 * Resolves the dialog's views by id and passes them to the base binding. The layout has no
 * variables or expressions, so every binding callback here does nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bbytw.shouji.luping.R;

/**
 * Binds the recording settings dialog layout. It has no variables, so it only holds its views.
 */
public class DialogScreenRecordingListBindingImpl extends DialogScreenRecordingListBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so tvTitle, ivClose
     * and rvList take slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.ivClose, 2);
        viewIdMap.put(R.id.rvList, 3);
    }

    public DialogScreenRecordingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus the three mapped views, and mapBindings fills the array
        // using viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DialogScreenRecordingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the view types the base class expects. The order here follows the base
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
