/*
 * Immutable grouping of a media source, a config applier and a forwarding listener that are kept
 * together; it has no behaviour of its own.
 */
package unnamed;

public final class ResourceBundle {
   public final MediaSourceBase source;
   public final ConfigApplier options;
   public final ForwardingEventListener handler;

   public ResourceBundle(MediaSourceBase source, ConfigApplier options, ForwardingEventListener handler) {
      this.source = source;
      this.options = options;
      this.handler = handler;
   }
}
