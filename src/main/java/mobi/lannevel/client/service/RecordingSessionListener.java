package mobi.lannevel.client.service;

import java.io.IOException;

import mobi.lannevel.client.channel.RecordChannel;
import mobi.lannevel.client.events.linkevents.LinkListener;
import mobi.lannevel.logging.DebugLog;

/**
 * Receive recording session messages.
 */
class RecordingSessionListener implements LinkListener {
    final RecordAudioStreamer owner;
    int channelCount;

    RecordingSessionListener(RecordAudioStreamer owner) {
        this.owner = owner;
    }

    /** Starts recording once the Session has opened. */
    @Override
    public void onOpened(RecordChannel recordingChannel, int bufferSize,
                         int compressionMode, long sampleSize, long sampleRate,
                         boolean useShortBuffers) {

        if (owner.recording == null) {
            channelCount = (int)sampleSize;
            owner.recording = new RecordAudioStreamer2(
                owner, recordingChannel, bufferSize,
                (int)sampleRate, (int)sampleSize, useShortBuffers);
            owner.wavFile = owner.openRecordFile();
        }
    }

    /** Closes the Recording Session */
    @Override
    public void onClosed() {
        if (owner.recording != null) {
            owner.recording.stopRecording();
            owner.recording = null;
        }

        // Close any WAV file we are writing
        try {
            if (owner.wavFile != null) {
                long bytes = owner.wavFile.getFilePointer() - 44;
                DebugLog.debug("RecordAudioStreamer", "Recorded %d bytes", bytes);
                // TODO: grab the proper values from the the SPICE client by default
                owner.writeWavHeader(owner.wavFile, bytes, 44100, channelCount, 44100 * 2);
                owner.wavFile.close();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
}
