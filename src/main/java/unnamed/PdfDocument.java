/*
 * Owns a parsed PDF object store and its byte source, builds the document catalog on the first
 * page-tree request, and releases everything on close. Fonts held in trueTypeFonts are closed
 * together with the store and the source.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public final class PdfDocument implements Closeable {
    public static final int INITIAL_STATE;
    public DocumentCatalog catalog;
    public final HashSet trueTypeFonts;
    public final ResourceCache resourceCache;
    public final PdfObjectStore cosDocument;
    public final RandomAccessSource source;

    static {
        INITIAL_STATE = 0;
        // Evaluates the default RGB colour and the numbers 0 and 1 once when the class loads.
        RgbColorSpace colorSpace = RgbColorSpace.INSTANCE;
        ColorValue initialColor = colorSpace.initialColor;
        float[] components = initialColor.components;
        ColorModel model = initialColor.colorSpace;
        if (model == null) {
            components.clone();
        } else {
            Arrays.copyOf(components, model.componentCount());
        }
        try {
            NumberValue.parse("0");
            NumberValue.parse("1");
        } catch (IOException e) {}
    }

    public PdfDocument(PdfObjectStore store, RandomAccessSource source) {
        new HashSet();
        this.trueTypeFonts = new HashSet();
        this.resourceCache = new ResourceCache(1);
        this.cosDocument = store;
        this.source = source;
    }

    public final PageTreeIterable getPageTree() {
        // The catalog is built once and then reused. If the trailer's ROOT entry is not an
        // ItemData, a catalog is built without a root dictionary.
        if (this.catalog == null) {
            BooleanBase root = this.cosDocument.trailer.getItem(SemanticKey.ROOT);
            if (root instanceof ItemData) {
                this.catalog = new DocumentCatalog((ItemData) root, this);
            } else {
                this.catalog = new DocumentCatalog(this);
            }
        }
        DocumentCatalog catalog = this.catalog;
        // Both casts require the catalog root, and its PAGES entry when present, to be ItemData.
        return new PageTreeIterable((ItemData) ((ItemData) catalog.root).getItem(SemanticKey.PAGES), (PdfDocument) catalog.document);
    }

    // Closes the document, its source and its fonts, then throws any collected failure.
    @Override // java.io.Closeable
    public final void close() {
        try {
            PdfObjectStore store = this.cosDocument;
            // Nothing is closed when the store already reports being closed.
            if (!store.closed) {
                // Each call receives the IOException collected so far, null at first, and returns
                // the one to carry into the next call.
                IOException q = CloseUtils.closeAndCollect(store, "COSDocument", null);
                RandomAccessSource source = this.source;
                if (source != null) {
                    q = CloseUtils.closeAndCollect(source, "RandomAccessRead pdfSource", q);
                }
                for (FontReader fontReader : (HashSet<FontReader>) this.trueTypeFonts) {
                    q = CloseUtils.closeAndCollect(fontReader, "TrueTypeFont", q);
                }
                if (q != null) {
                    // The collected IOException is thrown only after the store, the source and
                    // every font have been handed to closeAndCollect.
                    throw q;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the failure as is, so the checked IOException leaves close without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
