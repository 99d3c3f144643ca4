/*
 * Builds styled text lines one character at a time. appendChar fills a SpannableStringBuilder and,
 * on a newline, freezes it into a SpannableString; applyStyle and applyColors open and close span
 * runs at the current buffer end. Open runs are tracked as start offsets, with -1 meaning no run
 * is open. buildLine closes every open run at the line end, and a newline moves open starts to 0,
 * so styles carry over into the next line. reset restores the starting state, and the constructor
 * calls it.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class SpannedLineBuilder{
/**
 * Seven-entry static tables, one value for each index 0 to 6, filled in the static block.
 */
public static final int[] sizeLevels;
public static final int[] boldLevels;
public static final int[] italicLevels;
public static final boolean[] underlinedFlags;
public static final int[] colorIndices;
public static final int[] foregroundColors;
public static final int[] backgroundColors;
public static final int[] alignLevels;
public static final int transparent;
public static final int defaultForeground;
public final ArrayList lines;
public final SpannableStringBuilder buffer;
public int lineCount;
public int boldStart;
public int underlineStart;
public int foregroundStart;
public int backgroundStart;
public int foregroundColor;
public int backgroundColor;
public boolean concealed;
public boolean blink;
public int fontSize;
public boolean inverse;
public int cursorX;
public int cursorY;
public int scrollOffset;
public int savedX;
public int savedY;
public int savedRow;
public int defaultBackground;
public int maxLines;

static{
    boldLevels = new int[]{0,0,0,0,0,2,0};
    italicLevels = new int[]{0,0,0,0,0,0,2};
    sizeLevels = new int[]{0,0,0,0,0,3,3};
    underlinedFlags = new boolean[]{false,false,false,true,true,true,false};
    alignLevels = new int[]{3,3,3,3,3,3,1}; 
    // makeColor(0,0,0,0) gives Color.argb(255,0,0,0) and makeColor(2,2,2,0) gives
    // Color.argb(255,255,255,255); applyColors compares its arguments against these two values.
    transparent = makeColor(0,0,0,0);
    defaultForeground = makeColor(2,2,2,0);
    // Opacity level 3 gives alpha 0, so this value is Color.argb(0,0,0,0).
    final int black = makeColor(0,0,0,3);
    foregroundColors = new int[]{
        transparent, 
        black, 
        transparent, 
        transparent, 
        black, 
        transparent, 
        transparent
    };
    colorIndices = new int[]{0,1,2,3,4,3,4};
    backgroundColors = new int[]{
        transparent, 
        transparent, 
        transparent, 
        transparent, 
        transparent, 
        black, 
        black
    };
}

public SpannedLineBuilder(){
    this.lines = new ArrayList();
    this.buffer = new SpannableStringBuilder();
    this.reset();
}

// Maps 2-bit color levels and an opacity level (0..3) to an ARGB color.
public static int makeColor(final int redLevel, final int greenLevel, final int blueLevel, final int opacityLevel){
    // Each level goes through checkIndex with bound 4, which matches the 0 to 3 range.
    Checks.checkIndex(redLevel,4);
    Checks.checkIndex(greenLevel,4);
    Checks.checkIndex(blueLevel,4);
    Checks.checkIndex(opacityLevel,4);
    int alpha;
    // Opacity levels 0 and 1 both give alpha 255, 2 gives 127 and 3 gives 0; the last else is
    // reached only by values outside 0 to 3 and also gives 255.
    if(opacityLevel != 0 && opacityLevel != 1){
        if(opacityLevel==2){
            alpha = 127;
        }
        else if(opacityLevel == 3){
            alpha = 0;
        }
        else{
            alpha = 255;
        }
    }
    else{
        alpha = 255;
    }
    // Each channel is all or nothing: levels 0 and 1 give 0, and levels 2 and 3 give 255.
    final int red = (redLevel>1) ?255 :0;
    final int green = (greenLevel>1) ?255 :0;
    final int blue = (blueLevel>1) ?255 :0;
    return Color.argb(alpha,red,green,blue);
}

