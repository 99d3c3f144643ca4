/*
 * Adds alignment to a Compose Modifier through a single shared instance: each method appends an
 * AlignmentElement with then, so it applies after the existing chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierFactory2 implements ComposeScope
{
    public static final ModifierFactory2 INSTANCE;
    
    static {
        INSTANCE = new ModifierFactory2();
    }
    
    @Override
    public final Modifier align(final Modifier element, final Aligner alignment) {
        // An explicit alignment is created with false, and alignDefault uses
        // Alignment.defaultAlignment with true.
        return element.then(new AlignmentElement(alignment, false));
    }
    
    @Override
    public final Modifier alignDefault(final Modifier element) {
        return element.then(new AlignmentElement(Alignment.defaultAlignment, true));
    }
}
