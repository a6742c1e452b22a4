/*
 * Package-private class with no fields or methods.
 */
package mobi.lannevel.accountmgr;

class EmptyHolder {
}
