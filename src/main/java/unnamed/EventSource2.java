package unnamed;

/**
 * Joins the scope holder and task handler contracts with no members of its own.
 */
public interface EventSource2 extends CoroutineScopeHolder, TaskHandler {
}
