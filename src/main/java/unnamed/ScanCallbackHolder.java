package unnamed;

/**
 * The listener an iBeacon scan reports to while it runs.
 */
public interface ScanCallbackHolder extends ScanListener {
}
