/*
 * Routes each value passed to emit to one receiver, chosen by the integer kind fixed at
 * construction. Kind 4 passes an image painter state to the painter's updateState. Every other
 * kind reads the value as RequestResultData, switches on its key, casts the payload and turns it
 * into an event or a direct call on the matching view model. The same kind also picks the function
 * reference that functionDelegate reports, and equals and hashCode use only that reference. Target
 * and kind must agree: a mismatch shows up as a ClassCastException at the first cast of target, in
 * emit or in functionDelegate.
 */
package unnamed

import coil.compose.AsyncImagePainter
import com.norraren.android.R

/**
 * Forwards emitted request results to the handler of the target selected by [kind].
 */
class RequestResultForwarder(
    val target: Any,
    val kind: Int,
) : FlowCollector4, HasFunctionDelegate {

    /**
     * Handles one value per call and returns nothing. The kind decides how data and target are
     * cast. A key that no branch of its kind lists is ignored without error. For AlertResult
     * payloads, most branches act only on AlertPositive, so negative or dismissed answers do
     * nothing.
     */
    override suspend fun emit(data: Any?) {
        // Kind 4 is the only branch whose value is not a RequestResultData, so it is handled, and
        // returns, before the shared cast below would throw on it.
        if (kind == 4) {
            val state = data as ImagePainterState
            (target as AsyncImagePainter).updateState(state)
            return
        }
        // Every remaining kind relies on this cast. Each key then casts result.data to its own
        // payload type, so a key that arrives with a payload of another type throws at that cast,
        // except for the two keys under kind 15 that wrap their cast in runCatching.
        val result = data as RequestResultData
        when (kind) {
            0 -> {
                // Each branch casts target to the view model for its kind, because target is typed
                // Any. If the cast fails, the whole emit call fails before the key is checked.
                val vm = target as SettingsViewModel
                when (result.key) {
                    "RequestSelectLanguage" -> {
                        // Only the language code and display name are copied into the event; the
                        // rest of the selection object is not passed on.
                        val language = result.data as LanguageSelection
                        vm.emit(
                            LanguageSelectedEvent(
                                language.languageCode,
                                language.displayName,
                            ),
                        )
                    }

                    "RequestConfirmSubscription" -> {
                        // The alert answer is tested by type. Only AlertPositive emits the
                        // confirmation, so a negative or dismissed alert leaves the view model
                        // untouched.
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(SubscriptionConfirmedEvent())
                        }
                    }
                }
            }

            1 -> {
                // The view model for kind 1 handles two confirmations and two picker selections.
                // The picker keys pass on the whole PickerResult, not a field of it.
                val vm = target as AircraftViewModel
                when (result.key) {
                    "RequestKeyConfirmChangeModel" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(ChangeModelConfirmedEvent())
                        }
                    }

                    "RequestKeyConfirmChangeTailNumber" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(ChangeTailNumberConfirmedEvent())
                        }
                    }

                    "RequestKeySelectAircraftTailNumber" -> {
                        val selectTailNumber = result.data as PickerResult
                        // The full PickerResult is wrapped, so the view model gets whatever the
                        // picker returned.
                        vm.emit(TailNumberSelectedEvent(selectTailNumber))
                    }

                    "RequestKeySelectAircraftModel" -> {
                        val selectAircraftModel = result.data as PickerResult
                        vm.emit(AircraftModelSelectedEvent(selectAircraftModel))
                    }
                }
            }

            2 -> {
                // The two keys for kind 2 both read an OptionResult but emit different event
                // types, so the key alone tells transfer options apart from map options.
                val vm = target as TransferViewModel
                when (result.key) {
                    "RequestKeyTransferOptions" -> {
                        val requestKeyTransferOptions = result.data as OptionResult
                        // Only optionId goes on. The view model must map the id back to its
                        // meaning.
                        vm.emit(TransferOptionSelectedEvent(requestKeyTransferOptions.optionId))
                    }

                    "RequestMapOptions" -> {
                        val requestMapOptions = result.data as OptionResult
                        vm.emit(MapOptionSelectedEvent(requestMapOptions.optionId))
                    }
                }
            }

            3 -> {
                // Kind 3 answers a single key and forwards only the category field of the
                // selection.
                val vm = target as TipsViewModel
                when (result.key) {
                    "SelectTipCategoryRequestKey" -> {
                        val category = result.data as CategorySelection
                        vm.emit(TipCategorySelectedEvent(category.category))
                    }
                }
            }

            5 -> {
                // Kind 5 covers email provider choice, email editing and a sign-in flow. Only the
                // sign-in key also changes view model state directly, besides emitting.
                val vm = target as AutoImportFlightsViaEmailViewModel
                when (result.key) {
                    "RequestChooseEmailProvider" -> {
                        val requestChooseEmailProvider = result.data as OptionResult
                        // Only the optionId of the chosen provider reaches the event.
                        vm.emit(EmailProviderChosenEvent(requestChooseEmailProvider.optionId))
                    }

                    "RequestKeyEditEmail" -> {
                        val requestKeyEditEmail = result.data as EmailEditResult
                        // The whole EmailEditResult is wrapped unchanged.
                        vm.emit(EmailEditedEvent(requestKeyEditEmail))
                    }

                    "RequestSignInWithGoogle" -> {
                        val requestSignInWithGoogle = result.data as GoogleSignInResult
                        // The raw result is logged before the branch, so cancellations are
                        // recorded too, even though they cause no other effect.
                        DebugLog.log(
                            "AutoImportFlightsViaEmailVm: RequestSignInWithGoogle=$requestSignInWithGoogle",
                        )
                        // The when covers the three sign-in outcomes. A cancellation does nothing
                        // beyond the log line above.
                        when (requestSignInWithGoogle) {
                            is GoogleSignInCancelled -> Unit
                            is GoogleSignInSuccess -> {
                                // On success the state is reduced first and the account event
                                // follows. If the success carries a null account, the state still
                                // changes but no event is emitted.
                                vm.updateState(StateReducer(4))
                                val account = requestSignInWithGoogle.account
                                if (account != null) {
                                    vm.emit(GoogleAccountConnectedEvent(account))
                                }
                            }

                            is GoogleSignInFailure -> {
                                // A failure does not emit an event. Instead it updates state
                                // through ErrorStateReducer, built from the error carried by the
                                // failure and the constant 5.
                                vm.updateState(
                                    ErrorStateReducer(
                                        requestSignInWithGoogle.error,
                                        5,
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            6 -> {
                // Kind 6 acts only on a positive answer to the claim-reward alert.
                val vm = target as RewardsViewModel
                when (result.key) {
                    "RequestKeyClaimReward" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(ClaimRewardConfirmedEvent())
                        }
                    }
                }
            }

            7 -> {
                // Kind 7 acts only on a positive answer to the revoke alert.
                val vm = target as AccessRevokeViewModel
                when (result.key) {
                    "RequestKeyRevoke" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(RevokeConfirmedEvent())
                        }
                    }
                }
            }

            8 -> {
                // Kind 8 turns a sign-in outcome into one of two events and confirms manual
                // connection.
                val vm = target as ConnectAccountViewModel
                when (result.key) {
                    "RequestKeySignIn" -> {
                        val signInResult = result.data as GoogleSignInResult
                        // Cancelled and failure fold into the same failed event, so the view model
                        // cannot tell them apart, and no error detail is passed on.
                        vm.emit(
                            when (signInResult) {
                                is GoogleSignInSuccess -> ConnectSignInSucceededEvent()
                                is GoogleSignInCancelled, is GoogleSignInFailure -> ConnectSignInFailedEvent()
                            },
                        )
                    }

                    "RequestKeyConnectManually" -> {
                        // Manual connection is confirmed only on AlertPositive.
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(ConnectManuallyConfirmedEvent())
                        }
                    }
                }
            }

            9 -> {
                // Kind 9 forwards a category selection and a file option id as separate event
                // types.
                val vm = target as DocumentViewModel
                when (result.key) {
                    "RequestSelectCategory" -> {
                        val category = result.data as CategorySelection
                        vm.emit(DocumentCategorySelectedEvent(category.category))
                    }

                    "RequestSelectFile" -> {
                        val file = result.data as OptionResult
                        vm.emit(DocumentFileOptionSelectedEvent(file.optionId))
                    }
                }
            }

            10 -> {
                // Kind 10 handles one alert, and both answers have an effect, unlike most alert
                // keys here.
                val vm = target as NotificationsPromptViewModel
                when (result.key) {
                    "RequestKeyNotifications" -> {
                        // A non-positive answer, negative or dismissed, launches a block on the
                        // view model carrying NotificationsDeclined. The launch arguments match
                        // the accepted path except for the outcome value.
                        if ((result.data as AlertResult) !is AlertPositive) {
                            CoroutineLauncher.launch(vm, null, null, SuspendBlock(vm, NotificationsDeclined, null, 13), 3)
                        } else {
                            // The accepted path launches the same kind of block with
                            // NotificationsAccepted and then, only on this path, sends
                            // RouterCommand(27) through the view model's router, after the launch
                            // call returns.
                            CoroutineLauncher.launch(vm, null, null, SuspendBlock(vm, NotificationsAccepted, null, 13), 3)
                            vm.router.execute(RouterCommand(27))
                        }
                    }
                }
            }

            11 -> {
                // Both keys for kind 11 depend on vm.pendingSkip. A result that arrives while
                // nothing is pending is dropped, whatever the answer was.
                val vm = target as TimelineViewModel
                when (result.key) {
                    "RequestKeyTimelineSkipConfirmation" -> {
                        // The skip is read into a local, so the null check and its later use refer
                        // to the same object even if the field is changed meanwhile.
                        val pendingTimelineSkip = vm.pendingSkip
                        if (pendingTimelineSkip != null) {
                            if ((result.data as AlertResult) !is AlertPositive) {
                                // Any non-positive answer clears the pending skip. The positive
                                // path leaves it set and hands it to the launched action.
                                vm.pendingSkip = null
                            } else {
                                CoroutineLauncher.launch(vm, null, null, SuspendAction(vm, pendingTimelineSkip, null, 21), 3)
                            }
                        }
                    }

                    "RequestKeyTimelineAutoSkipPrompt" -> {
                        val pendingTimelineSkip = vm.pendingSkip
                        if (pendingTimelineSkip != null) {
                            // AlertResult is matched against AlertPositive, AlertNegative and
                            // AlertDismissed by equality. Each answer leads to a different effect.
                            when (result.data as AlertResult) {
                                AlertPositive -> {
                                    // The positive answer launches a block that carries the
                                    // pending skip. Its launch arguments differ from the
                                    // confirmation key above by using SuspendBlock and 16 instead
                                    // of SuspendAction and 21.
                                    CoroutineLauncher.launch(vm, null, null, SuspendBlock(vm, pendingTimelineSkip, null, 16), 3)
                                }

                                AlertNegative -> {
                                    // The negative answer shows a toast from a string resource,
                                    // then saves an AutoSkipPreference that turns auto-skip off
                                    // for the pending skip's id. pendingSkip is not cleared on
                                    // this path.
                                    vm.toaster.show(1, vm.strings.getString(R.string.timeline_auto_skip_preferences_toast))
                                    vm.savePreference(
                                        AutoSkipPreference(
                                            pendingTimelineSkip.id,
                                            false,
                                        ),
                                    )
                                }

                                AlertDismissed -> {
                                    // Dismissing only clears the pending skip, without saving a
                                    // preference or showing a toast.
                                    vm.pendingSkip = null
                                }
                            }
                        }
                    }
                }
            }

            12 -> {
                // Kind 12 acts only on a positive answer to the remove-email alert.
                val vm = target as LinkedEmailViewModel
                when (result.key) {
                    "RequestConfirmRemoveEmail" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(RemoveEmailConfirmedEvent())
                        }
                    }
                }
            }

            13 -> {
                // Kind 13 has six keys: three picker or option results, two confirmations and an
                // avatar crop result.
                val vm = target as ProfileViewModel
                when (result.key) {
                    "RequestKeySelectHomeAirport" -> {
                        val selectedAirport = result.data as PickerResult
                        // Only the picker's item is forwarded, not the whole PickerResult as in
                        // kind 1.
                        vm.emit(HomeAirportSelectedEvent(selectedAirport.item))
                    }

                    "RequestKeySelectTravelStatus" -> {
                        val selectedStatus = result.data as TravelStatusResult
                        // Only the status field of the TravelStatusResult reaches the event.
                        vm.emit(TravelStatusSelectedEvent(selectedStatus.status))
                    }

                    "RequestKeyPhotoOptions" -> {
                        val requestKeyPhotoOptions = result.data as OptionResult
                        // Only optionId is forwarded, as with the other option keys.
                        vm.emit(PhotoOptionSelectedEvent(requestKeyPhotoOptions.optionId))
                    }

                    "RequestKeyConfirmDeleteAccount" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(DeleteAccountConfirmedEvent())
                        }
                    }

                    "RequestKeyConfirmLogout" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(LogoutConfirmedEvent())
                        }
                    }

                    "RequestKeyCropAvatar" -> {
                        // CropResult has two outcomes. Success carries its file path into the
                        // event; cancellation emits an event with no data.
                        val selectedAvatar = result.data as CropResult
                        vm.emit(
                            when (selectedAvatar) {
                                is CropSuccess -> AvatarCroppedEvent(selectedAvatar.path)
                                is CropCancelled -> AvatarCropCancelledEvent()
                            },
                        )
                    }
                }
            }

            14 -> {
                // Kind 14 acts only on a positive answer to the delete alert.
                val vm = target as ItemDetailsViewModel
                when (result.key) {
                    "RequestKeyDeleteConfirmation" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(ItemDeleteConfirmedEvent())
                        }
                    }
                }
            }

            15 -> {
                // Kind 15 has the most keys. Some of them emit without reading the payload at all.
                val vm = target as FlightDetailsViewModel
                when (result.key) {
                    "RequestKeyConfirmRemoveFlight" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(RemoveFlightConfirmedEvent())
                        }
                    }

                    "RequestKeyTransferOptions" -> {
                        // This key string is also used by kind 2, but here it emits
                        // FlightTransferOptionSelectedEvent. The kind, not the key, decides the
                        // receiver.
                        val requestKeyTransferOptions = result.data as OptionResult
                        vm.emit(FlightTransferOptionSelectedEvent(requestKeyTransferOptions.optionId))
                    }

                    "RequestKeyProUpdatesExplained" -> {
                        // The payload is ignored, so any result under this key emits the event.
                        vm.emit(ProUpdatesExplainedEvent())
                    }

                    "RequestKeyUpdateManualFlight" -> {
                        // runCatching turns a payload of another type, or a null payload, into
                        // null instead of throwing. If the cast fails, or the result's action is
                        // null, action is null.
                        val action = runCatching { result.data as ManualFlightUpdateResult }.getOrNull()?.action
                        // A change maps to FlightChangeLambda(29) without reading anything from
                        // the action, and a deletion maps to DeletedFlightChange. Null maps to
                        // null.
                        val flight: FlightChange? = when (action) {
                            is ManualFlightChanged -> FlightChangeLambda(29)
                            is ManualFlightDeleted -> DeletedFlightChange()
                            null -> null
                        }
                        // When action is null, nothing is emitted. A malformed update result is
                        // therefore dropped silently.
                        if (flight != null) {
                            vm.emit(ManualFlightUpdatedEvent(flight))
                        }
                    }

                    "RequestKeyOpenTravelDocs" -> {
                        // The position falls back to 0 when the cast fails or the payload is
                        // absent. For example, a null payload makes the cast throw inside
                        // runCatching and yields OpenTravelDocsEvent(0).
                        val selectedPosition = runCatching { result.data as TravelDocsResult }.getOrNull()?.position ?: 0
                        vm.emit(OpenTravelDocsEvent(selectedPosition))
                    }

                    "RequestKeyCheckInBookingCodeAlert" -> {
                        // Like the pro-updates key, this emits on any payload without reading it.
                        vm.emit(CheckInBookingCodeAlertEvent())
                    }

                    "RequestKeyEditFlightName" -> {
                        val requestKeyEditFlightName = result.data as TextInputResult
                        // Only the text field of the TextInputResult is forwarded.
                        vm.emit(FlightNameEditedEvent(requestKeyEditFlightName.text))
                    }
                }
            }

            16 -> {
                // Kind 16 forwards the edited name text and the selected purpose id.
                val vm = target as TripSettingsViewModel
                when (result.key) {
                    "RequestKeyEditName" -> {
                        val requestKeyEditName = result.data as TextInputResult
                        vm.emit(NameEditedEvent(requestKeyEditName.text))
                    }

                    "RequestKeySelectPurpose" -> {
                        val requestKeySelectPurpose = result.data as OptionResult
                        vm.emit(PurposeSelectedEvent(requestKeySelectPurpose.optionId))
                    }
                }
            }

            17 -> {
                // Kind 17 forwards only the airline field of its AirlineResult.
                val vm = target as FlightSearchViewModel
                when (result.key) {
                    "RequestKeySelectAirline" -> {
                        val requestKeySelectAirline = result.data as AirlineResult
                        vm.emit(AirlineSelectedEvent(requestKeySelectAirline.airline))
                    }
                }
            }

            18 -> {
                // Kind 18 acts only on a positive answer to the remove-friend alert.
                val vm = target as FriendProfileViewModel
                when (result.key) {
                    "RequestKeyRemoveFriendAlert" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(RemoveFriendConfirmedEvent())
                        }
                    }
                }
            }

            19 -> {
                // Kind 19 maps sign-in outcomes like kind 8 and has six trip confirmations plus a
                // details request.
                val vm = target as TripViewModel
                when (result.key) {
                    "RequestKeySignIn" -> {
                        val signInResult = result.data as GoogleSignInResult
                        // Cancelled and failure again fold into one failed event.
                        vm.emit(
                            when (signInResult) {
                                is GoogleSignInSuccess -> TripSignInSucceededEvent()
                                is GoogleSignInCancelled, is GoogleSignInFailure -> TripSignInFailedEvent()
                            },
                        )
                    }

                    "RequestKeyConfirmMerge" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(MergeConfirmedEvent())
                        }
                    }

                    "RequestKeyConfirmSplit" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(SplitConfirmedEvent())
                        }
                    }

                    "RequestKeyConfirmMove" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(MoveConfirmedEvent())
                        }
                    }

                    "RequestKeyConfirmDelete" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(TripDeleteConfirmedEvent())
                        }
                    }

                    "RequestKeyConfirmSeparateFlight" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(SeparateFlightConfirmedEvent())
                        }
                    }

                    "RequestKeyConfirmDeleteFlight" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(DeleteFlightConfirmedEvent())
                        }
                    }

                    "RequestKeyTripDetails" -> {
                        // The trip details request emits without reading the payload.
                        vm.emit(TripDetailsRequestedEvent())
                    }
                }
            }

            20 -> {
                // Kind 20 handles calendar selection, airline picking, import mode, removal,
                // discarding and a permission retry.
                val vm = target as ImportCalendarViewModel
                when (result.key) {
                    "ImportCalendarRequestKeySelectCalendar" -> {
                        // Five fields of the calendar are copied in this order: id, name, account
                        // name, color, order. CalendarSyncViewModel's export event below takes
                        // accountType in place of order.
                        val rawCalendar = result.data as CalendarInfo
                        vm.emit(
                            CalendarSelectedEvent(
                                rawCalendar.id,
                                rawCalendar.name,
                                rawCalendar.accountName,
                                rawCalendar.color,
                                rawCalendar.order,
                            ),
                        )
                    }

                    "ImportCalendarRequestKeyAirline" -> {
                        // The picker may return items of other types. Only an AirlinePickerItem
                        // emits an event, and its code is unwrapped through value.
                        val selectedAirline = (result.data as PickerResult).item
                        if (selectedAirline is AirlinePickerItem) {
                            vm.emit(
                                CalendarAirlineSelectedEvent(
                                    selectedAirline.id,
                                    selectedAirline.name,
                                    selectedAirline.code.value,
                                ),
                            )
                        }
                    }

                    "ImportCalendarRequestKeyApplyChanges" -> {
                        // This alert uses all three answers. Positive selects ReImport, negative
                        // selects FutureOnly, and dismissal emits nothing.
                        when (result.data as AlertResult) {
                            AlertPositive -> vm.emit(ApplyImportChangesEvent(ImportMode.ReImport))
                            AlertNegative -> vm.emit(ApplyImportChangesEvent(ImportMode.FutureOnly))
                            AlertDismissed -> Unit
                        }
                    }

                    "ImportCalendarRequestKeyRemove" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(RemoveCalendarConfirmedEvent())
                        }
                    }

                    "ImportCalendarRequestKeyDiscard" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(DiscardChangesConfirmedEvent())
                        }
                    }

                    "ImportCalendarRequestKeyPermissionDeniedAlert" -> {
                        // A positive answer asks for calendar permissions again and passes
                        // vm::onError as the error callback, without emitting an event.
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.calendarPermissions.request(vm::onError)
                        }
                    }
                }
            }

            21 -> {
                // Kind 21 has only the sign-in key, with cancelled and failure folded into
                // WelcomeSignInFailedEvent.
                val vm = target as WelcomeViewModel
                when (result.key) {
                    "RequestKeySignIn" -> {
                        val rawSignInResult = result.data as GoogleSignInResult
                        vm.emit(
                            when (rawSignInResult) {
                                is GoogleSignInSuccess -> WelcomeSignInSucceededEvent()
                                is GoogleSignInCancelled, is GoogleSignInFailure -> WelcomeSignInFailedEvent()
                            },
                        )
                    }
                }
            }

            22 -> {
                // Kind 22 forwards only the gate field of the selection.
                val vm = target as FlightGateViewModel
                when (result.key) {
                    "RequestKeySelectGate" -> {
                        val requestKeySelectGate = result.data as GateSelectionResult
                        vm.emit(GateSelectedEvent(requestKeySelectGate.gate))
                    }
                }
            }

            23 -> {
                // Kind 23 wraps the whole ReminderOption unchanged.
                val vm = target as ReminderSettingsViewModel
                when (result.key) {
                    "RequestKeySelectReminder" -> {
                        val requestKeySelectReminder = result.data as ReminderOption
                        vm.emit(ReminderSelectedEvent(requestKeySelectReminder))
                    }
                }
            }

            24 -> {
                // Kind 24 handles a photo option, a date and two confirmations. The photo key
                // string is shared with kind 13 but leads to a different event type.
                val vm = target as ScanImportViewModel
                when (result.key) {
                    "RequestKeyPhotoOptions" -> {
                        val requestKeyPhotoOptions = result.data as OptionResult
                        vm.emit(ScanPhotoOptionSelectedEvent(requestKeyPhotoOptions.optionId))
                    }

                    "RequestSelectDate" -> {
                        val requestSelectDate = result.data as DateSelection
                        // The whole DateSelection is wrapped without being taken apart.
                        vm.emit(ScanDateSelectedEvent(requestSelectDate))
                    }

                    "RequestConfirmImportFlights" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(ImportFlightsConfirmedEvent())
                        }
                    }

                    "RequestConfirmStopUploading" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(StopUploadingConfirmedEvent())
                        }
                    }
                }
            }

            25 -> {
                // Kind 25 does no key matching here. Every result, whatever its key, goes whole to
                // the view model's handleRequestResult, whose delegate below is the one entry with
                // a Continuation in its signature.
                val vm = target as ResultHandlingViewModel
                vm.handleRequestResult(
                    result,
                )
            }

            26 -> {
                // Kind 26 forwards the entered text from a TextInputResult.
                val vm = target as ExportDataViewModel
                when (result.key) {
                    "RequestKeyExportData" -> {
                        val requestKeyExportData = result.data as TextInputResult
                        vm.emit(ExportDataRequestedEvent(requestKeyExportData.text))
                    }
                }
            }

            27 -> {
                // Kind 27 acts only on a positive answer to its share alert.
                val vm = target as BoardingPassShareViewModel
                when (result.key) {
                    "RequestKeyBoardingPassInstagramAlert" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(InstagramShareConfirmedEvent())
                        }
                    }
                }
            }

            28 -> {
                // Kind 28 handles contact option ids, removal, renaming and a number-input result.
                val vm = target as ContactsViewModel
                when (result.key) {
                    "RequestAddWhatsAppNumber" -> {
                        // All five fields of the input are copied in order: title, message, both
                        // button labels and the default value.
                        val requestAddWhatsAppNumber = result.data as WhatsAppNumberInput
                        vm.emit(
                            WhatsAppNumberAddedEvent(
                                requestAddWhatsAppNumber.title,
                                requestAddWhatsAppNumber.message,
                                requestAddWhatsAppNumber.positiveButtonLabel,
                                requestAddWhatsAppNumber.negativeButtonLabel,
                                requestAddWhatsAppNumber.defaultValue,
                            ),
                        )
                    }

                    "RequestContactOptions" -> {
                        val requestContactOptions = result.data as OptionResult
                        // Only optionId reaches the event.
                        vm.emit(ContactOptionSelectedEvent(requestContactOptions.optionId))
                    }

                    "RequestConfirmRemoveContact" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            vm.emit(RemoveContactConfirmedEvent())
                        }
                    }

                    "RequestRenameContact" -> {
                        val requestRenameContact = result.data as TextInputResult
                        // The rename text is forwarded as entered.
                        vm.emit(ContactRenamedEvent(requestRenameContact.text))
                    }
                }
            }

            else -> {
                // Any kind not matched above, including negative numbers and values above 28,
                // lands here and requires target to be a CalendarSyncViewModel. Any other target
                // throws at this cast.
                val vm = target as CalendarSyncViewModel
                when (result.key) {
                    "RequestKeyImportCalendar" -> {
                        // The whole CalendarImportSource is wrapped unchanged.
                        val requestKeyImportCalendar = result.data as CalendarImportSource
                        vm.emit(CalendarImportRequestedEvent(requestKeyImportCalendar))
                    }

                    "RequestKeySelectExportCalendar" -> {
                        // The fields copied differ from kind 20's selection: accountType takes the
                        // place of order, and color comes last.
                        val rawCalendar = result.data as CalendarInfo
                        vm.emit(
                            ExportCalendarSelectedEvent(
                                rawCalendar.id,
                                rawCalendar.name,
                                rawCalendar.accountName,
                                rawCalendar.accountType,
                                rawCalendar.color,
                            ),
                        )
                    }

                    "RequestKeyExportPermissionAlert" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            // As in kind 20, a positive answer asks for permissions again, with
                            // vm::onError as the callback.
                            vm.calendarPermissions.request(vm::onError)
                        }
                    }

                    "RequestKeyRemoveImportSource" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            // Only AlertPositive confirms removal of the import source.
                            vm.emit(RemoveImportSourceConfirmedEvent())
                        }
                    }

                    "RequestKeyStopExport" -> {
                        if ((result.data as AlertResult) is AlertPositive) {
                            // Only AlertPositive confirms stopping the export.
                            vm.emit(StopExportConfirmedEvent())
                        }
                    }
                }
            }
        }
    }

    /**
     * Built anew on every read, so each call allocates a fresh reference object and casts target
     * again. The cast throws if target does not match kind. Each entry names the receiver class
     * and instance, a method name and its signature string. For every kind except 4 and 25, the
     * method named is handleRequestResult taking RequestResultData and returning void.
     */
    override val functionDelegate: DelegateFunction
        get() = when (kind) {
            0 -> AdaptedFunctionRef(2, 4, SettingsViewModel::class.java, target as SettingsViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            1 -> AdaptedFunctionRef(2, 4, AircraftViewModel::class.java, target as AircraftViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            2 -> AdaptedFunctionRef(2, 4, TransferViewModel::class.java, target as TransferViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            3 -> AdaptedFunctionRef(2, 4, TipsViewModel::class.java, target as TipsViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            // Kind 4 is the one entry pointing at the image painter's updateState, which matches
            // the special case at the top of emit.
            4 -> AdaptedFunctionRef(2, 4, AsyncImagePainter::class.java, target as AsyncImagePainter, "updateState", "updateState(Lcoil/compose/AsyncImagePainter\$State;)V")
            5 -> AdaptedFunctionRef(2, 4, AutoImportFlightsViaEmailViewModel::class.java, target as AutoImportFlightsViaEmailViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            6 -> AdaptedFunctionRef(2, 4, RewardsViewModel::class.java, target as RewardsViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            7 -> AdaptedFunctionRef(2, 4, AccessRevokeViewModel::class.java, target as AccessRevokeViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            8 -> AdaptedFunctionRef(2, 4, ConnectAccountViewModel::class.java, target as ConnectAccountViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            9 -> AdaptedFunctionRef(2, 4, DocumentViewModel::class.java, target as DocumentViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            10 -> AdaptedFunctionRef(2, 4, NotificationsPromptViewModel::class.java, target as NotificationsPromptViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            11 -> AdaptedFunctionRef(2, 4, TimelineViewModel::class.java, target as TimelineViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            12 -> AdaptedFunctionRef(2, 4, LinkedEmailViewModel::class.java, target as LinkedEmailViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            13 -> AdaptedFunctionRef(2, 4, ProfileViewModel::class.java, target as ProfileViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            14 -> AdaptedFunctionRef(2, 4, ItemDetailsViewModel::class.java, target as ItemDetailsViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            15 -> AdaptedFunctionRef(2, 4, FlightDetailsViewModel::class.java, target as FlightDetailsViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            16 -> AdaptedFunctionRef(2, 4, TripSettingsViewModel::class.java, target as TripSettingsViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            17 -> AdaptedFunctionRef(2, 4, FlightSearchViewModel::class.java, target as FlightSearchViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            18 -> AdaptedFunctionRef(2, 4, FriendProfileViewModel::class.java, target as FriendProfileViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            19 -> AdaptedFunctionRef(2, 4, TripViewModel::class.java, target as TripViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            20 -> AdaptedFunctionRef(2, 4, ImportCalendarViewModel::class.java, target as ImportCalendarViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            21 -> AdaptedFunctionRef(2, 4, WelcomeViewModel::class.java, target as WelcomeViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            22 -> AdaptedFunctionRef(2, 4, FlightGateViewModel::class.java, target as FlightGateViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            23 -> AdaptedFunctionRef(2, 4, ReminderSettingsViewModel::class.java, target as ReminderSettingsViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            24 -> AdaptedFunctionRef(2, 4, ScanImportViewModel::class.java, target as ScanImportViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            // Kind 25 uses FunctionRef with 0 instead of AdaptedFunctionRef with 4. Its signature
            // takes a Continuation in addition to the result and returns Object, unlike every
            // other entry.
            25 -> FunctionRef(2, 0, ResultHandlingViewModel::class.java, target as ResultHandlingViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            26 -> AdaptedFunctionRef(2, 4, ExportDataViewModel::class.java, target as ExportDataViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            27 -> AdaptedFunctionRef(2, 4, BoardingPassShareViewModel::class.java, target as BoardingPassShareViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            28 -> AdaptedFunctionRef(2, 4, ContactsViewModel::class.java, target as ContactsViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            else -> AdaptedFunctionRef(2, 4, CalendarSyncViewModel::class.java, target as CalendarSyncViewModel, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
        }

    /**
     * Neither kind nor target is compared directly; only the delegates are. The other object can
     * be of any class that implements both interfaces and reports an equal delegate. Reading
     * functionDelegate casts target, so equals on a forwarder whose target does not match its kind
     * throws instead of returning false.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector4 &&
            other is HasFunctionDelegate &&
            functionDelegate == other.functionDelegate

    /**
     * The hash is derived from the same delegate as equals, so forwarders that compare equal
     * produce equal hashes, as long as the delegate's own hashCode agrees with its equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
