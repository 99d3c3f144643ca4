/*
 * Builds a debug dialog whose text fields, two spinners and buttons each drive one call on the
 * Crisp SDK facade, so the SDK's user, session, event, helpdesk and message features can be tried
 * by hand. onCreate applies the dialog theme and opens a static shared preferences handle once per
 * process. onCreateView inflates the layout, caches every input and wires each button to a small
 * click handler that delegates to a private action method. Spinner choices are cached in fields by
 * onItemSelected and read later by setCompany and sendEvent. Event metadata builds up over several
 * addEventData calls in a map that sendEvent drains and clears, and a token id generated by
 * setTokenId is stored so onCreateView can refill it.
 */
package im.crisp.client.internal.gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import im.crisp.client.R;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.data.Company;
import im.crisp.client.external.data.Employment;
import im.crisp.client.external.data.Geolocation;
import im.crisp.client.external.data.SessionEvent;
import im.crisp.client.external.data.message.content.AnimationContent;
import im.crisp.client.external.data.message.content.AudioContent;
import im.crisp.client.external.data.message.content.CarouselContent;
import im.crisp.client.external.data.message.content.FieldContent;
import im.crisp.client.external.data.message.content.FileContent;
import im.crisp.client.external.data.message.content.PickerContent;
import im.crisp.client.external.data.message.content.TextContent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The fragment is its own OnItemSelectedListener, so both spinners report to one onItemSelected,
 * which tells them apart by comparing the parent view with the cached spinner fields.
 */
public class DebugDialogFragment extends DialogFragment implements AdapterView.OnItemSelectedListener {
    /**
     * The file name also serves as the prefix of TOKEN_ID_KEY, so the key is this name followed by
     * ".TOKEN_ID".
     */
    private static final String PREFERENCES_NAME = "im.crisp.client.DEBUG_PREFERENCES";
    private static final String TOKEN_ID_KEY = PREFERENCES_NAME + ".TOKEN_ID";
    /**
     * Left null if its URL fails to parse in the static block below, in which case the company
     * list holds null at that index.
     */
    private static Company crispCompany;
    private static Company googleCompany;
    /**
     * Indexed directly by spinner position in onItemSelected, so its order and size must match the
     * entries of the company spinner's array resource.
     */
    private static final List<Company> companies;
    /**
     * Also indexed by spinner position, so the ten colors must appear in the same order as the
     * event color array resource; for example position 0 selects BLACK and position 9 selects
     * YELLOW.
     */
    private static final List<SessionEvent.Color> eventColors = Arrays.asList(SessionEvent.Color.BLACK,
            SessionEvent.Color.BLUE,
            SessionEvent.Color.BROWN,
            SessionEvent.Color.GREEN,
            SessionEvent.Color.GREY,
            SessionEvent.Color.ORANGE,
            SessionEvent.Color.PINK,
            SessionEvent.Color.PURPLE,
            SessionEvent.Color.RED,
            SessionEvent.Color.YELLOW);

    /**
     * Static, so the handle opened with the context of the first instance to reach onCreate is
     * reused by every later instance; onCreateView, setTokenId and resetTokenId all assume it is
     * already set.
     */
    private static SharedPreferences preferences;

    static {
        // Each sample company has its own try block, so a URL that fails to parse for one still
        // lets the other be built.
        try {
            crispCompany = new Company("Crisp", new URL("https://crisp.chat/en/"), "Give your customer experience a human touch", new Employment("CTO", "Software Engineer"), new Geolocation("Nantes", "FR"));
        } catch (MalformedURLException e) {
            // The exception is logged and swallowed, so class initialization still completes and
            // the field stays null.
            Crisp.logException("Crisp", e);
        }
        try {
            googleCompany = new Company("Google", new URL("https://www.google.com/"), "I'm Feeling Lucky", new Employment("CEO", "Earth owner"), new Geolocation("Palo Alto", "US"));
        } catch (MalformedURLException e) {
            Crisp.logException("Crisp", e);
        }
        // Built after both try blocks, so the list always has exactly two entries, even when one
        // of them is null.
        companies = Arrays.asList(crispCompany, googleCompany);
    }

