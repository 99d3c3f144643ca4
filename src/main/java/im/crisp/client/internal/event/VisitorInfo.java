/*
 * Event for article search results; each result is a VisitorField parsed from JSON, and the search
 * parameters supply the query. VisitorField implements Parcelable so results can be passed through
 * Android Parcels. Its Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. It swaps a null locale or slug for a default value.
 */
package im.crisp.client.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

import java.util.Date;
import java.util.List;

/**
 * Results of a helpdesk article search
 */
public final class VisitorInfo extends InboundEvent {
    public static final String EVENT_NAME = "helpdesk:article:searched";

    @SerializedName("id")
    private Date date;

    @SerializedName("results")
    private List<VisitorField> results;

    @SerializedName("search")
    private SearchParams search;

    private VisitorInfo() {
        eventName = EVENT_NAME;
    }

    /**
     * Requires the search object to be present; with a null search, SearchParams.getQuery throws
     * NullPointerException.
     */
    @NonNull
    public String getQuery() {
        return SearchParams.getQuery(search);
    }

    @NonNull
    public List<VisitorField> getResults() {
        return results;
    }

    public static final class VisitorField implements Parcelable {

        @NonNull
        @SerializedName("slug")
        private String slug;
        @NonNull
        @SerializedName("locale")
        private String locale;
        @SerializedName("title")
        private String title;
        @SerializedName("category")
        private String category;
        @SerializedName("excerpt")
        private String excerpt;

        /**
         * Public constructor for building a field by hand; excerpt is not set and stays null.
         */
        public VisitorField(@NonNull final String slug,
                            @NonNull final String locale,
                            final String title,
                            final String category) {
            this.slug = slug;
            this.locale = locale;
            this.title = title;
            this.category = category;
        }

        /**
         * Reads category, excerpt, locale, slug, title, the same order writeToParcel writes;
         * changing one order without the other mixes the strings up. A null locale becomes "en"
         * and a null slug becomes an empty string.
         */
        private VisitorField(@NonNull final Parcel parcel) {
            category = parcel.readString();
            excerpt = parcel.readString();
            final String rawLocale = parcel.readString();
            locale = rawLocale == null ? "en" : rawLocale;
            final String rawSlug = parcel.readString();
            slug = rawSlug == null ? "" : rawSlug;
            title = parcel.readString();
        }

        @NonNull
        public String getSlug() {
            return slug;
        }

        @NonNull
        public String getLocale() {
            return locale;
        }

        public String getCategory() {
            return category;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Required by Parcelable: createFromParcel goes through the private Parcel constructor,
         * and newArray makes an empty array of the requested size.
         */
        public static final Creator<VisitorField> CREATOR = new Creator<VisitorField>() {
            @Override
            @NonNull
            public VisitorField createFromParcel(@NonNull final Parcel in) {
                return new VisitorField(in);
            }

            @Override
            @NonNull
            public VisitorField[] newArray(final int size) {
                return new VisitorField[size];
            }
        };

        /**
         * Returns 0 because only strings are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all five strings, nulls included, since writeString accepts null; the flags
         * argument is not read.
         */
        @Override
        public void writeToParcel(@NonNull final Parcel parcel, final int i) {
            parcel.writeString(category);
            parcel.writeString(excerpt);
            parcel.writeString(locale);
            parcel.writeString(slug);
            parcel.writeString(title);
        }
    }

    /**
     * Limit and locale are parsed from the "search" object, but only query is read, through the
     * static getQuery.
     */
    public static final class SearchParams {

        @SerializedName("limit")
        private int limit;

        @SerializedName("locale")
        private String locale;

        @SerializedName("query")
        private String query;

        private SearchParams() {
        }

        /**
         * The argument must be non-null; the returned query can be null if the JSON had none.
         */
        public static String getQuery(SearchParams params) {
            return params.query;
        }
    }

}
