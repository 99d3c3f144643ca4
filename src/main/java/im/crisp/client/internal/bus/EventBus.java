/*
 * Connects the chat UI, local storage and the socket layer. UI-facing methods change the session
 * or messages in LocalStorage, notify registered listeners, and queue outbound events through
 * EventDispatcher. Inbound socket events arrive through onInboundEvent, are routed by name to
 * handlers, and follow the same store-notify-send steps. Listeners are held as WeakRef entries
 * under a lock, and adding the first listener subscribes the bus to the dispatcher. Five
 * java.util.Timer objects drive the delayed work: batching custom session data and segments,
 * hiding the typing message, moving the game state to POSSIBLE after a delay, and failing messages
 * that stay pending. Messages kept at fixed negative ids are added, replaced or removed as the
 * session state changes.
 */
package im.crisp.client.internal.bus;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.data.Company;
import im.crisp.client.external.data.SessionEvent;
import im.crisp.client.external.data.message.Message;
import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.channel.data.Channel;
import im.crisp.client.internal.content.ChatNavigationEvent;
import im.crisp.client.internal.content.MediaItem;
import im.crisp.client.internal.content.MessageDraft;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.MessageOrigin;
import im.crisp.client.internal.data.Operator;
import im.crisp.client.internal.data.SessionMetas;
import im.crisp.client.internal.data.contact.SessionEvent2;
import im.crisp.client.internal.error.ApiException;
import im.crisp.client.internal.error.RetryException;
import im.crisp.client.internal.base.InboundEvent;
import im.crisp.client.internal.event.OutboundEvent;
import im.crisp.client.internal.inbound.ChatEvent;
import im.crisp.client.internal.inbound.ChatEventData;
import im.crisp.client.internal.inbound.ChatEventDetails;
import im.crisp.client.internal.inbound.ChatEventError;
import im.crisp.client.internal.inbound.ComposeReceivedEvent;
import im.crisp.client.internal.event.MessageReceivedEvent;
import im.crisp.client.internal.event.MessageRemovedEvent;
import im.crisp.client.internal.event.MessageSentEvent;
import im.crisp.client.internal.event.MessageUpdatedEvent;
import im.crisp.client.internal.inbound.ReadAcknowledgeEvent;
import im.crisp.client.internal.inbound.UsersAvailableEvent;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.network.events.outbound.BucketUrlUploadGenerateEvent;
import im.crisp.client.internal.outbound.LocaleSetEvent;
import im.crisp.client.internal.outbound.LookupEvent;
import im.crisp.client.internal.outbound.MessageComposeSendEvent;
import im.crisp.client.internal.outbound.MessageInjectEvent;
import im.crisp.client.internal.outbound.MessageRecordEvent;
import im.crisp.client.internal.outbound.MessageRelayEvent;
import im.crisp.client.internal.outbound.MessageSendEvent;
import im.crisp.client.internal.outbound.MessageUpdateSendEvent;
import im.crisp.client.internal.outbound.MessagesReadEvent;
import im.crisp.client.internal.outbound.PendingMessageEvent;
import im.crisp.client.internal.outbound.PushTokenEvent;
import im.crisp.client.internal.outbound.QueryEvent;
import im.crisp.client.internal.outbound.QuerySearchEvent;
import im.crisp.client.internal.outbound.SessionCompanyEvent;
import im.crisp.client.internal.outbound.SessionDataEvent;
import im.crisp.client.internal.outbound.SessionEmailEvent;
import im.crisp.client.internal.outbound.SessionEventsEvent;
import im.crisp.client.internal.outbound.SessionNicknameEvent;
import im.crisp.client.internal.outbound.SessionPhoneEvent;
import im.crisp.client.internal.outbound.SessionResetEvent;
import im.crisp.client.internal.outbound.SessionSegmentsEvent;
import im.crisp.client.internal.outbound.SessionUrlEvent;
import im.crisp.client.internal.outbound.StatusCodeEvent;
import im.crisp.client.internal.outbound.SyncEvent;
import im.crisp.client.internal.status.ChatStatusEvent;
import im.crisp.client.internal.storage.LocalStorage;
import im.crisp.client.internal.theme.JsonUtils;
import im.crisp.client.internal.util.WeakRef;

import java.net.URL;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements EventDispatcher.Subscriber, so the dispatcher can push inbound events, socket state
 * and errors into the bus. One shared instance is reached through getInstance.
 */
public final class EventBus implements EventDispatcher.Subscriber {

	/**
	 * These are the callbacks the bus fans out to. Each dispatch helper calls one of them on every
	 * live listener while holding the listeners lock, so a slow implementation delays any other
	 * thread that needs that lock.
	 */
	public interface Listener {
		void onConnected();
		void onDraftSubmitted(MessageDraft draft);
		void onNavigationEvent(@NonNull ChatNavigationEvent event);
		void onMessageRemoved(@NonNull ChatMessage message);
		void onContactRequested(@NonNull SessionEvent2 type);
		void onChatStatus(@NonNull ChatStatusEvent event);
		void onBucketUrlUploadGenerated(@NonNull ChatEvent event);
		void onHelpdeskArticle(@NonNull ChatEventDetails.HelpdeskArticle article);
		void onHelpdeskArticleSearched(@NonNull ChatEventDetails event);
		void onHelpdeskArticleSuggested(@NonNull ChatEventData event);
		void onMediaAnimationListed(@NonNull ChatEventError event);
		void onSessionUpdated(@NonNull SessionJoinedEvent event);
		void onSettings(@NonNull SettingsEvent event);
		void onKeyValue(@NonNull String key, @NonNull String value);
		void onMessagesRead(@NonNull List<Long> messageIds);
		void onComposeChanged(boolean compose);
		void onDisconnected();
		void onMessageSent(@NonNull ChatMessage message);
		void onChannels(@NonNull List<Channel> channels);
		void onRatingVisibilityChanged(boolean visible);
		void onRefreshRequested();
		void onMessageAdded(@NonNull ChatMessage message);
		void onReloadRequested();
		void onMessageUpdated(@NonNull ChatMessage message);
		void onSessionPurged();
		void onMessageSending(@NonNull ChatMessage message);
		void onExpandRequested();
		void onMessageFailed(@NonNull ChatMessage message);
		void onGameClosed();
		void onMessageSelected(@NonNull ChatMessage message);
		void onCollapseRequested();
		void onFocusRequested();
		void onDraftRejected();
		void onDismissRequested();
		void onResetRequested();
		void onScrollRequested();
		void onError(@NonNull Throwable throwable);
	}

	private static final String TAG = "CrispBus";
	/**
	 * Lazily created singleton, returned by getInstance.
	 */
	private static EventBus instance;
	/**
	 * Guarded by its own monitor in addListener, removeListener and the dispatch helpers. Entries
	 * whose get() returns null are dropped lazily by removeStaleListeners.
	 */
	private final ArrayList<WeakRef<Listener>> listeners = new ArrayList<>();
	/**
	 * Captured once when the bus is built. handleCompose, the cleanup task and the pending-list
	 * checks use it, while most other methods call LocalStorage.getInstance() each time.
	 */
	private final LocalStorage sessionStore = LocalStorage.getInstance();
	/**
	 * Buffer for custom data merged by addSessionData. The timer task sends a deep copy and then
	 * clears it, so every field added during one delay window goes out in a single event.
	 */
	private final JsonObject sessionData = new JsonObject();
	private final Timer sessionDataTimer = new Timer();
	/**
	 * The one-shot send that is currently pending. It is null when nothing is scheduled or after a
	 * cancel.
	 */
	private TimerTask sessionDataTask;
	/**
	 * 6000 ms, so about 6 s of quiet before buffered data is sent. scheduleSegmentsSend reuses the
	 * same delay for segments.
	 */
	private static final int SESSION_DATA_DELAY = 6000;
	/**
	 * Segments gathered since the last send. A replace call clears this list before adding its own
	 * entries.
	 */
	private final ArrayList<String> segments = new ArrayList<>();
	private final Timer segmentsTimer = new Timer();
	private TimerTask segmentsTask;
	/**
	 * Stays set until the next send. Once any call in a batch asked to replace, the whole batch is
	 * sent with replace set to true.
	 */
	private boolean segmentsReplace;
	private final Timer possibleTimer = new Timer();
	private TimerTask possibleTask;
	/**
	 * 60000 ms = 60 s. When this delay elapses, schedulePossibleTimeout moves the game state to
	 * POSSIBLE.
	 */
	private static final int POSSIBLE_DELAY = 60000;
	private final Timer composeTimer = new Timer();
	/**
	 * Removes the typing message after the duration carried by the compose event, unless a stop or
	 * a newer start arrives first.
	 */
	private TimerTask composeTask;
	private final Timer cleanupTimer = new Timer();
	/**
	 * Periodic scan of pending messages. At most one is scheduled at a time, and it cancels itself
	 * once no pending message is still within the age limit.
	 */
	private TimerTask cleanupTask;
	/**
	 * The scan runs every 5000 ms, with its first run 5000 ms after it is scheduled.
	 */
	private static final int CLEANUP_PERIOD = 5000;
	/**
	 * A pending message whose timestamp is more than 30000 ms old is completed as failed and
	 * reported through onMessageFailed.
	 */
	private static final int STALE_MESSAGE_AGE = 30000;

