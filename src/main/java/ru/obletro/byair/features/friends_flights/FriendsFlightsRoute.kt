package ru.obletro.byair.features.friends_flights

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import unnamed.BaseRoute

/**
 * The friends' flights tab, which the main tabs show when their friends tab is selected; it takes
 * no arguments, so its parcel holds nothing.
 */
class FriendsFlightsRoute : BaseRoute(1, null, null) {

    override val content: @Composable (String, Bundle?) -> Unit = { id, _ -> FriendsFlightsScreen(id) }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendsFlightsRoute> = RouteCreator()
    }

    class RouteCreator : Parcelable.Creator<FriendsFlightsRoute> {
        override fun createFromParcel(parcel: Parcel) = FriendsFlightsRoute()
        override fun newArray(size: Int) = arrayOfNulls<FriendsFlightsRoute?>(size)
    }
}
