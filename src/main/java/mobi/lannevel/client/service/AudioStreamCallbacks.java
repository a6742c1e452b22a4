/*
 * Creates and tears down the AudioStreamer2 held by the shared AudioStreamer in response to
 * DataEvent notifications: onNew stops and drops the current stream, and onUpdate builds a new one
 * from the event's fields.
 */
package mobi.lannevel.client.service;

import mobi.lannevel.client.events.dataevents.DataEvent;
import mobi.lannevel.client.events.dataevents.DataListener;
import mobi.lannevel.logging.DebugLog;

class AudioStreamCallbacks implements DataListener
{
    final AudioStreamer streamer;

    AudioStreamCallbacks(AudioStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public void onNew(DataEvent e)
    {
        if(streamer.stream != null)
        {
            streamer.stream.stopThread();
            streamer.stream = null;
        }

    }

    @Override
    public void onUpdate(DataEvent e)
    {
        if(streamer.stream != null)
        {
            DebugLog.debug("AudioStreamer", "Eegads! Creating new AudioStream when one is already running");
        }

        DebugLog.debug("AudioStreamer", "Creating new AudioStream");
        // The event's id and size are narrowed to int, so values beyond the int range lose their
        // high bits.
        streamer.stream = new AudioStreamer2(streamer, (int) e.id, (int) e.size, e.timeout,  e.count);
    }
}
