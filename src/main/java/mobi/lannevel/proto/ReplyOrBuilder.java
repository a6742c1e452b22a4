/*
 * Empty interface extending com.google.a.v, declaring no methods of its own.
 */
package mobi.lannevel.proto;

public interface ReplyOrBuilder extends
    com.google.a.v
{

}
