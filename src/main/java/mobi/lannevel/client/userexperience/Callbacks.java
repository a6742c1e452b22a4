/*
 * Declares a listener for a per-id granted or denied result, a confirmation and a cancellation.
 */
package mobi.lannevel.client.userexperience;

public interface Callbacks {
  void onResult(String id, boolean granted);
  void onConfirm();
  void onCancelled();
}
