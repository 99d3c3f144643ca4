package unnamed

/**
 * The email subscription view model's view mapper; the screen maps its form's AuthState events to
 * NewsletterEvent.Ui itself, so the mapper holds nothing.
 */
class EmailSubscriptionViewMapper
