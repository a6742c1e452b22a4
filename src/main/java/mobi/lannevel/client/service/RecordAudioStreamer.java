/*
 * Holds the recording state shared by three event-bus listeners it creates: a recording session
 * listener, AudioSourceListener and AudioContextListener. Those listeners write requestedSource,
 * audioContext and activeSource here, and call notifyRecordingStart to restart an active recording
 * when the source changes. When the save-audio-wav preference is set, openRecordFile creates a
 * timestamped WAV file positioned past the header space, and writeWavHeader later fills in the
 * 44-byte header at its start. release unsubscribes the listeners and stops any recording.
 */
package mobi.lannevel.client.service;

import android.content.Context;
import android.media.MediaRecorder.AudioSource;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.channel.RecordChannel;
import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.linkevents.LinkEvent;
import mobi.lannevel.client.events.linkevents.LinkListener;
import mobi.lannevel.client.events.longevents.LongListener;
import mobi.lannevel.client.events.longevents.LongNotice;
import mobi.lannevel.client.events.longevents.LongReceiver;
import mobi.lannevel.client.events.longevents.LongValueEvent;
import mobi.lannevel.logging.DebugLog;

/**
 * Controls recording of audio data from SPICE.
 */

class RecordAudioStreamer {
  
    Context context;
   
    /**
     * Source last asked for by an audio source message; starts as MIC.
     */
    int requestedSource;
    /**
     * Source actually in use; it differs from requestedSource while the audio context is 2 or 3.
     */
    int activeSource;
    int audioContext;
    private boolean saveToWav = false;
    /**
     * The three listener references are kept so that release can unsubscribe exactly the instances
     * subscribed in the constructor.
     */
    private LinkListener recordingListener;
    private LongReceiver sourceListener;
    private LongListener contextListener;

    /**
     * Non-null only while a recording is running; the listeners test it before restarting.
     */
    RecordAudioStreamer2 recording = null;
    RandomAccessFile wavFile;


    /**
     * Subscribe to the recording session, audio source and audio context events.
     * @param c  The Application context.
     */
    RecordAudioStreamer(Context c) {
        context = c;
        // Read once here, so a later change to the preference does not affect this instance.
        saveToWav = AceAccountManager.getInstance().getSecurePreferences().getBoolean("save-audio-wav", false);
        requestedSource = AudioSource.MIC;
        activeSource = AudioSource.MIC;

        // Subscribe for recording session events
       
        EventBus.instance.subscribe(LinkEvent.class,
            recordingListener = new RecordingSessionListener(this));

        // Subscribe for Audio Source Messages
        EventBus.instance.subscribe(LongNotice.class,
            sourceListener = new AudioSourceListener(this));

        // Subscribe for Audio Context Messages.
        EventBus.instance.subscribe(LongValueEvent.class,
            contextListener = new AudioContextListener(this));
    }

    /**
     * Requires recording to be non-null. Posts an argument-less LinkEvent, then one built from the
     * recording's data sink, bufferMillis, 0, channelCount, sampleRate and useShortBuffers, in
     * that constructor order.
     */
    final void notifyRecordingStart() {

        RecordChannel ch = recording.dataSink;
        int compression = recording.bufferMillis;
        int sampleBits = recording.channelCount;
        int channels = recording.sampleRate;
        boolean compress = recording.useShortBuffers;
                    
        EventBus.instance.post(new LinkEvent());
        // Dispatch grabbing the audio feed.
        EventBus.instance.post(new LinkEvent(ch, compression,
        		0, sampleBits, channels, compress));
    }

    /**
     * Compares the whole value with the listed codes: 0x10000001 and 0x10000040 give
     * VOICE_COMMUNICATION, 0x10000080 gives CAMCORDER, and anything else, including 0, gives MIC.
     */
    final int toSourceType(int ipcSourceType) {
        int c;
        switch(ipcSourceType) {
          
        case 0x10000001:
        case 0x10000040:
            c = AudioSource.VOICE_COMMUNICATION;
            break;
        case 0x10000080:
        	c = AudioSource.CAMCORDER;
        	break;
        default:
            c = AudioSource.MIC;
            break;
        }

        return c;
    }

    /**
     * Unsubscribes all three listeners, then stops and drops any running recording and clears the
     * listener references.
     */
    void release() {
        EventBus.instance.unsubscribe(LongNotice.class,
            sourceListener);
        EventBus.instance.unsubscribe(LongValueEvent.class,
            contextListener);
        EventBus.instance.unsubscribe(LinkEvent.class, recordingListener);
        if (recording != null) {
            recording.stopRecording();
            recording = null;
        }

        sourceListener = null;
        contextListener = null;
        recordingListener = null;
    }

