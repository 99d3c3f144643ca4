/*
 * Supplies a set of keys through one accessor; the element type is unspecified.
 */
package unnamed;

import java.util.Set;

public interface KeyProvider {
   Set getKeys();
}
