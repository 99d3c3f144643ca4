/*
 * Lists the app's features as named constants, and each constant's ordinal follows its place in
 * this list.
 */
package unnamed;

public enum FeatureItem {
    AutoScan,
    CalendarSync,
    FlightUpdates,
    NotificationSettings,
    ImportFlightsViaEmail,
    Profile,
    EditProfile,
    QuickScan,
    ShareFlightWithFamily,
    TravelDocs,
    AiIntegration
}
