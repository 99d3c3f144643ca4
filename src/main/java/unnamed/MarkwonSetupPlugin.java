package unnamed;

import io.noties.markwon.AbstractMarkwonPlugin;

/**
 * Markwon plugin whose constructor only builds a MarkwonConfig and drops it.
 */
public final class MarkwonSetupPlugin extends AbstractMarkwonPlugin {
   public MarkwonSetupPlugin() {
      // created only for the side effects of its constructor
      new MarkwonConfig();
   }
}
