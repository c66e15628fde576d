/*
 * Holder for one sighting's RSSI, raw bytes and nanosecond first-seen and last-seen times.
 */
package unnamed;

public class ScanSample {
    public int rssi;
    public byte[] data;
    public long firstSeenNanos;
    public long lastSeenNanos;
}
