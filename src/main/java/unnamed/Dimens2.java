/*
 * Shared spacing constants, created once when the class initializes: eight PaddingKey values from
 * PaddingKeys.of for 4, 8, 12, 16, 20, 28, 32 and 48, plus spacingZero, a SizeValue of zero.
 */
package unnamed;

public abstract class Dimens2 {

    public static final PaddingKey spacing48;
    public static final PaddingKey spacing28;
    public static final PaddingKey spacing32;
    public static final PaddingKey spacing4;
    public static final PaddingKey spacing16;
    public static final PaddingKey spacing20;
    public static final PaddingKey spacing12;
    public static final PaddingKey spacing8;

    static {
        spacing48 = PaddingKeys.of(48f);
        spacing28 = PaddingKeys.of(28f);
        spacing32 = PaddingKeys.of(32f);
        spacing4 = PaddingKeys.of(4f);
        spacing16 = PaddingKeys.of(16f);
        spacing20 = PaddingKeys.of(20f);
        spacing12 = PaddingKeys.of(12f);
        spacing8 = PaddingKeys.of(8f);
        new SizeValue(48f);
        new SizeValue(28f);
        new SizeValue(32f);
        new SizeValue(4f);
        new SizeValue(16f);
        new SizeValue(20f);
        new SizeValue(12f);
        // Assigning this static final before its textual declaration is legal because the static
        // block is its only writer and nothing reads it earlier during initialization.
        spacingZero = new SizeValue(0f);
        new SizeValue(8f);
    }

    public static final SizeValue spacingZero;
}
