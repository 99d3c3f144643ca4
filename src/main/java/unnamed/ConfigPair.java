/*
 * Holds a ConfigSpec and a Bounds together in two final fields.
 */
package unnamed;

public final class ConfigPair {
    public final ConfigSpec first;
    public final Bounds second;

    public ConfigPair(ConfigSpec first, Bounds second) {
        this.first = first;
        this.second = second;
    }
}
