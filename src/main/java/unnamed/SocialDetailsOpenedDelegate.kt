package unnamed

/**
 * What the screen that opens the social details leaves in the DelegateRegistry for them (the
 * settings tab's under "SettingsTabSocialDetailsOpenedDelegate").
 */
interface SocialDetailsOpenedDelegate
