/*
 * Groups Compose screen pieces with standalone helpers for declaration type walks, text positions,
 * list formatting, request and style mappings, a class-info cache lookup, file-failure diagnosis
 * and byte escaping. The Compose functions hold no state of their own; they pass state objects,
 * callbacks and theme values into shared components. buildOuterType starts buildOuterTypeRecursive
 * at argument index 0, and each inner class passes its end index on to its container. A file
 * failure goes from diagnoseFileError to diagnoseParentFile to parent, which writes the final
 * IOException message and keeps the original exception as its cause. The other helpers do not call
 * one another.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.system.Os
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import java.io.File
import java.io.IOException

/**
 * Passes the six InviteButtonState fields to inviteButton in the order it takes them, with the
 * intent last.
 */
@Composable
fun ShowIntentContent(
  content: InviteButtonState,
  intent: Intent,
  state: SettingsCallbacks = SettingsCallbacks
): Unit = inviteButton(
    content.title,
    content.message,
    content.buttonLabel,
    content.imageRes,
    content.accentColor,
    content.footnote,
    intent
)

@Composable
fun ShowBundleRoute(modifier: String, arguments: Bundle?): Unit {
  // The arguments are handed over as a lambda that returns the Bundle, so a null Bundle reaches
  // the screen as a null result and is not checked here.
  CoroutineUtils2.screen(
    modifier,
    ShareFlightStateStore::class,
    parameters = { arguments },
    content = ComposableLambdas.cachedLambda12
  )
}

/**
 * Loading skeleton: a top bar with the given title followed by three placeholder cards.
 */
@Composable
fun SkeletonPlaceholders(state: LoadingScreenState, frame: (Int) -> Unit, consumer: Modifier): Unit {
  Column(
    modifier = consumer.background(screenBackgroundColor(), RectangleShape).withScreenDefaults()
  ) {
    // frame becomes the back button's action, while the title comes from state and the other top
    // bar slots get null and 0.
    ScreenTopBar(state.title, null, 0, navigationIcon = { TopBarBackButton(onAction = frame) })
    Spacer(Modifier.height(dimens().small))
    // A small spacer follows each of the three 140dp cards, so the last card also has space
    // beneath it.
    repeat(3) {
      SkeletonBox(
        modifier = Modifier.padding(horizontal = dimens().large).fillMaxWidth(1f).height(140.dp)
      )
      Spacer(Modifier.height(dimens().small))
    }
  }
}


/**
 * A clickable row with a leading icon, a title, a value and an optional trailing arrow.
 * @param row the item content
 * @param horizontal the click handler
 * @param consumer Modifier to be applied to the row
 * @param showArrow if the arrow is shown */
@Composable
fun ArrowRow(
  row: ArrowRowItem,
  horizontal: () -> Unit,
  consumer: Modifier,
  showArrow: Boolean = true
): Unit {
  Row(
    modifier = consumer
      .minHeight(currentRowDimensions().minHeight)
      .rowClickable(onClick = horizontal)
      .padding(vertical = dimens().large),
    verticalAlignment = Alignment.CenterVertically
  ) {
    RowLeadingIcon(row.icon)
    Spacer(Modifier.width(dimens().medium))
    // weight(1f) gives the title all the width left over, which pushes the value and the optional
    // arrow to the end of the row.
    Text(
      text = row.title,
      modifier = Modifier.weight(1f),
      color = primaryTextColor(),
      style = typography().body
    )
    Spacer(Modifier.width(dimens().extraSmall))
    Text(
      text = row.value,
      color = secondaryTextColor(),
      style = typography().caption
    )
    if (showArrow) {
      Spacer(Modifier.width(dimens().extraSmall))
      // A null contentDescription makes accessibility services treat the arrow as decoration, and
      // its tint follows iconTintColor.
      Image(
        painter = painterResource(R.drawable.ic_svg_arrow_right_small),
        contentDescription = null,
        colorFilter = ColorFilter.tint(iconTintColor())
      )
    }
  }
}

