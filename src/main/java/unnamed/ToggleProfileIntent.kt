package unnamed

/**
 * The profile entry was tapped.
 */
class ToggleProfileIntent : ConfigInterface
