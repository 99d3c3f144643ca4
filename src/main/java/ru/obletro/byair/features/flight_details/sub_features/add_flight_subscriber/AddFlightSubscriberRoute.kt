/*
 * Describes the navigation target for adding a subscriber to a flight. The route keeps its
 * RouteParams (a request key and a flight IATA code) in two places: in the args Bundle under
 * "ArgParams", and as its own parcel content. On the destination side, fromBundle reads the Bundle
 * copy back. Every Parcelable here writes its strings in a fixed order, and its Creator reads them
 * back in that same order. SubscriberContact is the result the view model sets under the request
 * key.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.compose.runtime.Composable

import unnamed.BaseRoute

public class AddFlightSubscriberRoute(
  public val params: AddFlightSubscriberRoute.RouteParams,
) : BaseRoute(
  id = 1,
  key = "add_flight_sub",
  args = Bundle().apply {
      /**
       * This key must match the one fromBundle reads; with any other key, fromBundle fails on its
       * !! check.
       */
      this.putParcelable("ArgParams", params)
      
      
    },
) {
  // The screen (AddFlightSubscriberScreen) is not built, so the route draws nothing.
  public override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
  public override fun describeContents(): Int = 0
  
  // Only params is written, so a route parcel has the same layout as a RouteParams parcel;
  // AddFlightSubscriberRouteCreator relies on this by reading a RouteParams and wrapping it in a
  // new route.
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    this.params.writeToParcel(dest, flags);
    
    
  }
  
  public companion object {
    @JvmField
    public val CREATOR: Creator<AddFlightSubscriberRoute> = AddFlightSubscriberRouteCreator()
    
    public fun fromBundle(args: Bundle): AddFlightSubscriberRoute.RouteParams {
      // API 33 and above use the class-checked overload; older versions fall back to the untyped
      // one, so there the cast below does the type check.
      val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
        args.getParcelable("ArgParams", AddFlightSubscriberRoute.RouteParams::class.java)
      } else {
        args.getParcelable("ArgParams")
      }
      // A Bundle without "ArgParams" throws NullPointerException here, and a value of another type
      // throws ClassCastException.
      return parcelable!! as AddFlightSubscriberRoute.RouteParams
    }
  }
  
  public class AddFlightSubscriberRouteCreator : Creator<AddFlightSubscriberRoute> {
    public override fun createFromParcel(parcel: Parcel): AddFlightSubscriberRoute =
      AddFlightSubscriberRoute(AddFlightSubscriberRoute.RouteParams.CREATOR.createFromParcel(parcel))
    
    public override fun newArray(size: Int): Array<AddFlightSubscriberRoute?> =
      arrayOfNulls(size)
  }
  
  public class RouteParams(
    public val requestKey: String,
    public val flightIata: String,
  ) : Parcelable {
    public override fun describeContents(): Int = 0
    
    /**
     * requestKey goes first, then flightIata; RouteParamsCreator reads them by position, so
     * reordering either side swaps the two values.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.requestKey);
      dest.writeString(this.flightIata);
      
    }
    
    public companion object {
      @JvmField
      public val CREATOR: Creator<AddFlightSubscriberRoute.RouteParams> = RouteParamsCreator()
    }
    
    public class RouteParamsCreator : Creator<AddFlightSubscriberRoute.RouteParams> {
      public override fun createFromParcel(parcel: Parcel): AddFlightSubscriberRoute.RouteParams =
        AddFlightSubscriberRoute.RouteParams(parcel.readString()!!, parcel.readString()!!)
      
      public override fun newArray(size: Int): Array<AddFlightSubscriberRoute.RouteParams?> =
        arrayOfNulls(size)
    }
  }
  
  public class SubscriberContact(
    public val phone: String,
    public val code: String,
    public val countryIso: String,
  ) : Parcelable {
    public override fun describeContents(): Int = 0
    
    /**
     * The order phone, code, countryIso must match the argument order in SubscriberContactCreator.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.phone);
      dest.writeString(this.code);
      dest.writeString(this.countryIso);
      
    }
    
    public companion object {
      @JvmField
      public val CREATOR: Creator<AddFlightSubscriberRoute.SubscriberContact> = SubscriberContactCreator()
    }
    
    public class SubscriberContactCreator : Creator<AddFlightSubscriberRoute.SubscriberContact> {
      public override fun createFromParcel(parcel: Parcel): AddFlightSubscriberRoute.SubscriberContact =
        AddFlightSubscriberRoute.SubscriberContact(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
      
      public override fun newArray(size: Int): Array<AddFlightSubscriberRoute.SubscriberContact?> =
        arrayOfNulls(size)
    }
  }
}
