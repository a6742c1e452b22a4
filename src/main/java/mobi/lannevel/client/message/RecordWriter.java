package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Writer that emits a Record's extras, using the session captured when the Record was written.
 */
class RecordWriter implements Writer {
    final Record record;
    final Session session;

    RecordWriter(Record record, Session session) {
        this.record = record;
        this.session = session;
    }

    @Override
    public void writeTo(ChunkedBuffer self) {
        record.extras.write(session, self);
    }
}
