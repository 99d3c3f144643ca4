/*
 * A callback that receives an EmojiCompatCallback through onUpdate.
 */
package unnamed;

public interface UpdateListener2 {
    void onUpdate(EmojiCompatCallback emojiCompatCallback);
}
