/*
 * Builds an ArgParamsScreen2 around a kg3 carrying the four arguments plus the fixed key
 * RequestKeyClaimReward.
 */
package unnamed;

public final class RewardClaimKeyFactory implements ViewModelType {
    public final ArgParamsScreen2 a(String displayName, String type, String categoryId, String id) {
        return new ArgParamsScreen2(new kg3(displayName, type, categoryId, id, "RequestKeyClaimReward"));
    }
}
