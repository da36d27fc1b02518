package com.veldevia.conjugadordeverboseningles;

import java.util.Comparator;

/**
 * Natural order of b; a null b throws.
 */
public final class ByNameComparator implements Comparator {

  public static final ByNameComparator INSTANCE = new ByNameComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    y1.b_2 first = (y1.b_2) obj;
    y1.b_2 second = (y1.b_2) obj2;
    return first.b.compareTo(second.b);
  }
}
