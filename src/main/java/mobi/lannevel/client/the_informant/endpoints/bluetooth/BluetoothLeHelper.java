package mobi.lannevel.client.the_informant.endpoints.bluetooth;

class BluetoothLeHelper {}
