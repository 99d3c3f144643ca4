/*
 * Holds a context picked by a mode flag and builds an ImportViewModel from it, passing two empty
 * lists.
 */
package unnamed;

import android.content.Context;

public final class AppComponentFactory {
   public final Context appContext;

   public AppComponentFactory(Context context, int mode) {
      // Mode 1 stores the application context, with checks that both the given and the application
      // context are non-null. Any other mode stores the given context unchecked.
      switch (mode) {
         case 1:
            Checks.checkNotNull(context);
            Context applicationContext = context.getApplicationContext();
            Checks.checkNotNull(applicationContext);
            this.appContext = applicationContext;
            return;
         default:
            this.appContext = context;
            return;
      }
   }

   public ImportViewModel create() {
      return new ImportViewModel(this.appContext, EmptyList.INSTANCE, EmptyList.INSTANCE);
   }
}
