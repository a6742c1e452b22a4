/*
 * Forwards the samples of each ShortDataEvent into the current AudioStreamer2 queue; while no
 * stream exists the samples are dropped, and the len argument is never read.
 */
package mobi.lannevel.client.service;

import mobi.lannevel.client.events.dataevents.DataHolder;
import mobi.lannevel.client.events.dataevents.DataSink;

class AudioDataCallback implements DataSink
{
    final AudioStreamer streamer;

    AudioDataCallback(AudioStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public void accept(DataHolder dh, long len)
    {
        if(streamer.stream != null) streamer.stream.enqueue(dh.getSamples());

    }
}
