/*
 * Holds seventeen observable atmosphere settings, each created by FlowBuilder.stateOf from its
 * type's INITIAL value. Content, a composable, passes every setting with its hyphenated key to
 * ContextUtils.invokeWhenPresent, which receives holder::setProperty as its target. The read-only
 * getters return the current value of each state. equals, hashCode and toString are built on those
 * current values rather than on the state objects, so their results follow later state changes.
 * Adding a setting means adding a field, a line in Content, a getter, and entries in equals,
 * hashCode and toString.
 */
package unnamed

import androidx.compose.runtime.Composable
import java.util.Objects

class AtmosphereState2 {

    /**
     * Built from LoadState.initialValue(); it is compared in equals and hashed in hashCode but
     * left out of toString.
     */
    val holder = AtmosphereProperties(LoadState.initialValue())

    /**
     * Most settings come with a matching Transition2 state, and the three colour settings also
     * have a StringValueHolder6 state whose name ends in UseTheme.
     */
    val color = FlowBuilder.stateOf(ColorValue2.INITIAL)
    val colorTransition = FlowBuilder.stateOf(Transition2.INITIAL)
    val colorUseTheme = FlowBuilder.stateOf(StringValueHolder6.INITIAL)
    val highColor = FlowBuilder.stateOf(ColorValue2.INITIAL)
    val highColorTransition = FlowBuilder.stateOf(Transition2.INITIAL)
    val highColorUseTheme = FlowBuilder.stateOf(StringValueHolder6.INITIAL)
    val horizonBlend = FlowBuilder.stateOf(FloatValue2.INITIAL)
    val horizonBlendTransition = FlowBuilder.stateOf(Transition2.INITIAL)
    val range = FlowBuilder.stateOf(DoubleRangeValue.INITIAL)
    val rangeTransition = FlowBuilder.stateOf(Transition2.INITIAL)
    val spaceColor = FlowBuilder.stateOf(ColorValue2.INITIAL)
    val spaceColorTransition = FlowBuilder.stateOf(Transition2.INITIAL)
    val spaceColorUseTheme = FlowBuilder.stateOf(StringValueHolder6.INITIAL)
    val starIntensity = FlowBuilder.stateOf(FloatValue2.INITIAL)
    val starIntensityTransition = FlowBuilder.stateOf(Transition2.INITIAL)
    val verticalRange = FlowBuilder.stateOf(DoubleRangeValue.INITIAL)
    val verticalRangeTransition = FlowBuilder.stateOf(Transition2.INITIAL)

    @Composable
    fun Content() {
        ContextUtils.invokeWhenPresent(holder::setProperty, color, "color")
        ContextUtils.invokeWhenPresent(holder::setProperty, colorTransition, "color-transition")
        ContextUtils.invokeWhenPresent(holder::setProperty, colorUseTheme, "color-use-theme")
        ContextUtils.invokeWhenPresent(holder::setProperty, highColor, "high-color")
        ContextUtils.invokeWhenPresent(
            holder::setProperty,
            highColorTransition,
            "high-color-transition"
        )
        ContextUtils.invokeWhenPresent(
            holder::setProperty,
            highColorUseTheme,
            "high-color-use-theme"
        )
        ContextUtils.invokeWhenPresent(holder::setProperty, horizonBlend, "horizon-blend")
        ContextUtils.invokeWhenPresent(
            holder::setProperty,
            horizonBlendTransition,
            "horizon-blend-transition"
        )
        ContextUtils.invokeWhenPresent(holder::setProperty, range, "range")
        ContextUtils.invokeWhenPresent(holder::setProperty, rangeTransition, "range-transition")
        ContextUtils.invokeWhenPresent(holder::setProperty, spaceColor, "space-color")
        ContextUtils.invokeWhenPresent(
            holder::setProperty,
            spaceColorTransition,
            "space-color-transition"
        )
        ContextUtils.invokeWhenPresent(
            holder::setProperty,
            spaceColorUseTheme,
            "space-color-use-theme"
        )
        ContextUtils.invokeWhenPresent(holder::setProperty, starIntensity, "star-intensity")
        ContextUtils.invokeWhenPresent(
            holder::setProperty,
            starIntensityTransition,
            "star-intensity-transition"
        )
        ContextUtils.invokeWhenPresent(holder::setProperty, verticalRange, "vertical-range")
        ContextUtils.invokeWhenPresent(
            holder::setProperty,
            verticalRangeTransition,
            "vertical-range-transition"
        )
    }

