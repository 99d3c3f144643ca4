package unnamed;

/**
 * Adds no members to SpecBase.
 */
public interface Spec extends SpecBase {
}
