/*
 * Forwards every broadcast it receives to one callback without checking the action, so the filter
 * used at registration decides what reaches it.
 */
package floatview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the floating window's broadcasts to a Callback.
 */
public class FloatViewReceiver extends BroadcastReceiver {
    private final Callback mCallback;

    public FloatViewReceiver(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mCallback.onFloatViewClick();
    }

    public interface Callback {
        /**
         * The empty default body lets an implementer leave the click unhandled.
         */
        default void onFloatViewClick() {
        }
    }
}
