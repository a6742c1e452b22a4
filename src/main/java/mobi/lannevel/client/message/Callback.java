/*
 * Delivers one int result through onResult; each implementor decides how to react to it.
 */
package mobi.lannevel.client.message;

public interface Callback {
  void onResult(int value);
}
