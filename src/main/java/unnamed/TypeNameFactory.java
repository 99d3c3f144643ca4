/*
 * Function0 that builds a type name string, where variant 0 picks Collection and any other value
 * picks Array. Both paths fetch a MessageFormatter from the options' ContextHolder through its
 * first delegated property. They format a type made by the PainterFactory, then pass the formatted
 * text and the plain name to StringsKt.V.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class TypeNameFactory implements Function0 {
    public final int variant;
    public final FormatOptions options;
    public final PainterFactory factory;

    public TypeNameFactory(FormatOptions formatResult, PainterFactory painterFactory, int variant) {
        this.variant = variant;
        this.options = formatResult;
        this.factory = painterFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FormatOptions fr = this.options;
                ContextHolder contextHolder = fr.holder;
                // The formatter is read through the delegate's getValue on every invoke rather
                // than being held in this class.
                KProperty property = ContextHolder.DELEGATED_PROPERTIES[0];
                MessageFormatter messageFormatter = (MessageFormatter) contextHolder.formatterDelegate.getValue(contextHolder, property);
                PainterFactory painterFactory = this.factory;
                String collection = "Collection";
                // This path builds its type from the TypeNames.COLLECTION constant, while the
                // other path asks for a type by the name "Array".
                return StringsKt.V(messageFormatter.format(painterFactory.createType(TypeNames.COLLECTION), fr), collection);
        }
        // Reached for every variant other than 0, since case 0 always returns.
        FormatOptions fr = this.options;
        ContextHolder contextHolder = fr.holder;
        KProperty property = ContextHolder.DELEGATED_PROPERTIES[0];
        MessageFormatter messageFormatter = (MessageFormatter) contextHolder.formatterDelegate.getValue(contextHolder, property);
        PainterFactory painterFactory = this.factory;
        String array = "Array";
        return StringsKt.V(messageFormatter.format(painterFactory.createTypeNamed(array), fr), array);
    }
}
