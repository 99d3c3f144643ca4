/*
 * Defines the commands the share-with-family store can issue. Handlers declare which command class
 * they accept by passing it to CommandHandler. Grouped commands are sealed interfaces: a shared
 * property lets code read it without checking the subtype, and each subtype adds only the fields
 * it needs.
 */
package ru.obletro.byair.features.share_with_family.store.commands

import unnamed.SubscriberType

sealed interface ShareFlightWithFamilyStoreCommand {

    class LoadData(
        val flightId: Long,
    ) : ShareFlightWithFamilyStoreCommand

    /**
     * SubscribeToProfile has no fields and is a plain class, so two instances never compare equal.
     */
    class SubscribeToProfile : ShareFlightWithFamilyStoreCommand

    /**
     * This group has WhatsApp and Telegram subtypes, and both must supply flightId.
     */
    sealed interface CreateWhatsAppSubscriber : ShareFlightWithFamilyStoreCommand {

        val flightId: Long

        /**
         * phone and countryCode are nullable here. The Telegram subtype has neither field.
         */
        class WhatsApp(
            val phone: String?,
            val countryCode: String?,
            val name: String,
            val language: String,
            val type: SubscriberType,
            override val flightId: Long,
        ) : CreateWhatsAppSubscriber

        class Telegram(
            val name: String,
            val language: String,
            val type: SubscriberType,
            override val flightId: Long,
        ) : CreateWhatsAppSubscriber
    }

    /**
     * Deleting a guest also carries the flightId, while deleting a saved contact needs only the
     * contact id.
     */
    sealed interface DeleteContact : ShareFlightWithFamilyStoreCommand {

        val contactId: String

        class Guest(
            override val contactId: String,
            val flightId: Long,
        ) : DeleteContact

        class Saved(
            override val contactId: String,
        ) : DeleteContact
    }

    /**
     * shareId is a String here, and the promote handler wraps it in a ShareIdKey.
     */
    class PromoteGuestContact(
        val shareId: String,
    ) : ShareFlightWithFamilyStoreCommand

    sealed interface RenameContact : ShareFlightWithFamilyStoreCommand {

        val contactId: String
        val name: String

        class Guest(
            override val contactId: String,
            override val name: String,
            val flightId: Long,
        ) : RenameContact

        class Saved(
            override val contactId: String,
            override val name: String,
        ) : RenameContact
    }

    sealed interface ToggleSavedContact : ShareFlightWithFamilyStoreCommand {

        val contactId: String

        /**
         * Disable is keyed by shareId and Enable by flightId, both as Long values.
         */
        class Disable(
            override val contactId: String,
            val shareId: Long,
        ) : ToggleSavedContact

        class Enable(
            override val contactId: String,
            val flightId: Long,
        ) : ToggleSavedContact
    }
}
