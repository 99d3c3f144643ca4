/*
 * Packs many unrelated one-argument functions into one class, and the kind number fixed at
 * construction picks the behaviour. The cases cover list-marker formatters, single-character
 * tests, hex formatting of a byte and flagging an intent. Others build JSON element descriptors
 * and JSON object entries, or map a color scheme with a light or dark palette. Kind 29 and any
 * kind not listed take the dark branch. Case 4 builds instances by number, so the numbering must
 * stay stable.
 */
package unnamed;

import android.content.Intent;

import io.github.midalor.signinwithapple.FormInterceptorInterface;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Measurable;

public final class SwitchFunction2 implements Function1 {
    public final int kind;

    public SwitchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts true and is cleared when a character test fails, so cases 17 to 21 return true
        // only on a match.
        boolean first = true;
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return FormInterceptorInterface.b((String) obj);
            case 3:
                return FormInterceptorInterface.c((String) obj);
            case 4:
                ViewState viewState = (ViewState) obj;
                // Four marker formatters handed to ArityFourDispatcher in this order: kinds 8, 9,
                // 5 and 6.
                Function1[] function1Arr = {new SwitchFunction2(8), new SwitchFunction2(9), new SwitchFunction2(5), new SwitchFunction2(6)};
                ComposableLambda composableLambda = new ComposableLambda(-373393724, new ArityFourDispatcher(2, viewState, function1Arr), true);
                return new ComposableHolder(composableLambda);
            case 5:
                // Zero-based index to a one-based label: 0 gives "1)", 4 gives "5)".
                return ((Integer) obj).intValue() + 1 + ")";
            case 6:
                // The index is taken modulo 26 against the range 'a' to 'z', so 26 gives the same
                // result as 0.
                return ((Character) CollectionsKt.N(CollectionsKt.I(new CharRange('a', 'z'), ((Integer) obj).intValue() % 26))).charValue() + ")";
            case 7:
                ViewState viewState2 = (ViewState) obj;
                // Four bullet marker strings passed with the state to the composable lambda.
                String[] markers = {"•", "◦", "▸", "▹"};
                ComposableLambda composableLambda2 = new ComposableLambda(15273025, new ComposableLambda5(19, viewState2, markers), true);
                return new ComposableWrapper(composableLambda2);
            case 8:
                // Same as case 5 with a period: 2 gives "3.".
                return ((Integer) obj).intValue() + 1 + ".";
            case 9:
                return ((Character) CollectionsKt.N(CollectionsKt.I(new CharRange('a', 'z'), ((Integer) obj).intValue() % 26))).charValue() + ".";
            case 10:
                return ((Measurable) obj).measure(ConstraintsFactory.of(0, 0, 0, 0, 15));
            case 11:
                return ((TripsItemKey) obj).getId();
            case 12:
                ((MarkerController) ((Marker) obj)).setOffset(-10.64f);
                return Unit.INSTANCE;
            case 13:
                PairSource pairSource = (PairSource) obj;
                WrappedSource4 source = FlowFactory.createSource(BitmapUtils.createSpec(250, 0, null, 6), 2);
                return new MapOverlayState(source, FlowFactory.createCollector(BitmapUtils.createSpec(250, 0, null, 6), 2));
            case 14:
                // Adds 0.01 to the Double; a null argument throws on unboxing.
                return Double.valueOf((Double) obj + 0.01d);
            case 15:
                return TypefaceTarget.roundTo((Double) obj, 1);
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Cases 17 and 18 both accept only '-'.
                if (((Character) obj).charValue() != '-') {
                    first = false;
                }
                return Boolean.valueOf(first);
            case 18:
                if (((Character) obj).charValue() != '-') {
                    first = false;
                }
                return Boolean.valueOf(first);
            case 19:
                char ch = (Character) obj;
                // Accepts 'T' in either case.
                if (ch != 'T' && ch != 't') {
                    first = false;
                }
                return Boolean.valueOf(first);
            case 20:
                // Cases 20 and 21 both accept only ':'.
                if (((Character) obj).charValue() != ':') {
                    first = false;
                }
                return Boolean.valueOf(first);
            case 21:
                if (((Character) obj).charValue() != ':') {
                    first = false;
                }
                return Boolean.valueOf(first);
            case 22:
                char plus = (Character) obj;
                // ':' follows '9' in ASCII, so this accepts exactly '0' through '9'.
                return Boolean.valueOf('0' <= plus && plus < ':');
            case 23:
                Object[] eArr = new Object[1];
                eArr[0] = (Byte) obj;
                // Gives two lowercase hex digits: 10 gives "0a", and the Byte -1 gives "ff"
                // because %x formats a Byte as its unsigned value.
                return String.format("%02x", Arrays.copyOf(eArr, 1));
            case 24:
                return Unit.INSTANCE;
            case 25:
                Intent intent = (Intent) obj;
                // Changes and returns the same intent; the new-task flag is needed to start an
                // activity from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            case 26:
                ElementRegistry buildSerialDescriptor = (ElementRegistry) obj;
                // Registers five named element descriptors, JsonPrimitive first and JsonArray
                // last. Each is built from a DescriptorBuilder with its own kind from 2 to 6, and
                // the last four share one empty list.
                DescriptorBuilder descriptorBuilder = new DescriptorBuilder(2);
                ElementRegistry.registerElement(buildSerialDescriptor, "JsonPrimitive", new DescriptorProvider(descriptorBuilder));
                DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder(3);
                DescriptorProvider descriptorProvider = new DescriptorProvider(descriptorBuilder2);
                EmptyList emptyList = CollectionsKt.emptyList();
                buildSerialDescriptor.register("JsonNull", descriptorProvider, emptyList);
                DescriptorBuilder descriptorBuilder3 = new DescriptorBuilder(4);
                buildSerialDescriptor.register("JsonLiteral", new DescriptorProvider(descriptorBuilder3), emptyList);
                DescriptorBuilder descriptorBuilder4 = new DescriptorBuilder(5);
                buildSerialDescriptor.register("JsonObject", new DescriptorProvider(descriptorBuilder4), emptyList);
                DescriptorBuilder descriptorBuilder5 = new DescriptorBuilder(6);
                buildSerialDescriptor.register("JsonArray", new DescriptorProvider(descriptorBuilder5), emptyList);
                return Unit.INSTANCE;
            case 27:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonNode value = (JsonNode) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds one key:value fragment: the key escaped by StringEscaper, then a colon,
                // then the value's string form.
                StringEscaper.appendEscaped(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 28:
                // Kind 28 maps the given scheme with the light palette; every remaining kind uses
                // the dark one.
                return ColorSchemeMapper.mapScheme((ColorSchemeMapper) obj, false, LightColors.scheme, 3);
            default:
                return ColorSchemeMapper.mapScheme((ColorSchemeMapper) obj, false, DarkColors.scheme, 3);
        }
    }
}
