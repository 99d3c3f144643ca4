/*
 * Supplies a single float value on demand through value().
 */
package unnamed;

public interface FloatProvider {

    float value();
}
