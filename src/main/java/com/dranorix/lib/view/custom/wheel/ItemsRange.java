package com.dranorix.lib.view.custom.wheel;

/**
 * The rows of the wheel to lay out: count rows from first on. The empty range starts at 0.
 */
public class ItemsRange {
  private final int first;
  private final int count;

  public ItemsRange() {
    this(0, 0);
  }

  public ItemsRange(int first, int count) {
    this.first = first;
    this.count = count;
  }

  public int getFirst() {
    return first;
  }

  public int getLast() {
    return first + count - 1;
  }

  public int getCount() {
    return count;
  }
}
