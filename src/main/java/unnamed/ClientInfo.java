/*
 * Holds twelve nullable values about a client device and app build: one Integer and eleven
 * strings. equals compares them field by field, and hashCode folds them into a single int with a
 * multiply-and-XOR chain. toString lists each value under its field name inside an
 * AndroidClientInfo{...} label. The object stores whatever references it is given and offers no
 * setters, so its values never change after construction.
 */
package unnamed;

public final class ClientInfo extends rk0 {
    /**
     * sdkVersion is the only non-string field. Any field may be null, and both equals and hashCode
     * treat null as an ordinary value.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments are stored as given, without null checks or validation.
     */
    public ClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The fields are compared null-safely in declaration order. The first mismatch skips the
        // rest of the nested checks and falls through to return false.
        if (obj instanceof rk0) {
            rk0 other = (rk0) obj;
            Integer sdkVersion = this.sdkVersion;
            // Two nulls count as equal; a null on only one side counts as a mismatch.
            if (sdkVersion == null ? ((ClientInfo) other).sdkVersion == null : sdkVersion.equals(((ClientInfo) other).sdkVersion)) {
                String model = this.model;
                if (model == null ? ((ClientInfo) other).model == null : model.equals(((ClientInfo) other).model)) {
                    String hardware = this.hardware;
                    if (hardware == null ? ((ClientInfo) other).hardware == null : hardware.equals(((ClientInfo) other).hardware)) {
                        String device = this.device;
                        if (device == null ? ((ClientInfo) other).device == null : device.equals(((ClientInfo) other).device)) {
                            String product = this.product;
                            if (product == null ? ((ClientInfo) other).product == null : product.equals(((ClientInfo) other).product)) {
                                String osBuild = this.osBuild;
                                if (osBuild == null ? ((ClientInfo) other).osBuild == null : osBuild.equals(((ClientInfo) other).osBuild)) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer == null ? ((ClientInfo) other).manufacturer == null : manufacturer.equals(((ClientInfo) other).manufacturer)) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint == null ? ((ClientInfo) other).fingerprint == null : fingerprint.equals(((ClientInfo) other).fingerprint)) {
                                            String locale = this.locale;
                                            if (locale == null ? ((ClientInfo) other).locale == null : locale.equals(((ClientInfo) other).locale)) {
                                                String country = this.country;
                                                if (country == null ? ((ClientInfo) other).country == null : country.equals(((ClientInfo) other).country)) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc == null ? ((ClientInfo) other).mccMnc == null : mccMnc.equals(((ClientInfo) other).mccMnc)) {
                                                        String applicationBuild = this.applicationBuild;
                                                        if (applicationBuild == null ? ((ClientInfo) other).applicationBuild == null : applicationBuild.equals(((ClientInfo) other).applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // For each field, the running value is XORed with the field's hash, using 0 for null, and
        // the result is multiplied by 1000003, wrapping on int overflow. For example, sdkVersion =
        // 1 gives 1 ^ 1000003 = 1000002, because 1000003 is odd, and then 1000002 * 1000003 wraps
        // to 32 bits.
        int sdkVersionHash = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int modelHash = (sdkVersionHash ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hardwareHash = (modelHash ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int deviceHash = (hardwareHash ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int productHash = (deviceHash ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int osBuildHash = (productHash ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int manufacturerHash = (osBuildHash ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int fingerprintHash = (manufacturerHash ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int localeHash = (fingerprintHash ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int countryHash = (localeHash ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int mccMncHash = (countryHash ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without the final multiply, so applicationBuild only flips
        // bits of the accumulated value.
        return (applicationBuild != null ? applicationBuild.hashCode() : 0) ^ mccMncHash;
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes a null field as the text "null", so toString never fails on
        // null fields.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        return StringBuilderHelpers.appendPair(this.applicationBuild, "}", sb);
    }
}
