/*
 * Parses markdown lists. The nested factory recognises a bullet or ordered marker at the start of
 * a line and computes the column where the item's content begins. It then returns either a new
 * list parser plus an item parser, or only an item parser when the marker matches the enclosing
 * list. The list parser accepts only list-item children and tracks blank lines between them
 * through hadBlankLine and linesSinceBlank, which tryContinue updates on every line.
 */
package unnamed;

import java.util.Objects;

public final class ListItemBlockParser extends BaseBlockParser {
   /**
    * Set on a blank line inside the list. It is cleared by acceptsChild when a new item arrives
    * while linesSinceBlank equals 1.
    */
   public boolean hadBlankLine;
   /**
    * Counts non-blank lines since the last blank line. It is reset to 0 on a blank line and only
    * advances while hadBlankLine is set.
    */
   public int linesSinceBlank;
   public final ListNode node;

   public ListItemBlockParser(ListNode node) {
      this.node = node;
   }

   @Override
   public final boolean canContain() {
      return true;
   }

   @Override
   public final boolean acceptsChild(MarkdownBlock child) {
      // Only list items are accepted as children; any other block returns false.
      if (child instanceof ListItemNode) {
         if (this.hadBlankLine && this.linesSinceBlank == 1) {
            this.hadBlankLine = false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final MarkdownBlock getNode() {
      return this.node;
   }

   @Override
   public final ContinueResult tryContinue(LineParserState state) {
      if (state.blank) {
         this.hadBlankLine = true;
         this.linesSinceBlank = 0;
      } else if (this.hadBlankLine) {
         this.linesSinceBlank++;
      }

      // tryContinue never ends the list itself. It returns a continuation at the current index for
      // blank and non-blank lines alike.
      return ContinueResult.atIndex(state.index);
   }

   /**
    * The list node built for a recognised marker, together with the line index just past the
    * marker characters.
    */
   public static final class ListMarker {
      public final ListNode node;
      public final int markerEnd;

      public ListMarker(ListNode node, int markerEnd) {
         this.node = node;
         this.markerEnd = markerEnd;
      }
   }

   /**
    * The list node, together with the absolute column where the item's content starts.
    */
   public static final class ListItemData {
      public final ListNode node;
      public final int contentColumn;

      public ListItemData(ListNode node, int contentColumn) {
         this.node = node;
         this.contentColumn = contentColumn;
      }
   }

   public static final class ListItemStart extends BaseBlockParserFactory {
      @Override
      public final StartResult tryStart(LineParserState state, LineParserState.MatchedParser matchingPos) {
         NodeParser parent = matchingPos.matchedParser;
         int indent = state.indent;
         // A line indented four or more columns never starts an item here, and null is returned.
         if (indent < 4) {
            int matchStartIndex = state.nextNonSpaceIndex;
            int markerColumn = state.column + indent;
            // True when no paragraph lines are pending. At the rejection test below, it decides
            // whether this marker would be interrupting a paragraph.
            boolean empty = matchingPos.paragraphLines().lines.isEmpty();
            CharSequence charsSequence = state.line.content;
            char markerChar = charsSequence.charAt(matchStartIndex);
            ListMarker marker;
            markerParse: {
               // Bullet marker: '*', '+' or '-' followed by whitespace or the end of the line.
               if (markerChar == '*' || markerChar == '+' || markerChar == '-') {
                  int afterMarker = matchStartIndex + 1;
                  char following;
                  // A bullet followed by any character other than a tab or space is not a marker,
                  // while a bullet at the end of the line is. For example, "-x" gives null, and "-
                  // x" starting at index 0 gives markerEnd 1.
                  if (afterMarker < charsSequence.length() && (following = charsSequence.charAt(afterMarker)) != '\t' && following != ' ') {
                     marker = null;
                  } else {
                     BulletListNode bulletList = new BulletListNode();
                     bulletList.bulletMarker = String.valueOf(markerChar);
                     marker = new ListMarker(bulletList, afterMarker);
                  }
               } else {
                  // Ordered marker: up to 9 digits followed by '.' or ')'.
                  int length = charsSequence.length();
                  int position = matchStartIndex;
                  int digits = 0;
                  while (position < length) {
                     char current = charsSequence.charAt(position);
                     if (current != ')' && current != '.') {
                        switch (current) {
                           case '0':
                           case '1':
                           case '2':
                           case '3':
                           case '4':
                           case '5':
                           case '6':
                           case '7':
                           case '8':
                           case '9':
                              // A tenth digit stops the scan and leaves marker null, so
                              // "1234567890." is rejected. Nine digits at most always fit in an
                              // int for parseInt.
                              if (++digits > 9) {
                                 break;
                              }
                              position++;
                              continue;
                           default:
                              break;
                        }
                        break;
                     }
                     // A '.' or ')' ends the marker only after at least one digit, and it must be
                     // followed by a space, a tab or the end of the line. For "12) a" at index 0:
                     // position is 2, afterMarker is 3, startNumber is 12 and the delimiter is
                     // ")".
                     if (digits >= 1) {
                        int afterMarker = position + 1;
                        if (afterMarker < charsSequence.length()) {
                           char following = charsSequence.charAt(afterMarker);
                           if (following != '\t' && following != ' ') {
                              break;
                           }
                        }
                        String number = charsSequence.subSequence(matchStartIndex, position).toString();
                        OrderedListNode orderedList = new OrderedListNode();
                        orderedList.startNumber = Integer.parseInt(number);
                        orderedList.delimiter = String.valueOf(current);
                        marker = new ListMarker(orderedList, afterMarker);
                        break markerParse;
                     }
                     // A delimiter with no digits before it gives no marker.
                     break;
                  }
                  marker = null;
               }
            }
            ListItemData listItem;
            contentParse: {
               if (marker != null) {
                  ListNode markerNode = marker.node;
                  int position = marker.markerEnd;
                  // Converts the marker end from a string index to a column by adding its offset
                  // from the match start to the marker's column.
                  int markerEndColumn = position - matchStartIndex + markerColumn;
                  int length = charsSequence.length();
                  int column = markerEndColumn;
                  while (true) {
                     boolean hasContent;
                     if (position < length) {
                        char current = charsSequence.charAt(position);
                        if (current == '\t') {
                           // A tab advances the column to the next multiple of 4. For example,
                           // column 5 becomes 4 - 1 + 5 = 8, and column 8 becomes 12.
                           column = 4 - column % 4 + column;
                           position++;
                           continue;
                        }
                        if (current == ' ') {
                           column++;
                           position++;
                           continue;
                        }
                        hasContent = true;
                     } else {
                        hasContent = false;
                     }
                     // When a paragraph is pending, an item cannot interrupt it if the line has
                     // nothing after the marker, or if it is an ordered list not starting at 1.
                     if (!empty && (markerNode instanceof OrderedListNode && ((OrderedListNode) markerNode).startNumber.intValue() != 1 || !hasContent)) {
                        break;
                     }
                     // With no content, or more than 4 columns of whitespace after the marker,
                     // content starts one column past the marker end. Otherwise it starts at the
                     // first non-space character. For example, "-   x" at column 0 gives 4, and "-
                     // x" gives 2.
                     int contentColumn = !hasContent || column - markerEndColumn > 4 ? markerEndColumn + 1 : column;
                     listItem = new ListItemData(markerNode, contentColumn);
                     break contentParse;
                  }
               }
               listItem = null;
            }
            if (listItem != null) {
               ListNode listNode = listItem.node;
               int contentColumn = listItem.contentColumn;
               // The item parser receives the content offset relative to the current column.
               ListItemNodeParser itemParser = new ListItemNodeParser(contentColumn - state.column);
               if (parent instanceof ListItemBlockParser) {
                  ListNode parentNode = ((ListItemBlockParser) parent).node;
                  // If the enclosing list uses the same bullet character, or the same ordered
                  // delimiter, only an item parser is returned so the item joins that list. A
                  // switch such as "-" to "*" falls through and starts a new list.
                  if (parentNode instanceof BulletListNode && listNode instanceof BulletListNode ? Objects.equals(((BulletListNode) parentNode).bulletMarker, ((BulletListNode) listNode).bulletMarker)
                        : parentNode instanceof OrderedListNode && listNode instanceof OrderedListNode ? Objects.equals(((OrderedListNode) parentNode).delimiter, ((OrderedListNode) listNode).delimiter)
                        : false) {
                     NodeParser[] parsers = {itemParser};
                     StartResult result = new StartResult(parsers);
                     // newColumn moves the rest of the line's parsing to the item's content
                     // column.
                     result.newColumn = contentColumn;
                     return result;
                  }
               }
               NodeParser[] parsers = {new ListItemBlockParser(listNode), itemParser};
               StartResult result = new StartResult(parsers);
               result.newColumn = contentColumn;
               return result;
            }
         }
         return null;
      }
   }
}
