/*
 * Subinterface of RepeatedList that declares no methods of its own.
 */
package unnamed;

public interface ExtendedRepeatedList extends RepeatedList {
}
