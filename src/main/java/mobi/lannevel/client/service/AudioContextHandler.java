/*
 * Maps audio context stages from LongValueEvent messages to an Android playback stream type. When
 * the type differs from the one in use, it records the new type on the shared AudioStreamer and
 * rebuilds the running stream through restartStream.
 */
package mobi.lannevel.client.service;

import android.media.AudioManager;

import mobi.lannevel.client.events.longevents.LongListener;
import mobi.lannevel.logging.DebugLog;

class AudioContextHandler implements LongListener
{
    final AudioStreamer streamer;

    AudioContextHandler(AudioStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public void accept(long stage)
    {
        // Messages that arrive while no stream exists are dropped without touching streamType, so
        // such a stage is not remembered for a later stream.
        if(streamer.stream != null)
        {

            int newStreamStage;
            
            if(stage == 3 || stage == 2)
            {
                DebugLog.debug("AudioStreamer", "Recieved Audio Context message: %d (VOICE)", stage);
                newStreamStage = AudioManager.STREAM_VOICE_CALL;
            }
            else if(stage == 1)
            {
                DebugLog.debug("AudioStreamer", "Recieved Audio Context message: %d (RING)", stage);
                newStreamStage = AudioManager.STREAM_RING;
            }
            else
            {
                DebugLog.debug("AudioStreamer", "Recieved Audio Context message: %d (MUSIC)", stage);
                newStreamStage = AudioManager.STREAM_MUSIC;
            }

            // Stages 2 and 3 both map to voice call, so a 3 after a 2 changes nothing and restarts
            // nothing; a 0 after a 1 switches from ring to music and restarts the stream.
            if(newStreamStage != streamer.streamType)
            {
                DebugLog.debug("AudioStreamer", "Audio Playback stream type switching.");
                streamer.streamType = newStreamStage;
                if(streamer.stream != null)
                {
                    streamer.restartStream();
                }
            }

        }
    }
}
