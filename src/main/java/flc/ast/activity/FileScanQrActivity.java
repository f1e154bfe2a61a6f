/*
 * Runs both directions of a file transfer from one screen. The receive button reads a typed
 * address and opens the transfer dialog aimed at it. The send button opens the system document
 * picker with multiple selection allowed. When the picker returns, each chosen URI is wrapped as a
 * FileInfo, recorded in the static TransferItem.items list and queued in the shared
 * TransferableSendManager. The server is then started, the local IP is displayed and the dialog
 * opens in send mode.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bbytw.shouji.luping.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.dialog.TransferReceiveDialog;

import java.util.ArrayList;

import transfer.TransferItem;

/**
 * The transfer screen. Receive: the sender's address, typed where a camera scan would read it.
 * Send: the files picked with the system picker are queued and served, and this device's address
 * is shown for the receiver.
 */
public class FileScanQrActivity extends AppCompatActivity {
    /**
     * Request code that lets onActivityResult tell the picker's result apart from any other.
     */
    private static final int REQ_PICK_FILES = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_scan_qr);
        EditText etAddress = findViewById(R.id.etAddress);
        findViewById(R.id.btnReceive).setOnClickListener(v -> {
            String address = etAddress.getText().toString().trim();
            // Whitespace-only input is trimmed to empty and stopped here with a toast, so the
            // dialog never gets a blank address.
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort(R.string.address_empty);
                return;
            }
            new TransferReceiveDialog(this).showReceive(address);
        });
        findViewById(R.id.btnSend).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQ_PICK_FILES));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results for other requests and a missing intent all end here, with
        // nothing queued.
        if (requestCode != REQ_PICK_FILES || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // With multiple selection the picker returns its items in ClipData. The loop condition
        // also covers a null clip, in which case the loop is skipped entirely.
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        // A single pick may come back only through getData, with no ClipData. It is taken only in
        // that case, so the same URI is never added twice.
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            return;
        }
        TransferableSendManager manager = TransferableSendManager.getInstance();
        // The list is replaced rather than appended to, so it holds just this pick; the manager
        // itself is not cleared here.
        TransferItem.items = new ArrayList<>();
        for (Uri uri : uris) {
            // The display name comes from the content provider, and the URI string is kept as the
            // file's path for the manager.
            FileInfo fileInfo = new FileInfo(displayName(uri), uri.toString());
            TransferItem.items.add(new TransferItem(fileInfo));
            manager.add(fileInfo);
        }
        // The server starts only after every file has been added. The address shown is the IPv4
        // address from NetworkUtils.getIPAddress(true).
        manager.startServer();
        ((TextView) findViewById(R.id.tvMyAddress)).setText(getString(R.string.my_address, NetworkUtils.getIPAddress(true)));
        new TransferReceiveDialog(this).showSend();
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }
}
