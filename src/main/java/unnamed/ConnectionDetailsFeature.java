/*
 * Reduces the UI and result events of a connection-details screen into view state, effects and
 * commands. It keeps the loaded connection, user, revoke flag and title as mutable state between
 * events. A load result stores the connection and rebuilds the content, and a load with a null
 * connection closes the screen. RevokeConfirmed sets the revoking flag, re-renders and emits a
 * Revoke command for the connection id. RevokeFinished clears the flag, tracks analytics, and then
 * either closes the screen or re-renders and shows the error. emitContent builds a
 * ConnectionDetailsViewState from these fields and sets it on the sink.
 */
package unnamed;

import com.norraren.android.R;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.byair.features.connections.sub_features.details.store.commands.ConnectionDetailsStoreCommand;
import ru.obletro.domain.errors.ApiError;

public final class ConnectionDetailsFeature extends BaseStore
{
    /**
     * Null until the first load that carries a connection. emitContent renders nothing while it is
     * null, and its first non-null assignment triggers screen-open tracking.
     */
    public ConnectionInfo connection;
    /**
     * True from RevokeConfirmed until RevokeFinished. It blocks repeat confirmations and revoke
     * clicks, and it picks the button style.
     */
    public boolean revoking;
    /**
     * Holds the user from the last load and serves as the analytics subject. Revoke analytics are
     * skipped while it is null.
     */
    public UserInfo pendingAction;
    public final WrappedSource3 interactor;
    public final String connectionId;
    /**
     * Starts empty, then becomes the connection's name or the load's fallback title. The toolbar,
     * the header and the revoke-click effect all use it.
     */
    public String title;
    
    public ConnectionDetailsFeature(final StoreScope dispatcher, final AppStartupTracker startupTimer, final WrappedSource3 interactor, final String connectionId) {
        super(dispatcher, startupTimer);
        this.interactor = interactor;
        this.connectionId = connectionId;
        this.title = "";
    }
    
