/*
 * Two device categories, phone and tablet, in that declaration order.
 */
package unnamed;

public enum DeviceType {
    Phone,
    Tablet
}
