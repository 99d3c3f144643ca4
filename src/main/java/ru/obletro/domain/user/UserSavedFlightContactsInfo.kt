/*
 * Holds a serializable, immutable snapshot of a user's saved and guest contacts for flights, with
 * limit flags, a maximum count and an active total. Every change method returns a new copy through
 * the data-class copy and never changes the receiver. Contacts are matched by their id string.
 * Flags and totalActive are never recomputed here: each method stores the values its caller
 * passes, so the caller must supply current ones.
 */
package ru.obletro.domain.user

import kotlinx.serialization.Serializable

@Serializable
data class UserSavedFlightContactsInfo(
    val canAddContact: Boolean,
    val canAddToFlight: Boolean,
    val maxSavedContacts: Int,
    val totalActive: Int,
    val maxContactsPerFlight: Int,
    val contacts: List<ContactInfo>,
) {
    @Serializable
    data class ContactInfo(
        val channel: ContactChannel,
        val id: String,
        val language: String,
        val name: String?,
        val recipient: String,
        val shareId: Long?,
        val active: Boolean,
        val type: Type,
        val username: String?,
    ) {
        // secondary line shown only when a name is set
        val subtitle: String?
            get() = when (channel) {
                // With a name set, Telegram shows the username here, e.g. name "Ann" and username
                // "ann1" give displayName "Ann" and subtitle "ann1"; without a name the username
                // becomes displayName and subtitle is null, so the handle appears only once.
                ContactChannel.Telegram -> if (name != null) username else null
                ContactChannel.WhatsApp -> if (name != null) this.recipient else null
            }

        val isSaved: Boolean
            get() = type == Type.Saved

        val displayName: String
            get() = when (channel) {
                ContactChannel.Telegram -> if (this.name == null) {
                    // A Telegram contact with neither name nor username gets an empty display
                    // name.
                    this.username ?: ""
                } else {
                    this.name
                }

                // WhatsApp falls back to recipient, which is non-null, so it never yields an empty
                // fallback.
                ContactChannel.WhatsApp -> if (this.name == null) this.recipient else this.name
            }
    }

    @Serializable
    enum class ContactChannel {
        Telegram,
        WhatsApp;
    }

    @Serializable
    enum class Type {
        Saved,
        Guest,
    }

    /**
     * Appends without checking for a duplicate id, and takes canAddContact from the caller rather
     * than comparing against maxSavedContacts.
     */
    fun addContact(contact: ContactInfo, canAddContact: Boolean): UserSavedFlightContactsInfo {
        return copy(
            canAddContact = canAddContact,
            contacts = contacts + contact,
        )
    }

    /**
     * Appends to the end of the list rather than at a position; total replaces totalActive as
     * given.
     */
    fun addContactAt(
        total: Int,
        contact: ContactInfo,
        canAddToFlight: Boolean,
    ): UserSavedFlightContactsInfo {
        return copy(
            canAddToFlight = canAddToFlight,
            totalActive = total,
            contacts = contacts + contact,
        )
    }

    /**
     * Returns the first contact with this id, or null when there is none.
     */
    fun findContact(id: String): ContactInfo? {
        return contacts.find { contact -> contact.id == id }
    }

    val guestContacts: List<ContactInfo>
        get() = contacts.filter { contact -> contact.type == Type.Guest }

    fun isGuest(id: String): Boolean {
        // An unknown id gives false, because null?.type is never equal to Guest.
        return findContact(id)?.type == Type.Guest
    }

    fun replaceContact(
        prev: String,
        next: ContactInfo,
        canAddContact: Boolean,
        canAddToFlight: Boolean,
    ): UserSavedFlightContactsInfo {
        // Drops every entry with the old id, then appends next at the end, so a replaced contact
        // moves to the end of the list; if prev is missing, this acts as a plain append.
        val filtered = contacts.filterNot { item -> item.id == prev }
        val updated = filtered + next
        return copy(
            canAddContact = canAddContact,
            canAddToFlight = canAddToFlight,
            contacts = updated,
        )
    }

    fun removeContact(
        total: Int,
        canAddToFlight: Boolean,
        id: String,
    ): UserSavedFlightContactsInfo {
        // totalActive is taken from total, not counted from the remaining contacts' active flags.
        val filtered = contacts.filterNot { item -> item.id == id }
        return copy(
            canAddToFlight = canAddToFlight,
            totalActive = total,
            contacts = filtered,
        )
    }

    fun removeContactAndSetAddable(
        id: String,
        canAddContact: Boolean,
    ): UserSavedFlightContactsInfo {
        // Unlike removeContact, this leaves canAddToFlight and totalActive unchanged.
        val filtered = contacts.filterNot { item -> item.id == id }
        return copy(
            canAddContact = canAddContact,
            contacts = filtered,
        )
    }

    fun renameContact(
        id: String,
        name: String,
    ): UserSavedFlightContactsInfo {
        // Every contact with a matching id is renamed; an unknown id gives a copy with the same
        // contacts.
        val updated = contacts.map { contact ->
            if (contact.id == id) {
                contact.copy(name = name)
            } else {
                contact
            }
        }
        return copy(contacts = updated)
    }

    fun getSavedContacts(): List<ContactInfo> {
        return contacts.filter { contact -> contact.type == Type.Saved }
    }

    fun updateContact(
        id: String,
        active: Boolean,
        canAddToFlight: Boolean,
        total: Int,
        shareId: Long,
    ): UserSavedFlightContactsInfo {
        // Only shareId and active change on the matching contact; the other fields are kept.
        val updated = contacts.map { contact ->
            if (contact.id == id) {
                contact.copy(
                    shareId = shareId,
                    active = active,
                )
            } else {
                contact
            }
        }
        return copy(
            canAddToFlight = canAddToFlight,
            totalActive = total,
            contacts = updated,
        )
    }

    fun toggleContactFlag(id: String): UserSavedFlightContactsInfo {
        // Flips only active; totalActive and canAddToFlight keep their old values until a later
        // call passes new ones.
        val updated = contacts.map { contact ->
            if (contact.id == id) {
                contact.copy(
                    active = !contact.active
                )
            } else {
                contact
            }
        }
        return copy(contacts = updated)
    }
}
