package im.crisp.client.external.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.net.URL;

/**
 * The user's company, sent with session:set_company.
 */
public final class Company {

    @SerializedName("name")
    private final String name;

    @SerializedName("url")
    private final URL url;

    @SerializedName("description")
    private final String description;

    @SerializedName("employment")
    private final Employment employment;

    @SerializedName("geolocation")
    private final Geolocation geolocation;

    public Company(@NonNull String name, URL url, String description, Employment employment, Geolocation geolocation) {
        this.name = name;
        this.url = url;
        this.description = description;
        this.employment = employment;
        this.geolocation = geolocation;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public URL getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public Employment getEmployment() {
        return employment;
    }

    public Geolocation getGeolocation() {
        return geolocation;
    }
}
