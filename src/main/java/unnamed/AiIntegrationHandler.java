/*
 * Turns AI-integration events into screen state and one-shot effects. handleEvent splits its input
 * into user actions, which emit effects through the CommandSink, and a loaded-data event, which
 * rebuilds the sink's state as a toolbar, a notice and a list of option cards. The currentUser
 * field links the two paths: it stays null until the first usable load, and source actions report
 * analytics only after it is set. Any event subtype the branches do not name throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class AiIntegrationHandler extends BaseStore {
    public final AiResolver resolver;
    /**
     * Set by the first usable AiLoadedEvent and replaced on each later one; while it is null,
     * action analytics are skipped and the next load counts as the first.
     */
    public UserInfo currentUser;
    public final AnalyticsTracker analytics;

    public AiIntegrationHandler(CoroutineScopeHolder globalScope, AppStartupTracker handler, AiResolver resolver, AnalyticsTracker analytics) {
        super(globalScope, handler);
        this.resolver = resolver;
        this.analytics = analytics;
    }

    @Override
    public final void handleEvent(CommandSink commandSink, Object obj) {
        AiEvent aiEvent = (AiEvent) obj;

        boolean isAction = aiEvent instanceof AiAction;

        AnalyticsTracker analytics = this.analytics;
        if (isAction) {
            AiAction action = (AiAction) aiEvent;

            if (action instanceof ResetAction) {
                commandSink.emit(new AiEffect[]{new DismissEffect()});
            } else if (action instanceof ShowAction) {
                commandSink.emit(new AiEffect[]{new TrackEffect(analytics)});
            } else if (action instanceof SourceHolder7) {
                // A source action first records which button was pressed and then emits the effect
                // for that button; the analytics step is skipped while no user is known, but the
                // effect is still emitted.
                AiSource aiSource = ((SourceHolder7) action).source;
                UserInfo currentUser = this.currentUser;
                if (currentUser != null) {
                    EventKind kind;
                    if (aiSource instanceof OpenDirectory) {
                        kind = EventKind.OpenDirectory;
                    } else if (aiSource instanceof CopyLink) {
                        kind = EventKind.CopyLink;
                    } else {
                        if (!(aiSource instanceof CopyPrompt)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        kind = EventKind.CopyPrompt;
                    }
                    AnalyticsEvent2 event = new AnalyticsEvent2(analytics, kind);
                    dispatch(new EventEffect(event, currentUser, 0));
                }
                if (aiSource instanceof OpenDirectory) {
                    String url = ((OpenDirectory) aiSource).url;
                    // Opening a directory hands the source URL to a NameHolder effect, while both
                    // copy sources below emit the same TextHolder3 effect and differ only in the
                    // text: the link URL or the prompt.
                    commandSink.emit(new AiEffect[]{new NameHolder(url)});
                } else if (aiSource instanceof CopyLink) {
                    String link = ((CopyLink) aiSource).url;
                    commandSink.emit(new AiEffect[]{new TextHolder3(link)});
                } else {
                    if (!(aiSource instanceof CopyPrompt)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String prompt = ((CopyPrompt) aiSource).prompt;
                    commandSink.emit(new AiEffect[]{new TextHolder3(prompt)});
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (aiEvent instanceof AiLoadedEvent) {
            AiLoadedEvent aiLoadedEvent = (AiLoadedEvent) aiEvent;

            if (aiLoadedEvent instanceof AiLoadedEvent) {
                AiResponse aiResponse = aiLoadedEvent.response;
                UserInfo userInfo = aiLoadedEvent.user;
                String url = aiLoadedEvent.url;
                // Without a response or a URL nothing can be shown, so the screen is dismissed and
                // currentUser keeps its old value.
                if (aiResponse == null || url == null) {
                    commandSink.emit(new AiEffect[]{new DismissEffect()});
                } else {
                    String title = aiResponse.title;
                    // Only the first usable load dispatches the shown event; currentUser is
                    // assigned right after, so a later load with a different user does not report
                    // it again.
                    if (this.currentUser == null) {
                        AnalyticsEvent6 shownEvent = new AnalyticsEvent6(analytics, 13);
                        dispatch(new EventEffect(shownEvent, userInfo, 0));
                    }
                    this.currentUser = userInfo;
                    AiViewState viewState = (AiViewState) commandSink.state;
                    Notice notice = aiLoadedEvent.notice;

                    AiResolver aiResolver = this.resolver;
                    Toolbar2 toolbar = new Toolbar2(new StringSource(title));
                    int ordinal = aiResponse.kind.ordinal();
                    List list;
                    // Kinds with ordinal 0 or 1 get two cards (directory, then sign-in) whose
                    // texts are formatted with the response title; ordinal 2 gets three cards
                    // (copy URL, custom connector, sign-in); any other ordinal throws.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The copy-URL card shows and copies the event's url, not aiResponse.url;
                        // the custom-connector card gets a copy-prompt button only when
                        // aiResponse.prompt is non-null, so a null prompt yields a card with no
                        // button.
                        list = Arrays.asList(new OptionSpec[]{new OptionSpec(AiResolver.sectionTitle(1), new StringResource(R.string.ai_integration_copy_url_title), new StringResource(R.string.ai_integration_copy_url_description), new StringSource(url), new ActionSpec(new AppButtonState(new StringResource(R.string.ai_integration_copy_link), 0, null, 6), new CopyLink(url)), null), new OptionSpec(AiResolver.sectionTitle(2), new StringResource(R.string.ai_integration_custom_connector_title), new StringResource(R.string.ai_integration_custom_connector_description), null, null, aiResponse.prompt != null ? new ActionSpec(new AppButtonState(new StringResource(R.string.ai_integration_copy_prompt_action), 0, null, 6), new CopyPrompt(aiResponse.prompt)) : null), new OptionSpec(AiResolver.sectionTitle(3), new StringResource(R.string.ai_integration_sign_in_title), new StringResource(R.string.ai_integration_sign_in_description_other), null, null, null)});
                    } else {
                        // The directory card gets its open button only when aiResponse.url is
                        // non-null; the sign-in card never has a button.
                        list = Arrays.asList(new OptionSpec[]{new OptionSpec(AiResolver.sectionTitle(1), new StringSource(aiResolver.resources.getString2(R.string.ai_integration_open_byair_title_arg, title)), new StringResource(R.string.ai_integration_directory_description), null, aiResponse.url != null ? new ActionSpec(new AppButtonState(new StringSource(aiResolver.resources.getString2(R.string.ai_integration_open_in_action_arg, title)), R.drawable.ic_svg_arrow_45, null, 4), new OpenDirectory(aiResponse.url)) : null, null), new OptionSpec(AiResolver.sectionTitle(2), new StringResource(R.string.ai_integration_sign_in_title), new StringSource(aiResolver.resources.getString2(R.string.ai_integration_sign_in_description_arg, title)), null, null, null)});
                    }
                    // The whole state is replaced rather than edited, so the previous option list
                    // is dropped on every usable load.
                    commandSink.state = new AiViewState(toolbar, notice, list);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
