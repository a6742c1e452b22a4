package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Writer that emits a Block's Payload into the given buffer, using the session captured when the
 * Block was written.
 */
class BlockWriter implements Writer {
    final Block block;
    final Session session;

    BlockWriter(Block block, Session session) {
        this.block = block;
        this.session = session;
    }

    @Override
    public void writeTo(ChunkedBuffer self) {
        block.request.write(session, self);
    }
}
