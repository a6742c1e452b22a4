/*
 * Turns Android hardware key events into DeviceStatus messages sent through an InputHubManager
 * channel. The paired flag records whether a plugged event has been sent: setPaired sends plugged
 * or unplugged only when the state changes, and onKeyDown pairs on its own if needed. Each Android
 * key code is mapped to a Linux code through KeyCodeMapper, and codes above 255 are logged and
 * dropped. Key down sends the code with its top bit set, key up sends the plain code, and long
 * press is only logged. unpair clears the flag without sending anything, so the next key down
 * sends a fresh plugged event.
 */
package mobi.lannevel.client.bypass;

import android.view.KeyEvent;

import com.velraria.input.DeviceEntry;
import com.velraria.input.DeviceEntryBuilder;
import com.velraria.input.DeviceStatus;
import com.velraria.input.DeviceStatusBuilder;
import com.velraria.input.PluggedState;

import mobi.lannevel.logging.DebugLog;

public class HardwareKeyboardHandler {

    private final static String TAG = HardwareKeyboardHandler.class.getSimpleName();

    /**
     * Every message goes through this channel, so it must be non-null before any key or pairing
     * call.
     */
    private InputHubManager channel;

    /**
     * Mirrors the last plugged state sent through the channel.
     */
    private boolean paired = false;

    private HardwareKeyboardHandler() {
    }

    public HardwareKeyboardHandler(InputHubManager channel) {
        this();
        this.channel = channel;
    }

    /**
     * Unlike setPaired(false), sends no unplugged message.
     */
    public void unpair() {
        this.paired = false;
    }

    public void setPaired(boolean is_plugged) {
        // Repeated calls with the same value send nothing; the flag is updated only after the
        // message is sent.
        if (paired != is_plugged) {

            if (is_plugged) {
                sendPluggedEvent();
            } else {
                sendUnpluggedEvent();
            }

            paired = is_plugged;
        }
    }

    /***
     * Converts key event flags to human readable text.
     * Used for debug purposes only
     */
    private static String describeKeyEventFlags(int flags) {
        // Names are appended in a fixed order, each followed by " | ", so the text keeps a
        // trailing separator and zero flags give an empty string; LONG_PRESS plus TRACKING yields
        // "LONG_PRESS | TRACKING | ".
        StringBuilder result = new StringBuilder("" );
        
        if ((flags & KeyEvent.FLAG_CANCELED) != 0 ) {
            result.append("CANCELED" + " | ");
        }

        if ((flags & KeyEvent.FLAG_CANCELED_LONG_PRESS) != 0 ) {
            result.append("CANCELED_LONG_PRESS" + " | ");
        }

        if ((flags & KeyEvent.FLAG_EDITOR_ACTION) != 0 ) {
            result.append("EDITOR_ACTION" + " | ");
        }

        if ((flags & KeyEvent.FLAG_FROM_SYSTEM) != 0 ) {
            result.append("FROM_SYSTEM" + " | ");
        }

        if ((flags & KeyEvent.FLAG_KEEP_TOUCH_MODE) != 0 ) {
            result.append("KEEP_TOUCH_MODE" + " | ");
        }

        if ((flags & KeyEvent.FLAG_LONG_PRESS) != 0 ) {
            result.append("LONG_PRESS" + " | ");
        }

        if ((flags & KeyEvent.FLAG_SOFT_KEYBOARD) != 0 ) {
            result.append("SOFT_KEYBOARD" + " | ");
        } 

        if ((flags & KeyEvent.FLAG_TRACKING) != 0 ) {
            result.append("TRACKING" + " | ");
        }

        if ( (flags & KeyEvent.FLAG_VIRTUAL_HARD_KEY) != 0 ) {
            result.append("VIRTUAL_HARD_KEY" + " | ");
        }

        if ( (flags & KeyEvent.FLAG_WOKE_HERE) != 0 ) {
            result.append("WOKE_HERE" + " | ");
        }


        return result.toString();
    }