/**
 * Each modifier step wraps the previous one, in this order: fixed height 36, theme padding,
 * background colour, then click action. StyledBoxContent then draws centred inside.
 */
@Composable
fun StyledBox(content: ActionLink, intent: WidgetTheme, action: SettingsCallbacks, consumer: ClickAction): Unit {
  val modifierZero: SettingsCallbacks = action.fixedHeight(36)
  val spacing: WidgetSpacing = intent.spacing
  val shape: WidgetColors = intent.colors
  val modifierPadding: SettingsCallbacks = modifierZero.withPadding(spacing.padding)
  val segment = content.kind
  // The highlighted kind uses the accent background.
  val surfaceColor = if (segment !is HighlightKind) shape.background else shape.accentBackground
  val modifier2: SettingsCallbacks = modifierPadding.then(ColorBackground(surfaceColor))
  WidgetBox(modifier = modifier2.clickAction(consumer), contentAlignment = WidgetAlignment.center) {
    StyledBoxContent(content, intent)
  }
}


/**
 * Builds the nesting chain of [rootType] from its declared classifier, starting at the first type argument.
 *
 * @param rootType the type to inspect.
 * @return the nesting information, or null if the classifier is missing or an error. */
fun buildOuterType(rootType: ReflectedType): NestedTypeInfo? {
  // The declaration is cast softly, so a constructor whose declaration is not a
  // ParameterizedClassifier yields null through the recursive call.
  val m = rootType.typeConstructor().declaration()
  return buildOuterTypeRecursive(rootType, m as? ParameterizedClassifier, 0)
}

/**
 * Type arguments are read innermost class first. A class with N declared parameters takes the N
 * arguments starting at startIndex, and an inner class passes the rest to its container. For
 * Outer<A>.Inner<B> the arguments must be ordered [B, A]: Inner takes [B] and recurses with
 * startIndex 1, then Outer, which is not inner, takes [A] and gets no outer link.
 */
fun buildOuterTypeRecursive(
  rootType: ReflectedType, klass: ParameterizedClassifier?, startIndex: Int): NestedTypeInfo? {
  // A null or error classifier ends the chain; for an inner class this only drops its outer link,
  // because the caller still builds its own node.
  if (klass == null || VisibilityHolder.isError(klass)) { return null }
  val endIndex: Int = klass.declaredTypeParameters().size + startIndex
  if (!klass.isInner()) {
      if (endIndex != rootType.typeArguments().size) {
        // The result is not used.
        DeclarationChecks.isLocal(klass)
      }
      // A non-inner class ends the chain and takes every remaining argument, however many there
      // are, with null as its outer.
      return NestedTypeInfo(klass, rootType.typeArguments().subList(startIndex, rootType.typeArguments().size), null, 11)
  } else {
      val arguments = rootType.typeArguments().subList(startIndex, endIndex)
      return NestedTypeInfo(
        klass,
        arguments,
        buildOuterTypeRecursive(rootType, klass.containingDeclaration() as? ParameterizedClassifier, endIndex),
        11
      )
  }
}

/**
 * Returns the declared type parameters of [klass]; for inner classes and classes declared inside callables
 * the type parameters of the enclosing callables and of the enclosing class are appended.*/
