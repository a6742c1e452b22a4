/*
 * Declares no members; Stats implements it, extending com.google.a.v only.
 */
package mobi.lannevel.protocol;

public interface StatsOrBuilder extends com.google.a.v {
}
