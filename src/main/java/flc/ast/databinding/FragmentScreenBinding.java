/*
 * Holds the views and variables that the screen fragment binding fills and reads.
 * FragmentScreenBindingImpl supplies the views through the constructor and implements both
 * setters, which store the value and schedule a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rotation.RotateFunction;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base binding for the screen fragment layout. It exposes the layout's views and two bindable
 * variables: a click listener and a list of RotateFunction.
 */
public abstract class FragmentScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDirectionContent;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final FrameLayout flDirection;
    @NonNull
    public final AppCompatImageView ivDirectionOne;
    @NonNull
    public final AppCompatImageView ivDirectionTwo;
    @NonNull
    public final RecyclerView rvDirection;
    @NonNull
    public final TextView tvCurDirection;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * FragmentScreenBindingImpl reads indices 0 to 10 of this list, so a non-null list needs at
     * least eleven entries.
     */
    @Bindable
    public List<RotateFunction> mItems;

    /**
     * Fields are assigned by name, not by position, and the parameter order differs from the field
     * order. Callers must therefore follow this parameter list; FragmentScreenBindingImpl passes
     * its flDirection view as the seventh view argument.
     */
    public FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clDirectionContent, StkEvent1Container event1Container, StkEvent5Container event5Container,
            FrameLayout fl, AppCompatImageView ivDirectionOne, AppCompatImageView ivDirectionTwo,
            FrameLayout flDirection, RecyclerView rvDirection, TextView tvCurDirection, TextView tvSubtitle, TextView tvTitle) {
        // FragmentScreenBindingImpl passes a local field count of 0, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDirectionContent = clDirectionContent;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flDirection = flDirection;
        this.ivDirectionOne = ivDirectionOne;
        this.ivDirectionTwo = ivDirectionTwo;
        this.rvDirection = rvDirection;
        this.tvCurDirection = tvCurDirection;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the listener, marks its dirty bit and requests a rebind that hands
     * it to the clickable views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The implementation stores the list, marks its dirty bit and requests a rebind that reloads
     * the images. Changing the list in place does neither.
     */
    public abstract void setItems(@Nullable List<RotateFunction> items);
}
