/*
 * Five tables of attribute resource ids, meant to be passed to obtainStyledAttributes; an index
 * returned by TypedArray.getIndex is a position in the table that was used.
 */
package app.theme;

public final class ThemeAttributeIds {

public static final int[] attrsFirst = {
  16842960,2130968861,2130968914,2130968924,2130969069,
  2130969285,2130969286,2130969287,2130969288
};

public static final int[] attrsSecond = {
  16842755,16843245,2130968634,2130969243
};

public static final int[] attrsThird = {
  16844014,2130968576,2130969198,2130969538
};

public static final int[] attrsFourth = {
  2130969375
};

public static final int[] attrsFifth = {
  16842753,16842960
};
}
