/*
 * Maps channel codes 1 through 13 to a shared message factory and to a display name. Both lookups
 * use the same numbering, and each returns null for any other code. The factories are static
 * single instances created with the class, so every call for a given code returns the same object.
 * Callers use that object through the PacketCreator interface to build the messages for its
 * channel.
 */
package mobi.lannevel.client.message;

public class ChannelRegistry implements Tagged {
    /**
     * Created once at class load; factoryFor hands out these same instances rather than new ones,
     * so any state a factory holds is shared by all callers.
     */
    private static final MessageFactory3 mainFactory = new MessageFactory3();
    private static final MessageFactory displayFactory = new MessageFactory();
    private static final MessageFactory2 inputsFactory = new MessageFactory2();
    private static final CursorMessageFactory cursorFactory = new CursorMessageFactory();
    private static final PacketFactory playbackFactory = new PacketFactory();
    private static final LegacyPacketFactory recordFactory = new LegacyPacketFactory();
    private static final ControlMessageFactory tunnelFactory = new ControlMessageFactory();
    private static final MinimalPacketFactory smartcardFactory = new MinimalPacketFactory();
    private static final TracingMessageFactory usbredirFactory = new TracingMessageFactory();
    private static final ExtendedPacketFactory portFactory = new ExtendedPacketFactory();
    private static final AltMessageFactory telemetryFactory = new AltMessageFactory();
    private static final CloudMessageFactory cloudFactory = new CloudMessageFactory();
    private static final CameraMessageFactory cameraFactory = new CameraMessageFactory();

    public static final PacketCreator factoryFor(int tag) {
        // Declared as MessageFactory4 so that each case can assign a subtype of it; the result is
        // returned as a PacketCreator.
        MessageFactory4 factory;
        switch (tag) {
            case 1:
                factory = mainFactory;
                break;
            case 2:
                factory = displayFactory;
                break;
            case 3:
                factory = inputsFactory;
                break;
            case 4:
                factory = cursorFactory;
                break;
            case 5:
                factory = playbackFactory;
                break;
            case 6:
                factory = recordFactory;
                break;
            case 7:
                factory = tunnelFactory;
                break;
            case 8:
                factory = smartcardFactory;
                break;
            case 9:
                factory = usbredirFactory;
                break;
            case 10:
                factory = portFactory;
                break;
            case 11:
                // For example, code 11 returns the AltMessageFactory instance, which builds an
                // IntMessage for message type 101 and falls back to MessageFactory4 for every
                // other type.
                factory = telemetryFactory;
                break;
            case 12:
                factory = cloudFactory;
                break;
            case 13:
                factory = cameraFactory;
                break;
            default:
                // Code 0, negative codes and codes above 13 give null, so callers must check the
                // result before calling create.
                factory = null;
                break;
        }
        return factory;
    }

    /**
     * Returns the label for the same numbering as factoryFor, so 4 gives "CursorChannel" and
     * unknown codes give null.
     */
    public static final String channelName(int code) {
        switch (code) {
            case 1:
                return "MainChannel";
            case 2:
                return "DisplayChannel";
            case 3:
                return "InputsChannel";
            case 4:
                return "CursorChannel";
            case 5:
                return "PlaybackChannel";
            case 6:
                return "RecordChannel";
            case 7:
                return "TunnelChannel";
            case 8:
                return "SmartcardChannel";
            case 9:
                return "UsbredirChannel";
            case 10:
                return "PortChannel";
            case 11:
                return "TelemetryChannel";
            case 12:
                return "CloudChannel";
            case 13:
                return "CameraChannel";
            default:
                return null;
        }
    }
}
