package mobi.lannevel.client.service;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.IOException;

import mobi.lannevel.client.channel.RecordChannel;
import mobi.lannevel.logging.DebugLog;

/**
 * This thread captures audio from the active source and sends it on the record
 * channel, a frame of bufferMillis (or of the size the channel's encoding takes) at a time.
 */
class RecordAudioStreamer2 implements Runnable {
    final RecordAudioStreamer owner;
    RecordChannel dataSink;
    int bufferMillis;
    int sampleRate;
    int channelCount;
    boolean useShortBuffers;

    private volatile boolean stopped;
    private Thread thread;

    RecordAudioStreamer2(RecordAudioStreamer owner, RecordChannel dataSink, int bufferMillis,
        int sampleRate, int channelCount, boolean useShortBuffers) {
        this.owner = owner;
        this.dataSink = dataSink;
        this.bufferMillis = bufferMillis;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.useShortBuffers = useShortBuffers;

        stopped = false;
        thread = new Thread(this);
        thread.setName("RecordThread");
        thread.start();
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        int channelConfig = channelCount > 1 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int frameSize = dataSink.getFrameSize(sampleRate, bufferMillis);
        short[] pcm = new short[frameSize * channelCount];
        byte[] data = new byte[pcm.length * 2];
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);

        DebugLog.debug("RecordAudioStreamer", "Recording from source %d at %d Hz, %d channel(s)", owner.activeSource, sampleRate, channelCount);
        AudioRecord recorder = new AudioRecord(owner.activeSource, sampleRate, channelConfig,
            AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, data.length * 2));
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            DebugLog.error("RecordAudioStreamer", "Unable to open the audio source %d", owner.activeSource);
            recorder.release();
            return;
        }
        recorder.startRecording();

        while (!stopped) {
            int read = recorder.read(pcm, 0, pcm.length);
            if (read <= 0) {
                continue;
            }
            for (int i = 0; i < read; i++) {
                data[2 * i] = (byte) pcm[i];
                data[2 * i + 1] = (byte) (pcm[i] >> 8);
            }
            if (useShortBuffers) {
                if (read == pcm.length) {
                    dataSink.sendPcmAudio(pcm, frameSize);
                }
            } else {
                dataSink.sendRawAudio(data, read * 2);
            }
            if (owner.wavFile != null) {
                try {
                    owner.wavFile.write(data, 0, read * 2);
                } catch (IOException e) {
                    DebugLog.debug("RecordAudioStreamer", "Can not write the audio file: %s", e.getMessage());
                }
            }
        }

        recorder.stop();
        recorder.release();
        DebugLog.debug("RecordAudioStreamer", "recording stopped");
    }

    void stopRecording() {
        stopped = true;

        try {
            thread.join();
        }
        catch (InterruptedException ie) {
            DebugLog.error("RecordAudioStreamer", "Unexpectedly interrupted while waiting for the record thread to finish!");
        }
    }
}
