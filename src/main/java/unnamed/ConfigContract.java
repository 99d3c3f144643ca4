/*
 * Combines task handling and config source, exposing the shared channel config as defaults.
 */
package unnamed;

public interface ConfigContract extends TaskHandler, ConfigSource {
   ChannelConfig DEFAULTS = ChannelConfig.instance;
}
