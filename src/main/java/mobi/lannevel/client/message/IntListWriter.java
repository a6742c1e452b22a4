package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Writer that emits count & 0xFF ints of an IntListBody, so values must hold at least that many.
 */
class IntListWriter implements Writer {
    final IntListBody list;

    IntListWriter(IntListBody list) {
        this.list = list;
    }

    @Override
    public void writeTo(ChunkedBuffer self) {
        for (int i = 0; i < (list.count & 0xFF); i++) {
            self.writeInt(list.values[i]);
        }
    }
}
