/*
 * Abstract BaseState subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractFeatureState extends BaseState {
}
