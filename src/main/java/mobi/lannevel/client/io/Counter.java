/*
 * Mutable int holder; one instance is shared by a ChunkedBuffer and its forks so that they all see
 * one limit.
 */
package mobi.lannevel.client.io;

public class Counter {
  public int value;

  public Counter(int value) {
    this.value = value;
  }

  public Counter() {
    this.value = 0;
  }

  public void setValue(int newValue) {
    this.value = newValue;
  }
}
