/*
 * Scans for nearby Bluetooth LE advertisers and handles classic discovery broadcasts, turning
 * Android scan results into AmapBluetooth records. iBeacon advertisements are parsed into UUID,
 * major, minor, tx power and distance. startIBeaconScan starts the inner IBeaconScanCallback's
 * worker thread and then an LE scan. Each result is passed from onScanResult to that thread,
 * stored per device address, pruned after 5 s and, at most once a second, turned into a beacon
 * list for the registered callback. getBeacons reads the same per-address store, and the
 * configured mode chooses between newest-sample and whole-window averaging. Classic discovery
 * intents are processed on a separate task handler into the devices map, and every scan entry
 * point first passes isScanReady, which also obtains the adapter.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.bean.bluetooth.AmapBluetoothBLE;
import com.amap.location.support.bean.bluetooth.AmapBluetoothIBeacon;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class BluetoothBeaconScanner implements BluetoothScanner {
    /**
     * Guards setReceiverRegistered so unregisterReceiver is only called after a register call
     * succeeded, and a second register is skipped.
     */
    public boolean receiverRegistered;
    /**
     * Read from config in the constructor; "mix" makes getBeacons use newest-sample mode, and any
     * other value uses whole-window averaging.
     */
    public String bleMode = "mix";
    /**
     * Classic discovery results keyed by the numeric MAC from MacAddressUtil.toLong; a repeat
     * sighting updates the existing entry in place.
     */
    public Map<Long, AmapBluetooth> devices = new ConcurrentHashMap<>();
    /**
     * Checked by MAC in fillBluetoothInfo to set the bonded flag on classic devices.
     */
    public List<AmapBluetooth> bondedDevices = new CopyOnWriteArrayList<>();
    public IntentFilter intentFilter = new IntentFilter();
    /**
     * Receives the actions in intentFilter; handleIntent moves the work onto handler instead of
     * doing it in onReceive.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            handleIntent(intent);
        }
    };
    /**
     * Filled lazily by isBluetoothEnabled; startIBeaconScan dereferences it after isScanReady has
     * set it.
     */
    public BluetoothAdapter adapter;
    public BluetoothLeScanner scanner;
    /**
     * Set on a successful-looking start and cleared on stop; processResult reads it to decide
     * whether to deliver updates.
     */
    public ScanCallbackHolder callback;
    /**
     * Set when an LE scan is started or restarted by the watchdog, cleared on stop.
     */
    public boolean scanning;
    public IBeaconScanCallback scanCallback = new IBeaconScanCallback();
    /**
     * Runs discovery-intent processing; if it is null, handleIntent drops every intent.
     */
    public TaskHandler handler;
    public ScanListener listener;

    /**
     * The mode is read once here, so later config changes do not affect this instance.
     */
    public BluetoothBeaconScanner() {
        ConfigManager configManager = ConfigManager.getInstance();
        JSONObject config = configManager.getJsonConfig("indoorconfig", new JSONObject());
        bleMode = config.optString("ble_str", "mix");
        // Only FOUND is acted on in handleIntent; the discovery start and finish actions are
        // received but ignored.
        intentFilter.addAction("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        handler = AppContextHolder.getHandlerFactory().createHandler(AppContextHolder.getExecutor(), null);
    }

    /**
     * Any exception from the package manager lookup is logged and counts as no LE support.
     */
    public boolean hasBleFeature() {
        try {
            PackageManager packageManager = SystemServiceHelper.getPackageManager();
            if (packageManager.hasSystemFeature("android.hardware.bluetooth_le"))
                return true;
        } catch (Exception e) {
            Logger.error("sysblueprd", e);
        }
        return false;
    }

    @Override
    public boolean isAvailable() {
        return isScanReady();
    }

    @Override
    public boolean isBluetoothEnabled() {
        try {
            // Throwable is caught, so any failure getting or querying the adapter reports
            // disabled.
            if (this.adapter == null) {
                this.adapter = BluetoothAdapter.getDefaultAdapter();
            }
            return this.adapter != null && this.adapter.isEnabled();
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public boolean setListener(ScanListener listener, ScanParams params) {
        this.listener = listener;
        return true;
    }

    @Override
    public boolean hasScanPermission() {
        return checkScanPermission();
    }

    /**
     * windowMillis is a window in milliseconds, the same unit collectRecentBeacons and
     * collectAveragedBeacons expect.
     */
    @Override
    public List<AmapBluetooth> getBeacons(int windowMillis) {
        // With "mix", getBeacons(1000) returns each address's newest in-window sample with its
        // last-second RSSI average; otherwise every sample in the window is averaged.
        if (bleMode.equals("mix")) {
            return scanCallback.collectRecentBeacons(windowMillis);
        }
        return scanCallback.collectAveragedBeacons(windowMillis);
    }

    @Override
    public boolean startIBeaconScan(ScanCallbackHolder callback, ScanParams params) {
        try {
            Logger.info("sysblueprd", "req ibeacon");
            // isScanReady must run first: besides checking permissions, it is what sets adapter,
            // which the next lines dereference.
            if (!isScanReady() || !hasBleFeature()) {
                Logger.info("sysblueprd", "iBeacon not ready");
                return false;
            }
            this.callback = callback;
            if (this.scanner == null) {
                this.scanner = this.adapter.getBluetoothLeScanner();
            }
            if (this.scanner != null) {
                // The worker thread is started before the scan, but its handler is created only
                // once its looper is ready, and results arriving before that are dropped by
                // onScanResult.
                this.scanCallback.startWorkerThread();
                // A null filter list reports every advertiser, not only iBeacons; non-iBeacon
                // results are dropped later when beacons are collected.
                this.scanner.startScan(null, new ScanSettings.Builder().setScanMode(2).build(), this.scanCallback);
                this.scanning = true;
                return true;
            }
        } catch (Exception e) {
            Logger.error("sysblueprd", e);
        }
        return false;
    }

    @Override
    public boolean stopIBeaconScan(ScanCallbackHolder callback) {
        try {
            Logger.info("sysblueprd", "remove ibeacon");
            // If Bluetooth was turned off or a permission revoked, this returns false and leaves
            // the scan and worker thread as they are.
            if (!isScanReady() || !hasBleFeature()) {
                Logger.info("sysblueprd", "iBeacon not ready");
                return false;
            }
            if (this.scanner != null) {
                this.scanner.stopScan(this.scanCallback);
                this.scanning = false;
            }
            this.scanCallback.stopWorkerThread();
            this.callback = null;
            return true;
        } catch (Exception e) {
            Logger.error("sysblueprd", e);
            return false;
        }
    }

    @Override
    public boolean release(ScanListener listener) {
        try {
            // Only unregisters the discovery receiver; an LE scan in progress is not stopped here.
            setReceiverRegistered(false);
            return true;
        } catch (Exception e) {
            Logger.error("sysblueprd", e);
            return false;
        }
    }

    /**
     * A null result gets rssi 0, then convertScanResultWithRssi fails on it, logs and returns
     * null.
     */
    public final AmapBluetooth convertScanResult(ScanResult scanResult) {
        int rssi = 0;
        if (scanResult != null) {
            rssi = scanResult.getRssi();
        }
        return convertScanResultWithRssi(scanResult, rssi);
    }

    /**
     * An rssi of 0 is treated as absent: the iBeacon branch of fillBluetoothInfo leaves the field
     * untouched, and the plain BLE branch falls back to the result's own RSSI.
     */
    public final AmapBluetooth convertScanResultWithRssi(ScanResult scanResult, int rssi) {
        try {
            ScanRecord scanRecord = scanResult.getScanRecord();
            BluetoothDevice bluetoothDevice = scanResult.getDevice();
            byte[] iBeaconData = BeaconParser.extractIBeaconData(scanRecord);
            // AmapBluetoothIBeacon is assignable to AmapBluetoothBLE, so both kinds share this
            // variable; the presence of iBeacon data alone picks the subclass.
            AmapBluetoothBLE ble = iBeaconData == null ? new AmapBluetoothBLE() : new AmapBluetoothIBeacon();
            fillBluetoothInfo(bluetoothDevice, ble, rssi, scanResult, iBeaconData);
            return ble;
        } catch (Exception e) {
            Logger.error("sysblueprd", e);
            return null;
        }
    }

    public final void fillBluetoothInfo(BluetoothDevice device, AmapBluetooth amapBluetooth, int rssi, ScanResult scanResult, byte[] beaconData) {
        if (device == null || amapBluetooth == null) {
            return;
        }
        try {
            // Scan timestamps are nanoseconds since boot; dividing by 1,000,000 gives milliseconds
            // on the same base as SystemClock.elapsedRealtime, e.g. 5,000,000,000 ns becomes 5000
            // ms. A missing or zero timestamp falls back to now.
            if (scanResult == null || scanResult.getTimestampNanos() == 0) {
                amapBluetooth.systemTickTime = SystemClock.elapsedRealtime();
            } else {
                amapBluetooth.systemTickTime = scanResult.getTimestampNanos() / 1000000;
            }
            if (rssi != 0) {
                amapBluetooth.rssi = rssi;
            }
            amapBluetooth.mac = MacAddressUtil.toLong(device.getAddress());
            // The iBeacon test must come before the BLE test, because an iBeacon object also
            // passes instanceof AmapBluetoothBLE and would then lose its UUID, major, minor and
            // distance.
            if (amapBluetooth instanceof AmapBluetoothIBeacon) {
                AmapBluetoothIBeacon beacon = (AmapBluetoothIBeacon) amapBluetooth;
                amapBluetooth.type = 10;
                if (scanResult != null && scanResult.getScanRecord() != null && !TextUtils.isEmpty(scanResult.getScanRecord().getDeviceName())) {
                    amapBluetooth.name = scanResult.getScanRecord().getDeviceName();
                }
                if (beaconData != null) {
                    beacon.uuid = BeaconParser.parseUuid(beaconData);
                    beacon.major = BeaconParser.parseMajor(beaconData);
                    beacon.minor = BeaconParser.parseMinor(beaconData);
                    beacon.txPower = BeaconParser.parseTxPower(beaconData);
                }
                // Distance is only computed when both tx power and RSSI lie in -127..126;
                // otherwise distance keeps its previous value.
                if (isValidRssi(beacon.txPower) && isValidRssi(amapBluetooth.rssi)) {
                    beacon.distance = BeaconParser.calculateDistance(beacon.txPower, amapBluetooth.rssi);
                }
            } else if (amapBluetooth instanceof AmapBluetoothBLE) {
                AmapBluetoothBLE amapBluetoothBLE = (AmapBluetoothBLE) amapBluetooth;
                if (scanResult != null) {
                    if (amapBluetooth.rssi == 0) {
                        amapBluetooth.rssi = scanResult.getRssi();
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        amapBluetoothBLE.txPower = scanResult.getTxPower();
                    }
                    if (scanResult.getScanRecord() != null) {
                        amapBluetoothBLE.bytes = scanResult.getScanRecord().getBytes();
                    }
                }
            } else {
                // Plain AmapBluetooth objects come from classic discovery; below API 31 the legacy
                // BLUETOOTH permission is required, and from 31 the connect permission below is
                // the gate.
                if (Build.VERSION.SDK_INT < 31 && !PermissionChecker.isGranted("android.permission.BLUETOOTH")) {
                    return;
                }
                if (hasConnectPermission()) {
                    int type = device.getType();
                    amapBluetooth.name = device.getName();
                    amapBluetooth.type = type;
                    BluetoothClass bluetoothClass = device.getBluetoothClass();
                    if (bluetoothClass != null) {
                        amapBluetooth.mainDeviceType = bluetoothClass.getMajorDeviceClass();
                        amapBluetooth.subDeviceType = bluetoothClass.getDeviceClass();
                    }
                    amapBluetooth.connected = isDeviceConnected(device);
                    // Linear MAC match against the bonded list; stops at the first match and
                    // leaves bonded unchanged when none matches.
                    Iterator<AmapBluetooth> it = bondedDevices.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (amapBluetooth.mac == it.next().mac) {
                            amapBluetooth.bonded = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("sysblueprd", e);
        }
    }

    /**
     * synchronized covers only building and posting the runnable; the intent is read later on
     * handler's thread.
     */
    public final synchronized void handleIntent(final Intent intent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (Objects.equals(intent.getAction(), "android.bluetooth.device.action.FOUND")) {
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        // Only devices of type 1 or 3 with a non-empty address are recorded, and
                        // on API 31+ only with the connect permission.
                        if (bluetoothDevice != null && hasConnectPermission() && ((bluetoothDevice.getType() == 1 || bluetoothDevice.getType() == 3) && !TextUtils.isEmpty(bluetoothDevice.getAddress()))) {
                            long mac = MacAddressUtil.toLong(bluetoothDevice.getAddress());
                            AmapBluetooth bluetoothInfo = (AmapBluetooth) devices.get(mac);
                            if (bluetoothInfo == null) {
                                bluetoothInfo = new AmapBluetooth();
                            }
                            // If the RSSI extra is absent, 127 is passed; being non-zero it
                            // overwrites the stored rssi, and it lies outside the range
                            // isValidRssi accepts.
                            fillBluetoothInfo(bluetoothDevice, bluetoothInfo, intent.getShortExtra("android.bluetooth.device.extra.RSSI", (short) 127), null, null);
                            // For a new device the entry is added only after it has been filled;
                            // for a known one this re-puts the same object.
                            devices.put(mac, bluetoothInfo);
                            return;
                        }
                        return;
                    }
                } catch (Exception e) {
                    Logger.error("sysblueprd", e);
                }
            }
        };
        if (this.handler != null) {
            handler.post(runnable);
        }
    }

    /**
     * Inclusive range: -127 and 126 pass, 127 fails.
     */
    public final boolean isValidRssi(int rssi) {
        return rssi >= -127 && rssi <= 126;
    }

    public final boolean isDeviceConnected(BluetoothDevice bluetoothDevice) {
        try {
            // isConnected is looked up by reflection; any failure, or a non-Boolean result,
            // reports not connected.
            Method method = BluetoothDevice.class.getDeclaredMethod("isConnected", new Class[0]);
            if (method != null) {
                method.setAccessible(true);
                Object invoke = method.invoke(bluetoothDevice, new Object[0]);
                if (invoke instanceof Boolean) {
                    return ((Boolean) invoke).booleanValue();
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            Logger.warn("sysblueprd", e);
            return false;
        }
    }

    public final boolean checkScanPermission() {
        // API 31+ needs only BLUETOOTH_SCAN; older versions need both BLUETOOTH and
        // BLUETOOTH_ADMIN.
        if (Build.VERSION.SDK_INT >= 31) {
            if (!PermissionChecker.isGranted("android.permission.BLUETOOTH_SCAN")) {
                return false;
            }
        } else if (!PermissionChecker.isGranted("android.permission.BLUETOOTH") || !PermissionChecker.isGranted("android.permission.BLUETOOTH_ADMIN")) {
            return false;
        }
        return true;
    }

    public final boolean hasConnectPermission() {
        // Below API 31 there is no runtime connect permission to check, so this is true.
        if (Build.VERSION.SDK_INT >= 31) {
            return PermissionChecker.isGranted("android.permission.BLUETOOTH_CONNECT");
        }
        return true;
    }

    public final boolean hasLocationPermission() {
        return PermissionChecker.isGranted("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * A failed register leaves the flag false so a later call retries; a failed unregister leaves
     * it true.
     */
    private void setReceiverRegistered(boolean register) {
        if (register) {
            if (!this.receiverRegistered) {
                try {
                    if (Build.VERSION.SDK_INT >= 34) {
                        // 2 = Context.RECEIVER_EXPORTED
                        ((Context) AppContextHolder.getContext()).registerReceiver(this.receiver, intentFilter, 2);
                    } else {
                        ((Context) AppContextHolder.getContext()).registerReceiver(this.receiver, intentFilter);
                    }
                    this.receiverRegistered = true;
                } catch (Exception e) {
                    Logger.error("sysblueprd", e);
                }
            }
        } else {
            try {
                if (receiverRegistered) {
                    ((Context) AppContextHolder.getContext()).unregisterReceiver(receiver);
                    this.receiverRegistered = false;
                }
            } catch (Exception e) {
                Logger.error("sysblueprd", e);
            }
        }
    }

    /**
     * Checks scan permission, then location, then adapter state; the last step also caches
     * adapter, which callers rely on.
     */
    public final boolean isScanReady() {
        if (!checkScanPermission()) {
            Logger.info("sysblueprd", "no scan permission");
            return false;
        } else if (!hasLocationPermission()) {
            Logger.info("sysblueprd", "no loc permission");
            return false;
        } else if (!isBluetoothEnabled()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Receives LE results, moves them to its own HandlerThread, and keeps the per-address sample
     * store that report delivery, pruning and both collect methods share.
     */
    public class IBeaconScanCallback extends ScanCallback {
        /**
         * Values are Collections.synchronizedList wrappers, so iterating one needs a lock on the
         * list, as collectAveragedBeacons takes.
         */
        public Map<String, List<ScanResult>> resultsByAddress = new ConcurrentHashMap();
        /**
         * Wall-clock time of the last delivery, also read by cleanupRunnable; it only advances
         * when a callback is set, so without one the watchdog restarts the scan on every tick.
         */
        public long lastReportTime = 0;
        public long lastCleanupTime = 0;
        public Handler handler;
        /**
         * volatile because the scan callback thread, the worker thread and start/stop callers all
         * read it.
         */
        public volatile boolean running = false;
        public HandlerThread thread;
        // Restarts the scan when no results have been reported for a while
        public Runnable cleanupRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (running) {
                        // Checked every 10 s against a 5 s threshold: the scan is stopped and
                        // restarted with the same settings when no report was made in the last 5
                        // s.
                        if (System.currentTimeMillis() - lastReportTime > 5000 && scanner != null && isScanReady() && hasBleFeature()) {
                            scanner.stopScan(scanCallback);
                            scanner.startScan((List) null, new ScanSettings.Builder().setScanMode(2).build(), scanCallback);
                            scanning = true;
                        }
                        // Reschedules only while running; stopWorkerThread's
                        // removeCallbacksAndMessages cancels the pending run.
                        if (handler != null) {
                            handler.postDelayed(this, 10000L);
                        }
                    }
                } catch (Exception e) {
                    Logger.exception(e);
                }
            }
        };

        public IBeaconScanCallback() {
        }

        /**
         * The running flag makes a repeated start a no-op while a thread is active.
         */
        public final synchronized void startWorkerThread() {
            if (!running) {
                running = true;
                thread = new HandlerThread("IBeaconScanCallback") {
                    @Override // android.os.HandlerThread
                    public void onLooperPrepared() {
                        // stopWorkerThread may run before the looper is ready, while handler is
                        // still null and the looper cannot be quit from there, so the thread quits
                        // itself here instead.
                        if (!running) {
                            quit();
                            return;
                        }
                        handler = new Handler(getLooper()) {
                            @Override // android.os.Handler
                            public void handleMessage(Message message) {
                                if (message.what == 1 && message.obj != null) {
                                    processResult((ScanResult) message.obj);
                                }
                            }
                        };
                        // The first watchdog check runs 10 s after the worker is ready.
                        handler.postDelayed(cleanupRunnable, 10000L);
                    }
                };
                thread.start();
            }
        }

        public final synchronized void stopWorkerThread() {
            if (running) {
                running = false;
                if (handler != null) {
                    // Queued results and the next watchdog run are discarded before the looper
                    // quits.
                    handler.removeCallbacksAndMessages(null);
                    handler.getLooper().quit();
                    handler = null;
                }
            }
        }

        @Override // android.bluetooth.le.ScanCallback
        public void onScanResult(int callbackType, ScanResult result) {
            if (running) {
                try {
                    // Results arriving before the handler exists or after the looper quit are
                    // dropped.
                    if (handler != null && handler.getLooper().getThread().isAlive()) {
                        Message msg = handler.obtainMessage(1, result);
                        msg.sendToTarget();
                    }
                } catch (Exception e) {
                    Logger.exception(e);
                }
            }
        }

        public final void processResult(ScanResult scanResult) {
            try {
                long currentTime = System.currentTimeMillis();
                if (scanResult != null && scanResult.getDevice() != null && !TextUtils.isEmpty(scanResult.getDevice().getAddress())) {
                    // Samples are appended in arrival order, so the newest is last, which
                    // collectRecentBeacons relies on.
                    List<ScanResult> list = this.resultsByAddress.get(scanResult.getDevice().getAddress());
                    if (list == null) {
                        list = Collections.synchronizedList(new ArrayList());
                    }
                    list.add(scanResult);
                    this.resultsByAddress.put(scanResult.getDevice().getAddress(), list);
                }
                ScanListener currentCallback = callback;
                // Throttled to one report per second of wall-clock time: with lastReportTime 0,
                // results at t=0, 400 ms and 1200 ms report at 0 and 1200 only.
                if (currentCallback != null && currentTime - lastReportTime > 1000) {
                    List<AmapBluetooth> recentBeacons = getBeacons(1000);
                    currentCallback.onUpdate(2, recentBeacons);
                    StatsReporter.report(32L, new Object[]{10, recentBeacons});
                    lastReportTime = currentTime;
                }
                // Runs at most every 6 s and drops samples whose scan timestamp is over 5 s old,
                // measured on the elapsed-realtime clock the timestamps use; keys and lists are
                // copied so removals do not disturb the loops.
                if (currentTime - lastCleanupTime > 6000) {
                    Set<String> addressSet = new HashSet<>(this.resultsByAddress.keySet());
                    long now = SystemClock.elapsedRealtimeNanos();
                    for (String address : addressSet) {
                        List<ScanResult> list = this.resultsByAddress.get(address);
                        if (list != null) {
                            List<ScanResult> copy = new ArrayList<>(list);
                            for (ScanResult scanResult2 : copy) {
                                if (now - scanResult2.getTimestampNanos() > 5000000000L) {
                                    list.remove(scanResult2);
                                }
                            }
                            copy.clear();
                            // Empty lists are removed so addresses that are no longer seen do not
                            // remain as keys.
                            if (list.size() == 0) {
                                this.resultsByAddress.remove(address);
                            }
                        }
                    }
                    addressSet.clear();
                    lastCleanupTime = currentTime;
                }
            } catch (Exception e) {
                Logger.exception(e);
            }
        }

        /**
         * Looks only at each address's newest sample within the windowMillis window. If that
         * sample is over 1 s old it is reported as is. Otherwise the RSSI of every sample from the last
         * second is averaged onto the newest one.
         */
        public List<AmapBluetooth> collectRecentBeacons(int windowMillis) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ArrayList beacons = new ArrayList();
            try {
                for (String address : this.resultsByAddress.keySet()) {
                    List<ScanResult> list = this.resultsByAddress.get(address);
                    if (list != null && list.size() > 0) {
                        // The last element is the newest sample because processResult appends.
                        ScanResult scanResult = list.get(list.size() - 1);
                        // This is the sample's age in nanoseconds, not a timestamp.
                        long timestampNanos = elapsedRealtimeNanos - scanResult.getTimestampNanos();
                        // windowMillis * 1000000L is computed in long, so large windows do not
                        // overflow int; e.g. 1000 becomes 1,000,000,000 ns. With that 1000 ms
                        // window an age passing here cannot exceed one second, so the averaging
                        // branch is taken.
                        if (timestampNanos <= windowMillis * 1000000L) {
                            if (timestampNanos > 1000000000) {
                                AmapBluetooth beacon = convertScanResult(scanResult);
                                if (beacon instanceof AmapBluetoothIBeacon) {
                                    beacons.add(beacon);
                                }
                            } else {
                                int count = 0;
                                int rssiSum = 0;
                                ScanResult newest = null;
                                // Walks backward so newest is the first in-second sample met;
                                // older samples are skipped without stopping the walk.
                                for (int size = list.size() - 1; size >= 0; size--) {
                                    ScanResult sample = list.get(size);
                                    if (elapsedRealtimeNanos - sample.getTimestampNanos() <= 1000000000) {
                                        if (newest == null) {
                                            newest = sample;
                                        }
                                        rssiSum += sample.getRssi();
                                        count++;
                                    }
                                }
                                if (count > 0) {
                                    // Float division then Math.round; e.g. -60 and -61 sum to
                                    // -121, average -60.5, which rounds to -60.
                                    int averageRssi = Math.round((rssiSum * 1.0f) / count);
                                    AmapBluetooth averaged = convertScanResultWithRssi(newest, averageRssi);
                                    // Non-iBeacon results, and a null from a failed conversion,
                                    // are left out.
                                    if (averaged instanceof AmapBluetoothIBeacon) {
                                        beacons.add(averaged);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Exceptions are swallowed, so the list holds whatever was gathered before a failure.
            return beacons;
        }

        /**
         * Averages every sample younger than windowMillis. The first remaining sample in the list
         * supplies the record for the result.
         */
        public List<AmapBluetooth> collectAveragedBeacons(int windowMillis) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ArrayList beacons = new ArrayList();
            try {
                for (String address : this.resultsByAddress.keySet()) {
                    List<ScanResult> list = this.resultsByAddress.get(address);
                    if (list != null && list.size() > 0) {
                        int count = 0;
                        int rssiSum = 0;
                        // The lock is required while iterating a synchronizedList, and it also
                        // blocks processResult's removals from this list until the loop ends.
                        synchronized (list) {
                            for (ScanResult scanResult : list) {
                                // The window is strict here, unlike the inclusive check in
                                // collectRecentBeacons; a 3000 ms window keeps samples under
                                // 3,000,000,000 ns old.
                                if (elapsedRealtimeNanos - scanResult.getTimestampNanos() < windowMillis * 1000000L) {
                                    rssiSum += scanResult.getRssi();
                                    count++;
                                }
                            }
                        }
                        if (count > 0) {
                            int averageRssi = Math.round((rssiSum * 1.0f) / count);
                            // list.get(0) is the oldest retained sample, even if it is outside the
                            // window, so its record and timestamp go out with the averaged RSSI.
                            AmapBluetooth averaged = convertScanResultWithRssi(list.get(0), averageRssi);
                            if (averaged instanceof AmapBluetoothIBeacon) {
                                beacons.add(averaged);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error("sysblueprd", e);
            }
            return beacons;
        }
    }
}
