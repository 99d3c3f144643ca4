package ru.obletro.i_rate_app.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.PreferenceStore
import unnamed.StorageValue
import unnamed.ValueSerializer

class AppReviewOpenedFlightsStorage(context: Context) : DataStorage<AppReviewOpenedFlightsDTO> {

    private val store: PreferenceStore<AppReviewOpenedFlightsDTO> = PreferenceStore(
        "app_review_opened_flights_preferences",
        "app_review_opened_flights_preferences_data",
        context,
        AppReviewOpenedFlightsDTO(),
        ValueSerializer(AppReviewOpenedFlightsDTO::class)
    )

    override val asFlow: Flow<StorageValue<AppReviewOpenedFlightsDTO>>
        get() = store.asFlow

    override suspend fun clear() = store.clear()

    override suspend fun isSet(): Boolean = store.isSet()

    override suspend fun set(newValue: AppReviewOpenedFlightsDTO) = store.set(newValue)

    override suspend fun update(updateAction: suspend (AppReviewOpenedFlightsDTO) -> AppReviewOpenedFlightsDTO) =
        store.update(updateAction)
}
