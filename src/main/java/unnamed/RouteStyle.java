/*
 * Two route style choices, OverviewFrequency and Solid, which carry no extra data.
 */
package unnamed;

public enum RouteStyle {
    OverviewFrequency,
    Solid
}
