package im.crisp.client.external.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * A named event pushed to the session, shown to operators in the given colour.
 */
public final class SessionEvent {

    @SerializedName("text")
    private final String name;

    @SerializedName("color")
    private final Color color;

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
