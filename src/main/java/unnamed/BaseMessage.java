/*
 * Abstract base for UserMessage that adds no members of its own.
 */
package unnamed;

public abstract class BaseMessage implements UserMessage {
}
