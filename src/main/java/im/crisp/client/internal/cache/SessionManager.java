/*
 * Persists one chat client's per-website state and keeps an in-memory copy of it. Each getter goes
 * through a load method that returns the cached field, or reads the disk entry again when that
 * field is null or reset is true. loadAll forces all of these reloads once the website is known or
 * changes. Messages are kept as parallel lists of fingerprints and objects in timestamp order,
 * with separate parallel lists for messages not visible in chat. Keys scoped to a session are
 * built from the loaded session's id, so they can be read or written only while a session is
 * loaded. Most public methods are synchronized on the single instance.
 */
package im.crisp.client.internal.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.message.FieldMessageContent;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.network.events.outbound.BucketUrlUploadGenerateEvent;
import im.crisp.client.internal.theme.CacheObjectInputStream;
import im.crisp.client.internal.theme.TimeFormatter;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;

import com.bumptech.glide.disklrucache.DiskLruCache;

/**
 * Singleton that keeps the chat state for one website in a DiskLruCache and mirrors it in memory: the
 * website, settings, session, token, notification preferences, messages, pending messages and at
 * most one pending upload. Writes go to the cache first, and the in-memory field changes only
 * after the commit succeeds, so a failed write leaves memory as it was. Key layout: per-website
 * entries are "<name>_<lowercased website>" (website "ABC" gives "token_abc"). Message lists and
 * notification status use "<name>_<session id>". Each message uses "message_<fingerprint>".
 * "website" and "notification_token" have no suffix.
 */
public final class SessionManager {

    private static final String WEBSITE_KEY = "website";
    private static final String SETTINGS_KEY = "settings";
    private static final String SESSION_KEY = "session";
    private static final String TOKEN_KEY = "token";
    private static final String NOTIFICATION_ENABLED_KEY = "notification_enabled";
    private static final String NOTIFICATION_STATUS_KEY = "notification_status";
    private static final String NOTIFICATION_TOKEN_KEY = "notification_token";
    private static final String MESSAGES_KEY = "messages";
    /**
     * Resolves to "messages_pending", so a session's pending list is stored under
     * "messages_pending_<session id>", next to "messages_<session id>".
     */
    private static final String MESSAGES_PENDING_KEY = MESSAGES_KEY + "_pending";
    private static final String MESSAGE_KEY = "message";
    private static final String UPLOAD_KEY = "upload";
    /**
     * Appended to the canonical path of the app's cache directory, so all entries live in their
     * own subdirectory there.
     */
    private static final String CACHE_DIR_SUFFIX = "/im.crisp.client/cache/data";
    /**
     * DiskLruCache compares this app version with the one its journal was written with, and a
     * mismatch discards the stored entries on open.
     */
    private static final int CACHE_VERSION = 2;
    private static final char KEY_SEPARATOR = '_';
    private static final int MAX_UPLOAD_SIZE = 1024 * 1024 * 10;

    /**
     * Kept in the case passed to setWebsite and used only for comparison and logging; keys use
     * lowerWebsite.
     */
    private String website;
    private SettingsEvent settings;
    private SessionJoinedEvent session;
    private String token;
    private CrispNotificationClient.PermissionStatus notificationStatus;
    private Boolean notificationEnabled;
    private String notificationToken;
    /**
     * messageIds and messages are parallel: index i of each refers to the same message, in
     * ascending timestamp order. findMessage, updateMessage and deleteMessage look up the id's
     * index and use it in the other list.
     */
    private ArrayList<Long> messageIds;
    private ArrayList<ChatMessage> messages;
    /**
     * Parallel in the same way as messageIds and messages. They hold the messages that addMessage
     * or storeMessage recorded as pending, which addMessage does for messages not visible in chat.
     */
    private ArrayList<Long> pendingMessageIds;
    private ArrayList<ChatMessage> pendingMessages;
    /**
     * Suffix for every per-website key. While it is null, Java string concatenation makes those
     * keys end in the text "null".
     */
    private String lowerWebsite;
    /**
     * Held only in memory: it is set only by savePendingUpload and is never read back from disk.
     */
    private String pendingUploadId = null;
    /**
     * Stays null if opening the cache in the constructor throws.
     */
    private DiskLruCache cache;

    /**
     * Created on the first getInstance call. Later calls return it and ignore their context
     * argument.
     */
    private static SessionManager instance;

    @NonNull
    public static SessionManager getInstance(@NonNull Context context) {
        if (instance != null) return instance;
        instance = new SessionManager(context);
        return instance;
    }

    @NonNull
    public static SessionManager peekInstance() {
        // Returns the singleton instance, or null if SessionManager was never instantiated
        return instance;
    }

    /**
     * Opens the cache, then restores state. If a website was stored, everything is reloaded for
     * it. If not, settings stored under the bare "settings" key, if any, configure the website
     * through applySettings. Otherwise loadAll runs with no website.
     */
    private SessionManager(@NonNull Context context) {
        try {
            File cacheDir = context.getCacheDir();

            String cacheDirPath = cacheDir.getCanonicalPath() + CACHE_DIR_SUFFIX;

            // One value per entry and a size limit of Long.MAX_VALUE, so in practice entries are
            // never evicted for size.
            cache = DiskLruCache.open(new File(cacheDirPath), CACHE_VERSION, 1, Long.MAX_VALUE);

            // loadWebsite also sets lowerWebsite, which every later per-website key needs, so it
            // must run before loadAll.
            String storedWebsite = loadWebsite();

            if (storedWebsite == null) {
                SettingsEvent readSettings = readSettings();

                if (readSettings != null) {
                    applySettings(readSettings);
                } else {
                    loadAll();
                }
            } else {
                loadAll();
            }
        } catch (IOException e) {
            // An IOException here, for example from opening the cache, is only logged. The
            // instance is still created and returned by getInstance.
            Crisp.logException("Crisp", e);
        }
    }

    /**
     * Forces a reload of every per-website field from disk in dependency order, and is used after
     * the website is set or changed. Notification status and message lists are keyed by session
     * id, so they are loaded only when a session exists.
     */
    private void loadAll() {
        loadNotificationsEnabled(true);
        loadNotificationToken(true);
        loadSettings(true);
        loadToken(true);
        SessionJoinedEvent session = loadSession(true);
        if (session != null) {
            loadNotificationStatus(true);
            loadMessageIds(true);
        } else {
            // Without a session, the lists become empty rather than null, so hasMessage,
            // addMessage, clearMessages and the other list methods can still run.
            notificationStatus = null;
            messageIds = new ArrayList<>(0);
            messages = new ArrayList<>(0);
            pendingMessageIds = new ArrayList<>(0);
            pendingMessages = new ArrayList<>(0);
        }
        // After a website switch this drops the previous pending upload entry. On a fresh instance
        // pendingUploadId is null, so it returns true without touching the disk.
        clearPendingUpload();
    }

