/*
 * Deferred writer queued by LinkedMessage.write; on flush, it writes the owner's header list with
 * the captured session at the buffer's current position.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class LinkedBodyWriter implements Writer {
    final LinkedMessage owner;
    final Session context;

    LinkedBodyWriter(LinkedMessage owner, Session context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void writeTo(ChunkedBuffer buffer) {
        this.owner.header.write(this.context, buffer);
    }
}