    @Override
    public final void reduce(final CommandSink commandSink, final Object o) {
        // An event must be a UiEvent or a ResultEvent. Any other type throws
        // NoWhenBranchMatchedException, and so do unknown subtypes of either.
        final DetailsEvent event = (DetailsEvent)o;
        if (!(event instanceof UiEvent)) {
            if (!(event instanceof ResultEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            final ResultEvent resultEvent = (ResultEvent)event;
            if (resultEvent instanceof ConnectionLoaded) {
                final ConnectionLoaded loaded = (ConnectionLoaded)resultEvent;
                final ConnectionInfo loadedConnection = loaded.connection;
                final UserInfo user = loaded.user;
                if (loadedConnection == null) {
                    // A load without a connection closes the screen and leaves all stored fields
                    // unchanged.
                    commandSink.emitEffects(new DetailsEffect[] { new CloseScreen() });
                    return;
                }
                // Track the screen opening only for the first loaded connection.
                if (this.connection == null) {
                    final AnalyticsEvent6 analyticsEvent6 = new AnalyticsEvent6(loadedConnection.provider, 10);
                    this.trackEvent(new AnalyticsRecord(analyticsEvent6, user, 0));
                }
                this.connection = loadedConnection;
                this.pendingAction = user;
                String name;
                // The connection's own name takes priority. For example, a null name with a
                // fallback title of X makes the title X.
                if ((name = loadedConnection.name) == null) {
                    name = loaded.fallbackTitle;
                }
                this.title = name;
                this.emitContent(commandSink);
            }
            else {
                if (!(resultEvent instanceof RevokeFinished)) {
                    throw new NoWhenBranchMatchedException();
                }
                final Outcome outcome = ((RevokeFinished)resultEvent).result;
                // The flag is cleared before any other step, so the re-rendered button and later
                // confirmations see the revoke as finished. This happens on both success and
                // failure.
                this.revoking = false;
                OutcomeFailure failure;
                // Only a failure supplies an error, so the analytics event records null on
                // success.
                if (outcome instanceof OutcomeFailure) {
                    failure = (OutcomeFailure)outcome;
                }
                else {
                    failure = null;
                }
                Throwable error;
                if (failure != null) {
                    error = failure.error;
                }
                else {
                    error = null;
                }
                final UserInfo pendingAction = this.pendingAction;
                // The revoke-finished analytics event needs a user, a connection and a provider.
                // If any of them is null, the event is dropped without notice.
                if (pendingAction != null) {
                    final ConnectionInfo connection = this.connection;
                    if (connection != null) {
                        final ConnectionProvider provider = connection.provider;
                        if (provider != null) {
                            final AnalyticsEvent4 analyticsEvent4 = new AnalyticsEvent4(provider, error);
                            this.trackEvent(new AnalyticsRecord(analyticsEvent4, pendingAction, 0));
                        }
                    }
                }
                if (outcome instanceof OutcomeSuccess) {
                    commandSink.emitEffects(new DetailsEffect[] { new CloseScreen() });
                    return;
                }
                // The outcome must be a success or a failure. Anything else throws
                // NoWhenBranchMatchedException.
                if (!(outcome instanceof OutcomeFailure)) {
                    throw new NoWhenBranchMatchedException();
                }
                final Throwable error2 = ((OutcomeFailure)outcome).error;
                ApiError apiError;
                if (error2 instanceof ApiError) {
                    apiError = (ApiError)error2;
                }
                else {
                    apiError = null;
                }
                // A missing connection counts as already revoked.
                if (apiError != null && apiError.code == 404) {
                    commandSink.emitEffects(new DetailsEffect[] { new CloseScreen() });
                    return;
                }
                // For any other failure the screen stays open. It is re-rendered with revoking
                // cleared, and the error effect follows.
                this.emitContent(commandSink);
                commandSink.emitEffects(new DetailsEffect[] { new ShowError(error2) });
            }
        }
        else {
            final UiEvent uiEvent = (UiEvent)event;
            if (uiEvent instanceof CloseClicked) {
                commandSink.emitEffects(new DetailsEffect[] { new CloseScreen() });
                return;
            }
            if (uiEvent instanceof RevokeClicked) {
                // When no revoke is running, the click emits a TextValue8 effect with the current
                // title. While a revoke runs, the click is ignored.
                if (!this.revoking) {
                    commandSink.emitEffects(new DetailsEffect[] { new TextValue8(this.title) });
                }
                return;
            }
            if (!(uiEvent instanceof RevokeConfirmed)) {
                throw new NoWhenBranchMatchedException();
            }
            // Repeat confirmations are ignored while a revoke runs, so one confirmation sends at
            // most one Revoke command.
            if (this.revoking) {
                return;
            }
            this.revoking = true;
            final UserInfo pendingAction2 = this.pendingAction;
            if (pendingAction2 != null) {
                final ConnectionInfo connection2 = this.connection;
                if (connection2 != null) {
                    final ConnectionProvider provider2 = connection2.provider;
                    if (provider2 != null) {
                        final AnalyticsEvent6 analyticsEvent5 = new AnalyticsEvent6(provider2, 12);
                        this.trackEvent(new AnalyticsRecord(analyticsEvent5, pendingAction2, 0));
                    }
                }
            }
            // The revoking state is rendered before the command is sent, so the button style
            // changes at once.
            this.emitContent(commandSink);
            commandSink.emitCommands(new ConnectionDetailsStoreCommand[] { new ConnectionDetailsStoreCommand.Revoke(this.connectionId) });
        }
    }
    
    /**
     * Builds the whole view state from the stored fields and replaces commandSink.state. It does
     * nothing until a connection has been loaded.
     */
    public final void emitContent(final CommandSink commandSink) {
        final ConnectionInfo connection = this.connection;
        if (connection == null) {
            return;
        }
        final ConnectionDetailsViewState currentState = (ConnectionDetailsViewState)commandSink.state;
        final String title = this.title;
        final boolean revoking = this.revoking;
        final WrappedSource3 interactor = this.interactor;
        final FormatBundle source = interactor.source;
        final StringSource stringSource = new StringSource(title);
        final Toolbar2 toolbar2 = new Toolbar2(stringSource);
        final ProviderHeader providerHeader = ProviderMapper.toHeader(connection.provider);
        final StringSource stringSource2 = new StringSource(title);
        final DetailsHeader detailsHeader = new DetailsHeader(providerHeader, stringSource2);
        final ZonedDateTime connectedAt = connection.connectedAt;
        // Each date row exists only when its timestamp is non-null, and listOfNotNull drops the
        // missing ones. So rows holds zero to two entries, with connected before last-used.
        DateRow lastUsedRow = null;
        DateRow connectedRow;
        if (connectedAt != null) {
            final StringResource stringResource = new StringResource(R.string.ai_integration_connected_label);
            final String formatted = source.formatter.format(DatePattern.DayMonthYear, connectedAt);
            final StringSource stringSource3 = new StringSource(formatted);
            connectedRow = new DateRow(stringResource, stringSource3);
        }
        else {
            connectedRow = null;
        }
        final ZonedDateTime lastUsedAt = connection.lastUsedAt;
        if (lastUsedAt != null) {
            final StringResource stringResource2 = new StringResource(R.string.ai_integration_last_used_label);
            final String formatted2 = source.formatter.format(DatePattern.DayMonthYear, lastUsedAt);
            final StringSource stringSource4 = new StringSource(formatted2);
            lastUsedRow = new DateRow(stringResource2, stringSource4);
        }
        final List rows = IntArrays.listOfNotNull(new DateRow[] { connectedRow, lastUsedRow });
        final StringResource stringResource3 = new StringResource(R.string.ai_integration_revoke_access_action);
        MapUtils mapUtils;
        // The button style depends on revoking: DefaultStyle while a revoke runs, UpdateStyle
        // otherwise.
        if (revoking) {
            mapUtils = DefaultStyle.INSTANCE;
        }
        else {
            mapUtils = UpdateStyle.INSTANCE;
        }
        final AppButtonState appButtonState = new AppButtonState(stringResource3, 0, mapUtils, 2);
        commandSink.state = new ConnectionDetailsViewState(toolbar2, detailsHeader, rows, appButtonState);
    }
}
