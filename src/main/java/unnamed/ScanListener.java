/*
 * One method, so a lambda can serve. It receives a numeric report type and the found devices as
 * AmapBluetooth entries.
 */
package unnamed;

import com.amap.location.support.bean.bluetooth.AmapBluetooth;

import java.util.List;

/**
 * Told what a Bluetooth scan found; type 2 is a report of iBeacons.
 */
public interface ScanListener {
    void onUpdate(int type, List<AmapBluetooth> found);
}
