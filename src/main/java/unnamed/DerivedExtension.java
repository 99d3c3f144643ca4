/*
 * Subtype of Extension that declares no members of its own.
 */
package unnamed;

public interface DerivedExtension extends Extension {
}
