/*
 * Extends Scope2 with a single accessor that returns a text label.
 */
package unnamed;

public interface NamedEntity extends Scope2 {
  String getLabel();
}
