/*
 * Each call to iterator asks the context's tokenizer to tokenize the text again, so the iterable
 * can be walked more than once. toString wraps the formatter's output in brackets.
 */
package unnamed;

import java.util.Iterator;

public final class TokenIterable implements Iterable {
    public final CharSequence text;
    public final TokenContext context;

    public TokenIterable(TokenContext tokenContext, CharSequence charSequence) {
        this.text = charSequence;
        this.context = tokenContext;
    }

    @Override
    public final Iterator iterator() {
        TokenContext tokenContext = this.context;
        // The context's tokenizer must be a Tokenizer, or this cast throws ClassCastException.
        return ((Tokenizer) tokenContext.tokenizer).tokenize(tokenContext, this.text);
    }

    @Override
    public final String toString() {
        TokenFormatter formatter = TokenFormatter.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // The formatter appends this iterable between the brackets, giving "[" + formatted tokens
        // + "]".
        formatter.appendTo(sb, this);
        sb.append(']');
        return sb.toString();
    }
}
