package im.crisp.client.external.data.message.content;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.Message;

import java.util.List;

/**
 * Represents the content of a carousel message in a chat.
 *
 * Design Goal:
 *  - This class serves as the container for carousel-type content, which includes a text and a list of targets.
 *
 * Key Features:
 *  - Holds a `List<Target>` which represents individual items displayed in the carousel.
 *  - Provides getters to access text content and list of targets.
 */
public final class CarouselContent extends Content {

    /**
     * Textual content of the carousel.
     */
    @SerializedName("text") @NonNull
    private final String       text;

    /**
     * List of individual carousel items, each represented by a `Target` object.
     */
     @SerializedName("targets") @NonNull
    private final List<Target> targets;


    /**
     * Creates a new carousel content.
     *
     * @param text To set a text instance.
     * @param targetList To set a targets instance, list of target objects.
     */
    public CarouselContent(@NonNull final String text,
                           @NonNull final List<Target> targetList) {
        // The list is stored by reference, not copied. Later changes the caller makes to it show
        // up in this content and in toString.
        this.text    = text;
        this.targets = targetList;
    }

    /**
     * Getter for `targets`, a list of individual carousel items.
     *
     * @return List of `Target` instances.
     */
    @NonNull
    public List<Target> getTargets() {
        // This returns the stored list itself, so callers can change this carousel's targets
        // through it, as far as that list allows.
        return this.targets;
    }

    /**
     * Getter for the main message text.
     *
     * @return Text content of the carousel.
     */
    @NonNull
    public String getText() {
        return this.text;
    }

    /**
     * Override the `toString` for detailed representation of the content.
     *
     * @return `String` representation of the carousel content.
     */
    @NonNull
    @Override
    public String toString() {
        // The targets are rendered through List.toString, which calls each Target.toString. For
        // example, text "Hi" with one target gives {text: "Hi", targets: [{title: ...}]} after the
        // Message.Type.CAROUSEL value.
        return new StringBuilder().append('[')
                .append(Message.Type.CAROUSEL).append(", {text: \"")
                .append(this.text).append("\", targets: ")
                .append(this.targets).append("}]")
                .toString();
    }

    /**
     * Static class representing an individual carousel item.
     *
     * Features:
     *  - Builder pattern for instantiation.
     *  - Optional fields like `image`.
     */
    public static final class Target {

        /**
         * Title of the target item.
         */
        @SerializedName("title") @NonNull
        private final String title;

        /**
         * Description text of the target.
         */
        @SerializedName("description") @NonNull
        private final String description;

        /**
         * List of `Action` buttons associated with the target.
         */
        @SerializedName("actions") @NonNull
        private final List<Action> actions;

        /**
         * URL pointing to an associated image. Can be null if no image is attached.
         */
        @SerializedName("image")
        private final String image;

        /**
         * Private constructor invoked by the Builder class.
         *
         * @param builderInstance Builder used to construct this instance.
         */
        private Target(@NonNull final Builder builderInstance) {
            // This copies the builder's values at build time. The actions list is the builder's
            // own reference, so every Target built from one builder shares it.
            this.title       = builderInstance.title;
            this.description = builderInstance.description;
            this.actions     = builderInstance.actions;
            this.image       = builderInstance.image;
        }

        /**
         * Getter for action buttons.
         */
        @NonNull
        public List<Action> getActions() {
            return this.actions;
        }

        /**
         * Getter for description.
         */
        @NonNull
        public String getDescription() {
            return this.description;
        }

        /**
         * Getter for image URL.
         *
         * @return Image URL or `null` if no image is attached.
         */
        public String getImage() {
            // This is null when setImage was never called or was last called with null.
            return this.image;
        }

        /**
         * Getter for target title.
         */
        @NonNull
        public String getTitle() {
            return this.title;
        }

        /**
         * Provides string representation of the `Target`.
         */
        @NonNull
        @Override
        public String toString() {
            // A null image leaves the entry out entirely rather than printing image: "null". With
            // an image, the text ends in , image: "u"}.
            final String image = this.image != null ? ", image: \"" + this.image + '"' : "";
            return new StringBuilder("{title: \"").append(this.title)
                    .append("\", description: \"").append(this.description)
                    .append("\", actions: ").append(this.actions)
                    .append(image).append('}')
                    .toString();
        }

        /**
         * Builder class to simplify `Target` object creation.
         */
        public static final class Builder {

            /**
             * This is optional and stays null unless setImage is called. build() passes null
             * through to mean no image.
             */
            private String image;

            /**
             * Required field for target title.
             */
            @NonNull
            private final String title;

            /**
             * Required field for target description.
             */
            @NonNull
            private final String description;

            /**
             * Required field for target action buttons.
             */
            @NonNull
            private final List<Action> actions;

            /**
             * Constructor to create a builder instance.
             *
             * @param title Title text.
             * @param description Description text.
             * @param actionsList List of action buttons.
             */
            public Builder(@NonNull final String title,
                           @NonNull final String description,
                           @NonNull final List<Action> actionsList) {
                // Nothing is checked for null here, since the NonNull annotations are hints only.
                // A null title or actions list reaches the built Target unchanged.
                this.title = title;
                this.description = description;
                this.actions = actionsList;
            }

            /**
             * Builder method to set the image.
             */
            public Builder setImage(final String url) {
                // A later call overwrites an earlier one, and passing null clears the image again.
                this.image = url;
                return this;
            }

            /**
             * Builds a new Target instance.
             */
            public Target build() {
                // Each call makes a new Target from the builder's current state, so the builder
                // can be changed and reused afterwards.
                return new Target(this);
            }
        }

        /**
         * Represents an action button in a target item.
         */
        public static final class Action {

            /**
             * Label describing the action.
             */
            @SerializedName("label") @NonNull
            private final String label;

            /**
             * URL associated with the action.
             */
            @SerializedName("url") @NonNull
            private final String url;

            /**
             * Constructor to define a new action.
             *
             * @param textInstance Action button label.
             * @param urlInstance Action target URL.
             */
            public Action(@NonNull final String textInstance,
                          @NonNull final String urlInstance) {
                // The parameter named textInstance fills the label field, which is serialized as
                // "label".
                this.label = textInstance;
                this.url   = urlInstance;
            }

            /**
             * Getter for action label.
             */
            @NonNull
            public String getLabel() {
                return this.label;
            }

            /**
             * Getter for action target URL.
             */
            @NonNull
            public String getUrl() {
                return this.url;
            }

            /**
             * Provides string representation of the `Action`.
             */
            @NonNull
            @Override
            public String toString() {
                // Label and url are wrapped in quotes without escaping, e.g. {label: "Open", url:
                // "u"}.
                return new StringBuilder("{label: \"").append(this.label)
                        .append("\", url: \"").append(this.url)
                        .append("\"}")
                        .toString();
            }
        }
    }
}
