package mobi.lannevel.client.widget;

import android.view.View;

/**
 * A simple class to keep priority and the owning NestedQ around.
 * We implement Comparable so that we can sort the ViewOrders by priority,
 * highest priority first.
 */
class ViewOrder implements Comparable {
  public int priority;
  public View view;
  final NestedQ owner;

  @Override
  public int compareTo(Object another) {
    return comparePriority((ViewOrder) another);
  }

  public ViewOrder(NestedQ owner, int priority, View view) {
    this.owner = owner;
    this.priority = priority;
    this.view = view;
  }

  public int comparePriority(ViewOrder other) {
    return other.priority - this.priority;
  }
}
