/*
 * Represents a carousel message: a text plus a list of targets, each with a title, a description,
 * an optional image and a list of link actions. Conversion from the public CarouselContent walks
 * the nested lists and builds new internal objects, and toContent walks them back into external
 * Target and Action objects, with fresh lists created on this side each time. A demo factory
 * assembles a fixed two-card carousel from the public convenience constructors.
 */
package im.crisp.client.internal.message;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.content.CarouselContent;
import im.crisp.client.external.data.message.content.Content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>Carousel message content.</p>
 */
public final class CarouselMessageContent extends MessageContent {

    @SerializedName("text")
    @NonNull
    private String text;

    @SerializedName("targets")
    @NonNull
    private List<CarouselTarget> targets;

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public List<CarouselTarget> getTargets() {
        return targets;
    }

    @NonNull
    @Override
    public Content toContent() {
        // Each call converts every target, and the actions inside each target, into new external
        // objects.
        return new CarouselContent(text, CarouselTarget.toExternalTargets(targets));
    }

    /**
     * One carousel card. Its image may be null, and it passes unchanged through the builder's
     * setImage.
     */
    public static final class CarouselTarget {

        @SerializedName("title")
        @NonNull
        private String title;

        @SerializedName("description")
        @NonNull
        private String description;

        @SerializedName("image")
        private String image;

        @SerializedName("actions")
        @NonNull
        private List<CarouselAction> actions;

        @NonNull
        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        @NonNull
        public String getDescription() {
            return description;
        }

        @NonNull
        public List<CarouselAction> getActions() {
            return actions;
        }

        public static final class CarouselAction {

            @SerializedName("label")
            @NonNull
            private String label;

            @SerializedName("url")
            @NonNull
            private String url;

            /**
             * Private, so other classes get actions only through fromExternalList or the demo
             * constructor.
             */
            private CarouselAction(@NonNull String label, @NonNull String url) {
                this.label = label;
                this.url = url;
            }

            /**
             * The int argument is ignored. It only sets this constructor apart from the private
             * no-argument one.
             */
            public CarouselAction(int unused) {
                // Fixed action, used by the demo carousel.
                this("Whats The Story", "https://crisp.chat/");
            }

            @NonNull
            public String getLabel() {
                return label;
            }

            @NonNull
            public String getUrl() {
                return url;
            }

            @NonNull
            public static List<CarouselAction> fromExternalList(@NonNull List<CarouselContent.Target.Action> actions) {
                // The list is pre-sized to the input size and keeps the input order, and an empty
                // input gives an empty list.
                List<CarouselAction> convertedActions = new ArrayList<>(actions.size());
                for (CarouselContent.Target.Action action : actions) {
                    CarouselAction convertedAction = new CarouselAction(action.getLabel(), action.getUrl());
                    convertedActions.add(convertedAction);
                }
                return convertedActions;
            }

            @NonNull
            public static List<CarouselContent.Target.Action> toExternalActions(@NonNull List<CarouselAction> actions) {
                return convertToActionList(actions);
            }

            private CarouselAction() {
            }

            @NonNull
            private static List<CarouselContent.Target.Action> convertToActionList(@NonNull List<CarouselAction> actions) {
                // Each action becomes a new external Action through toAction, in the same order.
                List<CarouselContent.Target.Action> externalActions = new ArrayList<>(actions.size());
                for (CarouselAction action : actions) {
                    externalActions.add(action.toAction());
                }
                return externalActions;
            }

            @NonNull
            private CarouselContent.Target.Action toAction() {
                return new CarouselContent.Target.Action(label, url);
            }
        }

        /**
         * Stores the given actions list itself, with no copy made here.
         */
        private CarouselTarget(@NonNull String title, @NonNull String description, String image, @NonNull List<CarouselAction> actions) {
            this.title = title;
            this.description = description;
            this.image = image;
            this.actions = actions;
        }

        public CarouselTarget(String title, String image, List<CarouselAction> actions) {
            // Fixed description, used by the demo carousel.
            this(title, "See how they leverage our features to scale globally", image, actions);
        }

        @NonNull
        public static List<CarouselTarget> fromExternalList(@NonNull List<CarouselContent.Target> targets) {
            List<CarouselTarget> convertedTargets = new ArrayList<>(targets.size());
            for (CarouselContent.Target target : targets) {
                // Actions are converted inside the loop, so each card gets its own new action
                // list.
                CarouselTarget convertedTarget = new CarouselTarget(target.getTitle(), target.getDescription(), target.getImage(), CarouselAction.fromExternalList(target.getActions()));
                convertedTargets.add(convertedTarget);
            }
            return convertedTargets;
        }

        @NonNull
        public static List<CarouselContent.Target> toExternalTargets(@NonNull List<CarouselTarget> targets) {
            return convertToTargetList(targets);
        }

        @NonNull
        private static List<CarouselContent.Target> convertToTargetList(@NonNull List<CarouselTarget> targets) {
            // Keeps the target order, and each element is built by toTarget.
            List<CarouselContent.Target> externalTargets = new ArrayList<>(targets.size());
            for (CarouselTarget target : targets) {
                externalTargets.add(target.toTarget());
            }
            return externalTargets;
        }

        @NonNull
        private CarouselContent.Target toTarget() {
            // The builder takes the required title, description and converted actions, while the
            // image, possibly null, is set separately.
            return new CarouselContent.Target.Builder(title, description, CarouselAction.toExternalActions(actions)).setImage(image).build();
        }
    }

    private CarouselMessageContent(@NonNull String text, @NonNull List<CarouselTarget> targets) {
        this.text = text;
        this.targets = targets;
    }

    @NonNull
    public static CarouselMessageContent fromExternal(@NonNull CarouselContent contentValue) {
        // Both levels are rebuilt: the targets through CarouselTarget.fromExternalList, and each
        // target's actions inside it.
        return new CarouselMessageContent(contentValue.getText(), CarouselTarget.fromExternalList(contentValue.getTargets()));
    }

    /**
     * Both demo cards share one immutable action list from Collections.singletonList. The returned
     * target list comes from Arrays.asList, which has a fixed size.
     */
    public static CarouselMessageContent createDemo() {
        List<CarouselTarget.CarouselAction> actions = Collections.singletonList(new CarouselTarget.CarouselAction(0));
        CarouselTarget first = new CarouselTarget("Cisor Trevor", "https://media.example/mockups/mockup_carousel_1.jpg", actions);
        CarouselTarget second = new CarouselTarget("SmartKey", "https://media.example/mockups/mockup_carousel_2.gif", actions);
        return new CarouselMessageContent("Here are 3 other brands that are using our feature", Arrays.asList(first, second));
    }
}
