/*
 * A receiver with two modes, fixed by which constructor is used. Mode 0 listens for power-save
 * changes and reports 2 while power saving is on. Mode 1 listens for clock and time-zone changes
 * and reports 2 when it is night at the device's last known location. evaluateState reports 1 in
 * every other case, and refresh has the owning popup holder apply changes. In mode 1, the night
 * result and its next re-check time are cached in the shared state, so calls made before that time
 * skip the location and sun work.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class PowerLocationReceiver extends QrSegment {
    public final int kind;
  public final PopupHolder owner;
  /**
   * Despite its name, this holds a PowerManager in mode 0 and a FontResultCache in mode 1. Each
   * branch casts it back.
   */
  public final Object powerManager;

  public PowerLocationReceiver(PopupHolder popupHolder, FontResultCache cache) {
    super(popupHolder);
    kind = 1;
    owner = popupHolder;
    powerManager = cache;
  }

  public PowerLocationReceiver(PopupHolder popupHolder, Context context) {
    super(popupHolder);
    kind = 0;
    owner = popupHolder;
    powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
  }

  @Override
  public final IntentFilter createIntentFilter() {
      IntentFilter intentFilter;
      switch (kind) {
          case 0:
              intentFilter = new IntentFilter();
              intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
              return intentFilter;
          default:
              intentFilter = new IntentFilter();
              intentFilter.addAction("android.intent.action.TIME_SET");
              intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
              intentFilter.addAction("android.intent.action.TIME_TICK");
              return intentFilter;
      }
  }

  @Override
  public final void refresh() {
      int i = kind;
      PopupHolder popupHolder;
      switch (i) {
          case 0:
              popupHolder = owner;
              popupHolder.applyChanges(true, true);
              return;
          default:
              popupHolder = owner;
              popupHolder.applyChanges(true, true);
      }
  }

  public final int evaluateState() {
      switch (kind) {
          case 0:
              return SystemCompat.isPowerSaveMode((PowerManager) powerManager) ? 2 : 1;
          default:
              FontResultCache cache = (FontResultCache) powerManager;
              TimeSpanRequest timeSpanRequest = (TimeSpanRequest) cache.state;
              LocationManager locationManager = (LocationManager) cache.locationManager;
              long nextUpdate = timeSpanRequest.nextUpdate;
              long now = System.currentTimeMillis();
              boolean isNight;
              // The cached answer is used until its nextUpdate time has passed.
              if (nextUpdate > now) {
                  isNight = timeSpanRequest.isNight;
              } else {
                  Context context = (Context) cache.context;
                  Location networkLocation = null;
                  Location gpsLocation = null;
                  // A permission status of 0 means granted. A provider that throws is treated as
                  // having no fix.
                  if (UiHelpers.checkPermissionStatus(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                      try {
                          if (locationManager.isProviderEnabled("network")) {
                              networkLocation = locationManager.getLastKnownLocation("network");
                          }
                      } catch (Exception exception) {
                          networkLocation = null;
                      }
                  }
                  if (UiHelpers.checkPermissionStatus(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                      try {
                          if (locationManager.isProviderEnabled("gps")) {
                              gpsLocation = locationManager.getLastKnownLocation("gps");
                          }
                      } catch (Exception exception) {
                      }
                  }

                  // prefer the newer of the two fixes
                  Location location = networkLocation;
                  // The GPS fix wins only when it is newer or is the only fix. For example, a GPS
                  // time of 200 against a network time of 150 picks GPS. With neither fix,
                  // location stays null.
                  if (gpsLocation != null && networkLocation != null
                          ? gpsLocation.getTime() > networkLocation.getTime() : gpsLocation != null) {
                      location = gpsLocation;
                  }

                  isNight = false;
                  if (location != null) {
                      long currentTime = System.currentTimeMillis();
                      // The calculator is created lazily and shared through its static field, so
                      // each calculate call overwrites its fields.
                      if (SunTimeCalculator.instance == null) {
                          SunTimeCalculator.instance = new SunTimeCalculator();
                      }
                      SunTimeCalculator calculator = SunTimeCalculator.instance;
                      // 86400000 ms is one day, so this computes yesterday and then today. Today's
                      // call runs last and sets the state read below.
                      calculator.calculate(location.getLatitude(), location.getLongitude(), currentTime - 86400000L);
                      calculator.calculate(location.getLatitude(), location.getLongitude(), currentTime);
                      if (calculator.state == 1) {
                          isNight = true;
                      }
                      // Today's sunrise and sunset are saved before tomorrow's call overwrites
                      // them. Only tomorrow's sunrise is kept from that call.
                      long sunrise = calculator.sunrise;
                      long sunset = calculator.sunset;
                      calculator.calculate(location.getLatitude(), location.getLongitude(), currentTime + 86400000L);
                      long nextSunrise = calculator.sunrise;
                      long updateAt;
                      // The next check falls one minute after the next sun event. After sunset
                      // that event is tomorrow's sunrise, between sunrise and sunset it is sunset,
                      // and before sunrise it is today's sunrise. For example, at 14:00 with
                      // sunset at 19:30, the next check is at 19:31. If either time is -1, the
                      // next check is 12 hours away.
                      if (sunrise != -1L && sunset != -1L) {
                          if (currentTime > sunset) {
                              sunrise = nextSunrise;
                          } else if (currentTime > sunrise) {
                              sunrise = sunset;
                          }
                          updateAt = sunrise + 60000L;
                      } else {
                          updateAt = currentTime + 43200000L;
                      }
                      timeSpanRequest.isNight = isNight;
                      timeSpanRequest.nextUpdate = updateAt;
                  } else {
                      // without a location, treat 22:00 to 06:00 as night
                      int hour = Calendar.getInstance().get(11);
                      if (hour < 6 || hour >= 22) {
                          isNight = true;
                      }
                  }
              }

              return isNight ? 2 : 1;
      }
  }

}
