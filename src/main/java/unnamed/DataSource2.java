/*
 * ViewState subtype that adds no members, only a distinct type.
 */
package unnamed;

public interface DataSource2 extends ViewState {
}
