/*
 * Adapts a PdfObjectHolder so that it returns the ItemData given at construction.
 */
package unnamed;

public final class ContextProvider2 implements PdfObjectHolder {
    public final ItemData dispatcher;

    public ContextProvider2(ItemData eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }

    @Override
    public final BooleanBase getPdfObject() {
        return this.dispatcher;
    }
}
