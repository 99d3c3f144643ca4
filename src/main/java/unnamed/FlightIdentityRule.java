/*
 * Identifies a flight record and builds the lookups used to find it, with kind choosing how
 * payload is read: kind 0 casts it to CalendarIdentityInfo, any other kind treats it as a nullable
 * Long. key feeds uid, formattedKey and the legacy ids list; ids and searchIds gather the string
 * identifiers, searchSteps turns them into description and UID search conditions, and matches
 * tests one string against the same identifiers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlightIdentityRule {
    // 0 for identity-based rules, anything else for legacy ones
    public final int kind;
    public final long id;
    public final Object payload;

    public FlightIdentityRule(long id, Object payload, int kind) {
        this.kind = kind;
        this.id = id;
        this.payload = payload;
    }

    /**
     * Wraps key() between the fixed prefix and suffix, the same shape searchSteps builds for each
     * identity-based id.
     */
    public String uid() {
        return Strings.concat("sample-flight-", key(), "@sample.example");
    }

    public String formattedKey() {
        return DescriptionFormatter.format(key());
    }

    public final List searchSteps() {
        // Kind 0 yields exactly two steps, each carrying a list of values; other kinds yield one
        // step per id plus a final UID equality step.
        switch (kind) {
            case 0:
                {
                    SearchField descriptionField = SearchField.Description;
                    SearchOperator containsOperator = SearchOperator.Contains;
                    // searchIds is called twice, once per step, so the description and UID lists
                    // come from separate calls.
                    Iterable iterable = searchIds();
                    ArrayList descriptions = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
                    for (String s : (Iterable<String>) iterable) {
                        descriptions.add(DescriptionFormatter.format(s));
                    }
                    SearchStep descriptionStep = new SearchStep(descriptionField, containsOperator, descriptions);
                    SearchField uidField = SearchField.Uid;
                    SearchOperator likeOperator = SearchOperator.Like;
                    Iterable iterable1 = searchIds();
                    ArrayList uids = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable1, 10));
                    Iterator iterator = iterable1.iterator();
                    while (iterator.hasNext()) {
                        // Each id is wrapped directly here rather than through uid(), and the step
                        // compares with Like instead of Equals.
                        uids.add("sample-flight-" + (String) iterator.next() + "@sample.example");
                    }
                    return Arrays.asList(new SearchStep[]{descriptionStep, new SearchStep(uidField, likeOperator, uids)});
                }
            default:
                {
                    Iterable iterable = ids();
                    ArrayList steps = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
                    for (String s : (Iterable<String>) iterable) {
                        steps.add(new SearchStep(SearchField.Description, SearchOperator.Contains, Collections.singletonList(DescriptionFormatter.format(s))));
                    }
                    // With two ids the result has three steps: two description-contains steps,
                    // then the uid() equality step last.
                    return CollectionsKt.plus(steps, new SearchStep(SearchField.Uid, SearchOperator.Equals, Collections.singletonList(uid())));
                }
        }
    }

    public final String key() {
        switch (kind) {
            case 0:
                return ((CalendarIdentityInfo) this.payload).primaryId;
            default:
                {
                    // A null payload makes the suffix empty, so with id 42 the key is just "42".
                    Number suffix = (Long) this.payload;
                    String s;
                    if (suffix != null) {
                        s = NumberStrings.join(suffix.longValue(), "");
                    } else {
                        s = null;
                    }
                    String s1 = s == null ? "" : s;
                    return id + s1;
                }
        }
    }

    public final String kindName() {
        switch (kind) {
            case 0:
                return "identity";
            default:
                return "legacy";
        }
    }

    /**
     * Casts payload to CalendarIdentityInfo whatever kind is, so it must only be called for kind
     * 0, as searchSteps does.
     */
    public List searchIds() {
        List list = ids();
        // The numeric ids plus this rule's own id are turned into decimal strings and appended
        // after the ids() list.
        Iterable iterable = CollectionsKt.H(CollectionsKt.plus(((CalendarIdentityInfo) payload).numericIds, id));
        ArrayList numericIds = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            numericIds.add(((Number) iterator.next()).longValue() + "");
        }
        return CollectionsKt.H(CollectionsKt.plus(list, numericIds));
    }

    public final List ids() {
        switch (kind) {
            case 0:
                {
                    CalendarIdentityInfo info = (CalendarIdentityInfo) this.payload;
                    // Starts from primaryId followed by extraIds, then appends numericIds and id
                    // as decimal strings.
                    ArrayList list = (ArrayList) CollectionsKt.plus(Collections.singletonList(info.primaryId), info.extraIds);
                    Iterable iterable = CollectionsKt.H(CollectionsKt.plus(info.numericIds, id));
                    ArrayList numericIds = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
                    for (Number number : (Iterable<Number>) iterable) {
                        numericIds.add(String.valueOf(number.longValue()));
                    }
                    return CollectionsKt.H(CollectionsKt.plus(list, numericIds));
                }
            default:
                // Legacy rules list key() followed by the plain id; with a null payload both
                // strings are equal, for example "42" twice before CollectionsKt.H is applied.
                return CollectionsKt.H(Arrays.asList(new String[]{key(), String.valueOf(id)}));
        }
    }

    /**
     * Gives the same answer as isIdentity: true only for kind 0.
     */
    public final boolean hasIdentity() {
        switch (kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    public final boolean matches(String s) {
        switch (kind) {
            case 0:
                // An exact match against ids() succeeds at once; only on a miss does it fall back
                // to testing s against each numeric id's decimal string with kotlin.text.c.n.
                if (!ids().contains(s)) {
                    List list = CollectionsKt.H(CollectionsKt.plus(((CalendarIdentityInfo) payload).numericIds, id));
                    boolean found = false;
                    // An empty numeric list returns false without iterating.
                    if (list != null && list.isEmpty()) {
                        return found;
                    }
                    Iterator iterator = list.iterator();
                    // Loops until a numeric id passes the test, returning true, or the iterator
                    // runs out, returning false.
                    do {
                        if (!iterator.hasNext()) {
                            return found;
                        }
                    } while (!kotlin.text.c.n(s, ((Number) iterator.next()).longValue() + "", false));
                }
                return true;
            default:
                // Legacy rules accept only an exact member of ids().
                return ids().contains(s);
        }
    }

    public final boolean isIdentity() {
        switch (kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
