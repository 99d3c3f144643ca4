/*
 * An empty ImageSizeHandler implementation that declares no members.
 */
package unnamed;

public final class NoOpImageSizeHandler implements ImageSizeHandler {}
