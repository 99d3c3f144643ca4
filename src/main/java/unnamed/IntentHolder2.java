/*
 * Holds one Android Intent and returns that same reference from getIntent.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder2 implements IntentProvider {
   public final Intent intent;

   public IntentHolder2(Intent intent) {
      this.intent = intent;
   }

   public final Intent getIntent() {
      return this.intent;
   }
}
