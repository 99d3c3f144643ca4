/*
 * Lazy iterator over link tokens found in a character sequence. hasNext scans forward from index
 * and asks a matcher from the cache for a token only at ':', '@' or 'w'. The first hit is buffered
 * in current, and scanning later resumes at its end. next hands out the buffered match and clears
 * it, so hasNext can be called any number of times between calls to next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TokenMatchIterator implements Iterator {
    public final AutocompleteCache matchers;
    /**
     * The buffered next match; null means no match has been found since the last call to next.
     */
    public TokenMatch current;
    public final CharSequence input;
    public int index;
    /**
     * End of the previous match, passed to every matcher call; it is 0 before the first match.
     */
    public int lastEnd;

    public TokenMatchIterator(AutocompleteCache autocompleteCache, CharSequence charSequence) {
        this.matchers = autocompleteCache;
        this.current = null;
        this.index = 0;
        this.lastEnd = 0;
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        // A match already buffered is returned as is, so repeated hasNext calls do not skip ahead.
        if(this.current == null) {
            CharSequence charSequence = this.input;
            int length = charSequence.length();
            while(this.index < length) {
                char c = charSequence.charAt(this.index);
                // pick the matcher triggered by the current character
                TokenMatcher tokenMatcher;
                if(c == ':') {
                    tokenMatcher = (UrlMatcher)this.matchers.urlMatcher;
                } else if(c == '@') {
                    tokenMatcher = (EmailMatcher)this.matchers.emailMatcher;
                } else if(c == 'w') {
                    tokenMatcher = (UrlMatcher)this.matchers.wwwMatcher;
                } else {
                    tokenMatcher = null;
                }
                if(tokenMatcher != null) {
                    TokenMatch match = tokenMatcher.findMatch(charSequence, this.index, this.lastEnd);
                    if(match != null) {
                        this.current = match;
                        this.lastEnd = match.end;
                        // Scanning resumes at the end of the match.
                        this.index = match.end;
                        break;
                    }
                    // No match at this trigger, so the scan steps past it and continues.
                    ++this.index;
                    continue;
                }
                ++this.index;
            }
        }
        // False only once the rest of the input has been scanned without finding a new match.
        return this.current != null;
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }
        TokenMatch tokenMatch = this.current;
        this.current = null;
        return tokenMatch;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
