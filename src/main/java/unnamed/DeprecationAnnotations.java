/*
 * Builds an annotation request tree that describes a deprecation. createDeprecation first
 * assembles a nested replaceWith request, then wraps it with a message and an enum level in an
 * outer request under StandardNames.deprecatedPath. createWarning calls the same method with fixed
 * arguments. Both the nested and the outer argument maps use the shared SourceElement key
 * constants.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class DeprecationAnnotations {

    public static final SourceElement expressionKey = SourceElement.of("expression");
    public static final SourceElement importsKey = SourceElement.of("imports");
    public static final SourceElement levelKey = SourceElement.of("level");
    public static final SourceElement messageKey = SourceElement.of("message");
    public static final SourceElement replaceWithKey = SourceElement.of("replaceWith");

    /**
     * deprecationLevel is only wrapped in a SourceElement and is not checked here, so it should
     * name a constant of the enum found at deprecationLevelPath.
     */
    public static final TypedRequest createDeprecation(PainterFactory painterFactory, String hiddenMessage, String replacementExpression, String deprecationLevel) {
        // The nested replaceWith annotation carries the expression and an empty imports array
        final Pair[] replaceWithPairs = new Pair[2];
        replaceWithPairs[0] = new Pair<>(expressionKey, new StringValue(replacementExpression));
        replaceWithPairs[1] = new Pair<>(importsKey, new ArrayValue(EmptyList.INSTANCE, new LambdaDispatcher2(painterFactory, 2)));
        final Map replaceWithArguments = PairMaps.of(replaceWithPairs);
        final TypedRequest replaceWith = new TypedRequest(painterFactory, StandardNames.replaceWithPath, replaceWithArguments);

        final Pair pair0 = new Pair<>(messageKey, new StringValue(hiddenMessage));
        final Pair pair1 = new Pair<>(replaceWithKey, new TypeProvider(replaceWith));

        // The enum reference is split in two: the parent of deprecationLevelPath and that path's
        // final segment.
        final KeyPath enumClassPath = StandardNames.deprecationLevelPath.getParent();

        final EnumValue enumValue581 = new EnumValue(new ScreenContext(enumClassPath, StandardNames.deprecationLevelPath.segments.lastSegment()), SourceElement.of(deprecationLevel));

        final Pair pair2 = new Pair<>(levelKey, enumValue581);

        // The outer map holds three entries, in this order: message, replaceWith and level.
        return new TypedRequest(painterFactory, StandardNames.deprecatedPath, PairMaps.of(pair0, pair1, pair2));
    }

    /**
     * Creates a standard 'warning' deprecation request for members not fully supported by the compiler.
     */
    public static TypedRequest createWarning(PainterFactory painterFactory) {
        // Passes an empty replacement expression, so the nested replaceWith request is still built
        // but carries an empty string.
        return createDeprecation(
                painterFactory,
                "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                "",
                "WARNING"
        );
    }
}
