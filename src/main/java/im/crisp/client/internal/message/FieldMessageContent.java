/*
 * Represents a form field inside a message: an id, prompt text, an explanation, the user's value
 * and a required flag, converted to and from the public FieldContent type. The excerpt is a local
 * extra that Gson skips, so it moves between instances only through mergeFrom or setExcerpt.
 */
package im.crisp.client.internal.message;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.external.data.message.content.FieldContent;

public final class FieldMessageContent extends MessageContent {

    @SerializedName("id")
    private String id;

    @SerializedName("text")
    private String text;

    @SerializedName("explain")
    private String explain;

    @SerializedName("value")
    private String value;

    @SerializedName("required")
    private boolean required;

    /**
     * Being transient, this field is left out of Gson serialization and deserialization despite
     * its SerializedName.
     */
    @SerializedName("excerpt")
    private transient String excerpt;

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public String getExplain() {
        return explain;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    @NonNull
    public String getExcerpt() {
        // Reads an unset excerpt as an empty string instead of null.
        return excerpt != null ? excerpt : "";
    }

    @Override
    public boolean isValueMissing() {
        // A required field counts as missing only when value is null, so an empty string counts as
        // filled in. A field that is not required is never missing.
        return required && value == null;
    }

    @NonNull
    public static FieldMessageContent fromExternal(@NonNull FieldContent fieldContent) {
        FieldMessageContent content = new FieldMessageContent();
        content.id = fieldContent.getId();
        content.text = fieldContent.getText();
        content.explain = fieldContent.getExplain();
        content.value = fieldContent.getValue();
        content.required = fieldContent.isRequired();
        // The excerpt is not copied from the external form, so it starts null and reads as "".
        return content;
    }

    @Override
    @NonNull
    public Content toContent() {
        return new FieldContent.Builder(id, text, explain).setValue(value).setRequired(required).build();
    }

    @Override
    public void mergeFrom(@NonNull MessageContent content) {
        if (content instanceof FieldMessageContent) {
            // Copies only the excerpt from another field content, leaving this object's other
            // fields untouched. Content of any other type is ignored.
            this.excerpt = ((FieldMessageContent) content).excerpt;
        }
    }
}
