/*
 * Builds one tab-separated text row for each entry in a list of work records. Each row carries the
 * entry's id, label and state name. It adds the run attempt count from the work-spec row found
 * through viewBinder's database. It also includes one list fetched from routeHolder's database and
 * one from taskHolder's database.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkDiagnostics {
    public static final int UNSET = 0;

    static {
        // Runs once when the class loads, before dumpWorkInfo can be called.
        Logger.init("DiagnosticsWrkr");
    }

    public static final void dumpWorkInfo(
            RouteHolder routeHolder,
            TaskHolder taskHolder,
            ViewBinder viewBinder,
            List list) {
        // The raw list is cast element by element, so an element that is not a ConfigEntry fails
        // with ClassCastException.
        for (ConfigEntry stringWorkSpecIdPair : (List<ConfigEntry>) list) {
            WorkGenerationId workGenerationId = EmojiCompatCallback.toGenerationId(stringWorkSpecIdPair);
            String str = stringWorkSpecIdPair.id;
            // Throws NullPointerException here if viewBinder is null, before its db field is read.
            viewBinder.getClass();
            WorkSpecRecord workSpecRow = (WorkSpecRecord) MapUtils.query(
                    viewBinder.db,
                    true,
                    false,
                    new GetWorkSpecQuery(workGenerationId.workSpecId, workGenerationId.generation));
            // A missing work-spec row gives null, which the builder later appends as the text
            // "null".
            Integer runAttemptCount = workSpecRow != null ? Integer.valueOf(workSpecRow.runAttemptCount) : null;
            List list2 = (List) MapUtils.query(
                    routeHolder.db,
                    true,
                    false,
                    new WorkDatabaseAction(str, 23));
            String string2 = CollectionsKt.S(list2, ",", null, null, null, 62);
            List list3 = (List) MapUtils.query(
                    taskHolder.db,
                    true,
                    false,
                    new ListQueryAction(str, 16));
            String string3 = CollectionsKt.S(list3, ",", null, null, null, 62);
            StringBuilder sb = new StringBuilder();
            // Each row starts with a newline and separates its columns with a tab and a space, in
            // this order: id, label, attempts, state name, then the two fetched lists.
            sb.append("\n").append(str).append("\t ");
            sb.append(stringWorkSpecIdPair.label);
            sb.append("\t ").append(runAttemptCount);
            sb.append("\t ").append(stringWorkSpecIdPair.state.name());
            sb.append("\t ").append(string2);
            sb.append("\t ").append(string3);
            sb.append('\t');
        }
    }
}
