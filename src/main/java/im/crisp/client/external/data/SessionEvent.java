package im.crisp.client.external.data;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A named event pushed to the session, shown to operators in the given colour.
 */
public final class SessionEvent {

    @SerializedName("text")
    private final String name;

    @SerializedName("color")
    private final Color color;

    /**
     * The event's data, one value per key.
     */
    @SerializedName("data")
    private final JsonObject data = new JsonObject();

    public SessionEvent(@NonNull String name, @NonNull Color color) {
        this.name = name;
        this.color = color;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public Color getColor() {
        return color;
    }

    public void setInt(@NonNull String key, int value) {
        data.addProperty(key, value);
    }

    public void setBool(@NonNull String key, boolean value) {
        data.addProperty(key, value);
    }

    public void setString(@NonNull String key, @NonNull String value) {
        data.addProperty(key, value);
    }

    public enum Color {
        @SerializedName("red") RED,
        @SerializedName("orange") ORANGE,
        @SerializedName("yellow") YELLOW,
        @SerializedName("green") GREEN,
        @SerializedName("blue") BLUE,
        @SerializedName("purple") PURPLE,
        @SerializedName("pink") PINK,
        @SerializedName("brown") BROWN,
        @SerializedName("grey") GREY,
        @SerializedName("black") BLACK
    }
}
