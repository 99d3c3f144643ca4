/*
 * Holds a single DebugLogger in the final field value and has no behavior.
 */
package unnamed;

public final class ResourceProvider2 {

    public final DebugLogger value;

    public ResourceProvider2(DebugLogger debugLogger) {
        this.value = debugLogger;
    }
}
