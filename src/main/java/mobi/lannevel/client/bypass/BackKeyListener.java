package mobi.lannevel.client.bypass;

/***
 * Receives notification when keyboard back key is pressed.
 */
public interface BackKeyListener {
    public void onBackPressed2();
}
