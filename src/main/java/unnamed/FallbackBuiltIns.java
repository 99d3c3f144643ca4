/*
 * Keeps one shared FallbackBuiltIns in f, built with a ModuleContext named FallbackBuiltIns and
 * given c(true) before it is published; q returns SettingsDefaults.s.
 */
package unnamed;

public final class FallbackBuiltIns extends PainterFactory {
    public static final FallbackBuiltIns f;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new ModuleContext("FallbackBuiltIns"));
        fallbackBuiltIns.c(true);
        f = fallbackBuiltIns;
    }

    @Override
    public final Matcher2 q() {
        return SettingsDefaults.s;
    }

    public FallbackBuiltIns(ModuleContext moduleContext) {
        super(moduleContext);
    }
}
