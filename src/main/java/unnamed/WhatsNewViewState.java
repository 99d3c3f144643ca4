/*
 * Holds an immutable view state of three resource-id text sources, a chat participant and two
 * action links, with equality, hashing and toString over all six fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class WhatsNewViewState implements ViewState {
    public final TextSource.ResourceIdSource screenTitle;
    public final ChatParticipant chat;
    public final TextSource.ResourceIdSource title;
    public final TextSource.ResourceIdSource description;
    public final ActionLink continueAction;
    public final ActionLink dismissAction;

    public WhatsNewViewState(TextSource.ResourceIdSource screenTitle, ChatParticipant chat, TextSource.ResourceIdSource title, TextSource.ResourceIdSource description, ActionLink continueAction, ActionLink dismissAction) {
        this.screenTitle = screenTitle;
        this.chat = chat;
        this.title = title;
        this.description = description;
        this.continueAction = continueAction;
        this.dismissAction = dismissAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WhatsNewViewState) {
                WhatsNewViewState state = (WhatsNewViewState) other;
                // Every field must be non-null, because equals is called on each one directly.
                if (screenTitle.equals(state.screenTitle) && chat.equals(state.chat) && title.equals(state.title)
                        && description.equals(state.description) && continueAction.equals(state.continueAction)
                        && dismissAction.equals(state.dismissAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Resource-id sources enter the hash through their resId. Chat and dismissAction use their
        // own hashCode, and continueAction goes through ObjectHashing.mix.
        int result = Integer.hashCode(this.screenTitle.resId) * 31;
        // Example: a screenTitle resId of 5 gives 155, and a chat hash of 2 gives (2 + 155) * 31 =
        // 4867.
        int withChat = (chat.hashCode() + result) * 31;
        int withTitle = IntHashing.mix(title.resId, withChat, 31);
        int withDescription = IntHashing.mix(description.resId, withTitle, 31);
        int withContinue = ObjectHashing.mix(continueAction, withDescription, 31);
        // dismissAction is added last without a further multiply, ending the chain.
        return this.dismissAction.hashCode() + withContinue;
    }

    @Override
    public final String toString() {
        return "WhatsNewViewState(screenTitle=" + screenTitle + ", chat=" + chat + ", title=" + title + ", description=" + description
                + ", continueAction=" + continueAction + ", dismissAction=" + dismissAction + ")";
    }
}
