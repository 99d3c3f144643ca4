/*
 * Builds the message-send event together with its signature. Either factory fills origin, content,
 * type, timestamp and fingerprint. The constructor then calls sign, which reads the fingerprint
 * and type, so both must be assigned before it. sign joins the user token, fingerprint and type
 * key, takes an HMAC-SHA256 of that text and hex-encodes the result. It then prefixes the SDK app
 * id. Gson serializes the fields under the keys origin, content, type, timestamp, fingerprint and
 * signature.
 */
package im.crisp.client.internal.payload;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.message.MessageContent;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * @see ChatMessage
 */
public final class ChatMessageEvent extends EventPayload {

    public static final String EVENT_NAME = "message:send";
    private static final String SIGNING_KEY = "YOUR_SIGNING_KEY";
    private static final String APP_ID = "crisp-sdk-android";
    private static final String MAC_ALGORITHM = "HmacSHA256";

    /**
     * The message origin.
     */
    @SerializedName("origin")
    private final ChatMessage.Origin origin;

    /**
     * Message parts (collectively known as 'message contents')
     */
    @SerializedName("content")
    private final MessageContent content;

    /**
     * Type of message
     */
    @SerializedName("type")
    private final ChatMessage.MessageType type;

    /**
     * Date of the message.
     */
    @SerializedName("timestamp")
    private final Date timestamp;

    /**
     * A unique message number identifier, registered by clients.
     */
    @SerializedName("fingerprint")
    private final long fingerprint;

    /**
     * A message signature for sent messages verification.
     */
    @SerializedName("signature")
    private final String signature;

    /**
     * @param content The actual message sent
     * @param userToken The token included in the signature
     */
    public static ChatMessageEvent create(MessageContent content, String userToken) {
        // A new outgoing message always gets a chat-kind origin. The time, fingerprint and type
        // are then derived inside the constructor.
        return new ChatMessageEvent(new ChatMessage.Origin(ChatMessage.Origin.OriginKind.CHAT), content, userToken);
    }

    private ChatMessageEvent(ChatMessage.Origin origin, MessageContent content, String userToken) {
        this.eventName = EVENT_NAME;
        this.origin = origin;
        this.content = content;
        // The message type is looked up from the runtime class of the content object in
        // CLASS_TO_TYPE.
        this.type = ChatMessage.MessageType.CLASS_TO_TYPE.get(content.getClass());
        this.timestamp = new Date();
        // The fingerprint is derived from the same timestamp stored on this event, so both
        // describe one instant.
        this.fingerprint = UserAgentProvider.generateMessageId(timestamp);
        // This must stay last, because sign reads fingerprint and type.
        this.signature = sign(userToken);
    }

    public static ChatMessageEvent create(ChatMessage message, String userToken) {
        return new ChatMessageEvent(message, userToken);
    }

    /**
     * Resends an existing message. Origin, type, timestamp and fingerprint are copied from it, and
     * only the signature is computed anew with the given token.
     */
    private ChatMessageEvent(ChatMessage message, String userToken) {
        this.eventName = EVENT_NAME;
        this.origin = message.getOrigin();
        this.content = message.getContent();
        this.type = message.getType();
        this.timestamp = message.getTimestamp();
        this.fingerprint = message.getFingerprint();
        this.signature = sign(userToken);
    }

    public final MessageContent getContent() {
        return content;
    }

    public final ChatMessage.MessageType getType() {
        return type;
    }

    private String sign(String userToken) {
        StringBuilder buffer = new StringBuilder();
        // The signed text has the form [token|fingerprint|typeKey]. For example, token abc,
        // fingerprint 42 and key k give [abc|42|k].
        buffer.append('[').append(userToken).append('|').append(fingerprint).append('|').append(type.getKey()).append(']');
        String message = buffer.toString();

        // Hashes the bracketed text with SIGNING_KEY. If the algorithm or key is rejected, the
        // exception is logged and message keeps the plain bracketed text.
        try {
            Mac mac = Mac.getInstance(MAC_ALGORITHM);
            SecretKeySpec arrayOfUsedKey = new SecretKeySpec(SIGNING_KEY.getBytes(), MAC_ALGORITHM);
            mac.init(arrayOfUsedKey);
            byte[] raw = mac.doFinal(message.getBytes());
            message = toHex(raw);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Crisp.logException("Crisp", e);
        }

        // Prefixes the app id and a colon to the hex digest, giving the form
        // crisp-sdk-android:<hex>.
        return APP_ID + ':' + message;
    }

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Each byte becomes two lowercase hex characters, so a 32-byte HMAC becomes 64 characters.
     * Masking with 0xFF makes signed bytes positive: byte -91 becomes 165, which maps to a then 5.
     */
    private static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

}
