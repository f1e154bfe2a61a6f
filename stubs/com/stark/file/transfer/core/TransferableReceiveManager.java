/*
 * Stand-in for the maker's file-transfer library (not served): connects to a sender
 * (TransferableSendManager's stream), saves the files it sends under the app's files/received and
 * points their uriStr at the copies. Listeners are called on the main thread.
 */
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TransferableReceiveManager {
    private static final TransferableReceiveManager sInstance = new TransferableReceiveManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IReceiveListener mListener;

    public interface IReceiveListener {
        void onReceivedTransferable(@NonNull Transferable transferable);

        void onCompleteCount(int totalCount, int currCount);

        void onGetTotalReceiveCount(int totalCount);
    }

    public static TransferableReceiveManager getInstance() {
        return sInstance;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    /** Receives, on another thread, everything the sender at this address serves. */
    public void connectSender(String address) {
        new Thread(() -> {
            try (Socket socket = new Socket(address, TransferableSendManager.PORT)) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                OutputStream out = socket.getOutputStream();
                int total = in.readInt();
                mHandler.post(() -> mListener.onGetTotalReceiveCount(total));
                for (int i = 1; i <= total; i++) {
                    Transferable item = TransferableType.valueOf(in.readUTF()) == TransferableType.FILE
                            ? readFile(in) : readContacts(in);
                    int count = i;
                    mHandler.post(() -> {
                        mListener.onReceivedTransferable(item);
                        mListener.onCompleteCount(total, count);
                    });
                    out.write(1);
                    out.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private static FileInfo readFile(DataInputStream in) throws IOException {
        String name = in.readUTF();
        File dir = new File(Utils.getApp().getFilesDir(), "received");
        dir.mkdirs();
        File file = new File(dir, name);
        byte[] buf = new byte[8192];
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.readInt()) > 0; ) {
                in.readFully(buf, 0, n);
                out.write(buf, 0, n);
            }
        }
        return new FileInfo(name, Uri.fromFile(file).toString());
    }

    private static TfContactInfo readContacts(DataInputStream in) throws IOException {
        List<ContactInfo> contacts = new ArrayList<>();
        for (int n = in.readInt(); n > 0; n--) {
            contacts.add(new ContactInfo(in.readUTF(), in.readUTF()));
        }
        return new TfContactInfo(contacts);
    }
}
