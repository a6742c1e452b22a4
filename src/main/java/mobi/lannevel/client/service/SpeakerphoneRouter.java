/*
 * Turns routing bit masks from LongNotice events into speakerphone on or off on the shared
 * AudioStreamer.
 */
package mobi.lannevel.client.service;

import mobi.lannevel.client.events.longevents.LongReceiver;
import mobi.lannevel.logging.DebugLog;

class SpeakerphoneRouter implements LongReceiver
{
    final AudioStreamer streamer;

    SpeakerphoneRouter(AudioStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public void accept(long mask)
    {
        // If the 0x10000000 bit is set, the whole mask is ignored; otherwise bit 0x2 alone
        // decides. Example: 0x2 turns speakerphone on, 0x0 or 0x4 turns it off, and 0x10000002
        // changes nothing.
        if((mask & 0x10000000) == 0)
        {
            if((mask & 0x2) != 0)
            {
                DebugLog.debug("AudioStreamer", "Audio output device be configured for speakerphone output.");
                streamer.setSpeakerphone(true);
            }
            else
            {
                DebugLog.debug("AudioStreamer", "Audio output device be configured for NON-speakerphone output.");
                streamer.setSpeakerphone(false);
            }
        }
    }
}
