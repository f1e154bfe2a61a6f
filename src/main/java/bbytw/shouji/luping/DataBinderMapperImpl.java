/*
 * Turns a layout resource id into the matching binding object. getDataBinder compares the id
 * against six known layouts and builds that layout's binding implementation around the inflated
 * view.
 */
package bbytw.shouji.luping;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.DialogScreenRecordingListBindingImpl;
import flc.ast.databinding.DialogTransferReceiveBindingImpl;
import flc.ast.databinding.FragmentFileManagementBindingImpl;
import flc.ast.databinding.FragmentFileOperateBindingImpl;
import flc.ast.databinding.FragmentScreenBindingImpl;
import flc.ast.databinding.FragmentScreenRecordingBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class. DataBindingUtil asks it.
 */
public class DataBinderMapperImpl {

    /**
     * Each branch hands the same component and root view to one binding constructor, which looks
     * up that layout's child views. The order of the checks does not matter, because each id is
     * compared only for equality.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_file_management) {
            return new FragmentFileManagementBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_file_operate) {
            return new FragmentFileOperateBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_screen_recording) {
            return new FragmentScreenRecordingBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_screen_recording_list) {
            return new DialogScreenRecordingListBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_transfer_receive) {
            return new DialogTransferReceiveBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_screen) {
            return new FragmentScreenBindingImpl(component, view);
        }
        // Null tells the caller that this mapper has no binding for the layout id.
        return null;
    }
}