    /**
     * Returns false both when the website is unchanged and when writing it fails. On success the
     * new website is stored with its original case, and all state for it is reloaded.
     */
    public synchronized boolean setWebsite(@NonNull String website) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        // Identifiers such as the website, a token or a fingerprint are put in log text only when
        // the level passes isAtLeast(DEBUG). The same pattern recurs through the class.
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        // The comparison is case-sensitive, so "ABC" after "abc" is written and reloaded again
        // even though both map to the same keys.
        if (website.equals(this.website)) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Crisp is already configured with website" + (isDebug ? " " + website : "") + ", ignoring...");
            return false;
        }

        boolean isWritten = saveWebsite(website);

        if (isWritten) {
            this.website = website;
            this.lowerWebsite = website.toLowerCase(Locale.ROOT);
            // Must follow the two assignments, because every load builds its key from the new
            // lowerWebsite.
            this.loadAll();

            Crisp.log(Logger.Level.WARN, "Crisp", "Crisp is configured with website" + (isDebug ? " " + website : ""));
        }

        return isWritten;
    }

    /**
     * Passing null removes the stored token, and any other value overwrites it. The in-memory
     * token changes only when the disk step succeeds, and failures return false.
     */
    public synchronized boolean setToken(String token) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        try {
            if (token == null) {
                // Clear token
                boolean isEntryCleared = this.token == null || this.cache.remove(TOKEN_KEY + KEY_SEPARATOR + lowerWebsite);

                // With no token in memory, the removal is skipped and counts as success, so
                // clearing an unset token returns true without touching the disk.
                if (isEntryCleared) {
                    this.token = null;

                    Crisp.log(Logger.Level.INFO, "Crisp", "Crisp token has been reset for website" + (isDebug ? " " + lowerWebsite : ""));
                } else {
                    Crisp.log(Logger.Level.ERROR, "Crisp", "An unknown error has occurred while trying to reset Crisp token for website" + (isDebug ? " " + lowerWebsite : ""));

                    return false;
                }
            } else {
                // Set token
                DiskLruCache.Editor entryUpdate = cache.edit(TOKEN_KEY + KEY_SEPARATOR + lowerWebsite);

                // DiskLruCache.edit returns null while another editor is open on the same key.
                // Nothing is written and the current token stays.
                if (entryUpdate == null) {
                    Crisp.log(Logger.Level.ERROR, "Crisp", "Unable to set Crisp token " + (isDebug ? token + " " : "") + "for website" + (isDebug ? " " + lowerWebsite : "") + ", another cache edit is in progress...");

                    return false;
                }

                // The value is serialized into the entry's dirty file, and the stream is closed
                // before commit so every byte is flushed before the entry is published.
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

                objectOutputStream.writeObject(token);
                objectOutputStream.close();

                entryUpdate.commit();

                this.token = token;

                Crisp.log(Logger.Level.INFO, "Crisp", "Crisp token " + (isDebug ? token + " " : "") + "has been set for website" + (isDebug ? " " + lowerWebsite : ""));
            }
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    public synchronized String getToken() {
        return loadToken(false);
    }

    /**
     * Lazy read-through. A stored token is read from disk once and then served from memory. When
     * no entry exists, or the read fails, the field stays null, so each call retries the disk.
     */
    public synchronized String loadToken(boolean reset) {
        if (this.token == null || reset) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(TOKEN_KEY + KEY_SEPARATOR + lowerWebsite);

                if (loadSnapshot == null) {
                    this.token = null;
                } else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    this.token = (String) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                Crisp.logException("Crisp", e);

                this.token = null;
            }
        }

        return this.token;
    }

    /**
     * Stores the flag per website and changes the in-memory copy only after the write succeeds.
     */
    public synchronized boolean setNotificationsEnabled(boolean enabled) {
        boolean isWritten = saveNotificationsEnabled(enabled);

        if (isWritten) {
            this.notificationEnabled = enabled;

            return true;
        }

        return false;
    }

    /**
     * Writes a boxed Boolean, which loadNotificationsEnabled reads back with a cast to Boolean.
     */
    private boolean saveNotificationsEnabled(boolean enabled) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        try {
            DiskLruCache.Editor entryUpdate = cache.edit(NOTIFICATION_ENABLED_KEY + KEY_SEPARATOR + lowerWebsite);

            if (entryUpdate == null) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "Unable to " + (enabled ? "enable" : "disable") + " notifications for website" + (isDebug ? " " + lowerWebsite : "") + ", another cache edit is in progress...");

                return false;
            }

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(enabled);
            objectOutputStream.close();

            entryUpdate.commit();
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    public synchronized boolean isNotificationsEnabled() {
        return loadNotificationsEnabled(false);
    }

    /**
     * Uses the boxed field as three states: null means not stored or unreadable, and only then, or
     * on reset, is the disk read again.
     */
    private synchronized boolean loadNotificationsEnabled(boolean reset) {
        if (this.notificationEnabled == null || reset) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(NOTIFICATION_ENABLED_KEY + KEY_SEPARATOR + lowerWebsite);

                if (loadSnapshot == null) {
                    this.notificationEnabled = null;
                } else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    this.notificationEnabled = (Boolean) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                Crisp.logException("Crisp", e);

                this.notificationEnabled = null;
            }
        }

        // A missing or unreadable entry counts as disabled, so a website with no stored preference
        // reports false.
        return this.notificationEnabled != null && this.notificationEnabled;
    }

    public synchronized SettingsEvent getSettings() {
        return loadSettings(false);
    }

    /**
     * Reads through CacheObjectInputStream rather than a plain ObjectInputStream, like the other
     * event and message reads. A missing entry leaves settings null, so getSettings retries the
     * disk on each call until settings are saved.
     */
    public synchronized SettingsEvent loadSettings(boolean reset) {
        if (this.settings == null || reset) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(SETTINGS_KEY + KEY_SEPARATOR + lowerWebsite);

                if (loadSnapshot == null) {
                    this.settings = null;
                } else {
                    CacheObjectInputStream objectInputStream = new CacheObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    this.settings = (SettingsEvent) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException | JsonParseException e) {
                // Any read failure, including a JsonParseException raised while deserializing, is
                // logged and leaves settings null.
                Crisp.logException("Crisp", e);

                this.settings = null;
            }
        }

        return this.settings;
    }

    /**
     * Unlike the other savers, a busy entry returns false without logging. The cached settings are
     * replaced only after the commit.
     */
    public synchronized boolean saveSettings(SettingsEvent settings) {
        try {
            DiskLruCache.Editor entryUpdate = cache.edit(SETTINGS_KEY + KEY_SEPARATOR + lowerWebsite);

            if (entryUpdate == null) {
                return false;
            }

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(settings);
            objectOutputStream.close();

            entryUpdate.commit();

            this.settings = settings;
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * Logs a warning when no session is stored for the website. With a null session, getSession
     * reads the disk and logs again on every call.
     */
    public synchronized SessionJoinedEvent loadSession(boolean reset) {
        if (this.session == null || reset) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(SESSION_KEY + KEY_SEPARATOR + lowerWebsite);

                if (loadSnapshot == null) {
                    Logger.Level currentLogLevel = Crisp.getLogLevel();
                    boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

                    Crisp.log(Logger.Level.WARN, "Crisp", "Session not found for website" + (isDebug ? " " + lowerWebsite : ""));

                    this.session = null;
                } else {
                    CacheObjectInputStream objectInputStream = new CacheObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    this.session = (SessionJoinedEvent) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException | JsonParseException e) {
                Crisp.logException("Crisp", e);

                this.session = null;
            }
        }

        return this.session;
    }

    /**
     * Walks a copy of the message list in timestamp order. It returns the first message whose
     * fingerprint is not -10002 and whose content reports isValueMissing, or null.
     */
    public synchronized ChatMessage getFirstPendingMessage() {
        List<ChatMessage> localMessages = new ArrayList<>(this.messages);

        for (ChatMessage message : localMessages) {
            if (message.getFingerprint() != -10002L && message.getContent().isValueMissing())
                return message;
        }

        return null;
    }

    /**
     * Keeps messages whose origin kind is LOCAL, skipping those that UserAgentProvider marks as
     * reserved. Order follows the stored timestamp order.
     */
    public synchronized List<ChatMessage> getLocalMessages() {
        List<ChatMessage> localMessages = new ArrayList<>(this.messages);
        ArrayList<ChatMessage> messages = new ArrayList<>(localMessages.size());

        for (ChatMessage message : localMessages) {
            if (message.getOrigin().getOriginType() == ChatMessage.Origin.OriginKind.LOCAL && !UserAgentProvider.isReservedMessage(message)) {
                messages.add(message);
            }
        }

        return messages;
    }

    /**
     * Keeps the order of the given ids and silently skips ids that are not stored, so the result
     * can be shorter than the input.
     */
    @NonNull
    public synchronized List<ChatMessage> getMessagesByIds(@NonNull List<Long> messageIds) {
        ArrayList<ChatMessage> messages = new ArrayList<>(messageIds.size());

        for (Long id : messageIds) {
            ChatMessage message = findMessage(id);

            if (message != null) messages.add(message);
        }

        return messages;
    }

    public synchronized ChatMessage resolveMessage(@NonNull ChatMessage message, boolean isSuccess) {
        long fingerprint = message.getFingerprint();
        // The stored instance is updated, not the argument, so only the fingerprint of the
        // argument matters.
        ChatMessage messageUpdated = getMessage(fingerprint);

        if (messageUpdated == null) return null;
        messageUpdated.setDelivering(false);
        messageUpdated.setDeliveryFailed(!isSuccess);

        boolean isUpdated = updateMessage(messageUpdated, false);

        // On success the fingerprint must also leave the persisted pending list. If
        // removePendingMessage finds nothing to remove, null is returned even though the updated
        // message has already been written.
        if (!isUpdated || (isSuccess && !removePendingMessage(fingerprint))) return null;

        if (isSuccess) {
            // The pending lists are parallel, so one index removes both the id and its message.
            int indexOfPending = pendingMessageIds.indexOf(fingerprint);

            if (indexOfPending <= -1) return messageUpdated;
            pendingMessageIds.remove(indexOfPending);
            pendingMessages.remove(indexOfPending);
        }

        return messageUpdated;
    }

    public synchronized ChatMessage getMessage(long fingerprint) {
        return findMessage(fingerprint);
    }

    /**
     * Inserts a new message at its timestamp position, updates reply streaks, and persists the
     * message, the id list and, for messages not visible in chat, the pending list. Memory changes
     * only after all three writes succeed. A fingerprint already stored makes it return false.
     */
    public synchronized boolean addMessage(@NonNull ChatMessage message) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        // Abort as message already exists
        long fingerprint = message.getFingerprint();
        if (hasMessage(fingerprint)) {
            Crisp.log(Logger.Level.ERROR, "Crisp", "Message " + (isDebug ? fingerprint + " " : "") + "already exits, abort adding...");

            return false;
        }

        // Compute new index
        List<ChatMessage> newMessages = new ArrayList<>(messages);
        // The position comes from sorting a copy. Collections.sort is stable, so a message whose
        // timestamp equals an existing one lands after it. Example: stored timestamps 10, 20 and
        // 30 with a new 25 give index 2.
        newMessages.add(message);
        Collections.sort(newMessages, SessionManager::compareMessages);
        int newIndexOfMessage = newMessages.indexOf(message);

        Sender user = message.getUser();
        boolean isVisibleInChat = message.isVisibleInChat();

        // Update previous message
        boolean isEndOfStreakUpdate = false;
        ChatMessage previousMessage = null;

        // Streaks are not computed for this reserved fingerprint
        if (message.getFingerprint() != -10003L) {
            String newMessageUserId = user.getUserId();

            // Find previous message
            if (newIndexOfMessage > 0)
                previousMessage = newMessages.get(newIndexOfMessage - 1);

            Sender previousUser = (previousMessage != null) ? previousMessage.getUser() : null;
            String previousMessageUserId = (previousUser != null) ? previousUser.getUserId() : null;

            // If the neighbour just before has the same sender id, that neighbour is no longer the
            // last of its streak and is rewritten. Otherwise the new message starts a streak. Two
            // null ids count as the same sender under Objects.equals.
            if (previousMessage != null && Objects.equals(newMessageUserId, previousMessageUserId)) {
                // If from the same user, update previous message streak
                previousMessage.setLastMessageStreak(false);
                isEndOfStreakUpdate = updateMessage(previousMessage, false);
            } else {
                message.setFirstMessageStreak(true);
            }
        }

        // Chained so that each write runs only if the previous one succeeded. Messages visible in
        // chat skip the pending list, and the short-circuit counts that as success.
        boolean isMessageWritten = writeMessage(message);

        boolean isMessageIdWritten = isMessageWritten && insertMessageId(fingerprint, newIndexOfMessage);

        boolean isPendingMessageIdAdded = isMessageIdWritten && (isVisibleInChat || addPendingMessageId(fingerprint));

        if (isMessageWritten && isMessageIdWritten && isPendingMessageIdAdded) {
            // The in-memory lists get the same index that insertMessageId persisted, which keeps
            // messageIds, messages and the disk list aligned.
            messageIds.add(newIndexOfMessage, fingerprint);

            if (!isVisibleInChat) {
                pendingMessageIds.add(fingerprint);
                pendingMessages.add(message);
            }

            messages.add(newIndexOfMessage, message);

            // Listeners hear about the rewritten neighbour only after the new message is fully
            // recorded.
            if (isEndOfStreakUpdate) {
                CrispClient.getInstance().notifyMessageUpdated(previousMessage);
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Rewrites the message entry and replaces the in-memory object at the fingerprint's index.
     * With mustExist false the fingerprint is not checked, so it must already be in messageIds for
     * that index lookup.
     */
    public synchronized boolean updateMessage(@NonNull ChatMessage message, boolean mustExist) {
        long fingerprint = message.getFingerprint();
        if (mustExist && !hasMessage(fingerprint)) return false;

        boolean write = writeMessage(message);
        if (!write) return false;

        int indexOfLocal = messageIds.indexOf(fingerprint);
        messages.set(indexOfLocal, message);

        return true;
    }

    /**
     * Removes the id from the persisted list first, then deletes the message entry, ignoring that
     * result, and finally drops both in-memory list entries. The pending lists are not touched.
     */
    public synchronized boolean deleteMessage(long fingerprint) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        if (!hasMessage(fingerprint)) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Message" + (isDebug ? " " + fingerprint : "") + " not found, aborting deletion...");

            return false;
        }

        // If persisting the shortened id list fails, the message stays fully in place on disk and
        // in memory.
        boolean remove = removeMessageId(fingerprint);
        if (!remove) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Failed to remove message" + (isDebug ? " " + fingerprint : ""));

            return false;
        } else {
            deleteMessageFile(fingerprint);

            int indexOfLocal = messageIds.indexOf(fingerprint);

            if (indexOfLocal > -1) {
                messageIds.remove(indexOfLocal);
                messages.remove(indexOfLocal);
            }
        }

        return true;
    }

    /**
     * Marks each found message read and shows its read mark only if isSentByUser. Fingerprints not
     * stored are skipped without affecting the result, and a failed write makes the result false
     * while the loop goes on.
     */
    public synchronized boolean markMessagesSent(@NonNull List<Long> fingerprints) {
        boolean success = true;

        for (Long fingerprint : fingerprints) {
            ChatMessage message = findMessage(fingerprint);

            if (message == null) {
                continue;
            }

            boolean shouldUpdateReadMark = message.isSentByUser();
            message.setRead(true);
            message.setDisplayReadMark(shouldUpdateReadMark);

            // Update entry
            boolean isWritten = updateMessage(message, false);

            if (!isWritten) {
                success = false;

                continue;
            }

            // Only a message that shows a read mark clears the marks of earlier messages.
            if (!shouldUpdateReadMark) {
                continue;
            }

            // Reset read marks for all previous messages (Read once, read all)
            int messageIndex = messageIds.indexOf(fingerprint);

            // subList(0, messageIndex) excludes the message itself. After reversing, the nearest
            // earlier message comes first. Example: user messages A, B and C with C just marked
            // leave only C showing the mark.
            List<ChatMessage> previousMessages = new ArrayList<>(messages.subList(0, messageIndex));
            Collections.reverse(previousMessages);

            List<ChatMessage> updatedMessages = new ArrayList<>(0);

            for (ChatMessage previousMessage : previousMessages) {
                if (previousMessage.isSentByUser() && previousMessage.getDisplayReadMark()) {
                    previousMessage.setDisplayReadMark(false);

                    updatedMessages.add(previousMessage);
                }
            }

            // Each cleared message is persisted and announced only if its write succeeds. Its
            // in-memory flag is already cleared either way.
            for (ChatMessage updatedMessage : updatedMessages) {
                boolean isUpdateWritten = updateMessage(updatedMessage, false);

                if (isUpdateWritten) {
                    CrispClient.getInstance().notifyMessageUpdated(updatedMessage);
                }
            }
        }

        return success;
    }

    /**
     * Returns the live cached list, not a copy, so callers that iterate while others write should
     * copy it, as the methods below do.
     */
    @NonNull
    public synchronized ArrayList<ChatMessage> getMessages() {
        return loadMessages(false);
    }

    /**
     * The latest message that asks the visitor for a field still left blank (a form prompt), or
     * null.
     */
    public synchronized ChatMessage getPromptMessage() {
        ArrayList<ChatMessage> messages = getMessages();
        // Walks from the end of the timestamp-ordered list, so the first match is the newest one.
        for (int i = messages.size() - 1; i >= 0; i--) {
            ChatMessage message = messages.get(i);
            if (message.getContent() instanceof FieldMessageContent
                    && ((FieldMessageContent) message.getContent()).isValueMissing()) {
                return message;
            }
        }
        return null;
    }

    /**
     * Splits the ordered messages into runs of the same calendar day per TimeFormatter.isSameDay.
     * Each run is keyed by the timestamp of its first message. Example: day-one messages at 09:00
     * and 15:00 and a day-two message at 08:00 give two keys, day one 09:00 and day two 08:00. No
     * messages give an empty map.
     */
    @NonNull
    public TreeMap<Date, ArrayList<ChatMessage>> groupMessagesByDate() {
        TreeMap<Date, ArrayList<ChatMessage>> groupsByDate = new TreeMap<>();

        List<ChatMessage> messages = new ArrayList<>(getMessages());

        Date lowerDate = null;
        ArrayList<ChatMessage> group = null;

        for (ChatMessage message : messages) {
            Date upperDate = message.getTimestamp();

            if (lowerDate == null) {
                lowerDate = upperDate;
                group = new ArrayList<>(Collections.singletonList(message));
            } else if (TimeFormatter.isSameDay(lowerDate, upperDate)) {
                group.add(message);
            } else {
                // A run is stored only when a message from another day closes it, so the last run
                // is still open after the loop.
                groupsByDate.put(lowerDate, group);
                lowerDate = upperDate;
                group = new ArrayList<>(Collections.singletonList(message));
            }
        }

        // Adds that final run, which the loop never puts.
        if (lowerDate != null && !groupsByDate.containsKey(lowerDate)) {
            groupsByDate.put(lowerDate, group);
        }

        return groupsByDate;
    }

    /**
     * Collects the content of every message that reports isFileReady, cast to Attachment, in
     * timestamp order.
     */
    @NonNull
    public ArrayList<Attachment> getFeedbackMessages() {
        List<ChatMessage> messages = new ArrayList<>(getMessages());
        ArrayList<Attachment> files = new ArrayList<>(messages.size());

        for (ChatMessage message : messages) {
            if (message.isFileReady()) {
                files.add((Attachment) message.getContent());
            }
        }

        return files;
    }

    /**
     * The key is built from the argument unchanged, unlike getSessionForWebsite. It matches what
     * saveSettings wrote only when the website is passed in lowercase. Neither the cached settings
     * nor any other field is changed.
     */
    public SettingsEvent fetchSettings(@NonNull String website) {
        try {
            DiskLruCache.Value loadSnapshot = cache.get(SETTINGS_KEY + KEY_SEPARATOR + website);

            if (loadSnapshot == null) {
                return null;
            } else {
                CacheObjectInputStream objectInputStream = new CacheObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                return (SettingsEvent) objectInputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            Crisp.logException("Crisp", e);

            return null;
        }
    }

    /**
     * Lowercases with Locale.ROOT like lowerWebsite, so any case of the website finds its stored
     * session. The cached session is left alone.
     */
    public synchronized SessionJoinedEvent getSessionForWebsite(@NonNull String website) {
        try {
            DiskLruCache.Value loadSnapshot = cache.get(SESSION_KEY + KEY_SEPARATOR + website.toLowerCase(Locale.ROOT));

            if (loadSnapshot == null) {
                return null;
            } else {
                CacheObjectInputStream objectInputStream = new CacheObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                return (SessionJoinedEvent) objectInputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            Crisp.logException("Crisp", e);

            return null;
        }
    }

    public synchronized SessionJoinedEvent getSession() {
        return loadSession(false);
    }

    /**
     * Reads the session stored under the bare "session" key, with no website suffix. applySettings
     * copies it into the per-website key.
     */
    public synchronized SessionJoinedEvent readSession() {
        try {
            DiskLruCache.Value loadSnapshot = cache.get(SESSION_KEY);

            if (loadSnapshot == null) {
                return null;
            } else {
                CacheObjectInputStream objectInputStream = new CacheObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                return (SessionJoinedEvent) objectInputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            Crisp.logException("Crisp", e);

            return null;
        }
    }

    /**
     * Reads settings stored under the bare "settings" key. The constructor uses this when no
     * website is stored yet.
     */
    public synchronized SettingsEvent readSettings() {
        try {
            DiskLruCache.Value loadSnapshot = cache.get(SETTINGS_KEY);

            if (loadSnapshot == null) {
                return null;
            } else {
                CacheObjectInputStream objectInputStream = new CacheObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                return (SettingsEvent) objectInputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            Crisp.logException("Crisp", e);

            return null;
        }
    }

    /**
     * With isPending false this is a plain updateMessage. With isPending true the message entry is
     * written and its fingerprint added to the pending list, but it is not put in messageIds or
     * messages.
     */
    public synchronized boolean storeMessage(@NonNull ChatMessage message, boolean mustExist, boolean isPending) {
        if (!isPending) return updateMessage(message, mustExist);

        long fingerprint = message.getFingerprint();

        if (mustExist && !hasMessage(fingerprint)) return false;

        boolean isWritten = writeMessage(message);

        if (!isWritten) return false;

        // A fingerprint that is already pending makes addPendingMessageId return false. The entry
        // is still rewritten and true is returned, so storing a pending message again refreshes
        // its data without a second id.
        boolean isPendingMessageIdAdded = addPendingMessageId(fingerprint);

        if (isPendingMessageIdAdded) { // Message is added to pending state
            pendingMessageIds.add(fingerprint);
            pendingMessages.add(message);
        }

        return true;
    }

    /**
     * A linear scan of the in-memory id list; the disk is not consulted.
     */
    public synchronized boolean hasMessage(long fingerprint) {
        return messageIds.contains(fingerprint);
    }

    /**
     * Returns true as soon as one stored message reports isSentByUser, and false for an empty
     * list.
     */
    public synchronized boolean hasUnreadMessages() {
        List<ChatMessage> messages = new ArrayList<>(this.messages);

        for (ChatMessage message : messages) {
            if (message.isSentByUser()) return true;
        }

        return false;
    }

    /**
     * Returns true if any message is visible in chat and not reserved according to
     * UserAgentProvider.
     */
    public synchronized boolean hasUnsentMessages() {
        List<ChatMessage> messages = new ArrayList<>(this.messages);

        for (ChatMessage message : messages) {
            if (!message.isVisibleInChat() || UserAgentProvider.isReservedMessage(message)) continue;

            return true;
        }

        return false;
    }

    public synchronized boolean hasPendingMessage(long fingerprint) {
        return pendingMessageIds.contains(fingerprint);
    }

    /**
     * Overwrites the website's session entry and caches the session only after the commit.
     */
    public synchronized boolean saveSession(@NonNull SessionJoinedEvent session) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        try {
            DiskLruCache.Editor entryUpdate = cache.edit(SESSION_KEY + KEY_SEPARATOR + lowerWebsite);

            if (entryUpdate == null) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "Unable to set Crisp session " + (isDebug ? session.getSessionId() + " " : "") + "for website" + (isDebug ? " " + lowerWebsite : "") + ", another cache edit is in progress...");

                return false;
            }

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(session);
            objectOutputStream.close();

            entryUpdate.commit();

            this.session = session;
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * Removes the session and everything keyed by its id. A null session in memory counts as
     * already reset and returns true.
     */
    public synchronized boolean resetSession() {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        if (this.session == null) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Session has already been reset for website" + (isDebug ? " " + lowerWebsite : "") + ", ignoring...");

            return true;
        }

        try {
            // The order matters: message lists and notification status build their keys from
            // session.getSessionId(), so the session entry is removed last. Each step runs only if
            // the previous one succeeded.
            boolean isMessagesCleared = clearMessages();
            boolean isPendingUploadCleared = isMessagesCleared && clearPendingUpload();
            boolean isNotificationStatusCleared = isPendingUploadCleared && clearNotificationStatus();
            boolean isEntryCleared = isNotificationStatusCleared && cache.remove(SESSION_KEY + KEY_SEPARATOR + lowerWebsite);

            if (isMessagesCleared && isPendingUploadCleared && isNotificationStatusCleared && isEntryCleared) {
                this.session = null;

                Crisp.log(Logger.Level.INFO, "Crisp", "Session reset for website" + (isDebug ? " " + lowerWebsite : ""));
            } else {
                Crisp.log(Logger.Level.ERROR, "Crisp", "An unknown error occurred while trying to reset session for website" + (isDebug ? " " + lowerWebsite : ""));

                return false;
            }
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * The notification token uses a key without a website suffix, so it is shared by all websites
     * in this cache.
     */
    public synchronized String getNotificationToken() {
        return loadNotificationToken(false);
    }

    /**
     * Memory is updated and the save is logged only after the write succeeds.
     */
    public synchronized boolean setNotificationToken(@NonNull String token) {
        boolean success = saveNotificationToken(token);

        if (success) {
            this.notificationToken = token;

            Logger.Level currentLogLevel = Crisp.getLogLevel();
            boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

            Crisp.log(Logger.Level.INFO, "Crisp", "Notification token " + (isDebug ? token + " " : "") + "saved");
        }

        return success;
    }

    /**
     * Like loadToken, a missing or unreadable entry leaves the field null, so the next call reads
     * the disk again.
     */
    public synchronized String loadNotificationToken(boolean reset) {
        if (notificationToken == null || reset) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(NOTIFICATION_TOKEN_KEY);

                if (loadSnapshot == null) {
                    notificationToken = null;
                } else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    notificationToken = (String) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                Crisp.logException("Crisp", e);

                notificationToken = null;
            }
        }

        return notificationToken;
    }

    private boolean saveNotificationToken(@NonNull String token) {
        try {
            DiskLruCache.Editor entryUpdate = cache.edit(NOTIFICATION_TOKEN_KEY);

            if (entryUpdate == null) return false;

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(token);
            objectOutputStream.close();

            entryUpdate.commit();
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * Needs a loaded session, because the key is built from its id.
     */
    @NonNull
    public synchronized CrispNotificationClient.PermissionStatus getNotificationStatus() {
        return loadNotificationStatus(false);
    }

    /**
     * The status is written under the current session's id before memory changes, so a new session
     * starts without it.
     */
    public synchronized boolean setNotificationStatus(@NonNull CrispNotificationClient.PermissionStatus status) {
        boolean isWritten = saveNotificationStatus(status);

        if (isWritten) {
            this.notificationStatus = status;

            return true;
        }

        return false;
    }

    /**
     * Returns NONE when nothing is stored or the read fails. The field then stays null, so every
     * call rereads the disk until a status is saved.
     */
    @NonNull
    private synchronized CrispNotificationClient.PermissionStatus loadNotificationStatus(boolean reset) {
        if (this.notificationStatus == null || reset) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(NOTIFICATION_STATUS_KEY + KEY_SEPARATOR + session.getSessionId());

                if (loadSnapshot == null) {
                    this.notificationStatus = null;
                } else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    this.notificationStatus = (CrispNotificationClient.PermissionStatus) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                this.notificationStatus = null;

                Crisp.logException("Crisp", e);
            }
        }

        return this.notificationStatus == null ? CrispNotificationClient.PermissionStatus.NONE : this.notificationStatus;
    }

    private boolean saveNotificationStatus(@NonNull CrispNotificationClient.PermissionStatus status) {
        try {
            DiskLruCache.Editor entryUpdate = cache.edit(NOTIFICATION_STATUS_KEY + KEY_SEPARATOR + session.getSessionId());

            if (entryUpdate == null) return false;

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(status);
            objectOutputStream.close();

            entryUpdate.commit();
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * Only a status held in memory causes a removal. With a null field it returns true without
     * touching the disk.
     */
    private boolean clearNotificationStatus() {
        if (this.notificationStatus == null) {
            return true;
        }

        try {
            String sessionId = session.getSessionId();
            boolean isEntryCleared = cache.remove(NOTIFICATION_STATUS_KEY + KEY_SEPARATOR + sessionId);

            if (isEntryCleared) {
                this.notificationStatus = null;

                return true;
            }

            Logger.Level currentLogLevel = Crisp.getLogLevel();
            boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

            Crisp.log(Logger.Level.ERROR, "Crisp", "An unknown error occurred while trying to clear notifications permissions of session " + (isDebug ? sessionId + " " : "") + "for website" + (isDebug ? " " + lowerWebsite : ""));

            return false;
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }
    }

    /**
     * Deserializes a new copy of the upload on each call. If the entry is gone or unreadable, the
     * id is forgotten, so savePendingUpload can accept another upload.
     */
    public synchronized BucketUrlUploadGenerateEvent getPendingUpload() {
        if (pendingUploadId == null) return null;

        try {
            DiskLruCache.Value loadSnapshot = cache.get(UPLOAD_KEY + KEY_SEPARATOR + pendingUploadId);

            if (loadSnapshot == null) {
                pendingUploadId = null;
            } else {
                CacheObjectInputStream objectInputStream = new CacheObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                return (BucketUrlUploadGenerateEvent) objectInputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            Crisp.logException("Crisp", e);

            pendingUploadId = null;
        }

        return null;
    }

    /**
     * Allows one pending upload at a time. While an id is tracked, a new upload is refused with
     * false, even if it has the same id.
     */
    public synchronized boolean savePendingUpload(@NonNull BucketUrlUploadGenerateEvent upload) {
        if (pendingUploadId != null) return false;

        boolean success = saveUpload(upload);

        if (success) {
            pendingUploadId = upload.getUploadId();
        }

        return success;
    }

    /**
     * Succeeds only for the upload currently pending. The URL is set on the copy read from disk
     * and that copy is rewritten, so the argument object itself is not changed.
     */
    public synchronized boolean updateUploadUrl(@NonNull BucketUrlUploadGenerateEvent upload, @NonNull URL url) {
        BucketUrlUploadGenerateEvent pendingUpload = getPendingUpload();

        if (pendingUpload != null && upload.getUploadId().equals(pendingUpload.getUploadId())) {
            pendingUpload.setUrl(url);

            return saveUpload(pendingUpload);
        }

        return false;
    }

    /**
     * Returns true when no upload is tracked. Otherwise the entry must be removed before the id is
     * forgotten.
     */
    public synchronized boolean clearPendingUpload() {
        if (pendingUploadId == null) return true;

        try {
            boolean isEntryCleared = cache.remove(UPLOAD_KEY + KEY_SEPARATOR + pendingUploadId);

            if (isEntryCleared) {
                pendingUploadId = null;
            } else {
                Crisp.log(Logger.Level.ERROR, "Crisp", "An unknown error occurred while trying to clear pending upload");

                return false;
            }
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * Keyed by the upload's own id, so it overwrites the entry of an upload with the same id.
     */
    private boolean saveUpload(@NonNull BucketUrlUploadGenerateEvent upload) {
        try {
            DiskLruCache.Editor entryUpdate = cache.edit(UPLOAD_KEY + KEY_SEPARATOR + upload.getUploadId());

            if (entryUpdate == null) return false;

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(upload);
            objectOutputStream.close();

            entryUpdate.commit();
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * Returns null for unknown fingerprints. Otherwise it takes the object at the id's index in
     * the parallel list.
     */
    private ChatMessage findMessage(long fingerprint) {
        if (!hasMessage(fingerprint)) return null;
        int indexOfLocal = messageIds.indexOf(fingerprint);

        return messages.get(indexOfLocal);
    }

    @NonNull
    private ArrayList<Long> getMessageIds() {
        return loadMessageIds(false);
    }

    /**
     * Reads the session's id list and then cascades into loadMessages and loadPendingMessageIds
     * with the same reset flag, so one call refreshes all four lists. Needs a loaded session for
     * its key.
     */
    @NonNull
    private ArrayList<Long> loadMessageIds(boolean reset) {
        if (messageIds == null || reset) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(MESSAGES_KEY + KEY_SEPARATOR + this.session.getSessionId());

                if (loadSnapshot == null) {
                    messageIds = new ArrayList<>(0);
                } else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    messageIds = new ArrayList<>((List<Long>) objectInputStream.readObject());
                }
            } catch (IOException | ClassNotFoundException e) {
                Crisp.logException("Crisp", e);

                messageIds = new ArrayList<>(0);
            }

            // Runs only when the id list itself was reloaded. With reset false, loadMessages
            // rebuilds only if messages is still null.
            loadMessages(reset);
            loadPendingMessageIds(reset);
        }

        return messageIds;
    }

    /**
     * Persists a copy with the id inserted and leaves this.messageIds unchanged. addMessage
     * inserts into memory itself once all its writes succeed.
     */
    private boolean insertMessageId(long fingerprint, int index) {
        ArrayList<Long> messageIds = new ArrayList<>(this.messageIds);

        messageIds.add(index, fingerprint);

        return saveMessageIds(messageIds);
    }

    private boolean removeMessageId(long fingerprint) {
        ArrayList<Long> messageIds = new ArrayList<>(this.messageIds);

        // The explicit boxing selects remove(Object), which deletes the first equal value, not an
        // index. An id that is not present returns false before any write.
        boolean remove = messageIds.remove(Long.valueOf(fingerprint));
        if (!remove) return false;

        return saveMessageIds(messageIds);
    }

    /**
     * The whole id list is serialized as one entry, so every insert or removal rewrites the full
     * list.
     */
    private boolean saveMessageIds(@NonNull ArrayList<Long> messageIds) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        try {
            DiskLruCache.Editor entryUpdate = cache.edit(MESSAGES_KEY + KEY_SEPARATOR + this.session.getSessionId());

            if (entryUpdate == null) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "Unable to set Crisp messages for session " + (isDebug ? this.session.getSessionId() + " " : "") + "for website" + (isDebug ? " " + lowerWebsite : "") + ", another cache edit is in progress...");

                return false;
            }

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(messageIds);
            objectOutputStream.close();

            entryUpdate.commit();
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * An empty in-memory list counts as already cleared and skips the removal. On success only the
     * id list is reset; messages is reset by clearMessages.
     */
    private boolean clearMessageIds() {
        if (this.messageIds.isEmpty()) {
            return true;
        }

        try {
            String sessionId = this.session.getSessionId();
            boolean isEntryCleared = cache.remove(MESSAGES_KEY + KEY_SEPARATOR + sessionId);

            if (isEntryCleared) {
                this.messageIds = new ArrayList<>(0);

                return true;
            }

            Logger.Level currentLogLevel = Crisp.getLogLevel();
            boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

            Crisp.log(Logger.Level.ERROR, "Crisp", "An unknown error occurred while trying to clear messages of session " + (isDebug ? sessionId + " " : "") + "for website" + (isDebug ? " " + lowerWebsite : ""));

            return false;
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }
    }

    /**
     * Rebuilds the message objects from messageIds in that order. Ids whose entry is missing or
     * unreadable are dropped from the in-memory id list so both lists stay parallel. The persisted
     * id list is not rewritten.
     */
    @NonNull
    public synchronized ArrayList<ChatMessage> loadMessages(boolean reset) {
        if (messages == null || reset) {
            messages = new ArrayList<>(messageIds.size());

            ListIterator<Long> iterator = messageIds.listIterator();
            while (iterator.hasNext()) {
                long id = iterator.next();

                ChatMessage message = readMessage(id);

                if (message != null) {
                    messages.add(message);
                } else {
                    // Message is missing in cache, removing it
                    iterator.remove();
                }
            }
        }

        return messages;
    }

    @NonNull
    private ArrayList<Long> getPendingMessageIds() {
        return loadPendingMessageIds(false);
    }

    /**
     * Like loadMessageIds, but for the pending list; it then cascades into loadPendingMessages
     * with the same reset flag.
     */
    @NonNull
    private ArrayList<Long> loadPendingMessageIds(boolean reset) {
        if (pendingMessageIds == null || reset) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(MESSAGES_PENDING_KEY + KEY_SEPARATOR + this.session.getSessionId());

                if (loadSnapshot == null) {
                    pendingMessageIds = new ArrayList<>(0);
                } else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    pendingMessageIds = new ArrayList<>((List<Long>) objectInputStream.readObject());
                }
            } catch (IOException | ClassNotFoundException e) {
                Crisp.logException("Crisp", e);

                pendingMessageIds = new ArrayList<>(0);
            }

            loadPendingMessages(reset);
        }

        return pendingMessageIds;
    }

    /**
     * Works on a copy and persists it. The caller appends to the in-memory pending lists only when
     * this returns true. A duplicate is refused with false.
     */
    private boolean addPendingMessageId(long fingerprint) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        ArrayList<Long> pendingMessageIds = new ArrayList<>(this.pendingMessageIds);

        // Abort as pending message already exists
        if (pendingMessageIds.contains(fingerprint)) {
            Crisp.log(Logger.Level.ERROR, "Crisp", "Pending message " + (isDebug ? fingerprint + " " : "") + "already exits, abort adding...");

            return false;
        }

        pendingMessageIds.add(fingerprint);

        return savePendingMessageIds(pendingMessageIds);
    }

    /**
     * Returns false when the id is not pending. The in-memory lists are left to the caller, as
     * resolveMessage does.
     */
    private boolean removePendingMessage(long messageId) {
        ArrayList<Long> pendingMessageIds = new ArrayList<>(this.pendingMessageIds);

        boolean remove = pendingMessageIds.remove(Long.valueOf(messageId));
        if (!remove) return false;

        return savePendingMessageIds(pendingMessageIds);
    }

    /**
     * The key uses the current session id, so a session must be loaded.
     */
    private boolean savePendingMessageIds(@NonNull ArrayList<Long> pendingMessageIds) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        String sessionId = this.session.getSessionId();
        try {
            DiskLruCache.Editor entryUpdate = cache.edit(MESSAGES_PENDING_KEY + KEY_SEPARATOR + sessionId);

            if (entryUpdate == null) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "Unable to set pending messages for session " + (isDebug ? sessionId + " " : "") + "for website" + (isDebug ? " " + lowerWebsite : "") + ", another cache edit is in progress...");

                return false;
            }

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(pendingMessageIds);
            objectOutputStream.close();

            entryUpdate.commit();
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * On success only the pending ids are reset; clearMessages resets pendingMessages.
     */
    private boolean clearPendingMessages() {
        if (this.pendingMessageIds.isEmpty()) {
            return true;
        }

        try {
            String sessionId = this.session.getSessionId();
            boolean isEntryCleared = cache.remove(MESSAGES_PENDING_KEY + KEY_SEPARATOR + sessionId);

            if (isEntryCleared) {
                this.pendingMessageIds = new ArrayList<>(0);

                return true;
            }

            Logger.Level currentLogLevel = Crisp.getLogLevel();
            boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

            Crisp.log(Logger.Level.ERROR, "Crisp", "An unknown error occurred while trying to clear pending messages of session " + (isDebug ? sessionId + " " : "") + "for website" + (isDebug ? " " + lowerWebsite : ""));

            return false;
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }
    }

    @NonNull
    public synchronized ArrayList<ChatMessage> getPendingMessages() {
        return loadPendingMessages(false);
    }

    /**
     * Reads each pending message from its own entry, pruning ids whose entry is missing, the same
     * way loadMessages does.
     */
    @NonNull
    public synchronized ArrayList<ChatMessage> loadPendingMessages(boolean reset) {
        if (pendingMessages == null || reset) {
            pendingMessages = new ArrayList<>(pendingMessageIds.size());

            ListIterator<Long> iterator = pendingMessageIds.listIterator();
            while (iterator.hasNext()) {
                long id = iterator.next();

                ChatMessage message = readMessage(id);

                if (message != null) {
                    pendingMessages.add(message);
                } else {
                    // Message is missing in cache, removing it
                    iterator.remove();
                }
            }
        }

        return pendingMessages;
    }

    /**
     * Orders messages by ascending timestamp and defines the order of messageIds and messages.
     */
    public static int compareMessages(ChatMessage previous, ChatMessage next) {
        return compareByDate(previous, next);
    }

    private static int compareByDate(ChatMessage previous, ChatMessage next) {
        // Returns the sign instead of casting the long difference to int. A gap of 3,000,000,000
        // ms would overflow an int and flip the order.
        long difference = previous.getTimestamp().getTime() - next.getTimestamp().getTime();

        if (difference > 0) {
            return 1;
        } else if (difference < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Empty message and pending lists count as cleared. The ids are copied first because
     * clearMessageIds and clearPendingMessages replace the fields.
     */
    private boolean clearMessages() {
        if (messages.isEmpty() && pendingMessages.isEmpty()) return true;

        List<Long> idsToClear = new ArrayList<>(this.messageIds);
        List<Long> pendingIdsToClear = new ArrayList<>(this.pendingMessageIds);

        // The pending list is cleared only if the id list was. If either step fails, the message
        // entries and in-memory lists are kept.
        boolean isMessageIdsCleared = clearMessageIds();
        boolean isPendingMessagesCleared = isMessageIdsCleared && clearPendingMessages();

        boolean isCleared = isMessageIdsCleared && isPendingMessagesCleared;

        // Message entries are deleted only after both lists are gone from disk. Individual delete
        // results are ignored.
        if (isCleared) {
            messages = new ArrayList<>(0);

            for (long id : idsToClear) {
                deleteMessageFile(id);
            }

            pendingMessages = new ArrayList<>(0);

            for (long id : pendingIdsToClear) {
                deleteMessageFile(id);
            }
        }

        return isCleared;
    }

    /**
     * Returns null for a missing or unreadable entry, and loadMessages and loadPendingMessages
     * treat null as absent.
     */
    private ChatMessage readMessage(long fingerprint) {
        try {
            DiskLruCache.Value loadSnapshot = cache.get(MESSAGE_KEY + KEY_SEPARATOR + fingerprint);

            if (loadSnapshot == null) {
                return null;
            } else {
                CacheObjectInputStream objectInputStream = new CacheObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                return (ChatMessage) objectInputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            Crisp.logException("Crisp", e);

            return null;
        }
    }

    /**
     * Stored under the global "website" key in its original case. lowerWebsite is derived again
     * when it is loaded.
     */
    private boolean saveWebsite(@NonNull String website) {
        try {
            DiskLruCache.Editor entryUpdate = cache.edit(WEBSITE_KEY);

            if (entryUpdate == null) return false;

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(website);
            objectOutputStream.close();

            entryUpdate.commit();
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    /**
     * Reads the disk only while website is null and has no reset flag. After setWebsite, the
     * in-memory value is always returned.
     */
    public synchronized String loadWebsite() {
        if (this.website == null) {
            try {
                DiskLruCache.Value loadSnapshot = cache.get(WEBSITE_KEY);

                if (loadSnapshot == null) {
                    this.website = null;
                    this.lowerWebsite = null;
                } else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(loadSnapshot.getFile(0)));

                    this.website = (String) objectInputStream.readObject();
                    // Locale.ROOT keeps keys the same on every device; under a Turkish locale, "I"
                    // would otherwise lowercase to a dotless "ı".
                    this.lowerWebsite = this.website.toLowerCase(Locale.ROOT);
                }
            } catch (IOException | ClassNotFoundException e) {
                Crisp.logException("Crisp", e);

                this.website = null;
                this.lowerWebsite = null;
            }
        }

        return this.website;
    }

    /**
     * One entry per fingerprint, overwritten on each write; shared by addMessage, updateMessage
     * and storeMessage.
     */
    private boolean writeMessage(@NonNull ChatMessage message) {
        Logger.Level currentLogLevel = Crisp.getLogLevel();
        boolean isDebug = currentLogLevel.isAtLeast(Logger.Level.DEBUG);

        long fingerprint = message.getFingerprint();

        try {
            DiskLruCache.Editor entryUpdate = cache.edit(MESSAGE_KEY + KEY_SEPARATOR + fingerprint);

            if (entryUpdate == null) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "Unable to set Crisp message" + (isDebug ? " " + fingerprint : "") + ", another cache edit is in progress...");

                return false;
            }

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(entryUpdate.getFile(0)));

            objectOutputStream.writeObject(message);
            objectOutputStream.close();

            entryUpdate.commit();
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }

        return true;
    }

    private boolean deleteMessageFile(long fingerprint) {
        try {
            return cache.remove(MESSAGE_KEY + KEY_SEPARATOR + fingerprint);
        } catch (IOException e) {
            Crisp.logException("Crisp", e);

            return false;
        }
    }

    /**
     * Configures the website from the settings' website id, then copies the settings and the
     * session stored under the bare "session" key into the per-website keys. Nothing is copied if
     * the website was already set to that id or could not be written. The result of saveSession is
     * ignored.
     */
    private void applySettings(@NonNull SettingsEvent settings) {
        boolean isConfigured = setWebsite(settings.getWebsiteIdValue());

        if (isConfigured && saveSettings(settings)) {
            SessionJoinedEvent session = readSession();

            if (session != null) {
                saveSession(session);
            }
        }
    }
}
