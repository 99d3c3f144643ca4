package ru.obletro.mad_compose_navigation.api.route

import android.os.Parcelable

/** A screen of a navigator's back stack; it is kept across process death as a Parcelable. */
interface Route : Parcelable {
    /** The key that the screen's saved state and its scopes are kept under. */
    fun key(): String
}
