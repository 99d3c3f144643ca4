/*
 * Compose slot that shows an empty placeholder text while the BuilderState's observed value is
 * null and otherwise calls the wrapped content with that state. Both kinds run the same logic and
 * differ only in the group key numbers they start. The incoming flags record whether the state
 * changed; when nothing changed and skipping is allowed, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalContentLambda implements ComposableFunction4 {
    /**
     * Kind 0 runs the code after the switch; every other value runs the default branch, which
     * behaves the same.
     */
    public final int kind;
    public final ComposeKey content;

    public ConditionalContentLambda(ComposeKey composeKey, int n) {
        this.kind = n;
        this.content = composeKey;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int n = this.kind;
        switch (n) {
            default: {
                ComposeScope composeScope = (ComposeScope)object;
                BuilderState builderState = (BuilderState)object2;
                Composer composer = (Composer)object3;
                n = (Integer)object4;
                // When the caller has not recorded whether the builder state changed, the composer
                // is asked and 32 (changed) or 16 (unchanged) is ORed in.
                if ((n & 0x30) == 0) {
                    n |= ((ComposerImpl)composer).changed(builderState) ? 32 : 16;
                }
                // bl is false only when bits 16 and 128 are set and bit 1 is clear, for example
                // flags 144; only then may shouldExecute let the group be skipped.
                boolean bl = (n & 0x91) != 144;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(bl, n & 1)) {
                    // A null observed value shows the placeholder, so the content is only called
                    // once the state has a value.
                    if (builderState.observed.value == null) {
                        composerImpl.startGroup(-791415045);
                        ComposableUtils.PlaceholderText("", null, null, null, 0, false, 0, 0, null, null, composer, 6, 1022);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-791370002);
                        // The builder state's change bits are passed on as the content's flags;
                        // for example flags 32 give (32 >> 3) & 14 = 4.
                        Integer n2 = n >> 3 & 14;
                        this.content.invoke(builderState, composer, n2);
                        composerImpl.endGroup(false);
                    }
                } else {
                    // Skipping keeps this group's previous output when nothing it reads changed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ComposeScope composeScope = (ComposeScope)object;
        BuilderState builderState = (BuilderState)object2;
        Composer composer = (Composer)object3;
        n = (Integer)object4;
        if ((n & 0x30) == 0) {
            n |= ((ComposerImpl)composer).changed(builderState) ? 32 : 16;
        }
        boolean bl = (n & 0x91) != 144;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(bl, n & 1)) {
            if (builderState.observed.value == null) {
                composerImpl.startGroup(248876794);
                ComposableUtils.PlaceholderText("", null, null, null, 0, false, 0, 0, null, null, composer, 6, 1022);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(248921837);
                Integer n3 = n >> 3 & 14;
                this.content.invoke(builderState, composer, n3);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
