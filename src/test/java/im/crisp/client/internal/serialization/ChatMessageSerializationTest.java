package im.crisp.client.internal.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.message.TextContent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageSerializationTest {

    private static final String MESSAGE = "{\"fingerprint\":123,\"from\":\"operator\",\"timestamp\":1700000000000,"
            + "\"user\":{\"user_id\":\"u1\",\"nickname\":\"Ann\"},\"type\":\"text\",\"content\":\"Hello\",\"read\":true}";

    @Test
    public void aTextMessageIsReadWithItsSenderDateAndContent() {
        ChatMessage message = GsonProvider.getGson().fromJson(MESSAGE, ChatMessage.class);

        assertEquals(123L, message.getFingerprint());
        assertEquals(1700000000000L, message.getTimestamp().getTime());
        assertEquals(ChatMessage.MessageType.TEXT, message.getType());
        assertTrue(message.getContent() instanceof TextContent);
        assertEquals("Hello", ((TextContent) message.getContent()).getText());
        assertEquals("Ann", message.getUser().getNickname());
    }

    @Test
    public void aMessageWrittenWithItsLocalStateReadsBackTheSame() {
        ChatMessage message = GsonProvider.getGson().fromJson(MESSAGE, ChatMessage.class);
        message.setDeliveryFailed(true);

        String json = GsonProvider.getGsonWithTransient().toJson(message);
        ChatMessage copy = GsonProvider.getGsonWithTransient().fromJson(json, ChatMessage.class);

        assertEquals(message.getTimestamp(), copy.getTimestamp());
        assertEquals("Hello", ((TextContent) copy.getContent()).getText());
        assertTrue(copy.isDeliveryFailed());
    }

    @Test
    public void anAutomatedMessageStaysAutomatedThroughJavaSerialization() throws Exception {
        ChatMessage message = GsonProvider.getGson().fromJson(MESSAGE.replace("\"read\":true", "\"read\":true,\"automated\":true"), ChatMessage.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        }

        ChatMessage copy = (ChatMessage) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertTrue(copy.isAutomated());
    }

    @Test
    public void aSenderWithoutAvatarIsReadWithItsName() {
        ChatMessage message = GsonProvider.getGson().fromJson(MESSAGE.replace("\"Ann\"", "\"Ann\",\"avatar\":null"), ChatMessage.class);

        assertEquals("Ann", message.getUser().getNickname());
        assertNull(message.getUser().getAvatar());
    }

    @Test
    public void aMessageOfAnUnknownTypeOrWithoutTextIsSkipped() {
        assertNull(GsonProvider.getGson().fromJson(MESSAGE.replace("\"text\"", "\"poll\""), ChatMessage.class));
        assertNull(GsonProvider.getGson().fromJson(MESSAGE.replace("\"Hello\"", "{}"), ChatMessage.class));
    }

    @Test
    public void theNetworkErrorPlaceholderSaysTheConnectionIsLost() {
        Crisp.setAppContext(RuntimeEnvironment.getApplication());

        ChatMessage message = ChatMessage.createNetworkError();

        assertEquals("Connection lost", ((TextContent) message.getContent()).getText());
    }
}
