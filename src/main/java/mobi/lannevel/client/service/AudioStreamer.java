/*
 * Holds the audio output state for one connection: the current AudioStreamer2, the playback stream
 * type, and the focus and mute flags. Its constructor creates four handlers, each keeping a
 * reference back to this object, and subscribes one to each of four EventBus event classes. Those
 * handlers create, feed and restart the stream and switch speakerphone routing by writing this
 * object's package-private fields. release stops the stream and undoes every subscription.
 */
package mobi.lannevel.client.service;

import android.content.Context;
import android.media.AudioManager;

import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.dataevents.DataEvent;
import mobi.lannevel.client.events.dataevents.DataListener;
import mobi.lannevel.client.events.dataevents.DataSink;
import mobi.lannevel.client.events.dataevents.ShortDataEvent;
import mobi.lannevel.client.events.longevents.LongListener;
import mobi.lannevel.client.events.longevents.LongNotice;
import mobi.lannevel.client.events.longevents.LongReceiver;
import mobi.lannevel.client.events.longevents.LongValueEvent;
import mobi.lannevel.logging.DebugLog;

public class AudioStreamer
{
    AudioManager.OnAudioFocusChangeListener focusListener;
    private DataListener streamCallbacks;
    private DataSink dataCallback;
    private LongReceiver routingListener;
    private LongListener contextHandler;
    Context context;
    AudioStreamer2 stream;
    boolean hasAudioFocus;
    boolean muted;

    /**
     * Starts as STREAM_MUSIC and is changed only by AudioContextHandler, when an audio context
     * message maps to a different type.
     */
    int streamType; // current playback stream type

    final void setSpeakerphone(boolean enable)
    {
        // The AudioManager is looked up on every call; speakerphone routing is a device-wide
        // AudioManager setting, not a property of the stream.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        am.setSpeakerphoneOn(enable);
    }


    public AudioStreamer(Context context)
    {
        this.context = context;
        streamType = AudioManager.STREAM_MUSIC;

        focusListener = new AudioFocusListener(this);

        //boot up all our event handlers
        streamCallbacks = new AudioStreamCallbacks(this);
        EventBus.instance.subscribe(DataEvent.class, streamCallbacks);
        dataCallback = new AudioDataCallback(this);
        EventBus.instance.subscribe(ShortDataEvent.class, dataCallback);
        routingListener = new SpeakerphoneRouter(this);
        EventBus.instance.subscribe(LongNotice.class, routingListener);
        contextHandler = new AudioContextHandler(this);
        EventBus.instance.subscribe(LongValueEvent.class, contextHandler);
    }

    /**
     * Requires a non-null stream, because its parameters are read before anything is posted. It
     * posts an empty DataEvent and then one that carries the current stream's sampleRate,
     * channelCount, timestamp and bufferFrames, while streamType already holds the new value.
     */
    final void restartStream()
    {
        DebugLog.debug("AudioStreamer", "Restarting audio output to switch stream output type.");


        int sampleRate = stream.sampleRate;
        int channels = stream.channelCount;
        long bits = stream.timestamp;
        int chunkSize = stream.bufferFrames;
        EventBus.instance.post(new DataEvent());
        EventBus.instance.post(new DataEvent(sampleRate, channels, bits, chunkSize));
    }


    void release()
    {
        //shut down the audio track and live events
        if(stream != null)
        {
            // The stream is stopped before the handlers are unsubscribed, and the handler fields
            // are nulled afterwards, so this object no longer reaches them.
            stream.stopThread();
            stream = null;
        }
        EventBus.instance.unsubscribe(DataEvent.class, streamCallbacks);
        EventBus.instance.unsubscribe(ShortDataEvent.class, dataCallback);
        EventBus.instance.unsubscribe(LongValueEvent.class, contextHandler);
        EventBus.instance.unsubscribe(LongNotice.class, routingListener);
        contextHandler = null;
        routingListener = null;
        dataCallback = null;
        streamCallbacks = null;
    }
}
