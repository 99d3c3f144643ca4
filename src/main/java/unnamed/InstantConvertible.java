/*
 * Declares one conversion of the implementer to an xca.
 */
package unnamed;

public interface InstantConvertible {
    xca toInstant();
}
