/*
 * Confirmation dialog for deleting an account. The account name travels in the fragment arguments
 * and is copied to the static pendingAccount. The Delete button passes that name to the hosting
 * activity, which must implement DeleteDialogListener.
 */
package mobi.lannevel.client.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public class DeleteAccountDialog extends BaseDialogFragment
{

	private AlertDialog dialog;

	private static final String ARG_ACCOUNT = "account";

	/**
	 * Static, so it is shared by all instances: the latest newInstance or getDialog call decides
	 * which account a Delete click reports.
	 */
	static String pendingAccount;
	
	DeleteDialogListener listener2;

	public static DeleteAccountDialog newInstance(final String account)
	{
		DeleteAccountDialog dcDialog = new DeleteAccountDialog();

		pendingAccount = account;
		Bundle args = new Bundle();
		args.putString(ARG_ACCOUNT, account);
		dcDialog.setArguments(args);

		return dcDialog;
	}
	
	@Override
	public Dialog getDialog()
	{
		// Restores the account from the arguments, which survive fragment recreation, so the
		// static value matches this dialog.
		if (getArguments() != null)
		{
			pendingAccount = getArguments().getString(ARG_ACCOUNT);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("Are you sure you want to delete this account?")
				.setTitle("Confirm Deletion")
				.setPositiveButton("Delete", new DeleteClickListener(this))
				.setNegativeButton("Cancel", new CancelClickListener(this));

		dialog = builder.create();
		

		return dialog;
	}

	

	@Override
	public void onAttach(Activity activity)
	{
		// The super call sets activity first; the cast then fails fast with a clearer message.
		super.onAttach(activity);
		

		// Verify that the host activity implements the callback interface
		try
		{
			// Instantiate the DeleteDialogListener so we can send events to the
			// host
			this.listener2 = (DeleteDialogListener) activity;
		}
		catch (ClassCastException e)
		{
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString()
					+ " must implement DeleteDialogListener");
		}
	}
}
