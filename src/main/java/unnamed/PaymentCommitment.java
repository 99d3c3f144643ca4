/*
 * Reads two payment counts from a JSON object when it is constructed.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentCommitment {
    public final int commitmentPaymentsCount;
    public final int subsequentCommitmentPaymentsCount;

    public PaymentCommitment(JSONObject jSONObject) throws JSONException {
        // getInt throws JSONException if the key is missing or not a number. optInt, used for the
        // second count, falls back to 0 instead.
        this.commitmentPaymentsCount = jSONObject.getInt("commitmentPaymentsCount");
        this.subsequentCommitmentPaymentsCount = jSONObject.optInt("subsequentCommitmentPaymentsCount");
    }

    public final int getCommitmentPaymentsCount() {
        return this.commitmentPaymentsCount;
    }

    public final int getSubsequentCommitmentPaymentsCount() {
        return this.subsequentCommitmentPaymentsCount;
    }
}
