package com.veldevia.conjugadordeverboseningles;

import java.util.Comparator;

import model.Verb;

/**
 * Singleton comparator with no state.
 */
public final class ByCountComparator implements Comparator {

  /**
   * The comparator holds no state, so one shared instance serves every sort.
   */
  public static final ByCountComparator INSTANCE = new ByCountComparator();

  // Orders items by descending count
  @Override
  public final int compare(Object obj, Object obj2) {
    // Raw Comparator: anything other than a Verb throws ClassCastException.
    Verb first = (Verb) obj;
    Verb second = (Verb) obj2;
    int secondValue = second.count;
    int firstValue = first.count;
    // Equal counts compare as 0, so a stable sort keeps their incoming order.
    if (secondValue == firstValue) {
      return 0;
    }
    // Larger count sorts first, e.g. count 5 before count 2; comparing avoids the overflow
    // subtraction could cause.
    return secondValue < firstValue ? -1 : 1;
  }
}
