/*
 * Marker interface that declares no methods, so implementing it requires no code.
 */
package mobi.lannevel.client.message;

public interface Tagged {
}
