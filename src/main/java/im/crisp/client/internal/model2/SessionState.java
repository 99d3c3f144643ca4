/*
 * Gson model for a session's health: a status read from "health" and the Date since which it
 * applies, both exposed through getters.
 */
package im.crisp.client.internal.model2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class SessionState {
    public enum Status {
        /**
         * The JSON values healthy and dead map onto these constants.
         */
        @SerializedName("healthy")
        HEALTHY,
        @SerializedName("dead")
        DEAD
    }

    /**
     * Health status
     */
    @SerializedName("health")
    private Status health;
    /**
     * Date since which the health status applies
     */
    @SerializedName("since")
    private Date since;

    public Status getHealth() {
        return health;
    }

    public Date getSince() {
        return since;
    }
}
