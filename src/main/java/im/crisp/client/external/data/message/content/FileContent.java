package im.crisp.client.external.data.message.content;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.Message;

/**
 * Represents FileContent - It is a message delivered in the chat, containing name, type, and url of the file.
 *
 * Design Goal:
 *  - To save the name, type, and url of the file.
 *
 * Key Features:
 *  - Name, type, and url provided can be used.
 */
public final class FileContent extends Content {
    /**
     * Name of the file.
     */
    @SerializedName("name") @NonNull
    private final String name;
    /**
     * Url of the file.
     */
    @SerializedName("url") @NonNull
    private final String url;
    /**
     * Type of the file.
     */
    @SerializedName("type") @NonNull
    private final String type;

    /**
     * Creates a new file content.
     *
     * @param name To set file name.
     * @param url To set url of the file.
     * @param type To set type of the file.
     */
    public FileContent(@NonNull final String name,
                       @NonNull final String url,
                       @NonNull final String type) {
        // The argument order is name, url, type. AnimationContent and AudioContent take url first
        // and then type. All three are Strings, so a mix-up still compiles.
        this.name = name;
        this.url  = url;
        this.type = type;
    }

    /**
     * Getter for the `name` property.
     *
     * Purpose:
     *  - To get the name instance
     *
     * @return name - type NonNull String.
     */
    @NonNull
    public String getName() {
        return this.name;
    }

    /**
     * Getter for the `type` property.
     *
     * Purpose:
     *  - To get the type instance
     *
     * @return type - type NonNull String.
     */
    @NonNull
    public String getType() {
        return this.type;
    }

    /**
     * Getter for the `url` property.
     *
     * Purpose:
     *  - To get the url instance
     *
     * @return url - type NonNull String.
     */
    @NonNull
    public String getURL() {
        // This getter is named getURL in capitals, unlike getUrl on the other content classes, so
        // callers must use this exact name.
        return this.url;
    }

    /**
     * Method that returns the object in string representation with its name, url, and type
     *
     * @return String - type NonNull String
     */
    @NonNull
    @Override
    public String toString() {
        // All three values are quoted without escaping, e.g. {name: "n", url: "u", type: "t"}
        // after the Message.Type.FILE value.
        return new StringBuilder().append('[')
                .append(Message.Type.FILE).append(", {name: \"")
                .append(this.name).append("\", url: \"")
                .append(this.url).append("\", type: \"")
                .append(this.type).append("\"}]")
                .toString();
    }
}
