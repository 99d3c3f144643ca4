/*
 * A single interface type that combines MapPlugin, SourceB and SourceC and declares no members of
 * its own.
 */
package unnamed;

public interface CompositeProvider extends MapPlugin,
                                           SourceB,
                                           SourceC {
}
