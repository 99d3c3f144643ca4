/*
 * Resolves parent data for a row or column child by setting a vertical cross-axis alignment built
 * from bias.
 */
package unnamed;

public final class StateFactory3 extends AttachableBase implements Resolver3 {
    public VerticalBias bias;

    @Override
    public final Object resolve(DensityConversions densityConversions, Object obj) {
        // Reuses existing RowColumnData; null or any other type gets a fresh instance.
        RowColumnData rowColumnData = (RowColumnData) (!(obj instanceof RowColumnData) ? null : obj);
        if (rowColumnData == null) {
            rowColumnData = new RowColumnData();
        }
        rowColumnData.crossAxisAlignment = new VerticalCrossAlignment(this.bias);
        return rowColumnData;
    }
}
