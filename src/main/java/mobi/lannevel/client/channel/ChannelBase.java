/*
 * Keeps a static registry of owners keyed by channel type and subtype, and binds each owner to a
 * live BaseChannel reported by the one attached CommService. attach installs a
 * ChannelServiceListener. Its channel events reach dispatchChannelEvent, which binds or unbinds
 * channels and calls the owners' onChannelUp or onChannelDown. dispatchMessage hands an incoming
 * message to one owner's onMessage, and owners send through their bound channel with sendBytes.
 * Events are refused until attach has run.
 */
package mobi.lannevel.client.channel;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.message.BlobMessage2;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.client.service.CommService;
import mobi.lannevel.logging.BufferSlice;
import mobi.lannevel.logging.DebugLog;

/**
 * This class is inherited by actual subclasses so they can get events from the CommService and route messages to specific channels (based on
 * type and subtype).
 */
public abstract class ChannelBase {

    private static final String logTag         = ChannelBase.class.getSimpleName();
    /**
     * Holds one ChannelRegistration per constructed owner; this class adds entries but never
     * removes them.
     */
    private static final ArrayList bridges          = new ArrayList();
    /**
     * Null until attach and again after detach; each event's source must be this exact instance.
     */
    private static CommService   commService      = null;
    private static final ChannelServiceListener serviceListener = new ChannelServiceListener();

    /**
     * Set once by the constructor; sendBytes reads its bound channel and subtype.
     */
    private ChannelRegistration registration   = null;

    private ChannelBase() {
    }

    /**
     * Creates a new instance and registers it.
     * 
     * @param channelType
     *            the type of channel this class manages
     * @param subtype
     *            the subtype of the channel this class manages
     */
    protected ChannelBase(int channelType, int subtype) {
        // The scan and the add share the lock, so two owners for the same pair cannot both
        // register; the second one throws and is left out.
        synchronized (bridges) {
            Iterator i = bridges.iterator();
            while (i.hasNext()) {
                ChannelRegistration b = (ChannelRegistration) i.next();
                if (b.getChannelId() == channelType && b.getSubtype() == subtype) {
                    throw new RuntimeException("Duplicate bridge: " + channelType + ":" + subtype);
                }
            }
            registration = new ChannelRegistration(this, channelType, subtype);
            bridges.add(registration);
        }
    }

    /**
     * Use this method to set the link to the dispatcher that actually routes messages to the channels.
     * 
     * @param c
     *            the CommService
     */
    public synchronized final static void attach(CommService c) {
        // A null argument or a second attach throws; the listener is added only after the field is
        // set.
        if (c == null) {
            throw new RuntimeException("Setting the CommService to null");
        }
        if (commService != null) {
            throw new RuntimeException("Already connected to a CommService");
        }
        commService = c;
        commService.addListener(serviceListener);
    }

    /**
     * Only the attached CommService can be detached; registrations still bound to a channel are
     * logged with a stack trace but left bound.
     */
    public synchronized final static void detach(CommService c) {
        if (c == null) {
            throw new RuntimeException("Detaching from a null CommService");
        }
        if (commService == null) {
            throw new RuntimeException("Trying to detach when we're not attached.");
        }
        if (c != commService) {
            throw new RuntimeException("Detaching from a different CommService");
        }
        // Loop through the bridges
        Iterator i = bridges.iterator();
        while (i.hasNext()) {
            ChannelRegistration b = (ChannelRegistration) i.next();
            if (b.getChannel() != null) {
                DebugLog.warnWithThrowable(logTag, (new Throwable()).fillInStackTrace(), "CommService dying with channel still ready: %s", b
                        .getChannel().getName2());
            }
        }
        commService.removeListener(serviceListener);
        commService = null;
    }

    /**
     * Runs under the class lock, as attach and detach do, so an event cannot overlap a change of
     * CommService.
     */
    static final synchronized void dispatchChannelEvent(CommService c, BaseChannel channel, State state) {
        if (c == null) {
            throw new RuntimeException("channelEvent: null CommService");
        }
        if (c != commService) {
            throw new RuntimeException("channelEvent: Event from a different CommService");
        }
        if (channel == null) {
            throw new RuntimeException("channelEvent: null channel");
        }
        if (state == State.SPICE_CHANNEL_OPENED || state == State.SPICE_CHANNEL_CLOSED) {
            Iterator i = bridges.iterator();
            while (i.hasNext()) {
                ChannelRegistration b = (ChannelRegistration) i.next();
                // Matching is by type alone, so every owner of that type, whatever its subtype, is
                // bound and notified. An open for an already bound owner, or a close for an
                // unbound one, throws. States other than opened and closed are ignored.
                if (b.getChannelId() == channel.getChannelType()) {
                    if (state == State.SPICE_CHANNEL_OPENED) {
                        if (b.getChannel() != null) {
                            throw new RuntimeException("channelEvent: Channel already up");
                        }
                        b.setChannel(channel);
                        DebugLog.debug(logTag, "The " + channel.getClass().getSimpleName() + " is up");
                        b.getOwner().onChannelUp();
                    } else if (state == State.SPICE_CHANNEL_CLOSED) {
                        if (b.getChannel() == null) {
                            throw new RuntimeException("channelEvent: Channel already down");
                        }
                        b.setChannel(null);
                        DebugLog.debug(logTag, "The " + channel.getClass().getSimpleName() + " is down");
                        b.getOwner().onChannelDown();
                    }
                }
            }
        }
    }

    /**
     * This method is invoked by the comms link to route a message to the specific bridges
     * 
     * @param channel
     *            the channel this message arrived on
     * @param msg
     *            the message
     * @return true if the message was handled
     */
    public final static boolean dispatchMessage(BaseChannel channel, Session msg, PooledMessage pmsg) {
        // Takes the first registration whose type matches and whose subtype equals msg.getSize();
        // the lock covers only the search, so onMessage runs outside it.
        ChannelRegistration b = null;
        synchronized (bridges) {
            for (Iterator i = bridges.iterator(); i.hasNext();) {
                b = (ChannelRegistration) i.next();
                if (b.getChannelId() == channel.getChannelType() && b.getSubtype() == msg.getSize()) {
                    break;
                }
                // Reset on each miss, so a search with no match leaves b null.
                b = null;
            }
        }
        if (b != null) {
            b.getOwner().onMessage(msg, pmsg);
        }
        return b != null;
    }

    protected void onChannelUp() {
    }

    protected void onChannelDown() {
    }

    protected void onMessage(Session msg, PooledMessage pmsg) {
    }


    /**
     * Copies length bytes from offset and sends them as one BlobMessage2 whose id is this owner's
     * subtype; nothing is sent while the owner is unbound.
     */
    protected final void sendBytes(byte[] inData, int offset, int length) {
        try {
	        BaseChannel ch = registration.getChannel();
	        int id = registration.getSubtype();
	        if (ch != null) {
	            // Allocated at exactly length bytes, so the backing array holds only the copy:
	            // offset 4 and length 3 of a 10-byte array give a 3-byte blob.
	            ByteBuffer byteBuffer = ByteBuffer.allocate(length);
	            byteBuffer.put(inData, offset, length);
	            ((Buffer) byteBuffer).flip();
	            BlobMessage2 blobMsg = new BlobMessage2();
	            blobMsg.blob = new BufferSlice(byteBuffer.array());
	            ch.sendMessage(id, blobMsg);           
	        }
        } catch (Exception e) {
        	// Failures, such as an offset or length outside inData, are logged here rather than
        	// thrown to the caller.
        	DebugLog.error(logTag, "Could not send message");
        	e.printStackTrace();
        }
    }


}
