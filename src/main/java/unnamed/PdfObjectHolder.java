/*
 * Type that can hand back its underlying ItemValue object.
 */
package unnamed;

public interface PdfObjectHolder {

    ItemValue getPdfObject();
}
