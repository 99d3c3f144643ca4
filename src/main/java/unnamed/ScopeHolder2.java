package unnamed;

public final class ScopeHolder2 extends PainterFactory {
    /**
     * Static, so one holder is shared by every instance.
     */
    public static final LazyHolder defaultScope = LazyFactory.create(LazyValueFactory.fourFactory);

    public ScopeHolder2(ModuleContext moduleContext) {
        super(moduleContext);
    }
}
