/*
 * Declares a subtype of ValueSource2 that adds no methods of its own.
 */
package unnamed;

public interface ObservableSource extends ValueSource2 {
}