fun collectTypeParameters(klass: ParameterizedClassifier): List<TypeParameter> {
    val typeParameters: List<TypeParameter> = klass.declaredTypeParameters()
    // Only inner classes and classes whose direct container is a callable pick up enclosing
    // parameters; any other class returns its own list unchanged.
    if (!klass.isInner() && klass.containingDeclaration() !is CallableDeclaration) {
        return typeParameters
    }

    // Walks outward from klass, with drop(1) skipping klass itself, through the unbroken run of
    // enclosing callables. Constructors are skipped, and the type parameters are gathered
    // innermost first.
    val fromSupertypeArguments: List<TypeParameter> =
        generateSequence<DeclarationNode>(klass) { it.containingDeclaration() }
            .drop(1)
            .takeWhile { it is CallableDeclaration }
            .filter { it !is ConstructorDeclaration }
            .flatMap { (it as CallableDeclaration).typeParameters().asSequence() }
            .toList()
    // The nearest enclosing ClassDeclaration at any depth supplies the class-level parameters, or
    // none when there is no such ancestor.
    val containingClass =
        generateSequence<DeclarationNode>(klass) { it.containingDeclaration() }
            .drop(1)
            .firstOrNull { it is ClassDeclaration } as ClassDeclaration?
    val fromSuperTypeClasses: List<TypeParameter> =
        containingClass?.typeConstructor()?.parameters ?: emptyList()

    if (fromSupertypeArguments.isEmpty() && fromSuperTypeClasses.isEmpty()) {
        return klass.declaredTypeParameters()
    }

    val all: List<TypeParameter> = fromSupertypeArguments + fromSuperTypeClasses

    // Each inherited parameter is wrapped together with klass and the count of klass's own
    // parameters.
    val all2 = all.map { item2 -> InheritedTypeParameter(item2, klass, typeParameters.size) }

    // Own parameters come first. Example: class L<T> inside fun <R> f() inside class C<K> gives
    // [T, wrapped R, wrapped K].
    return typeParameters + all2
}

/**
 * Returns true if [first] equals [descriptorImpl], either directly or after removing one pair of
 * enclosing parentheses and trimming. */
fun isMethodSignatureMatch(first: String, descriptorImpl: String): Boolean {
    if (first == descriptorImpl) return true
    if (first.length == 0) return false

    // protoRequest counts the characters seen, and byteBuffer tracks the parenthesis depth.
    var protoRequest = 0
    var byteBuffer = 0
    // Example: "( int )" matches "int", and "((a))" matches "(a)" because only one pair is
    // removed.
    for (ch: Char in first) {
        // The first character must be an opening parenthesis.
        if (protoRequest == 0 && ch != '(') return false
        if (ch == '(') {
            byteBuffer++
        } else if (ch == ')' && --byteBuffer == 0 && protoRequest != first.length - 1) {
          return false
        }
        protoRequest++
    }
    // The parentheses are balanced; compare the trimmed content between them.
    return byteBuffer == 0 && first.substring(1, first.length - 1).trim() == descriptorImpl
}

/**
 * Returns the first annotation of [annotations] whose name is one of the nullability annotation names,
 * or null if there is none.
 * @throws IllegalArgumentException if [annotations] has no bound. */
fun findMatchingTypeAnnotation(
  nullableNothingType: TypeContext,
  annotations: TypeUsage
): TypeAnnotation? {
  // A wildcard with no bound fails here with IllegalArgumentException before any annotation is
  // examined.
  val rough = annotations.bound()
  requireNotNull(rough) { "Nullability annotations on unbounded wildcards aren't supported" }
  // Annotations are checked in the order TypeAnnotations yields them, so the first name found in
  // NullabilityAnnotations.all wins even when several match.
  for (annotation in TypeAnnotations(nullableNothingType, annotations, false)) {
    if (annotation.annotationName() in NullabilityAnnotations.all) return annotation
  }
  return null
}

/**
 * Returns the index of the first newline at or after i, or the length when there is none. For
 * "ab\ncd" from 0 the result is 2, and any i at or past the end gives the length.
 */
fun indexOfLineEnd(protoRequest: CharSequence, i: Int): Int {
    for (index in i until protoRequest.length) {
        if (protoRequest[index] == '\n') return index
    }
    return protoRequest.length
}

/**
 * Returns the start of the line that holds position i, which is the index just after the nearest
 * newline before i, or 0 if there is none. For "ab\ncd" and i 4 it returns 3. i must not exceed
 * the length, because index - 1 is read directly.
 */
fun indexOfLineStart(protoRequest: CharSequence, i: Int): Int {
    var index = i
    while (index > 0) {
        if (protoRequest[index - 1] == '\n') return index
        index--
    }
    return 0
}

/**
 * Formats the items one per line followed by `},`, or returns ` }` for an empty collection. */
