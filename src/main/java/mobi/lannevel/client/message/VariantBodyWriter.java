/*
 * Deferred writer queued by VariantMessage.write; on flush, it writes the owner's VariantList with
 * the captured session at the buffer's current position.
 */
package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

class VariantBodyWriter implements Writer {
    final VariantMessage owner;
    final Session context;

    VariantBodyWriter(VariantMessage owner, Session context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void writeTo(ChunkedBuffer buffer) {
        this.owner.items.write(this.context, buffer);
    }
}
