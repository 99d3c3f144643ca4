/*
 * Turns settings-tab intents and command results into screen state, commands and effects. reduce
 * dispatches on the event's type: location and export intents, ConfigInterface user actions, and
 * StoreResult outcomes. Each branch updates the mutable fields below and sends commands, effects
 * or analytics through the sink and trackEvents. Whenever a branch changes what the screen shows
 * it calls emitState, which rebuilds a complete SettingsState from every field through the
 * SettingsScreenFactory and stores it in the sink. dismissProfileBanner serves two dismiss
 * intents, and two one-way latches govern profile banners for the store's lifetime.
 */
package unnamed;

import android.location.Location;

import android.content.res.Resources;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;

import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsStoreCommand;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.settings.UserSettingsInfo;
import ru.obletro.domain.user.CurrencyInfo;
import ru.obletro.domain.user.UserAlertsInfo;
import ru.obletro.domain.user.UserFlightStatsInfo;
import ru.obletro.domain.user.UserMapStatsInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_tooltips.data.AppTooltip;

public final class SettingsTabsStore extends BaseAnalyticsViewModel {
    /**
     * Turns the store's fields into the SettingsState that emitState publishes.
     */
    public final SettingsScreenFactory stateMapper;
    public final Resources resources;
    public final NotificationPermissionChecker permissionChecker;

    /**
     * Written only by DataExportEnabled results.
     */
    public boolean isVisible;
    /**
     * Written only by ReferralEnabled results.
     */
    public boolean isEnabled;
    /**
     * Written only by CompensationsEnabledResult results.
     */
    public boolean isActive;
    /**
     * Null until the first ProfileDataResult. Branches treat a null profile differently:
     * ShareProfileStatsIntent, OpenEditIntent and item 13 take the non-paywall path,
     * ToggleProfileIntent shows the paywall, and SubscribeIntent does nothing.
     */
    public UserInfo profile;
    /**
     * Set from ProfileDataResult; emitState derives the Km flag and the currency from it, with
     * fallbacks when it is null.
     */
    public UserSettingsInfo subscriptionState;
    /**
     * Set from each ProfileDataResult's isEditProfileTooltipVisible value.
     */
    public boolean hasSubscription;
    /**
     * Set together with mapStats, and only when a StateAndFlag result succeeds.
     */
    public boolean isMapReady;
    /**
     * Changes together with tabData on a successful UserStatsResult: userStats from the first
     * result's wrapped data, tabData from the second value.
     */
    public UserMapStatsInfo userStats;
    public LocationFilter tabData;
    /**
     * Unwrapped from a successful StateAndFlag result; failures keep the previous value.
     */
    public UserFlightStatsInfo mapStats;
    /**
     * Last location from a LocationIntent; null until one arrives.
     */
    public Location location;
    /**
     * This field and alertsData come from ProfileDataResult's getShowError and getFooterCard and
     * are replaced on every such result.
     */
    public Notice settings;
    public Card alertsData;
    /**
     * Banner currently offered. Every successful ProfileBannerSlotLoaded before dismissal replaces
     * it, possibly with null. The banner click intents read it to pick which analytics event and
     * effect to send.
     */
    public ProfileBanner pendingProfile;
    /**
     * One-way latch set by dismissProfileBanner; nothing in this class clears it.
     */
    public boolean bannerDismissed;
    /**
     * One-way latch so the banner-shown analytics event fires for the first non-null banner only.
     */
    public boolean profileHandled;
    /**
     * True from an ExportUserDataIntent until the next ExportResult, whether that succeeds or
     * fails.
     */
    public boolean exporting;
    /**
     * Compensations count from the last successful UserAlertsLoaded; 0 before that.
     */
    public int count;
    /**
     * Mirrors the flag of the last FoldableExpandedResult.
     */
    public boolean resetPending;
    /**
     * Set by OpenSheetIntent and cleared by CloseSheetIntent or by a FoldableExpandedResult whose
     * flag is true.
     */
    public boolean sheetOpened;

    public SettingsTabsStore(CoroutineScope scope, AnalyticsTrackerUseCase tracker, SettingsScreenFactory stateMapper, Resources resources, NotificationPermissionChecker permissionChecker) {
        super(scope, tracker);
        this.stateMapper = stateMapper;
        this.resources = resources;
        this.permissionChecker = permissionChecker;
        // The three availability flags start true, so the first rendered state shows these parts
        // before any DataExportEnabled, ReferralEnabled or CompensationsEnabledResult result arrives.
        this.isVisible = true;
        this.isEnabled = true;
        this.isActive = true;
    }

