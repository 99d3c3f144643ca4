/*
 * Returns the wrapped PdfArray, a BooleanBase subtype, as its PDF object.
 */
package unnamed;

public final class SourceWrapper11 implements PdfObjectHolder
{
	public final PdfArray source;

	public SourceWrapper11(PdfArray pdfArray) {
		this.source = pdfArray;
	}

	@Override
	public final BooleanBase getPdfObject() {
		return this.source;
	}
}
