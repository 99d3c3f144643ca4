/*
 * Exposes ALL_TYPES, a set of six type constants filled once when the class loads.
 */
package unnamed;

import java.util.HashSet;

public abstract class SupportedTypes {

    /**
     * A raw, mutable HashSet whose lookups rely on the constants' equals and hashCode. Writes by
     * any caller are visible everywhere.
     */
    public static final HashSet ALL_TYPES;

    static {
        HashSet primarySet = new HashSet();
        HashSet secondarySet = new HashSet();
        ALL_TYPES = new HashSet();

        primarySet.add(PrimaryType.FIRST);
        primarySet.add(SecondaryType.SECOND);
        primarySet.add(SecondaryType.THIRD);
        primarySet.add(SecondaryType.FOURTH);
        primarySet.add(SecondaryType.FIFTH);

        secondarySet.add(PrimaryType.SECOND);
        secondarySet.add(PrimaryType.THIRD);
        secondarySet.add(SecondaryType.SIXTH);
        secondarySet.add(SecondaryType.FIRST);
        secondarySet.add(SecondaryType.SEVENTH);
        secondarySet.add(SecondaryType.EIGHTH);
        secondarySet.add(SecondaryType.NINTH);
        secondarySet.add(SecondaryType.TENTH);
        secondarySet.add(SecondaryType.ELEVENTH);
        secondarySet.add(SecondaryType.TWELFTH);

        // The set holds two TertiaryType constants and four QuaternaryType constants.
        ALL_TYPES.add(TertiaryType.FIRST);
        ALL_TYPES.add(TertiaryType.SECOND);
        ALL_TYPES.add(QuaternaryType.FIRST);
        ALL_TYPES.add(QuaternaryType.SECOND);
        ALL_TYPES.add(QuaternaryType.THIRD);
        ALL_TYPES.add(QuaternaryType.FOURTH);
    }
}
