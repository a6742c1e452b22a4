package mobi.lannevel.client.the_informant.endpoints.bluetooth;

/**
 * A Bluetooth device address, held as the 48-bit number the agent uses.
 */
class MacAddress {
    private final long value;

    MacAddress(long value) {
        this.value = value;
    }

    MacAddress(String address) {
        this(parse(address));
    }

    /** Reads an address written as six hexadecimal bytes separated by colons. */
    static long parse(String address) {
        return Long.parseLong(address.replace(":", ""), 16);
    }

    long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MacAddress && ((MacAddress) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        StringBuilder address = new StringBuilder(String.format("%012X", value));
        for (int i = 10; i > 0; i -= 2) {
            address.insert(i, ':');
        }
        return address.toString();
    }
}
