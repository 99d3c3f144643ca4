/*
 * Stateless singleton ContentItem; callers share the one INSTANCE.
 */
package unnamed;

public final class ButtonContent implements ContentItem {
    public static final ButtonContent INSTANCE = new ButtonContent();
}
