package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Writer that copies a BlobPair's tail slice into the buffer it is given.
 */
class TailWriter implements Writer {
    final BlobPair pair;

    TailWriter(BlobPair pair) {
        this.pair = pair;
    }

    @Override
    public void writeTo(ChunkedBuffer self) {
        self.writeBuffer(pair.tail);
    }
}
