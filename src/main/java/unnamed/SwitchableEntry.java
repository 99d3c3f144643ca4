/*
 * Wraps an ItemData host, exposes it as the PDF object and formats itself according to kind.
 */
package unnamed;

public final class SwitchableEntry implements PdfObjectHolder {
    public final int kind;
    public ItemData host;

    public SwitchableEntry(ItemData itemData, int kind) {
        this.kind = kind;
        this.host = itemData;
    }

    /**
     * host stays null until it is assigned, and kind defaults to 1.
     */
    public SwitchableEntry() {
        this.kind = 1;
    }

    @Override
    public final BooleanBase getPdfObject() {
        return this.host;
    }

    public String title() {
        return this.host.getNameString(SemanticKey.TITLE);
    }

    @Override
    public String toString() {
        // Kind 0 gives prefix, title and number joined by hyphens, with -1 when no number is
        // stored. Any other kind falls back to Object's form.
        switch (this.kind) {
            case 0:
                return this.host.getNameString(SemanticKey.PREFIX) + "-" + title() + "-" + this.host.getInt(SemanticKey.NUMBER, null, -1);
            default:
                return super.toString();
        }
    }
}
