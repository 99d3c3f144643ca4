/*
 * Lets checks register and unregister, and reports the active and expanded states.
 */
package unnamed;

public interface SheetController {
    void register(ConditionCheck check);

    boolean isActive();

    void unregister(ConditionCheck check);

    boolean isExpanded();
}
