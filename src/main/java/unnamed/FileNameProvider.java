/*
 * Singleton file resolver that maps a name to a File through a helper, and loads a value by
 * passing a lambda over context and key to KindTag.createScheduler with the shared dispatcher.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileNameProvider implements FileResolver {
   public static final FileNameProvider INSTANCE = new FileNameProvider();

   @Override
   public final File fileFor(Context context, String name) {
      File file = AnimationUtils2.getFile(context, name);
      return file;
   }

   @Override
   public final Object loadValue(Context context, String key) {
      return KindTag.createScheduler(DispatcherHolder.instance, null, null, new LoadValueLambda(9, context, key), 14);
   }
}
