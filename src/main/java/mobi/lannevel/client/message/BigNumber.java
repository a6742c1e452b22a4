/*
 * Carries one BigInteger: write puts it into the buffer with writeBigInteger, and read replaces it
 * with the result of readBigInteger.
 */
package mobi.lannevel.client.message;

import java.math.BigInteger;
import mobi.lannevel.client.io.ByteReader;
import mobi.lannevel.client.io.ChunkedBuffer;

public class BigNumber extends PooledMessage {
  public BigInteger value;
  @Override
  public void write(Session session, ChunkedBuffer buf) {
    buf.writeBigInteger(value);
  }

  @Override
  public void read(Session session, ByteReader in) {
    value = in.readBigInteger();
  }
}
