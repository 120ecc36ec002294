/*
 * Remaps a JSON-style reader's pending state code so that the next read treats it differently. A
 * reader of type h is handed straight to its own o() method. For any other reader, the cached code
 * i is computed on demand when it is 0. Codes 13, 12 and 14 are then rewritten to 9, 8 and 10. Any
 * other code raises an IllegalStateException that reports the reader's position.
 */
package com.google.gson.jpush.b;

import com.google.gson.jpush.internal.a.h;
import com.google.gson.jpush.internal.u;

final class b extends u {
    /**
     * Message fragments for the exception, unmasked once when the class loads and concatenated in
     * index order 2, 0, 1, 3.
     */
    private static final String[] STRINGS = {decode(""), decode(""), decode(""), decode("")};

    b() {
    }

    // Each string is stored XOR-masked with a repeating five-value key.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 76;
                    break;
                case 3:
                    key = 35;
                    break;
                default:
                    key = 44;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
            index++;
        } while (index < chars.length);
        // Interning makes equal decoded strings share one instance.
        return new String(chars).intern();
    }

    @Override
    public final void a(a reader) {
        // Readers of type h keep their own state, so the numeric remapping below does not apply to
        // them.
        if (reader instanceof h) {
            ((h) reader).o();
            return;
        }
        int i = reader.i;
        // A cached code of 0 means nothing has been peeked yet, so the reader computes the code
        // before it is checked.
        if (i == 0) {
            i = a.access$4000(reader);
        }
        // The rewrite only changes the cached code and consumes no input, so the following read
        // sees the new code.
        if (i == 13) {
            reader.i = 9;
        } else if (i == 12) {
            reader.i = 8;
        } else if (i == 14) {
            reader.i = 10;
        } else {
            // Every code other than 12, 13 and 14 ends here, with the reader's f(), u() and q()
            // values built into the message.
            throw new IllegalStateException(new StringBuilder(STRINGS[2]).append(reader.f()).append(STRINGS[0]).append(a.access$4100(reader)).append(STRINGS[1]).append(reader.u()).append(STRINGS[3]).append(reader.q()).toString());
        }
    }
}
