/*
 * Adds no behaviour to PdfType1Font; its constructor passes the ItemData straight through.
 */
package unnamed;

import java.io.IOException;

public final class BufferedSourceWrapper extends PdfType1Font {
    public BufferedSourceWrapper(ItemData itemData) throws IOException {
        super(itemData);
    }
}
