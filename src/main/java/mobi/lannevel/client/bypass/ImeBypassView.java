/*
 * View that reports itself as a text editor so the soft keyboard attaches to it, and returns an
 * ImeInputConnection with an input type rewritten to turn off suggestions and automatic
 * correction. The caller's type is kept unchanged for getOriginalInputType. Back key releases are
 * passed to a listener before the IME handles them, and the event is never consumed here.
 */
package mobi.lannevel.client.bypass;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class ImeBypassView extends View {

	/**
	 * Kept as given so callers can read back the type the view was built with, while inputType
	 * holds the rewritten value handed to the IME.
	 */
	private int originalInputType;
	private int inputType;

	private BackKeyListener listener;

	public ImeBypassView(Context context, int input_type,
			BackKeyListener listener) {
		super(context);
		this.originalInputType = input_type;
		this.inputType = adjustInputType(input_type);
		this.listener = listener;
	}

	public int getOriginalInputType() {
		return originalInputType;
	}

	/***
	 * Set the input types to any text but in such way that prediction software will not work.
	 */
	private int adjustInputType(int currentInputType) {
		// Only the class bits choose the branch; other classes such as number or phone fall
		// through and are returned unchanged.
		final int type = currentInputType & EditorInfo.TYPE_MASK_CLASS;

		int result = currentInputType;

		// Our strategy is to remove everything that can alter data as it's
		// typed.

		switch (type) {
		case EditorInfo.TYPE_NULL:
			// A view with no input type is given the same no-suggestion visible-password text type
			// used for text fields.
			result = EditorInfo.TYPE_CLASS_TEXT
					| EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
					| EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
			break;

		case EditorInfo.TYPE_CLASS_TEXT:

			// Remove following flags:
			int stripped = currentInputType & ~(EditorInfo.TYPE_TEXT_FLAG_AUTO_COMPLETE |
					EditorInfo.TYPE_TEXT_FLAG_AUTO_CORRECT);

			int variation = stripped & EditorInfo.TYPE_MASK_VARIATION;

			// Enable the following flags:
			int flags = (stripped & ~EditorInfo.TYPE_MASK_VARIATION)
					| EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS;

			// Handle the variations
			switch (variation) {
			case EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
			case EditorInfo.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS:
				variation = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
				break;

			default:
				variation = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
				break;
			}

			result = flags | variation;
			break;
		}

		return result;
	}

	@Override
	public boolean onCheckIsTextEditor() {
		Log.d("IMEBypassEditorView", "onCheckIsTextEditor()");
		return true;
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		Log.d("IMEBypassEditorView", "onCreateInputConnection()");
		// A new connection is built on each call, and outAttrs is then filled to describe it to
		// the IME.
		ImeInputConnection conn = new ImeInputConnection(this, this, false);
		outAttrs.actionLabel = null;
		outAttrs.inputType = this.inputType;
		// NO_EXTRACT_UI stops the IME from replacing the screen with its own full-screen editor,
		// and ACTION_NONE asks for no action button.
		outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
				| EditorInfo.IME_ACTION_NONE;
		return conn;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {

		// The listener runs only on the release, so one back press triggers it once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				if (this.listener != null) {
					this.listener.onBackPressed2();
				}
			}
		}
		// Always false, so the back key continues through normal dispatch after the listener runs.
		return false;
	}

}
