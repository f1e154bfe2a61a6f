/*
 * Stand-in for the maker's framework stark.common.basic (not served): a prompt with a title, a text,
 * a left button that closes it and a right button that runs its listener and closes it.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GeneralEvtDialog extends Dialog {

    private GeneralEvtDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, leftBtnText, rightBtnText;
        private int titleColor, contentColor, leftBtnTextColor, rightBtnTextColor;
        private View.OnClickListener rightBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) { this.title = title; return this; }

        public Builder titleColor(int color) { this.titleColor = color; return this; }

        public Builder content(CharSequence content) { this.content = content; return this; }

        public Builder contentColor(int color) { this.contentColor = color; return this; }

        public Builder leftBtnText(CharSequence text) { this.leftBtnText = text; return this; }

        public Builder leftBtnTextColor(int color) { this.leftBtnTextColor = color; return this; }

        public Builder rightBtnText(CharSequence text) { this.rightBtnText = text; return this; }

        public Builder rightBtnTextColor(int color) { this.rightBtnTextColor = color; return this; }

        public Builder rightBtnListener(View.OnClickListener listener) { this.rightBtnListener = listener; return this; }

        /** The maker's dialog may show a description over the screen on the right click; this one shows none. */
        public Builder clickRightShowTopDesc(boolean show) { return this; }

        public GeneralEvtDialog build() {
            GeneralEvtDialog dialog = new GeneralEvtDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(text(title, titleColor));
            root.addView(text(content, contentColor));
            LinearLayout buttons = new LinearLayout(context);
            buttons.addView(button(leftBtnText, leftBtnTextColor, v -> dialog.dismiss()));
            buttons.addView(button(rightBtnText, rightBtnTextColor, v -> {
                if (rightBtnListener != null) {
                    rightBtnListener.onClick(v);
                }
                dialog.dismiss();
            }));
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private TextView text(CharSequence s, int color) {
            TextView view = new TextView(context);
            view.setText(s);
            view.setTextColor(color);
            return view;
        }

        private Button button(CharSequence s, int color, View.OnClickListener listener) {
            Button button = new Button(context);
            button.setText(s);
            button.setTextColor(color);
            button.setOnClickListener(listener);
            return button;
        }
    }
}
