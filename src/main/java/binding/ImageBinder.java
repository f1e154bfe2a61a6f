package binding;

import android.widget.ImageView;

import rotation.RotateFunction;

public class ImageBinder {

    /** Shows the item's icon and keeps the item as the view's tag (the page reads it on click); null clears both. */
    public static void setImage(ImageView view, RotateFunction item) {
        if (item == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(item.iconRes);
        }
        view.setTag(item);
    }
}
