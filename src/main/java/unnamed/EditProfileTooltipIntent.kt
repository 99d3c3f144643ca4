package unnamed

/**
 * The edit-profile tooltip was seen.
 */
class EditProfileTooltipIntent : ConfigInterface
