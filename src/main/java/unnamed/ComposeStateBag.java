/*
 * Groups 45 final state holders: fifteen toggles, twenty-one colours, three options, two modes, a
 * theme, a light preset, and two POI label settings. Each is made in the constructor by passing an
 * INITIAL-style constant of its value type to fd2.R. The holder type ltd exposes getValue and
 * setValue, as CachedSelectionHolder uses it. Because the fields are final, only the held values
 * can change, never which holder a field refers to.
 */
package unnamed;

public final class ComposeStateBag {
   /**
    * The first four toggles are seeded from leadingToggle and the rest from initialToggle; both
    * are ToggleValue.INITIAL, so all fifteen start from the same value.
    */
   public final ltd firstToggle;
   public final ltd secondToggle;
   public final ltd thirdToggle;
   public final ltd fourthToggle;
   public final ltd lightPreset;
   public final ltd firstOption;
   public final ltd theme;
   public final ltd fifthToggle;
   public final ltd sixthToggle;
   public final ltd backgroundPoiLabels;
   /**
    * The twenty-one colour holders all start from the same ColorValue2.INITIAL instance.
    */
   public final ltd firstColor;
   public final ltd secondColor;
   public final ltd thirdColor;
   public final ltd fourthColor;
   public final ltd fifthColor;
   public final ltd sixthColor;
   public final ltd seventhColor;
   public final ltd eighthColor;
   public final ltd ninthColor;
   public final ltd tenthColor;
   public final ltd eleventhColor;
   public final ltd twelfthColor;
   public final ltd poiLabelsColorMode;
   public final ltd thirteenthColor;
   public final ltd fourteenthColor;
   public final ltd fifteenthColor;
   public final ltd sixteenthColor;
   public final ltd seventeenthColor;
   public final ltd eighteenthColor;
   public final ltd nineteenthColor;
   public final ltd twentiethColor;
   public final ltd twentyFirstColor;
   public final ltd firstMode;
   public final ltd secondOption;
   public final ltd secondMode;
   public final ltd seventhToggle;
   public final ltd eighthToggle;
   public final ltd ninthToggle;
   public final ltd tenthToggle;
   public final ltd eleventhToggle;
   public final ltd twelfthToggle;
   public final ltd thirteenthToggle;
   public final ltd fourteenthToggle;
   public final ltd fifteenthToggle;
   public final ltd thirdOption;

   /**
    * Each seed is read once into a local and reused, so every holder of one kind starts from the
    * same constant instance.
    */
   public ComposeStateBag() {
      ThemeValue initialTheme = ThemeValue.INITIAL;
      ToggleValue initialToggle = ToggleValue.INITIAL;
      BackgroundPoiLabelsValue initialBackgroundPoiLabels = BackgroundPoiLabelsValue.INITIAL;
      ColorValue2 initialColor = ColorValue2.INITIAL;
      PoiLabelsColorMode initialPoiLabelsColorMode = PoiLabelsColorMode.initial;
      ModeValue initialMode = ModeValue.INITIAL;
      OptionValue initialOption = OptionValue.INITIAL;
      // Same constant as initialToggle; this local is used only for the first four toggles.
      ToggleValue leadingToggle = ToggleValue.INITIAL;
      LightPresetValue initialLightPreset = LightPresetValue.INITIAL;
      // Same constant as initialOption; this local is used only for firstOption, while
      // secondOption and thirdOption take initialOption.
      OptionValue leadingOption = OptionValue.INITIAL;
      this.firstToggle = fd2.R(leadingToggle);
      this.secondToggle = fd2.R(leadingToggle);
      this.thirdToggle = fd2.R(leadingToggle);
      this.fourthToggle = fd2.R(leadingToggle);
      this.lightPreset = fd2.R(initialLightPreset);
      this.firstOption = fd2.R(leadingOption);
      this.theme = fd2.R(initialTheme);
      this.fifthToggle = fd2.R(initialToggle);
      this.sixthToggle = fd2.R(initialToggle);
      this.backgroundPoiLabels = fd2.R(initialBackgroundPoiLabels);
      this.firstColor = fd2.R(initialColor);
      this.secondColor = fd2.R(initialColor);
      this.thirdColor = fd2.R(initialColor);
      this.fourthColor = fd2.R(initialColor);
      this.fifthColor = fd2.R(initialColor);
      this.sixthColor = fd2.R(initialColor);
      this.seventhColor = fd2.R(initialColor);
      this.eighthColor = fd2.R(initialColor);
      this.ninthColor = fd2.R(initialColor);
      this.tenthColor = fd2.R(initialColor);
      this.eleventhColor = fd2.R(initialColor);
      this.twelfthColor = fd2.R(initialColor);
      // Seeded from the lowercase constant PoiLabelsColorMode.initial, unlike the INITIAL
      // constants used for the other types.
      this.poiLabelsColorMode = fd2.R(initialPoiLabelsColorMode);
      this.thirteenthColor = fd2.R(initialColor);
      this.fourteenthColor = fd2.R(initialColor);
      this.fifteenthColor = fd2.R(initialColor);
      this.sixteenthColor = fd2.R(initialColor);
      this.seventeenthColor = fd2.R(initialColor);
      this.eighteenthColor = fd2.R(initialColor);
      this.nineteenthColor = fd2.R(initialColor);
      this.twentiethColor = fd2.R(initialColor);
      this.twentyFirstColor = fd2.R(initialColor);
      this.firstMode = fd2.R(initialMode);
      this.secondOption = fd2.R(initialOption);
      this.secondMode = fd2.R(initialMode);
      this.seventhToggle = fd2.R(initialToggle);
      this.eighthToggle = fd2.R(initialToggle);
      this.ninthToggle = fd2.R(initialToggle);
      this.tenthToggle = fd2.R(initialToggle);
      this.eleventhToggle = fd2.R(initialToggle);
      this.twelfthToggle = fd2.R(initialToggle);
      this.thirteenthToggle = fd2.R(initialToggle);
      this.fourteenthToggle = fd2.R(initialToggle);
      this.fifteenthToggle = fd2.R(initialToggle);
      this.thirdOption = fd2.R(initialOption);
   }
}
