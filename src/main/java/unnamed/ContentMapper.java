/*
 * Parent-data resolver that keeps incoming RowColumnData or makes a new one, then sets its
 * crossAxisAlignment to a baseline anchor built from source.
 */
package unnamed;

public final class ContentMapper extends AttachableBase implements ParentDataResolver {
    public FunctionHolder source;

    @Override
    public Object resolve(DensityConversions density, Object parentData) {
        RowColumnData rowColumnData;
        if (parentData instanceof RowColumnData) {
            rowColumnData = (RowColumnData) parentData;
        } else {
            rowColumnData = null;
        }
        // Any other parent data, null included, is replaced by a fresh RowColumnData instead of
        // being kept.
        if (rowColumnData == null) {
            rowColumnData = new RowColumnData();
        }
        AlignmentLineSource lineSource = new AlignmentLineSource(this.source);
        BaselineAnchor alignmentLineBlock = new BaselineAnchor(lineSource);
        rowColumnData.crossAxisAlignment = alignmentLineBlock;
        return rowColumnData;
    }
}
