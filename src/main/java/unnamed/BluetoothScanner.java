/*
 * Declares a Bluetooth scanner with a listener-based scan and an iBeacon scan that are started and
 * stopped through matching calls. getBeacons takes a time window in milliseconds. Availability,
 * enabled state and permission each have their own check.
 */
package unnamed;

import com.amap.location.support.bean.bluetooth.AmapBluetooth;

import java.util.List;

/**
 * A scanner of the Bluetooth devices and iBeacons around, for indoor location.
 */
public interface BluetoothScanner {
    boolean isAvailable();

    boolean isBluetoothEnabled();

    boolean setListener(ScanListener listener, ScanParams params);

    boolean hasScanPermission();

    List<AmapBluetooth> getBeacons(int windowMillis);

    boolean startIBeaconScan(ScanCallbackHolder callback, ScanParams params);

    boolean stopIBeaconScan(ScanCallbackHolder callback);

    boolean release(ScanListener listener);
}
