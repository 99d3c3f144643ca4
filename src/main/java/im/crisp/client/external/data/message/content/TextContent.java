/*
 * Holds the fixed text of a message as content, exposing it through a getter and a bracketed debug
 * string tagged with the text message type.
 */
package im.crisp.client.external.data.message.content;

import androidx.annotation.NonNull;

import im.crisp.client.external.data.message.Message;

/**
 * Data class used to store text information.
 */
public final class TextContent extends Content {

    @NonNull
    private final String text;

    public TextContent(@NonNull String text) {
        this.text = text;
    }

    @Override
    @NonNull
    public String toString() {
        // For text hello this yields [ followed by the TEXT type's string form, then , "hello"].
        return new StringBuilder()
                .append("[")
                .append(Message.Type.TEXT)
                .append(", \"")
                .append(text)
                .append("\"]")
                .toString();
    }

    /**
     * Gets the text.
     *
     * @return The text.
     */
    @NonNull
    public String getText() {
        return text;
    }
}
