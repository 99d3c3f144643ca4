/*
 * Serves as both a Gson ObjectConstructor and an io.sentry callback that share the stored type
 * name. construct passes the name to a static ConstructorConstructor helper picked by kind, and g
 * hands the name to the target.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import io.sentry.android.core.ActivityLifecycleIntegration;

public final class ConstructorFactory implements ObjectConstructor, io.sentry.m4 {
   public final int kind;
   public final String typeName;

   public ConstructorFactory(String typeName, int kind) {
      this.kind = kind;
      this.typeName = typeName;
   }

   @Override
   public final Object construct() {
      // Kinds 0 to 4 each have their own helper; any other value, negative included, uses the last
      // one.
      switch(this.kind) {
      case 0:
         return ConstructorConstructor.o(this.typeName);
      case 1:
         return ConstructorConstructor.n(this.typeName);
      case 2:
         return ConstructorConstructor.k(this.typeName);
      case 3:
         return ConstructorConstructor.q(this.typeName);
      case 4:
         return ConstructorConstructor.d(this.typeName);
      default:
         return ConstructorConstructor.u(this.typeName);
      }
   }

   @Override
   public final void g(io.sentry.g1 target) {
      int value = ActivityLifecycleIntegration.v;
      target.B(this.typeName);
   }
}
