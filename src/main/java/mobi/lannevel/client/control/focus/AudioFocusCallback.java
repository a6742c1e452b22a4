package mobi.lannevel.client.control.focus;

/**
 * Told when the first of a registry's activities starts (focus gained) and
 * when the last of them stops (focus lost).
 */
public interface AudioFocusCallback
{
    void onFocusGained();

    void onFocusLost();
}
