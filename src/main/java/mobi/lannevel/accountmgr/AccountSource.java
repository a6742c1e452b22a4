/*
 * Empty marker interface shared by the account manager and the authenticator.
 */
package mobi.lannevel.accountmgr;

public interface AccountSource {
}
