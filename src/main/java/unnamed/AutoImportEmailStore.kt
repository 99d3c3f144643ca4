/*
 * Drives the screen for connecting mailboxes and scanning them for flights. reduce takes each
 * incoming event and updates the cached user, mailbox list, limit info and loading flags, then
 * answers through the sink by setting a new state, running a command or emitting a one-off effect.
 * StartEvent shows a loading state and subscribes to data, and DataLoadedEvent and sign-in results
 * then fill the cache. Most paths end in updateStateWithEmails, which rebuilds the whole content
 * list from the cached fields, so those fields must be set before it is called.
 */
package unnamed

import com.norraren.android.R
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailStoreCommand
import ru.obletro.database.tables.cache.storage.ApiCacheStorage

class AutoImportEmailStore(
    scope: StoreScope,
    autoImportEmailDataProviderFactory: AutoImportEmailDataProviderFactory,
    val uiMapper: AutoImportEmailUiMapper,
    val resources: ResourceProvider,
    val screenInitType: AutoImportEmailScreenInitType,
) : BaseStore(
    scope,
    autoImportEmailDataProviderFactory
) {
    /**
     * Set only from the first user of a DataLoadedEvent. Its isPremium flag chooses between the
     * plain item list and the free-tier list, and a null user counts as not premium.
     */
    var userInfo: UserInfo? = null
    /**
     * Null until the first successful load or connection result. While it is null,
     * updateStateWithEmails leaves the state untouched, and EmailUpdated keeps it null.
     */
    var connectedEmails: ConnectedEmails? = null
    /**
     * Replaced on each DataLoadedEvent that carries a user, even by null. When it is non-null, it
     * adds a limit info row in two of the free-tier layouts.
     */
    var limitAdditionalInfo: LimitInfo? = null
    /**
     * isSigningIn covers an Outlook sign-in from its start until its SignInResultEvent arrives.
     * isRefreshing covers a forced reload until the next DataLoadedEvent that has a user. If
     * either flag is true, the loading indicator is shown.
     */
    var isSigningIn: Boolean = false
    var isRefreshing: Boolean = false
    /**
     * Guards the pending-scan analytics event in updateStateWithEmails, so that event is tracked
     * at most once per store instance.
     */
    var finishScanTracked: Boolean = false

    override fun reduce(
        sink: CommandSink,
        event: Any,
    ) {
        // The cast throws ClassCastException for anything that is not a StoreEvent, and it
        // smart-casts event for the when below.
        event as StoreEvent
        when (event) {
            is PendingEvent -> {
                when (event) {
                    is StartEvent -> {
                        // Replaces any earlier content with a state that has only the toolbar
                        // until data arrives.
                        sink.state = LoadingState(
                            ToolbarState(ResText(R.string.common_auto_scan_email)),
                        )
                        sink.exec(
                            AutoImportFlightsViaEmailStoreCommand.SubscribeToData(),
                        )
                    }

                    is EmailClickEvent -> {
                        // Clicks on an id that is not in the cached list, or clicks before any
                        // list is cached, are ignored.
                        val email = connectedEmails?.emails?.firstOrNull { it.id == event.emailId }
                            ?: return
                        sink.emit(
                            OpenEmailSettingsEffect(email, ExistingEmailSource()),
                        )
                    }

                    is SignInEvent -> {
                        DebugLog.log("AutoImportFlightsViaEmailStoreUpdate:sign in clicked")
                        val connectedEmailsSize = connectedEmails?.emails?.size ?: 0
                        track(
                            AnalyticsEvent6(connectedEmailsSize, 4),
                        )
                        // These ids must match the strings handled under ProviderSelectedEvent. An
                        // option whose id is not matched there does nothing when it is picked.
                        val options = listOf(
                            ProviderOption(
                                "gmail",
                                resources.getString(R.string.auto_scan_email_gmail, *arrayOf<Any>()),
                                false,
                                R.drawable.ic_svg_google_logo,
                            ),
                            ProviderOption(
                                "outlook",
                                resources.getString(R.string.auto_scan_email_outlook),
                                false,
                                R.drawable.ic_svg_outlook_logo,
                            ),
                        )
                        sink.emit(ShowProvidersEffect(options))
                    }

                    is InfoClickEvent -> {
                        sink.emit(ShowInfoEffect())
                    }

                    is BuyClickEvent -> {
                        sink.emit(ShowPurchaseEffect())
                    }

                    is FinishScanClickEvent -> {
                        // StatsRange.fromCount buckets the pending-scan count, and zero is used
                        // when nothing is cached.
                        track(
                            AnalyticsEvent2(
                                screenInitType,
                                StatsRange.fromCount(connectedEmails?.pendingScan?.count ?: 0),
                                16,
                            ),
                        )
                        sink.emit(ShowPurchaseEffect(true))
                    }

                    is ManageClickEvent -> {
                        track(
                            AnalyticsEvent6(screenInitType, 8),
                        )
                        sink.emit(OpenManagementEffect())
                    }

                    is BackClickEvent -> {
                        sink.emit(CloseEffect())
                    }
                }
            }

            is DataEvent -> {
                when (event) {
                    is DataLoadedEvent -> {
                        // Without a user the whole event is ignored, so isRefreshing and the limit
                        // info keep their old values.
                        val user = ListUtils.firstOrDefault(event.users, null) as UserInfo? ?: return
                        userInfo = user
                        isRefreshing = false
                        limitAdditionalInfo = event.limitInfo
                        when (val processedConnectedEmails = event.connectedEmailsResult) {
                            is CallFailure -> {
                                // Cache errors are ignored and leave the current state as it is.
                                // Other failures show the cached list again if there is one, and
                                // show the full-screen error only when nothing was ever loaded.
                                if (processedConnectedEmails.error !is ApiCacheStorage.Error) {
                                    if (connectedEmails != null) {
                                        updateStateWithEmails(sink)
                                        return
                                    }
                                    val toolbar = ToolbarState(ResText(R.string.common_auto_scan_email))
                                    val title = ResText(R.string.error_common_title)
                                    val text = ResText(R.string.error_common_text)
                                    val button = ButtonState(ResText(R.string.error_common_action))
                                    sink.state = ErrorScreenState(
                                        ErrorState(title, text, button),
                                        toolbar,
                                    )
                                }
                            }

                            is SuccessResult -> {
                                // Unwraps two levels; the casts throw if the result does not hold
                                // a CachedValue of ConnectedEmails.
                                connectedEmails = (processedConnectedEmails.value as CachedValue).value as ConnectedEmails
                                updateStateWithEmails(sink)
                            }
                        }
                    }

                    is SignInResultEvent -> {
                        // Cleared before either outcome, so the final updateStateWithEmails call
                        // drops the loading indicator.
                        isSigningIn = false
                        when (val result = event.result) {
                            is SuccessResult -> {
                                track(ScreenAnalyticsEvent(6))
                                // A success that carries null is tracked but changes no cached
                                // data.
                                val connectionResult = result.value as ConnectionResult?
                                if (connectionResult != null) {
                                    processResult(sink, connectionResult)
                                }
                            }

                            is CallFailure -> {
                                val error = result.error
                                track(
                                    AnalyticsEvent6(error, 7),
                                )
                                sink.emit(ShowErrorEffect(error))
                            }
                        }
                        // Runs after both branches, so the list is redrawn without the sign-in
                        // indicator. After processResult, this redraws a second time with the same
                        // data.
                        updateStateWithEmails(sink)
                    }
                }
            }

            is ProviderSelectedEvent -> {
                // Ids other than these two fall through with no effect.
                when (event.providerId) {
                    "gmail" -> {
                        track(ScreenAnalyticsEvent(3))
                        sink.emit(SignInWithGoogleEffect())
                    }

                    "outlook" -> {
                        track(ScreenAnalyticsEvent(5))
                        sink.emit(SignInWithOutlookEffect())
                    }
                }
            }

            is OutlookSignInEvent -> {
                // Set before the command and followed by a redraw so the indicator appears at
                // once, but only if a list is already cached.
                isSigningIn = true
                val authCode = event.authCode
                sink.exec(
                    AutoImportFlightsViaEmailStoreCommand.SignInWithOutlook(authCode),
                )
                updateStateWithEmails(sink)
            }

            is EmailSourceResultEvent -> {
                when (val result = event.selection) {
                    is EmailUpdated -> {
                        // Edits one email's settings locally without a reload. With nothing
                        // cached, the field stays null and the redraw is skipped.
                        connectedEmails = connectedEmails?.withUpdatedEmail(
                            result.emailId,
                            result.settings,
                        )
                        updateStateWithEmails(sink)
                    }

                    is EmailRemoved -> {
                        // A removal triggers a forced reload instead of a local edit. The flag
                        // keeps the indicator visible until the reloaded data arrives with a user.
                        isRefreshing = true
                        sink.exec(
                            AutoImportFlightsViaEmailStoreCommand.SubscribeToData(ForceRefresh),
                        )
                        updateStateWithEmails(sink)
                    }
                }
            }

            is ConnectionResultEvent -> {
                processResult(sink, event.connectionResult)
            }
        }
    }

    /**
     * Takes the connection's mailbox list as the new cache. Without a new email, it forces a
     * reload and redraws. With a new email, it redraws first and then opens that email's settings
     * as a new source, so the list behind the settings is already current.
     */
    fun processResult(
        sink: CommandSink,
        connectionResult: ConnectionResult,
    ) {
        connectedEmails = connectionResult.connectedEmails
        val email = connectionResult.newEmail
        if (email == null) {
            isRefreshing = true
            sink.exec(
                AutoImportFlightsViaEmailStoreCommand.SubscribeToData(ForceRefresh),
            )
            updateStateWithEmails(sink)
            return
        }
        updateStateWithEmails(sink)
        sink.emit(
            OpenEmailSettingsEffect(email, NewEmailSource()),
        )
    }

    fun updateStateWithEmails(
        sink: CommandSink,
    ) {
        val connectedEmails = this.connectedEmails ?: return
        // Fires the first time an active pending scan is seen. Later redraws skip it, even if the
        // scan ends and becomes active again.
        if (connectedEmails.pendingScan.isActive && !finishScanTracked) {
            finishScanTracked = true
            track(
                AnalyticsEvent2(
                    screenInitType,
                    StatsRange.fromCount(connectedEmails.pendingScan.count),
                    15,
                ),
            )
        }
        val isPremium = userInfo?.isPremium ?: false
        // Example: with isSigningIn false and isRefreshing true, the result is still
        // LoadingIndicator.
        val isLoading = isSigningIn || isRefreshing
        val limitInfo = limitAdditionalInfo
        val mapperResources = uiMapper.resources
        val toolbar = ToolbarState(ResText(R.string.common_auto_scan_email))
        val indicator = if (isLoading) LoadingIndicator else IdleIndicator
        // Premium users get only the header and the mailbox rows, with no scan-state block.
        val items = if (isPremium) {
            buildList {
                uiMapper.addHeader(this, connectedEmails)
                uiMapper.addEmailItems(this, connectedEmails)
            }
        } else {
            buildList {
                uiMapper.addHeader(this, connectedEmails)
                // The checks run in priority order: an active pending scan wins over a reached
                // limit, and a reached limit wins over an empty mailbox list. Example: an active
                // pending scan with the limit also reached gives FinishScan.
                val scanState = if (connectedEmails.pendingScan.isActive) {
                    ScanState.FinishScan
                } else if (connectedEmails.limit.isReached) {
                    ScanState.LimitReached
                } else if (connectedEmails.emails.isEmpty()) {
                    ScanState.FreeLimitWithoutEmails
                } else {
                    ScanState.FreeLimit
                }
                // Branches follow the declaration order of ScanState.
                when (scanState.ordinal) {
                    // Passes true to addFreeLimit, may add the limit info row, and ends with the
                    // security text; this layout lists no mailbox rows.
                    0 -> {
                        uiMapper.addFreeLimit(this, connectedEmails, true)
                        if (limitInfo != null) {
                            add(SpacerItem(16))
                            add(LimitInfoItem(limitInfo))
                        }
                        add(SpacerItem(12))
                        add(TextItem(ResText(R.string.auto_scan_email_security_text)))
                    }

                    // Passes false to addFreeLimit and then lists the mailboxes.
                    1 -> {
                        uiMapper.addFreeLimit(this, connectedEmails, false)
                        uiMapper.addEmailItems(this, connectedEmails)
                    }

                    2 -> {
                        add(SpacerItem(16))
                        // The count is passed twice: once to pick the plural form and once as the
                        // format argument. For example, 3 selects the form for 3 and prints 3.
                        val freeImportedCount = connectedEmails.limit.freeImportedCount
                        val title = RawText(
                            mapperResources.getQuantityString(
                                R.plurals.common_free_flights_imported_plural,
                                freeImportedCount,
                                freeImportedCount,
                            ),
                        )
                        val subtitle = RawText(
                            mapperResources.getQuantityString(
                                R.plurals.auto_scan_email_pending_emails_title_plural,
                                connectedEmails.pendingScan.count,
                                connectedEmails.pendingScan.count,
                            ),
                        )
                        val text = ResText(R.string.auto_scan_email_pending_emails_text)
                        val button = ButtonState(ResText(R.string.auto_scan_email_finish_scan_button))
                        // The banner combines the imported count and the pending count with the
                        // finish scan button, and the mailbox rows follow it.
                        add(BannerItem(PendingEmailsBanner(button, text, title, subtitle)))
                        uiMapper.addEmailItems(this, connectedEmails)
                    }

                    // Shows the limit info row if there is one, then the mailbox rows, with no
                    // free-limit block.
                    3 -> {
                        if (limitInfo != null) {
                            add(SpacerItem(16))
                            add(LimitInfoItem(limitInfo))
                        }
                        uiMapper.addEmailItems(this, connectedEmails)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // Each call replaces the whole state; the list is never patched in place.
        sink.state = ContentState(items, toolbar, indicator)
    }
}