fun formatListBlock(v: Collection<*>): String {
  // For [a, b], the items reach indentLines as "\na,\nb\n", and the closing "}," is appended after
  // indenting, so it is not indented.
  if (v.isNotEmpty()) return indentLines(v.joinToString(",\n", "\n", "\n"), "    ") + "},"
    return " }"
}

fun findSubstringRange(
  i: String,
  j: String
): TextMatch {
    // The search ignores case: for i "Hello" and j "LL" the match starts at 2 and ends at 4. The
    // end is capped at the length of i.
    val startIndex = i.indexOf(j, ignoreCase = true)
    val endIndex = j.length + startIndex

    return TextMatch(
      SourceText(i),
      startIndex,
      if (endIndex > i.length) i.length else endIndex
    )
}

fun isNullableFlagged(h: AttributeHolder?): Boolean {
  // A null or non-flaggable holder gives false, and so does a flag that is missing or not exactly
  // true.
  return h is FlaggableHolder && h.attribute(AttributeKeys.nullabilityFlag) == true
}

/**
 * Only the STRICT level for the primary nullability annotation counts; every other level returns
 * false.
 */
fun isStrictMode(
  channel: ReportSettings
): Boolean
{ return channel.levelFor.invoke(NullabilityAnnotations.primary) == ReportLevel.STRICT }

/**
 * Items are joined with bare commas on one line. Unlike formatOpenList, the closer here is " }"
 * rather than "},", and the two pieces go through indentLines separately.
 */
fun formatClosedList(v: Collection<*>): String
{ return indentLines(v.joinToString(","), "    ") + indentLines(" }", "    ") }

fun formatOpenList(v: Collection<*>): String
{ return indentLines(v.joinToString(","), "    ") + indentLines("},", "    ") }

/**
 * The when has no else branch, so this stops compiling until any new StatsPeriod subtype gets a
 * period name here. Only YearPeriod adds a year key.
 */
fun StatsPeriod.toQueryParams(): Map<String, Any> {
    return buildMap {
        val string = when (this@toQueryParams) {
            is AllTimePeriod -> "all_time"
            is YearPeriod -> "year"
        }
        put("period", string)
        if (this@toQueryParams is YearPeriod) {
            put("year", this@toQueryParams.year)
        }
    }
}

/**
 * Like toQueryParams, this mapping covers every case without an else branch, so a new MapStyle
 * constant needs its own name here.
 */
fun getMapStyleName(hb: MapStyle): String {
    return when (hb) {
        MapStyle.GLOBE -> "globe"
        MapStyle.TWO_D -> "2d"
    }
}

/** Returns the cached [ClassInfo] for [bundle], or creates one. */
fun lookupClassDescriptor(bundle: ClassKey): ClassInfo {
    // The cached value is cast to ClassInfo?, so a missing key falls through to createClassInfo. A
    // stored value of another type would throw ClassCastException.
    return (ClassInfoCache.byKey[bundle] as ClassInfo?) ?: createClassInfo(bundle)
}

/**
 * Once the file is located, every branch below hands the same file, cause and description to
 * diagnoseParentFile, so the existence and permission checks do not change the result.
 */
fun diagnoseFileError(locator: FileLocator, other: Uri, throwable: IOException?, description: String?): IOException {
    val sourceFile: File
    try {
        val options = LocateOptions()
        // Lenient locating is requested. If locate still throws, the result wraps only the
        // original throwable and the description is dropped.
        options.lenient = true
        // A located object that is not a File fails this cast with ClassCastException, which the
        // IOException handler does not catch.
        sourceFile = locator.locate(other, options) as File
    } catch (e: IOException) {
        return IOException(throwable)
    }
    if (sourceFile.exists()) {
        if (sourceFile.isFile) {
            if (sourceFile.canRead()) {
                if (sourceFile.canWrite()) {
                    return diagnoseParentFile(sourceFile, throwable, description)
                }
                return diagnoseParentFile(sourceFile, throwable, description)
            }
            if (sourceFile.canWrite()) {
                return diagnoseParentFile(sourceFile, throwable, description)
            }
            return diagnoseParentFile(sourceFile, throwable, description)
        }
        if (sourceFile.canRead()) {
            if (sourceFile.canWrite()) {
                return diagnoseParentFile(sourceFile, throwable, description)
            }
            return diagnoseParentFile(sourceFile, throwable, description)
        }
        if (sourceFile.canWrite()) {
            return diagnoseParentFile(sourceFile, throwable, description)
        }
        return diagnoseParentFile(sourceFile, throwable, description)
    }
    return diagnoseParentFile(sourceFile, throwable, description)
}


