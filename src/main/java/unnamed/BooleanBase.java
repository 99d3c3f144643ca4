/*
 * Lets every subclass serve as its own PDF object holder.
 */
package unnamed;

public abstract class BooleanBase implements PdfObjectHolder {
	@Override
	public final BooleanBase getPdfObject() {
		return this;
	}
}
