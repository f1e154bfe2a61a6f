package transfer;

import java.util.ArrayList;

/**
 * The contacts received since the app started.
 */
public class ContactList extends ArrayList<ContactEntry> {
    private static final ContactList sInstance = new ContactList();

    public static ContactList getInstance() {
        return sInstance;
    }
}
