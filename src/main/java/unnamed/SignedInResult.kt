package unnamed

/**
 * The friends connect store's result of one local profile reading: whether the user is signed in.
 */
class SignedInResult(val isSignedIn: Boolean)
