/*
 * Reacts to audio context values from the event bus by storing the context on the shared
 * RecordAudioStreamer and choosing a recording source from it. Contexts 2 and 3 force
 * VOICE_COMMUNICATION, and any other context falls back to the source last requested through
 * AudioSourceListener. The two listeners therefore share requestedSource, activeSource and
 * audioContext on the owner. A change of source restarts an active recording through
 * notifyRecordingStart.
 */
package mobi.lannevel.client.service;

import android.media.MediaRecorder.AudioSource;

import mobi.lannevel.client.events.longevents.LongListener;
import mobi.lannevel.logging.DebugLog;

/** Handles the Audio Context messages */
class AudioContextListener implements LongListener {
    final RecordAudioStreamer owner;

    AudioContextListener(RecordAudioStreamer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(long value) {
        // Only the low 16 bits count; for example 0x00010003 stores context 3.
        owner.audioContext = (int)(0xffffL & value);

        int newSource;
        if (owner.audioContext == 2) {
            DebugLog.debug("RecordAudioStreamer",
                "Received Audio Context message of type VOICE_CALL but using" +
                "VOICE_COMMUNICATION instead");
            newSource = AudioSource.VOICE_COMMUNICATION;
        }
        else
        if (owner.audioContext == 3) {
            DebugLog.debug("RecordAudioStreamer",
                "Received Audio Context message of type VOICE_COMMUNICATION");
            newSource = AudioSource.VOICE_COMMUNICATION;
        }
        else {
            newSource = owner.requestedSource;
            DebugLog.debug("RecordAudioStreamer",
                "Received Unsupported Audio Context message (%d).  " +
                "Ignoring...", value);
        }

        if (owner.activeSource != newSource) {
            DebugLog.debug("RecordAudioStreamer", "Switching the current recording source.");
            owner.activeSource = newSource;
            if (owner.recording != null) {
                owner.notifyRecordingStart();
            }
        }
    }
}
