// Stand-in for the attribute type-code mapping used by app.attributes.ConstraintAttribute (codes 1..7 to 0..6).
package core;

public final class AttributeTypes {
    public static int ordinal(int type) {
        return type - 1;
    }
}
