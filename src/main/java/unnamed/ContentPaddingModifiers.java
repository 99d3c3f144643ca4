/*
 * Builds a modifier chain that attaches a callback element, optionally preceded by fixed content
 * padding, only when both the caller and a global flag allow it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ContentPaddingModifiers {
    public static final PaddingSpec contentPadding;

    static {
        float vertical = 40;
        float horizontal = 10;
        contentPadding = new PaddingSpec(horizontal, vertical, horizontal, vertical);
    }

    public static final ChainableElement conditionalModifier(boolean enabled, boolean withPadding, Function0 function0) {
        ChainableElement chainableElement;
        ChainableElement empty = EmptyModifier.INSTANCE;
        // If either the caller's flag or ModifierFlags.enabled is false, the empty modifier is
        // returned and function0 is never attached.
        if (enabled && ModifierFlags.enabled) {
            if (withPadding) {
                chainableElement = new PaddingElement(contentPadding);
            } else {
                chainableElement = empty;
            }
            return chainableElement.then(new CallbackElement(function0));
        }
        return empty;
    }
}
