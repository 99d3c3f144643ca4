/*
 * Two named targets, ProfileCard and DetailStatsToolbar, with no fields.
 */
package unnamed;

public enum ProfileScreenTarget {
    ProfileCard,
    DetailStatsToolbar
}
