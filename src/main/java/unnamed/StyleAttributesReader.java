/*
 * Fills an IndicatorOptions from a TypedArray of style attributes at fixed indexes, falling back
 * to defaults when an attribute is absent, then returns Unit.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleAttributesReader extends FunctionBase implements Function1 {
   public final TypedArray attributes;
   public final float density;
   public final boolean defaultEnabled;

   public StyleAttributesReader(TypedArray attributes, float density, boolean defaultEnabled) {
      super(1);
      this.attributes = attributes;
      this.density = density;
      this.defaultEnabled = defaultEnabled;
   }

   @Override
   public final Object invoke(Object o) {
      IndicatorOptions options = (IndicatorOptions) o;
      TypedArray attributes = this.attributes;
      options.visible = attributes.getBoolean(52, false);
      options.ringVisible = attributes.getBoolean(94, false);
      options.ringColor = attributes.getColor(93, Color.parseColor("#4A90E2"));
      // The default ring radius is 10 scaled by density, so a density of 2.0 gives 20 pixels.
      options.ringRadius = attributes.getDimension(95, this.density * 10.0F);
      options.ringFading = attributes.getBoolean(96, false);
      options.fillColor = attributes.getColor(51, Color.parseColor("#4d89cff0"));
      options.borderColor = attributes.getColor(50, Color.parseColor("#4d89cff0"));
      // TypedArray.getString returns null when the attribute is absent, so each image field may be
      // null.
      options.topImage = attributes.getString(53);
      options.bearingImage = attributes.getString(54);
      // This value comes from the constructor rather than from the attributes.
      options.defaultEnabled = this.defaultEnabled;
      // The integer is used as a CompassMode ordinal, and the default 0 picks the first constant.
      // A value outside the enum's range throws ArrayIndexOutOfBoundsException.
      options.mode = CompassMode.values()[attributes.getInt(91, 0)];
      options.shadowImage = attributes.getString(97);
      return Unit.INSTANCE;
   }
}
