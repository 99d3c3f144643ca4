/*
 * Keeps one SharedModule, created at class initialization, in a static field.
 */
package unnamed;

public abstract class ModuleHolder4 {
    public static final SharedModule instance = new SharedModule();
}
