/*
 * Maps code points to glyph ids through a delegate cmap subtable, then applies single-substitution
 * (type 1) GSUB lookups from the features chosen for the code point's Unicode script. getGlyphId
 * stores each result in the font's forward and reverse caches. getCharCodes reads the reverse
 * cache to turn a substituted glyph back into its base glyph before asking the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GsubGlyphMapper implements CmapLookup {
    public final CmapSubtable delegate;
    /**
     * Null keeps every feature; a non-null list filters optional features and also sets their sort
     * order.
     */
    public final List<String> enabledFeatures;
    public final GsubTable font;

    public GsubGlyphMapper(CmapSubtable gsubData, GsubTable font, List<String> enabledFeatures) {
        this.delegate = gsubData;
        this.font = font;
        this.enabledFeatures = enabledFeatures;
    }

    @Override
    public final ArrayList getCharCodes(int i) {
        // On a miss, such as a glyph that getGlyphId never produced, the id is logged and passed
        // to the delegate as is.
        Integer num = (Integer) this.font.reverseCache.get(i);
        if (num == null) {
            io.sentry.android.core.f2.e("PdfBox-Android", "Trying to un-substitute a never-before-seen gid: " + i);
        } else {
            i = num.intValue();
        }
        return this.delegate.getCharCodes(i);
    }

    @Override
    public final int getGlyphId(int i) {
        int glyphId = this.delegate.getGlyphId(i);
        if (i < 0 || i > Character.MAX_CODE_POINT) {
            throw new IllegalArgumentException(MessageFormats.withNumber(i, "Invalid codepoint: "));
        }
        // Resolve the Unicode script of the code point from the sorted range table
        String script;
        if (Character.getType(i) == Character.UNASSIGNED) {
            script = "Unknown";
        } else {
            // Example: with rangeStarts {0, 65, 91} and i = 70, binarySearch returns -3, so
            // rangeIndex is 1, the range starting at 65; an exact match uses its own index.
            int found = Arrays.binarySearch(UnicodeScripts.rangeStarts, i);
            int rangeIndex = found < 0 ? -found - 2 : found;
            script = UnicodeScripts.rangeScripts[rangeIndex];
        }
        String[] scriptTags = (String[]) UnicodeScripts.tagsByScript.get(script);
        GsubTable table = this.font;
        HashMap cache = table.gsubCache;
        if (glyphId == -1) {
            return -1;
        }
        // A cached base glyph skips all script and feature work.
        Integer num = (Integer) cache.get(glyphId);
        if (num != null) {
            return num.intValue();
        }
        boolean tablesForScript = true;
        String selectedScript = null;
        // A lone Inherited tag, or a lone DFLT tag the font lacks, reuses the previous call's
        // script, or the script list's first key if none was chosen yet.
        if (scriptTags.length == 1) {
            String scriptTag = scriptTags[0];
            if ("Inherited".equals(scriptTag) || ("DFLT".equals(scriptTag) && !table.scriptList.containsKey(scriptTag))) {
                if (table.lastUsedScript == null) {
                    table.lastUsedScript = (String) table.scriptList.keySet().iterator().next();
                }
                selectedScript = table.lastUsedScript;
                tablesForScript = false;
            }
        }
        // Otherwise the first tag found in the font is chosen and remembered; if none is found the
        // first tag is used, which has no script table and so yields no features.
        if (tablesForScript) {
            int length = scriptTags.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    selectedScript = scriptTags[0];
                    break;
                }
                String script1 = scriptTags[index];
                if (table.scriptList.containsKey(script1)) {
                    table.lastUsedScript = script1;
                    selectedScript = script1;
                    break;
                }
                index++;
            }
        }
        List features = Collections.EMPTY_LIST;
        GsubTable.ScriptTable scriptTable = table.scriptList.get(selectedScript);
        Collection langSysTables;
        // The default language system is appended last, so its features follow those of the named
        // ones.
        if (scriptTable != null) {
            if (scriptTable.defaultLangSys == null) {
                langSysTables = scriptTable.langSysTables.values();
            } else {
                ArrayList withDefault = new ArrayList<>(scriptTable.langSysTables.values());
                withDefault.add(scriptTable.defaultLangSys);
                langSysTables = withDefault;
            }
        } else {
            langSysTables = features;
        }
        if (!langSysTables.isEmpty()) {
            ArrayList<GsubTable.FeatureRecord> matchingFeatures = new ArrayList<>();
            features = matchingFeatures;
            Iterator it = langSysTables.iterator();
            while (it.hasNext()) {
                GsubTable.LangSysTable langSys = (GsubTable.LangSysTable) it.next();
                int requiredIndex = langSys.requiredFeatureIndex;
                // 65535 means no required feature; the required feature is kept even if
                // enabledFeatures omits it.
                if (requiredIndex != 65535 && requiredIndex < table.featureRecords.length) {
                    matchingFeatures.add(table.featureRecords[requiredIndex]);
                }
                for (int featureIndex : langSys.featureIndices) {
                    if (featureIndex < table.featureRecords.length && (this.enabledFeatures == null || this.enabledFeatures.contains(table.featureRecords[featureIndex].tag))) {
                        matchingFeatures.add(table.featureRecords[featureIndex]);
                    }
                }
            }
            // When vrt2 is present, vert is dropped
            for (GsubTable.FeatureRecord feature : matchingFeatures) {
                if (feature.tag.equals("vrt2")) {
                    Iterator it2 = matchingFeatures.iterator();
                    while (it2.hasNext()) {
                        if (((GsubTable.FeatureRecord) it2.next()).tag.equals("vert")) {
                            it2.remove();
                        }
                    }
                    // Leaving the for-each right after it2 removes entries avoids iterating a list
                    // that was just modified.
                    break;
                }
            }
            if (this.enabledFeatures != null && matchingFeatures.size() > 1) {
                Collections.sort(matchingFeatures, new FeatureOrderComparator(this.enabledFeatures));
            }
        }
        Iterator it3 = features.iterator();
        int substituted = glyphId;
        while (it3.hasNext()) {
            // Each feature's lookups run in order, each taking the previous result; only type 1
            // lookups apply, and in each the first subtable covering the glyph substitutes it.
            for (int lookupIndex : ((GsubTable.FeatureRecord) it3.next()).featureTable.lookupIndices) {
                GsubTable.LookupTable lookup = table.lookupTables[lookupIndex];
                if (lookup.lookupType == 1) {
                    for (GsubTable.LookupSubTable subTable : lookup.subTables) {
                        int coverageIndex = subTable.coverage.getCoverageIndex(substituted);
                        if (coverageIndex >= 0) {
                            substituted = subTable.doSubstitution(substituted, coverageIndex);
                            break;
                        }
                    }
                }
            }
        }
        // If two base glyphs map to the same result, the reverse entry keeps the later one.
        cache.put(glyphId, substituted);
        table.reverseCache.put(substituted, glyphId);
        return substituted;
    }
}