    /**
     * These getters read .value at the moment of the call, so each read returns whatever was last
     * stored in the state.
     */
    val colorValue: ColorValue2
        get() = color.value

    val colorTransitionValue: Transition2
        get() = colorTransition.value

    val colorUseThemeValue: StringValueHolder6
        get() = colorUseTheme.value

    val highColorValue: ColorValue2
        get() = highColor.value

    val highColorTransitionValue: Transition2
        get() = highColorTransition.value

    val highColorUseThemeValue: StringValueHolder6
        get() = highColorUseTheme.value

    val horizonBlendValue: FloatValue2
        get() = horizonBlend.value

    val horizonBlendTransitionValue: Transition2
        get() = horizonBlendTransition.value

    val rangeValue: DoubleRangeValue
        get() = range.value

    val rangeTransitionValue: Transition2
        get() = rangeTransition.value

    val spaceColorValue: ColorValue2
        get() = spaceColor.value

    val spaceColorTransitionValue: Transition2
        get() = spaceColorTransition.value

    val spaceColorUseThemeValue: StringValueHolder6
        get() = spaceColorUseTheme.value

    val starIntensityValue: FloatValue2
        get() = starIntensity.value

    val starIntensityTransitionValue: Transition2
        get() = starIntensityTransition.value

    val verticalRangeValue: DoubleRangeValue
        get() = verticalRange.value

    val verticalRangeTransitionValue: Transition2
        get() = verticalRangeTransition.value

    /**
     * Compares holder and the current values of all seventeen states, so two instances that are
     * equal now may stop being equal after either one's state changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing javaClass makes an instance of a subclass unequal to an instance of this
        // class.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as AtmosphereState2
        if (holder != other.holder) return false
        if (colorValue != other.colorValue) return false
        if (colorTransitionValue != other.colorTransitionValue) return false
        if (colorUseThemeValue != other.colorUseThemeValue) return false
        if (highColorValue != other.highColorValue) return false
        if (highColorTransitionValue != other.highColorTransitionValue) return false
        if (highColorUseThemeValue != other.highColorUseThemeValue) return false
        if (horizonBlendValue != other.horizonBlendValue) return false
        if (horizonBlendTransitionValue != other.horizonBlendTransitionValue) return false
        if (rangeValue != other.rangeValue) return false
        if (rangeTransitionValue != other.rangeTransitionValue) return false
        if (spaceColorValue != other.spaceColorValue) return false
        if (spaceColorTransitionValue != other.spaceColorTransitionValue) return false
        if (spaceColorUseThemeValue != other.spaceColorUseThemeValue) return false
        if (starIntensityValue != other.starIntensityValue) return false
        if (starIntensityTransitionValue != other.starIntensityTransitionValue) return false
        if (verticalRangeValue != other.verticalRangeValue) return false
        if (verticalRangeTransitionValue != other.verticalRangeTransitionValue) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same eighteen items that equals compares, so equal instances hash alike, but
        // the hash changes whenever any state value changes.
        return Objects.hash(
            holder,
            colorValue,
            colorTransitionValue,
            colorUseThemeValue,
            highColorValue,
            highColorTransitionValue,
            highColorUseThemeValue,
            horizonBlendValue,
            horizonBlendTransitionValue,
            rangeValue,
            rangeTransitionValue,
            spaceColorValue,
            spaceColorTransitionValue,
            spaceColorUseThemeValue,
            starIntensityValue,
            starIntensityTransitionValue,
            verticalRangeValue,
            verticalRangeTransitionValue
        )
    }

    override fun toString(): String {
        // Labels the output AtmosphereState rather than the class name and leaves out holder.
        return "AtmosphereState(color=" + colorValue + ", colorTransition=" + colorTransitionValue +
            ", colorUseTheme=" + colorUseThemeValue + ", highColor=" + highColorValue +
            ", highColorTransition=" + highColorTransitionValue + ", highColorUseTheme=" + highColorUseThemeValue +
            ", horizonBlend=" + horizonBlendValue + ", horizonBlendTransition=" + horizonBlendTransitionValue +
            ", range=" + rangeValue + ", rangeTransition=" + rangeTransitionValue + ", spaceColor=" + spaceColorValue +
            ", spaceColorTransition=" + spaceColorTransitionValue + ", spaceColorUseTheme=" + spaceColorUseThemeValue +
            ", starIntensity=" + starIntensityValue + ", starIntensityTransition=" + starIntensityTransitionValue +
            ", verticalRange=" + verticalRangeValue + ", verticalRangeTransition=" + verticalRangeTransitionValue +
            ")"
    }
}
