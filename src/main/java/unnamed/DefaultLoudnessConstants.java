/*
 * Exposes a shared Defaults2 instance as the DEFAULT constant.
 */
package unnamed;

public interface DefaultLoudnessConstants extends ValueTransform {

    Defaults2 DEFAULT = Defaults2.INSTANCE;
}
