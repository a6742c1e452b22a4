/*
 * Edit buffer tied to an ImeBypassView whose replace override keeps text from building up across
 * edits, so the buffer holds only the latest inserted text or a single placeholder character.
 */
package mobi.lannevel.client.bypass;

import android.text.SpannableStringBuilder;

public class ImeEditable extends SpannableStringBuilder {
    final ImeBypassView owner;

    ImeEditable(ImeBypassView owner, CharSequence source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public SpannableStringBuilder replace(int st, int en, CharSequence source, int start, int end) {
        // Inserted text replaces the whole content; a deletion resets it to the placeholder character
        if (end > start) {
            // The target range is ignored: with "ab" held, inserting "c" at the end leaves just
            // "c".
            super.replace(0, this.length(), "", 0, 0);
            return super.replace(0, 0, source, start, end);
        } else if (en > st) {
            // Any deletion, even of one character out of many, leaves exactly the one-character
            // placeholder.
            super.replace(0, this.length(), "", 0, 0);
            return super.replace(0, 0, "\u0081", 0, 1);
        } else {
            // Reached only when nothing is inserted and the range is empty, so this replace
            // changes no text.
            return super.replace(st, en, source, start, end);
        }
    }
}
