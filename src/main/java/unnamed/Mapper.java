/*
 * Single-method contract that converts an ExternalItem into an arbitrary result object.
 */
package unnamed;

public interface Mapper {
    Object map(ExternalItem sourceItem);
}
