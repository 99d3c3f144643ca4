/*
 * Holds two control points, (x1, y1) and (x2, y2), as an immutable path node, with value equality
 * over all four coordinates.
 */
package unnamed;

public final class ReflectiveCurveTo extends VectorPathNode
{
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    
    public ReflectiveCurveTo(final float x1, final float y1, final float x2, final float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this == o || (o instanceof ReflectiveCurveTo && Float.compare(this.x1, ((ReflectiveCurveTo)o).x1) == 0 && Float.compare(this.y1, ((ReflectiveCurveTo)o).y1) == 0 && Float.compare(this.x2, ((ReflectiveCurveTo)o).x2) == 0 && Float.compare(this.y2, ((ReflectiveCurveTo)o).y2) == 0);
    }
    
    @Override
    public final int hashCode() {
        // Folds x1, y1 and x2 through FloatMixer with factor 31, then adds the hash of y2. Because
        // it uses the same four fields as equals, equal nodes get equal hashes.
        return Float.hashCode(this.y2) + FloatMixer.mixHash(FloatMixer.mixHash(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append("");
        sb.append(this.y1);
        sb.append("");
        sb.append(this.x2);
        sb.append("");
        return StringBuilderUtil.finish(sb, this.y2, ')');
    }
}
