/*
 * Holds an operator's user id, nickname, avatar URL and timestamp. ChatMessage's composing
 * constructor receives an Operator and hands it to Sender.fromOperator. Java serialization stores
 * the object as one Gson JSON string.
 */
package im.crisp.client.internal.data;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.serialization.GsonProvider;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Date;

public final class Operator implements Serializable {

    @SerializedName("avatar")
    private URL avatar;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("timestamp")
    @NonNull
    private Date timestamp;

    @SerializedName("user_id")
    @NonNull
    private String userId;

    /**
     * Private, so no outside code can build an instance with this constructor.
     */
    private Operator(
            @NonNull String userId,
            @NonNull Date timestamp,
            String nickname,
            URL avatar
    ) {
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.timestamp = timestamp;
    }

    /* SERIALIZE */
    /* --------------------------------------------------------------------- */

    private void readObject(ObjectInputStream is) throws IOException, JsonParseException {
        // Parses the string written by writeObject and copies all four fields into this instance.
        // It uses the plain Gson, unlike ChatMessage.
        String json = is.readUTF();
        Operator other = GsonProvider.getGson().fromJson(json, Operator.class);
        this.avatar = other.avatar;
        this.nickname = other.nickname;
        this.timestamp = other.timestamp;
        this.userId = other.userId;
    }

    private void writeObject(ObjectOutputStream os) throws IOException {
        // writeUTF limits the JSON to 65535 encoded bytes and throws UTFDataFormatException above
        // that.
        String json = GsonProvider.getGson().toJson(this);
        os.writeUTF(json);
    }

    /* GETTERS & SETTERS */
    /* --------------------------------------------------------------------- */

    public URL getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    @NonNull
    public Date getTimestamp() {
        return timestamp;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    static final long serialVersionUID = 1L;

}
