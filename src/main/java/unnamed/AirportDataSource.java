/*
 * Empty interface that only extends ViewState and adds no members.
 */
package unnamed;

public interface AirportDataSource extends ViewState {
}
