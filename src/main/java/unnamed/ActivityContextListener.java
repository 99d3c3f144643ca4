/*
 * Keeps the component activity given at construction; attachTo ignores its argument and passes
 * that stored activity to ComponentActivity.f.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityContextListener implements ActivityAttachable {
   public final ComponentActivity activity;

   public ActivityContextListener(ComponentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void attachTo(ComponentActivity activity) {
      ComponentActivity.f(this.activity);
   }
}
