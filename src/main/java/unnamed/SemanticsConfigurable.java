/*
 * Semantics-aware type that also exposes its semantics configuration.
 */
package unnamed;

public interface SemanticsConfigurable extends SemanticsAware {
    SemanticsConfiguration getSemanticsConfiguration();
}