    /**
     * Handles one event synchronously against the sink. Failure outcomes of StateAndFlag,
     * UserStatsResult and UserAlertsLoaded are dropped with no effect, so the previous values stay
     * on screen. Any event type or RequestResult subtype not listed here throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public void reduce(CommandSink ctx, Object event) {
        if (event instanceof LocationIntent) {
            this.location = ((LocationIntent) event).getLocation();
            emitState(ctx);

        } else if (event instanceof ExportUserDataIntent) {
            // Progress is rendered before the command is sent, so the state already shows it while
            // ExportUserData runs; the ExportResult branch turns it off.
            this.exporting = true;
            emitState(ctx);
            ctx.sendCommands(new SettingsTabsStoreCommand.ExportUserData(((ExportUserDataIntent) event).getValue()));

        } else if (event instanceof ConfigInterface) {
            ConfigInterface configInterface = (ConfigInterface) event;
            if (configInterface instanceof ShareStatsTooltipIntent) {
                // This intent and ShareProfileStatsIntent both mark the ShareProfileStats tooltip
                // as shown.
                ctx.sendCommands(new SettingsTabsStoreCommand.MarkTooltipShown(AppTooltip.ShareProfileStats));
                emitState(ctx);

            } else if (configInterface instanceof EditProfileTooltipIntent) {
                ctx.sendCommands(new SettingsTabsStoreCommand.MarkTooltipShown(AppTooltip.EditProfile));
                emitState(ctx);

            } else if (configInterface instanceof OpenSharePromptIntent) {
                ctx.sendEffects(new OpenShareEffect());

            } else if (configInterface instanceof OpenInviteIntent) {
                ctx.sendEffects(new OpenEditEffect());

            } else if (configInterface instanceof ProfileBannerIntent) {
                // Acts only when the pending banner is a referral banner; with a ProfileRef banner
                // or none, nothing is tracked or sent.
                ProfileBanner banner = this.pendingProfile;
                ReferralProfileBanner referral;
                if (banner instanceof ReferralProfileBanner) {
                    referral = (ReferralProfileBanner) banner;
                } else {
                    referral = null;
                }
                if (referral != null) {
                    trackEvents(new ReferralAnalyticsEvent(referral.getSource(), 13));
                    ctx.sendEffects(new CloseSheetEffect());
                }

            } else if (configInterface instanceof DismissBannerIntent) {
                // Shares dismissProfileBanner with DismissProfileIntent, so both dismiss paths
                // track, latch and clear the same way.
                dismissProfileBanner(ctx);

            } else if (configInterface instanceof ProfileRefBannerIntent) {
                // Mirror of the ProfileBannerIntent branch, acting only for a ProfileRef banner.
                ProfileBanner banner2 = this.pendingProfile;
                ProfileRef profileRef;
                if (banner2 instanceof ProfileRef) {
                    profileRef = (ProfileRef) banner2;
                } else {
                    profileRef = null;
                }
                if (profileRef != null) {
                    trackEvents(new ConnectionsBannerEvent(profileRef, 24));
                    ctx.sendEffects(new OpenDialogEffect());
                }

            } else if (configInterface instanceof DismissProfileIntent) {
                dismissProfileBanner(ctx);

            } else if (configInterface instanceof SubscribeIntent) {
                UserInfo profileState = this.profile;
                // No effect or render unless the profile is loaded and reports a subscriber.
                if (profileState != null && profileState.isSubscriber()) {
                    ctx.sendEffects(new ShowSubscribeEffect());
                    emitState(ctx);
                }

            } else if (configInterface instanceof ShareProfileStatsIntent) {
                ctx.sendCommands(new SettingsTabsStoreCommand.MarkTooltipShown(AppTooltip.ShareProfileStats));
                emitState(ctx);
                // The auth check follows the tooltip command, so the tooltip is marked even when
                // the paywall is shown instead of the stats.
                UserInfo profileState2 = this.profile;
                if (profileState2 != null && !profileState2.getHasAuth()) {
                    ctx.sendEffects(new ShowPaywallEffect());
                } else {
                    ctx.sendEffects(new OpenStatsEffect());
                }

            } else if (configInterface instanceof OpenEditIntent) {
                // Only a loaded profile without auth leads to the paywall; an unloaded profile
                // gets ShowSignInEffect like an authorized one.
                UserInfo profileState3 = this.profile;
                if (profileState3 != null && !profileState3.getHasAuth()) {
                    ctx.sendEffects(new ShowPaywallEffect());
                } else {
                    ctx.sendEffects(new ShowSignInEffect());
                }

            } else if (configInterface instanceof OpenSheetIntent) {
                // The guard keeps repeated open intents from re-tracking the analytics event or
                // re-rendering while the sheet is open.
                if (!this.sheetOpened) {
                    trackEvents(new SettingsTabsEvent(13));
                    this.sheetOpened = true;
                    emitState(ctx);
                }

            } else if (configInterface instanceof CloseSheetIntent) {
                this.sheetOpened = false;
                emitState(ctx);

            } else if (configInterface instanceof ToggleProfileIntent) {
                UserInfo profileState4 = this.profile;
                // Unlike the other auth checks, a null profile here goes to the paywall; both
                // paths render afterwards.
                if (profileState4 != null && profileState4.getHasAuth()) {
                    ctx.sendEffects(new ShowProfileEffect());
                    ctx.sendCommands(new SettingsTabsStoreCommand.MarkTooltipShown(AppTooltip.EditProfile));
                } else {
                    ctx.sendEffects(new ShowPaywallEffect());
                }
                emitState(ctx);

            } else if (configInterface instanceof OpenLinkIntent) {
                ctx.sendEffects(new OpenLinkEffect());

            } else if (configInterface instanceof PaywallIntent) {
                ctx.sendEffects(new ShowPaywallEffect());

            } else if (configInterface instanceof SettingsRowIntent) {
                SettingsRowAction action = ((SettingsRowIntent) configInterface).getAction();
                // Only the log-file row leads to a command
                switch (action) {
                    case SendLogFile:
                        ctx.sendCommands(new SettingsTabsStoreCommand.PrepareLogFile());
                        break;
                    default:
                        break;
                }

            } else if (configInterface instanceof SettingsItemIntent) {
                // Dispatches on the item's ordinal, so reordering the item enum's constants
                // changes which effect each one triggers; ordinals above 18 throw.
                switch (((SettingsItemIntent) configInterface).getItem().ordinal()) {
                    case 0:
                        // Without the Notifications permission, the permission effect is sent
                        // instead of the notifications one.
                        if (this.permissionChecker.isPermissionGranted("Notifications")) {
                            ctx.sendEffects(new OpenNotificationsEffect());
                        } else {
                            ctx.sendEffects(new OpenPermissionEffect());
                        }
                        break;

                    case 1:
                        ctx.sendEffects(new OpenAboutEffect());
                        break;

                    case 2:
                        Object[] objArr = new Object[]{"https://app-home.example"};
                        // The share text resource is formatted with the home link as its single
                        // argument before being sent.
                        String string2 = this.resources.getString(R.string.settings_tab_share_app_text, objArr);
                        ctx.sendEffects(new ShareAppEffect(string2));
                        trackEvents(new SettingsTabsEvent(17));
                        break;

                    case 3:
                        ctx.sendEffects(new OpenSupportEffect());
                        break;

                    case 4:
                        ctx.sendEffects(new OpenFaqEffect());
                        break;

                    case 5:
                        ctx.sendEffects(new OpenFeedbackEffect());
                        break;

                    case 6:
                        ctx.sendEffects(new OpenPrivacyEffect());
                        break;

                    case 7:
                        ctx.sendEffects(new OpenWidgetsEffect());
                        trackEvents(new SettingsTabsEvent(16));
                        break;

                    case 8:
                        trackEvents(new SettingsTabsEvent(15));
                        ctx.sendEffects(new OpenImportEffect());
                        break;

                    case 9:
                        ctx.sendEffects(new OpenRateEffect());
                        break;

                    case 10:
                        ctx.sendEffects(new OpenReferralEffect());
                        trackEvents(new SettingsTabsEvent(11));
                        break;

                    case 11:
                        ctx.sendEffects(new CloseSheetEffect());
                        break;

                    case 12:
                        ctx.sendEffects(new OpenLegalEffect());
                        break;

                    case 13:
                        UserInfo profileState22 = this.profile;
                        if (profileState22 != null && !profileState22.getHasAuth()) {
                            ctx.sendEffects(new ShowPaywallEffect());
                        } else {
                            ctx.sendEffects(new OpenAccountEffect());
                        }
                        break;

                    case 14:
                        ctx.sendEffects(new OpenUnitsEffect());
                        break;

                    case 15:
                        ctx.sendEffects(new OpenCurrencyEffect());
                        break;

                    case 16:
                        ctx.sendEffects(new OpenLogEffect());
                        break;

                    case 17:
                        ctx.sendEffects(new OpenLogoutEffect());
                        break;

                    case 18:
                        ctx.sendEffects(new OpenDebugEffect());
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // Any ConfigInterface subtype not matched above throws.
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof StoreResult) {
            StoreResult storeResult = (StoreResult) event;
            if (storeResult instanceof PreparedFileResult) {
                // A successful result carries a String, passed on as a TitleText effect; a
                // failure's error goes to ShowErrorEffect.
                RequestResult result = ((PreparedFileResult) storeResult).getResult();
                if (result instanceof RequestResult.Success) {
                    ctx.sendEffects(new TitleText((String) ((RequestResult.Success) result).getValue()));

                } else if (result instanceof RequestResult.Failure) {
                    ctx.sendEffects(new ShowErrorEffect(((RequestResult.Failure) result).getError()));

                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (storeResult instanceof StateAndFlag) {
                StateAndFlag stateAndFlag = (StateAndFlag) storeResult;
                RequestResult state = stateAndFlag.getState();
                if (state instanceof RequestResult.Success) {
                    // Success unwraps the Wrapper's data into mapStats and takes the result's
                    // enabled flag at the same time; a failure changes nothing.
                    this.mapStats = (UserFlightStatsInfo) ((Wrapper) ((RequestResult.Success) state).getValue()).getData();
                    this.isMapReady = stateAndFlag.getEnabled();
                    emitState(ctx);
                } else if (!(state instanceof RequestResult.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (storeResult instanceof ReloadStatsResult) {
                // Only re-issues both statistics loads; no state changes here.
                ctx.sendCommands(new SettingsTabsStoreCommand.LoadMapStats(),
                        new SettingsTabsStoreCommand.LoadUserStatistics());
            } else if (storeResult instanceof UserStatsResult) {
                UserStatsResult userStatsResult = (UserStatsResult) storeResult;
                RequestResult first = userStatsResult.getFirst();
                if (first instanceof RequestResult.Success) {
                    this.userStats = (UserMapStatsInfo) ((Wrapper) ((RequestResult.Success) first).getValue()).getData();
                    this.tabData = userStatsResult.getSecond();
                    emitState(ctx);
                } else if (!(first instanceof RequestResult.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (storeResult instanceof UpdateTabResult) {
                // Refreshes tab data and both statistics loads in one batch and records an
                // analytics event; nothing is rendered here.
                ctx.sendCommands(new SettingsTabsStoreCommand.UpdateTabData(),
                        new SettingsTabsStoreCommand.LoadMapStats(),
                        new SettingsTabsStoreCommand.LoadUserStatistics());
                trackEvents(new SettingsTabsEvent(14));
            } else if (storeResult instanceof ProfileDataResult) {
                ProfileDataResult profileData = (ProfileDataResult) storeResult;
                // All five profile fields are replaced with whatever this single result holds,
                // followed by one render.
                this.profile = profileData.getUserInfo();
                this.subscriptionState = profileData.getUserSettings();
                this.settings = profileData.getShowError();
                this.alertsData = profileData.getFooterCard();
                this.hasSubscription = profileData.isEditProfileTooltipVisible();
                emitState(ctx);
            } else if (storeResult instanceof DataExportEnabled) {
                this.isVisible = ((DataExportEnabled) storeResult).getEnabled();
                emitState(ctx);
            } else if (storeResult instanceof ReferralEnabled) {
                this.isEnabled = ((ReferralEnabled) storeResult).isEnabled();
                emitState(ctx);
            } else if (storeResult instanceof ProfileBannerSlotLoaded) {
                RequestResult bannerResult = ((ProfileBannerSlotLoaded) storeResult).getResult();
                // Once the user has dismissed a banner, later banner results never bring one back
                // in this store's lifetime.
                if (!this.bannerDismissed && (bannerResult instanceof RequestResult.Success)) {
                    ProfileBanner banner3 = (ProfileBanner) ((RequestResult.Success) bannerResult).getValue();
                    // The shown event fires only for the first non-null banner, but pendingProfile
                    // is still replaced on every success, so a later null result clears the
                    // banner.
                    if (banner3 != null && !this.profileHandled) {
                        this.profileHandled = true;
                        if (banner3 instanceof ProfileRef) {
                            trackEvents(new ConnectionsBannerEvent((ProfileRef) banner3, 26));
                        } else if (banner3 instanceof ReferralProfileBanner) {
                            trackEvents(new ReferralAnalyticsEvent(((ReferralProfileBanner) banner3).getSource(), 15));
                        } else {
                            // A banner of any other subtype throws.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    this.pendingProfile = banner3;
                    emitState(ctx);
                }
            } else if (storeResult instanceof CompensationsEnabledResult) {
                this.isActive = ((CompensationsEnabledResult) storeResult).isEnabled();
                emitState(ctx);
            } else if (storeResult instanceof ExportResult) {
                // Progress is cleared and rendered before either outcome effect, so the state
                // stops showing export progress even on failure.
                this.exporting = false;
                emitState(ctx);
                ExportResult exportResult = (ExportResult) storeResult;
                RequestResult exportState = exportResult.getSource();
                if (exportState instanceof RequestResult.Success) {
                    ctx.sendEffects(new ShowSuccessEffect());
                    trackEvents(new SettingsTabsEvent(12));
                } else if (exportState instanceof RequestResult.Failure) {
                    ctx.sendEffects(new ShowErrorEffect(((RequestResult.Failure) exportResult.getSource()).getError()));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (storeResult instanceof UserAlertsLoaded) {
                RequestResult countState = ((UserAlertsLoaded) storeResult).getValue();
                if (countState instanceof RequestResult.Success) {
                    this.count = ((UserAlertsInfo) ((RequestResult.Success) countState).getValue()).getCompensations();
                    emitState(ctx);
                } else if (!(countState instanceof RequestResult.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (storeResult instanceof SyncAlertsResult) {
                // Only forwards a sync command; no state changes.
                ctx.sendCommands(new SettingsTabsStoreCommand.SyncUserAlerts());
            } else if (storeResult instanceof FoldableExpandedResult) {
                boolean reset = ((FoldableExpandedResult) storeResult).getFlag();
                // A true flag also closes the sheet; a false one leaves sheetOpened as it was.
                this.resetPending = reset;
                if (reset) {
                    this.sheetOpened = false;
                }
                emitState(ctx);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Events that are neither the two intents, a ConfigInterface nor a StoreResult throw.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Does nothing when no banner is pending. Otherwise it tracks a dismiss event for the banner's
     * subtype and latches bannerDismissed so later ProfileBannerSlotLoaded results cannot restore
     * a banner. It then clears pendingProfile, sends DismissProfileBanner with the type of the
     * banner captured before clearing, and renders.
     */
    public final void dismissProfileBanner(CommandSink ctx) {
        ProfileBanner banner = this.pendingProfile;
        if (banner == null) {
            return;
        }
        if (banner instanceof ProfileRef) {
            trackEvents(new ConnectionsBannerEvent((ProfileRef) banner, 25));
        } else if (banner instanceof ReferralProfileBanner) {
            trackEvents(new ReferralAnalyticsEvent(((ReferralProfileBanner) banner).getSource(), 14));
        } else {
            // Only ProfileRef and ReferralProfileBanner are handled; any other subtype throws
            // before anything is latched or cleared.
            throw new NoWhenBranchMatchedException();
        }
        this.bannerDismissed = true;
        this.pendingProfile = null;
        ctx.sendCommands(new SettingsTabsStoreCommand.DismissProfileBanner(banner.getType()));
        emitState(ctx);
    }

    /**
     * Rebuilds the whole state from every field on each call, so a branch only needs to update
     * fields and then call this.
     */
    public final void emitState(CommandSink ctx) {
        // True only when settings are loaded and the preferred distance unit is Km; null settings
        // or any other unit give false.
        boolean subscribed = this.subscriptionState != null && (this.subscriptionState.getPreferredDistance() instanceof MeasureUnit.DistanceUnit.Km);
        UserSettingsInfo subscription = this.subscriptionState;
        CurrencyInfo currency;
        // Falls back to CurrencyInfo's default when the settings or their preferred currency are
        // null.
        if (subscription == null || (currency = subscription.getPreferredCurrencyInfo()) == null) {
            currency = CurrencyInfo.Companion.default_();
        }
        SettingsState settingsState = this.stateMapper.createSettingsState(this.profile, subscribed, this.hasSubscription, this.isMapReady, this.userStats, this.tabData, this.mapStats, this.location, this.settings, this.alertsData, this.pendingProfile, this.exporting, this.isVisible, this.isEnabled, this.isActive, currency, this.count, this.resetPending, this.sheetOpened);
        // The state is written into the sink's state field rather than returned.
        ctx.state = settingsState;
    }
}
