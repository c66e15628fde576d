/*
 * Strips the colons and reads what is left as one hexadecimal number.
 */
package unnamed;

/**
 * A MAC address as a number: "01:02:03:04:05:06" is 0x010203040506; one that is not a MAC is 0.
 */
public class MacAddressUtil {
    public static long toLong(String mac) {
        try {
            return Long.parseLong(mac.replace(":", ""), 16);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
