package mobi.lannevel.accountmgr;

/**
 * Interface used to indicate when we are attempting a network connection
 *
 */

public interface ConnectionListener {
	void onConnectionStart();
	
	void onConnectionEnd();
}
