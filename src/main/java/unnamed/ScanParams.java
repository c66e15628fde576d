package unnamed;

/**
 * The settings a caller gives a Bluetooth scan; the scanner reads none of them.
 */
public class ScanParams {
}
