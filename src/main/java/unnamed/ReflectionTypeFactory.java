/*
 * Chooses one KClassFactory when the class loads and routes getType and createType through it.
 */
package unnamed;

import java.util.Collections;

import kotlin.reflect.KTypeProjection;

public class ReflectionTypeFactory {
   public static final KClassFactory factory;

   static {
      KClassFactory created;
      try {
         if (false) {
            throw (ClassNotFoundException)null;
         }

         // If KClassFactoryImpl cannot be instantiated or cast, each catch leaves created null and
         // the fallback below supplies new KClassFactory(0), so factory is never null.
         created = (KClassFactory)KClassFactoryImpl.class.newInstance();
      } catch (ClassCastException e) {
         created = null;
      } catch (ClassNotFoundException e) {
         created = null;
      } catch (InstantiationException e) {
         created = null;
      } catch (IllegalAccessException e) {
         created = null;
      }

      if (created == null) {
         created = new KClassFactory(0);
      }

      factory = created;
   }

   public static TypeDescriptor getType(Class type) {
      return factory.classOf(type);
   }

   public static ItemsSource createType(Class type, KTypeProjection projection) {
      KClassFactory current = factory;
      // Builds a non-nullable type (the false argument) over the class, with exactly one type
      // argument: the given projection.
      return current.typeOf(current.classOf(type), Collections.singletonList(projection), false);
   }
}
