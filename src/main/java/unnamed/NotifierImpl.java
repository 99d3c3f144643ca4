/*
 * Implements Notifier by holding a FlightDataRepository and a CoroutineScopeHolder from its
 * constructor; it defines no methods.
 */
package unnamed;

public final class NotifierImpl implements Notifier {
   public final FlightDataRepository source;
   public final CoroutineScopeHolder scope;

   public NotifierImpl(FlightDataRepository source, CoroutineScopeHolder scope) {
      this.source = source;
      this.scope = scope;
   }
}
