/*
 * PluginDescriptor built from a name and a SourceA, with no extra behaviour.
 */
package unnamed;

public final class NamedStatsWrapper extends PluginDescriptor {
    public NamedStatsWrapper(String name, SourceA source) {
        super(name, source);
    }
}
