package transfer;

import com.stark.file.transfer.core.FileInfo;

import java.util.List;

/**
 * A file of a transfer session. items holds the files picked for the send under way.
 */
public class TransferItem {
    public static List<TransferItem> items;

    public final FileInfo fileInfo;

    public TransferItem(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }
}
