package ru.obletro.i_user.repository.share_flight_page

/**
 * The share flight screen's last page, kept by its type name.
 */
interface UserShareFlightPageRepository {
    suspend fun getLastPageTypeName(): String?
    suspend fun updateLastPageTypeName(pageTypeName: String)
}
