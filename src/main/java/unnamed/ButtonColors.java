/*
 * Immutable value holder for a button's color set: a ripple color kept as a raw long, plus
 * background, text, loader and icon colors. Equality and hashing cover all seven fields, so two
 * instances built from equal parts compare equal and hash alike.
 */
package unnamed;

public final class ButtonColors {

   /**
    * Raw long color, compared through ColorValue.equalsColor and printed through ColorValue.format
    * rather than as a plain number.
    */
   public final long rippleColor;
   @org.jetbrains.annotations.NotNull
   public final ButtonColor enabledBgColor;
   @org.jetbrains.annotations.NotNull
   public final ButtonColor disabledBgColor;
   @org.jetbrains.annotations.NotNull
   public final ButtonColor enabledTextColor;
   @org.jetbrains.annotations.NotNull
   public final ButtonColor disabledTextColor;
   @org.jetbrains.annotations.NotNull
   public final ButtonStroke loaderColor;
   @org.jetbrains.annotations.NotNull
   public final ButtonColor iconColor;

   public ButtonColors(long rippleColor, @org.jetbrains.annotations.NotNull ButtonColor enabledBgColor, @org.jetbrains.annotations.NotNull ButtonColor disabledBgColor, @org.jetbrains.annotations.NotNull ButtonColor enabledTextColor, @org.jetbrains.annotations.NotNull ButtonColor disabledTextColor, @org.jetbrains.annotations.NotNull ButtonStroke loaderColor, @org.jetbrains.annotations.NotNull ButtonColor iconColor) {
      this.rippleColor = rippleColor;
      this.enabledBgColor = enabledBgColor;
      this.disabledBgColor = disabledBgColor;
      this.enabledTextColor = enabledTextColor;
      this.disabledTextColor = disabledTextColor;
      this.loaderColor = loaderColor;
      this.iconColor = iconColor;
   }

   @Override
   public final boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
      if (this != obj) {
         if (obj instanceof ButtonColors) {
            ButtonColors other = (ButtonColors) obj;
            if (ColorValue.equalsColor(this.rippleColor, other.rippleColor)
                    && this.enabledBgColor.equals(other.enabledBgColor)
                    && this.disabledBgColor.equals(other.disabledBgColor)
                    && this.enabledTextColor.equals(other.enabledTextColor)
                    && this.disabledTextColor.equals(other.disabledTextColor)
                    && this.loaderColor.equals(other.loaderColor)
                    && this.iconColor.equals(other.iconColor)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.rippleColor);
      result = result * 31 + this.enabledBgColor.hashCode();
      result = result * 31 + this.disabledBgColor.hashCode();
      result = result * 31 + this.enabledTextColor.hashCode();
      result = (result * 31 + this.disabledTextColor.hashCode()) * 31;
      result = ResourceAndStringUtils.hashCombine(this.loaderColor.value, result, 31);
      return result + this.iconColor.hashCode();
   }

   @org.jetbrains.annotations.NotNull
   @Override
   public final String toString() {
      return "WidgetButtonColors(rippleColor=" + ColorValue.format(this.rippleColor) + ", enabledBgColor=" + this.enabledBgColor + ", disabledBgColor=" + this.disabledBgColor + ", enabledTextColor=" + this.enabledTextColor + ", disabledTextColor=" + this.disabledTextColor + ", loaderColor=" + this.loaderColor + ", iconColor=" + this.iconColor + ")";
   }
}
