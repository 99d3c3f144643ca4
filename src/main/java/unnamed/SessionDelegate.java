/*
 * Clock whose elapsed time is read from the session's elapsedTime field on each call, not taken
 * from the source clock.
 */
package unnamed;

public final class SessionDelegate extends DelayedClock {
   public final SessionTimer session;

   public SessionDelegate(SessionTimer session, Clock source) {
      super(source);
      this.session = session;
   }

   @Override
   public final long getElapsedTime() {
      return session.elapsedTime;
   }
}
