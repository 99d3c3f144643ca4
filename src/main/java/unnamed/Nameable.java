/*
 * Subtype of NamedElement that adds no members of its own.
 */
package unnamed;

public interface Nameable extends NamedElement {

}
