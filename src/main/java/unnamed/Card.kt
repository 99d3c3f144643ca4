package unnamed

/**
 * The card at the foot of the settings tab, as the profile handler reads it; the store keeps it
 * for the tab.
 */
class Card
