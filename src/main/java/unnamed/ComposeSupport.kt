/*
 * Gathers static helpers behind an abstract indexed accessor contract, exposed to Java through
 * @JvmStatic. The composables mostly pass their state into shared frames, modals, maps and lists,
 * and add a few layout details of their own. The pure helpers map a width to a size class, turn
 * flag-gated report fields into a DiagnosticItem, and recursively convert Kotlin values or
 * entities into JS values. The SQLite helpers are meant to run in order on one database: first
 * ensure a table exists and check its columns, then limit the database file's permissions to its
 * owner.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import com.mapbox.maps.LayerPosition
import java.io.File
import java.util.Collections
import java.util.HashSet
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

abstract class ComposeSupport {
  abstract fun getEntry(index: Int): MetadataEntry
  abstract fun getKeyAt(index: Int): Any
  abstract fun getValueFor(entry: MetadataEntry): Any
  abstract fun getSize(): Int
  companion object {
    @Composable
    @JvmStatic
    fun BundleScreen(
        argument: String,
        optionsBundle: Bundle?
    ) {
      // The options bundle is wrapped as Koin parameters for ViewModelScreen, and the
      // ScreenViewModel it provides is handed to Screen.
      ViewModelScreen(
          argument,
          ScreenViewModel::class,
          parameters = {
            parametersOf(optionsBundle)
          },
          content = { screenViewModel -> Screen(screenViewModel) }
      )
    }

    @Composable
    @JvmStatic
    fun StyleLayerPositionContent(layerPosition: LayerPosition,
                               content: @Composable() (() -> Unit)?) {
      // error() throws IllegalStateException when the current applier is not a MapApplier, so this
      // composable only works inside a map composition.
      currentComposer.applier as? MapApplier
          ?: error("Illegal use of StyleLayerPosition " +
          "composable outside of MapboxMapComposable")

      // The factory runs only when the node is first inserted, and the update block is empty, so a
      // later change of layerPosition is not pushed to an existing node.
      ComposeNode<LayerPositionNode,
          MapApplier>(
          factory = { LayerPositionNode(layerPosition) },
          update = {}
      ) {
        // Content is composed as children of the layer node; with null content the node has no
        // children.
        content?.invoke()
      }
    }

    @Composable
    @JvmStatic
    fun MapContent(vm: ScreensVmState.SelectedAirportVmState,
                   onMapReady: (Any, Any) -> Unit,
                   onMapLoaded: (Any) -> Unit,
                   onMapDisposed: (Any) -> Unit,
                   modifier: Modifier,
                   ) {
      // The header slot receives the whole vm, while the layout itself only gets vm.base.
      ContentLayout(
          vm.base,
          { SelectedAirportHeader(vm) },
          onMapReady,
          onMapLoaded,
          onMapDisposed,
          modifier
      )
    }
    @Composable
    @JvmStatic
    fun FlightCard(textbookUrl: FlightInfo, onClick: () -> Unit, modifier: Modifier) {
      // The caller's modifier styles the frame, and the details get a fresh Modifier, so outer
      // sizing does not leak into the card body.
      FlightCardFrame(
          textbookUrl.header,
          onClick,
          modifier,
      ){
        FlightTerminalDetails(textbookUrl, Modifier)
      }
    }
    @Composable
    @JvmStatic
    fun FlightTerminalDetails(flight: FlightInfo,
                              modifier: Modifier,
                              ) {
      val bottom = 8.dp
      // Only the bottom corners are rounded; the row is clipped before padding, so the padding
      // sits inside the clipped shape.
      val sh = RoundedCornerShape(bottomEnd = bottom, bottomStart = bottom)
      HorizontalDivider(
          Modifier.fillMaxWidth(),
          0.5.dp,
          appColors().border().divider()
      )
      Row(
          modifier = modifier.fillMaxWidth().clip(sh).padding(appDimens().spacingM),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) gives the text column all remaining width, which keeps the arrow image at the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
          Row(
              modifier = Modifier,
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
          ) {
            AirlineLogo(flight.airline, null)
            Spacer(Modifier.width(appDimens().spacingXs))
            Text(
                flight.name,
                color = primaryTextColor(),
                style = appTypography().titleMedium
            )
          }
          Spacer(Modifier.height(appDimens().spacingXxs))
          // A missing terminal or gate falls back to common_no_value. Both are formatted through
          // their own strings and then inserted into common_arrival_at.
          val terminal = stringResource(R.string.common_terminal_arg,
              flight.terminal ?: stringResource(R.string.common_no_value))
          val gate = flight.gate ?: stringResource(R.string.common_no_value)
          Text(
              stringResource(R.string.common_arrival_at,
                  terminal,
                  stringResource(R.string.common_flight_gate, gate)),
              color = secondaryTextColor(),
              style = appTypography().labelMedium
          )
        }
        Image(
            painterResource(R.drawable.ic_svg_arrow_right_small),
            null,
            colorFilter = ColorFilter.tint(iconColor())
        )
      }
    }

    @Composable
    @JvmStatic
    fun ModalContent(
        modelState: ModalState,
        onDismissRequest: (Any) -> Unit,
        modifier: Modifier,
    ) {
      // The dismiss lambda forwards its argument unchanged, and the body receives the same
      // callback, so both routes reach the caller in the same way.
      AppModal(
          modelState.title,
          modelState.content,
          true,
          { onDismissRequest(it) },
          { ModalBody(modelState, onDismissRequest) },
          modifier,
          true,
          {}
      )
    }

    @Composable
    @JvmStatic
    fun ScrollableSection(
        favouritesState: FavouritesState,
        onBackRequest: (Any) -> Unit,
        modifier: Modifier
    ) {
      Column(
          modifier.background(screenBackgroundColor())
              .systemBarPadding(),
      ) {
        // The same list state goes to HeaderScreen and LazyColumn, so the header sees the list's
        // scroll position.
        val listState = rememberLazyListState()
        HeaderScreen(
            favouritesState.imageRes,
            listState,
            16,
            actions = { HeaderActions(onBackRequest) }
        )
        LazyColumn(
            Modifier.fillMaxSize(),
            listState
        ) {
          // favouritesContent adds the list items inside the LazyColumn scope and gets the back
          // callback as well.
          favouritesContent(favouritesState, onBackRequest)
        }
      }
    }

    @Composable
    @JvmStatic
    fun DialogHeader(
        state: UserFlightStatsMapViewState,
        onCloseRequest: (Any) -> Unit,
        vm: RouteViewModel,
        modifier: Modifier,
    ) {
      RouteEffects(vm)
      Box(modifier) {
        // The map is drawn first and fills the box, so the close button and summary drawn after it
        // overlay it. koinInject resolves the second argument from Koin by its expected type.
        FlightStatsMap(state.mapState, koinInject(), Modifier.fillMaxSize())
        // This builds a 36dp circular close button at the top end, below the system bars. A click
        // calls onCloseRequest with Unit.
        Box(
            Modifier.align(Alignment.TopEnd)
                .systemBarPadding()
                .padding(end = appDimens().spacingS)
                .size(36.dp)
                .clip(CircleShape)
                .background(closeButtonBackground())
                .appClickable { onCloseRequest(Unit) }
        ) {
          Image(
              painterResource(R.drawable.ic_svg_close),
              null,
              Modifier.align(Alignment.Center),
              colorFilter = ColorFilter.tint(appColors().icon().primary())
          )
        }
        FlightStatsSummary(state.summary,
            Modifier.align(Alignment.BottomCenter).padding(bottom = appDimens().spacingXxl)
        )
      }
    }

    /**
     * Compares the platform key code of the Compose event with i.
     */
    @JvmStatic
    fun matchesKeyCode(i: Int, event: KeyEvent): Boolean = event.key.nativeKeyCode == i


    @JvmStatic
    fun windowSizeClass(width: Float): WindowSizeClass {
      // A negative width throws IllegalArgumentException, and so does NaN, because NaN >= 0 is
      // false. Zero is accepted. With the strict bounds, 599.9 gives COMPACT, 600 gives MEDIUM,
      // and 840 gives EXPANDED.
      require(width >= 0f) { "Width must be positive, received $width" }
      return when {
        width < 600f -> WindowSizeClass.COMPACT
        width < 840f -> WindowSizeClass.MEDIUM
        else -> WindowSizeClass.EXPANDED
      }
    }

    @JvmStatic
    fun toDiagnosticItem(i: Int, nameResolver: NameResolver, holder: ItemsHolder): DiagnosticItem? {
      // An index outside the entries yields null rather than throwing.
      val report: DiagnosticReport = holder.entries.getOrNull(i) ?: return null
      // Flag bit 1 gates the short version and bit 2 the packed one. When both are set, the packed
      // form wins in the when below.
      val version = if ((report.flags and 1) == 1) report.version else null
      val packedVersion = if ((report.flags and 2) == 2) report.packedVersion else null
      // the packed form holds one byte per part, the short form 3, 4 and 7 bits
      val diagnosticVersion = when {
        packedVersion != null -> DiagnosticVersion(
            packedVersion and 0xFF,
            packedVersion shr 8 and 0xFF,
            packedVersion shr 16 and 0xFF,
        )
        // Example: a short version of 139 (binary 10001011) gives 139 and 7 = 3, (139 shr 3) and
        // 15 = 1, and 139 shr 7 = 1. A packed 0x030201 gives 1, 2 and 3.
        version != null -> DiagnosticVersion(
            version and 0x7,
            version shr 3 and 0xF,
            version shr 7 and 0x7F,
        )
        else -> DiagnosticVersion.UNSPECIFIED
      }
      // A null level throws NullPointerException. Only ordinals 0 to 2 are mapped, and any other
      // ordinal throws.
      val severity = when (report.level!!.ordinal) {
        0 -> DiagnosticSeverity.WARNING
        1 -> DiagnosticSeverity.ERROR
        2 -> DiagnosticSeverity.HIDDEN
        else -> throw NoWhenBranchMatchedException()
      }
      // Bit 8 gates the error code. Bit 0x10 gates the message, which is looked up through
      // nameResolver by its id.
      val value = if ((report.flags and 8) == 8) report.errorCode else null
      val message = if ((report.flags and 0x10) == 0x10)
        nameResolver.getString(report.messageId) else null

      return DiagnosticItem(
          diagnosticVersion, report.kind, severity, value, message, 14
      )
    }
    /**
     * Any argument that is not a SupportInfo, null included, makes the cast throw. The same holds
     * for isEnabled below.
     */
    @JvmStatic
    fun getCount(o: Any?): Int = (o as SupportInfo).count
    @JvmStatic
    fun isEnabled(o: Any?): Boolean = (o as SupportInfo).enabled
    @JvmStatic
    fun toJsonValue(value: Any?): JsValue {
      // Int and Long are widened to Double, so a Long above 2^53 loses precision; for example,
      // 2^53 + 1 becomes 2^53. Float and other unlisted types reach the else branch and throw.
      return when (value) {
        null -> JsValue.NULL
        is String -> JsString(value)
        is Double -> JsNumber(value)
        is Long -> JsNumber(value.toDouble())
        is Int -> JsNumber(value.toDouble())
        is Boolean -> JsBoolean(value)
        is Map<*, *> -> {
          val jsObject = JsObject()
          for (key in value.keys) {
            // The value is converted before the null-key check, so an unsupported value still
            // throws even when its key is null and would be skipped.
            val jsValue =  toJsonValue(value[key])
            if (key != null) {
              // A key that is not a String is stored under its toString() text.
              val keyName: String = if (key is String) key else key.toString()
              jsObject.put(
                  keyName,
                  jsValue
              )
            }
          }
          jsObject
        }

        is List<*> -> {
          val jsArray = JsArray()
          value.forEach {
            val jsValue = toJsonValue(it)
            // Each element is written at the current length, which appends it and keeps the list's
            // order.
            jsArray.set(jsArray.length(), jsValue)
          }
          jsArray
        }

        else -> throw IllegalArgumentException("Invalid value type")
      }
    }
    @JvmStatic
    fun convertEntity(entity: EntityValue?): JsValue {
      entity ?: return JsValue.UNDEFINED
      // Kinds are offset by one: kind 2 maps to a string, 3 to a number, 4 to a boolean and 5 to a
      // list. Kind 1 and all other kinds throw. An absent string becomes EMPTY_STRING, and an
      // absent number or boolean is wrapped as null.
      return when (entity.kind() - 1) {
        1 -> {
          if (entity.hasStringValue()) JsString(entity.stringValue())
          else JsValue.EMPTY_STRING
        }
        2 -> {
          if (entity.hasNumberValue()) JsNumber(entity.numberValue())
          else JsNumber(null)
        }
        3 -> {
          if (entity.hasBooleanValue()) JsBoolean(entity.booleanValue())
          else JsBoolean(null)
        }
        4 -> {
          // List items convert recursively, so a null item becomes UNDEFINED. The entity's name
          // travels with the list.
          val entitiesList = entity.listValues().map { item ->
            convertEntity(item)
          }
          val foo = entity.name()
          JsArrayWrapper(foo, entitiesList)
        }
        else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
      }
    }
    @JvmStatic
    fun createOrVerifyTable(
        monitor: ComponentLogger?,
        database: SQLiteDatabase,
        ks: String, databaseIdentity: String,
        string: String,
        columnUpdates: Array<String>?,
    ) {
      // A null monitor is rejected before the database is touched.
      monitor ?: throw IllegalArgumentException("Monitor must not be null")
      var query: Cursor? = null
      var tableFound = false
      try {
        // The table is looked up by name in SQLITE_MASTER. A query failure is only logged and
        // leaves tableFound false, so creation is still attempted.
        query = database.query(
            "SQLITE_MASTER", arrayOf("name"),
            "name=?", arrayOf(ks),
            null,
            null,
            null
        )
        tableFound = query.moveToFirst()
      } catch (e: SQLiteException) {
        monitor.warningLog.logWithDetail(ks, e, "Error querying for table")
      } finally {
        query?.close()
      }
      if (!tableFound) {
        // databaseIdentity is executed as the create statement. It sits outside the verification
        // try, so its SQLiteException propagates without the error log.
        database.execSQL(databaseIdentity)
      }
      try {
        // The capacity of 22 is the 14 characters of "SELECT * FROM " plus the 8 of " LIMIT 0".
        val lengthWithPluses = ks.length + 22
        val newColumnNames: java.util.HashSet<String> = HashSet()
        val sb = StringBuilder(lengthWithPluses)
        sb.append("SELECT * FROM ").append(ks).append(" LIMIT 0")
        // LIMIT 0 returns no rows, but the cursor still reports every column name.
        val cursor: Cursor = database.rawQuery(sb.toString(), null)
        try {
          Collections.addAll(
              newColumnNames, *cursor.columnNames
          )
        } finally {
          cursor.close()
        }
        // string is a comma-separated list of required columns, and trailing empty parts are
        // dropped. Names are matched exactly with no trimming, so "a, b" looks for " b". A missing
        // column throws, and the catch below logs and rethrows that exception.
        val components: Array<String> =
            string.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        for (lengthString in components) {
          if (!newColumnNames.remove(lengthString)) {
            val queryBuilder = StringBuilder(
                35 + ks.length + lengthString.length
            )
            queryBuilder.append("Table ").append(ks)
                .append(" is missing required column: ").append(lengthString)
            throw SQLiteException(queryBuilder.toString())
          }
        }
        // pairs of column name and the SQL that adds the column when it is absent
        if (columnUpdates != null) {
          // The array must hold an even number of elements. Optional columns that are present are
          // removed from the set, and absent ones are added by their SQL.
          var i = 0
          while (i < columnUpdates.size) {
            val newColumnName: String = columnUpdates[i]
            if (!newColumnNames.remove(newColumnName)) {
              val string2: String = columnUpdates[i + 1]
              database.execSQL(string2)
            }
            i += 2
          }
        }
        // The remaining names are columns that are neither required nor optional, and they only
        // produce a warning. Example: a table with columns a, b and c, required "a,b" and no
        // updates logs c.
        if (newColumnNames.isEmpty() != true) {
          monitor.warningLog.logWithDetail(ks, TextUtils.join(", ", newColumnNames), "Table has extra columns. table, columns")
        }
      } catch (e1: SQLiteException) {
        // Any SQLiteException from the checks above, including a missing required column, is
        // logged and then rethrown to the caller.
        monitor.errorLog.logWithTable(ks, "Failed to verify columns on table that was just created")
        throw e1
      }
    }
    @JvmStatic
    fun restrictDatabaseFilePermissions(monitor: ComponentLogger?, database: SQLiteDatabase) {
      monitor ?: throw IllegalArgumentException("Monitor must not be null")
      val key = monitor.warningLog
      val path = database.path
      val file = File(path)
      // Read and write are first removed for everyone, owner included, and then granted back to
      // the owner only. The revokes must come before the grants, or the owner would lose access.
      // Each failed step is only logged, and the next steps still run.
      if (!file.setReadable(false, false)) {
        key.log("Failed to turn off database read permission")
      }
      if (!file.setWritable(false, false)) {
        key.log("Failed to turn off database write permission")
      }
      if (!file.setReadable(true, true)) {
        key.log("Failed to turn on database read permission for owner")
      }
      if (!file.setWritable(true, true)) {
        key.log("Failed to turn on database write permission for owner")
      }
    }
  }
}
