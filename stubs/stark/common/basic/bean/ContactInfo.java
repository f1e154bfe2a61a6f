/*
 * Stand-in for the maker's framework stark.common.basic (not served): a contact's name and phone.
 */
package stark.common.basic.bean;

public class ContactInfo {
    private final String name;
    private final String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
