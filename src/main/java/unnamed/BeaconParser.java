/*
 * Reads iBeacon fields from a scan record. extractIBeaconData returns the raw manufacturer bytes
 * only when the header matches. The parse methods then read fixed offsets from those bytes, so
 * they must only be given its non-null result.
 */
package unnamed;

import android.bluetooth.le.ScanRecord;

import java.util.Locale;

/**
 * Reads an iBeacon advertisement: Apple's manufacturer data (company 0x004C) of type 0x02, length
 * 0x15, then a 16-byte UUID, major, minor (two bytes each) and the signal power at one metre.
 */
public class BeaconParser {
    public static byte[] extractIBeaconData(ScanRecord record) {
        byte[] data = record == null ? null : record.getManufacturerSpecificData(0x004C);
        // At least 23 bytes: 2 header bytes, 16 for the UUID, 2 for major, 2 for minor and 1 for
        // power.
        return data != null && data.length >= 23 && data[0] == 0x02 && data[1] == 0x15 ? data : null;
    }

    public static String parseUuid(byte[] data) {
        StringBuilder uuid = new StringBuilder();
        for (int i = 2; i < 18; i++) {
            // Dashes before bytes 6, 8, 10 and 12 give the 8-4-4-4-12 lowercase hex form.
            if (i == 6 || i == 8 || i == 10 || i == 12) uuid.append('-');
            uuid.append(String.format(Locale.US, "%02x", data[i] & 0xff));
        }
        return uuid.toString();
    }

    public static int parseMajor(byte[] data) {
        // Big-endian and unsigned: bytes 0x01, 0x02 give 258.
        return (data[18] & 0xff) << 8 | data[19] & 0xff;
    }

    public static int parseMinor(byte[] data) {
        return (data[20] & 0xff) << 8 | data[21] & 0xff;
    }

    public static int parseTxPower(byte[] data) {
        // Kept signed, so the byte 0xC5 gives -59.
        return data[22];
    }

    /**
     * Metres from the power at one metre and the received power (log-distance, path-loss 2).
     */
    public static double calculateDistance(int txPower, int rssi) {
        // For example, txPower -59 and rssi -79 give 10^(20/20) = 10 metres, while equal values
        // give 1 metre.
        return Math.pow(10, (txPower - rssi) / 20.0);
    }
}
