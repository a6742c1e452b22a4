/*
 * Maps three connection states to the wire numbers 1 to 3, kept in value. getNumber and forNumber
 * convert in each direction.
 */
package mobi.lannevel.proto2;

public enum ConnectionState {
    ACL_CONNECTED(0, 1),
    ACL_DISCONNECTED(1, 2),
    ACL_DISCONNECT_REQUESTED(2, 3),
    ;
    
    
    public final int getNumber() { return value; }
    
    /**
     * 0 and anything above 3 give null, and ConnectionEvent's parser then drops the field.
     */
    public static ConnectionState forNumber(int value) {
        switch (value) {
            case 1: return ACL_CONNECTED;
            case 2: return ACL_DISCONNECTED;
            case 3: return ACL_DISCONNECT_REQUESTED;
            default: return null;
        }
    }
    
    private static com.google.a.m VERIFIER =
        new ConnectionStateVerifier();
    
    private final int value;
    
    // Only the wire value is kept; the declaration index is ignored.
    private ConnectionState(int index, int value) {
        this.value = value;
    }
}
