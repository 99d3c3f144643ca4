/*
 * Abstract task handle whose subclasses must supply a Collector through createTask.
 */
package unnamed;

public abstract class AbstractTaskHandle extends TaskHandleBase {

    public abstract Collector createTask();
}
