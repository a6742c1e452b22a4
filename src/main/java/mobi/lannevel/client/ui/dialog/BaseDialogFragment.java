/*
 * Base class for dialog fragments whose subclasses build the dialog in getDialog. create2
 * instantiates a subclass reflectively and presets its activity. onCreateDialog skips creating a
 * dialog while the application reports idle.
 */
package mobi.lannevel.client.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;

public abstract class BaseDialogFragment extends DialogFragment
{

	protected Activity activity;
	protected DialogEventListener listener = null;
	private CancelInterceptor interceptor = null;

	/**
	 * Returns null if d is not a BaseDialogFragment subclass or cannot be instantiated, which
	 * needs an accessible no-argument constructor. Failures are logged, not thrown.
	 */
	public static BaseDialogFragment create2(Activity activity,
			final Class d)
	{
		BaseDialogFragment df = null;
		if (!BaseDialogFragment.class.isAssignableFrom(d))
			return df;

		try
		{
			df = (BaseDialogFragment) d.newInstance();
			df.activity = activity;
			df.setRetainInstance(true);
		}
		catch (java.lang.InstantiationException e)
		{
			DebugLog
					.errorWithThrowable("DCDialog", e,
							"Exception creating dialog: %s", d.getSimpleName());
		}
		catch (IllegalAccessException e)
		{
			DebugLog
					.errorWithThrowable("DCDialog", e,
							"Exception creating dialog: %s", d.getSimpleName());
		}
		return df;
	}

	@Override
	public abstract Dialog getDialog();

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog dialog = null;

		// While idle, the fragment is dismissed without showing anything and null is returned.
		if (DCClientApplication.isIdle())
		{
			DebugLog.warn("DCDialog", "Trying to create a dialog while restarting?");
			setShowsDialog(false);
			dismiss();
		}
		else
		{
			dialog = this.getDialog();
		}
		return dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		if (interceptor != null && !interceptor.intercept(this))
			super.onCancel(dialog);
	}

	@Override
	public void onAttach(Activity activity)
	{
		// Kept so that show2 can reach the fragment manager; onDetach clears it.
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void onDetach()
	{
		activity = null;
		super.onDetach();
	}

	/**
	 * Needs activity to be set by create2 or onAttach; otherwise it throws NullPointerException.
	 */
	public synchronized void show2()
	{
		show(activity.getFragmentManager(), "dialog");
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{

	}

}
