package com.veldevia.conjugadordeverboseningles;

import java.util.Comparator;

/**
 * Singleton comparator with no state.
 */
public final class ByIndexComparator implements Comparator {

  public static final ByIndexComparator INSTANCE = new ByIndexComparator();

  // Orders items by descending g
  @Override
  public final int compare(Object obj, Object obj2) {
    y1.b_2 first = (y1.b_2) obj;
    y1.b_2 second = (y1.b_2) obj2;
    int secondValue = second.g;
    int firstValue = first.g;
    if (secondValue == firstValue) {
      return 0;
    }
    // Larger g sorts first, e.g. g 5 before g 2; comparing avoids the overflow subtraction could
    // cause.
    return secondValue < firstValue ? -1 : 1;
  }
}
