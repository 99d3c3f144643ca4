/*
 * A process-wide singleton that binds and unbinds Android services. Connections that are not
 * BoundServiceConnection instances are recorded in a concurrent map while bound, and removed on
 * unbind or on a failed bind; BoundServiceConnection instances bypass the map. A bind to a
 * component whose package is in the stopped state is refused before any bind call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionTracker {
   /**
    * volatile lets getInstance read this outside the lock. The second null check inside the lock
    * stops two threads from both creating an instance.
    */
   public static volatile ServiceConnectionTracker instance = null;
   public static final Object lock = new Object();
   /**
    * Maps each tracked connection to itself. A key is present while a bind through this tracker is
    * in progress or has succeeded.
    */
   public final ConcurrentHashMap bindings = new ConcurrentHashMap();

   public static ServiceConnectionTracker getInstance() {
      if (instance == null) {
         Object monitor = lock;
         synchronized (monitor) {
            if (instance == null) {
               instance = new ServiceConnectionTracker();
            }
         }
      }

      ServiceConnectionTracker result = instance;
      Checks.checkNotNull(result);
      return result;
   }

   public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
      return this.bindTracked(context, context.getClass().getName(), intent, connection, flags, null);
   }

   public final void unbindService(Context context, ServiceConnection connection) {
      if (!(connection instanceof BoundServiceConnection)) {
         ConcurrentHashMap tracked = this.bindings;
         // A tracked connection is unbound through its stored entry, and finally removes it from
         // the map even when unbindService throws.
         if (tracked.containsKey(connection)) {
            try {
               ServiceConnection trackedConnection = (ServiceConnection)tracked.get(connection);
               try {
                  context.unbindService(trackedConnection);
               } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
               }
            } finally {
               tracked.remove(connection);
            }

            return;
         }
      }

      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
      }
   }

   public final boolean bindTracked(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
      ComponentName component = intent.getComponent();
      if (component != null) {
         String packageName = component.getPackageName();
         "com.google.android.gms".equals(packageName);

         // If the package is not found, the lookup exception is ignored and binding goes ahead.
         try {
            int appFlags = PlayServicesChecker.of(context).applicationInfo(0, packageName).flags;
            // 0x200000 marks an application in the stopped state.
            if ((appFlags & 2097152) != 0) {
               io.sentry.android.core.w0.l("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException ignored) {
         }
      }

      boolean bound;
      if (!(connection instanceof BoundServiceConnection)) {
         ConcurrentHashMap tracked = this.bindings;
         // putIfAbsent returns the existing value. If an equal but distinct connection is already
         // registered, only a log follows and the earlier entry stays.
         ServiceConnection previous = (ServiceConnection)tracked.putIfAbsent(connection, connection);
         if (previous != null && connection != previous) {
            io.sentry.android.core.w0.l("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
         }

         if (executor == null) {
            executor = null;
         }

         try {
            // The executor overload of bindService needs API 29. Below that, or with no executor,
            // the older overload is used.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
               bound = context.bindService(intent, flags, executor, connection);
            } else {
               bound = context.bindService(intent, connection, flags);
            }
         } catch (Throwable e) {
            // Removes the entry only if it still maps to this connection, so an earlier
            // registration survives. The exception is then rethrown.
            tracked.remove(connection, connection);
            throw e;
         }

         if (!bound) {
            tracked.remove(connection, connection);
            return false;
         }
      } else {
         if (executor == null) {
            executor = null;
         }

         if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            bound = context.bindService(intent, flags, executor, connection);
         } else {
            bound = context.bindService(intent, connection, flags);
         }
      }

      return bound;
   }
}
