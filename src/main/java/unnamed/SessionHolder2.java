/*
 * Stores a session owner and, at construction, builds one HeartbeatSender from that owner, the
 * clock, the heartbeat queue and the interval.
 */
package unnamed;

public final class SessionHolder2 implements SessionComponent {
   public final SessionOwner owner;
   public final HeartbeatSender sender;

   public SessionHolder2(long interval, ClockSource systemClock, SessionOwner owner, HeartbeatQueue heartbeatQueue) {
      this.owner = owner;
      this.sender = new HeartbeatSender(owner, systemClock, heartbeatQueue, interval);
   }
}
