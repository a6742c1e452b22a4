package mobi.lannevel.client.message;

import mobi.lannevel.client.io.ChunkedBuffer;

/**
 * Writer that emits a Transaction's Payload into the given buffer, passing on the session captured
 * when the Transaction was written.
 */
class TransactionWriter implements Writer {
    final Transaction transaction;
    final Session session;

    TransactionWriter(Transaction transaction, Session session) {
        this.transaction = transaction;
        this.session = session;
    }

    @Override
    public void writeTo(ChunkedBuffer self) {
        transaction.request.write(session, self);
    }
}
