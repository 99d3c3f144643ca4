/*
 * Decodes a charstring byte stream into one shared list that mixes Number operands with
 * CharStringCommand operators. parse walks the bytes. Each operand goes through readNumber and
 * each operator through readOperator. A subroutine call pops its index off the list and parses the
 * chosen subroutine recursively into the same list, so the result comes out flat. The stem
 * counters grow as stem operators arrive, and readOperator later uses them to size mask operators.
 * The second constructor instead fills the same int fields with resource IDs read from XML
 * attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public final class CharStringParser {
    /**
     * Result list shared across recursive calls. Subroutine calls remove their index operand from
     * its end, and nested parses append to it.
     */
    public ArrayList stack;
    /**
     * Running stem totals. They carry over between parse calls unless reset is true, and together
     * they set how many mask bytes opcodes 19 and 20 read.
     */
    public int vstemCount;
    public int hstemCount;

    /**
     * Appends decoded items to the stack and returns that same list. With reset false, the
     * existing list and counts are kept, which is how subroutine calls continue the caller's
     * state. EOFException from the ByteInput reads propagates to the caller.
     */
    public List parse(byte[] bytes, byte[][] globalSubrs, byte[][] localSubrs, boolean reset) throws EOFException {
        if (reset) {
            this.hstemCount = 0;
            this.vstemCount = 0;
            this.stack = new ArrayList();
        }
        ByteInput input = new ByteInput(bytes);
        // With no subroutines of a kind, opcode 10 or 29 falls through to the operator branches
        // and is recorded as a plain command instead of being called.
        boolean hasLocalSubrs = localSubrs != null && localSubrs.length > 0;
        boolean hasGlobalSubrs = globalSubrs != null && globalSubrs.length > 0;
        while (input.position < input.bytes.length) {
            int opcode = input.readUnsignedByte();
            if (opcode == 10 && hasLocalSubrs) {
                // The last operand is the biased subroutine number. It is removed so the call
                // leaves nothing of its own on the stack.
                Integer num = (Integer) ResourceAndStringUtils.removeFromEnd(1, this.stack);
                int length = localSubrs.length;
                // Subroutine numbers are stored with a bias that depends on the subroutine count
                int intValue = num.intValue() + (length < 1240 ? 107 : length < 33900 ? 1131 : 32768);
                // An index outside the array is skipped, and the popped operand stays consumed.
                if (intValue >= 0 && intValue < localSubrs.length) {
                    byte[] subroutine = localSubrs[intValue];
                    // reset is false, so the subroutine's items land in this same stack and keep
                    // adding to the stem counts.
                    parse(subroutine, globalSubrs, localSubrs, false);
                    Object fromEnd = StringBuilderHelpers.getFromEnd(1, this.stack);
                    // A trailing command with opcode 11 is removed, so the subroutine's terminator
                    // does not appear in the merged output.
                    if ((fromEnd instanceof CharStringCommand) && ((CharStringCommand) fromEnd).key.values[0] == 11) {
                        ArrayList arrayList = this.stack;
                        arrayList.remove(arrayList.size() - 1);
                    }
                }
            } else if (opcode == 29 && hasGlobalSubrs) {
                Integer num2 = (Integer) ResourceAndStringUtils.removeFromEnd(1, this.stack);
                int length2 = globalSubrs.length;
                // Global subroutines use the same count-dependent bias as local ones.
                int intValue2 = num2.intValue() + (length2 < 1240 ? 107 : length2 < 33900 ? 1131 : 32768);
                if (intValue2 >= 0 && intValue2 < globalSubrs.length) {
                    byte[] subroutine2 = globalSubrs[intValue2];
                    parse(subroutine2, globalSubrs, localSubrs, false);
                    Object fromEnd2 = StringBuilderHelpers.getFromEnd(1, this.stack);
                    if ((fromEnd2 instanceof CharStringCommand) && ((CharStringCommand) fromEnd2).key.values[0] == 11) {
                        ArrayList arrayList2 = this.stack;
                        arrayList2.remove(arrayList2.size() - 1);
                    }
                }
            } else if (opcode >= 0 && opcode <= 27) {
                this.stack.add(readOperator(opcode, input));
            } else if (opcode == 28) {
                this.stack.add(readNumber(opcode, input));
            } else if (opcode >= 29 && opcode <= 31) {
                this.stack.add(readOperator(opcode, input));
            } else if (opcode < 32 || opcode > 255) {
                throw new IllegalArgumentException();
            } else {
                // Opcodes 32 through 255 begin numeric operands.
                this.stack.add(readNumber(opcode, input));
            }
        }
        return this.stack;
    }

    /**
     * Returns the run of Numbers at the end of the stack in their original order, stopping at the
     * first non-Number. For example, a stack of [cmd, 5, 7, 9] gives [5, 7, 9].
     */
    public ArrayList topNumbers() {
        ArrayList arrayList = new ArrayList();
        for (int size = this.stack.size() - 1; size > -1; size--) {
            Object obj = this.stack.get(size);
            if (!(obj instanceof Number)) {
                break;
            }
            arrayList.add(0, (Number) obj);
        }
        return arrayList;
    }

    /**
     * Stem operators first add half the pending operand count to a total. Opcodes 1 and 18 add to
     * hstemCount, and 3, 19, 20 and 23 add to vstemCount. For example, four numbers before opcode
     * 1 add two horizontal stems.
     */
    public CharStringCommand readOperator(int i, ByteInput input) throws EOFException {
        if (i == 1 || i == 18) {
            this.hstemCount += topNumbers().size() / 2;
        } else if (i == 3 || i == 19 || i == 20 || i == 23) {
            this.vstemCount += topNumbers().size() / 2;
        }
        CharStringCommand command = null;
        // Opcode 12 is a two-byte operator; the following byte becomes the command's second value.
        if (i == 12) {
            command = new CharStringCommand(i, input.readUnsignedByte());
        } else if (i == 19 || i == 20) {
            // Mask operators carry one byte per eight stem hints
            int maskLength = (this.hstemCount + this.vstemCount) / 8;
            // The mask length rounds up. With 10 stems, 10 / 8 gives 1, the remainder adds 1 more,
            // and 2 mask bytes are read.
            if ((this.hstemCount + this.vstemCount) % 8 > 0) {
                maskLength++;
            }
            // values holds the opcode followed by the raw mask bytes.
            int[] values = new int[maskLength + 1];
            values[0] = i;
            for (int i3 = 1; i3 < maskLength + 1; i3++) {
                values[i3] = input.readUnsignedByte();
            }
            CharStringCommand maskCommand = new CharStringCommand();
            CommandKey key = new CommandKey();
            key.values = values;
            maskCommand.key = key;
            command = maskCommand;
        }
        // Any other opcode becomes a command with a single value.
        return command == null ? new CharStringCommand(i) : command;
    }

    /**
     * Operand forms: 28 reads a signed 16-bit value. 32 to 246 encode i - 139, so 32 is -107 and
     * 246 is 107. 247 to 250 give (i - 247) * 256 + b + 108, so 250 with b 255 is 1131. 251 to 254
     * give the negative mirror of that.
     */
    public static Number readNumber(int i, ByteInput input) throws EOFException {
        if (i == 28) {
            return Integer.valueOf((short) input.readUnsignedShort());
        }
        if (i >= 32 && i <= 246) {
            return Integer.valueOf(i - 139);
        }
        if (i >= 247 && i <= 250) {
            return Integer.valueOf(((i - 247) * 256) + input.readUnsignedByte() + 108);
        }
        if (i >= 251 && i <= 254) {
            return Integer.valueOf(((-(i - 251)) * 256) - input.readUnsignedByte() - 108);
        }
        if (i != 255) {
            throw new IllegalArgumentException();
        }
        // Opcode 255 returns a Double whose integer part is a signed 16-bit value and whose
        // fraction is the next 16 bits over 65535. For example, 1 followed by 32768 gives about
        // 1.5.
        return Double.valueOf((short) input.readUnsignedShort()).intValue() + (input.readUnsignedShort() / 65535.0d);
    }

    /**
     * Here the stem fields hold resource IDs, not counts. Attribute index 0 sets hstemCount
     * (default 0), and attribute index 1 sets vstemCount (default -1). When the second ID names a
     * layout, that layout is inflated without a parent and its constraints are cloned; its root
     * must be a ConstraintLayout or the cast throws.
     */
    public CharStringParser(Context context, XmlResourceParser xmlResourceParser) {
        this.stack = new ArrayList();
        this.vstemCount = -1;
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableArrays.stateAttributes);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                this.hstemCount = typedArray.getResourceId(index, this.hstemCount);
            } else if (index == 1) {
                int resourceId = typedArray.getResourceId(index, this.vstemCount);
                this.vstemCount = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    LayoutInflater from = LayoutInflater.from(context);
                    int i2 = this.vstemCount;
                    ConstraintSnapshot snapshot = new ConstraintSnapshot();
                    snapshot.cloneFrom((ConstraintLayout) from.inflate(i2, null));
                }
            }
        }
        // recycle hands the TypedArray back to the framework, so it must not be touched after
        // this.
        typedArray.recycle();
    }

    /**
     * This leaves stack null, so the first parse call on such an instance must pass reset true.
     */
    public CharStringParser() {
    }
}
