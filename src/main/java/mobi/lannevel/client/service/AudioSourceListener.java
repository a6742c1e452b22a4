/*
 * Records a requested recording source from the event bus on the shared RecordAudioStreamer,
 * recomputes the active source, and restarts an active recording when that source changes.
 */
package mobi.lannevel.client.service;

import android.media.MediaRecorder.AudioSource;

import mobi.lannevel.client.events.longevents.LongReceiver;

/** Handle the Audio Request Source messages */
class AudioSourceListener implements LongReceiver {
    final RecordAudioStreamer owner;

    AudioSourceListener(RecordAudioStreamer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(long value) {
        // Values without the 0x10000000 flag bit are ignored; with it, the low 16 bits are mapped
        // by toSourceType.
        if ((value & 0x10000000L) != 0) {
            owner.requestedSource = owner.toSourceType((int)(0xffffL & value));

            int newSource;
            // A voice context of 2 or 3 overrides the request, which is then only stored for
            // later.
            switch (owner.audioContext) {
            case 2:
            case 3:
                newSource = AudioSource.VOICE_COMMUNICATION;
                break;
            default:
                newSource = owner.requestedSource;
                break;
            }

            if (newSource != owner.activeSource) {
                owner.activeSource = newSource;
                if (owner.recording != null) {
                    owner.notifyRecordingStart();
                }
            }
        }
    }
}
