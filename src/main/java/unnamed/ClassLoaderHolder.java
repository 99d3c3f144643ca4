/*
 * Declares one int constant of zero; class initialisation also fetches its own class loader.
 */
package unnamed;

public abstract class ClassLoaderHolder {
  public static final int DEFAULT_VALUE = 0;
  
  static {
    ClassLoaderHolder.class.getClassLoader();
  }
}
