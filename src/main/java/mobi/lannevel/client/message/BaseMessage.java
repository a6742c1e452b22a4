/*
 * Implements the Session side of encoding. encodeTo writes a placeholder size, and subclasses then
 * set position to where the body starts. encodeWith reserves 4-byte slots for bodies written
 * later, and writeFlags fills each slot and writes its body. writeHeader then patches the real
 * body size into the placeholder. Offsets and size both count from position, so position must be
 * set before any body is written, and writeHeader belongs after every body byte, deferred ones
 * included.
 */
package mobi.lannevel.client.message;

import java.util.ArrayList;
import mobi.lannevel.client.io.ChunkedBuffer;

public abstract class BaseMessage implements Session {
    public long size;
    protected int position;
    protected int kind;
    protected ArrayList pendingWrites = null;
    public int type;

    BaseMessage() {
    }

    BaseMessage(int type, PooledMessage message) {
        this.type = type;
    }

    @Override
    public final int getSize() {
        return this.type;
    }

    @Override
    public final long getOffset() {
        return this.size;
    }

    @Override
    public void encodeTo(ChunkedBuffer buffer) {
        // kind keeps the buffer position of the size field so writeHeader can seek back to it.
        this.kind = buffer.getPosition();
        buffer.writeUnsignedInt(this.size);
    }

    @Override
    public int getLimit() {
        return this.position;
    }

    @Override
    public void writeHeader(ChunkedBuffer buffer) {
        int current = buffer.getPosition();
        // Size counts body bytes only: a body start of 6 with the buffer at 50 gives 44.
        this.size = current - this.position;
        buffer.seek(this.kind);
        buffer.writeUnsignedInt(this.size);
        buffer.seek(current);
    }

    @Override
    public void encodeWith(ChunkedBuffer buffer, Writer writer) {
        if (this.pendingWrites == null) {
            this.pendingWrites = new ArrayList();
        }
        PendingEntry entry = new PendingEntry(this);
        entry.offset = buffer.getPosition();
        entry.callback = writer;
        this.pendingWrites.add(entry);
        buffer.writeInt(0);
    }

    @Override
    public void writeFlags(ChunkedBuffer buffer) {
        // Fill in each reserved offset slot and write its body; bodies may queue further writes.
        do {
            ArrayList pending = this.pendingWrites;
            // Detaching the list first sends entries queued by bodies in this pass into a fresh
            // list, not the one being iterated, which avoids a ConcurrentModificationException.
            this.pendingWrites = null;
            for (PendingEntry entry : (ArrayList<PendingEntry>) pending) {
                int current = buffer.getPosition();
                buffer.seek(entry.offset);
                // The offset is relative to the body start: body start 6 and current 40 store 34,
                // matching the getLimit() + len lookup that readers use.
                buffer.writeInt(current - this.position);
                buffer.seek(current);
                entry.callback.writeTo(buffer);
            }
        } while (isEmpty());
    }

    @Override
    public boolean isEmpty() {
        return this.pendingWrites != null && this.pendingWrites.size() > 0;
    }
}
