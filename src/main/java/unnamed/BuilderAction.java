/*
 * Runs a caller-supplied configuration function on a new builder or handler object chosen by an
 * integer kind, and always returns Unit. The kind and the function are fixed at construction. Each
 * invoke creates a fresh object, so calls share no state, and whatever the function returns is
 * dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Function0 whose invoke takes no input: the kind picks the object's type and configure receives
 * the object.
 */
public final class BuilderAction implements Function0 {

    /**
     * Picks which object invoke creates. Values 0 through 28 have their own case; any other value,
     * negative ones included, falls to the default OptionBuilder.
     */
    public final int kind;
    /**
     * Called once per invoke with the new object; its return value is ignored.
     */
    public final Function1 configure;

    public BuilderAction(int kind, Function1 configure) {
        this.kind = kind;
        this.configure = configure;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.configure;
        // Several kinds share a type: 10, 16 and 17 each create NoOpListener5, 19 and 20 create
        // KeyBuilder, and 21 and 27 create ZoneBuilder. For example, kind 27 hands configure a new
        // ZoneBuilder just as kind 21 does.
        switch (this.kind) {
            case 0:
                function1.invoke(new ButtonBuilder());
                return Unit.INSTANCE;
            case 1:
                function1.invoke(new ListBuilder());
                return Unit.INSTANCE;
            case 2:
                function1.invoke(new MenuBuilder());
                return Unit.INSTANCE;
            case 3:
                function1.invoke(new LabelBuilder());
                return Unit.INSTANCE;
            case 4:
                function1.invoke(new IconBuilder());
                return Unit.INSTANCE;
            case 5:
                function1.invoke(new NoOpHandler13());
                return Unit.INSTANCE;
            case 6:
                function1.invoke(new SwitchBuilder());
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 are the only ones whose object gets a constructor argument, true
                // in both cases.
                function1.invoke(new BooleanOption(true));
                return Unit.INSTANCE;
            case 8:
                function1.invoke(new ToggleBuilder(true));
                return Unit.INSTANCE;
            case 9:
                function1.invoke(new PlainMarker());
                return Unit.INSTANCE;
            case 10:
                function1.invoke(new NoOpListener5());
                return Unit.INSTANCE;
            case 11:
                function1.invoke(new GroupBuilder());
                return Unit.INSTANCE;
            case 12:
                function1.invoke(new NoOpQrListener());
                return Unit.INSTANCE;
            case 13:
                function1.invoke(new PopupBuilder());
                return Unit.INSTANCE;
            case 14:
                function1.invoke(new LayoutBuilder());
                return Unit.INSTANCE;
            case 15:
                function1.invoke(new EmptyMarker42());
                return Unit.INSTANCE;
            case 16:
                function1.invoke(new NoOpListener5());
                return Unit.INSTANCE;
            case 17:
                function1.invoke(new NoOpListener5());
                return Unit.INSTANCE;
            case 18:
                function1.invoke(new NavBuilder());
                return Unit.INSTANCE;
            case 19:
                function1.invoke(new KeyBuilder());
                return Unit.INSTANCE;
            case 20:
                function1.invoke(new KeyBuilder());
                return Unit.INSTANCE;
            case 21:
                function1.invoke(new ZoneBuilder());
                return Unit.INSTANCE;
            case 22:
                function1.invoke(new SwipeBuilder());
                return Unit.INSTANCE;
            case 23:
                function1.invoke(new PopupWindowBuilder());
                return Unit.INSTANCE;
            case 24:
                function1.invoke(new ViewBuilder());
                return Unit.INSTANCE;
            case 25:
                function1.invoke(new YearBuilder());
                return Unit.INSTANCE;
            case 26:
                function1.invoke(new EmptyCallback8());
                return Unit.INSTANCE;
            case 27:
                function1.invoke(new ZoneBuilder());
                return Unit.INSTANCE;
            case 28:
                function1.invoke(new TextBuilder());
                return Unit.INSTANCE;
            // Reached for kind 29 or higher and for negative kinds; for example, kind -1 gives
            // configure an OptionBuilder.
            default:

                final OptionBuilder optionBuilder = new OptionBuilder();
                function1.invoke(optionBuilder);

                return Unit.INSTANCE;

        }
    }
}
