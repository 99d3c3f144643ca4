/*
 * Converts between dp, pixels and packed text units, using the density and font scale that an
 * implementer supplies through the two abstract getters. Pixel conversions multiply or divide by
 * the density. Text-unit conversions divide dp by the font scale, or at font scales of 1.03 and
 * above use a per-scale converter from FontScaleUtils when one exists. Packed sizes keep the width
 * in the high 32 bits and the height in the low 32 bits, both as raw float bits.
 */
package unnamed;

public interface DensityConversions {
    default float dpToPx(float f) {
        return this.getDensity() * f;
    }

    default int dpToRoundedPx(float f) {
        float f1 = this.dpToPx(f);
        // Either infinity maps to Integer.MAX_VALUE instead of being rounded; finite values round
        // to the nearest integer, e.g. 1.5 dp at density 3 gives 4.5 px, which rounds to 5.
        return Float.isInfinite(f1) ? 0x7FFFFFFF : Math.round(f1);
    }

    default long dpToTextUnit(float f) {
        float[] scaleKeys = FontScaleUtils.scaleKeys;
        if(this.getFontScale() >= 1.03f) {
            ScaleConverter scaleConverter = FontScaleUtils.forScale(this.getFontScale());
            // The second argument is the same type tag that toPxFromPacked requires; without a
            // converter, 16 dp at font scale 2 packs as 8.
            return AnimationSpecs.pack(scaleConverter != null ? scaleConverter.convertDpToSp(f) : f / this.getFontScale(), 0x100000000L);
        }
        return AnimationSpecs.pack(f / this.getFontScale(), 0x100000000L);
    }

    default long floatPxToSp(float f) {
        return this.dpToTextUnit(this.pxToDp(f));
    }

    float getDensity();

    float getFontScale();

    default long intPxToSp(int px) {
        return this.dpToTextUnit(this.pxIntToDp(px));
    }

    default long packedDpToPx(long packed) {
        // both halves NaN marks an unspecified size
        if(packed == 0x7FC000007FC00000L) {
            return 0x7FC000007FC00000L;
        }
        float f = this.dpToPx(DpUtils.width(packed));
        // Width goes to the upper word and height to the lower; the mask keeps the sign-extended
        // height bits from overwriting the width half.
        return ((long)Float.floatToRawIntBits(f)) << 0x20 | ((long)Float.floatToRawIntBits(this.dpToPx(DpUtils.height(packed)))) & 0xFFFFFFFFL;
    }

    default long packedPxToDp(long packed) {
        if(packed != 0x7FC000007FC00000L) {
            return DpSizeUtils.pack(this.pxToDp(Float.intBitsToFloat(((int)(packed >> 0x20)))), this.pxToDp(Float.intBitsToFloat(((int)(packed & 0xFFFFFFFFL)))));
        }
        return 0x7FC000007FC00000L;
    }

    default float pxIntToDp(int px) {
        return ((float)px) / this.getDensity();
    }

    default float pxToDp(float f) {
        return f / this.getDensity();
    }

    default int toRoundedPx(long packed) {
        return Math.round(this.toPxFromSp(packed));
    }

    default float toPxFromPacked(long packed) {
        if(!InlineClassUtils.isSameType(CachedValue.typeOf(packed), 0x100000000L)) {
            ErrorUtils.fail("Only Sp can convert to Px");
        }
        float[] scaleKeys = FontScaleUtils.scaleKeys;
        float value;
        float scale;
        if(this.getFontScale() >= 1.03f) {
            ScaleConverter scaleConverter = FontScaleUtils.forScale(this.getFontScale());
            value = CachedValue.rawValue(packed);
            if(scaleConverter != null) {
                // When a converter exists, its result is returned directly and the multiply below
                // is skipped.
                return scaleConverter.convertSpToDp(value);
            }
            scale = this.getFontScale();
        }
        else {
            value = CachedValue.rawValue(packed);
            scale = this.getFontScale();
        }
        return scale * value;
    }

    default float toPxFromSp(long packed) {
        if(!InlineClassUtils.isSameType(CachedValue.typeOf(packed), 0x100000000L)) {
            ErrorUtils.fail("Only Sp can convert to Px");
        }
        return this.dpToPx(this.toPxFromPacked(packed));
    }
}
