package unnamed

/** The edit profile store's first event: the view model sends it once, when it starts. */
class EditProfileInitializer
