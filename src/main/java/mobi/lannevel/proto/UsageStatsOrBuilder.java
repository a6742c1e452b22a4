/*
 * Interface with no members of its own that extends com.google.a.v; UsageStats implements it.
 */
package mobi.lannevel.proto;

public interface UsageStatsOrBuilder
        extends com.google.a.v {

}
