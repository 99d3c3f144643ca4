package unnamed

/** The invite-friends screen's opening action, dispatched once by its view model. */
class ReferralInitAction : ReferralAction
