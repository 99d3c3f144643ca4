package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.time.LocalDate;
import java.util.HashMap;

public final class MultiParcelCreator implements Parcelable.Creator {
   public final int kind;

   public MultiParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int kind = this.kind;
      Bundle bundle = null;
      Integer second = null;
      ServiceInterface service = null;
      Object value = null;
      switch(kind) {
      case 0: {
         parcel.readInt();
         return new NotificationSettings();
      }
      case 1: {
         parcel.readInt();
         return new ProfileType();
      }
      case 2: {
         parcel.readInt();
         return new QuickScanRequest();
      }
      case 3: {
         parcel.readInt();
         return new SettingsUpdate();
      }
      case 4: {
         parcel.readInt();
         return new SyncSettings();
      }
      case 5: {
         parcel.readInt();
         return new LayoutSettings();
      }
      case 6: {
         parcel.readInt();
         return new DisplaySettings();
      }
      case 7: {
         LocalDate date = (LocalDate)parcel.readSerializable();
         return new SingleDate(date);
      }
      case 8: {
         int month = parcel.readInt();
         int year = parcel.readInt();
         return new MonthYear(month, year);
      }
      case 9: {
         ParcelableRoute route = ParcelableRoute.CREATOR.createFromParcel(parcel);
         return new RouteWrapper(route);
      }
      case 10: {
         LocalDate date = (LocalDate)parcel.readSerializable();
         LocalDate secondDate = (LocalDate)parcel.readSerializable();
         LocalDate thirdDate = (LocalDate)parcel.readSerializable();
         return new DateTriple(date, secondDate, thirdDate);
      }
      case 11: {
         Integer first = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         if (parcel.readInt() != 0) {
            second = parcel.readInt();
            value = second;
         }

         return new OptionalIntPair(first, second);
      }
      case 12: {
         String name = parcel.readString();
         RouteData data = (RouteData)parcel.readParcelable(ParcelableRoute.class.getClassLoader());
         return new ParcelableRoute(name, data);
      }
      case 13:
         return new PlaybackStateCompat(parcel);
      case 14:
         return new MediaState(parcel);
      case 15: {
         MediaInfo info = MediaInfo.CREATOR.createFromParcel(parcel);
         return new MediaInfoWrapper(info);
      }
      case 16: {
         String name = parcel.readString();
         MediaType type = MediaType.valueOf(parcel.readString());
         return new MediaInfo(name, type);
      }
      case 17: {
         AnalyticsEventData event = AnalyticsEventData.CREATOR.createFromParcel(parcel);
         return new AnalyticsEventWrapper(event);
      }
      case 18: {
         AnalyticsEventType type = AnalyticsEventType.valueOf(parcel.readString());
         return new AnalyticsEventData(type);
      }
      case 19: {
         int ratingStyle = parcel.readInt();
         float rating = parcel.readFloat();
         return new RatingCompat(ratingStyle, rating);
      }
      case 20: {
         FavoritesItem item = FavoritesItem.CREATOR.createFromParcel(parcel);
         return new FavoritesWrapper(item);
      }
      case 21: {
         parcel.readInt();
         return new FavoritesItem();
      }
      case 22: {
         int end = FlowBuilder.readHeader(parcel);
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field 2, the extras bundle, is read; others are skipped.
            if ((char)header != '\u0002') {
               FlowBuilder.skipField(parcel, header);
               continue;
            }

            bundle = FlowBuilder.readBundle(parcel, header);
            value = bundle;
         }

         FlowBuilder.checkEnd(parcel, end);
         return new ExtrasHolder(bundle);
      }
      case 23: {
         int number = parcel.readInt();
         return new IntValue(number);
      }
      case 24: {
         String content = parcel.readString();
         return new Base64File(content);
      }
      case 25: {
         Uri uri = (Uri)parcel.readParcelable(LocalUri.class.getClassLoader());
         return new LocalUri(uri);
      }
      case 26: {
         String name = parcel.readString();
         int size = parcel.readInt();
         HashMap map = new HashMap(size);
         for (int i = 0; i != size; i++) {
            map.put(parcel.readString(), parcel.readString());
         }

         return new StringMapHolder(name, map);
      }
      case 27: {
         BinderParcelable holder = new BinderParcelable();
         IBinder binder = parcel.readStrongBinder();
         int flags = ServiceStub.DEFAULT_FLAGS;
         if (binder != null) {
            IInterface local = binder.queryLocalInterface(ServiceInterface.DESCRIPTOR);
            if (local != null && local instanceof ServiceInterface) {
               service = (ServiceInterface)local;
               value = service;
            } else {
               ServiceProxy proxy = new ServiceProxy();
               service = proxy;
               value = service;
               proxy.delegate = binder;
            }
         }

         holder.binder = service;
         return holder;
      }
      case 28: {
         long start = parcel.readLong();
         long middle = parcel.readLong();
         long end = parcel.readLong();
         return new TimeRange(start, middle, end);
      }
      default: {
         long start = parcel.readLong();
         float ratio = parcel.readFloat();
         long end = parcel.readLong();
         TimeRange range = (TimeRange)(parcel.readInt() != 0 ? TimeRange.CREATOR.createFromParcel(parcel) : value);
         return new ItemFilter(start, ratio, end, range);
      }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      Object[] array;
      switch(this.kind) {
      case 0:
         array = new NotificationSettings[size];
         break;
      case 1:
         array = new ProfileType[size];
         break;
      case 2:
         array = new QuickScanRequest[size];
         break;
      case 3:
         array = new SettingsUpdate[size];
         break;
      case 4:
         array = new SyncSettings[size];
         break;
      case 5:
         array = new LayoutSettings[size];
         break;
      case 6:
         array = new DisplaySettings[size];
         break;
      case 7:
         array = new SingleDate[size];
         break;
      case 8:
         array = new MonthYear[size];
         break;
      case 9:
         array = new RouteWrapper[size];
         break;
      case 10:
         array = new DateTriple[size];
         break;
      case 11:
         array = new OptionalIntPair[size];
         break;
      case 12:
         array = new ParcelableRoute[size];
         break;
      case 13:
         array = new PlaybackStateCompat[size];
         break;
      case 14:
         array = new MediaState[size];
         break;
      case 15:
         array = new MediaInfoWrapper[size];
         break;
      case 16:
         array = new MediaInfo[size];
         break;
      case 17:
         array = new AnalyticsEventWrapper[size];
         break;
      case 18:
         array = new AnalyticsEventData[size];
         break;
      case 19:
         array = new RatingCompat[size];
         break;
      case 20:
         array = new FavoritesWrapper[size];
         break;
      case 21:
         array = new FavoritesItem[size];
         break;
      case 22:
         array = new ExtrasHolder[size];
         break;
      case 23:
         array = new IntValue[size];
         break;
      case 24:
         array = new Base64File[size];
         break;
      case 25:
         array = new LocalUri[size];
         break;
      case 26:
         array = new StringMapHolder[size];
         break;
      case 27:
         array = new BinderParcelable[size];
         break;
      case 28:
         array = new TimeRange[size];
         break;
      default:
         array = new ItemFilter[size];
      }

      return array;
   }
}
