/*
 * Joins the raw java.util.Map contract with gpa, adding no members.
 */
package unnamed;

import java.util.Map;

public interface MutableStringMap extends Map, gpa {
}
