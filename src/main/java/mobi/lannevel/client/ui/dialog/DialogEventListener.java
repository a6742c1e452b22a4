/*
 * Marker type for dialog listeners; it declares no methods.
 */
package mobi.lannevel.client.ui.dialog;

public interface DialogEventListener
{
}
