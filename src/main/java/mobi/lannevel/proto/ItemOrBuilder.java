/*
 * Empty interface extending com.google.a.v, declaring no methods of its own.
 */
package mobi.lannevel.proto;

public interface ItemOrBuilder extends
    com.google.a.v
{

}
