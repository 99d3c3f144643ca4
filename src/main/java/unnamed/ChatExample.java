/*
 * Pairs a chat model with a label resource for a list keyed by getKey, with equality and hashing
 * over both fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class ChatExample implements KeyProvider2 {
  public final ChatModel chat;
  public final TextSource.ResourceIdSource label;

  public ChatExample(ChatModel chat, TextSource.ResourceIdSource label) {
    this.chat = chat;
    this.label = label;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChatExample) {
        ChatExample chatExample = (ChatExample) other;

        if (chat.equals(chatExample.chat) && label.equals(chatExample.label)) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  @Override
  public final String getKey() {
    // Every instance returns the same key, so the key never tells two ChatExample values apart.
    return "chat_example";
  }

  @Override
  public final int hashCode() {
    // The hash is the chat hash times 31 plus the hash of the label's resource id, while equals
    // compares the whole label.
    return Integer.hashCode(label.resId) + chat.hashCode() * 31;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ChatExample(chat=");
    sb.append(chat);
    sb.append(", label=");
    sb.append(label);
    sb.append(")");

    return sb.toString();
  }
}
