package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserReferralRewardsItemSerializerCompanion {
  @NotNull
  public final Serializer serializer() {
    // Hands back the shared INSTANCE instead of building a serializer per call.
    return UserReferralRewardsItemSerializer.INSTANCE;
  }
}
