package transfer;

import java.util.ArrayList;
import java.util.List;

/**
 * The files sent and received since the app started.
 */
public class TransferQueue {
    private static final TransferQueue sInstance = new TransferQueue();
    private final List<TransferItem> mSession = new ArrayList<>();

    public static TransferQueue getInstance() {
        return sInstance;
    }

    public List<TransferItem> getSession() {
        return mSession;
    }
}
