package unnamed;

/**
 * Adapts an ItemData to PdfObjectHolder: getPdfObject returns the held delegate as its BooleanBase
 * result.
 */
public final class WrapperProvider implements PdfObjectHolder {
    public final ItemData delegate;

    public WrapperProvider(ItemData mutableCommoditySearchDto) {
        this.delegate = mutableCommoditySearchDto;
    }

    @Override
    public final BooleanBase getPdfObject() {
        return this.delegate;
    }
}