    private String buildFilePath()
    {
        // Files go in a droidcloudfolder directory under external storage, named by
        // System.currentTimeMillis() with a .wav suffix.
        String filePath = Environment.getExternalStorageDirectory().getPath();
		File folder = new File(filePath, "droidcloudfolder");
		if(!folder.exists())
			folder.mkdirs();
		String fullPath = folder.getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav";
		return fullPath;
	}
	
	
    
    final RandomAccessFile openRecordFile() {
        RandomAccessFile file = null;

        // Returns null when WAV saving is off or when the file cannot be created or positioned.
        if (saveToWav) {
            try {
                file = new RandomAccessFile(buildFilePath(), "rw");
                // Writing starts after the 44-byte header area, which writeWavHeader fills at
                // offset 0 once the data size is known.
                file.seek(44);
            }
            catch (FileNotFoundException e) {
                DebugLog.debug("RecordAudioStreamer", "Can not create audio file: %s", e.getMessage());
            }
            catch (IOException e) {
                DebugLog.debug("RecordAudioStreamer", "Can not create seek into audio file: %s", e.getMessage());
                // The file exists at this point because only seek can throw here, so it is closed
                // before being dropped.
                try {
                    file.close();
                }
                catch (IOException ioe) {
                	  DebugLog.debug("RecordAudioStreamer", "ugh - can't close audio file: %s", e.getMessage());
                }
                file = null;
            }
        }

        return file;
    }

    /**
     * Does nothing for a null file. Every multi-byte field is little-endian, low byte first, and
     * taken from the low 32 bits. For example, sampleRate 44100 (0xAC44) gives 0x44, 0xAC, 0x00,
     * 0x00, and a dataSize of 1000 gives a RIFF size of 1036. Block align is fixed at 4 and bits
     * per sample at 16, whatever channelCount is.
     */
    final void writeWavHeader(RandomAccessFile raf, long dataSize,
        long sampleRate, int channelCount, long byteRate) throws IOException {

        if (raf != null) {
            byte[] header = new byte[] {
                      (byte)'R',  (byte)'I',  (byte)'F',  (byte)'F', // chunk type RIFF
                      (byte)((dataSize + 36L) & 0xFF),                 // chunk size = 36 + dataSize
                      (byte)(((dataSize + 36L) >> 8) & 0xFF),
                      (byte)(((dataSize + 36L) >> 16) & 0xFF),
                      (byte)(((dataSize + 36L) >> 24) & 0xFF),
                      (byte)'W',  (byte)'A',  (byte)'V',  (byte)'E',     // format WAVE
                      (byte)'f',  (byte)'m',  (byte)'t',  (byte)0x20,     // subchunk 1 id fmt with extra space
                      (byte)16,   (byte)0,    (byte)0,    (byte)0,       // subchunk 1 size (16 bytes)
                      (byte)1,    (byte)0,                               // audio format  1 = PCM
                      (byte)channelCount,      (byte)0,                  // number of channels
                      (byte)(sampleRate & 0xFF),                         // sample rate
                      (byte)((sampleRate >> 8) & 0xFF),
                      (byte)((sampleRate >> 16) & 0xFF),
                      (byte)((sampleRate >> 24) & 0xFF),
                      (byte)(byteRate & 0xFF),                           // byte rate
                      (byte)((byteRate >> 8) & 0xFF),
                      (byte)((byteRate >> 16) & 0xFF),
                      (byte)((byteRate >> 24) & 0xFF),
                      (byte)4,                                           // block align (channels * bytes per sample)
                      (byte)0,                                           // block align (2 bytes)
                      (byte)16,                                          // bits per sample
                      (byte)0,                                           // bits per sample (2 bytes)
                      (byte)'d',  (byte)'a',  (byte)'t',  (byte)'a',     // subchunk data id
                      (byte)(dataSize & 0xFF),                           // subchunk 2 size in data section
                      (byte)((dataSize >> 8) & 0xFF),
                      (byte)((dataSize >> 16) & 0xFF),
                      (byte)((dataSize >> 24) & 0xFF)
            };

            // The header always overwrites the first 44 bytes and leaves the file pointer right
            // after them.
            raf.seek(0);
            raf.write(header, 0, 44);
        }
    }
}
