/*
 * Wraps an ItemData and exposes it through PdfObjectHolder. A factory picks a subtype from the
 * data's kind entry.
 */
package unnamed;

public class PdfDictionaryWrapper implements PdfObjectHolder {

    protected final ItemData dictionary;

    public PdfDictionaryWrapper() {
        // The no-argument form owns a new ItemData instead of wrapping one that is passed in.
        this.dictionary = new ItemData();
    }

    // Picks the variant matching the dictionary's kind entry.
    public static PdfDictionaryWrapper create(ItemData dict) {
        BooleanBase kind = dict.get(SemanticKey.KIND);
        if (SemanticKey.FIRST_KIND.equals(kind)) {
            return new PdfDictionaryVariant(dict, 0);
        }
        if (SemanticKey.SECOND_KIND.equals(kind)) {
            return new PdfDictionaryVariant(dict, 1);
        }
        // Any other kind value gets the plain wrapper.
        return new PdfDictionaryWrapper(dict);
    }

    @Override // unnamed.PdfObjectHolder
    public ItemData getPdfObject() {
        return this.dictionary;
    }

    public PdfDictionaryWrapper(ItemData dict) {
        this.dictionary = dict;
    }
}
