/*
 * Stand-in for the maker's framework stark.common.basic (not served): the phone's Wi-Fi hotspot is a
 * device this host has not, so there is none to close.
 */
package stark.common.basic.utils;

public class WiFiUtil {

    public static void closeHotSpot() {
    }
}
