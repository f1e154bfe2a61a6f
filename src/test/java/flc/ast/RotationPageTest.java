/*
 * Drives the rotation page, the first fragment of HomeActivity, under Robolectric and checks the
 * screen orientation its overlay window forces. Before each launch, setUp clears the
 * RotationManager singleton, grants the overlay permission and turns auto-rotate on, so every test
 * starts with a fresh overlay and sensor listener. tap() clicks and then drains the main looper.
 * overlay() reads the forced orientation back from the shadow WindowManager and gives NONE when no
 * overlay window is attached.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import bbytw.shouji.luping.R;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.HomeActivity;
import flc.ast.databinding.FragmentScreenBindingImpl;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import rotation.RotationManager;

/** The rotation page from the launcher, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class RotationPageTest {
    /**
     * Lies outside every value checked here, including the -1 that rules() writes into the
     * overlay.
     */
    private static final int NONE = -9;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> home;
    private FragmentScreenBindingImpl b;

    @Before
    public void setUp() throws Exception {
        Field f = RotationManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        // A leftover manager would carry the previous test's attached flag and modes into this
        // one.
        f.set(null, null);
        Utils.init(app); // utilcodex keeps the first test's app
        ShadowSettings.setCanDrawOverlays(true);
        // With auto-rotate off, a tap only shows a toast (see permissionsAreAskedFirst).
        autoRotate(1);
        launch();
    }

    private void launch() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        b = (FragmentScreenBindingImpl) home.get().getSupportFragmentManager().getFragments().get(0).requireView().getTag();
    }

    private void autoRotate(int on) {
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, on);
    }

    private void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View grid(int position) {
        return b.rvDirection.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The overlay window's screen orientation, or NONE. */
    private int overlay() {
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            // Matches the window type that RotationOverlay uses on SDK 26 and later.
            if (lp.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) return lp.screenOrientation;
        }
        return NONE;
    }

    private void assertRunning(boolean running) {
        assertEquals(running, b.flDirection.isSelected());
        assertEquals(running, b.ivDirectionOne.isShown());
        // While running, ivDirectionOne is shown and the frame is selected; when stopped,
        // tvSubtitle is shown instead.
        assertEquals(!running, b.tvSubtitle.isShown());
    }

    @Test
    public void startsOnRotationTab() {
        assertTrue(b.getRoot().isShown());
        tap(home.get().findViewById(R.id.tvTabRecording));
        assertFalse(b.getRoot().isShown());
    }

    @Test
    public void gridItemForcesItsMode() {
        tap(grid(3));
        assertEquals(0, overlay()); // LANDSCAPE
        assertTrue(grid(3).isSelected());
        assertRunning(true);
        tap(grid(4));
        assertEquals(9, overlay()); // REVERSE_PORTRAIT
        // Tapping another grid item moves the selection to it.
        assertFalse(grid(3).isSelected());
    }

    @Test
    public void modeIconForcesItsMode() {
        // SENSOR_LIE_LEFT adds 3 turns to the sensed rotation 0, so BY_ROTATION[3] gives
        // REVERSE_LANDSCAPE, which is 8.
        tap(b.ivItem10);
        assertEquals(8, overlay()); // lie left, held upright: turned 270 degrees
        tap(b.ivItem5);
        assertEquals(1, overlay()); // PORTRAIT
        assertEquals("Portrait", b.tvCurDirection.getText().toString());
        // Choosing PORTRAIT also clears the other icons.
        assertTrue(b.ivItem5.isSelected() && !b.ivItem10.isSelected() && !b.ivDirectionTwo.isSelected());
    }

    @Test
    public void startAndStopButtons() {
        tap(b.tvSubtitle); // no mode yet: only resets
        assertEquals(NONE, overlay());
        tap(b.ivItem5);
        // ivDirectionOne stops: the overlay goes, the mode icon clears and the shown mode resets
        // to Unspecified.
        tap(b.ivDirectionOne);
        assertEquals(NONE, overlay());
        assertRunning(false);
        assertTrue(!b.ivItem5.isSelected() && b.ivDirectionTwo.isSelected());
        assertEquals("Unspecified", b.tvCurDirection.getText().toString());
        tap(b.tvSubtitle);
        // The subtitle starts again with PORTRAIT (1), the mode chosen before stopping.
        assertEquals(1, overlay());
        assertRunning(true);
        // Tapping the running frame also stops.
        tap(b.flDirection);
        assertEquals(NONE, overlay());
    }

    @Test
    public void permissionsAreAskedFirst() {
        ShadowSettings.setCanDrawOverlays(false);
        launch();
        // Without the overlay permission, the page shows tvTitle.
        assertEquals(View.VISIBLE, b.tvTitle.getVisibility());
        autoRotate(0);
        tap(b.ivItem5); // auto-rotate off: a toast and no change, even without the permission
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.toast_system_settings), toast.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(b.ivItem5.isSelected());
        autoRotate(1);
        tap(b.ivItem5);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        tap(((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(2)).getChildAt(1)); // right button
        // The right button starts the permission request through utilcode's UtilsTransActivity,
        // and nothing is forced yet.
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().contains("UtilsTransActivity"));
        assertEquals(NONE, overlay());
        ShadowSettings.setCanDrawOverlays(true);
        home.pause().resume();
        // Resuming with the permission granted hides tvTitle.
        assertEquals(View.GONE, b.tvTitle.getVisibility());
    }

    @Test
    public void rules() {
        // Same state: a repeated tap reapplies nothing
        tap(grid(2));
        RotationManager m = RotationManager.getInstance();
        // overlay() reads this same params object, so -1 stays visible unless the second tap
        // reapplies the mode.
        m.overlay.layoutParams.screenOrientation = -1;
        tap(grid(2));
        assertEquals(-1, overlay());
        // Full-screen branch: a SENSOR_* mode keeps an enabled overlay; locked, the sensor turns it
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        var sensors = shadowOf(app.getSystemService(SensorManager.class));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accel);
        tap(b.ivItem10);
        // While locked, the tap leaves the overlay's -1 in place.
        assertEquals(-1, overlay());
        // Gravity along -y gives rotation 2, and (2 + 3) % 4 = 1 picks LANDSCAPE, which is 0.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0, -9.8f, 0}).build());
        assertEquals(0, overlay()); // upside down, lie left shows landscape
        // isLandscapeSensitive: only a turned mode keys on a landscape configuration
        RuntimeEnvironment.setQualifiers("+land");
        tap(b.ivItem10);
        assertTrue(m.fixedLandscape);
        tap(grid(3));
        // A fixed grid mode clears the flag in the same configuration.
        assertFalse(m.fixedLandscape);
    }
}
