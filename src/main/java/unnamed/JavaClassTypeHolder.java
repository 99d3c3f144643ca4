/*
 * Shares one KeyPath built from "java.lang.Class", readable directly or through the getter.
 */
package unnamed;

public abstract class JavaClassTypeHolder {
    public static final KeyPath javaClassType = new KeyPath("java.lang.Class");

    public static final KeyPath getJavaClassType() {
        return javaClassType;
    }
}
