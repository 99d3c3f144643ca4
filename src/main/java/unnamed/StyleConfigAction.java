/*
 * Describes a method signature on a SignatureBuilder, choosing one of six shapes by mode. key and
 * label are the strings passed to the builder, and PredefinedQualifiers entries mark each one.
 * Each branch declares its parameters in order, then the return, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleConfigAction implements Function1 {

    public final int mode;
    public final String key;
    public final String label;

    /**
     * Arguments arrive as key, label, mode, which differs from the field order, so callers must
     * pass the two strings first.
     */
    public StyleConfigAction(String str, String str2, int i) {
        this.mode = i;
        this.key = str;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.mode;
        SignatureBuilder build = (SignatureBuilder) object;
        // Modes 0 to 3 take key then label and return key; mode 4, any higher mode and any
        // negative mode take only key and return label.
        switch (i) {
            case 0:
                String str = this.key;
                build.parameter(str, PredefinedQualifiers.NOT_PLATFORM);
                build.parameter(this.label, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NULLABLE, PredefinedQualifiers.NULLABLE);
                build.returns(str, PredefinedQualifiers.NULLABLE);
                return Unit.INSTANCE;
            case 1:
                String str2 = this.key;
                build.parameter(str2, PredefinedQualifiers.NOT_PLATFORM);
                // Mode 1 is the only shape whose return is marked NOT_PLATFORM and whose label
                // parameter gets three qualifiers.
                build.parameter(this.label, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_PLATFORM);
                build.returns(str2, new TypeQualifiers[] {PredefinedQualifiers.NOT_PLATFORM});
                return Unit.INSTANCE;
            case 2:
                String str3 = this.key;
                build.parameter(str3, PredefinedQualifiers.NOT_PLATFORM);
                build.parameter(this.label, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_NULLABLE, PredefinedQualifiers.NULLABLE);
                build.returns(str3, PredefinedQualifiers.NULLABLE);
                return Unit.INSTANCE;
            case 3:
                String str4 = this.key;
                build.parameter(str4, PredefinedQualifiers.NOT_PLATFORM);
                // Mode 3 declares key twice, first NOT_PLATFORM and then NOT_NULLABLE, so its
                // signature has three parameters.
                build.parameter(str4, PredefinedQualifiers.NOT_NULLABLE);
                build.parameter(this.label, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_NULLABLE,
                    PredefinedQualifiers.NOT_NULLABLE, PredefinedQualifiers.NULLABLE);
                build.returns(str4, PredefinedQualifiers.NULLABLE);
                return Unit.INSTANCE;
            case 4:
                build.parameter(this.key, PredefinedQualifiers.NOT_NULLABLE);
                build.returns(this.label, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_NULLABLE);
                UsageHint2 usageHint2 = UsageHint2.MustUse;
                return Unit.INSTANCE;
            default:
                // Differs from mode 4 only in marking the single key parameter NULLABLE instead of
                // NOT_NULLABLE.
                build.parameter(this.key, PredefinedQualifiers.NULLABLE);
                build.returns(this.label, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_NULLABLE);
                UsageHint2 usageHint22 = UsageHint2.MustUse;
                return Unit.INSTANCE;
        }
    }
}
