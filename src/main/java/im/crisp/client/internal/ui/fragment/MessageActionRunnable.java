package im.crisp.client.internal.ui.fragment;

import im.crisp.client.internal.data.ChatMessage;

/**
 * Posted task of the message list's listener: one message event, handled on the main thread by
 * the listener's helper for its code.
 */
final class MessageActionRunnable implements Runnable {

    private final MessagesFragment.MessagesListener listener;
    private final ChatMessage message;
    private final int action;

    MessageActionRunnable(MessagesFragment.MessagesListener listener, ChatMessage message, int action) {
        this.listener = listener;
        this.message = message;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            // The visitor's message was added: the list reloads.
            case 0 -> listener.updateMessage(message);
            // Acknowledged by the server: the row's delivery state changes.
            case 1 -> listener.replaceMessage(message);
            // A new message: the list reloads and scrolls to its bottom.
            case 2 -> listener.showReceivedMessage(message);
            // Read.
            case 3 -> listener.addMessage(message);
            // Removed.
            case 4 -> listener.removeMessage(message);
            // Changed in place; the list then scrolls to it (code 6).
            case 5 -> listener.onMessageAdded(message);
            case 6 -> listener.scrollToMessageFromListener(message);
            // Delivered: a message in view counts as read.
            default -> listener.handleNewMessage(message);
        }
    }
}
