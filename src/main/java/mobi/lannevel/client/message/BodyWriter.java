/*
 * Deferred writer queued by CompoundMessage.write; when flushed, it writes the owner's current
 * header with the captured session at the buffer's current position.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class BodyWriter implements Writer {
    final CompoundMessage owner;
    final Session context;

    BodyWriter(CompoundMessage owner, Session context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void writeTo(ChunkedBuffer buffer) {
        this.owner.header.write(this.context, buffer);
    }
}
