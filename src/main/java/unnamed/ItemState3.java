/*
 * An immutable record of a name, an alert level and three flags. The flags are typed as Boolean,
 * so each one may also be null.
 */
package unnamed;

public final class ItemState3 {
	public final String name;
	public final AlertSettings.AlertLevel type;
	public final Boolean isPrimary;
	public final Boolean isSecondary;
	public final Boolean isHidden;

	public ItemState3(String name, AlertSettings.AlertLevel type, Boolean isPrimary, Boolean isSecondary, Boolean isHidden) {
		this.name = name;
		this.type = type;
		this.isPrimary = isPrimary;
		this.isSecondary = isSecondary;
		this.isHidden = isHidden;
	}

}
