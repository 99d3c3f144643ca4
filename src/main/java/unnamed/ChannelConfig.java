/*
 * Holds defaultBuffer, read from a system property with default 64 and bounds 1 to
 * Integer.MAX_VALUE - 1.
 */
package unnamed;

public final class ChannelConfig {
   public static final ChannelConfig instance = new ChannelConfig();
   public static final int defaultBuffer = (int) ContextExtensions.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
}
