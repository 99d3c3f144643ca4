/*
 * Captures one flag and, when invoked, casts the argument to PlayerEventListener and passes the
 * flag to onSkipSilenceEnabledChanged; any other argument type throws ClassCastException.
 */
package unnamed;

public final class SkipSilenceEnabledConsumer implements CommandListener {
   public final boolean skipSilenceEnabled;

   public SkipSilenceEnabledConsumer(boolean skipSilenceEnabled) {
      this.skipSilenceEnabled = skipSilenceEnabled;
   }

   @Override
   public final void invoke(Object listener) {
      ((PlayerEventListener)listener).onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
   }
}
