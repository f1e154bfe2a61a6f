package flc.ast.adapter;

import androidx.annotation.NonNull;

import bbytw.shouji.luping.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import model.OptionItem;

import rotation.RotateFunction;

/**
 * Shows a RotateFunction (icon and name) or an OptionItem (its text) in the given item layout, and
 * marks the selected position as selected. The span count is the grid's; the layout manager lays
 * the items out.
 */
public class StkBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int mSelectedPosition = -1;

    public StkBaseAdapter(int spanCount, int layoutId) {
        super(layoutId);
    }

    public void selectItem(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        holder.itemView.setSelected(holder.getLayoutPosition() == mSelectedPosition);
        if (item instanceof RotateFunction) {
            RotateFunction function = (RotateFunction) item;
            holder.setImageResource(R.id.ivIcon, function.iconRes);
            holder.setText(R.id.tvName, function.nameRes);
        } else if (item instanceof OptionItem) {
            holder.setText(R.id.tvName, ((OptionItem) item).text);
        }
    }
}
