/*
 * Holds what the server sends when a visitor session is joined: visitor identity fields, operator
 * availability, stored chat state and sync data, all filled by Gson from the JSON keys in the
 * annotations. Setters and merge methods change the visitor profile in place. Several methods read
 * the shared SettingsEvent through SessionManager.peekInstance() to choose an identity prompt, and
 * they write the result into the ChatState held by storage. Java serialization stores the whole
 * object as one Gson JSON string. Methods that touch storage or sync assume parsing filled both.
 */
package im.crisp.client.internal.network.events.inbound;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.Company;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.ChatState;
import im.crisp.client.internal.data.Operator;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.base.InboundEvent;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.serialization.GsonProvider;
import im.crisp.client.internal.model2.ResponseMetrics;
import im.crisp.client.internal.model2.SessionContext;
import im.crisp.client.internal.model2.SessionState;
import im.crisp.client.internal.model2.SessionStorage;
import im.crisp.client.internal.model2.SyncData;
import im.crisp.client.internal.event.SyncSnapshot;
import im.crisp.client.internal.theme.UiDefaults.SessionStatusUpdate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public final class SessionJoinedEvent extends InboundEvent implements Serializable
{
    static final long serialVersionUID = 1;

    public static final String SESSION_JOINED_EVENT = "session:joined";

    /**
     * Hash identifying the session.
     */
    @SerializedName("session_hash")
    private String sessionHash;

    /**
     * Identifier of the current session.
     */
    @SerializedName("session_id")
    private String sessionId;

    /**
     * The date of the last known activity of the session.
     */
    @SerializedName("last_active")
    private Date lastActive;

    /**
     * Buster counter of the connection.
     */
    @SerializedName("buster")
    private long buster;

    /**
     * If the session is initiated, or not yet.
     */
    @SerializedName("initiated")
    private boolean initiated;

    /**
     * If the event was received over the socket.
     */
    @SerializedName("socket")
    private boolean socket;

    /**
     * Current visitor’s email address.
     */
    @SerializedName("email")
    private String email;

    /**
     * Current visitor’s phone number.
     */
    @SerializedName("phone")
    private String phone;

    /**
     * Current visitor’s nickname.
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * Current visitor’s avatar URL.
     */
    @SerializedName("avatar")
    private URL avatar;

    /**
     * Current visitor’s company.
     */
    @SerializedName("company")
    private Company company;

    /**
     * List of segments for the current visitor.
     */
    @SerializedName("segments")
    private List<String> segments;

    /**
     * Any extra custom data associated with the visitor session.
     */
    @SerializedName("data")
    private JsonObject data;

    /**
     * If there are users online.
     */
    @SerializedName("users_available")
    private boolean usersAvailable;

    /**
     * The last user availability time.
     */
    @SerializedName("last_available")
    private Date lastAvailable;

    /**
     * Some details about the website response metrics.
     */
    @SerializedName("response_metrics")
    private ResponseMetrics responseMetrics;

    /**
     * Operator count as sent by the server; nothing here derives it from the size of
     * activeOperators.
     */
    @SerializedName("count_operators")
    private int countOperators;

    /**
     * May be null or empty; getOldestOperator and updateStatus both turn that case into a null
     * operator.
     */
    @SerializedName("active_operators")
    private List<Operator> activeOperators;

    @SerializedName("status")
    private SessionState status;

    /**
     * Holds the ChatState and stored messages; most methods below dereference it without a null
     * check, so parsing must have supplied it.
     */
    @SerializedName("storage")
    private @NonNull SessionStorage storage;

    /**
     * Read without a null check by getSyncState, getSyncMessages, flushSync and, for DEFAULT,
     * updateStatus.
     */
    @SerializedName("sync")
    private SyncData sync;

    @SerializedName("context")
    private SessionContext context;

    //region Constructors

    /**
     * Default constructor.
     */
    public SessionJoinedEvent()
    {
        // Fixes the event name for instances built here; readObject sets the same constant again
        // on its own.
        this.eventName = SESSION_JOINED_EVENT;
    }

    // endregion

    //region Normalization

    private boolean isFallbackAvailable()
    {
        // getSettings can return null; the check below turns that into false.
        SessionManager manager = SessionManager.peekInstance();
        SettingsEvent settings = manager.getSettings();
        ChatState state = this.storage.getState();

        if (settings == null)
            return false;
        if (!settings.settings.hasContactChannel())
            return false;

        // Once a contact channel exists, any one of these three state flags is enough; for
        // example, a shown warn-reply alone returns true.
        return state.isWarnReplyShown() || state.isEmailInvalidShown() || state.hasIdentityStatus();
    }

    /**
     * Comparator used by getOldestOperator to sort its copy of the operators.
     */
    public static int compareOperators(Operator a, Operator b)
    {
        return compareByCreation(a, b);
    }

    private static int compareByCreation(Operator a, Operator b)
    {
        // Arguments are swapped so larger timestamps sort first: a at 100 and b at 200 gives
        // compare(200, 100) = 1, which places b before a. Both timestamps must be non-null.
        return Long.compare(b.getTimestamp().getTime(), a.getTimestamp().getTime());
    }

    //endregion

    //region Object serialization

    @SuppressWarnings("WeakerAccess")
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException, JsonParseException
    {
        // Java serialization delegates to Gson: the whole state is one string object, of any
        // length, parsed here into a temporary instance and copied field by field.
        SessionJoinedEvent obj = GsonProvider.getGson().fromJson((String) ois.readObject(), SessionJoinedEvent.class);

        // The name is reset to the constant rather than copied from the parsed instance.
        this.eventName = SessionJoinedEvent.SESSION_JOINED_EVENT;
        this.error = obj.error;
        this.initiated = obj.initiated;
        this.buster = obj.buster;
        this.sessionHash = obj.sessionHash;
        this.sessionId = obj.sessionId;
        this.data = obj.data;
        this.email = obj.email;
        this.company = obj.company;
        this.lastActive = obj.lastActive;
        this.nickname = obj.nickname;
        this.phone = obj.phone;
        this.segments = obj.segments;
        this.lastAvailable = obj.lastAvailable;
        this.usersAvailable = obj.usersAvailable;
        this.avatar = obj.avatar;
        this.socket = obj.socket;
        this.responseMetrics = obj.responseMetrics;
        this.countOperators = obj.countOperators;
        this.activeOperators = obj.activeOperators;
        this.status = obj.status;
        this.storage = obj.storage;
        this.sync = obj.sync;
        this.context = obj.context;
    }

    @SuppressWarnings("WeakerAccess")
    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        // Writes a single String object, which matches the one readObject call and cast on the
        // read side.
        oos.writeObject(GsonProvider.getGson().toJson(this));
    }

    //endregion

    //region Methods

    public void updateSessionState()
    {
        // Acts on the stored chat state, not on any field of this event.
        storage.getState().showInvalidEmailAlert();
    }

    public boolean isVerificationRequired()
    {
        // Any status other than PROVIDED_OR_NOT_REQUIRED, such as UNDECIDED, PHONE or EMAIL,
        // counts as needing verification.
        return this.storage.getState().getIdentityStatus() != ChatState.Intent.IdentityStatus.PROVIDED_OR_NOT_REQUIRED;
    }

    //endregion

    // region Setters

    public void setAvatar(@NonNull URL avatar)
    {
        this.avatar = avatar;
    }

    public void setNickname(@NonNull String nickname)
    {
        this.nickname = nickname;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;

        // Changing the phone also dismisses the alert on the stored chat state, the same way
        // setEmail does.
        this.getStorageData().dismissAlert();
    }

    //endregion

    //region Getters

    public URL getAvatar()
    {
        return this.avatar;
    }

    public long getBuster()
    {
        return this.buster;
    }

    //endregion

    //region Modifiers

    public @NonNull SyncSnapshot getSyncState()
    {
        return this.sync.getCompose();
    }

    public int getCountOperators()
    {
        return countOperators;
    }

    public Operator getOldestOperator()
    {
        if (activeOperators != null && !activeOperators.isEmpty())
        {
            // Sorts a copy so activeOperators keeps its order; with the comparator above, the
            // first element is the operator with the latest timestamp.
            List<Operator> operators = new ArrayList<>(activeOperators);
            Collections.sort(operators, SessionJoinedEvent::compareOperators);
            return operators.get(0);
        }

        // Returned when the operator list is missing or empty.
        return null;
    }

    public Date getLastAvailable()
    {
        return lastAvailable;
    }

    public List<ChatMessage> getSyncMessages()
    {
        return this.sync.getMessages();
    }

    public String getNickname()
    {
        return this.nickname;
    }

    public ResponseMetrics getResponseMetrics()
    {
        return this.responseMetrics;
    }

    public String getSessionHash()
    {
        return this.sessionHash;
    }

    public String getSessionId()
    {
        return this.sessionId;
    }

    public @NonNull ChatState getStorageData()
    {
        return storage.getState();
    }

    public SessionState getStatus()
    {
        return this.status;
    }

    public List<ChatMessage> getStorageMessages()
    {
        return storage.getMessages();
    }

    public boolean isUsersAvailable()
    {
        return usersAvailable;
    }

    @SuppressWarnings("WeakerAccess")
    public void flushSync()
    {
        sync.cloneMessages();
    }

    public boolean updateStorageAvailability()
    {
        // Identity setup runs only while the alert is incomplete; the method returns true when it
        // updated the state and false when there was nothing to do.
        ChatState state = storage.getState();

        if (!state.isAlertComplete())
        {
            final SessionManager manager = SessionManager.peekInstance();
            final boolean ready = isUsersAvailable();
            SettingsEvent settings = manager.getSettings();

            // Without settings, both the channel flag and the method set fall back to empty, which
            // leads to PROVIDED_OR_NOT_REQUIRED below.
            final boolean hasContactChannel = (settings != null && settings.settings.hasContactChannel());
            final EnumSet<WebsiteSettings.ContactMethod> methods = settings != null ? settings.settings.getEnabledContactMethods()
                    : EnumSet.noneOf(WebsiteSettings.ContactMethod.class);
            final int count = methods.size();
            WebsiteSettings.ContactMethod[] methodArray = new WebsiteSettings.ContactMethod[count];
            // EnumSet.toArray returns constants in declaration order, so methodArray[0] is the
            // enabled method declared first.
            methods.toArray(methodArray);

            final boolean notReady = !ready;
            // Two enabled methods give UNDECIDED; one method gives PHONE if it is PHONE and EMAIL
            // otherwise; no channel or no methods gives PROVIDED_OR_NOT_REQUIRED. For example, a
            // channel with only EMAIL enabled gives EMAIL.
            final ChatState.Intent.IdentityStatus identityStatus = hasContactChannel && count != 0
                    ? (count == 2 ? ChatState.Intent.IdentityStatus.UNDECIDED
                    : (methodArray[0] == WebsiteSettings.ContactMethod.PHONE ? ChatState.Intent.IdentityStatus.PHONE
                    : ChatState.Intent.IdentityStatus.EMAIL)) : ChatState.Intent.IdentityStatus.PROVIDED_OR_NOT_REQUIRED;

            // notReady is true when usersAvailable reports that no users are online.
            state.applyIdentity(notReady, hasContactChannel, identityStatus);

            return true;
        }

        return false;
    }

    public boolean tryResetStorage()
    {
        ChatState state = storage.getState();

        // Initialises the alert only on the first call; later calls return false and leave the
        // state alone.
        if (!state.isAlertInitialized())
        {
            state.initAlert();

            return true;
        }

        return false;
    }

    public boolean hasPendingSubmission()
    {
        return storage.getState().isEmailInvalidShown();
    }

    public boolean hasPendingEmail()
    {
        return storage.getState().isWarnReplyShown();
    }

    public boolean shouldShowPrompt()
    {
        SettingsEvent settings = SessionManager.peekInstance().getSettings();

        // Requires settings, force-identify switched on, and the conditions checked by
        // isFallbackAvailable, which reads the same settings again.
        return settings != null && settings.settings.shouldForceIdentify() && isFallbackAvailable();
    }

    public void setCompany(@NonNull Company company)
    {
        this.company = company;
    }

    public List<Operator> getActiveOperators()
    {
        return activeOperators;
    }

    public void setEmail(@NonNull String email)
    {
        this.email = email;

        this.getStorageData().dismissAlert();
    }

    public void mergeData(@NonNull JsonObject newData)
    {
        // Created lazily so that a first merge works on a session that has no data.
        if (this.data == null)
            this.data = new JsonObject();

        for (Map.Entry<String, JsonElement> entry : newData.entrySet())
            this.data.add(entry.getKey(), entry.getValue());
    }

    public void updateSegments(@NonNull List<String> newSegments, boolean override)
    {
        // Override keeps the caller's list object itself, so later appends write into that list;
        // the null branch copies instead. For example, [a] plus [b] gives [a, b] without override
        // and [b] with it.
        if (override)
            this.segments = newSegments;
        else if (this.segments == null)
            this.segments = new ArrayList<>(newSegments);
        else
            this.segments.addAll(newSegments);
    }

    public void setLastAvailable(@NonNull Date lastAvailable)
    {
        this.lastAvailable = lastAvailable;
    }

    public void setUsersAvailable(boolean available)
    {
        this.usersAvailable = available;
    }

    public void updateStatus(@NonNull SessionStatusUpdate status)
    {
        switch (status)
        {
            case DEFAULT:
                // Only DEFAULT resets the compose sync state; every other value goes straight to
                // the scenario call below.
                this.sync.resetCompose();
                break;
        }

        // Takes the first element in list order, without the sort used by getOldestOperator; null
        // when there are no operators.
        Operator oldestOperator = activeOperators == null || activeOperators.isEmpty()
                ? null : activeOperators.get(0);

        this.storage.showScenario(status, oldestOperator);
    }

    //endregion
}
