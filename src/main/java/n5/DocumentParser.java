package n5;

import android.graphics.Color;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Reads an Adobe Photoshop colour swatch (.aco) file: big-endian sections of a version (1, or 2
 * with names) and a count, then per colour a colour space (0 = RGB) and four 16-bit values, and
 * in version 2 a 32-bit length and that many UTF-16 characters of its name, the last one 0.
 */
public final class DocumentParser {
    private static final int COLOR_SPACE_RGB = 0;

    /**
     * Swatch name to colour, or null when the bytes are not a swatch file. A version 2 section
     * replaces the nameless version 1 one before it; a nameless swatch is named by its hex colour.
     * Colours in spaces other than RGB are skipped.
     */
    public static HashMap<String, Integer> parse(byte[] data) {
        ByteBuffer in = ByteBuffer.wrap(data);
        HashMap<String, Integer> colors = null;
        try {
            while (in.hasRemaining()) {
                // A signed short: any value but 1 or 2 means the bytes are not a swatch file.
                int version = in.getShort();
                if (version != 1 && version != 2) {
                    return null;
                }
                // The count is unsigned, so 0..65535.
                int count = in.getShort() & 0xFFFF;
                HashMap<String, Integer> section = new LinkedHashMap<>();
                for (int i = 0; i < count; i++) {
                    int space = in.getShort();
                    // Each 16-bit channel keeps only its high byte, so 0xFFFF gives 255 and 0x8000
                    // gives 128.
                    int color = Color.rgb((in.getShort() & 0xFFFF) >> 8, (in.getShort() & 0xFFFF) >> 8,
                            (in.getShort() & 0xFFFF) >> 8);
                    // The fourth value is unused for RGB but must be read to stay aligned.
                    in.getShort();
                    // Default name: red 255, green 128, blue 0 gives #FF8000.
                    String name = String.format("#%06X", color & 0xFFFFFF);
                    if (version == 2) {
                        // The length counts the trailing 0, which is dropped. A length of 0 or
                        // less gives an empty name.
                        int length = in.getInt();
                        StringBuilder chars = new StringBuilder();
                        for (int j = 0; j < length; j++) {
                            char c = in.getChar();
                            if (j < length - 1) {
                                chars.append(c);
                            }
                        }
                        name = chars.toString();
                    }
                    // Non-RGB entries are still read fully, keeping alignment, but not stored. A
                    // repeated name keeps the later colour.
                    if (space == COLOR_SPACE_RGB) {
                        section.put(name, color);
                    }
                }
                // Each later section replaces the whole map, so the last section wins.
                colors = section;
            }
        } catch (BufferUnderflowException e) {
            // A truncated file is rejected as a whole rather than returned in part.
            return null;
        }
        // Null also for empty data, since the loop never runs.
        return colors;
    }
}
