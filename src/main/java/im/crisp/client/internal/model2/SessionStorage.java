/*
 * Holds a chat state and a message list for the mockups flow. It can replace the list with one of
 * three canned conversations, chosen by a scenario value. Each builder creates a fresh list and
 * sets delivery and streak flags on its messages. getMessages returns an empty list when none is
 * stored.
 */
package im.crisp.client.internal.model2;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.ChatState;
import im.crisp.client.internal.data.Operator;
import im.crisp.client.internal.message.CarouselMessageContent;
import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.message.TextContent;
import im.crisp.client.internal.theme.UiDefaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>Dummy storage for the mockups flow.</p>
 */
public final class SessionStorage {

    @SerializedName("state")
    @NonNull
    private ChatState state;

    @SerializedName("message")
    private List<ChatMessage> messages;

    @NonNull
    public List<ChatMessage> getMessages() {
        // A null list gives an empty list. Otherwise the stored list is passed through
        // ChatMessage.filterNonNull.
        return messages != null ? ChatMessage.filterNonNull(messages) : Collections.emptyList();
    }

    @NonNull
    public ChatState getState() {
        return state;
    }

    /**
     * A scenario other than the three handled ones leaves messages unchanged. The operator is used
     * only by the picker scenario.
     */
    public void showScenario(@NonNull UiDefaults.SessionStatusUpdate scenario, Operator operator) {
        switch (scenario) {

            case CAROUSEL:
                buildCarouselMessages();
                break;

            case DEFAULT:
                buildDefaultMessages();
                break;

            case PICKER:
                buildPickerMessages(operator);
                break;

            default:
                break;
        }
    }

    private void buildCarouselMessages() {
        // Replaces any earlier list, and its capacity of 3 matches the messages added below.
        messages = new ArrayList<>(3);
        ChatMessage m1 = ChatMessage.createMessage(new TextContent("Hey, do you want to see 3 examples of customers already using this feature?"), true);
        m1.setDelivering(false);
        m1.setDeliveryFailed(false);
        // Marked as both first and last of its streak, which makes a streak of one message.
        m1.setFirstMessageStreak(true);
        m1.setLastMessageStreak(true);
        messages.add(m1);
        ChatMessage m2 = ChatMessage.ofContent(new TextContent("Yes, please!"));
        m2.setDelivering(false);
        m2.setDeliveryFailed(false);
        m2.setFirstMessageStreak(true);
        m2.setLastMessageStreak(true);
        messages.add(m2);
        ChatMessage m3 = ChatMessage.createMessage(CarouselMessageContent.createDemo(), true);
        m3.setDelivering(false);
        m3.setDeliveryFailed(false);
        m3.setFirstMessageStreak(true);
        m3.setLastMessageStreak(true);
        messages.add(m3);
    }

    private void buildDefaultMessages() {
        // Replaces any earlier list with a two-message conversation.
        messages = new ArrayList<>(2);
        ChatMessage first = ChatMessage.ofContent(new TextContent("Oh, hello! I need help"));
        first.setDelivering(false);
        first.setDeliveryFailed(false);
        // The first message opens a two-message streak with no read mark, and the second closes it
        // and carries the read mark.
        first.setRead(true);
        first.setFirstMessageStreak(true);
        first.setLastMessageStreak(false);
        first.setDisplayReadMark(false);
        messages.add(first);

        ChatMessage second = ChatMessage.ofContent(new TextContent("I am having some trouble setting up the product."));
        second.setDelivering(false);
        second.setDeliveryFailed(false);
        second.setRead(true);
        second.setFirstMessageStreak(false);
        second.setLastMessageStreak(true);
        second.setDisplayReadMark(true);
        messages.add(second);
    }

    private void buildPickerMessages(Operator operator) {
        // Replaces any earlier list with a request, a department picker and an operator reply.
        messages = new ArrayList<>(3);
        ChatMessage first = ChatMessage.ofContent(new TextContent("Hi, the current plan is not working for me. I'd like to get a refund."));
        first.setDelivering(false);
        first.setDeliveryFailed(false);
        first.setRead(true);
        first.setFirstMessageStreak(true);
        first.setLastMessageStreak(true);
        first.setDisplayReadMark(true);
        messages.add(first);

        // The department picker block is added as a streak of its own.
        ChatMessage picker = ChatMessage.createMessage(PickerBlock.createDepartmentPicker(), true);
        picker.setDelivering(false);
        picker.setDeliveryFailed(false);
        picker.setFirstMessageStreak(true);
        picker.setLastMessageStreak(true);
        messages.add(picker);

        // Attributed to the operator passed into showScenario.
        ChatMessage second = ChatMessage.createFromOperator(new TextContent("May I help you?"), true, operator);
        picker.setDelivering(false);
        picker.setDeliveryFailed(false);
        picker.setFirstMessageStreak(true);
        picker.setLastMessageStreak(true);
        messages.add(second);
    }
}
