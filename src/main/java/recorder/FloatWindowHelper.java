/*
 * Adds or removes a single ImageView overlay through WindowManager. The static method sends the
 * shown flag to a service as a start intent, and the service's instance of this class calls
 * setShown. setShown creates a view only when none exists and removes one only when it does. A tap
 * on the view sends a broadcast limited to this app's package.
 */
package recorder;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.WindowManager;
import android.widget.ImageView;

import bbytw.shouji.luping.R;

import com.blankj.utilcode.util.Utils;

import floatview.FloatViewConfig;

/**
 * The floating window: the page asks the recording service to show or hide it, and the service
 * adds or removes it as an overlay. A tap on it is broadcast to the page.
 */
public class FloatWindowHelper {
    public static final String EXTRA_SHOWN = "float_window_shown";
    private final Context mContext;
    private ImageView mView;

    public FloatWindowHelper(Context context) {
        mContext = context;
    }

    /**
     * Uses the application context so callers need no Context of their own. Starting a service
     * that is already running just delivers another intent to it.
     */
    public static void setFloatWindowShown(Class<? extends Service> serviceClass, boolean shown) {
        Context app = Utils.getApp();
        app.startService(new Intent(app, serviceClass).putExtra(EXTRA_SHOWN, shown));
    }

    public void setShown(boolean shown) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // mView doubles as the shown state, so repeated show calls add nothing and repeated hide
        // calls remove nothing.
        if (shown && mView == null) {
            mView = new ImageView(mContext);
            mView.setImageResource(R.drawable.ic_float_on);
            mView.setOnClickListener(v -> mContext.sendBroadcast(new Intent(FloatViewConfig.ACTION_CLICK).setPackage(mContext.getPackageName())));
            // From API 26 on, overlays use TYPE_APPLICATION_OVERLAY; older versions use
            // TYPE_PHONE. FLAG_NOT_FOCUSABLE keeps key input going to the window underneath.
            int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            wm.addView(mView, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
        } else if (!shown && mView != null) {
            wm.removeView(mView);
            mView = null;
        }
    }
}
