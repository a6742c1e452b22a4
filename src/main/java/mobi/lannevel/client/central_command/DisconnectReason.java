package mobi.lannevel.client.central_command;

/**
 * Why a connection to the virtual device ended or could not be made. Passed
 * to the account screens as the user notice.
 */
public enum DisconnectReason {
    AUTHENTICATION_ERROR,
    AUTHENTICATION_EXPIRED,
    BAD_POLICY,
    BAD_SPICE_VERSION,
    DEVICE_ADMIN_REQUIRED,
    DEVICE_UNSAVORY,
    EXPECTED_SECURE,
    EXPECTED_UNSECURE,
    FAILED_SENDING_TOKEN,
    GENERIC_FAILURE,
    INVALID_TOKEN,
    LINK_ERROR,
    NEW_ACCOUNT_FAILED,
    NOT_DC_SPICE,
    NO_ACTIVE_NETWORK,
    SPICE_CHANNEL_CLOSED,
    SPICE_CONNECT_FAILURE,
    SSL_CERTIFICATEPATH_ERROR,
    SSL_PROTOCOL_ERROR,
    TLS_HANDSHAKE_ERROR,
    UNEXPECTED_DATA_IN_LINK_EXCHANGE,
    USER_DISCONNECT
}
