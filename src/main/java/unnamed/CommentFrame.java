/*
 * Tagged frame with id COMM that carries a language, a description and a text, any of which may be
 * null. Equality, hashing and the text form are all built from those three fields.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends TagFrame {

    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a frame of any other TagFrame type is never equal to this
        // one, even when the fields match.
        if (o == null || getClass() != o.getClass()) return false;
        CommentFrame other = (CommentFrame) o;
        return Objects.equals(description, other.description)
                && Objects.equals(language, other.language)
                && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // A null field contributes 0, which agrees with equals, where two null fields count as
        // equal.
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return id + ": language=" + language + ", description=" + description + ", text=" + text;
    }
}