	@NonNull
	public static EventBus getInstance() {
		// Created on the first call and reused afterwards. The field initialisers, including the
		// five Timer objects and their threads, therefore run only once.
		if (instance == null) {
			instance = new EventBus();
		}
		return instance;
	}

	public void postHelpdeskArticle(@NonNull ChatEventDetails.HelpdeskArticle article) {
		dispatchHelpdeskArticle(article);
	}

	public void dispatchChannels(@NonNull List<Channel> channels) {
		notifyChannels(channels);
	}

	/**
	 * Listeners always receive onSessionPurged. With a stored website id, it comes after
	 * SessionResetEvent is sent or after a dispatcher failure; without one, it comes immediately.
	 */
	private void handleSessionPurge() {
		String websiteId = LocalStorage.getInstance().getWebsiteId();

		if (websiteId != null) {
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(new SessionResetEvent(websiteId));
					notifySessionPurged();
				}

				@Override
				public void onError(@NonNull Throwable error) {
					notifySessionPurged();
				}
			});
		} else {
			notifySessionPurged();
		}
	}

	/**
	 * Runs only when a session exists and its metas report feedback as not yet handled. Setting
	 * the state to DEFAULT must be saved first; if the save fails, no listener, sync or request
	 * message follows.
	 */
	private void handleFeedbackRequest() {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();
		SessionMetas metas = null;

		if (sessionEvent != null) {
			metas = sessionEvent.getMetas();
		}

		if (metas != null && !metas.isFeedbackHandled()) {
			metas.setFeedbackState(SessionMetas.State.Feedback.DEFAULT);

			if (store.saveSession(sessionEvent)) {
				dispatchSessionUpdated(sessionEvent);

				// Copied into a separate local because metas is assigned twice above. An anonymous
				// class can only capture effectively final variables.
				SessionMetas finalMetas = metas;
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMetas(finalMetas));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});

				// The request message is added only when the factory returns one and the store
				// accepts it. Listeners then see it as a new message.
				ChatMessage message = ChatMessage.newFeedbackRequestMessage();
				if (message != null && store.addMessage(message)) {
					dispatchMessageAdded(message);
				}
			}
		}
	}

	/**
	 * The submitted message is added only after the SUBMITTED state was saved. setFeedbackState
	 * has already notified listeners and removed the message at -10005.
	 */
	private void handleFeedbackRated() {
		if (setFeedbackState(SessionMetas.State.Feedback.SUBMITTED)) {
			ChatMessage message = ChatMessage.newFeedbackSubmittedMessage();
			if (message != null && LocalStorage.getInstance().addMessage(message)) {
				dispatchMessageAdded(message);
			}
		}
	}

	public void addListener(@NonNull Listener listener) {
		// The listener is wrapped before the duplicate check, so contains relies on how WeakRef
		// defines equals.
		WeakRef<Listener> weakListener = new WeakRef<>(listener);
		synchronized (listeners) {
			if (!listeners.contains(weakListener)) {
				listeners.add(weakListener);
				int totalListeners = listeners.size();
				Crisp.log(Logger.Level.DEBUG, TAG, "Adding listener. Number of listeners is " + totalListeners + ".");

				// Only the change from zero to one listener calls connect. Example: registering A
				// and then B connects once, at A; removing both and then adding C connects again.
				if (totalListeners == 1) {
					connect();
				}
			}
		}
	}

	/**
	 * Subscribes the bus to the dispatcher. On failure it calls this class's onError with a
	 * RetryException whose lambda calls connect again, and that error is then passed on to
	 * listeners by onError.
	 */
	private void connect() {
		EventDispatcher.dispatch(new EventDispatcher.Callback() {
			@Override
			public void onSuccess(@NonNull EventDispatcher dispatcher) {
				dispatcher.subscribe(EventBus.this);
			}

			@Override
			public void onError(@NonNull Throwable error) {
				EventBus.this.onError(new RetryException(() -> connect()));
			}
		});
	}

	/**
	 * Removes the wrapped listener, which again relies on WeakRef equality.
	 */
	public void removeListener(@NonNull Listener listener) {
		WeakRef<Listener> weakListener = new WeakRef<>(listener);
		synchronized (listeners) {
			listeners.remove(weakListener);
			Crisp.log(Logger.Level.DEBUG, TAG, "Removing listener. Number of listeners is " + listeners.size() + ".");

			// When the last listener leaves, the callback cancels every timed task through
			// onSocketDisconnected and then unsubscribes. If dispatch fails, the empty onError
			// leaves the timers and the subscription as they were.
			if (listeners.isEmpty()) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						EventBus.this.onSocketDisconnected();
						dispatcher.unsubscribe(EventBus.this);
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
			}
		}
	}

	/**
	 * Stores REPLIED when enabled. After that, nothing else happens until the conversation has
	 * started.
	 */
	public void setNotified(boolean enabled) {
		LocalStorage store = LocalStorage.getInstance();

		if (enabled) {
			store.setNotificationPromptState(CrispNotificationClient.PromptState.REPLIED);
		}

		if (store.hasConversationStarted()) {
			ChatMessage message = ChatMessage.newNotificationPromptMessage();
			if (message != null) {
				// The entry at id -10007 is read before it is replaced, so mergeFrom can carry its
				// data into the new message.
				ChatMessage previousMessage = store.getMessage(-10007L);
				message.mergeFrom(previousMessage);
				// An existing entry is swapped by removing it and adding the new one, and the swap
				// is reported as an update. With no existing entry, the new message is reported as
				// added.
				if (previousMessage != null && store.removeMessage(-10007L) && store.addMessage(message)) {
					dispatchMessageUpdated(message);
				} else if (previousMessage == null && store.addMessage(message)) {
					dispatchMessageAdded(message);
				}

				// The prompt state is stored as ASKED whenever a prompt message was built, whether
				// or not the store calls above succeeded.
				store.setNotificationPromptState(CrispNotificationClient.PromptState.ASKED);
			} else {
				// No prompt message could be built, so any entry still at -10007 is removed and
				// reported as removed.
				ChatMessage previousMessage = store.getMessage(-10007L);
				if (previousMessage != null && store.removeMessage(-10007L)) {
					dispatchMessageRemoved(previousMessage);
				}
			}
		}
	}

	public void setLocale(boolean isDefault) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			SessionMetas metas = sessionEvent.getMetas();

			// Persists and syncs only when setLocaleDefault returns true and the save succeeds.
			// Listeners are told after the sync has been queued.
			if (metas.setLocaleDefault(isDefault) && store.saveSession(sessionEvent)) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMetas(metas));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
				dispatchSessionUpdated(sessionEvent);
			}
		}
	}

	/**
	 * The subject is saved and synced, but unlike setLocale, listeners get no onSessionUpdated.
	 */
	public void setSessionSubject(@Nullable String subject) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			SessionMetas metas = sessionEvent.getMetas();
			metas.setSubject(subject);

			if (store.saveSession(sessionEvent)) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMetas(metas));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
			}
		}
	}

	/**
	 * Returns true as soon as the nickname is saved, even though SessionNicknameEvent is sent
	 * later and a dispatcher failure is ignored. Returns false when there is no session or the
	 * save fails.
	 */
	public boolean setSessionNickname(@NonNull String nickname) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			sessionEvent.setNickname(nickname);

			if (store.saveSession(sessionEvent)) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(new SessionNicknameEvent(nickname));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
				return true;
			}
		}

		return false;
	}

	/**
	 * Always sends a QueryEvent. A QuerySearchEvent follows only for names longer than one
	 * character, so "a" sends one event and "ab" sends two.
	 */
	public void sendSessionEvent(@NonNull String name) {
		OutboundEvent action = new QueryEvent(name);
		EventDispatcher.dispatch(new EventDispatcher.Callback() {
			@Override
			public void onSuccess(@NonNull EventDispatcher dispatcher) {
				dispatcher.send(action);

				if (name.length() > 1) {
					dispatcher.send(new QuerySearchEvent(name));
				}
			}

			@Override
			public void onError(@NonNull Throwable error) {
			}
		});
	}

	/**
	 * Passes the list straight through without storing anything locally.
	 */
	public void sendSessionEvents(@NonNull List<SessionEvent> events) {
		EventDispatcher.dispatch(new EventDispatcher.Callback() {
			@Override
			public void onSuccess(@NonNull EventDispatcher dispatcher) {
				dispatcher.send(new SessionEventsEvent(events));
			}

			@Override
			public void onError(@NonNull Throwable error) {
			}
		});
	}

	/**
	 * The three typed helpers each wrap one property in a fresh JsonObject and go through
	 * addSessionData, so they share its buffering.
	 */
	public boolean addSessionBoolean(@NonNull String name, boolean value) {
		JsonObject data = new JsonObject();
		data.addProperty(name, value);

		return addSessionData(data);
	}

	public boolean addSessionInt(@NonNull String name, int value) {
		JsonObject data = new JsonObject();
		data.addProperty(name, value);

		return addSessionData(data);
	}

	public boolean addSessionString(@NonNull String name, String value) {
		JsonObject data = new JsonObject();
		data.addProperty(name, value);

		return addSessionData(data);
	}

	/**
	 * Debounces custom data: each call cancels the pending send, merges the new fields into
	 * sessionData and restarts the 6 s delay. Example: calls at t=0 s and t=4 s produce one send
	 * at about t=10 s carrying both fields. Always returns true, because the timer task decides
	 * later whether anything is sent.
	 */
	public boolean addSessionData(@NonNull JsonObject data) {
		cancelSessionDataTask();

		// The data itself is logged only when the log level is at least DEBUG; otherwise only the
		// action is logged.
		if (Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG)) {
			Crisp.log(Logger.Level.INFO, "Crisp", "Adding session data " + data + "...");
		} else {
			Crisp.log(Logger.Level.INFO, "Crisp", "Adding session data...");
		}
		JsonUtils.merge(data, sessionData);
		scheduleSessionDataSend();

		return true;
	}

	public boolean setEmail(@NonNull String email, @Nullable String auth) {
		return setContact(SessionEvent2.EMAIL, email, auth);
	}

	/**
	 * Same pattern as setSessionNickname: returns true once the URL is saved, and sends
	 * SessionUrlEvent later.
	 */
	public boolean setUrl(@NonNull URL url) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			sessionEvent.setUrl(url);

			if (store.saveSession(sessionEvent)) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(new SessionUrlEvent(url));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
				return true;
			}
		}

		return false;
	}

	/**
	 * Uses the same debounce as addSessionData. Example: add ["a"], then replace ["b"], then add
	 * ["c"] within 6 s. That leaves segments ["b","c"] with segmentsReplace true, sent as a single
	 * replace.
	 */
	public boolean addSessionSegments(@NonNull List<String> segments, boolean replace) {
		cancelSegmentsTask();

		if (Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG)) {
			Crisp.log(Logger.Level.INFO, "Crisp", (replace ? "Setting" : "Adding") + " session segments: " + segments + "...");
		} else {
			Crisp.log(Logger.Level.INFO, "Crisp", (replace ? "Setting" : "Adding") + " session segments...");
		}
		// The OR-assignment keeps an earlier replace request alive when later calls in the same
		// batch only add.
		segmentsReplace |= replace;
		if (replace) {
			this.segments.clear();
		}
		this.segments.addAll(segments);
		scheduleSegmentsSend();

		return true;
	}

	public boolean setPhone(@NonNull String phone) {
		return setContact(SessionEvent2.PHONE, phone, null);
	}

	/**
	 * Returns true once the company is saved on the session. SessionCompanyEvent follows through
	 * the dispatcher.
	 */
	public boolean setCompany(@NonNull Company details) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			sessionEvent.setCompany(details);

			if (store.saveSession(sessionEvent)) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(new SessionCompanyEvent(details));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
				return true;
			}
		}

		return false;
	}

	/**
	 * Nothing is stored locally. searchContent may be null and is passed through as given.
	 */
	public void sendCompose(@Nullable String searchContent, boolean start) {
		EventDispatcher.dispatch(new EventDispatcher.Callback() {
			@Override
			public void onSuccess(@NonNull EventDispatcher dispatcher) {
				dispatcher.send(new MessageComposeSendEvent(searchContent,
						start ? MessageComposeSendEvent.Type.START : MessageComposeSendEvent.Type.STOP));
			}

			@Override
			public void onError(@NonNull Throwable error) {
			}
		});
	}

	public boolean updateMessageContent(long groupId, @NonNull MediaItem data) {
		return applyMessageContent(groupId, data, true);
	}

	/**
	 * Only replaces the content of a stored message whose current content has exactly the same
	 * class as the new item. Listeners are not notified here, and the method returns true once the
	 * save succeeds.
	 */
	public boolean applyMessageContent(long groupId, @NonNull MediaItem data, boolean local) {
		LocalStorage store = LocalStorage.getInstance();
		ChatMessage message = store.getMessage(groupId);

		if (message != null && message.getContent().getClass().equals(data.getClass())) {
			message.setContent(data);

			// A local edit is flagged and stamped with the current time, so the cleanup scan can
			// judge its age from that timestamp.
			if (local) {
				message.setLocal(true);
				message.setTimestamp(new Date());
			}

			if (store.saveMessage(message, false, local)) {
				// Only local edits start the cleanup scan and send MessageUpdateSendEvent; a
				// non-local change is just stored.
				if (local) {
					scheduleCleanup();
					EventDispatcher.dispatch(new EventDispatcher.Callback() {
						@Override
						public void onSuccess(@NonNull EventDispatcher dispatcher) {
							dispatcher.send(new MessageUpdateSendEvent(groupId, data));
						}

						@Override
						public void onError(@NonNull Throwable error) {
						}
					});
				}
				return true;
			}
		}

		return false;
	}

	// Messages

	public void sendContents(@NonNull List<Content> contents) {
		// Contents are attributed to the session's current operator when there is one; otherwise
		// origin stays null for ChatMessage.fromContent.
		SessionJoinedEvent sessionEvent = LocalStorage.getInstance().getSession();
		MessageOrigin origin = null;
		Operator operator = null;

		if (sessionEvent != null) {
			operator = sessionEvent.getOperator();
		}

		if (operator != null) {
			origin = MessageOrigin.fromOperator(operator);
		}
		ArrayList<Long> messageIds = new ArrayList<>(contents.size());

		for (Content content : contents) {
			ChatMessage message = ChatMessage.fromContent(content, origin);

			// Only messages the store accepts get their ids collected. Those ids are then reported
			// together in one MessagesReadEvent, and nothing is sent if none were stored.
			if (message != null && addLocalMessage(message)) {
				messageIds.add(message.getId());
			}
		}

		if (!messageIds.isEmpty()) {
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(new MessagesReadEvent(messageIds));
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
		}
	}

	/**
	 * Order matters: the message is stored first, then listeners and the host callback hear of it,
	 * then the inject and sync events are queued, and last the session metas are updated from the
	 * message. If the store rejects the message, it returns false and does nothing else.
	 */
	private boolean addLocalMessage(@NonNull ChatMessage message) {
		if (LocalStorage.getInstance().addMessage(message)) {
			dispatchMessageAdded(message);
			notifyMessageReceivedCallback(message);
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(MessageInjectEvent.of(message));
					dispatcher.send(SyncEvent.ofMessage(message));
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
			updateSessionAfterMessage(message);
			return true;
		}
		return false;
	}

	public void postKeyValue(@NonNull String key, @NonNull String value) {
		dispatchKeyValue(key, value);
	}

	/**
	 * The message is marked local and restamped before the checks, so the object changes even when
	 * false is returned. The cleanup scan, the send and onMessageSending all happen inside the
	 * dispatcher callback, while true is returned once the update is stored.
	 */
	public boolean resendMessage(@NonNull ChatMessage message) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		message.setLocal(true);
		message.setTimestamp(new Date());

		if (sessionEvent != null && store.updateMessage(message, false)) {
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					scheduleCleanup();
					dispatcher.send(MessageSendEvent.of(message, sessionEvent.getSessionId()));
					dispatchMessageSending(message);
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
			return true;
		}

		return false;
	}

	public boolean sendMessage(@NonNull ChatMessage message) {
		LocalStorage store = LocalStorage.getInstance();
		// resend is true while the conversation has not started. In that case the queued messages
		// are fetched now, so they can be sent as PendingMessageEvents ahead of this message.
		boolean resend = !store.hasConversationStarted();
		List<ChatMessage> notifications;
		if (!resend) {
			notifications = Collections.emptyList();
		} else {
			notifications = store.getQueuedMessages();
		}
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null && store.addMessage(message)) {
			// The stored copy is read back after addMessage and is the object that gets sent and
			// announced.
			ChatMessage finalMessage = store.getMessage(message.getId());
			scheduleCleanup();
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					// Queued messages go out first, in list order, so they come before the new
					// message in the outbound sequence.
					if (!notifications.isEmpty()) {
						for (ChatMessage oldMessage : notifications) {
							dispatcher.send(PendingMessageEvent.of(oldMessage));
						}
					}
					dispatcher.send(MessageSendEvent.of(finalMessage, sessionEvent.getSessionId()));
					dispatchMessageSending(finalMessage);

					// First-message work: mark the session started, then save, notify, sync metas
					// and add the contact-request message. After that the notification prompt is
					// refreshed and, if the game is enabled but not resolved, the 60 s timer
					// starts.
					if (resend) {
						if (sessionEvent.markStarted() && store.saveSession(sessionEvent)) {
							dispatchSessionUpdated(sessionEvent);
							dispatcher.send(SyncEvent.ofMetas(sessionEvent.getMetas()));

							ChatMessage formMessage = ChatMessage.newContactRequestMessage();
							if (formMessage != null && store.addMessage(formMessage)) {
								dispatchMessageAdded(formMessage);
							}
						}

						refreshNotificationPrompt();

						SettingsEvent settings = store.getSettings();
						boolean isGateEnabled = settings != null && settings.isGameEnabled();
						boolean isGateResolved = store.isGameResolved();
						if (isGateEnabled && !isGateResolved) {
							schedulePossibleTimeout();
						}
					}
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
			return true;
		}

		return false;
	}

	/**
	 * Passing false leaves the stored prompt state alone unless a prompt message is built, and
	 * only rebuilds or removes the entry at -10007.
	 */
	public void refreshNotificationPrompt() {
		setNotified(false);
	}

	public void sendLocale(@NonNull String locale) {
		EventDispatcher.dispatch(new EventDispatcher.Callback() {
			@Override
			public void onSuccess(@NonNull EventDispatcher dispatcher) {
				dispatcher.send(new LocaleSetEvent(locale));
			}

			@Override
			public void onError(@NonNull Throwable error) {
			}
		});
	}

	public void notifyMessageUpdated(@NonNull ChatMessage message) {
		dispatchMessageUpdated(message);
	}

	public void selectMessage(@NonNull ChatMessage message) {
		dispatchMessageSelected(message);
	}

	/**
	 * An empty list returns true without touching storage. Otherwise it returns true only when
	 * markRead succeeds, and the messages are read back from storage for the sync.
	 */
	public boolean markMessagesRead(@NonNull List<Long> messageIds) {
		if (messageIds.isEmpty()) {
			return true;
		}

		LocalStorage store = LocalStorage.getInstance();
		if (store.markRead(messageIds)) {
			List<ChatMessage> messages = store.getMessagesByIds(messageIds);
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(new MessagesReadEvent(messageIds));
					dispatcher.send(SyncEvent.ofMessages(messages));
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
			return true;
		}

		return false;
	}

	/**
	 * Stops early with a warning when notifications are disabled for this context or turned off in
	 * storage, so no token is sent in either case.
	 */
	public void sendPushToken(@NonNull Context context, @NonNull String token) {
		if (!CrispNotificationClient.isEnabled(context) || !LocalStorage.getInstance().isNotificationEnabled()) {
			Crisp.log(Logger.Level.WARN, "Crisp", "Abort FCM token sending, notifications are disabled or permission is denied");
			return;
		}

		EventDispatcher.dispatch(new EventDispatcher.Callback() {
			@Override
			public void onSuccess(@NonNull EventDispatcher dispatcher) {
				dispatcher.send(new PushTokenEvent(token));
			}

			@Override
			public void onError(@NonNull Throwable error) {
			}
		});
	}

	public void sendIgnore() {
		setFeedbackState(SessionMetas.State.Feedback.IGNORE);
	}

	/**
	 * The rating view is hidden only after the RATE state has been saved.
	 */
	public void sendRate() {
		if (setFeedbackState(SessionMetas.State.Feedback.RATE)) {
			setRatingVisible(false);
		}
	}

	public void sendAlreadyPlayed() {
		setGameState(SessionMetas.State.Game.ALREADY_PLAYED_OR_DECLINED);
	}

	/**
	 * Without a message at -10002, it adds a contact form message and syncs metas. With one
	 * present, it asks listeners for a single field: email takes priority over phone when both are
	 * required. Nothing happens when settings are missing or neither field is required.
	 */
	public void requestContactDetails() {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			if (!store.hasMessage(-10002L)) {
				ChatMessage message = ChatMessage.newContactFormMessage(true);

				if (message != null && store.addMessage(message)) {
					dispatchMessageAdded(message);
					EventDispatcher.dispatch(new EventDispatcher.Callback() {
						@Override
						public void onSuccess(@NonNull EventDispatcher dispatcher) {
							dispatcher.send(SyncEvent.ofMetas(sessionEvent.getMetas()));
						}

						@Override
						public void onError(@NonNull Throwable error) {
						}
					});
				}
			} else {
				SettingsEvent settings = store.getSettings();

				if (settings != null) {
					AbstractCollection<?> enqueuedEvents = settings.contactSettings.getRequiredFields();

					if (enqueuedEvents.contains(SessionEvent2.EMAIL)) {
						dispatchContactRequested(SessionEvent2.EMAIL);
					} else if (enqueuedEvents.contains(SessionEvent2.PHONE)) {
						dispatchContactRequested(SessionEvent2.PHONE);
					}
				}
			}
		}
	}

	public void requestReset() {
		notifyResetRequested();
	}

	public void markNotified() {
		setNotified(true);
	}

	public void markNotifiedAgain() {
		setNotified(true);
	}

	public void closeGame() {
		notifyGameClosed();
	}

	public void requestCollapse() {
		notifyCollapseRequested();
	}

	/**
	 * Closes the game view before saving the declined state.
	 */
	public void declineGame() {
		closeGame();
		setGameState(SessionMetas.State.Game.ALREADY_PLAYED_OR_DECLINED);
	}

	public void requestExpand() {
		notifyExpandRequested();
	}

	public void setComposing(boolean compose) {
		dispatchComposeChanged(compose);
	}

	public void setRatingVisible(boolean visible) {
		dispatchRatingVisibility(visible);
	}

	public void requestDismiss() {
		notifyDismissRequested();
	}

	public void requestRefresh() {
		notifyRefreshRequested();
	}

	public void requestScroll() {
		notifyScrollRequested();
	}

	public void requestFocus() {
		notifyFocusRequested();
	}

	public void requestReload() {
		notifyReloadRequested();
	}

	public void postNavigationEvent(@NonNull ChatNavigationEvent event) {
		dispatchNavigationEvent(event);
	}

	public void postChatStatus(@NonNull ChatStatusEvent event) {
		dispatchChatStatus(event);
	}

	public void requestContact(@NonNull SessionEvent2 type) {
		dispatchContactRequested(type);
	}

	/**
	 * Sends the lookup through the dispatcher; nothing is stored locally.
	 */
	public void sendLookup(@NonNull String value) {
		OutboundEvent lookup = new LookupEvent(value);
		EventDispatcher.dispatch(new EventDispatcher.Callback() {
			@Override
			public void onSuccess(@NonNull EventDispatcher dispatcher) {
				dispatcher.send(lookup);
			}

			@Override
			public void onError(@NonNull Throwable error) {
			}
		});
	}

	/**
	 * Forwards the code and message unchanged; nothing is stored locally.
	 */
	public void sendStatusCode(int code, @NonNull String message) {
		EventDispatcher.dispatch(new EventDispatcher.Callback() {
			@Override
			public void onSuccess(@NonNull EventDispatcher dispatcher) {
				dispatcher.send(new StatusCodeEvent(code, message));
			}

			@Override
			public void onError(@NonNull Throwable error) {
			}
		});
	}

	/**
	 * Skips the save and sync when the count is unchanged. Listeners are never notified here.
	 */
	public void setCounter(int count) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			SessionMetas metas = sessionEvent.getMetas();

			if (count != metas.getCounter()) {
				metas.setCounter(count);

				if (store.saveSession(sessionEvent)) {
					EventDispatcher.dispatch(new EventDispatcher.Callback() {
						@Override
						public void onSuccess(@NonNull EventDispatcher dispatcher) {
							dispatcher.send(SyncEvent.ofMetas(metas));
						}

						@Override
						public void onError(@NonNull Throwable error) {
						}
					});
				}
			}
		}
	}

	/**
	 * A draft that cannot become a message is rejected to listeners and returns false. Otherwise
	 * listeners hear of the draft first, and the result comes from sendMessage.
	 */
	public boolean submitDraft(@NonNull MessageDraft draft) {
		ChatMessage message = ChatMessage.fromDraft(draft);

		if (message == null) {
			notifyDraftRejected();
			return false;
		}

		dispatchDraftSubmitted(draft);
		return sendMessage(message);
	}

	/**
	 * The request is recorded in storage before it is sent, and it is not sent if recording fails.
	 */
	public boolean generateBucketUrl(@NonNull BucketUrlUploadGenerateEvent event) {
		if (LocalStorage.getInstance().addUploadRequest(event)) {
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(event);
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
			return true;
		}

		return false;
	}

	/**
	 * Live socket events always take the non-bypass path, so relays, syncs and host callbacks take
	 * place.
	 */
	@Override
	public void onInboundEvent(@NonNull InboundEvent event) {
		handleInboundEvent(event, false);
	}

	@Override
	public void onSocketConnected() {
		notifyConnected();
	}

	/**
	 * Cancels all five timed tasks before telling listeners, so no batched send, typing timeout,
	 * game timer or failure scan fires after a disconnect. Buffered session data and segments are
	 * kept and go out the next time a send is scheduled.
	 */
	@Override
	public void onSocketDisconnected() {
		cancelPossibleTask();
		cancelSessionDataTask();
		cancelSegmentsTask();
		cancelComposeTask();
		cancelCleanup();
		notifyDisconnected();
	}

	@Override
	public void onError(@NonNull Throwable error) {
		// An invalid-email API error clears the stored email instead of reaching listeners; every
		// other error is passed on to them.
		if (error instanceof ApiException && "email:invalid_format".equals(error.getMessage())) {
			resetEmail();
		} else {
			dispatchError(error);
		}
	}

	/**
	 * Routes by event name and casts to the class that each name is paired with here; unknown
	 * names are ignored. In this class bypass is true only when restoreMessages replays history,
	 * and it suppresses outbound relays, syncs and host callbacks in the message handlers.
	 */
	public void handleInboundEvent(@NonNull InboundEvent event, boolean bypass) {
		switch (event.getName()) {
			case "session:joined":
				handleSessionJoined((SessionJoinedEvent) event);
				break;
			case "settings":
				dispatchSettings((SettingsEvent) event);
				break;
			case "session:request:purge":
				handleSessionPurge();
				break;
			case "session:request:feedback":
				handleFeedbackRequest();
				break;
			case "session:feedback:rated":
				handleFeedbackRated();
				break;
			case "website:users:available":
				handleUsersAvailable((UsersAvailableEvent) event);
				break;
			case "message:compose:received":
				handleCompose((ComposeReceivedEvent) event);
				break;
			case "message:sent":
				handleMessageSent((MessageSentEvent) event, bypass);
				break;
			case "message:received":
				handleMessageReceived((MessageReceivedEvent) event, bypass);
				break;
			case "message:updated":
				handleMessageUpdated((MessageUpdatedEvent) event, bypass);
				break;
			case "message:acknowledge:read:send":
				handleReadAcknowledge((ReadAcknowledgeEvent) event);
				break;
			case "message:removed":
				handleMessageRemoved((MessageRemovedEvent) event);
				break;
			case "bucket:url:upload:generated":
				dispatchBucketUrlUploadGenerated((ChatEvent) event);
				break;
			case "helpdesk:article:searched":
				dispatchHelpdeskArticleSearched((ChatEventDetails) event);
				break;
			case "helpdesk:article:suggested":
				dispatchHelpdeskArticleSuggested((ChatEventData) event);
				break;
			case "media:animation:listed":
				dispatchMediaAnimationListed((ChatEventError) event);
				break;
		}
	}

	// Private API

	private boolean setContact(@NonNull SessionEvent2 type, @NonNull String value, @Nullable String secret) {
		// Writes the email or phone to the session, saves it and removes the message at -10002 if
		// present. Any failure returns false after the in-memory session has already changed. On
		// success, listeners hear the session update and the removal, then the setter event and a
		// metas sync are queued in that order.
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();
		// Read before anything changes, so it can be reported as removed once the store drops it.
		ChatMessage informMessage = store.getMessage(-10002L);

		if (sessionEvent != null) {
			OutboundEvent setter = null;

			switch (type) {
				case EMAIL:
					sessionEvent.setEmail(value);
					setter = new SessionEmailEvent(value, secret);
					break;
				case PHONE:
					sessionEvent.setPhone(value);
					setter = new SessionPhoneEvent(value);
					break;
			}

			// Types other than EMAIL and PHONE leave setter null and return false without saving.
			if (setter != null) {
				if (!store.saveSession(sessionEvent) || (informMessage != null && !store.removeMessage(-10002L))) {
					return false;
				}
			} else {
				return false;
			}

			dispatchSessionUpdated(sessionEvent);
			if (informMessage != null) {
				dispatchMessageRemoved(informMessage);
			}
			OutboundEvent finalSetter = setter;
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(finalSetter);
					dispatcher.send(SyncEvent.ofMetas(sessionEvent.getMetas()));
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
			return true;
		}

		return false;
	}

	/**
	 * Saves the new state, tells listeners, syncs metas, then removes any message at -10005.
	 * Returns true on a successful save even if that removal fails.
	 */
	private boolean setFeedbackState(@NonNull SessionMetas.State.Feedback flagValue) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			SessionMetas metas = sessionEvent.getMetas();
			metas.setFeedbackState(flagValue);

			if (store.saveSession(sessionEvent)) {
				dispatchSessionUpdated(sessionEvent);
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMetas(metas));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});

				ChatMessage alertMessage = store.getMessage(-10005L);
				if (alertMessage != null && store.removeMessage(-10005L)) {
					dispatchMessageRemoved(alertMessage);
				}
				return true;
			}
		}

		return false;
	}

	/**
	 * Changes the metas in memory and syncs them, but never calls saveSession and never notifies
	 * listeners.
	 */
	public void setMode(@NonNull SessionMetas.State.Mode mode) {
		SessionJoinedEvent sessionEvent = LocalStorage.getInstance().getSession();

		if (sessionEvent != null) {
			SessionMetas metas = sessionEvent.getMetas();
			metas.setMode(mode);
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(SyncEvent.ofMetas(metas));
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
		}
	}

	/**
	 * Called from onError for an invalid email. The cleared email is saved, announced and synced.
	 */
	private void resetEmail() {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			sessionEvent.clearEmail();

			if (store.saveSession(sessionEvent)) {
				dispatchSessionUpdated(sessionEvent);
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMetas(sessionEvent.getMetas()));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
			}
		}
	}

	/**
	 * While feedback is pending, the message at -10005 is rebuilt and either replaces the existing
	 * one or is added. Otherwise any message there is removed.
	 */
	private void updateFeedbackRequestMessage(@NonNull SessionJoinedEvent sessionEvent) {
		LocalStorage store = LocalStorage.getInstance();
		ChatMessage finalNotificationMessage = store.getMessage(-10005L);
		SessionMetas metas = sessionEvent.getMetas();

		if (metas.isFeedbackPending()) {
			ChatMessage notificationMessage = ChatMessage.newFeedbackRequestMessage();
			if (notificationMessage != null) {
				notificationMessage.mergeFrom(finalNotificationMessage);

				if (finalNotificationMessage != null && store.removeMessage(-10005L) && store.addMessage(notificationMessage)) {
					dispatchMessageUpdated(notificationMessage);
				} else if (finalNotificationMessage == null && store.addMessage(notificationMessage)) {
					dispatchMessageAdded(notificationMessage);
				}
			}
		} else if (finalNotificationMessage != null && store.removeMessage(-10005L)) {
			dispatchMessageRemoved(finalNotificationMessage);
		}
	}

	private void removeGameOfferMessage() {
		LocalStorage store = LocalStorage.getInstance();
		ChatMessage previousMessage = store.getMessage(-10004L);

		// A no-op when nothing is stored at -10004.
		if (previousMessage != null && store.removeMessage(-10004L)) {
			dispatchMessageRemoved(previousMessage);
		}
	}

	/**
	 * A non-empty store that already holds id -10001 gets an in-place update; in every other case
	 * the message is added.
	 */
	private void sendLastOperatorMessage() {
		LocalStorage store = LocalStorage.getInstance();
		ChatMessage displayMessage = ChatMessage.newWelcomeMessage();

		if (!store.getMessages().isEmpty() && store.hasMessage(-10001L)) {
			if (displayMessage != null && store.updateMessage(displayMessage, false)) {
				dispatchMessageUpdated(displayMessage);
			}
		} else {
			if (displayMessage != null && store.addMessage(displayMessage)) {
				dispatchMessageAdded(displayMessage);
			}
		}
	}

	/**
	 * Same replace-or-add pattern, at id -10004. Nothing happens when the factory returns null.
	 */
	private void addGameOfferMessage() {
		ChatMessage askMessage = ChatMessage.newGameOfferMessage();

		if (askMessage != null) {
			LocalStorage store = LocalStorage.getInstance();
			ChatMessage finalAskMessage = store.getMessage(-10004L);
			askMessage.mergeFrom(finalAskMessage);

			if (finalAskMessage != null && store.removeMessage(-10004L) && store.addMessage(askMessage)) {
				dispatchMessageUpdated(askMessage);
			} else if (finalAskMessage == null && store.addMessage(askMessage)) {
				dispatchMessageAdded(askMessage);
			}
		}
	}

	/**
	 * Acts only after the conversation has started. The message at -10002 is then replaced or
	 * added, or removed when none can be built.
	 */
	private void updateContactRequestMessage() {
		LocalStorage store = LocalStorage.getInstance();

		if (store.hasConversationStarted()) {
			ChatMessage botMessage = ChatMessage.newContactRequestMessage();

			if (botMessage != null) {
				ChatMessage finalBotMessage = store.getMessage(-10002L);
				botMessage.mergeFrom(finalBotMessage);

				if (finalBotMessage != null && store.removeMessage(-10002L) && store.addMessage(botMessage)) {
					dispatchMessageUpdated(botMessage);
				} else if (finalBotMessage == null && store.addMessage(botMessage)) {
					dispatchMessageAdded(botMessage);
				}
			} else {
				ChatMessage finalBotMessage = store.getMessage(-10002L);

				if (finalBotMessage != null && store.removeMessage(-10002L)) {
					dispatchMessageRemoved(finalBotMessage);
				}
			}
		}
	}

	/**
	 * sessionChanged tracks only origin and composing. The game branch saves separately through
	 * setGameState, so the metas may be saved twice for one message. Example: a message from a new
	 * origin while composing changes both fields, followed by one save and one sync here.
	 */
	private void updateSessionAfterMessage(@NonNull ChatMessage message) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			SessionMetas metas = sessionEvent.getMetas();

			boolean sessionChanged = false;
			MessageOrigin referrer = message.getOrigin();
			if (!referrer.equals(metas.getOrigin())) {
				metas.setOrigin(referrer);
				sessionChanged = true;
			}

			if (metas.isComposing()) {
				metas.setComposing(false);
				sessionChanged = true;
			}

			// A game already marked possible is reset to null, which removes the offer message.
			// Otherwise the 60 s timer is cancelled because a message arrived.
			if (metas.isGamePossible()) {
				setGameState(null);
			} else {
				cancelPossibleTask();
			}

			if (sessionChanged && store.saveSession(sessionEvent)) {
				dispatchSessionUpdated(sessionEvent);
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMetas(metas));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
			}
		}
	}

	/**
	 * POSSIBLE adds or refreshes the offer at -10004; any other value, null included, removes it.
	 * Nothing happens without a session or when the save fails.
	 */
	private void setGameState(@Nullable SessionMetas.State.Game state) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			SessionMetas metas = sessionEvent.getMetas();
			metas.setGameState(state);

			if (store.saveSession(sessionEvent)) {
				dispatchSessionUpdated(sessionEvent);
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMetas(metas));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});

				if (state == SessionMetas.State.Game.POSSIBLE) {
					addGameOfferMessage();
				} else {
					removeGameOfferMessage();
				}
			}
		}
	}

	/**
	 * The typing message is shown only for the other side. A START not from the user adds the
	 * message at -10003 if missing and restarts the timeout with the event's duration. A user
	 * START falls through to STOP, which removes the message and cancels the timeout.
	 */
	private void handleCompose(@NonNull ComposeReceivedEvent composeUpdate) {
		ComposeReceivedEvent.State state = composeUpdate.getState();
		boolean isUser = composeUpdate.isFromUser();

		switch (state) {
			case START:
				if (!isUser) {
					if (!sessionStore.hasMessage(-10003L)) {
						ChatMessage composeMessage = ChatMessage.newComposingMessage();

						if (sessionStore.addMessage(composeMessage)) {
							dispatchMessageAdded(composeMessage);
						}
					}
					// Restarted on every non-user START, so repeated starts extend the indicator.
					// Timer.schedule treats the value as milliseconds.
					scheduleComposeTimeout(composeUpdate.getDuration());
					break;
				}
				// A start coming from the user is handled like a stop
			case STOP:
				ChatMessage previousMessage = sessionStore.getMessage(-10003L);

				if (previousMessage != null && sessionStore.removeMessage(-10003L)) {
					dispatchMessageRemoved(previousMessage);
					// The timeout is cancelled only when a message was actually removed.
					cancelComposeTask();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * The task runs on the compose Timer thread and calls handleCompose with a stop event, reusing
	 * the removal path.
	 */
	private void scheduleComposeTimeout(long delay) {
		cancelComposeTask();
		composeTask = new TimerTask() {
			@Override
			public void run() {
				handleCompose(ComposeReceivedEvent.stopped());
			}
		};
		composeTimer.schedule(composeTask, delay);
	}

	/**
	 * Setting the field to null after cancel lets the schedule methods create a fresh task;
	 * java.util.Timer refuses to schedule a TimerTask that was cancelled.
	 */
	private void cancelSessionDataTask() {
		if (sessionDataTask != null) {
			sessionDataTask.cancel();
			sessionDataTask = null;
			Crisp.log(Logger.Level.INFO, "Crisp", "Session data sending cancelled");
		}
	}

	private void cancelSegmentsTask() {
		if (segmentsTask != null) {
			segmentsTask.cancel();
			segmentsTask = null;
			Crisp.log(Logger.Level.INFO, "Crisp", "Session segments sending cancelled");
		}
	}

	private void cancelComposeTask() {
		if (composeTask != null) {
			composeTask.cancel();
			composeTask = null;
		}
	}

	private void cancelCleanup() {
		if (cleanupTask != null) {
			cleanupTask.cancel();
			cleanupTask = null;
		}
	}

	private void cancelPossibleTask() {
		if (possibleTask != null) {
			possibleTask.cancel();
			possibleTask = null;
		}
	}

	/**
	 * Order: persist and sync metas if the event carries an update, tell the host the session
	 * loaded, rebuild the fixed-id messages and replay history, then send the locale. Next it
	 * schedules sends of data and segments buffered before the session existed. Listeners are
	 * notified last, so they see the finished state.
	 */
	private void handleSessionJoined(@NonNull SessionJoinedEvent sessionEvent) {
		LocalStorage store = LocalStorage.getInstance();

		if (sessionEvent.consumeUpdate() && store.saveSession(sessionEvent)) {
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(SyncEvent.ofMetas(sessionEvent.getMetas()));
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
		}

		Crisp.onSessionLoaded(sessionEvent.getSessionId());

		sendLastOperatorMessage();
		restoreMessages(sessionEvent);
		replayPendingMessages(sessionEvent);
		updateContactRequestMessage();
		refreshNotificationPrompt();
		updateGameState(sessionEvent);
		updateFeedbackRequestMessage(sessionEvent);

		sendLocale(sessionEvent.getLocale());

		// These calls restart the batching timers so that data added before the join gets sent now
		// that a session exists.
		scheduleSessionDataSend();
		scheduleSegmentsSend();

		dispatchSessionUpdated(sessionEvent);
	}

	/**
	 * Each history message becomes a bypassed inbound event: an update when the id is stored, a
	 * sent event when it is from the user, a received event otherwise. Unread ids are split by
	 * sender and both lists are marked read, but only the user's list is reported to listeners.
	 * Example: unread user message 5 and operator message 6 are both marked read, and listeners
	 * get [5].
	 */
	private void restoreMessages(@NonNull SessionJoinedEvent sessionEvent) {
		LocalStorage store = LocalStorage.getInstance();
		List<ChatMessage> messages = sessionEvent.getMessages();
		int messagesCount = messages.size();
		ArrayList<Long> notifications = new ArrayList<>(messagesCount);
		ArrayList<Long> starts = new ArrayList<>(messagesCount);

		for (ChatMessage message : messages) {
			long messageId = message.getId();
			boolean isUser = message.isFromUser();

			if (store.hasMessage(messageId)) {
				handleInboundEvent(MessageUpdatedEvent.of(message), true);
			} else if (isUser) {
				handleInboundEvent(MessageSentEvent.of(message), true);
			} else {
				handleInboundEvent(MessageReceivedEvent.of(message), true);
			}

			if (message.isUnread()) {
				if (isUser) {
					starts.add(messageId);
				} else {
					notifications.add(messageId);
				}
			}
		}

		store.markRead(notifications);
		if (store.markRead(starts)) {
			dispatchMessagesRead(starts);
		}
	}

	/**
	 * Uses onInboundEvent, so unlike restoreMessages these messages take the full path, including
	 * relays, syncs and host callbacks.
	 */
	private void replayPendingMessages(@NonNull SessionJoinedEvent sessionEvent) {
		LocalStorage store = LocalStorage.getInstance();
		List<ChatMessage> messages = sessionEvent.getPendingMessages();

		for (ChatMessage message : messages) {
			long messageId = message.getId();

			if (store.hasMessage(messageId)) {
				onInboundEvent(MessageUpdatedEvent.of(message));
			} else {
				onInboundEvent(MessageReceivedEvent.of(message));
			}
		}
	}

	/**
	 * Callers that must replace a pending task cancel it first, as addSessionData does. When the
	 * timer fires with an empty buffer or with no ready dispatcher, nothing is sent and the buffer
	 * stays until the next schedule.
	 */
	private void scheduleSessionDataSend() {
		sessionDataTask = new TimerTask() {
			@Override
			public void run() {
				if (!JsonUtils.isEmpty(sessionData) && EventDispatcher.isReady()) {
					// A deep copy is sent, so clearing the buffer right after does not empty the
					// object handed to the session.
					sendSessionData(sessionData.deepCopy());
					JsonUtils.clear(sessionData);
				}
			}
		};

		sessionDataTimer.schedule(sessionDataTask, SESSION_DATA_DELAY);
		Crisp.log(Logger.Level.INFO, "Crisp", "Session data sending scheduled");
	}

	private void scheduleSegmentsSend() {
		segmentsTask = new TimerTask() {
			@Override
			public void run() {
				// An empty list with replace set still goes out, as a replace with no segments.
				if ((!segments.isEmpty() || segmentsReplace) && EventDispatcher.isReady()) {
					sendSessionSegments(new ArrayList<>(segments), segmentsReplace);
					segments.clear();
					segmentsReplace = false;
				}
			}
		};

		segmentsTimer.schedule(segmentsTask, SESSION_DATA_DELAY);
		Crisp.log(Logger.Level.INFO, "Crisp", "Session segments sending scheduled");
	}

	/**
	 * Restarts the 60 s countdown. If it fires, setGameState(POSSIBLE) saves the state and adds
	 * the offer message.
	 */
	private void schedulePossibleTimeout() {
		cancelPossibleTask();
		possibleTask = new TimerTask() {
			@Override
			public void run() {
				setGameState(SessionMetas.State.Game.POSSIBLE);
			}
		};
		possibleTimer.schedule(possibleTask, POSSIBLE_DELAY);
	}

	/**
	 * Starts the periodic scan only when none is running, so calls from several sends share one
	 * task.
	 */
	private void scheduleCleanup() {
		if (cleanupTask == null) {
			cleanupTask = new TimerTask() {
				@Override
				public void run() {
					// Pending messages older than STALE_MESSAGE_AGE are reported as failed
					Date now = new Date();
					// Starts true and stays true only if every pending message is past the limit,
					// including when none are pending; the task then cancels itself.
					boolean stale = true;
					List<ChatMessage> outboundMessages = new ArrayList<>(sessionStore.getPendingMessages());

					for (ChatMessage message : outboundMessages) {
						// Example: a message stamped 32000 ms ago is failed, while one stamped
						// 12000 ms ago sets stale to false and keeps the task alive for the next 5
						// s tick.
						long messageAge = now.getTime() - message.getTimestamp().getTime();

						if (messageAge > STALE_MESSAGE_AGE) {
							ChatMessage processedMessage = sessionStore.completePendingMessage(message, false);
							dispatchMessageFailed(processedMessage);
						} else {
							stale = false;
						}
					}

					if (stale) {
						cancelCleanup();
					}
				}
			};
			// The first run is after 5 s and later runs follow every 5 s on the cleanup Timer
			// thread.
			cleanupTimer.schedule(cleanupTask, CLEANUP_PERIOD, CLEANUP_PERIOD);
		}
	}

	/**
	 * Acts only when the game is enabled in settings and the conversation has started. If the game
	 * is unresolved, it offers the game now when it is already possible, or else starts the 60 s
	 * timer. If resolved, it clears a leftover possible state, or else stops any timer.
	 */
	private void updateGameState(@NonNull SessionJoinedEvent sessionEvent) {
		LocalStorage store = LocalStorage.getInstance();
		SettingsEvent settings = store.getSettings();
		boolean isGateEnabled = settings != null && settings.isGameEnabled();
		boolean isWebsiteConnected = store.hasConversationStarted();

		if (isGateEnabled && isWebsiteConnected) {
			boolean isWebsiteInactive = sessionEvent.getMetas().isGamePossible();
			boolean isGateResolved = store.isGameResolved();

			if (!isGateResolved) {
				if (isWebsiteInactive) {
					addGameOfferMessage();
				} else {
					schedulePossibleTimeout();
				}
			} else if (isWebsiteInactive) {
				setGameState(null);
			} else {
				cancelPossibleTask();
			}
		}
	}

	/**
	 * Converts to the public Message type for the host callback; messages that cannot be converted
	 * are skipped.
	 */
	private void notifyMessageSentCallback(@NonNull ChatMessage message) {
		Message loaderMessage = message.toMessage();
		if (loaderMessage != null) {
			Crisp.dispatchMessageSent(loaderMessage);
		}
	}

	private void notifyMessageReceivedCallback(@NonNull ChatMessage message) {
		Message loaderMessage = message.toMessage();
		if (loaderMessage != null) {
			Crisp.dispatchMessageReceived(loaderMessage);
		}
	}

	/**
	 * The availability is stored and passed to listeners only; nothing is sent back.
	 */
	private void handleUsersAvailable(@NonNull UsersAvailableEvent availabilityEvent) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			sessionEvent.setUsersAvailable(availabilityEvent.isAvailable());
			sessionEvent.setUpdatedAt(new Date());

			if (store.saveSession(sessionEvent)) {
				dispatchSessionUpdated(sessionEvent);
			}
		}
	}

	/**
	 * With no session, nothing is stored or sent for this batch, and the timer task still clears
	 * the buffer afterwards.
	 */
	private void sendSessionData(@NonNull JsonObject data) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			sessionEvent.setData(data);

			if (store.saveSession(sessionEvent)) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(new SessionDataEvent(data));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
			}
		}
	}

	/**
	 * Same flow as sendSessionData, with the copied list and replace flag stored on the session
	 * before being sent.
	 */
	private void sendSessionSegments(@NonNull List<String> segments, boolean replace) {
		LocalStorage store = LocalStorage.getInstance();
		SessionJoinedEvent sessionEvent = store.getSession();

		if (sessionEvent != null) {
			sessionEvent.setSegments(segments, replace);

			if (store.saveSession(sessionEvent)) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(new SessionSegmentsEvent(segments, replace));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
			}
		}
	}

	/**
	 * Handles two cases for a stored message. A pending one is completed as successful and
	 * reported as sent. Otherwise new content is applied only when its class maps to the message's
	 * existing type. Updates for unknown ids are ignored.
	 */
	private void handleMessageUpdated(@NonNull MessageUpdatedEvent update, boolean bypass) {
		LocalStorage store = LocalStorage.getInstance();
		long messageId = update.getMessageId();
		ChatMessage existingMessage = store.getMessage(messageId);

		if (existingMessage != null) {
			if (store.isPendingMessage(messageId)) {
				ChatMessage processedMessage = store.completePendingMessage(existingMessage, true);

				if (processedMessage != null) {
					if (!bypass) {
						EventDispatcher.dispatch(new EventDispatcher.Callback() {
							@Override
							public void onSuccess(@NonNull EventDispatcher dispatcher) {
								dispatcher.send(new MessageRelayEvent(processedMessage));
								dispatcher.send(SyncEvent.ofMessage(processedMessage));
							}

							@Override
							public void onError(@NonNull Throwable error) {
							}
						});
						notifyMessageReceivedCallback(processedMessage);
					}
					dispatchMessageSent(processedMessage);
				}

				// Once no message is pending, the failure scan is stopped.
				if (sessionStore.getPendingMessages().isEmpty()) {
					cancelCleanup();
				}
			} else {
				MediaItem details = update.getContent();

				// Content whose class maps to a different type leaves the message unchanged and
				// notifies nobody.
				if (ChatMessage.Type.CLASS_TO_TYPE.get(details.getClass()) == existingMessage.getType()) {
					existingMessage.setContent(details);

					if (store.updateMessage(existingMessage, false)) {
						if (!bypass) {
							EventDispatcher.dispatch(new EventDispatcher.Callback() {
								@Override
								public void onSuccess(@NonNull EventDispatcher dispatcher) {
									dispatcher.send(new MessageRelayEvent(existingMessage));
									dispatcher.send(SyncEvent.ofMessage(existingMessage));
								}

								@Override
								public void onError(@NonNull Throwable error) {
								}
							});
							notifyMessageReceivedCallback(existingMessage);
						}
						dispatchMessageUpdated(existingMessage);
					}
				}
			}
		}
	}

	/**
	 * The server copy is merged with any stored copy under the same id and then stored. During
	 * replay it is added and announced as sending. If that add fails, or for a live event, it is
	 * updated with the flag true or else added. Then the pending entry is completed and listeners
	 * hear onMessageSent; only live events sync and call the host.
	 */
	private void handleMessageSent(@NonNull MessageSentEvent sentEvent, boolean bypass) {
		LocalStorage store = LocalStorage.getInstance();
		ChatMessage existingMessage = sentEvent.getMessage();
		// The message id is the storage key for every lookup in this method.
		long timestamp = existingMessage.getId();

		existingMessage.mergeFrom(store.getMessage(timestamp));

		if (bypass && store.addMessage(existingMessage)) {
			existingMessage = store.getMessage(timestamp);
			dispatchMessageSending(existingMessage);
		} else if (store.updateMessage(existingMessage, true) || store.addMessage(existingMessage)) {
			existingMessage = store.getMessage(timestamp);
		}

		ChatMessage processedMessage = store.completePendingMessage(existingMessage, true);
		if (processedMessage != null) {
			dispatchMessageSent(processedMessage);
			if (!bypass) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMessage(processedMessage));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
				notifyMessageSentCallback(processedMessage);
			}
		}

		if (sessionStore.getPendingMessages().isEmpty()) {
			cancelCleanup();
		}
	}

	/**
	 * Live events queue MessageRecordEvent before the store check, so a duplicate still produces
	 * one. Relay, sync, host callback, metas update and removal of the typing message follow only
	 * when the message is new.
	 */
	private void handleMessageReceived(@NonNull MessageReceivedEvent receivedEvent, boolean bypass) {
		LocalStorage store = LocalStorage.getInstance();
		ChatMessage existingMessage = receivedEvent.getMessage();

		if (!bypass) {
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(new MessageRecordEvent(existingMessage));
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
		}

		if (store.addMessage(existingMessage)) {
			dispatchMessageAdded(existingMessage);
			if (!bypass) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(new MessageRelayEvent(existingMessage));
						dispatcher.send(SyncEvent.ofMessage(existingMessage));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
				notifyMessageReceivedCallback(existingMessage);
				updateSessionAfterMessage(existingMessage);
				// A received live message ends the typing indicator by reusing the stop path.
				handleCompose(ComposeReceivedEvent.stopped());
			}
		}
	}

	private void handleMessageRemoved(@NonNull MessageRemovedEvent removedEvent) {
		LocalStorage store = LocalStorage.getInstance();
		long messageId = removedEvent.getMessageId();
		ChatMessage existingMessage = store.getMessage(messageId);

		if (existingMessage != null && store.removeMessage(messageId)) {
			// The flag is set after removal, so listeners and the sync see the message as removed.
			existingMessage.setRemoved(true);
			dispatchMessageRemoved(existingMessage);
			EventDispatcher.dispatch(new EventDispatcher.Callback() {
				@Override
				public void onSuccess(@NonNull EventDispatcher dispatcher) {
					dispatcher.send(SyncEvent.ofMessage(existingMessage));
				}

				@Override
				public void onError(@NonNull Throwable error) {
				}
			});
		}
	}

	private void handleReadAcknowledge(@NonNull ReadAcknowledgeEvent acknowledgeEvent) {
		LocalStorage store = LocalStorage.getInstance();
		List<Long> messageIds = acknowledgeEvent.getMessageIds();

		// Listeners and the sync run only when markRead succeeds, and the sync is skipped when
		// none of the ids are found in storage.
		if (store.markRead(messageIds)) {
			dispatchMessagesRead(messageIds);

			List<ChatMessage> messages = store.getMessagesByIds(messageIds);
			if (!messages.isEmpty()) {
				EventDispatcher.dispatch(new EventDispatcher.Callback() {
					@Override
					public void onSuccess(@NonNull EventDispatcher dispatcher) {
						dispatcher.send(SyncEvent.ofMessages(messages));
					}

					@Override
					public void onError(@NonNull Throwable error) {
					}
				});
			}
		}
	}

	/**
	 * Called by each dispatch helper before its loop. It deletes in place through the iterator,
	 * which avoids a ConcurrentModificationException during the walk.
	 */
	private void removeStaleListeners() {
		Iterator<WeakRef<Listener>> iterator = listeners.iterator();
		while (iterator.hasNext()) {
			WeakRef<Listener> weakListener = iterator.next();
			if (weakListener.get() == null) {
				iterator.remove();
			}
		}
	}

	/**
	 * Every dispatch helper from here on follows this pattern: take the lock, prune cleared
	 * entries, then call one Listener method on each remaining entry in registration order.
	 */
	private void dispatchHelpdeskArticle(@NonNull ChatEventDetails.HelpdeskArticle details) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onHelpdeskArticle(details);
			}
		}
	}

	private void dispatchHelpdeskArticleSearched(ChatEventDetails details) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onHelpdeskArticleSearched(details);
			}
		}
	}

	private void dispatchHelpdeskArticleSuggested(ChatEventData details) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onHelpdeskArticleSuggested(details);
			}
		}
	}

	private void dispatchMediaAnimationListed(ChatEventError details) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMediaAnimationListed(details);
			}
		}
	}

	private void dispatchBucketUrlUploadGenerated(ChatEvent details) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onBucketUrlUploadGenerated(details);
			}
		}
	}

	private void dispatchSettings(SettingsEvent event) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onSettings(event);
			}
		}
	}

	/**
	 * Listeners receive the same SessionJoinedEvent object that was just saved, not a copy.
	 */
	private void dispatchSessionUpdated(SessionJoinedEvent details) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onSessionUpdated(details);
			}
		}
	}

	private void dispatchDraftSubmitted(MessageDraft draft) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onDraftSubmitted(draft);
			}
		}
	}

	private void notifyChannels(@NonNull List<Channel> channels) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onChannels(channels);
			}
		}
	}

	private void dispatchKeyValue(@NonNull String key, @NonNull String value) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onKeyValue(key, value);
			}
		}
	}

	private void dispatchMessageRemoved(ChatMessage message) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMessageRemoved(message);
			}
		}
	}

	/**
	 * Reached from resendMessage and sendMessage inside dispatcher callbacks, and from replay in
	 * handleMessageSent.
	 */
	private void dispatchMessageSending(ChatMessage message) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMessageSending(message);
			}
		}
	}

	private void dispatchMessageAdded(ChatMessage message) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMessageAdded(message);
			}
		}
	}

	private void dispatchMessageSent(ChatMessage message) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMessageSent(message);
			}
		}
	}

	/**
	 * Called from the cleanup task, so listeners are invoked on the cleanup Timer thread rather
	 * than the caller's.
	 */
	private void dispatchMessageFailed(ChatMessage message) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMessageFailed(message);
			}
		}
	}

	private void dispatchMessageUpdated(@NonNull ChatMessage message) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMessageUpdated(message);
			}
		}
	}

	private void dispatchMessageSelected(@NonNull ChatMessage message) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMessageSelected(message);
			}
		}
	}

	/**
	 * Receives either the user's unread ids from restoreMessages or the acknowledged ids from
	 * handleReadAcknowledge.
	 */
	private void dispatchMessagesRead(List<Long> messageIds) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onMessagesRead(messageIds);
			}
		}
	}

	private void dispatchComposeChanged(boolean compose) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onComposeChanged(compose);
			}
		}
	}

	private void dispatchRatingVisibility(boolean visible) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onRatingVisibilityChanged(visible);
			}
		}
	}

	private void dispatchChatStatus(@NonNull ChatStatusEvent event) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onChatStatus(event);
			}
		}
	}

	private void dispatchNavigationEvent(@NonNull ChatNavigationEvent data) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onNavigationEvent(data);
			}
		}
	}

	private void dispatchContactRequested(@NonNull SessionEvent2 type) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onContactRequested(type);
			}
		}
	}

	private void notifyFocusRequested() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onFocusRequested();
			}
		}
	}

	private void notifyReloadRequested() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onReloadRequested();
			}
		}
	}

	private void notifyDismissRequested() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onDismissRequested();
			}
		}
	}

	private void notifyScrollRequested() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onScrollRequested();
			}
		}
	}

	private void notifyRefreshRequested() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onRefreshRequested();
			}
		}
	}

	private void notifyCollapseRequested() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onCollapseRequested();
			}
		}
	}

	/**
	 * Reached from closeGame, and from declineGame before the declined state is saved.
	 */
	private void notifyGameClosed() {
		removeStaleListeners();
		for (WeakRef<Listener> listener : listeners) {
			Objects.requireNonNull(listener.get()).onGameClosed();
		}
	}

	private void notifyResetRequested() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onResetRequested();
			}
		}
	}

	private void notifyDraftRejected() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onDraftRejected();
			}
		}
	}

	/**
	 * Driven by the dispatcher through onSocketConnected.
	 */
	private void notifyConnected() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onConnected();
			}
		}
	}

	/**
	 * Called from onSocketDisconnected after every timed task has been cancelled.
	 */
	private void notifyDisconnected() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onDisconnected();
			}
		}
	}

	/**
	 * The final step of handleSessionPurge on every branch.
	 */
	private void notifySessionPurged() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onSessionPurged();
			}
		}
	}

	private void notifyExpandRequested() {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onExpandRequested();
			}
		}
	}

	/**
	 * Receives every error from onError except the invalid-email case, including the
	 * RetryException built by connect.
	 */
	private void dispatchError(Throwable throwable) {
		synchronized (listeners) {
			removeStaleListeners();
			for (WeakRef<Listener> listener : listeners) {
				Objects.requireNonNull(listener.get()).onError(throwable);
			}
		}
	}
}
