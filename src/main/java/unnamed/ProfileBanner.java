package unnamed;

/**
 * The settings tab's profile banner (the connections kind or the referral kind), as
 * GetProfileBannerSlotUseCase picks it; it exposes its kind.
 */
public interface ProfileBanner {
    ConnectionKind getType();
}
