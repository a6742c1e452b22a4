/*
 * Interface adding nothing to v; ConfigWrapper is declared to implement it.
 */
package mobi.lannevel.proto.config;

import com.google.a.v;

public interface ConfigWrapperOrBuilder
    extends v
{
}
