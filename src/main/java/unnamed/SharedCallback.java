/*
 * Interface that extends ReferenceSource and adds no members.
 */
package unnamed;

public interface SharedCallback extends ReferenceSource {
}
