package mobi.lannevel.accountmgr;

import android.view.KeyEvent;

/**
 * Interface defining a class which can handle user key presses.
 */
public interface KeyHandler {
  /**
   * Handles a key event.
   *
   * @param keyCode key
   * @param event event
   * @return true if handled
   */
  boolean onKey(int keyCode, KeyEvent event);

}
