/*
 * An interface that extends MapPlugin without adding members and serves as a narrower type.
 */
package unnamed;

public interface MapPluginExtension extends MapPlugin {}
