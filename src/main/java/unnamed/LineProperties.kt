/*
 * Describes how a line is drawn: an enabled flag, a style, a color and a thickness, each fixed at
 * a default, with value equality and a readable toString.
 */
package unnamed

class LineProperties {
   val enabled: Boolean = true
   val style: LineStyle = LineStyle.DEFAULT
   val color: SolidColor = SolidColor(ColorValue.LINE_DEFAULT)
   val thickness: Float = 0.5f
   override fun toString(): String {
      return "LineProperties(enabled=" + this.enabled + ", style=" + this.style + ", color=" + this.color + ", thickness=" + FloatWrapper.asString(this.thickness) + ")"
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other is LineProperties && this.enabled == other.enabled) {
         // Thickness is compared through FloatWrapper.areEqual rather than ==, while hashCode uses
         // the Float's own hash. Because every field starts at the same default, any two instances
         // compare equal.
         if (this.style == other.style && this.color == other.color && FloatWrapper.areEqual(this.thickness, other.thickness)) {
            return true
         }
         return false
      } else {
         return false
      }
   }

   override fun hashCode(): Int {
      return ((this.enabled.hashCode() * 31 + this.style.hashCode()) * 31 + this.color.hashCode()) * 31 + this.thickness.hashCode()
   }
}
