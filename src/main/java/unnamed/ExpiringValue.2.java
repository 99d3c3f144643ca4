package unnamed;

public final class ExpiringValue {
   public long timestamp;
   public Object value;
   public boolean flag;

   public ExpiringValue(boolean flag, long timestamp, Cacheable value) {
      this.flag = flag;
      this.timestamp = timestamp;
      this.value = value;
   }

   public ExpiringValue() {
   }

   public final ValueSource2 getValue() {
      return (Cacheable) value;
   }

   // Valid while the flag matches and the value is permanent or younger than five seconds.
   public final boolean isValid(long now, boolean expectedFlag) {
      boolean valid;
      if (this.flag != expectedFlag || !((Cacheable)this.value).isPermanent() && now - this.timestamp >= 5000L) {
         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }
}
