package ru.obletro.i_airport_tips.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a vote on an airport tip: true rates it up, false down.
 */
@Serializable
class RateAirportTipRequest(@SerialName("isUpvote") val isUpvote: Boolean)
