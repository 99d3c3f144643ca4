package im.crisp.client.external.data.message.content;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.Message;

import java.util.List;

/**
 * Represents a picker-type message in a chat, providing choices to the user.
 *
 * Design Goal:
 *  - Enable the creation of structured messages with options for users to select from.
 *
 * Key Features:
 *  - Encapsulates a message with an ID, prompt text, and a list of choices.
 *  - Supports the Builder pattern for construction.
 *  - Handles individual choices and actions associated with them through nested static classes.
 */
public final class PickerContent extends Content {

    /**
     * An identifier for this picker.
     */
    @SerializedName("id") @NonNull
    private final String       id;

    /**
     * The main text prompt displayed to the user alongside the options.
     */
    @SerializedName("text") @NonNull
    private final String       text;

    /**
     * A list containing all possible selections (`Choice` objects) presented to the user.
     */
    @SerializedName("choices") @NonNull
    private final List<Choice> choices;

    /**
     * Indicates whether the user is required to make a selection (`true` if required).
     */
    @SerializedName("required")
    private final boolean      required;

    /**
     * Constructor to create a `PickerContent` instance.
     * This constructor is private and used only by the `Builder` class.
     *
     * @param builderInstance An instance of the `Builder` containing initialized fields.
     */
    private PickerContent(
            @NonNull final Builder builderInstance
    ) {
        // This copies the builder state at build time. The choices list is the builder's
        // reference, not a copy, so pickers built from one builder share it. Later changes to that
        // list show up in each of them.
        this.id       = builderInstance.id;
        this.text     = builderInstance.text;
        this.choices  = builderInstance.choices;
        this.required = builderInstance.required;
    }

    /**
     * Getter for the list of choices available to the user.
     *
     * @return A list of `Choice` objects.
     */
    @NonNull
    public List<Choice> getChoices() {
        // This returns the stored list itself, so changes made through it alter this picker's
        // choices and its toString output.
        return this.choices;
    }

    /**
     * Getter for the identifier of this picker.
     *
     * @return The picker ID.
     */
    @NonNull
    public String getId() {
        return this.id;
    }

    /**
     * Getter for the main text prompt of the message.
     *
     * @return The message text.
     */
    @NonNull
    public String getText() {
        return this.text;
    }

    /**
     * Checks whether the user is required to make a selection.
     *
     * @return `true` if a selection is required, otherwise `false`.
     */
    public boolean isRequired() {
        return this.required;
    }

    /**
     * Generates a string representation of the `PickerContent` object.
     *
     * @return A string representation of the picker content, including all fields and their values.
     */
    @NonNull
    @Override
    public String toString() {
        // The choices are rendered through List.toString and each Choice.toString. required is
        // printed unquoted, e.g. choices: [{value: "a", ...}], required: true}].
        return new StringBuilder().append('[')
                .append(Message.Type.PICKER).append(", {id: \"")
                .append(this.id).append("\", text: \"")
                .append(this.text).append("\", choices: ")
                .append(this.choices).append(", required: ")
                .append(this.required).append("}]")
                .toString();
    }

    /**
     * Static class to configure and build a `PickerContent` instance.
     */
    public static final class Builder {

        /**
         * List of choices to be displayed in the picker.
         */
        @NonNull
        private final List<Choice> choices;

        /**
         * An identifier for this picker.
         */
        @NonNull
        private final String       id;

        /**
         * Main text prompt displayed to the user.
         */
        @NonNull
        private final String       text;

        /**
         * Indicates whether a selection is required.
         * Default is `false`.
         */
        private      boolean       required;

        /**
         * Constructor to initialize the `Builder` instance with required parameters.
         *
         * @param idInstance     The identifier for the picker.
         * @param textInstance   The main text prompt for the picker.
         * @param choicesInstance The list of choices presented to the user.
         */
        public Builder(
                @NonNull             final String       idInstance,
                @NonNull             final String       textInstance,
                @NonNull             final List<Choice> choicesInstance
        ) {
            // Required is not a constructor argument. It stays false unless setRequired is called
            // before build. None of the arguments is checked for null.
            this.id = idInstance;
            this.text = textInstance;
            this.choices = choicesInstance;
        }

