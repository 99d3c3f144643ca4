/*
 * Handles a value that must be a Configuration by looking up the view model's handler and, when
 * one is set, calling it with the stored activity and the view model's getOrCreate result for that
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

// Forwards configuration changes to the registered handler
public final class ConfigurationChangeListener implements ValueConsumer {
   public final ViewModelRef viewModel;
   public final Activity activity;
   public ConfigurationChangeListener(ViewModelRef viewModel, Activity activity) {
      this.viewModel = viewModel;
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      // The cast throws ClassCastException if accept receives anything other than a Configuration.
      Configuration configuration = (Configuration)value;
      ViewModelRef viewModel = this.viewModel;
      ConfigurationHandler handler = viewModel.handler;
      // With no handler set, the change is dropped and getOrCreate is not called.
      if (handler != null) {
         Activity activity = this.activity;
         handler.onConfigurationChanged(activity, viewModel.getOrCreate(activity));
      }
   }
}
