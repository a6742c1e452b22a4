package mobi.lannevel.client.bypass;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

class ImeInputConnection extends BaseInputConnection {
    final ImeBypassView owner;
    private Editable editable = null;        // Lazy initialization

    public ImeInputConnection(ImeBypassView owner, View targetView, boolean fullEditor) {
        super(targetView, fullEditor);
        this.owner = owner;
    }

    /**
     * Provide a custom volatile Editable.
     * If we return {@code null}, {@link android.view.inputmethod.BaseInputConnection} will construct one of
     * another type
     */
    @Override
    public Editable getEditable() {
        if (editable == null) {
            editable = new ImeEditable(this.owner, "\u0081");
            Selection.setSelection(editable, 1);
        }

        return editable;
    }

    /**
     * This method is invoked by certain keyboard to force a "delete backspace"
     */

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if ((beforeLength == 1) && (afterLength == 0)) {
            sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return true;
        }

        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
