/*
 * Creates a subscriber contact for WhatsApp or Telegram, picking the store call from the command's
 * variant and its MessengerType. With ALL the contact goes to createUserSavedFlightContactUseCase,
 * and the result is wrapped in ResultHolder. With SINGLE_FLIGHT it goes to
 * createUserGuestFlightContactUseCase inside a ContactRequest tied to command.flightId, and the
 * result is wrapped in TargetHolder. The returned flow is cold: no store call runs until a
 * collector collects it, and then it emits at most one value.
 */
package ru.obletro.byair.features.share_with_family.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.SubscriberType as MessengerType
import unnamed.CommandHandler

class ShareFlightWithFamilyCreateAppSubscriberCommandHandler(
    private val createUserGuestFlightContactUseCase: AppSubscriberRepository,
    private val createUserSavedFlightContactUseCase: AppSubscriberStore
) :
    CommandHandler<ShareFlightWithFamilyStoreCommand.CreateWhatsAppSubscriber>(
        commandClass = ShareFlightWithFamilyStoreCommand.CreateWhatsAppSubscriber::class,
    ) {

    /**
     * Both levels of when are used as expressions with no else branch, so a new command variant or
     * MessengerType value will not compile until it gets a branch here.
     */
    override suspend fun doWork(command: ShareFlightWithFamilyStoreCommand.CreateWhatsAppSubscriber): Flow<Any> = flow {
        emit(
            when (command) {
                is ShareFlightWithFamilyStoreCommand.CreateWhatsAppSubscriber.WhatsApp -> {
                    when (command.type) {
                        // For ALL, TextFieldConfig gets language, name and the phone from
                        // Checks.concatPairPlain as positional arguments, with no flightId.
                        MessengerType.ALL -> ResultHolder(
                            createUserSavedFlightContactUseCase.execute(
                                TextFieldConfig(
                                    command.language,
                                    command.name,
                                    Checks.concatPairPlain(
                                        command.countryCode,
                                        command.phone
                                    )
                                )
                            )
                        )
                        // Only this path passes command.flightId, which ties the new contact to
                        // one flight.
                        MessengerType.SINGLE_FLIGHT -> TargetHolder(
                            createUserGuestFlightContactUseCase.execute(
                                channel = ContactRequest(
                                    flightId = command.flightId,
                                    data = WhatsAppContact(
                                        // The phone number is only sent when both of its parts are present
                                        phoneNumber = if (command.countryCode != null && command.phone != null) {
                                            // The null check makes the compiler smart-cast both
                                            // parts to non-null for this call.
                                            Checks.concatPairPlain(command.countryCode, command.phone)
                                        } else {
                                            // Example: countryCode present but phone null gives a
                                            // null phoneNumber, so no partial number is sent.
                                            null
                                        },
                                        name = command.name,
                                        language = command.language
                                    )
                                )
                            )
                        )
                    }
                }
                is ShareFlightWithFamilyStoreCommand.CreateWhatsAppSubscriber.Telegram -> {
                    when (command.type) {
                        // A Telegram contact for ALL is built from language and name only;
                        // countryCode and phone are not read.
                        MessengerType.ALL -> ResultHolder(
                            createUserSavedFlightContactUseCase.execute(
                                SavedTelegramContact(
                                    command.language,
                                    command.name
                                )
                            )
                        )
                        // This follows the same flight-scoped path as WhatsApp, but
                        // TelegramContact is given only name and language.
                        MessengerType.SINGLE_FLIGHT -> TargetHolder(
                            createUserGuestFlightContactUseCase.execute(
                                channel = ContactRequest(
                                    flightId = command.flightId,
                                    data = TelegramContact(
                                        name = command.name,
                                        language = command.language
                                    )
                                )
                            )
                        )
                    }
                }
            }
        )
    }

}
