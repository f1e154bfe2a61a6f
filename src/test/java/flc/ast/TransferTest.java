package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import bbytw.shouji.luping.R;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.HomeActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.bean.ContactInfo;

import transfer.ContactList;
import transfer.TransferItem;
import transfer.TransferQueue;

/** Receiving from and sending to another device on this machine's loopback. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Before
    public void setUp() {
        // Static singletons keep earlier tests' entries; emptying them keeps the counts below
        // exact.
        TransferQueue.getInstance().getSession().clear();
        ContactList.getInstance().clear();
        TransferableSendManager.getInstance().clear();
    }

    @Test
    public void receivesFilesAndContactsFromSender() throws Exception {
        TransferableSendManager sender = TransferableSendManager.getInstance();
        sender.add(new FileInfo("a.txt", uriOf("a.txt", "alpha")));
        sender.add(new FileInfo("b.txt", uriOf("b.txt", "beta")));
        // Two files and one contact list make three items to send.
        sender.add(new TfContactInfo(Arrays.asList(new ContactInfo("Ann", "123"))));
        sender.setSendListener((total, count) -> { });
        // The sender listens first, and the activity then connects to it as receiver.
        sender.startServer();

        FileScanQrActivity activity = openTransferScreen();
        ((EditText) activity.findViewById(R.id.etAddress)).setText("127.0.0.1");
        activity.findViewById(R.id.btnReceive).performClick();
        ProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.pbProgress);
        // The activity finishes itself once the transfer ends.
        waitFor(activity::isFinishing);

        // Progress counts the contact list as one item: 2 files + 1 = 3.
        assertEquals(3, progress.getMax());
        assertEquals(3, progress.getProgress());
        // Received files land under filesDir/received.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "received");
        assertEquals("beta", new String(Files.readAllBytes(new File(dir, "b.txt").toPath())));
        // Only the two files join the session; the contact goes to ContactList.
        assertEquals(2, TransferQueue.getInstance().getSession().size());
        assertEquals("123", ContactList.getInstance().get(0).phone);
        assertEquals("Received successfully", toastText());
    }

    @Test
    public void sendsPickedFilesToReceiver() throws Exception {
        FileScanQrActivity activity = openTransferScreen();
        pickFiles(activity, uriOf("c.txt", "gamma"), uriOf("d.txt", "delta"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking files opens the sending dialog before any receiver connects.
        assertEquals("Sending files…", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        TextView address = activity.findViewById(R.id.tvMyAddress);
        assertTrue(address.getText().toString().startsWith("This device: "));

        // Gives the receive manager a listener whose callbacks do nothing.
        TransferableReceiveManager.getInstance().setListener(new TransferableReceiveManager.IReceiveListener() {
            public void onReceivedTransferable(com.stark.file.transfer.core.Transferable t) { }
            public void onCompleteCount(int totalCount, int currCount) { }
            public void onGetTotalReceiveCount(int totalCount) { }
        });
        TransferableReceiveManager.getInstance().connectSender("127.0.0.1");
        // The dialog closes once both files are sent.
        waitFor(() -> !dialog.isShowing());

        assertEquals(2, ((ProgressBar) dialog.findViewById(R.id.pbProgress)).getProgress());
        assertEquals(2, TransferQueue.getInstance().getSession().size());
        // After a send, the manager is emptied and the picked list is reset to null.
        assertEquals(0, TransferableSendManager.getInstance().getTotalCount());
        assertNull(TransferItem.items);
        assertEquals("Sent successfully", toastText());
    }

    @Test
    public void dropsFilesWithoutUriAndClearsQueueWhenSendIsDismissed() throws Exception {
        FileScanQrActivity activity = openTransferScreen();
        activity.findViewById(R.id.btnReceive).performClick();
        // With an empty address, the click only shows a toast.
        assertEquals("Enter the sender's address", toastText());
        ((EditText) activity.findViewById(R.id.etAddress)).setText("127.0.0.1");
        activity.findViewById(R.id.btnReceive).performClick();
        // Reaches the listener that the second click registered and feeds it a FileInfo with an
        // empty uri, which adds nothing to the session.
        Field field = TransferableReceiveManager.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((TransferableReceiveManager.IReceiveListener) field.get(TransferableReceiveManager.getInstance()))
                .onReceivedTransferable(new FileInfo("e.txt", ""));
        assertEquals(0, TransferQueue.getInstance().getSession().size());

        pickFiles(activity, uriOf("f.txt", "phi"));
        assertEquals(1, TransferableSendManager.getInstance().getTotalCount());
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the send dialog empties the send manager.
        assertEquals(0, TransferableSendManager.getInstance().getTotalCount());
    }

    private static FileScanQrActivity openTransferScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTransfer).performClick();
        // The transfer screen is built from the intent that tvTransfer started.
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(FileScanQrActivity.class, next).setup().get();
    }

    private static void pickFiles(FileScanQrActivity activity, String... uris) {
        activity.findViewById(R.id.btnSend).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The first uri opens the ClipData and each further one is added as an item, the way a
        // multi-pick result carries them.
        ClipData clip = ClipData.newRawUri("", Uri.parse(uris[0]));
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // Delivers the pick as a RESULT_OK reply to the request that btnSend started.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
    }

    private static String uriOf(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes());
        // Writes the content into the cache dir and returns its file: uri.
        return Uri.fromFile(file).toString();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, with a 10 ms sleep plus a looper drain each, so about 5 s pass
        // before the assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
