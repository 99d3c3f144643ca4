package im.crisp.client.external.data.message.content;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.Message;

/**
 * The `FieldContent` class is a `Content` implementation for field-based message content in the chat system.
 *
 * Design Goal:
 *  - The class is designed to represent a field message, allowing various field properties like `id`, `value`, `text`, and more.
 *
 * Key Features:
 *  - Provides fields for managing message properties such as `id`, `value`, `text`, `explain`, and `required`.
 *  - Implements a builder pattern for constructing `FieldContent` instances.
 *  - Only the `value` can be changed after construction.
 */
public final class FieldContent extends Content {

    /**
     * ID of the field.
     */
    @SerializedName("id") @NonNull
    private final String  id;

    /**
     * Text of the field.
     */
    @SerializedName("text") @NonNull
    private final String  text;

    /**
     * Explanation of the field.
     * Provides a short explanation or description for the field.
     */
    @SerializedName("explain") @NonNull
    private final String  explain;

    /**
     * Value of the field.
     * Represents the textual value of the field, which can be set by the user.
     */
    @SerializedName("value")
    private String value;

    /**
     * Indicates whether the field is required.
     */
    @SerializedName("required")
    private final boolean required;

    /**
     * Private constructor for `FieldContent` instances, used by the `Builder` class.
     * The constructor initializes all the fields of the `FieldContent` object from the `Builder` instance.
     *
     * @param builderInstance the builder instance that holds the state of the object, used to initialize `FieldContent` fields.
     */
    private FieldContent(@NonNull final Builder builderInstance) {
        // This takes a snapshot of the builder at build time. Afterwards only value can change,
        // through setValue. Later changes to the builder do not reach this instance.
        this.id       = builderInstance.id;
        this.text     = builderInstance.text;
        this.explain  = builderInstance.explain;
        this.value    = builderInstance.value;
        this.required = builderInstance.required;
    }

    /**
     * Gets the explanation of the field.
     *
     * @return explanation of the field.
     */
    @NonNull
    public String getExplain() {
        return this.explain;
    }

    /**
     * Gets the ID of the field.
     *
     * @return the field ID.
     */
    @NonNull
    public String getId() {
        return this.id;
    }

    /**
     * Gets the text of the field.
     *
     * @return the field text.
     */
    @NonNull
    public String getText() {
        return this.text;
    }

    /**
     * Gets the value of the field.
     * This value can be `null` if not yet set.
     *
     * @return the value of the field, or `null` if not set.
     */
    public String getValue() {
        // This is null when neither the builder nor setValue supplied a value.
        return this.value;
    }

    /**
     * Checks if the field is required.
     *
     * @return `true` if the field is required, otherwise `false`.
     */
    public boolean isRequired() {
        return this.required;
    }

    /**
     * Sets the value of the field.
     *
     * @param textInstance the new value to set for the field.
     */
    public void setValue(final String textInstance) {
        // Value is the only mutable field. Null is accepted and returns the field to unset, which
        // toString then leaves out.
        this.value = textInstance;
    }

    /**
     * Returns a string representation of the `FieldContent` object.
     * This method generates a human-readable string that includes the properties of the field, such as `id`, `text`, `explain`, `value`, and `required`.
     * If the `value` is `null`, it is excluded from the string.
     *
     * @return a string representation of the `FieldContent` object, including details of the field properties.
     */
    @NonNull
    @Override
    public String toString() {
        // With a null value the value segment is skipped, and the closing quote after explain
        // comes from the next append. Explain "E" with no value gives explain: "E", required:
        // false}]. With value "v" it gives explain: "E", value: "v", required: false}].
        return new StringBuilder().append('[').append(Message.Type.FIELD).append(", {id: \"")
                .append(this.id).append("\", text: \"").append(this.text).append("\", explain: \"")
                // Append the value only if it's not null.
                .append(this.explain).append(this.value != null ? "\", value: \"" + this.value : "")
                .append("\", required: ").append(this.required).append("}]").toString();
    }

    /**
     * Builder class for constructing `FieldContent` objects. This class allows for flexible field creation by chaining setter methods.
     */
    public static final class Builder {

        /**
         * Value of the field.
         */
        private      String  value;

        /**
         * Indicates whether the field is required.
         */
        private      boolean required;

        /**
         * ID of the field.
         */
        @NonNull
        private final String  id;

        /**
         * Text of the field.
         */
        @NonNull
        private final String  text;

        /**
         * Explanation of the field.
         */
        @NonNull
        private final String  explain;

        /**
         * Builder constructor to start creating a new instance.
         * This constructor initializes the builder with the required fields: `id`, `text`, and `explain`.
         *
         * @param idInstance      the ID of the field.
         * @param textInstance    the text of the field.
         * @param explainInstance the explanation for the field.
         */
        public Builder(@NonNull final String idInstance,
                       @NonNull final String textInstance,
                       @NonNull final String explainInstance) {
            // If the setters are never called, required stays false and value stays null, the Java
            // field defaults.
            this.id       = idInstance;
            this.text     = textInstance;
            this.explain  = explainInstance;
        }

        /**
         * Sets whether the field is required.
         *
         * @param isRequired `true` if the field is required, otherwise `false`.
         * @return the builder instance for method chaining.
         */
        public Builder setRequired(final boolean isRequired) {
            // Returns the builder so the calls can be chained. Later calls overwrite earlier ones.
            this.required = isRequired;
            return this;
        }

        /**
         * Sets the value of the field.
         * By default, it is `null`.
         *
         * @param textInstance the value to set for the field.
         * @return the builder instance for method chaining.
         */
        public Builder setValue(final String textInstance) {
            // Null is allowed and is also the default. The built field then reports no value.
            this.value = textInstance;
            return this;
        }

        /**
         * Builds and returns a `FieldContent` object based on the configuration set in the builder.
         *
         * @return a new `FieldContent` object.
         */
        public FieldContent build() {
            // Every call copies the current fields into a new FieldContent. Calling setValue on
            // the builder afterwards does not affect instances already built.
            return new FieldContent(this);
        }
    }
}
