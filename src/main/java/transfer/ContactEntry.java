package transfer;

/**
 * A contact received in a transfer.
 */
public class ContactEntry {
    public final int type;
    public String name;
    public String phone;

    public ContactEntry(int type) {
        this.type = type;
    }
}
