/*
 * Writer that copies a BlobPair's head slice into the buffer it is given.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class HeadWriter implements Writer {
    final BlobPair pair;

    HeadWriter(BlobPair pair) {
        this.pair = pair;
    }

    @Override
    public void writeTo(ChunkedBuffer self) {
        self.writeBuffer(pair.head);
    }
}