    /***
     * Converts Meta State flags to human readable text.
     * Used for debug purposes only.
     */
    private static String describeMetaState(int metaState) {
        // Same pattern as the flag text; a left Shift press with META_SHIFT_ON and
        // META_SHIFT_LEFT_ON set yields "SHIFT_LEFT_ON | SHIFT_ON | ", since the left bit is
        // checked first.
        StringBuilder result = new StringBuilder("" );

        if ((metaState & KeyEvent.META_ALT_LEFT_ON) != 0 ) {
            result.append("ALT_LEFT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_ALT_ON) != 0 ) {
            result.append("ALT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_ALT_RIGHT_ON) != 0 ) {
            result.append("LT_RIGHT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_CAPS_LOCK_ON) != 0 ) {
            result.append("CAPS_LOCK_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_CTRL_LEFT_ON) != 0 ) {
            result.append("CTRL_LEFT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_CTRL_ON) != 0 ) {
            result.append("CTRL_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_CTRL_RIGHT_ON) != 0 ) {
            result.append("CTRL_RIGHT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_FUNCTION_ON) != 0 ) {
            result.append("FUNCTION_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_META_LEFT_ON) != 0 ) {
            result.append("META_LEFT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_META_ON) != 0 ) {
            result.append("META_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_META_RIGHT_ON) != 0 ) {
            result.append("META_RIGHT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_NUM_LOCK_ON) != 0 ) {
            result.append("NUM_LOCK_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_SCROLL_LOCK_ON) != 0 ) {
            result.append("SCROLL_LOCK_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_SHIFT_LEFT_ON) != 0 ) {
            result.append("SHIFT_LEFT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_SHIFT_ON) != 0 ) {
            result.append("SHIFT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_SHIFT_RIGHT_ON) != 0 ) {
            result.append("SHIFT_RIGHT_ON" + " | ");
        }

        if ((metaState & KeyEvent.META_SYM_ON) != 0 ) {
            result.append("SYM_ON" + " | ");
        }

        return result.toString();
    }

    /**
     * Sends a key down event.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The slot labelled LinuxKeyCode logs the scan code here; the mapped code is only computed
        // further down.
        DebugLog.debug(TAG,"onKeyDown LinuxKeyCode=%d, AndroidKeyCode=%d, asStr=%s, label=%c, flags=%s, metas=%s",
                event.getScanCode(),
                keyCode,
                KeyEvent.keyCodeToString(keyCode),
                event.getDisplayLabel(),
                describeKeyEventFlags(event.getFlags()),
                describeMetaState(event.getMetaState()));
        boolean result = false;
        // A key down while unpaired sends the plugged event first, so the receiver gets the
        // plugged state before the first key.
        if (!paired) {
            DebugLog.debug(TAG, "Will send an emergency pairing event because this device (most likely a Samsung) does not report keyboard configuration changes");
            this.setPaired(true);
        }

        int linuxKeyCode = KeyCodeMapper.toLinuxKeyCode(keyCode);

        // Only mapped codes 0 to 255 are sent; otherwise nothing goes out and false is returned so
        // the caller can treat the key as unhandled.
        if (linuxKeyCode > 255) {
            DebugLog.error(TAG,"onKeyDown rejected:LinuxKeyCode=%d, AndroidKeyCode=%d, asStr=%s, label=%c, flags=%s, metas=%s",
                    linuxKeyCode,
                    keyCode,
                    KeyEvent.keyCodeToString(keyCode),
                    event.getDisplayLabel(),
                    describeKeyEventFlags(event.getFlags()),
                    describeMetaState(event.getMetaState()));

        } else {
            DeviceEntryBuilder builder = DeviceEntry.newBuilder();
            // Setting bit 31 makes the int negative; Linux code 30 is sent as 0x8000001E on press,
            // while onKeyUp sends plain 30.
            builder.setKeyCode(linuxKeyCode | 0x80000000); // high bit marks a key press
            // Modifier state is never carried in this field; it is always zero.
            builder.setModifiers(0);
            DeviceStatusBuilder msgBuilder = DeviceStatus.newBuilder();
            msgBuilder.setEntry(builder);

            channel.sendKeyboardEvent(msgBuilder.build());
            result = true;
        }

        return result;
    }

    /**
     * Send a key long press event.
     */
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        DebugLog.debug(TAG,"onKeyLongPress LinuxKeyCode=%d, AndroidKeyCode=%d, asStr=%s, label=%c, flags=%s, metas=%s",
                event.getScanCode(),
                keyCode,
                KeyEvent.keyCodeToString(keyCode),
                event.getDisplayLabel(),
                describeKeyEventFlags(event.getFlags()),
                describeMetaState(event.getMetaState()));
        // Returns true without sending anything, so long presses add no extra message beyond the
        // down and up events.
        return true;

    }

    /**
     * Sends a key up event.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        DebugLog.debug(TAG,"onKeyUp LinuxKeyCode=%d, AndroidKeyCode=%d, asStr=%s, label=%c, flags=%s, metas=%s",
                event.getScanCode(),
                keyCode,
                KeyEvent.keyCodeToString(keyCode),
                event.getDisplayLabel(),
                describeKeyEventFlags(event.getFlags()),
                describeMetaState(event.getMetaState()));
        boolean result = false;

        // Unlike onKeyDown, a key up while unpaired neither pairs nor sends, and returns false.
        if (!paired) {
            DebugLog.debug(TAG, "Weird... Got a key up and I' not even paired !");
        }else {
            int linuxKeyCode = KeyCodeMapper.toLinuxKeyCode(keyCode);

            if (linuxKeyCode > 255) {
                DebugLog.error(TAG, "onKeyUp rejected:LinuxKeyCode=%d, AndroidKeyCode=%d, asStr=%s, label=%c, flags=%s, metas=%s",
                        linuxKeyCode,
                        keyCode,
                        KeyEvent.keyCodeToString(keyCode),
                        event.getDisplayLabel(),
                        describeKeyEventFlags(event.getFlags()),
                        describeMetaState(event.getMetaState()));

            } else {
                DeviceEntryBuilder builder = DeviceEntry.newBuilder();
                // The top bit is left clear, which separates this release from the press sent by
                // onKeyDown.
                builder.setKeyCode(linuxKeyCode);
                builder.setModifiers(0);
                DeviceStatusBuilder msgBuilder = DeviceStatus.newBuilder();
                msgBuilder.setEntry(builder);
                this.channel.sendKeyboardEvent(msgBuilder.build());
                result = true;
            }
        }
        

        return result;
    }


    /**
     * Carries only the plugged state and no key entry.
     */
    private void sendPluggedEvent() {
    	DebugLog.debug(TAG, "Will send hardware keyboard plugged");
        DeviceStatusBuilder builder = DeviceStatus.newBuilder();
        builder.setPluggedState(PluggedState.PLUGGED_EVDEV);
        this.channel.sendKeyboardEvent(builder.build());
    }

    private void sendUnpluggedEvent() {
        DebugLog.debug(TAG, "Will send hardware keyboard unplugged");
        DeviceStatusBuilder builder = DeviceStatus.newBuilder();
        builder.setPluggedState(PluggedState.UNPLUGGED);
        this.channel.sendKeyboardEvent(builder.build());
    }
}
