package im.crisp.client.external.data.message.content;

/**
 * Defines the common structure and behavior for various types of message content in a conversation.
 *
 * Abstract Class Definition:
 *  - Declared as an `abstract public class`, which means it cannot be instantiated directly.
 *  - Serves as a base class for other message content types.
 *
 * Design Goal:
 *  - Allows for different types of message content to be treated uniformly.
 *
 * Use Cases:
 *  - Serve as a parent class for specialized content types such as files, audio, animations or pickers.
 */
public abstract class Content {



    /**
     * Subclasses call this constructor implicitly. It sets no state, so a subclass needs nothing
     * from it beyond the call.
     */
    public Content() {}
}
