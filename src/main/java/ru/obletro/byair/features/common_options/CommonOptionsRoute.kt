/*
 * Defines a navigation route for an options sheet, along with the parcel formats for the option
 * list it opens with and the result it returns. The route stores its OptionsParams in its args
 * Bundle under "ArgParams", and readParams reads them back from there. When the route itself is
 * parcelled, it writes only the params. Each Parcelable writes its fields in a fixed order, and
 * its CREATOR reads them back in that same order, so both sides must change together.
 */
package ru.obletro.byair.features.common_options

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

class CommonOptionsRoute(
    val params: CommonOptionsRoute.OptionsParams
) : BaseRoute(
  id = 1,
  key = null,
  args = Bundle().apply {
    /**
     * This key must match the one readParams looks up, or the screen cannot find its params.
     */
    putParcelable("ArgParams", params)
  },
) {
  override val content: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    CommonOptionsScreen(id, bundle)
  }

  override fun describeContents() = 0

  // The route parcel has exactly the layout of an OptionsParams parcel, which is why CREATOR below
  // rebuilds the route with OptionsParams.CREATOR.
  override fun writeToParcel(dest: Parcel, flags : Int) {
    params.writeToParcel(dest, flags)
  }

  class Option(
      val id: String,
      val text: String,
      val highlighted: Boolean,
      @DrawableRes val iconRes: Int? = null,
      val recommended: Boolean = false,
      val subtitle: String? = null,
      val badgeCount: Int = 0,
      val dismissOnSelect: Boolean = false,
      val hasDivider: Boolean = false,
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(text)
      // Booleans travel as ints, and the reader treats any nonzero value as true.
      dest.writeInt(if(highlighted) 1 else 0)
      // A nullable Int is written as a presence flag, followed by the value only when one exists.
      // For example, a null iconRes writes just 0, while an iconRes of 42 writes 1 and then 42.
      if(iconRes == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(iconRes)
      }
      dest.writeInt(if(recommended) 1 else 0)
      // writeString accepts null, and subtitle is read back without !!, so null survives the round
      // trip; id and text are read back with !!.
      dest.writeString(subtitle)
      dest.writeInt(badgeCount)
      dest.writeInt(if(dismissOnSelect) 1 else 0)
      dest.writeInt(if(hasDivider) 1 else 0)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
        override fun createFromParcel(source: Parcel): Option {
          // Reads must follow the writer's order exactly, since a single skipped or extra read
          // shifts every later field.
          return Option(
            id = source.readString()!!,
            text = source.readString()!!,
            highlighted = source.readInt() != 0,
            iconRes = if(source.readInt() == 0) {
              null
            } else {
              // The value int is consumed only when the flag is nonzero, which keeps the read
              // position aligned with the writer.
              source.readInt()
            },
            recommended = source.readInt() != 0,
            subtitle = source.readString(),
            badgeCount = source.readInt(),
            dismissOnSelect = source.readInt() != 0,
            hasDivider = source.readInt() != 0,
          )
        }

        override fun newArray(size: Int): Array<Option?> {
          return arrayOfNulls(size)
        }
      }
    }

  }

  class OptionsParams(
      val requestKey: String,
      val options: List<Option>,
      val selectedId: String?,
  ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(requestKey)
      // The count comes before the options so the reader knows how many Option records to consume,
      // and selectedId comes after them. For example, two options are written as requestKey, 2,
      // option, option, selectedId.
      dest.writeInt(options.size)
      options.forEach { option ->
        option.writeToParcel(dest,flags)
      }
      dest.writeString(selectedId)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<OptionsParams> = object : Parcelable.Creator<OptionsParams> {
        override fun createFromParcel(source: Parcel): OptionsParams {
          val requestKey = source.readString()!!
          val size = source.readInt()
          val options = ArrayList<Option>(size)
          for (i in 0 until size) {
            // Each call continues from the current parcel position, so the options are read back
            // in their original order.
            options.add(Option.CREATOR.createFromParcel(source))
          }
          // selectedId is read only after the loop, matching its place after the list in the
          // parcel.
          return OptionsParams(
              requestKey = requestKey,
              options = options,
              selectedId = source.readString(),
          )
        }

        override fun newArray(size: Int): Array<OptionsParams?> {
          return arrayOfNulls(size)
        }

      }
    }

  }

  class SelectedOption(
      val selectedOptionId: String,
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(selectedOptionId)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SelectedOption> = object : Parcelable.Creator<SelectedOption> {
        override fun createFromParcel(source: Parcel): SelectedOption {
          return SelectedOption(
              selectedOptionId = source.readString()!!
          )
        }

        override fun newArray(size: Int): Array<SelectedOption?> {
          return arrayOfNulls(size)
        }

      }
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CommonOptionsRoute> =
        object : Parcelable.Creator<CommonOptionsRoute> {
          override fun createFromParcel(source: Parcel): CommonOptionsRoute =
              CommonOptionsRoute(OptionsParams.CREATOR.createFromParcel(source))

          override fun newArray(size: Int): Array<CommonOptionsRoute?> = arrayOfNulls(size)
        }

    fun readParams(args: Bundle): OptionsParams {
        // The typed getParcelable overload is only available from API 33
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("ArgParams", OptionsParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<OptionsParams>("ArgParams")
        }
        // Throws if the Bundle holds no OptionsParams under "ArgParams".
        return parcelable!!
    }

  }
}
