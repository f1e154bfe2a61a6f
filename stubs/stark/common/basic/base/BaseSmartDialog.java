/*
 * Stand-in for the maker's framework stark.common.basic (not served): a dialog whose data binding
 * (the layout getLayoutId() names) is made, shown and handed to initView at the first show().
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {

    protected DB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public void show() {
        if (mDataBinding == null) {
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
            setContentView(mDataBinding.getRoot());
            initView(mDataBinding.getRoot());
        }
        super.show();
    }
}
