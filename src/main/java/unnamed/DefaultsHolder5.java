/*
 * Exposes one shared DefaultValues instance as an interface constant.
 */
package unnamed;

public interface DefaultsHolder5 {
    DefaultValues DEFAULT = new DefaultValues();
}
