/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package mobi.lannevel.client.ui;

public final class UiConstants {

}
