/*
 * Deferred writer queued by LongPairMessage.write; when flushed, it writes the owner's header
 * Payload at the current buffer position using the captured session.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class SubBodyWriter implements Writer {
    final LongPairMessage owner;
    final Session context;

    SubBodyWriter(LongPairMessage owner, Session context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void writeTo(ChunkedBuffer buffer) {
        this.owner.header.write(this.context, buffer);
    }
}
