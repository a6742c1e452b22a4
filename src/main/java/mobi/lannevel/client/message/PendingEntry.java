/*
 * Holds one reserved offset slot and the writer that fills its body.
 */
package mobi.lannevel.client.message;

final class PendingEntry {
    final BaseMessage owner;
    int offset;
    Writer callback;

    PendingEntry(BaseMessage majorKind) {
        this.owner = majorKind;
    }
}
