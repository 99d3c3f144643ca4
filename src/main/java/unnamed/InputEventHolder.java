/*
 * BaseEvent subclass carrying a mutable SourceRegistrar and a handled flag.
 */
package unnamed;

public final class InputEventHolder extends BaseEvent {

    public SourceRegistrar registrar;

    public boolean handled;
}
