package ru.obletro.i_rate_app.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.PreferenceStore
import unnamed.StorageValue
import unnamed.ValueSerializer

class AppReviewStorage(context: Context) : DataStorage<AppReviewDTO> {

    private val store: PreferenceStore<AppReviewDTO> = PreferenceStore(
        "app_review_preferences",
        "app_review_preferences_data",
        context,
        AppReviewDTO(),
        ValueSerializer(AppReviewDTO::class)
    )

    override val asFlow: Flow<StorageValue<AppReviewDTO>>
        get() = store.asFlow

    override suspend fun clear() = store.clear()

    override suspend fun isSet(): Boolean = store.isSet()

    override suspend fun set(newValue: AppReviewDTO) = store.set(newValue)

    override suspend fun update(updateAction: suspend (AppReviewDTO) -> AppReviewDTO) =
        store.update(updateAction)
}
