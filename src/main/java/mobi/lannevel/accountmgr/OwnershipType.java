/*
 * Ownership categories for an account: shared, personal or unknown.
 */
package mobi.lannevel.accountmgr;

public enum OwnershipType {
    SHARED,
    PERSONAL,
    UNKNOWN;
}
