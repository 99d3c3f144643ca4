/*
 * Markwon plugin with no overrides, so it keeps all of AbstractMarkwonPlugin's defaults.
 */
package unnamed;

import io.noties.markwon.AbstractMarkwonPlugin;

public final class MarkdownPlugin extends AbstractMarkwonPlugin
{
}
