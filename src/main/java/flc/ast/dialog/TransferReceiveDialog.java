/*
 * Shows a progress bar for a file transfer in either direction. showSend or showReceive sets
 * isSend, and for receiving the sender's address, before show(). initView reads that flag. When
 * sending, it follows the TransferableSendManager counts. When receiving, it registers a listener
 * that puts incoming files into the TransferQueue session and contacts into ContactList, then
 * connects to the sender. Both paths dismiss once the completed count reaches the total.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import bbytw.shouji.luping.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.databinding.DialogTransferReceiveBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.WiFiUtil;

import transfer.ContactEntry;
import transfer.ContactList;
import transfer.TransferItem;
import transfer.TransferQueue;

public class TransferReceiveDialog extends BaseSmartDialog<DialogTransferReceiveBinding> {
    /**
     * Address handed to connectSender; only showReceive sets it.
     */
    private String serverIp;
    private boolean isSend;

    public TransferReceiveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleanup runs only in send mode; a receiving dialog leaves the hotspot and the send
        // manager untouched.
        if (isSend) {
            WiFiUtil.closeHotSpot();
            TransferableSendManager.getInstance().clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_transfer_receive;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvTitle.setText(isSend ? R.string.sending_files : R.string.receiving_files);

        if (isSend) {
            TransferableSendManager manager = TransferableSendManager.getInstance();
            // The bar's max is read once here from the send manager's total count.
            mDataBinding.pbProgress.setMax(manager.getTotalCount());
            mDataBinding.pbProgress.setProgress(0);
            manager.setSendListener(new TransferableSendManager.ISendListener() {
                @Override
                public void onCompleteCount(int totalCount, int currCount) {
                    mDataBinding.pbProgress.setProgress(currCount);
                    // With a total of 3, callbacks with current counts 1 and 2 only move the bar;
                    // a count of 3 dismisses and finishes the send.
                    if (totalCount == currCount) {
                        dismiss();
                        // Copies the sent items into the session, then empties and nulls the
                        // static list so the next send starts from nothing.
                        TransferQueue.getInstance().getSession().addAll(TransferItem.items);
                        List<TransferItem> items = TransferItem.items;
                        if (items != null) {
                            items.clear();
                            TransferItem.items = null;
                        }
                        ToastUtils.showShort(getContext().getString(R.string.sent_successfully));
                    }
                }
            });
        } else {
            TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
            manager.setListener(new TransferableReceiveManager.IReceiveListener() {
                @Override
                public void onReceivedTransferable(@NonNull Transferable transferable) {
                    if (transferable.getTransferType() == TransferableType.FILE) {
                        FileInfo fileInfo = (FileInfo) transferable;
                        // A file without a URI string is skipped and never reaches the session.
                        if (TextUtils.isEmpty(fileInfo.getUriStr())) {
                            return;
                        }
                        TransferItem item = new TransferItem(fileInfo);
                        TransferQueue.getInstance().getSession().add(item);
                    } else {
                        // Any transferable that is not a file is cast as a contact bundle, and
                        // each contact in it becomes its own ContactEntry in ContactList.
                        TfContactInfo contactInfo = (TfContactInfo) transferable;
                        List<ContactInfo> contactInfoList = contactInfo.getContactInfoList();
                        for (ContactInfo info : contactInfoList) {
                            ContactEntry entry = new ContactEntry(1);
                            entry.name = info.getName();
                            entry.phone = info.getPhone();
                            ContactList.getInstance().add(entry);
                        }
                    }
                }

                @Override
                public void onCompleteCount(int totalCount, int currCount) {
                    mDataBinding.pbProgress.setProgress(currCount);
                    if (totalCount == currCount) {
                        dismiss();
                        ActivityUtils.finishActivity(FileScanQrActivity.class);
                        ToastUtils.showShort(getContext().getString(R.string.received_successfully));
                    }
                }

                @Override
                public void onGetTotalReceiveCount(int totalCount) {
                    // In receive mode the total arrives through this callback, so the bar's max
                    // and reset are set here rather than in initView.
                    mDataBinding.pbProgress.setMax(totalCount);
                    mDataBinding.pbProgress.setProgress(0);
                }
            });
            // Connects only after the listener is registered, so items and counts that arrive at
            // once are handled.
            manager.connectSender(serverIp);
        }
    }

    public void showReceive(String serverIp) {
        this.serverIp = serverIp;
        // Both fields are set before show() because initView reads them.
        isSend = false;
        show();
    }

    public void showSend() {
        isSend = true;
        show();
    }
}
