/*
 * Creates one Instances object and one StateContainer when the class loads and keeps them as
 * shared static fields.
 */
package unnamed;

public final class Instances {
   public static final Instances instance;
   public static final StateContainer otherInstance;

   static {
      Instances created = new Instances();
      instance = created;
      otherInstance = new StateContainer();
   }
}
