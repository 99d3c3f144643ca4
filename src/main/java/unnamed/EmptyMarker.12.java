package unnamed;

/**
 * Stateless marker; it carries no data of its own.
 */
public final class EmptyMarker implements Marker {
   public EmptyMarker() {
   }
}
