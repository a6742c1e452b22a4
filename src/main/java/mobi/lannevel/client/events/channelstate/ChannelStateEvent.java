/*
 * Carries a channel, a State value and an int state code to StateHandler listeners. The handler
 * also receives the event itself, so it can read the code with getState. withState stores a
 * remapped code and returns the same object, so it can be chained after the constructor.
 */
package mobi.lannevel.client.events.channelstate;

import mobi.lannevel.client.channel.BaseChannel;
import mobi.lannevel.client.events.Subscriber;

public class ChannelStateEvent implements Subscriber {
    /**
     * Stays 0 until setState is called or withState gets one of its mapped inputs.
     */
    private int state = 0;
    private State channel;
    private BaseChannel connection;

    public ChannelStateEvent(final BaseChannel connection, final State channel) {
        this.channel = channel;
        this.connection = connection;
    }

    @Override
    public void dispatch(Object listener) {
        sendTo((StateHandler) listener);
    }

    public void sendTo(final StateHandler listener) {
        listener.handle(connection, channel, this);
    }

    /**
     * Inputs 3 to 7 are mapped to other codes; for example, 5 becomes 2 and 7 becomes 5. Any other
     * input leaves the current state unchanged.
     */
    public ChannelStateEvent withState(final int state) {
        switch (state) {
            case 3:
                this.state = 1;
                break;
            case 4:
                this.state = 4;
                break;
            case 5:
                this.state = 2;
                break;
            case 6:
                this.state = 3;
                break;
            case 7:
                this.state = 5;
                break;
        }
        return this;
    }

    public int getState() {
        return this.state;
    }

    public void setState(final int state) {
        this.state = state;
    }
}
