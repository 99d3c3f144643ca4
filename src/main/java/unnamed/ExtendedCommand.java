/*
 * Interface that extends Command2 without adding any methods.
 */
package unnamed;

public interface ExtendedCommand extends Command2 {
}
