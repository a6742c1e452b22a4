package mobi.lannevel.client.service;

import mobi.lannevel.client.control.focus.AudioFocusCallback;

/**
 * Receive callback which signify when we have lost/gained the focus of our
 * audio stream.
 */
class StreamerFocusListener implements AudioFocusCallback {
    final AudioStreamer2 streamer;

    StreamerFocusListener(AudioStreamer2 streamer) {
        this.streamer = streamer;
    }

    @Override
    public void onFocusGained() {
        streamer.owner.muted = true;
    }

    @Override
    public void onFocusLost() {
        streamer.owner.muted = false;
    }
}
