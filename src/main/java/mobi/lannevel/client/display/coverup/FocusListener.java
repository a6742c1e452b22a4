package mobi.lannevel.client.display.coverup;

import mobi.lannevel.client.control.focus.AudioFocusCallback;

/**
 * Told when the activities that show the virtual display gain or lose focus.
 */
public interface FocusListener extends AudioFocusCallback
{
}
