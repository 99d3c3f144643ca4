/*
 * Declares five button style constants; declaration order fixes their ordinal values.
 */
package unnamed;

public enum ButtonStyle {
   Primary,
   Secondary,
   Success,
   Danger,
   Warning;
}
