/*
 * Upload event holding signed and resource URLs and a size policy parsed from nested JSON objects,
 * plus the upload id and other identifiers. The getters unwrap the nested UploadUrls and
 * UploadPolicy through their static accessors. When the nested object is absent they fall back to
 * null or 0 instead of throwing.
 */
package im.crisp.client.internal.event;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.InboundEvent;

import java.net.URL;

/**
 * Used to inform about anticipated informations about an upcoming upload
 */
public class AuthInfo extends InboundEvent {
    public static final String EVENT_NAME = "bucket:url:upload:generated";

    @SerializedName("from")
    private String from;

    @SerializedName("type")
    private String type;

    @SerializedName("policy")
    private UploadPolicy policy;

    @SerializedName("url")
    private UploadUrls url;

    @SerializedName("id")
    private String uploadId;

    @SerializedName("identifier")
    private String identifier;

    private AuthInfo() {
        eventName = EVENT_NAME;
    }

    public final String getUploadId() {
        return uploadId;
    }

    public final URL getResourceUrl() {
        if (url != null) return UploadUrls.getResource(url);
        return null;
    }

    public final URL getSignedUrl() {
        if (url != null) return UploadUrls.getSigned(url);
        return null;
    }

    /**
     * Gives 0 when the policy object is missing; a policy without size_limit also yields 0, the
     * int default.
     */
    public final int getSizeLimit() {
        if (policy != null) return UploadPolicy.getSizeLimit(policy);
        return 0;
    }

    /**
     * True only when the url object exists and its signed entry is non-null.
     */
    public final boolean hasSignedUrl() {
        return (getSignedUrl() != null);
    }

    public static final class UploadUrls {
        @SerializedName("signed")
        private URL signed;

        @SerializedName("resource")
        private URL resource;

        private UploadUrls() {
        }

        /**
         * Static accessor on the instance; the argument must be non-null, which AuthInfo checks
         * before calling.
         */
        public static URL getResource(UploadUrls urls) {
            return urls.resource;
        }

        public static URL getSigned(UploadUrls urls) {
            return urls.signed;
        }
    }

    public static final class UploadPolicy {
        @SerializedName("size_limit")
        private int sizeLimit;

        private UploadPolicy() {
        }

        /**
         * Same precondition as the UploadUrls accessors: policy must be non-null.
         */
        public static int getSizeLimit(UploadPolicy policy) {
            return policy.sizeLimit;
        }
    }
}
