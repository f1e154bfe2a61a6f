/*
 * Drives the screen-recording tab of HomeActivity under Robolectric. open() builds the activity,
 * taps the tab and takes the page's binding from its root view's tag; the tests then click its
 * rows and read its labels. Time moves only through idle(), which runs the paused main looper, so
 * the recording clock advances by exactly the amounts each test asks. record() fakes the
 * capture-consent round trip with a proxy projection, and runService() hands each started service
 * intent to one ScreenRecordService2 kept for the whole test.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bbytw.shouji.luping.R;

import com.blankj.utilcode.util.Utils;
import com.stark.screenshot.CaptureConsentActivity;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ScreenRecordingActivity;
import flc.ast.databinding.FragmentScreenRecordingBinding;
import flc.ast.utils.screen.ScreenRecordService2;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import recorder.ScreenRecorder;

/** The recording tab from the launcher, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentScreenRecordingBinding b;
    private ServiceController<ScreenRecordService2> service;
    private ActivityController<HomeActivity> home;

    @Before
    public void open() {
        Utils.init(app);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvTabRecording).performClick();
        // The recording page is the second fragment in the manager, and its root view's tag holds
        // the binding.
        b = (FragmentScreenRecordingBinding) home.get().getSupportFragmentManager().getFragments().get(1).requireView().getTag();
        idle(0);
    }

    private static void idle(int ms) {
        // idleFor advances the main looper's clock by ms and runs every task due by then; with 0
        // it runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(View... views) {
        StringBuilder s = new StringBuilder();
        for (View v : views) {
            s.append(((TextView) v).getText()).append(' ');
        }
        // Joins the texts with single spaces, and trim drops the trailing one, so a single view
        // gives its text alone.
        return s.toString().trim();
    }

    private String labels() {
        return text(b.tvResolution, b.tvMicrophone, b.tvRecordingDirection);
    }

    private void runService() {
        Intent intent = shadowOf(app).getNextStartedService();
        // The first call builds and creates the service. Later calls pass the new intent to the
        // same instance, so a stop command reaches the service that started recording.
        service = service == null ? Robolectric.buildService(ScreenRecordService2.class, intent).create() : service.withIntent(intent);
        service.startCommand(0, 0);
        idle(0);
    }

    private RecyclerView list(int row) {
        b.getRoot().findViewById(row).performClick();
        idle(0);
        // Each settings row opens a dialog whose rvList holds the choices.
        return ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
    }

    private void choose(int row, int item) {
        list(row).getChildAt(item).performClick();
        idle(0);
    }

    private void record() throws Exception {
        b.llStartRecord.performClick();
        Activity consent = Robolectric.buildActivity(CaptureConsentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Class<?> itf = Class.forName("android.media.projection.IMediaProjection");
        // IMediaProjection is a hidden interface, so it is loaded by name. The proxy answers true
        // to boolean methods, its first argument (or 0) to int methods, and null otherwise.
        Object projection = Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[]{itf}, (p, m, a) ->
                m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? (a == null ? 0 : a[0]) : null);
        Binder binder = new Binder();
        // attachInterface makes this Binder return the proxy for that interface's descriptor, so
        // code that turns the extra back into a projection gets the proxy in-process.
        binder.attachInterface((IInterface) projection, itf.getName());
        Intent result = new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
        // Answers the activity that the consent screen started for result with RESULT_OK and the
        // fake projection; the service this leads to is run next.
        shadowOf(consent).receiveResult(shadowOf(consent).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        runService();
    }

    @Test
    public void startAndStopRecording() throws Exception {
        b.llStartRecord.performClick();
        idle(1000);
        // Without RECORD_AUDIO granted, a click starts no service even after a second.
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Drops activities started by the refused attempt, so record() picks up the consent
        // intent.
        shadowOf(app).clearNextStartedActivities();
        record();
        assertEquals("Stop recording 00:00", text(b.tvStartRecord, b.tvRecordTime));
        idle(1500);
        // 1.5 s into recording, the clock shows one whole second.
        assertEquals("Stop recording 00:01", text(b.tvStartRecord, b.tvRecordTime));
        b.llStartRecord.performClick();
        runService();
        // Stopping resets both the label and the clock to 00:00.
        assertEquals("Start recording 00:00", text(b.tvStartRecord, b.tvRecordTime));
        idle(1000);
        record();
        home.destroy();
        idle(1500);
        // The page is gone while recording: its time is no longer redrawn.
        assertEquals("00:00", text(b.tvRecordTime));
        // Ends the second recording through the old binding's button and delivers the service
        // intent that follows.
        b.llStartRecord.performClick();
        runService();
    }

    @Test
    public void settingsChosenAreKeptAndShown() {
        choose(R.id.llResolution, 2);
        choose(R.id.llMicrophone, 1);
        choose(R.id.llRecordingDirection, 0);
        assertEquals("720P Off Landscape", labels());
        // A newly built HomeActivity shows the same labels, so the choices outlive the page.
        open();
        assertEquals("720P Off Landscape", labels());
    }

    @Test
    public void floatingWindowShowsAndHides() {
        b.llSuspendedWindow.performClick();
        idle(0);
        // Without the overlay permission, the first click only shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowSettings.setCanDrawOverlays(true);
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(WindowManager.class));
        int windows = wm.getViews().size();
        b.llSuspendedWindow.performClick();
        runService();
        assertTrue(b.ivSuspendedWindow.isSelected());
        assertEquals("On", text(b.tvSuspendedWindow));
        // With the permission granted, turning the window on adds exactly one window, and turning
        // it off removes it again.
        assertEquals(windows + 1, wm.getViews().size());
        b.llSuspendedWindow.performClick();
        runService();
        assertEquals("Off", text(b.tvSuspendedWindow));
        assertEquals(windows, wm.getViews().size());
    }

    @Test
    public void recordingsListedNewestFirst() throws Exception {
        for (int i = 1; i <= 3; i++) {
            File f = new File(ScreenRecorder.getRecordDir(app), i + ".mp4");
            // Modified times of 100, 200 and 300 seconds make 3.mp4 the newest.
            assertTrue(f.createNewFile() && f.setLastModified(i * 100000L));
        }
        b.tvScreenRecording.performClick();
        Activity activity = Robolectric.buildActivity(ScreenRecordingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The first child of the content frame is the list whose first three rows are read.
        ViewGroup rv = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        idle(0);
        assertEquals("3.mp4 2.mp4 1.mp4", text(rv.getChildAt(0), rv.getChildAt(1), rv.getChildAt(2)));
    }

    @Test
    public void settingsDefaultAndStoredAreMarked() {
        // The defaults are 1080P, microphone On and Portrait; 1080P is item 1 of the resolution
        // list and is marked.
        assertEquals("Screen recording 1080P On Portrait", text(b.tvTitle) + " " + labels());
        assertTrue(list(R.id.llResolution).getChildAt(1).isSelected());
        choose(R.id.llResolution, 3);
        // Reopening the list marks the stored choice instead of the default.
        assertTrue(list(R.id.llResolution).getChildAt(3).isSelected());
    }

    @Test
    public void directionHandlerNeverChangesMuteAndMicrophoneHandlerComesBack() {
        choose(R.id.llMicrophone, 1);
        choose(R.id.llRecordingDirection, 1);
        // Direction item 1 leaves the microphone Off, and choosing microphone item 0 turns it back
        // On.
        assertEquals("1080P Off Portrait", labels());
        choose(R.id.llMicrophone, 0);
        assertEquals("1080P On Portrait", labels());
    }
}
