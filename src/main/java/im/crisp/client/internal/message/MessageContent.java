package im.crisp.client.internal.message;

import androidx.annotation.NonNull;

import im.crisp.client.external.data.message.content.AnimationContent;
import im.crisp.client.external.data.message.content.AudioContent;
import im.crisp.client.external.data.message.content.CarouselContent;
import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.external.data.message.content.FieldContent;
import im.crisp.client.external.data.message.content.FileContent;
import im.crisp.client.external.data.message.content.PickerContent;

/**
 * The content of a chat message, one subclass per message type (ChatMessage.MessageType).
 */
public abstract class MessageContent {

    /**
     * The public form of this content, or null when it has none.
     */
    public abstract Content toContent();

    /**
     * Takes over the local state of the content this one replaces; nothing by default.
     */
    public void mergeFrom(@NonNull MessageContent content) {
    }

    /**
     * Whether a required answer is still missing; never for a content that asks nothing.
     */
    public boolean isValueMissing() {
        return false;
    }

    /**
     * The internal form of a public content, or null for a content type that has none.
     */
    public static MessageContent fromContent(@NonNull Content content) {
        if (content instanceof im.crisp.client.external.data.message.content.TextContent) {
            return TextContent.fromExternal((im.crisp.client.external.data.message.content.TextContent) content);
        } else if (content instanceof FileContent) {
            return Attachment.fromExternal((FileContent) content);
        } else if (content instanceof AnimationContent) {
            return ErrorInfo.fromExternal((AnimationContent) content);
        } else if (content instanceof AudioContent) {
            return AudioMessageContent.fromExternal((AudioContent) content);
        } else if (content instanceof PickerContent) {
            return PickerBlock.fromExternal((PickerContent) content);
        } else if (content instanceof FieldContent) {
            return FieldMessageContent.fromExternal((FieldContent) content);
        } else if (content instanceof CarouselContent) {
            return CarouselMessageContent.fromExternal((CarouselContent) content);
        }
        return null;
    }
}
