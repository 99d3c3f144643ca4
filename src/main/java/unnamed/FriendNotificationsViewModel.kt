/*
 * Drives a friend details screen that edits one friend's notification settings. User intents and
 * store results both arrive in handleIntent, update the fields below, and end in emitState, which
 * rebuilds the whole screen state. Edits go into currentSettings right away, while
 * originalSettings keeps the last values the store confirmed. emitSettingsUpdate sends only the
 * fields that differ as an UpdateSettings command. A pendingAction marks a change or removal in
 * flight and blocks further setting changes until the matching ReloadedResult or RemovedResult
 * clears it. Premium status, loaded on the side, gates alert levels other than off and any toggle
 * whose requiresPremium is set.
 */
package unnamed

import com.norraren.android.R

import ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands.FriendDetailsStoreCommand

class FriendNotificationsViewModel(
    va: ProcessorScope,
    ki: EventSink,
    val mapper: FriendNotificationsMapper,
) : BaseProcessor(va, ki) {

    /**
     * Null until a successful LoadedResult; while it is null, emitState does nothing.
     */
    var friendDetails: ConnectedFriend? = null
    var hasNotifications: Boolean = false
    var cardData: UserFlightStatsInfo? = null
    /**
     * When true, emitState shows distance in imperial units instead of metric.
     */
    var hasPendingUpdate: Boolean = false

    /**
     * Non-null while a settings change or removal awaits the store; it disables the remove button
     * and is passed to every item builder.
     */
    var pendingAction: PendingAction? = null
    var isPremium: Boolean = false
    var tickets: Notice? = null

    /**
     * Last settings confirmed by the store: the baseline that emitSettingsUpdate diffs against and
     * that a failed update reverts to.
     */
    var originalSettings = FriendDetailsSettings()
    var currentSettings = originalSettings

    override fun handleIntent(
        ln: CommandSink,
        o: Any,
    ) {
        // Any other input type throws ClassCastException here.
        val hi = o as FriendDetailsInput
        when (hi) {
            is UserIntent -> {
                when (hi) {
                    is RetryIntent -> {
                        ln.sendEffects(ShowLoadingEffect())
                    }

                    is LoadIntent -> {
                        ln.setState {
                            val toolbarState = mapper.loadingToolBar(null)

                            LoadingToolbarState(toolbarState)
                        }
                        // Only the toolbar shows while the store command loads data; the result
                        // comes back as LoadedResult.
                        ln.subscribeToProcessor(FriendDetailsStoreCommand.LoadData())
                    }

                    is AlertLevelIntent -> {
                        val level = hi.level

                        // Ignored while another action is pending or when the level is already
                        // selected, so repeat taps send nothing. Without premium only
                        // AlertLevelOff is allowed: choosing All from Basic shows the premium
                        // effect and leaves settings unchanged, while choosing Off applies.
                        if (pendingAction == null && currentSettings.notificationsType != level) {
                            if (!isPremium && level != AlertSettings.AlertLevel.AlertLevelOff) {
                                ln.sendEffects(ShowPremiumRequiredEffect())
                            } else {
                                currentSettings = currentSettings.copy(notificationsType = level)
                                // PendingAlertChange keeps the requested level until the store
                                // replies.
                                pendingAction = PendingAlertChange(level)
                                emitSettingsUpdate(ln)
                            }
                        }
                    }

                    is ToggleIntent -> {
                        val action = hi.toggle

                        // Each toggle flips one boolean of currentSettings. Toggles flagged
                        // requiresPremium are refused without premium, and all toggles are ignored
                        // while an action is pending.
                        if (pendingAction == null) {
                            if (action.requiresPremium && !isPremium) {
                                ln.sendEffects(ShowPremiumRequiredEffect())
                            } else {
                                val nh = when (action) {
                                    NotificationToggle.Widget -> currentSettings.copy(showInWidget = !currentSettings.showInWidget)
                                    NotificationToggle.LiveUpdates -> currentSettings.copy(liveUpdatesEnabled = !currentSettings.liveUpdatesEnabled)
                                    NotificationToggle.NewFlights -> currentSettings.copy(newFlightsEnabled = !currentSettings.newFlightsEnabled)
                                }

                                currentSettings = nh
                                pendingAction = PendingToggle(action)
                                emitSettingsUpdate(ln)
                            }
                        }
                    }

                    is BackIntent -> {
                        ln.sendEffects(NavigateBackEffect())
                    }

                    is RemoveFriendIntent -> {
                        // Setting PendingRemove before the command makes the next state disable
                        // the remove button and set confirmRemove until RemovedResult arrives.
                        pendingAction = PendingRemove()
                        logEvent(TaggedEvent(6, 0.toByte()))

                        ln.subscribeToProcessor(FriendDetailsStoreCommand.RemoveFriend())

                        emitState(ln)
                    }

                    is ShareIntent -> {
                        val k = friendDetails

                        // Sharing needs loaded details; before that the intent does nothing.
                        if (k != null) {
                            logEvent(ShowShareSheet(17))

                            ln.sendEffects(ShareEffect(k.userId, k.displayName))
                        }
                    }

                    is OpenLinkIntent -> {
                        val link = friendDetails?.username

                        // A null or blank username opens nothing.
                        if (link != null && link.isNotBlank()) {
                            ln.sendEffects(OpenUrlEffect(link))
                        }
                    }

                    is BackPressedIntent -> {
                        ln.sendEffects(ShowPremiumRequiredEffect())
                    }
                }
            }

            is LoadedResult -> {
                // Both flags are stored before the result is inspected, so they update even when
                // loading fails.
                hasNotifications = hi.hasNotifications
                hasPendingUpdate = hi.hasPendingUpdate

                when (val detailsC = hi.result) {
                    is AttachSuccess -> {
                        val details = detailsC.value

                        friendDetails = details.friend
                        cardData = details.stats

                        val a = details.settings.notificationsType
                        val b = details.settings.liveUpdatesEnabled
                        val c = details.settings.newFlightsEnabled
                        val d = details.settings.showInWidget

                        // Current and original start equal, so no field counts as changed until
                        // the user edits one.
                        currentSettings = FriendDetailsSettings(a, b, c, d)
                        originalSettings = currentSettings

                        emitState(ln)
                    }

                    is AttachFailure -> {
                        // The failure state uses the common error title, text and action label,
                        // with a toolbar built from no friend.
                        ln.setState {
                            val toolBarState = mapper.loadingToolBar(null)

                            val title = StringResource(R.string.error_common_title)
                            val message = StringResource(R.string.error_common_text)
                            val action = StringResource(R.string.error_common_action)

                            val errorButton = ActionLink(action)

                            val errorContent = ErrorContent(
                                title = title,
                                message = message,
                                button = errorButton
                            )

                            ErrorState(
                                error = errorContent,
                                toolbar = toolBarState
                            )
                        }
                    }
                }
            }

            is ReloadedResult -> {
                // Any settings reply ends the pending action, whether it succeeded or failed.
                pendingAction = null

                when (val fetchResult = hi.result) {
                    is AttachSuccess -> {
                        val attached = fetchResult.value

                        val a = attached.notificationsType
                        val b = attached.liveUpdatesEnabled
                        val c = attached.newFlightsEnabled
                        val d = attached.showInWidget

                        // On success the returned values become both the current settings and the
                        // new baseline.
                        currentSettings = FriendDetailsSettings(a, b, c, d)
                        originalSettings = currentSettings

                        // Logs the confirmed level, new-flights and widget values; live updates
                        // are not part of the event.
                        logEvent(FetchedSettings(attached.notificationsType, attached.newFlightsEnabled, attached.showInWidget))
                    }

                    is AttachFailure -> {
                        // On failure the optimistic edit is rolled back: a widget toggle shown as
                        // off goes back to on.
                        currentSettings = originalSettings

                        val error = fetchResult.error

                        ln.sendEffects(ShowErrorEffect(error))
                    }
                }

                // Runs after both branches, so the restored or confirmed settings and the cleared
                // pending state are shown.
                emitState(ln)
            }

            is RemovedResult -> {
                // Clears the pending removal; only a failure rebuilds the state, which re-enables
                // the remove button.
                pendingAction = null

                when (val removeResult = hi.result) {
                    is AttachSuccess -> {
                        ln.sendEffects(ShowLoadingEffect())
                    }

                    is AttachFailure -> {
                        val error = removeResult.error

                        ln.sendEffects(ShowErrorEffect(error))

                        emitState(ln)
                    }
                }
            }

            is SubscriptionResult -> {
                val info: UserInfo? = hi.result.valueOrDefault(null)
                // A missing UserInfo counts as not premium.
                isPremium = info != null && info.isSubscriber

                emitState(ln)
            }

            is TicketsResult -> {
                // A missing notice drops the notice item from the list on the next emit.
                tickets = hi.result.valueOrDefault(null)

                emitState(ln)
            }
        }
    }

    /**
     * Builds the command from the diff and then redraws. Example: with a baseline of (All, true,
     * false, true) and the widget toggled off, the call is UpdateSettings(null, null, null,
     * false), since only the fourth field differs.
     */
    fun emitSettingsUpdate(ln: CommandSink) {
        // Only changed values are sent, unchanged ones stay null
        val a = if (currentSettings.notificationsType != originalSettings.notificationsType) {
            currentSettings.notificationsType
        } else null

        val b = if (currentSettings.liveUpdatesEnabled != originalSettings.liveUpdatesEnabled) {
            currentSettings.liveUpdatesEnabled
        } else null

        val c = if (currentSettings.newFlightsEnabled != originalSettings.newFlightsEnabled) {
            currentSettings.newFlightsEnabled
        } else null

        val d = if (currentSettings.showInWidget != originalSettings.showInWidget) {
            currentSettings.showInWidget
        } else null

        ln.subscribeToProcessor(
            FriendDetailsStoreCommand.UpdateSettings(a, b, c, d)
        )

        emitState(ln)
    }

    fun emitState(ln: CommandSink) {
        // Nothing is emitted until friend details are loaded. Subscription and notice results that
        // arrive earlier are only stored and appear on the next emit.
        val k = friendDetails ?: return

        ln.setState {
            val toolbar = mapper.loadingToolBar(k)

            val name = k.username

            // Stays null, which hides the stats card, while no card data is loaded.
            var totalDistanceValue: AppProfileStatsCardState? = null

            val cardData = cardData

            if (cardData != null) {
                val perId = (if (hasPendingUpdate) FlightSerialMeta.Value.Imperial(0) else FlightSerialMeta.Value.Metric(0))
                val totalDistance = cardData.totalDistance.convertTo(perId)

                val code = k.username ?: ""
                val query = k.displayName

                val countryCode = k.countryCode
                val authResult = k.status

                // The travel summary is dropped only when there is neither a country code nor a
                // status other than None.
                val recentFlight: TravelSummary? = if (countryCode == null && authResult == AuthResult.Status.None) {
                    null
                } else {
                    TravelSummary(countryCode, authResult)
                }

                val flightsTotal = cardData.totalFlights

                // Totals of 300 hours or more are shown in days
                val hoursFlight = if (cardData.totalHours >= 300f) {
                    // Example: 299.5 hours stays in hours through DensityUtils.round, while 300
                    // switches to the total day count formatted by the mapper.
                    DaysValue(cardData.totalDays, mapper.daysFormatter)
                } else {
                    Hours(DensityUtils.round(cardData.totalHours))
                }

                val code2 = totalDistance.amount

                val distanceUnit = StringResource(UnitStringMapper.unitName(totalDistance))

                val stats = mapper.statsFormatter

                val flags = cardData.flags

                totalDistanceValue = AppProfileStatsCardState(
                    code = code,
                    query = query,
                    recentFlight = recentFlight,
                    userSubscribedToMyFlights = false,
                    totalFlights = flightsTotal,
                    totalHours = hoursFlight,
                    totalDistance = code2,
                    distanceUnit = distanceUnit,
                    stats = stats,
                    flags = flags
                )
            }

            // Items are built top to bottom in display order: title, optional notice, three alert
            // levels, switches, the new-flights switch and the remove button.
            val items = mutableListOf<Any>()

            items.add(SectionTitleItem(StringResource(R.string.common_notifications_title)))
            items.add(SpacerItem(12))

            val notice = tickets

            if (notice != null) {
                items.add(NoticeItem(notice))
                items.add(SpacerItem(16))
            }

            // Each alert item gets the selected level and pendingAction alongside its own level.
            items.add(
                mapper.alertLevelItem(
                    level = AlertSettings.AlertLevel.AlertLevelAll,
                    titleRes = R.string.common_all,
                    descriptionRes = R.string.notifications_preferences_all_description,
                    iconRes = R.drawable.ic_svg_alerts_all,
                    currentLevel = currentSettings.notificationsType,
                    pendingAction = pendingAction
                )
            )

            items += SpacerItem(12)

            items.add(
                mapper.alertLevelItem(
                    level = AlertSettings.AlertLevel.AlertLevelBasic,
                    titleRes = R.string.common_basic,
                    descriptionRes = R.string.notifications_preferences_basic_description,
                    iconRes = R.drawable.ic_svg_alerts_basic,
                    currentLevel = currentSettings.notificationsType,
                    pendingAction = pendingAction
                )
            )

            items += SpacerItem(12)

            items.add(
                mapper.alertLevelItem(
                    level = AlertSettings.AlertLevel.AlertLevelOff,
                    titleRes = R.string.common_none,
                    descriptionRes = R.string.notifications_preferences_none_description,
                    iconRes = R.drawable.ic_svg_alerts_off,
                    currentLevel = currentSettings.notificationsType,
                    pendingAction = pendingAction
                )
            )

            items += SpacerItem(16)

            val switches = mutableListOf(
                mapper.toggleItem(
                    type = NotificationToggle.Widget,
                    text = StringResource(R.string.common_widget),
                    isChecked = currentSettings.showInWidget,
                    pendingAction = pendingAction
                )
            )

            // The live updates switch appears only when hasNotifications is true; the widget
            // switch is always present.
            if (hasNotifications) {
                switches += mapper.toggleItem(
                    type = NotificationToggle.LiveUpdates,
                    text = StringResource(R.string.common_live_updates),
                    isChecked = currentSettings.liveUpdatesEnabled,
                    pendingAction = pendingAction
                )
            }

            // switches is copied to a read-only list before it goes into the item.
            items += SwitchesItem(items = switches.toList(), description = null)

            items += SpacerItem(12)

            val newFlights = listOf(
                mapper.toggleItem(
                    type = NotificationToggle.NewFlights,
                    text = StringResource(R.string.byair_friends_new_flights_push),
                    isChecked = currentSettings.newFlightsEnabled,
                    pendingAction = pendingAction
                )
            )

            items += SwitchesItem(
                items = newFlights,
                description = StringResource(R.string.byair_friends_new_flights_push_description)
            )

            items += SpacerItem(16)

            // The button looks disabled during any pending action and otherwise uses the danger
            // style.
            val removeButton = ActionLink(
                title = StringResource(R.string.byair_friends_remove_friend),
                appearance = if (pendingAction != null) DisabledButton.appearance else DangerButton.appearance
            )

            items += ButtonItem(removeButton)

            val itemsList = items.toList()

            // loading carries the friend's username; confirmRemove is true only while a removal is
            // pending.
            FriendDetailsState(
                toolbar = toolbar,
                loading = name,
                stats = totalDistanceValue,
                items = itemsList,
                confirmRemove = pendingAction is PendingRemove
            )
        }
    }
}
