/*
 * Font identified by a device family name, weight, style and variation settings, which passes 1
 * and DeepLinkFactory.DEFAULT up to FontBase. Equality covers all four properties, and hashing
 * mixes them through BindingRegistrar.hashCombine plus the settings hash.
 */
package unnamed

class DeviceFont(
    val familyName: String,
    override val weight: FontWeight,
    override val style: Int,
    variationSettings: ModifierState
) : FontBase(1, DeepLinkFactory.DEFAULT, variationSettings) {
    override fun equals(other: Any?) = (this === other) || (other is DeviceFont
            && this.familyName == other.familyName && this.weight == other.weight
            && this.style == other.style && this.variationSettings == other.variationSettings)

    override fun hashCode() = BindingRegistrar.hashCombine(
        style,
        (familyName.hashCode() * 31 + weight.value) * 31,
        31
    ) + this.variationSettings.settings.hashCode()

    /**
     * Wraps the family name as DeviceFontFamilyName(name=...) inside quotes and spells out the
     * style through FontStyle.describe.
     */
    override fun toString() = "Font(" +
            "familyName=\"" + "DeviceFontFamilyName(name=" + familyName + ")" + "\", " +
            "weight=" + weight + ", " +
            "style=" + FontStyle.describe(style) + ")"
}
