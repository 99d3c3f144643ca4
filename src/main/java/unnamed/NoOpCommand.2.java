/*
 * UI command that has no state and no methods of its own.
 */
package unnamed;

public final class NoOpCommand implements UiCommand {
   public NoOpCommand() {
      super();
   }
}
