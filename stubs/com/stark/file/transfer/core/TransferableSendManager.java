/*
 * Stand-in for the maker's file-transfer library (not served): serves its queue to one receiver over
 * TCP on PORT. The stream is the item count, then each item (its type; a file's name and its bytes
 * in chunks ended by an empty one; a contact bundle's count and each name and phone), and after
 * each item the receiver's one-byte acknowledgement. Listeners are called on the main thread.
 */
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TransferableSendManager {
    public static final int PORT = 18520;
    private static final TransferableSendManager sInstance = new TransferableSendManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Transferable> mQueue = new ArrayList<>();
    private ServerSocket mServer;
    private ISendListener mSendListener;

    public interface ISendListener {
        void onCompleteCount(int totalCount, int currCount);
    }

    public static TransferableSendManager getInstance() {
        return sInstance;
    }

    public void add(Transferable transferable) {
        mQueue.add(transferable);
    }

    public int getTotalCount() {
        return mQueue.size();
    }

    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
    }

    /** Empties the queue and stops serving it. */
    public void clear() {
        mQueue.clear();
        try {
            if (mServer != null) {
                mServer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Waits, on another thread, for a receiver and sends it the queue as it is now. */
    public void startServer() {
        List<Transferable> items = new ArrayList<>(mQueue);
        try {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(PORT));
            mServer = server;
            new Thread(() -> serve(server, items)).start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void serve(ServerSocket server, List<Transferable> items) {
        try (ServerSocket s = server; Socket socket = s.accept()) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            out.writeInt(items.size());
            for (int i = 0; i < items.size(); i++) {
                write(out, items.get(i));
                out.flush();
                in.readByte();
                int count = i + 1;
                mHandler.post(() -> mSendListener.onCompleteCount(items.size(), count));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void write(DataOutputStream out, Transferable item) throws IOException {
        out.writeUTF(item.getTransferType().name());
        if (item instanceof FileInfo) {
            FileInfo file = (FileInfo) item;
            out.writeUTF(file.name);
            byte[] buf = new byte[8192];
            try (InputStream in = Utils.getApp().getContentResolver().openInputStream(Uri.parse(file.uriStr))) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.writeInt(n);
                    out.write(buf, 0, n);
                }
            }
            out.writeInt(0);
        } else {
            List<ContactInfo> contacts = ((TfContactInfo) item).getContactInfoList();
            out.writeInt(contacts.size());
            for (ContactInfo contact : contacts) {
                out.writeUTF(contact.getName());
                out.writeUTF(contact.getPhone());
            }
        }
    }
}
