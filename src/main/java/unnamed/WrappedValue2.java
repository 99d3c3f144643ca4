/*
 * An interface whose only member is the constant DEFAULT, set to Instances.instance.
 */
package unnamed;

public interface WrappedValue2 {

    Instances DEFAULT = Instances.instance;
}
