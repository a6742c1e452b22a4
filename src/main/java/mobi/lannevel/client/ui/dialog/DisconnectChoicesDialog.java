/*
 * Dialog that offers disconnect choices from a string-array resource. create3 picks the array from
 * the launching intent, and item taps go to the listener set through setItemListener.
 */
package mobi.lannevel.client.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.hypori.vphone.R;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.PreferenceDefaults;

public class DisconnectChoicesDialog extends BaseDialogFragment implements
		PreferenceDefaults
{

	@Override
	public Dialog getDialog()
	{
		DebugLog.debug("Dialog", "Showing dialog with choices: %d",
				choicesResId);

		dialog = new AlertDialog.Builder(activity).setTitle(
				R.string.disconnnectChoices).setItems(choicesResId,
				itemListener).create();

		// Touches outside the dialog cannot dismiss it, so the user must pick an item or press
		// back.
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	private int choicesResId;

	private DialogInterface.OnClickListener itemListener;
	private AlertDialog dialog;

	public static DisconnectChoicesDialog create3(Activity activity)
	{

		DisconnectChoicesDialog d = (DisconnectChoicesDialog) create2(activity,
				DisconnectChoicesDialog.class);

		Bundle extras = activity.getIntent().getExtras();

		if (extras == null)
		{
			d.choicesResId = R.array.disconnectChoicesArray;
		}
		else
		{
			// A missing key or "delayed1" selects disconnectChoicesArray. "immediately" selects
			// the NoLeave array, and any other value selects the Leave array.
			String prop = extras.getString("disconnectOptions", "delayed1");
			if (prop.equals("delayed1"))
				d.choicesResId = R.array.disconnectChoicesArray;
			else if (prop.equals("immediately"))
				d.choicesResId = R.array.disconnectChoicesNoLeaveArray;
			else
				d.choicesResId = R.array.disconnectChoicesLeaveArray;
		}

		return d;
	}

	/**
	 * Must be called before the dialog is created, because getDialog reads itemListener at that
	 * point.
	 */
	public void setItemListener(DialogInterface.OnClickListener l)
	{
		itemListener = l;
	}
}
