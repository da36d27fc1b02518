/*
 * Reads one custom attribute from an XML element into a record of name, type code and value, and
 * later stores that value in the typed field that matches its type. parseAttributes walks the
 * styled attributes of the parser's current element. It keeps the name and the last value seen
 * together with its type code. It adds an entry to the caller's map only when both a name and a
 * value were found. setValue switches on AttributeTypes.ordinal(mType) and casts the value, so the
 * type code and the value's runtime class must agree.
 */
package app.attributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import core.AttributeTypes;

public class ConstraintAttribute {
    public String mName;
    // type codes: 1 integer, 2 float, 3 and 4 color, 5 string, 6 boolean, 7 dimension
    public int mType;

    public int mIntegerValue;
    public boolean mBooleanValue;
    public float mFloatValue;
    public String mStringValue;
    public int mColorValue;

    public static void parseAttributes(Context context, XmlPullParser parser,
                                       HashMap<String, ConstraintAttribute> attrMap) {
        String tag = null;
        int constraintAttributeType = 0;
        Object value = null;
        // Each index from getIndex is a position in AttributeIds.attrsFourth, not a resource id;
        // the TypedArray is recycled once the loop ends.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser),
                AttributeIds.attrsFourth);
        final int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                tag = a.getString(attr);
                if (tag != null && tag.length() > 0) {
                    // Only the first letter is upper-cased, so a name of "textColor" is stored as
                    // "TextColor".
                    tag = Character.toUpperCase(tag.charAt(0)) + tag.substring(1);
                }
            } else if (attr == 1) {
                value = a.getBoolean(attr, false);
                constraintAttributeType = 6;
            } else if (attr == 3) {
                value = a.getColor(attr, 0);
                constraintAttributeType = 3;
            } else if (attr == 2) {
                value = a.getColor(attr, 0);
                constraintAttributeType = 4;
            } else if (attr == 7) {
                // The dimension is passed through applyDimension as dip, so it is multiplied by
                // the display density: a read value of 8 on a density 2.0 screen gives 16.
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        a.getDimension(attr, 0), context.getResources().getDisplayMetrics());
                constraintAttributeType = 7;
            } else if (attr == 4) {
                value = a.getDimension(attr, 0);
                constraintAttributeType = 7;
            } else if (attr == 5) {
                // NaN is boxed to a non-null Float, so a float that is missing or unreadable still
                // produces a map entry.
                value = a.getFloat(attr, Float.NaN);
                constraintAttributeType = 2;
            } else if (attr == 6) {
                value = a.getInteger(attr, -1);
                constraintAttributeType = 1;
            } else if (attr == 8) {
                value = a.getString(attr);
                constraintAttributeType = 5;
            }

        }
        // Later indices overwrite value and type, so when several value attributes appear only the
        // last one is kept; an existing entry under the same name is replaced.
        if (tag != null && value != null) {
            attrMap.put(tag, new ConstraintAttribute(tag, constraintAttributeType, value));
        }
        a.recycle();
    }

    /**
     * Construct a ConstraintAttribute but with a different value
     * @param source Source ConstraintAttribute
     * @param value new value
     */
    public ConstraintAttribute(ConstraintAttribute source, Object value) {
        mName = source.mName;
        mType = source.mType;
        setValue(value);
    }

    public ConstraintAttribute(String name, int type, Object value) {
        mName = name;
        mType = type;
        setValue(value);
    }

    /**
     * A value whose class does not match the case chosen for mType throws ClassCastException, and
     * a null value in a primitive case throws NullPointerException on unboxing.
     */
    public void setValue(Object value) {
        switch (AttributeTypes.ordinal(mType)) {
            case 0:
                mIntegerValue = (Integer) value;
                break;
            case 1:
            case 6:
                mFloatValue = (Float) value;
                break;
            case 2:
            case 3:
                mColorValue = (Integer) value;
                break;

            case 4:
                mStringValue = (String) value;
                break;
            case 5:
                mBooleanValue = (Boolean) value;
                break;
            // Codes outside the listed cases leave every value field unchanged.
            default:
                break;
        }
    }
}
