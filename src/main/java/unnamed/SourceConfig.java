/*
 * Settings value with final fields pairing a CallResult source with a timeout and an enabled flag,
 * read through plain getters.
 */
package unnamed;

public final class SourceConfig implements SourceConfigSpec {
   public final CallResult source;
   /**
    * Stored as given, with no range check.
    */
   public final long timeoutMillis;
   public final boolean enabled;

   public SourceConfig(CallResult source, long timeoutMillis, boolean enabled) {
      this.source = source;
      this.timeoutMillis = timeoutMillis;
      this.enabled = enabled;
   }

   public final CallResult getSource() {
      return this.source;
   }

   public final long getTimeoutMillis() {
      return this.timeoutMillis;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
