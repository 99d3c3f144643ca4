/*
 * Builds, once at class load, a fixed table of 19 naming rules. Each RuleEntry takes a name
 * source, an array of ItemFormatter checks and a final mapper or kind value. The name source is
 * one SourceElement, a collection from KnownNames, a two-name list or a Regex. The check arrays
 * mix shared static values with MinimumParameterCheck objects made per rule, and eighteen of the
 * nineteen arrays begin with memberOrExtension. Entries go into slots 0–18 and are published
 * through rules in slot order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.text.Regex;

public abstract class RuleTable extends ComposeHelpers2 {
    /**
     * Built with Arrays.asList over the entries array, so the list has a fixed size: add or remove
     * throws UnsupportedOperationException, and its order is slot order 0–18.
     */
    public static final List rules;

    // Each entry pairs one or more names with the checks they have to pass.
    static {
        // The size must match the assignments below; any slot left unassigned would show up in
        // rules as null.
        RuleEntry[] entries = new RuleEntry[19];
        SourceElement minOneArg = KnownNames.minOneArg;
        CallableTarget memberOrExtension = CallableTarget.memberOrExtensionFunction;
        // A new MinimumParameterCheck is made for each rule that uses one. It is built with 1 here
        // and with 2, 2, 3 or no argument further on, while memberOrExtension, noVarargs and the
        // other checks are shared static values reused across arrays.
        ItemFormatter[] minOneArgChecks = {memberOrExtension, new MinimumParameterCheck(1)};
        ReflectionMapper defaultCheck = ReflectionMapper.defaultCheck;
        // Twelve of the nineteen entries end with defaultCheck. The others end with
        // minTwoArgsCheck, memberOnlyCheck, pairedCheck or patternCheck, or with collectionCheck
        // for the three entries whose names come from a collection.
        RuleEntry minOneArgRule = new RuleEntry(minOneArg, minOneArgChecks, defaultCheck);
        SourceElement minTwoArgs = KnownNames.minTwoArgs;
        ItemFormatter[] minTwoArgsChecks = {memberOrExtension, new MinimumParameterCheck(2)};
        RuleKind minTwoArgsCheck = RuleKind.minTwoArgsCheck;
        RuleEntry minTwoArgsRule = new RuleEntry(minTwoArgs, minTwoArgsChecks, minTwoArgsCheck);
        SourceElement checkedTwoArgs = KnownNames.checkedTwoArgs;
        ArgumentChecker noVarargs = ArgumentChecker.noVarargs;
        // A separate instance from the MinimumParameterCheck(2) in minTwoArgsChecks, even though
        // it is built with the same argument.
        MinimumParameterCheck atLeastTwo = new MinimumParameterCheck(2);
        ArgumentChecker secondParameter = ArgumentChecker.secondParameter;
        // checkedTwoArgs, checkedThreeArgs and checkedArgs share this four-check shape and differ
        // only in the MinimumParameterCheck argument: 2, 3 or none.
        ItemFormatter[] checkedTwoArgsChecks = {memberOrExtension, noVarargs, atLeastTwo, secondParameter};
        RuleEntry checkedTwoArgsRule = new RuleEntry(checkedTwoArgs, checkedTwoArgsChecks, defaultCheck);
        SourceElement checkedThreeArgs = KnownNames.checkedThreeArgs;
        ItemFormatter[] checkedThreeArgsChecks = {memberOrExtension, noVarargs, new MinimumParameterCheck(3), secondParameter};
        RuleEntry checkedThreeArgsRule = new RuleEntry(checkedThreeArgs, checkedThreeArgsChecks, defaultCheck);
        SourceElement checkedArgs = KnownNames.checkedArgs;
        ItemFormatter[] checkedArgsChecks = {memberOrExtension, noVarargs, new MinimumParameterCheck(), secondParameter};
        RuleEntry checkedArgsRule = new RuleEntry(checkedArgs, checkedArgsChecks, defaultCheck);
        SourceElement anyArgs = KnownNames.anyArgs;
        // The only array with a single element: anyArgs has just memberOrExtension.
        ItemFormatter[] anyArgsChecks = {memberOrExtension};
        RuleEntry anyArgsRule = new RuleEntry(anyArgs, anyArgsChecks, defaultCheck);
        SourceElement booleanSingleArg = KnownNames.booleanSingleArg;
        ValueParameterCountCheck singleParameter = ValueParameterCountCheck.singleParameter;
        BooleanType booleanCheck = BooleanType.BOOLEAN;
        // booleanSingleArg and intSingleArg both add a type check to the single-parameter shape,
        // but in different places: BooleanType comes last here, while PrimitiveType.INT comes
        // second in intSingleArgChecks.
        ItemFormatter[] booleanSingleArgChecks = {memberOrExtension, singleParameter, noVarargs, booleanCheck};
        RuleEntry booleanSingleArgRule = new RuleEntry(booleanSingleArg, booleanSingleArgChecks, defaultCheck);
        SourceElement noArgs = KnownNames.noArgs;
        ValueParameterCountCheck noParameters = ValueParameterCountCheck.noParameters;
        ItemFormatter[] noArgsChecks = {memberOrExtension, noParameters};
        RuleEntry noArgsRule = new RuleEntry(noArgs, noArgsChecks, defaultCheck);
        SourceElement otherNoArgs = KnownNames.otherNoArgs;
        // Holds the same checks as noArgs but in a separate array, so editing one array leaves the
        // other rule as it is.
        ItemFormatter[] otherNoArgsChecks = {memberOrExtension, noParameters};
        RuleEntry otherNoArgsRule = new RuleEntry(otherNoArgs, otherNoArgsChecks, defaultCheck);
        SourceElement booleanNoArgs = KnownNames.booleanNoArgs;
        ItemFormatter[] booleanNoArgsChecks = {memberOrExtension, noParameters, booleanCheck};
        RuleEntry booleanNoArgsRule = new RuleEntry(booleanNoArgs, booleanNoArgsChecks, defaultCheck);
        SourceElement singleArg = KnownNames.singleArg;
        ItemFormatter[] singleArgChecks = {memberOrExtension, singleParameter, noVarargs};
        RuleEntry singleArgRule = new RuleEntry(singleArg, singleArgChecks, defaultCheck);
        SourceElement otherSingleArg = KnownNames.otherSingleArg;
        ItemFormatter[] otherSingleArgChecks = {memberOrExtension, singleParameter, noVarargs};
        RuleEntry otherSingleArgRule = new RuleEntry(otherSingleArg, otherSingleArgChecks, defaultCheck);
        SourceElement memberOnly = KnownNames.memberOnly;
        // The only array that does not start with memberOrExtension.
        ItemFormatter[] memberOnlyChecks = {CallableTarget.memberFunctionOnly};
        RuleKind memberOnlyCheck = RuleKind.memberOnlyCheck;
        RuleEntry memberOnlyRule = new RuleEntry(memberOnly, memberOnlyChecks, memberOnlyCheck);
        SourceElement intSingleArg = KnownNames.intSingleArg;
        ItemFormatter[] intSingleArgChecks = {memberOrExtension, PrimitiveType.INT, singleParameter, noVarargs};
        RuleEntry intSingleArgRule = new RuleEntry(intSingleArg, intSingleArgChecks, defaultCheck);
        // The cast to Collection selects the constructor that takes several names. noArgNames and
        // typedSingleArgNames go through it the same way, and all three end with collectionCheck.
        Collection singleArgNames = (Collection) KnownNames.singleArgNames;
        ItemFormatter[] singleArgNamesChecks = {memberOrExtension, singleParameter, noVarargs};
        ReflectionMapper collectionCheck = ReflectionMapper.collectionCheck;
        RuleEntry singleArgNamesRule = new RuleEntry(singleArgNames, singleArgNamesChecks, collectionCheck);
        Collection noArgNames = (Collection) KnownNames.noArgNames;
        ItemFormatter[] noArgNamesChecks = {memberOrExtension, noParameters};
        RuleEntry noArgNamesRule = new RuleEntry(noArgNames, noArgNamesChecks, collectionCheck);
        // Two names share one rule through a list built from a two-element array.
        List pairedNames = Arrays.asList(new SourceElement[]{KnownNames.pairedFirst, KnownNames.pairedSecond});
        ItemFormatter[] pairedChecks = {memberOrExtension};
        RuleKind pairedCheck = RuleKind.pairedCheck;
        RuleEntry pairedRule = new RuleEntry(pairedNames, pairedChecks, pairedCheck);
        Collection typedSingleArgNames = (Collection) KnownNames.typedSingleArgNames;
        ItemFormatter[] typedSingleArgNamesChecks = {memberOrExtension, TypeCheck.INSTANCE, singleParameter, noVarargs};
        RuleEntry typedSingleArgNamesRule = new RuleEntry(typedSingleArgNames, typedSingleArgNamesChecks, collectionCheck);
        Regex namePattern = KnownNames.namePattern;
        ItemFormatter[] patternChecks = {memberOrExtension, noParameters};
        ReflectionMapper patternCheck = ReflectionMapper.patternCheck;
        // copyOf with length 2 gives a same-length copy of the two checks, which becomes the last
        // argument of the five-argument constructor.
        ItemFormatter[] patternChecksCopy = Arrays.copyOf(patternChecks, 2);
        // This form takes the Regex where the other entries take names, with null in the first and
        // third positions and the checks after the mapper.
        RuleEntry patternRule = new RuleEntry(null, namePattern, null, patternCheck, patternChecksCopy);
        // Slots follow build order, from minOneArgRule at 0 to patternRule at 18.
        entries[0] = minOneArgRule;
        entries[1] = minTwoArgsRule;
        entries[2] = checkedTwoArgsRule;
        entries[3] = checkedThreeArgsRule;
        entries[4] = checkedArgsRule;
        entries[5] = anyArgsRule;
        entries[6] = booleanSingleArgRule;
        entries[7] = noArgsRule;
        entries[8] = otherNoArgsRule;
        entries[9] = booleanNoArgsRule;
        entries[10] = singleArgRule;
        entries[11] = otherSingleArgRule;
        entries[12] = memberOnlyRule;
        entries[13] = intSingleArgRule;
        entries[14] = singleArgNamesRule;
        entries[15] = noArgNamesRule;
        entries[16] = pairedRule;
        entries[17] = typedSingleArgNamesRule;
        entries[18] = patternRule;
        rules = Arrays.asList(entries);
    }
}
