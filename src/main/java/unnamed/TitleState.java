/*
 * List state holding one resource text. Two instances are equal when their texts are equal, and
 * the hash uses only the text's getText value.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TitleState implements ListState {
    public final TextSource.ResourceIdSource text;

    public TitleState(TextSource.ResourceIdSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object otherObj) {
        // The same instance is equal at once. Otherwise, only another TitleState with an equal
        // text matches.
        if (this != otherObj) {
            if (otherObj instanceof TitleState) {
                TitleState other = (TitleState) otherObj;
                if (this.text.equals(other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.text.getText());
    }

    @Override
    public final String toString() {
        return "Title(text=" + this.text + ")";
    }
}