    /**
     * Every view field is assigned in onCreateView and is null before it runs; the action methods
     * dereference them without checks, so they are only called from the buttons bound there.
     */
    private AppCompatEditText avatarInput;
    private AppCompatEditText helpdeskArticleCategoryInput;
    private AppCompatEditText helpdeskArticleLocaleInput;
    private AppCompatEditText helpdeskArticleTitleInput;
    private AppCompatEditText helpdeskArticleIdInput;
    private AppCompatEditText botScenarioInput;
    private AppCompatEditText websiteInput;
    private AppCompatEditText mailInput;
    private AppCompatEditText nicknameInput;
    private AppCompatEditText phoneInput;
    private AppCompatEditText segmentInput;
    private AppCompatEditText sessionDataKeyInput;
    private AppCompatEditText sessionDataValueInput;
    private AppCompatEditText eventKeyInput;
    private AppCompatEditText eventValueInput;
    private AppCompatEditText eventNameInput;
    /**
     * Written as well as read: setTokenId fills it with a generated id and resetTokenId empties
     * it.
     */
    private AppCompatEditText tokenIdInput;
    /**
     * Kept as fields so onItemSelected can match the reporting AdapterView against them.
     */
    private AppCompatSpinner companySpinner;
    private AppCompatSpinner eventColorSpinner;

    /**
     * Staged event metadata: created by addEventData on the first valid pair, holding one value
     * per key, with later adds for the same key replacing earlier ones, and reset to null by
     * sendEvent after a push.
     */
    private HashMap<String, Object> eventData;

    /**
     * Null until the company spinner reports a selection; setCompany refuses to act while it is
     * null.
     */
    private Company selectedCompany;
    /**
     * Null until the color spinner reports a selection; sendEvent refuses to push an event while
     * it is null.
     */
    private SessionEvent.Color eventColor;

    /**
     * Returns a fresh instance with no arguments bundle; all state comes from static fields and
     * the views built in onCreateView.
     */
    public static DebugDialogFragment newInstance() {
        return new DebugDialogFragment();
    }

    /**
     * Each click handler has the View.OnClickListener shape so onCreateView can bind it as a
     * method reference; the View argument is ignored and the work is done by the matching action
     * method.
     */
    private void onSearchHelpdeskClick(View view) {
        searchHelpdesk();
    }

    private void onOpenHelpdeskArticleClick(View view) {
        openHelpdeskArticle();
    }

    private void onSetSegmentClick(View view) {
        setSegment();
    }

    private void onShowChatSessionClick(View view) {
        showChatSession();
    }

    private void onResetChatSessionClick(View view) {
        resetChatSession();
    }

    private void onSetAvatarClick(View view) {
        setAvatar();
    }

    private void onSetCompanyClick(View view) {
        setCompany();
    }

    private void onSetNicknameClick(View view) {
        setNickname();
    }

    private void onSetMailClick(View view) {
        setMail();
    }

    private void onSetPhoneClick(View view) {
        setPhone();
    }

    private void onSendTestMessagesClick(View view) {
        sendTestMessages();
    }

    private void onRunBotScenarioClick(View view) {
        runBotScenario();
    }

    private void onSetWebsiteClick(View view) {
        setWebsite();
    }

    private void onSetTokenIdClick(View view) {
        setTokenId();
    }

    private void onResetTokenIdClick(View view) {
        resetTokenId();
    }

    private void onSetSessionDataClick(View view) {
        setSessionData();
    }

    private void onAddEventDataClick(View view) {
        addEventData();
    }

    private void onSendEventClick(View view) {
        sendEvent();
    }

