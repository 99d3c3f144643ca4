/*
 * Makes the stored UserShareFlightPageDTO available through the DataStorage interface. Every
 * member forwards to one PreferenceStore delegate: reads come from its flow, and set, update,
 * isSet and clear call straight through to it.
 */
package ru.obletro.i_user.repository.share_flight_page

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore
import unnamed.StorageValue
import unnamed.UserShareFlightPageDTO

class UserShareFlightPageStorage(context: Context) : DataStorage<UserShareFlightPageDTO> {

    /**
     * The delegate is built once for each instance from these five arguments. The value passed as
     * defaultValue is a DTO that uses all of its constructor defaults.
     */
    private val delegate = PreferenceStore(
        name = "user_share_flight_page_preferences",
        key = "user_share_flight_page_preferences_data",
        context = context,
        defaultValue = UserShareFlightPageDTO(),
        serializer = KClassSerializer(UserShareFlightPageDTO::class)
    )

    override val asFlow: Flow<StorageValue<UserShareFlightPageDTO>>
        get() = delegate.asFlow

    override suspend fun set(newValue: UserShareFlightPageDTO) = delegate.set(newValue)

    override suspend fun update(updateAction: suspend (UserShareFlightPageDTO) -> UserShareFlightPageDTO) =
        delegate.update(updateAction)

    override suspend fun isSet(): Boolean = delegate.isSet()

    override suspend fun clear() = delegate.clear()

}
