package im.crisp.client.external.data;

import com.google.gson.annotations.SerializedName;

/**
 * Where a company is: a city and a country code.
 */
public final class Geolocation {

    @SerializedName("city")
    private final String city;

    @SerializedName("country")
    private final String country;

    public Geolocation(String city, String country) {
        this.city = city;
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
