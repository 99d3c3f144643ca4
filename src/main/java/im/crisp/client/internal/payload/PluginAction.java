/*
 * Builds the plugin-action event that asks the bot plugin to run a scenario. The constructor fixes
 * the plugin URN and the event name. It nests the scenario identifier with the constant action run
 * under the data key.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

public final class PluginAction extends EventPayload {

    public static final String EVENT_NAME = "session:plugin:action";

    /**
     * Plugin URN
     */
    @SerializedName("urn")
    @NonNull
    private final String urn;

    /**
     * Plugin bot action data object
     */
    @SerializedName("data")
    @NonNull
    private final PluginData data;

    /**
     * Only the scenario varies between instances. The URN and event name are constants.
     */
    public PluginAction(@NonNull String scenario) {
        urn = "urn:crisp.im:bot:0";
        eventName = EVENT_NAME;
        data = new PluginData(scenario);
    }

    public static final class PluginData {

        /**
         * Plugin bot action name ({@code run})
         */
        @SerializedName("action")
        @NonNull
        private final String action;

        /**
         * Target plugin scenario identifier
         */
        @SerializedName("scenario")
        @NonNull
        private final String scenario;

        /**
         * The action is always run. The scenario is stored as given.
         */
        private PluginData(@NonNull String scenario) {
            action = "run";
            this.scenario = scenario;
        }
    }
}
