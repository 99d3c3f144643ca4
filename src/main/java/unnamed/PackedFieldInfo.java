/*
 * Abstract ApiErrors subclass that passes an index up to its parent. Subclasses must supply
 * children, a required flag and a field count for a FieldSource.
 */
package unnamed;

public abstract class PackedFieldInfo extends ApiErrors {
    public abstract FieldChild[] getChildren(FieldSource source);

    public abstract boolean isRequired(FieldSource source);

    public abstract int getFieldCount(FieldSource source);

    public PackedFieldInfo(int index) {
        super(index);
    }
}
