/*
 * Abstract task that is also a Paginator and LayoutDirectionAware; subclasses supply execute.
 */
package unnamed;

public abstract class AbstractTask implements Paginator, LayoutDirectionAware {
   public abstract void execute();
}