        /**
         * Builder function for setting the `required` field in the `PickerContent` instance.
         *
         * @param isRequired The boolean value which states whether the selection is required or not.
         */
        public Builder setRequired(final boolean isRequired) {
            // Returns the builder for chaining. The last call before build wins.
            this.required = isRequired;
            return this;
        }

        /**
         * Finalizes the builder and creates a fully-configured `PickerContent` instance.
         *
         * @return A fully-configured `PickerContent` instance.
         */
        public PickerContent build() {
            // Each call makes a new PickerContent. The builder can be reused, but its choices list
            // goes to every result.
            return new PickerContent(this);
        }
    }

    /**
     * Represents an individual choice within a picker-type message in the chat.
     *
     * Design Goal:
     *  - To model a choice object that can be presented as an option for the user to select.
     *
     * Key Features:
     *  - Contains properties such as `label`, `value`, `selected`, `icon`, and `action`.
     *  - Utilizes the `Builder` design pattern for object creation.
     *  - Has optional `icon` and `action` fields.
     */
    public static final class Choice {

        /**
         * The value assigned to this choice.
         */
        @NonNull
        @SerializedName("value")
        private final String  value;

        /**
         * The text label displayed to the user for this choice.
         */
        @NonNull
        @SerializedName("label")
        private final String  label;

        /**
         * A flag indicating whether this choice is selected.
         */
         @SerializedName("selected")
        private      boolean selected;

        /**
         * An optional string representing an icon associated with this choice.
         */
        @SerializedName("icon")
        private final String  icon;

        /**
         * Optional action associated with this choice.
         */
        @SerializedName("action")
        private final Action  action;

        /**
         * Constructor to initialize the `Choice` instance. This constructor is private and
         * accessed through the `Builder` pattern.
         *
         * @param builderInstance The `Builder` instance with initialized fields.
         */
        private Choice(@NonNull final Builder builderInstance) {
            // Copies the builder fields as they are. Icon is stored raw, so an empty string is
            // kept here and only filtered by getIcon.
            this.value    = builderInstance.value;
            this.label    = builderInstance.label;
            this.selected = builderInstance.selected;
            this.icon     = builderInstance.icon;
            this.action   = builderInstance.action;
        }

        /**
         * Getter for the action associated with this choice.
         * If no action is provided, this returns `null`.
         *
         * @return The `Action` instance or `null`.
         */
        public Action getAction() {
            // This is null when setAction was never called or was last given null.
            return this.action;
        }

        /**
         * Getter for the icon associated with this choice.
         * Filters out empty or `null` icons.
         *
         * @return The icon string, or `null` if no valid icon is set.
         */
        public String getIcon() {
            // An empty icon is treated like null, so callers need only a null check. toString does
            // not apply this filter.
            return this.icon == null || this.icon.isEmpty() ? null : this.icon;
        }

        /**
         * Getter for the label of this choice.
         *
         * @return The label text displayed to the user.
         */
        @NonNull
        public String getLabel() {
            return this.label;
        }

        /**
         * Getter for the value assigned to this choice.
         *
         * @return The value of this choice.
         */
        @NonNull
        public String getValue() {
            return this.value;
        }

        /**
         * Checks whether this choice is selected.
         *
         * @return `true` if the choice is selected, otherwise `false`.
         */
        public boolean isSelected() {
            return this.selected;
        }

        /**
         * Provides a string representation of the `Choice` instance.
         *
         * @return The formatted string representation of this object.
         */
        @NonNull
        @Override
        public String toString() {
            // This uses the raw field, so an empty icon prints as icon: "" even though getIcon
            // returns null for it.
            final String icon = this.icon == null ? "" : ", icon: \"" + this.icon + '"';
            // The action is printed through Action.toString without surrounding quotes, e.g. ,
            // action: {type: "LINK", target: "t"}.
            final String action = this.action == null ? "" : ", action: " + this.action;
            // Selected is printed unquoted, and absent icon or action entries are left out. A
            // plain choice gives {value: "a", label: "A", selected: false}.
            return new StringBuilder("{value: \"").append(this.value)
                    .append("\", label: \"").append(this.label)
                    .append("\", selected: ").append(this.selected)
                    .append(icon)
                    .append(action).append('}')
                    .toString();
        }

        /**
         * Builder class for configuring and creating a `Choice` instance.
         * Implements a fluent API.
         */
        public static final class Builder {