public final void reset(){
    this.lines.clear();
    this.buffer.clear();
    this.boldStart = -1;
    this.underlineStart = -1;
    this.foregroundStart = -1;
    this.backgroundStart = -1;
    this.lineCount = 0;
    this.concealed = false;
    this.blink = false;
    this.fontSize = 4;
    this.inverse = false;
    this.cursorX = 0;
    this.cursorY = 0;
    this.scrollOffset = 0;
    // Line cap; appendChar also caps at 15 on its own, whatever this field holds.
    this.maxLines = 15;
    this.savedX = 0;
    this.savedY = 0;
    this.savedRow = 0;
    this.defaultBackground = transparent;
    this.foregroundColor = defaultForeground;
    this.backgroundColor = transparent;
}

public final void appendChar(final char c){
    final SpannableStringBuilder buffer = this.buffer;
    if(c == '\n'){
        // The stored line gets its open runs closed at its end, while the runs in the buffer stay
        // open.
        final SpannableString line = this.buildLine();
        final ArrayList lines = this.lines;
        lines.add(line);
        buffer.clear();
        // Open runs restart at offset 0 of the emptied buffer, so the style continues on the next
        // line.
        if(this.boldStart!=-1){
            this.boldStart = 0;
        }
        if(this.underlineStart!=-1){
            this.underlineStart = 0;
        }
        if(this.foregroundStart!=-1){
            this.foregroundStart = 0;
        }
        if(this.backgroundStart!=-1){
            this.backgroundStart = 0;
        }
        // Drop the oldest lines once the line limit is reached.
        while(lines.size() >= this.maxLines || lines.size() >= 15){
            lines.remove(0);
        }
        // lineCount mirrors lines.size().
        this.lineCount = lines.size();
        return;
    }
    buffer.append(c);
}

/**
 * b toggles the run that becomes a StyleSpan of style 2, and b2 toggles the underline run. Passing
 * the current state again leaves an open run as it is. Switching a run off sets a span from its
 * start to the buffer end; for example, a run opened at length 3 and closed at 8 covers 3 to 8.
 * Switching it on opens it at the current end. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
 * text appended later does not widen the span.
 */
public final void applyStyle(final boolean b, final boolean b2){
    final int boldStart = this.boldStart;
    final SpannableStringBuilder buffer = this.buffer;
    if(boldStart!=-1){
        if(!b){
            buffer.setSpan(new StyleSpan(2),this.boldStart,buffer.length(),33);
            this.boldStart = -1;
        }
    }
    else if(b){
        this.boldStart = buffer.length();
    }
    if(this.underlineStart!=-1){
        if(!b2){
            buffer.setSpan(new UnderlineSpan(),this.underlineStart,buffer.length(),33);
            this.underlineStart = -1;
            return;
        }
    }
    else if(b2){
        this.underlineStart = buffer.length();
    }
}

/**
 * n is the foreground color and n2 the background color. An open run is closed with its old color
 * only when the new color differs; any color other than the default then opens a run at the
 * current end. For example, red open since offset 2 followed by blue at offset 6 yields a red span
 * from 2 to 6 and a blue run starting at 6.
 */
public final void applyColors(final int n, final int n2){
    final int foregroundStart = this.foregroundStart;
    final SpannableStringBuilder buffer = this.buffer;
    if(foregroundStart!=-1&&this.foregroundColor!=n){
        buffer.setSpan(new ForegroundColorSpan(this.foregroundColor),this.foregroundStart,buffer.length(),33);
    }
    if(n!=defaultForeground){
        this.foregroundStart = buffer.length();
        this.foregroundColor = n;
    }
    if(this.backgroundStart!=-1&&this.backgroundColor!=n2){
        buffer.setSpan(new BackgroundColorSpan(this.backgroundColor),this.backgroundStart,buffer.length(),33);
    }
    if(n2!=transparent){
        this.backgroundStart = buffer.length();
        this.backgroundColor = n2;
    }
}

public final SpannableString buildLine(){
    // Spans go onto a copy, so the buffer and its open runs are left as they are; an empty buffer
    // gets no spans.
    final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.buffer);
    final int length = spannableStringBuilder.length();
    if(length>0){
        if(this.boldStart!=-1){
            spannableStringBuilder.setSpan(new StyleSpan(2),this.boldStart,length,33);
        }
        if(this.underlineStart!=-1){
            spannableStringBuilder.setSpan(new UnderlineSpan(),this.underlineStart,length,33);
        }
        if(this.foregroundStart!=-1){
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor),this.foregroundStart,length,33);
        }
        if(this.backgroundStart!=-1){
            spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor),this.backgroundStart,length,33);
        }
    }
    return new SpannableString((CharSequence)spannableStringBuilder);
}
}
