package mobi.lannevel.client.service;

/**
 * The ways of proceeding after a reconnection attempt.
 */
enum ReconnectMode {
    IMMEDIATELY,
    DELAYED,
    KEEPOPEN
}
