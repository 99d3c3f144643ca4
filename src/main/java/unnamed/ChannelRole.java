/*
 * Enumerates three channel roles, with None declared first.
 */
package unnamed;

public enum ChannelRole {
    None,
    Primary,
    Neutral
}
