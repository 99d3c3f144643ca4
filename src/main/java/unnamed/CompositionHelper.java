/*
 * Reads the current LocalEntry through LOCAL_KEY and remembers a ModifierChain built from the
 * entry's four parts. The chain is rebuilt only when the composer reports the entry changed or the
 * slot holds nothing yet.
 */
package unnamed;

public abstract class CompositionHelper {

    public static final LocalValueKey LOCAL_KEY;

    static {
        DispatchingFunction1 function1 = new DispatchingFunction1(16);
        LOCAL_KEY = new LocalValueKey(function1);
    }

    public static final ModifierChain rememberCompositionValue(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(282942128);
        LocalEntry entry = (LocalEntry) composerImpl.consume(LOCAL_KEY);
        // The group opened above must still be closed before returning null, or the composer's
        // group nesting would be left unbalanced.
        if (entry == null) {
            composerImpl.end(false);
            return null;
        }
        boolean changed = composerImpl.changed(entry);
        Object rememberedValue = composerImpl.rememberedValue();
        // Comparing against SharedPool.INSTANCE treats an empty remembered slot as needing a
        // build, so the first pass always creates a chain.
        if (changed || rememberedValue == SharedPool.INSTANCE) {
            rememberedValue = new ModifierChain(entry.first, entry.second, entry.third, entry.fourth);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ModifierChain chain = (ModifierChain) rememberedValue;
        composerImpl.end(false);
        return chain;
    }
}
