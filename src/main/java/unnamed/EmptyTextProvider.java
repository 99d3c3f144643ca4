/*
 * TextProvider that supplies no text: getText always returns null.
 */
package unnamed;

public final class EmptyTextProvider implements TextProvider {

    @Override
    public final String getText() {
        return null;
    }
}
