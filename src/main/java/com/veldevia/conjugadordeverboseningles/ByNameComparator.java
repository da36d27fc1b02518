/*
 * Orders Verb objects ascending by their verb field's compareTo; it holds no state, so the single
 * INSTANCE can be shared.
 */
package com.veldevia.conjugadordeverboseningles;

import java.util.Comparator;

import model.Verb;

/**
 * Natural order of verb; a null verb throws.
 */
public final class ByNameComparator implements Comparator {

  public static final ByNameComparator INSTANCE = new ByNameComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    // Arguments that are not Verb objects throw ClassCastException.
    Verb first = (Verb) obj;
    Verb second = (Verb) obj2;
    return first.verb.compareTo(second.verb);
  }
}