/**
 * Escapes bytes as C-style sequences. The named control characters, backslash and both quote marks
 * get two-character escapes, printable ASCII passes through, and every other byte becomes a
 * three-digit octal escape.
 */
fun escapeBytes(bytes: ByteArray): String {
    val stringBuilder = StringBuilder(bytes.size)
    for (b in bytes) {
        when (b.toInt()) {
            0x7 -> stringBuilder.append("\\a")
            0x8 -> stringBuilder.append("\\b")
            0x9 -> stringBuilder.append("\\t")
            0xA -> stringBuilder.append("\\n")
            0xB -> stringBuilder.append("\\v")
            0xC -> stringBuilder.append("\\f")
            0xD -> stringBuilder.append("\\r")
            0x5C -> stringBuilder.append("\\\\")
            0x22 -> stringBuilder.append("\\\"")
            0x27 -> stringBuilder.append("\\\'")
            else ->
                // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                // printable.  Other byte values are written as octal escapes.
                if (b >= 0x20 && b <= 0x7e) {
                    stringBuilder.append(b.toInt().toChar())
                } else {
                    stringBuilder.append('\\')
                    // Masking with 0xFF first undoes sign extension, then the shifts split the
                    // value into three octal digits: 0x1B gives 0, 3, 3, and byte -1 gives 3, 7,
                    // 7.
                    stringBuilder.append(('0' + (0xFF and b.toInt() ushr 6)))
                    stringBuilder.append(('0' + (0xFF and b.toInt() ushr 3 and 7)))
                    stringBuilder.append(('0' + (0xFF and b.toInt() and 7)))
                }
        }
    }
    return stringBuilder.toString()
}


fun diagnoseParentFile(file: File, exception: IOException?, description: String?): IOException {
    // With no parent directory the file goes straight to parent. Otherwise every branch below also
    // calls parent with the file itself, not its directory, so the directory checks do not alter
    // the message.
    val protoRequest = file.getParentFile() ?: return parent(file, exception, description)
    if (protoRequest.exists()) {
        if (protoRequest.isDirectory) {
            if (protoRequest.canRead()) {
                if (protoRequest.canWrite()) {
                    return parent(file, exception, description)
                }
                return parent(file, exception, description)
            }
            if (protoRequest.canWrite()) {
                return parent(file, exception, description)
            }
            return parent(file, exception, description)
        }
        if (protoRequest.canRead()) {
            if (protoRequest.canWrite()) {
                return parent(file, exception, description)
            }
            return parent(file, exception, description)
        }
        if (protoRequest.canWrite()) {
            return parent(file, exception, description)
        }
        return parent(file, exception, description)
    }
    return parent(file, exception, description)
}

/**
 * The base message combines the canonical path, free space and description. Resolving the
 * canonical path can throw, and then a short fallback message is returned with the same cause.
 */
fun parent(file: File, body: IOException?, description: String?): IOException {
    var builder: String
    try {
        builder = "Inoperable file:" +
            (" canonical[" + file.canonicalPath + "]" +
                    " freeSpace[" + file.freeSpace + "]" +
                    " protoName[" + description + "]")
    } catch (e: IOException) {
        return IOException("Inoperable file:" + " failed", body)
    }
    try {
        // The canonical path is resolved again for Os.stat; if that or stat itself fails, the mode
        // is simply left out.
        builder += " mode[" + Os.stat(file.canonicalPath).st_mode + "]"
    } catch (ignored: Exception) {
        // The mode is optional; continue without it.
    }
    return IOException(builder, body)
}

fun isContinuationByte(b: Byte): Boolean { return b > -65 }
