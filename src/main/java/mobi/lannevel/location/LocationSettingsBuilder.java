package mobi.lannevel.location;

public final class LocationSettingsBuilder extends com.google.a.k {
  private int bitField0;
  private Object provider = "";
  private int minTime;
  private int minDistance;
  private boolean gpsEnabled;
  private boolean networkEnabled;
  private boolean passiveEnabled;
  private boolean wifiEnabled;
  private boolean cellEnabled;
  private boolean bluetoothEnabled;
  private boolean sensorEnabled;
  private boolean backgroundEnabled;

  static LocationSettingsBuilder create() {
    return new LocationSettingsBuilder();
  }

  public LocationSettingsBuilder setProvider(String value) {
    provider = value;
    bitField0 |= 0x00000001;
    return this;
  }

  public LocationSettingsBuilder setMinTime(int value) {
    minTime = value;
    bitField0 |= 0x00000002;
    return this;
  }

  public LocationSettingsBuilder setMinDistance(int value) {
    minDistance = value;
    bitField0 |= 0x00000004;
    return this;
  }

  public LocationSettingsBuilder setGpsEnabled(boolean value) {
    gpsEnabled = value;
    bitField0 |= 0x00000008;
    return this;
  }

  public LocationSettingsBuilder setNetworkEnabled(boolean value) {
    networkEnabled = value;
    bitField0 |= 0x00000010;
    return this;
  }

  public LocationSettingsBuilder setPassiveEnabled(boolean value) {
    passiveEnabled = value;
    bitField0 |= 0x00000020;
    return this;
  }

  public LocationSettingsBuilder setWifiEnabled(boolean value) {
    wifiEnabled = value;
    bitField0 |= 0x00000040;
    return this;
  }

  public LocationSettingsBuilder setCellEnabled(boolean value) {
    cellEnabled = value;
    bitField0 |= 0x00000080;
    return this;
  }

  public LocationSettingsBuilder setBluetoothEnabled(boolean value) {
    bluetoothEnabled = value;
    bitField0 |= 0x00000100;
    return this;
  }

  public LocationSettingsBuilder setSensorEnabled(boolean value) {
    sensorEnabled = value;
    bitField0 |= 0x00000200;
    return this;
  }

  public LocationSettingsBuilder setBackgroundEnabled(boolean value) {
    backgroundEnabled = value;
    bitField0 |= 0x00000400;
    return this;
  }

  public LocationSettings build() {
    LocationSettings result = new LocationSettings(this);
    result.provider = provider;
    result.minTime = minTime;
    result.minDistance = minDistance;
    result.gpsEnabled = gpsEnabled;
    result.networkEnabled = networkEnabled;
    result.passiveEnabled = passiveEnabled;
    result.wifiEnabled = wifiEnabled;
    result.cellEnabled = cellEnabled;
    result.bluetoothEnabled = bluetoothEnabled;
    result.sensorEnabled = sensorEnabled;
    result.backgroundEnabled = backgroundEnabled;
    result.bitField0 = bitField0;
    return result;
  }
}
