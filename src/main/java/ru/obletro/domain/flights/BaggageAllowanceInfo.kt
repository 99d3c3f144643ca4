package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One baggage allowance of a flight's fare. The boarding rules route parcels a list of them; no
 * built file reads a field yet (the API's response object, which fills them, waits on the
 * purchase option classes).
 */
@Parcelize
class BaggageAllowanceInfo : Parcelable
