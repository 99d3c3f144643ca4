/*
 * Analytics event sent when an email's scan purpose changes; the two parameters are the purpose's
 * analytics name and the email id as text.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class EmailPurposeChangedEvent implements RequestKey {
    public final Object params;

    public EmailPurposeChangedEvent(int i, EmailScanModels.Purpose purpose) {
        String purposeName = PurposeMapper.analyticsValue(purpose);
        Pair[] pairArr = new Pair[2];
        // A purpose with no analytics name is sent as "none", so the parameter is never null.
        if (purposeName == null) {
            purposeName = "none";
        }
        pairArr[0] = new Pair("purpose", purposeName);
        pairArr[1] = new Pair("emailId", String.valueOf(i));
        this.params = CollectionHelpers.mapOf(pairArr);
    }

    @Override // unnamed.RequestKey
    public final String getKey() {
        return "Auto_email_scan_purpose_changed";
    }

    @Override // unnamed.RequestKey
    public final Map getParams() {
        return (Map) this.params;
    }
}
