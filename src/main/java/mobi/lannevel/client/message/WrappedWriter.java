package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Writer that emits a WrappedPayload's Payload, passing on the session captured when the wrapper
 * was written.
 */
class WrappedWriter implements Writer {
    final WrappedPayload wrapper;
    final Session session;

    WrappedWriter(WrappedPayload wrapper, Session session) {
        this.wrapper = wrapper;
        this.session = session;
    }

    @Override
    public void writeTo(ChunkedBuffer self) {
        wrapper.request.write(session, self);
    }
}
