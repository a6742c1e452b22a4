package mobi.lannevel.client.ui.dialog;

public interface CancelInterceptor
{
	/**
	 * Notify if this class intercepted the canceling of the dialog or not.
	 * 
	 * @param d
	 *            the base dialog to be canceled
	 * 
	 * @return true if this class intercepted the canceling or false if it
	 *         hasn't
	 */
	public boolean intercept(BaseDialogFragment d);
}
