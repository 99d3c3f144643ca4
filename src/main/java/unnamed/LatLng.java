/*
 * Immutable geographic point with float coordinates, range-checked on construction and compared by
 * exact value.
 */
package unnamed;

public final class LatLng implements SegmentsValue {

  public final float latitude;
  public final float longitude;

  public LatLng(float latitude, float longitude) {
    // The bounds are inclusive, so (90, -180) passes; every comparison is false for NaN, so a NaN
    // coordinate fails the condition.
    UiUtils.checkArgument("Invalid latitude or longitude",
        latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180);
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    LatLng other = (LatLng) o;
    // Exact float comparison, so 10.0f and 10.000001f count as different points.
    return latitude == other.latitude && longitude == other.longitude;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Standard 17/31 combination, e.g. latitude hash h1 and longitude hash h2 give 31 * (31 * 17 +
    // h1) + h2.
    result = 31 * result + Float.valueOf(latitude).hashCode();
    result = 31 * result + Float.valueOf(longitude).hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "xyz: latitude=" + latitude +
           ", longitude=" + longitude;
  }
}
