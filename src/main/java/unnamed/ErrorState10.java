/*
 * Content state that holds an error message as a StringSource. equals compares the messages, while
 * hashCode hashes only the message's text. toString prints the message inside Error(text=...).
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class ErrorState10 implements ContentState {

    public final TextSource.StringSource message;

    public ErrorState10(TextSource.StringSource stringSource) {
        this.message = stringSource;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorState10 && this.message.equals(((ErrorState10) obj).message)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.message.getText().hashCode();
    }

    @Override 
    public final String toString() {
        return "Error(text=" + this.message + ")";
    }
}
