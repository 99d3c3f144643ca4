/*
 * Scores one track of a group for selection and orders tracks by those scores. The constructor
 * derives language, flag and role scores from the inherited cell, the preferences and the two
 * language strings. compareTo chains these into one ordering, getPriority exposes matchLevel, and
 * canMergeWith always returns false.
 */
package unnamed;

public final class TrackCandidate extends LayoutSlot2 implements Comparable {

   public final boolean exactMatch;
   public final boolean defaultMatch;
   public final boolean selectionFlag;
   public final boolean roleFlag;
   public final int matchLevel;
   public final int matchIndex;
   public final int matchScore;
   public final int nameScore;
   public final int bitCountScore;


   public TrackCandidate(int groupIndex, fci group, int trackIndex, ImportOptions preferences, int supportLevel, String requestedLanguage, String actualLanguage) {
      super(groupIndex, group, trackIndex);
      int ineligible = 0;
      this.exactMatch = x42.n(supportLevel, false);
      int roleBits = cell.roleBits;
      preferences.getClass();
      ByteBufferList languages = preferences.languages;
      // roleBits of 3 sets both flags, while 2 sets only roleFlag.
      this.selectionFlag = (roleBits & 1) != 0;
      this.roleFlag = (roleBits & 2) != 0;
      ByteBufferList candidates;
      // The candidate list is the actual language alone if one is given, otherwise the preferred
      // languages. When there are no preferences, it is a one-element list.
      if (actualLanguage != null) {
         candidates = ByteBufferList.of(actualLanguage);
      } else if (languages.isEmpty()) {
         candidates = ByteBufferList.of("");
      } else {
         candidates = languages;
      }

      int index = 0;
      int noMatch;
      int score;
      // The first candidate with a positive score wins: with scores 0, 3, 5 the index is 1 and the
      // score 3. If none is positive, the index is Integer.MAX_VALUE and the score 0.
      while (true) {
         int size = candidates.size();
         noMatch = Integer.MAX_VALUE;
         if (index >= size) {
            score = 0;
            index = Integer.MAX_VALUE;
            break;
         }

         score = TrackScorer.score(cell, (String) candidates.get(index), false);
         if (score > 0) {
            break;
         }

         index++;
      }

      this.matchIndex = index;
      this.matchScore = score;
      int requiredFlags;
      if (actualLanguage != null) {
         // 1088 equals 0x440, the same mask defaultMatch tests below.
         requiredFlags = 1088;
      } else {
         requiredFlags = 0;
      }

      int flagBits = cell.flagBits;
      SortOrder rules = TrackScorer.rules;
      // Only nonzero flags exactly equal to requiredFlags give Integer.MAX_VALUE. Otherwise the
      // shared bits are counted, so flags 64 against 1088 give 1, and any flags against 0 give 0.
      this.bitCountScore = flagBits == 0 || flagBits != requiredFlags ? Integer.bitCount(requiredFlags & flagBits) : noMatch;
      this.defaultMatch = (0x440 & cell.flagBits) != 0;
      boolean untagged = TrackScorer.normalizeTag(requestedLanguage) == null;
      this.nameScore = TrackScorer.score(cell, requestedLanguage, untagged);
      // A track is ineligible only when all of these hold: matchScore is not positive, preferences
      // exist or no flag bits are shared, selectionFlag is false, and roleFlag is false or
      // nameScore is not positive.
      int eligible = this.matchScore <= 0 && (!languages.isEmpty() || this.bitCountScore <= 0) && !this.selectionFlag && (!this.roleFlag || this.nameScore <= 0) ? 0 : 1;
      this.matchLevel = x42.n(supportLevel, preferences.allowExceedingCapabilities) && eligible != 0 ? 1 : ineligible;
   }

   @Override
   public final int getPriority() {
      return this.matchLevel;
   }

   @Override
   public final boolean canMergeWith(LayoutSlot2 candidate) {
      TrackCandidate other = (TrackCandidate) candidate;
      return false;
   }

   public final int compareCandidate(TrackCandidate candidate) {
      // Keys in order: exactMatch, matchIndex in reverse order, matchScore, bitCountScore,
      // selectionFlag, roleFlag, nameScore, then defaultMatch inverted.
      ChainComparator chain = ChainComparator.START.compareBoolean(this.exactMatch, candidate.exactMatch);
      Integer index = this.matchIndex;
      Integer otherIndex = candidate.matchIndex;
      SortOrder reverse = ReverseNaturalOrdering.INSTANCE;
      ChainComparator byIndex = chain.compareWith(index, otherIndex, reverse);
      int otherScore = candidate.matchScore;
      int score = this.matchScore;
      ChainComparator byScore = byIndex.compareInt(score, otherScore);
      int otherBits = candidate.bitCountScore;
      int bits = this.bitCountScore;
      ChainComparator full = byScore.compareInt(bits, otherBits)
            .compareBoolean(this.selectionFlag, candidate.selectionFlag)
            .compareWith(this.roleFlag, candidate.roleFlag, score == 0 ? NaturalOrdering.INSTANCE : reverse)
            .compareInt(this.nameScore, candidate.nameScore);
      return (bits == 0 ? full.compareBooleanInverted(this.defaultMatch, candidate.defaultMatch) : full).result();
   }

   @Override
   public final int compareTo(Object other) {
      return this.compareCandidate((TrackCandidate) other);
   }
}
