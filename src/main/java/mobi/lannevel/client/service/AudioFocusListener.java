/*
 * Mirrors AudioManager focus changes into the hasAudioFocus flag of the shared AudioStreamer; it
 * only records the flag and starts or stops no playback itself.
 */
package mobi.lannevel.client.service;

import android.media.AudioManager;

import mobi.lannevel.logging.DebugLog;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener
{
    final AudioStreamer streamer;

    AudioFocusListener(AudioStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public void onAudioFocusChange(int focusChange)
    {
        switch(focusChange)
        {
            case AudioManager.AUDIOFOCUS_GAIN:
                streamer.hasAudioFocus = true;
                DebugLog.debug("AudioStreamer", "Gained AudioFocus.");
                break;

            // All three kinds of loss, permanent, transient and transient with ducking, clear the
            // flag the same way.
            case AudioManager.AUDIOFOCUS_LOSS:
                streamer.hasAudioFocus = false;
                DebugLog.debug("AudioStreamer", "Lost AudioFocus.");
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                streamer.hasAudioFocus = false;
                DebugLog.debug("AudioStreamer", "Lost AudioFocus.");
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                streamer.hasAudioFocus = false;
                DebugLog.debug("AudioStreamer", "Lost AudioFocus.");
                break;

            // Any other focus code leaves hasAudioFocus as it was.
            default:
                break;
        }

    }
}
