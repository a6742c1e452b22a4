/*
 * Implemented by the host activity to receive a confirmed account deletion.
 */
package mobi.lannevel.client.ui.dialog;

public interface DeleteDialogListener
{
	public void onDeleteConfirmed(String account);
}