            /**
             * Optional action for this choice, defaulting to `null`.
             */
            private      Action action;

            /**
             * Optional icon for this choice, defaulting to `null`.
             */
            private      String icon;

            /**
             * Indicates whether the choice is selected, defaulting to `false`.
             */
            private      boolean selected;

            /**
             * The label text for this choice, required to create an instance.
             */
            @NonNull
            private final String label;

            /**
             * The value assigned to this choice, required to create an instance.
             */
            @NonNull
            private final String value;

            /**
             * Constructor to initialize the `Builder` with required values.
             *
             * @param valueInstance The value for this choice.
             * @param labelInstance The label text displayed for this choice.
             */
            public Builder(@NonNull final String valueInstance, @NonNull final String labelInstance) {
                // The value comes before the label, and both are Strings, so swapped arguments
                // compile. The label is what toString and getLabel show as the displayed text.
                this.value = valueInstance;
                this.label = labelInstance;
            }

            /**
             * Builder method to set the action for this choice.
             *
             * @param actionInstance The `Action` instance to associate with this choice.
             * @return The current `Builder` instance for method chaining.
             */
            public Builder setAction(final Action actionInstance) {
                // Passing null clears a previously set action.
                this.action = actionInstance;
                return this;
            }

            /**
             * Builder method to set the icon for this choice.
             *
             * @param iconInstance The icon string.
             * @return The current `Builder` instance for method chaining.
             */
            public Builder setIcon(final String iconInstance) {
                // An empty string is stored as is. getIcon later reports it as null, while
                // toString still shows it.
                this.icon = iconInstance;
                return this;
            }

            /**
             * Builder method to set whether the choice is selected.
             *
             * @param isSelected `true` if the choice should be selected, otherwise `false`.
             * @return The current `Builder` instance for method chaining.
             */
            public Builder setSelected(final boolean isSelected) {
                // Defaults to false if never called. The built Choice copies the value at build
                // time.
                this.selected = isSelected;
                return this;
            }

            /**
             * Builds and returns a configured `Choice` instance.
             *
             * @return A fully configured `Choice` instance.
             */
            public Choice build() {
                // Each call makes an independent Choice from the builder's current fields. Later
                // setter calls do not affect Choices already built.
                return new Choice(this);
            }
        }

        /**
         * Represents an action associated with a `Choice` instance
         *
         * Key Features:
         *  - Encapsulates a `type` field indicating the nature of the action.
         *  - A `target` field specifying where the action leads.
         */
        public static final class Action {

            /**
             * The type of action, specifying how the target should be interpreted (FRAME or LINK).
             */
            @NonNull
            @SerializedName("type")
            private final Type type;

            /**
             * The action's target.
             */
            @NonNull
            @SerializedName("target")
            private final String target;

            /**
             * Constructor for initializing an `Action` instance.
             *
             * @param typeInstance   The type of action (FRAME or LINK).
             * @param targetInstance The target associated with the action.
             */
            public Action(@NonNull final Type typeInstance, @NonNull final String targetInstance) {
                // Neither argument is checked for null, since the NonNull annotations are not
                // enforced at runtime.
                this.type = typeInstance;
                this.target = targetInstance;
            }

            /**
             * Getter for the action's target.
             *
             * @return The target string.
             */
            @NonNull
            public String getTarget() {
                return this.target;
            }

            /**
             * Getter for the action's type.
             *
             * @return The type of action as an enum.
             */
            @NonNull
            public Type getType() {
                return this.type;
            }

            /**
             * Provides a string representation of the `Action` instance.
             *
             * @return A formatted string describing the action.
             */
            @NonNull
            @Override
            public String toString() {
                // Enum toString prints the constant name, FRAME or LINK, not the lowercase "frame"
                // or "link" that Gson writes through SerializedName.
                return new StringBuilder().append("{type: \"")
                        .append(this.type).append("\", target: \"")
                        .append(this.target).append("\"}")
                        .toString();
            }

            /**
             * Enum defining the type of action that can be performed.
             */
            public enum Type {

                /**
                 * Serialized as "frame".
                 */
                @SerializedName("frame")
                FRAME,

                /**
                 * Serialized as "link".
                 */
                @SerializedName("link")
                LINK
            }
        }
    }
}
