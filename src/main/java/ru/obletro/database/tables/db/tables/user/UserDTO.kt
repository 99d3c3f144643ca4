/*
 * Describes the Room row stored in user_table for one user, with kotlinx-serializable nested types
 * for the home airport and the sign-in method, which Room cannot store as columns on its own.
 */
package ru.obletro.database.tables.db.tables.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "user_table")
data class UserDTO(
    @PrimaryKey(autoGenerate = false)
    val id: String,

    val isSubscriber: Boolean,

    val name: String,

    val avatarUrl: String?,
    val newsletterEmail: String?,

    val homeAirport: HomeAirportDTO?,

    val authType: AuthType,

    val travelStatus: String,

) {

    /**
     * Empty companion, so extensions can be declared on UserDTO itself.
     */
    companion object

    @Serializable
    class HomeAirportDTO(
        val id: Long,
        val code: String,
        val lat: Double,
        val lon: Double,
    )

    /**
     * Sealed, so each sign-in variant must be declared here and serialized polymorphically.
     */
    @Serializable
    sealed interface AuthType {
        @Serializable
        object None : AuthType

        @Serializable
        class Apple(val id: String, val email: String) : AuthType

        @Serializable
        class Google(val id: String, val email: String) : AuthType

        @Serializable
        class Email(val email: String) : AuthType
    }

}
