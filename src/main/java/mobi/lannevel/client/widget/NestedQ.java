package mobi.lannevel.client.widget;

/**
 * The owner that a {@link ViewOrder} keeps with its view and priority.
 */
class NestedQ {
}
