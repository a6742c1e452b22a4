/*
 * Two modes numbered 0 and 1; forNumber returns null for any other number, and the constructor
 * keeps only its second argument as the number.
 */
package mobi.lannevel.proto2;

import com.google.a.m;

public enum DeviceMode {
    VirtualDevice(0, 0),
    OneApp(1, 1);

    private static m internalValueMap = new DeviceModeInternalMap();

    private final int value;

    public final int getNumber() {
      return this.value;
    }

    public static DeviceMode forNumber(int value) {
      switch (value) {
      case 0:
        return VirtualDevice;
      case 1:
        return OneApp;
      }
      return null;
    }
  
  
  DeviceMode(int check, int index) {
    this.value = index;
  }
}
