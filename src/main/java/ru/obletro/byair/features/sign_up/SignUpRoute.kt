/*
 * Defines a navigation route for the sign-up screen plus the parcelable mode, option and state
 * types used with it. The route's SignUpParams travel two ways: in a Bundle under "ArgParams"
 * handed to BaseRoute, and through the route's own Parcel methods. params(args) recovers them from
 * such a Bundle. SignUpParams writes mode, a rememberMe int, requestKey, an option count and then
 * each option, and its Parcel constructor must read them back in exactly that order. Every mode,
 * option and non-error state writes one int that its creator reads and discards.
 */
package ru.obletro.byair.features.sign_up

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

/**
 * params is stored in the Bundle under "ArgParams", the same key params(args) reads, so the two
 * strings must stay equal. The values 1 and null are passed to BaseRoute unchanged.
 */
class SignUpRoute(val params: SignUpParams) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) },
) {

    // Only the key and the args Bundle reach SignUpScreen; the params property is not passed to it
    // directly.
    override val content: @Composable (String, Bundle?) -> Unit = { key, args -> SignUpScreen(key, args) }

    override fun describeContents(): Int = 0

    // Only params is written, so a route's parcel layout is exactly the SignUpParams layout, which
    // CREATOR relies on when it rebuilds the route through SignUpParams(source).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    companion object {

        fun params(args: Bundle): SignUpParams {
            // On API 33 and up the typed overload is used; older versions fall back to the
            // deprecated untyped call.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", SignUpParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<SignUpParams>("ArgParams")
            }
            // Throws NullPointerException when the Bundle has no "ArgParams" entry, so this must
            // only be called with a Bundle built like the one in the constructor.
            return parcelable!!
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SignUpRoute> = object : Parcelable.Creator<SignUpRoute> {
            override fun createFromParcel(source: Parcel): SignUpRoute =
                SignUpRoute(SignUpParams(source))

            override fun newArray(size: Int): Array<SignUpRoute?> =
                arrayOfNulls(size)
        }
    }

    class SignUpParams(val mode: SignUpMode, val rememberMe: Boolean, val requestKey: String, val options: List<SignUpOption>) : Parcelable {

        /**
         * The option count is read first and sizes the list; for a count of 3, readParcelable runs
         * three times. The cast to List<SignUpOption> is unchecked and does not verify the
         * elements.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(SignUpParams::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<SignUpOption?>(size).also { options ->
                    repeat(size) {
                        options.add(parcel.readParcelable(SignUpParams::class.java.classLoader))
                    }
                }
            } as List<SignUpOption>
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(mode, flags)
            // rememberMe goes out as 1 or 0; the constructor treats any nonzero int as true.
            dest.writeInt(if (rememberMe) 1 else 0)
            dest.writeString(requestKey)
            // The count must precede the options so the constructor knows how many readParcelable
            // calls to make.
            dest.writeInt(options.size)
            options.forEach { option ->
                dest.writeParcelable(option, flags)
            }
        }

        /**
         * Defaults are email mode, rememberMe false, an empty requestKey and all three options in
         * the order given by SignUpOption.all().
         */
        constructor() : this(SignUpMode.EmailMode.instance, false, "", SignUpOption.all())

        companion object CREATOR : Parcelable.Creator<SignUpParams> {
            override fun createFromParcel(parcel: Parcel): SignUpParams {
                return SignUpParams(parcel)
            }

            override fun newArray(size: Int): Array<SignUpParams?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    sealed interface SignUpMode : Parcelable {

        class PhoneMode() : SignUpMode {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This placeholder int is consumed by readInt in createFromParcel; if only one
                // side changed, every field read after it would be misaligned.
                parcel.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<PhoneMode> {
                override fun createFromParcel(parcel: Parcel): PhoneMode {
                    parcel.readInt()
                    // Returns the shared instance instead of a new object, so a deserialized
                    // PhoneMode is the same object as PhoneMode.instance.
                    return instance
                }

                override fun newArray(size: Int): Array<PhoneMode?> {
                    return arrayOfNulls(size)
                }

                val instance = PhoneMode()
            }
        }

        class EmailMode() : SignUpMode {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<EmailMode> {
                override fun createFromParcel(parcel: Parcel): EmailMode {
                    parcel.readInt()
                    // Like PhoneMode, restoring yields EmailMode.instance itself rather than a
                    // copy.
                    return instance
                }

                override fun newArray(size: Int): Array<EmailMode?> {
                    return arrayOfNulls(size)
                }

                val instance = EmailMode()
            }
        }
    }
    
    sealed interface SignUpOption : Parcelable {

        class OptionPrimary : SignUpOption {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<OptionPrimary> {
                override fun createFromParcel(parcel: Parcel): OptionPrimary {
                    parcel.readInt()
                    // Unlike the modes, options are recreated on every read. These classes do not
                    // override equals, so a restored option is not equal to the one that was
                    // written.
                    return OptionPrimary()
                }

                override fun newArray(size: Int): Array<OptionPrimary?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class OptionSecondary : SignUpOption {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<OptionSecondary> {
                override fun createFromParcel(parcel: Parcel): OptionSecondary {
                    parcel.readInt()
                    return OptionSecondary()
                }

                override fun newArray(size: Int): Array<OptionSecondary?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class OptionTertiary : SignUpOption {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<OptionTertiary> {
                override fun createFromParcel(parcel: Parcel): OptionTertiary {
                    parcel.readInt()
                    return OptionTertiary()
                }

                override fun newArray(size: Int): Array<OptionTertiary?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {

            /**
             * The list order is tertiary, primary, secondary, and SignUpParams preserves whatever
             * order it is given when parceled.
             */
            fun all(): List<SignUpOption> = listOf(OptionTertiary(), OptionPrimary(), OptionSecondary())
        }
    }
    
    sealed interface SignUpState : Parcelable {

        class StateInitial : SignUpState {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<StateInitial> {
                override fun createFromParcel(parcel: Parcel): StateInitial {
                    parcel.readInt()
                    // A fresh StateInitial is returned after discarding the placeholder int, as
                    // StateSuccess does below.
                    return StateInitial()
                }

                override fun newArray(size: Int): Array<StateInitial?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class StateSuccess : SignUpState {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<StateSuccess> {
                override fun createFromParcel(parcel: Parcel): StateSuccess {
                    parcel.readInt()
                    return StateSuccess()
                }

                override fun newArray(size: Int): Array<StateSuccess?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class StateError(val error: Throwable) : SignUpState {

            /**
             * The Throwable is restored through Java serialization; if the parcel yields null or a
             * non-Throwable object, this cast throws.
             */
            constructor(parcel: Parcel) : this(parcel.readSerializable() as Throwable)

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The whole error object, including its cause chain and any fields, goes through
                // Java serialization, so anything non-serializable it holds makes this write fail.
                dest.writeSerializable(error)
            }

            companion object CREATOR : Parcelable.Creator<StateError> {
                override fun createFromParcel(parcel: Parcel): StateError {
                    return StateError(parcel)
                }

                override fun newArray(size: Int): Array<StateError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
