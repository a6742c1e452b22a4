/*
 * Plays 16-bit PCM sample arrays on a dedicated thread through an AudioTrack, taking them from a
 * bounded queue that enqueue fills. The constructor starts the thread, which creates the track,
 * registers with the focus monitor, requests audio focus and then loops. In that loop it waits on
 * this object's monitor until enqueue offers data and calls notify. Focus state lives on the
 * owning AudioStreamer. stopThread sets the stop flag, interrupts the wait and joins, after which
 * the thread gives up focus and releases the track.
 */
package mobi.lannevel.client.service;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.ArrayBlockingQueue;

import mobi.lannevel.client.control.focus.AudioFocusActivitiesMonitor;
import mobi.lannevel.client.control.focus.AudioFocusCallback;
import mobi.lannevel.logging.DebugLog;

/**
 * This thread plays queued audio data.
 */
class AudioStreamer2 implements Runnable {
	 final AudioStreamer owner;
	    protected int sampleRate;
	    protected int channelCount;
	    protected long timestamp;
	    protected int channelConfig;
	    protected int bufferFrames;

	    protected AudioTrack audioTrack;
	    protected ArrayBlockingQueue audioQueue;

	    protected boolean stopped;
	    protected Thread thread;
	    private AudioFocusCallback focusListener;

	    private AudioFocusActivitiesMonitor focusMonitor;

	    /**
	     * Requests or abandons focus using the owner's listener and stream type, keeping
	     * owner.hasAudioFocus in step; a request result other than granted or failed leaves the
	     * flag as it was.
	     */
	    private synchronized void setAudioFocus(boolean request) {
	        AudioManager audioManager = (AudioManager) owner.context.getSystemService(Context.AUDIO_SERVICE);
	        if (request) {
	            int result = audioManager.requestAudioFocus(owner.focusListener,
	                    owner.streamType,
	                    AudioManager.AUDIOFOCUS_GAIN);

	            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
	                if (!owner.hasAudioFocus) {
	                    owner.hasAudioFocus = true;
	                    DebugLog.debug("AudioStreamer", "Gained AudioFocus.");
	                }
	            }
	            else
	            if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
	                owner.hasAudioFocus = false;
	            }
	        }
	        else {
	            if (owner.focusListener != null) {
	                audioManager.abandonAudioFocus(owner.focusListener);
	            }
	            owner.hasAudioFocus = false;
	        }
	    }

	    AudioStreamer2(AudioStreamer a, int sampleRate, int channels, long timestamp,
	        int bufferFrames) {
	    	owner=a;
	    	
	    	 focusListener = new StreamerFocusListener(this);
	    	 
	        this.sampleRate = sampleRate;
	        this.channelCount = channels;
	        this.timestamp = timestamp;
	        this.bufferFrames = bufferFrames;

	        stopped = false;
	        // Holds at most 64 buffers; enqueue drops the oldest when it is full.
	        audioQueue = new ArrayBlockingQueue(64);
	        channelConfig = channels > 1 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;

	        thread = new Thread(this);
	        thread.setName("AudioThread");

	        // Checked before the thread starts, so a missing monitor fails the constructor without
	        // leaving a running thread.
	        focusMonitor = AudioFocusActivitiesMonitor.getInstance();
	        if (focusMonitor == null) {
	            throw new RuntimeException("The AudioFocusActivitiesMonitor singleton isn't available");
	        }

	        thread.start();
	    }

	    @Override
	    public void run() {
	        // Sized for 44100 Hz stereo whatever this stream's own rate and channels are; the
	        // track gets twice this.
	        int minFrameSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO,
	            AudioFormat.ENCODING_PCM_16BIT);
	       
	        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);
	        synchronized (this) {
	            DebugLog.debug("AudioStreamer", "Creating AudioTrack with stream type: %d", owner.streamType);
	            audioTrack = new AudioTrack(owner.streamType, sampleRate, channelConfig,
	                AudioFormat.ENCODING_PCM_16BIT, minFrameSize*2, AudioTrack.MODE_STREAM);
	            focusMonitor.addListener(focusListener);
	            setAudioFocus(true);
	            audioTrack.play();
	        }

	        while (!stopped) {
	            try {
	                short[] audioData;
	                synchronized (this) {
	                    // poll returns null on an empty queue, so the loop waits until enqueue
	                    // notifies; an interrupt from stopThread breaks the wait and sends control
	                    // back to the stopped check.
	                    while ((audioData = (short[])audioQueue.poll()) == null) {
	                        wait();
	                    }
	                }

	                // Without focus, a buffer is written only if the owner is muted and a new
	                // focus request succeeds; otherwise it is dropped.
	                if (owner.hasAudioFocus) {
	                    audioTrack.write(audioData, 0, audioData.length);
	                }
	                else if (owner.muted) {
	                    setAudioFocus(true);
	                    if (owner.hasAudioFocus) {
	                        audioTrack.write(audioData, 0, audioData.length);
	                    }
	                }
	            } catch (InterruptedException e) {
	            }
	        }

	        // Reached once stopped is seen: focus is released before the track is flushed, stopped
	        // and released, and audioTrack is left null.
	        focusMonitor.removeListener(focusListener);
	        setAudioFocus(false);
	        DebugLog.debug("AudioStreamer", "Relinquished the request for AudioFocus.");

	        // flush the pipeline
	        DebugLog.debug("AudioStreamer", "stopping audio");
	        audioTrack.flush();
	        audioTrack.stop();
	        audioTrack.release();
	        audioTrack = null;
	    }

	    void enqueue(short[] data) {
	        synchronized (this) {
	            // When the queue is full, the oldest buffer is removed so the newest is kept;
	            // notify wakes the waiting playback thread.
	            if (!audioQueue.offer(data)) {
	            	 DebugLog.debug("AudioStreamer", "audioData still being played, dropping old packet");
	                audioQueue.poll();
	                audioQueue.offer(data);
	            }
	            notify();
	        }
	    }

	    void stopThread() {
	        // The flag must be set before the interrupt so that the woken thread leaves its loop;
	        // join blocks the caller until the track is released.
	        stopped = true;
	        thread.interrupt();

	        try {
	            thread.join();
	        }
	        catch (InterruptedException ie) {
	            DebugLog.error("AudioStreamer", "Unexpectedly interrupted while waiting for audio thread to finish!");
	        }

	        DebugLog.debug("AudioStreamer", "audio stream stopped");
	    }
}