    /**
     * Passes one sample of each imported content class to Crisp.showMessage, in a fixed order:
     * text, GIF animation, audio, PDF file, a two-card carousel, a text field and a two-choice
     * picker. Nothing is shown, not even the toast, when getContext returns null because the
     * fragment is detached.
     */
    private void sendTestMessages() {
        Context context = getContext();
        if (context != null) {
            Crisp.showMessage(new TextContent("This is a local text"));
            Crisp.showMessage(AnimationContent.gif("https://media0.giphy.com/media/Pt4ARBAFoiTRuIEWkZ/100.gif"));
            Crisp.showMessage(new AudioContent("https://storage.crisp.chat/users/upload/session/313b0ea3ef96b200/audio1727961399065_1x1cbad.mp3", "audio/mp3", 7));
            Crisp.showMessage(new FileContent("test_pdf.pdf", "https://ec-bievres.ac-versailles.fr/IMG/pdf/test_pdf.pdf", "application/pdf"));

            // Each carousel card is a Target built from a title, a description and two link
            // actions; the image is set on the builder, so it has to happen before the build()
            // calls in the carousel below.
            CarouselContent.Target.Action targetAction1 = new CarouselContent.Target.Action("Android", "https://store.google.com/category/phones");
            CarouselContent.Target.Action targetAction2 = new CarouselContent.Target.Action("iOS", "https://www.apple.com/iphone/");
            CarouselContent.Target.Builder targetBuilder = new CarouselContent.Target.Builder("This is a local target for users", "This is a local desc. for users", Arrays.asList(targetAction1, targetAction2));
            targetBuilder.setImage("https://www.apple.com/v/iphone/compare/ah/images/overview/compare_iphone16_pro_max_black_titanium__dxz0z3mdtp26_large.jpg");

            CarouselContent.Target.Action targetAction3 = new CarouselContent.Target.Action("Android", "https://developer.android.com/");
            CarouselContent.Target.Action targetAction4 = new CarouselContent.Target.Action("iOS", "https://developer.apple.com/");
            CarouselContent.Target.Builder targetBuilder2 = new CarouselContent.Target.Builder("This is a local target for devs", "This is a local desc. for devs", Arrays.asList(targetAction3, targetAction4));
            targetBuilder2.setImage("https://cdn.icons.example/macos/512/xcode-2020-11-11.png");

            Crisp.showMessage(new CarouselContent("This is a local carousel", Arrays.asList(targetBuilder.build(), targetBuilder2.build())));
            Crisp.showMessage(new FieldContent.Builder("localfield", "This is a local field", "Write what yo want...").build());

            // The two picker choices use different action types, FRAME for the first and LINK for
            // the second; icon and action are set on each builder before build() is called.
            PickerContent.Choice.Action choiceAction1 = new PickerContent.Choice.Action(PickerContent.Choice.Action.Type.FRAME, "https://developer.android.com/");
            PickerContent.Choice.Builder choiceBuilder1 = new PickerContent.Choice.Builder("android", "Android");
            choiceBuilder1.setIcon("\uD83E\uDD16");
            choiceBuilder1.setAction(choiceAction1);

            PickerContent.Choice.Action choiceAction2 = new PickerContent.Choice.Action(PickerContent.Choice.Action.Type.LINK, "https://developer.apple.com/");
            PickerContent.Choice.Builder choiceBuilder2 = new PickerContent.Choice.Builder("ios", "iOS");
            choiceBuilder2.setIcon("\uD83C\uDF4E");
            choiceBuilder2.setAction(choiceAction2);

            Crisp.showMessage(new PickerContent.Builder("localpicker", "This is a local picker", Arrays.asList(choiceBuilder1.build(), choiceBuilder2.build())).build());

            // The toast is reached only after every showMessage call has returned.
            Toast.makeText(context, "Messages shown", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * setStyle runs before the Dialog is created, since DialogFragment reads the style when it
     * builds its Dialog; requireContext is valid here because onCreate runs after the fragment is
     * attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.Theme_Crisp_SDK_Dialog_Debug);

        if (preferences == null) {
            preferences = requireContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * Inflates the layout without attaching it, gives each spinner an adapter from an array
     * resource, registers this fragment for selections, restores the stored token id, caches every
     * input and binds each button. getDialog and its window are passed through requireNonNull, so
     * a NullPointerException is thrown if the fragment is not shown as a dialog.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Request the window without any title
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.crisp_sdk_fragment_dialog_debug, container, false);

        Context context = requireContext();

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.crisp_sdk_debug_companies, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        companySpinner = view.findViewById(R.id.crisp_sdk_spinner_company);
        companySpinner.setAdapter(adapter);
        companySpinner.setOnItemSelectedListener(this);

        // The adapter variable is reused for the color spinner; the company spinner keeps the
        // first adapter it was given.
        adapter = ArrayAdapter.createFromResource(context, R.array.crisp_sdk_debug_event_colors, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        eventColorSpinner = view.findViewById(R.id.crisp_sdk_spinner_event_color);
        eventColorSpinner.setAdapter(adapter);
        eventColorSpinner.setOnItemSelectedListener(this);

        websiteInput = view.findViewById(R.id.crisp_sdk_text_website);

        tokenIdInput = view.findViewById(R.id.crisp_sdk_text_token_id);
        // getString returns null when no token has been stored, which leaves the field empty; only
        // ids generated by setTokenId are ever written under this key.
        String tokenID = preferences.getString(TOKEN_ID_KEY, null);
        tokenIdInput.setText(tokenID);

        helpdeskArticleIdInput = view.findViewById(R.id.crisp_sdk_text_helpdesk_article_id);
        helpdeskArticleLocaleInput = view.findViewById(R.id.crisp_sdk_text_helpdesk_article_locale);
        helpdeskArticleCategoryInput = view.findViewById(R.id.crisp_sdk_text_helpdesk_article_category);
        helpdeskArticleTitleInput = view.findViewById(R.id.crisp_sdk_text_helpdesk_article_title);
        botScenarioInput = view.findViewById(R.id.crisp_sdk_text_bot_scenario);
        sessionDataKeyInput = view.findViewById(R.id.crisp_sdk_text_session_data_key);
        sessionDataValueInput = view.findViewById(R.id.crisp_sdk_text_session_data_value);
        eventNameInput = view.findViewById(R.id.crisp_sdk_text_event_name);
        eventKeyInput = view.findViewById(R.id.crisp_sdk_text_event_key);
        eventValueInput = view.findViewById(R.id.crisp_sdk_text_event_value);
        segmentInput = view.findViewById(R.id.crisp_sdk_text_segment);
        avatarInput = view.findViewById(R.id.crisp_sdk_text_avatar);
        mailInput = view.findViewById(R.id.crisp_sdk_text_mail);
        nicknameInput = view.findViewById(R.id.crisp_sdk_text_nickname);
        phoneInput = view.findViewById(R.id.crisp_sdk_text_phone);

        // The result of each findViewById is dereferenced at once, so every button id must exist
        // in the inflated layout.
        view.findViewById(R.id.crisp_sdk_button_helpdesk_search).setOnClickListener(this::onSearchHelpdeskClick);
        view.findViewById(R.id.crisp_sdk_button_helpdesk_article).setOnClickListener(this::onOpenHelpdeskArticleClick);
        view.findViewById(R.id.crisp_sdk_button_message_show).setOnClickListener(this::onSendTestMessagesClick);
        view.findViewById(R.id.crisp_sdk_button_bot_scenario_run).setOnClickListener(this::onRunBotScenarioClick);
        view.findViewById(R.id.crisp_sdk_button_website_set).setOnClickListener(this::onSetWebsiteClick);
        view.findViewById(R.id.crisp_sdk_button_set_token_id).setOnClickListener(this::onSetTokenIdClick);
        view.findViewById(R.id.crisp_sdk_button_reset_token_id).setOnClickListener(this::onResetTokenIdClick);
        view.findViewById(R.id.crisp_sdk_button_set_session_data).setOnClickListener(this::onSetSessionDataClick);
        view.findViewById(R.id.crisp_sdk_button_add_event_data).setOnClickListener(this::onAddEventDataClick);
        view.findViewById(R.id.crisp_sdk_button_set_event).setOnClickListener(this::onSendEventClick);
        view.findViewById(R.id.crisp_sdk_button_set_segment).setOnClickListener(this::onSetSegmentClick);
        view.findViewById(R.id.crisp_sdk_button_get_session).setOnClickListener(this::onShowChatSessionClick);
        view.findViewById(R.id.crisp_sdk_button_reset_session).setOnClickListener(this::onResetChatSessionClick);
        view.findViewById(R.id.crisp_sdk_button_avatar_set).setOnClickListener(this::onSetAvatarClick);
        view.findViewById(R.id.crisp_sdk_button_set_company).setOnClickListener(this::onSetCompanyClick);
        view.findViewById(R.id.crisp_sdk_button_nickname_set).setOnClickListener(this::onSetNicknameClick);
        view.findViewById(R.id.crisp_sdk_button_mail_set).setOnClickListener(this::onSetMailClick);
        view.findViewById(R.id.crisp_sdk_button_phone_set).setOnClickListener(this::onSetPhoneClick);

        return view;
    }

    /**
     * The parent is compared to each cached spinner and position picks the entry from the matching
     * static list; for example position 1 on the company spinner selects the second sample
     * company, and position 2 on the color spinner sets eventColor to BROWN.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.equals(companySpinner)) {
            selectedCompany = companies.get(position);
        }
        if (parent.equals(eventColorSpinner)) {
            eventColor = eventColors.get(position);
        }
    }

    /**
     * Does nothing, so the last cached selection stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Stages one key/value pair for the next sendEvent and sends nothing itself. A blank key or
     * value shows a toast and returns with the map and both fields unchanged.
     */
    private void addEventData() {
        Context context = getContext();
        if (context != null) {
            String eventMetaKey = null;
            Editable eventMetaKeyText = eventKeyInput.getText();
            if (eventMetaKeyText != null && eventMetaKeyText.length() > 0) {
                eventMetaKey = eventMetaKeyText.toString();
            }
            String eventMetaValue = null;
            Editable eventMetaValueText = eventValueInput.getText();
            if (eventMetaValueText != null && eventMetaValueText.length() > 0) {
                eventMetaValue = eventMetaValueText.toString();
            }
            if (eventMetaKey == null || eventMetaValue == null) {
                Toast.makeText(context, "Event data key and/or value empty", Toast.LENGTH_SHORT).show();
                return;
            }
            // The initial capacity of 1 only sizes the map; it grows as more keys are staged.
            if (eventData == null) {
                eventData = new HashMap<>(1);
            }
            // Store as an int when possible, else as a boolean or a plain string
            try {
                // The order of the checks decides the stored type: "42" becomes Integer 42; "TRUE"
                // or "false" become Booleans because the match ignores case; "4.5" and
                // "3000000000", which is beyond int range, both fail parseInt and are kept as
                // Strings.
                int intInfo = Integer.parseInt(eventMetaValue);
                eventData.put(eventMetaKey, intInfo);
            } catch (NumberFormatException e) {
                if ("true".equalsIgnoreCase(eventMetaValue)) {
                    eventData.put(eventMetaKey, true);
                } else if ("false".equalsIgnoreCase(eventMetaValue)) {
                    eventData.put(eventMetaKey, false);
                } else {
                    eventData.put(eventMetaKey, eventMetaValue);
                }
            }
            Toast.makeText(context, "Event data set(" + eventMetaKey + ", " + eventMetaValue + ")", Toast.LENGTH_SHORT).show();
            // The inputs are cleared only after a pair is stored, so a rejected attempt keeps what
            // was typed.
            eventKeyInput.setText(null);
            eventValueInput.setText(null);
        }
    }

    /**
     * Reads the current session identifier from the SDK and only displays it in a toast; nothing
     * is changed.
     */
    private void showChatSession() {
        Context context = getContext();
        if (context != null) {
            String sessionId = Crisp.getSessionIdentifier(context);
            String msg = "Get Chat Session " + sessionId;
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the four fields as raw strings, empty ones included; the SDK call takes the title
     * before the category, the reverse of the order the fields are read here. requireContext
     * throws if the fragment is detached.
     */
    private void openHelpdeskArticle() {
        String helpdeskArticleId = helpdeskArticleIdInput.getText().toString();
        String helpdeskArticleLocale = helpdeskArticleLocaleInput.getText().toString();
        String helpdeskArticleCategory = helpdeskArticleCategoryInput.getText().toString();
        String helpdeskArticleTitle = helpdeskArticleTitleInput.getText().toString();

        Crisp.openHelpdeskArticle(requireContext(), helpdeskArticleId, helpdeskArticleLocale, helpdeskArticleTitle, helpdeskArticleCategory);
    }

    /**
     * The toast is shown before the reset call, and the SDK receives the application context
     * rather than the fragment's.
     */
    private void resetChatSession() {
        Context context = getContext();
        if (context != null) {
            String msg = "Reset Chat Session";
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            Crisp.resetChatSession(context.getApplicationContext());
        }
    }

    /**
     * Clears the field, removes the stored id, then clears the SDK token, so a later onCreateView
     * shows an empty token field.
     */
    private void resetTokenId() {
        Context context = getContext();
        if (context != null) {
            tokenIdInput.setText(null);
            preferences.edit().remove(TOKEN_ID_KEY).apply();
            Crisp.setTokenID(context, null);
            Toast.makeText(context, "Token reset", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the field text as the scenario namespace with no toast or context check; an empty
     * field still sends an empty string, and the call is skipped only when the Editable itself is
     * null.
     */
    private void runBotScenario() {
        Editable scenarioNamespace = botScenarioInput.getText();
        String scenarioNamespaceValue = null;
        if (scenarioNamespace != null) {
            scenarioNamespaceValue = scenarioNamespace.toString();
        }
        if (scenarioNamespaceValue != null) {
            Crisp.runBotScenario(scenarioNamespaceValue);
        }
    }

    /**
     * Uses requireContext, which throws when the fragment is detached, instead of the getContext
     * null guard used elsewhere.
     */
    private void searchHelpdesk() {
        Crisp.searchHelpdesk(requireContext());
    }

    /**
     * The boolean result of Crisp.setUserAvatar decides success; on failure the avatar error
     * string is set on the field and the method returns early.
     */
    private void setAvatar() {
        Context context = getContext();
        if (context != null) {
            Editable avatarURL = avatarInput.getText();
            String avatarURLValue = null;
            if (avatarURL != null) {
                avatarURLValue = avatarURL.toString();
            }
            // Short-circuit order matters: a null Editable skips the SDK call entirely, and
            // otherwise a false return from the SDK is what marks the field with the error.
            if (avatarURL == null || !Crisp.setUserAvatar(avatarURLValue)) {
                avatarInput.setError(getString(R.string.crisp_sdk_debug_avatar_error));
                return;
            }
            Crisp.setUserAvatar(avatarURLValue);
            avatarInput.setError(null);
            Toast.makeText(context, "Avatar set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when a company was passed to the SDK, with no toast in that case. A null
     * selectedCompany, including the null entry left when a sample URL fails to parse, gives the
     * cancel toast and returns false.
     */
    private boolean setCompany() {
        Context context = getContext();
        if (context != null) {
            if (selectedCompany != null) {
                Crisp.setUserCompany(selectedCompany);
                return true;
            } else {
                Toast.makeText(context, "No company selected, cancel", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * Needs a non-empty name and a cached color. It copies each staged entry into the event
     * through the setter that matches the value's runtime type, pushes the event, clears the name
     * field and drops the staged map, so the next event starts with no data while the chosen color
     * stays.
     */
    private void sendEvent() {
        Context context = getContext();
        if (context != null) {
            String eventNameValue = null;
            Editable eventName = eventNameInput.getText();
            if (eventName != null && eventName.length() > 0) {
                eventNameValue = eventName.toString();
            }
            if (eventNameValue != null && eventColor != null) {
                SessionEvent event = new SessionEvent(eventNameValue, eventColor);
                if (eventData != null) {
                    // HashMap iteration order is unspecified, so entries are copied into the event
                    // in no fixed order.
                    for (Map.Entry<String, Object> dataEntry : eventData.entrySet()) {
                        Object dataValue = dataEntry.getValue();
                        if (dataValue instanceof Integer) {
                            event.setInt(dataEntry.getKey(), (Integer) dataValue);
                        } else if (dataValue instanceof Boolean) {
                            event.setBool(dataEntry.getKey(), (Boolean) dataValue);
                        } else {
                            // The cast holds because addEventData only ever stores Integer,
                            // Boolean or String values.
                            event.setString(dataEntry.getKey(), (String) dataValue);
                        }
                    }
                }
                Crisp.pushSessionEvent(event);
                Toast.makeText(context, "Event set", Toast.LENGTH_SHORT).show();
                eventNameInput.setText(null);
                eventData = null;
            } else {
                // On this path the staged data and the typed name are both kept for another
                // attempt.
                Toast.makeText(context, "Empty event name and/or color", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Validation is left to Crisp.setUserEmail: a false return, or a null Editable, sets the mail
     * error on the field and returns before the success toast.
     */
    private void setMail() {
        Context context = getContext();
        if (context != null) {
            Editable mail = mailInput.getText();
            String mailValue = null;
            if (mail != null) {
                mailValue = mail.toString();
            }
            if (mail == null || !Crisp.setUserEmail(mailValue)) {
                mailInput.setError(getString(R.string.crisp_sdk_debug_mail_error));
                return;
            }
            mailInput.setError(null);
            Toast.makeText(context, "Mail set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No result is checked here: any non-null text, an empty one included, is sent to the SDK and
     * reported as set, and the error shows only when the Editable is null.
     */
    private void setNickname() {
        Context context = getContext();
        if (context != null) {
            Editable nickname = nicknameInput.getText();
            String nicknameValue = null;
            if (nickname != null) {
                nicknameValue = nickname.toString();
            }
            if (nickname != null) {
                Crisp.setUserNickname(nicknameValue);
                nicknameInput.setError(null);
                Toast.makeText(context, "Nickname set", Toast.LENGTH_SHORT).show();
            } else {
                nicknameInput.setError(getString(R.string.crisp_sdk_debug_nickname_error));
            }
        }
    }

    /**
     * Same pattern as setMail, with Crisp.setUserPhone's boolean result deciding between the phone
     * error and the success toast.
     */
    private void setPhone() {
        Context context = getContext();
        if (context != null) {
            Editable phone = phoneInput.getText();
            String phoneValue = null;
            if (phone != null) {
                phoneValue = phone.toString();
            }
            if (phone == null || !Crisp.setUserPhone(phoneValue)) {
                phoneInput.setError(getString(R.string.crisp_sdk_debug_phone_error));
                return;
            }
            phoneInput.setError(null);
            Toast.makeText(context, "Phone set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like setNickname, any non-null text, even an empty one, is sent as the segment and reported
     * as set.
     */
    private void setSegment() {
        Context context = getContext();
        if (context != null) {
            Editable segment = segmentInput.getText();
            String segmentValue = null;
            if (segment != null) {
                segmentValue = segment.toString();
            }
            if (segment != null) {
                Crisp.setSessionSegment(segmentValue);
                segmentInput.setError(null);
                Toast.makeText(context, "Segment set", Toast.LENGTH_SHORT).show();
            } else {
                segmentInput.setError(getString(R.string.crisp_sdk_debug_segment_error));
            }
        }
    }

    /**
     * Sends right away instead of staging, choosing the setter with the same parse order as
     * addEventData: "7" goes to setSessionInt, "False" to setSessionBool with false, and "abc" to
     * setSessionString. Blank key or value shows a toast and sends nothing.
     */
    private void setSessionData() {
        Context context = getContext();
        if (context != null) {
            String metaKey = null;
            Editable sessionMetaKeyText = sessionDataKeyInput.getText();
            if (sessionMetaKeyText != null && sessionMetaKeyText.length() > 0) {
                metaKey = sessionMetaKeyText.toString();
            }
            String metaValue = null;
            Editable sessionMetaValueText = sessionDataValueInput.getText();
            if (sessionMetaValueText != null && sessionMetaValueText.length() > 0) {
                metaValue = sessionMetaValueText.toString();
            }

            if (metaKey == null || metaValue == null) {
                Toast.makeText(context, "Empty session data key and/or value", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                int intInfo = Integer.parseInt(metaValue);
                Crisp.setSessionInt(metaKey, intInfo);
            } catch (NumberFormatException e) {
                if ("true".equalsIgnoreCase(metaValue)) {
                    Crisp.setSessionBool(metaKey, true);
                } else if ("false".equalsIgnoreCase(metaValue)) {
                    Crisp.setSessionBool(metaKey, false);
                } else {
                    Crisp.setSessionString(metaKey, metaValue);
                }
            }
            Toast.makeText(context, "Session data set", Toast.LENGTH_SHORT).show();
            // The fields are cleared only after a value has been sent.
            sessionDataKeyInput.setText(null);
            sessionDataValueInput.setText(null);
        }
    }

    /**
     * A typed token is passed to the SDK as is but is not stored; an empty field gets a random
     * UUID that is shown in the field and stored, so the next onCreateView restores it. Either way
     * the SDK receives the token.
     */
    private void setTokenId() {
        Context context = getContext();
        if (context != null) {
            String tokenID = null;
            Editable tokenIDText = tokenIdInput.getText();
            if (tokenIDText != null && tokenIDText.length() > 0) {
                tokenID = tokenIDText.toString();
            }
            if (tokenID == null) {
                tokenID = UUID.randomUUID().toString();
                tokenIdInput.setText(tokenID);
                // apply writes to disk in the background, so the click does not block on storage.
                preferences.edit().putString(TOKEN_ID_KEY, tokenID).apply();
            }
            Crisp.setTokenID(context, tokenID);
            Toast.makeText(context, "Token set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reconfigures the SDK with the typed value using the application context; an empty field
     * passes an empty string, since only a null Editable sets the website error.
     */
    private void setWebsite() {
        Context context = getContext();
        if (context != null) {
            Editable website = websiteInput.getText();
            String websiteValue = null;
            if (website != null) {
                websiteValue = website.toString();
            }
            if (websiteValue == null) {
                websiteInput.setError(getString(R.string.crisp_sdk_debug_website_error));
                return;
            }
            Crisp.configure(context.getApplicationContext(), websiteValue);
            websiteInput.setError(null);
            Toast.makeText(context, "Website set", Toast.LENGTH_SHORT).show();
        }
    }
}
