package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One baggage allowance of a flight's fare, with the fields that the API's response object
 * (BaggageAllowanceResponseObj) fills and the boarding rules screen reads.
 */
@Parcelize
class BaggageAllowanceInfo(
    val id: Long,
    val fareName: String,
    val baggageType: OnFlightBaggageType,
    val quantity: Int,
    val dimensions: BaggageDimensions,
    val maxWeightKg: Float?,
    val status: BaggageStatus,
    val purchaseOptions: List<BaggagePurchaseOptionInfo>,
    val notes: String?,
    val priceInfoRaw: String?,
) : Parcelable
