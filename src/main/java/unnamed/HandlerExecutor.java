/*
 * Keeps a four-thread pool, a lock object and a volatile main Handler, and builds Handlers for a
 * given Looper. On API 28 and later AsyncHandlers.create is used. Older releases call the hidden
 * constructor reflectively with async set to true.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends AnimationUtils2 {
   public final Object lock = new Object();
   public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
   public volatile Handler mainHandler;

   public static Handler createHandler(Looper looper) {
      if (Build.VERSION.SDK_INT >= 28) {
         return AsyncHandlers.create(looper);
      }
      try {
         // Hidden (Looper, Callback, boolean async) constructor on older releases
         return (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, (Object)null, true);
      } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
         // Any reflection failure falls back to an ordinary synchronous Handler on the same
         // Looper.
         return new Handler(looper);
      } catch (InvocationTargetException e) {
         return new Handler(looper);
      }
   }
}
