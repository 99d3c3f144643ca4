package unnamed;

/**
 * Implements TriggerContract with no members or state of its own.
 */
public final class EmptyTrigger implements TriggerContract {
}
