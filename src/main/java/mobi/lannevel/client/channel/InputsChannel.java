/*
 * Channel of type 3 that tracks input modifiers and the last mouse fields. Server messages 101 and
 * 102 store a modifiers value, fire a property change and post an IntEvent. Message 111 lowers the
 * pending count and resends the mouse fields through decrementPing. On connect it requests default
 * modifiers and, when isPeerSupported(2) is true, registers itself with InputHubManager as headset
 * handler.
 */
package mobi.lannevel.client.channel;

import mobi.lannevel.client.bypass.InputHubManager;
import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.intevents.IntEvent;
import mobi.lannevel.client.message.EmptyMessage;
import mobi.lannevel.client.message.IntMessage1;
import mobi.lannevel.client.message.IntMessage2;
import mobi.lannevel.client.message.IntMessage3;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.RangeMessage;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.logging.PropertyNotifier;

public class InputsChannel extends BaseChannel {

    /** Required parameters for sending messages */
    private int modifiers    = 0;
    /**
     * Raised by one per decrementPing and lowered by 4 per ack, so an ack arriving at 5 leaves 2.
     */
    private int pendingEvents= 0;

    /** Maintain state info for the last known mouse position */
    private int mouseX        = 0;
    private int mouseY        = 0;
    private int mouseState   = 0;
    private byte mouseExtra   = 0;

    private int spareA = 0;
    private int spareB     = 0;

    /** Value sent when requesting the default modifiers */
    private int sequence     = 0;

    private boolean waitingForAck = false;

    public InputsChannel(byte b) {
        super(b);
        enqueueRx(2);
    }

    public void sendModifierState(boolean ctrl, boolean alt) {
        // Builds one message from three events, ctrl and alt as 1 or 0 and then an all-zero event,
        // and sends it as message 116.
        InputEventBuilder bldr  = new InputEventBuilder(this, (byte)3);

        bldr.addEvent((short)5, (short)2, ctrl ? 1 : 0);
        bldr.addEvent((short)5, (short)4, alt ? 1 : 0);
        bldr.addEvent((short)0, (short)0, 0);

        sendMessage(116, bldr.build());
    }

    @Override
    public boolean dispatchMessage(Session msg, PooledMessage pmsg) {
        switch(msg.getSize()) {
            case 101:
                handleKeyModifiers((IntMessage1)pmsg);
                break;
            case 102:
                handleMouseMove((IntMessage2)pmsg);
                break;
            case 111:
                handleAck((EmptyMessage)pmsg);
                break;
            default:
                // Unlisted values fall to the base class; an unhandled one returns false before
                // the success log.
                if (!super.dispatchMessage(msg, pmsg)) {
                    DebugLog.debug("InputsChannel", "Can't handle '" + pmsg.getClass().getName() + "'");
                    return false;
                }
        }
        DebugLog.debug("InputsChannel", "Got a '%s'(%d)\n", pmsg.getClass().getName(), msg.getSize());
        return true;
    }

    @Override
    public void onConnected() {
        getDefaultFlags();
        waitingForAck = false;
        if (isPeerSupported(2))
            InputHubManager.getInstance().setHeadsetHandler(this);
    }

    private void handleMouseMove(IntMessage2 ack) {
        sendAckWindow(ack.value);
        // Posted after sendAckWindow, so the IntEvent carries the new value.
        EventBus.instance.post(new IntEvent(modifiers));
    }

    private void handleKeyModifiers(IntMessage1 mod) {
        sendAckWindow(mod.value);	    
        EventBus.instance.post(new IntEvent(modifiers));
    }

    private void handleAck(EmptyMessage message) {
        // The decrementPing that follows adds one back, so each ack lowers the count by 3 in all.
        pendingEvents-=4;
        decrementPing();
    }

    @Override
    public byte getChannelType() {
        return 3;
    }

    /**
     * Stores the value, then fires a property change with the new value before the old.
     */
    public void sendAckWindow(int modifiers) {
        int oldModifiers = this.modifiers;
        this.modifiers = modifiers;
     	PropertyNotifier.firePropertyChange("inputs", "inputs_modifiers", modifiers, oldModifiers);
    }

    // Requests the default modifiers; sent when the channel connects
    public void getDefaultFlags() {
        IntMessage3 mod = new IntMessage3();
        mod.value = sequence;
        sendMessage(103, mod);
    }

    // Sends the last known mouse position and state
    public void decrementPing() {
        // Counts the send in pendingEvents before sending message 112.
        RangeMessage e = new RangeMessage();
        e.start = mouseX;
        e.end =  mouseY;
        e.level = mouseState;
        e.mode = mouseExtra;
        pendingEvents++;
        sendMessage(112, e);
        DebugLog.debug("InputsChannel", "mouse position at %dx%d and state %x", e.start, e.end, e.level);
    }
}
