/*
 * Interface with no members of its own, extending v; AccountInfo implements it.
 */
package mobi.lannevel.proto;

import com.google.a.v;

public interface AccountInfoOrBuilder
    extends v
{

}
