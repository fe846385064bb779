/*
 * Checks the swatch-file flow: picking a document through the system picker, parsing its bytes
 * with DocumentParser, and writing and sharing a file through a content provider. The test files
 * come from swatch, which writes the big-endian layout that DataOutputStream produces, and from
 * concat, which chains two sections. Each pick runs the real pickDocument and answers the started
 * ACTION_OPEN_DOCUMENT request by hand. It then reads back which Outcome callback fired.
 */
package app.photoshop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.chillibits.colorconverter.ui.activity.MainActivity;

import g3.PickCallback;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import n5.DocumentParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoshopShareTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A swatch section: version, count, then per colour its space, four values and, in version 2, its name. */
    static byte[] swatch(int version, Object... spaceRgbName) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(version);
        // Each colour takes five arguments: space, red, green, blue and name. The name must be
        // passed even in version 1, where null is fine, so that the count divides evenly.
        out.writeShort(spaceRgbName.length / 5);
        for (int i = 0; i < spaceRgbName.length; i += 5) {
            out.writeShort((Integer) spaceRgbName[i]);
            for (int c = 1; c <= 3; c++) {
                // Multiplying by 257 spreads 0–255 over the full 16-bit range: 255 becomes 65535
                // and 128 becomes 32896.
                out.writeShort((Integer) spaceRgbName[i + c] * 257);
            }
            // The fourth value is always written as 0.
            out.writeShort(0);
            if (version == 2) {
                String name = (String) spaceRgbName[i + 4];
                // The length counts the terminating zero char. "Sky", for example, is written as
                // the int 4, then six bytes of UTF-16, then two zero bytes.
                out.writeInt(name.length() + 1);
                out.writeChars(name);
                out.writeChar(0);
            }
        }
        return bytes.toByteArray();
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] both = new byte[a.length + b.length];
        System.arraycopy(a, 0, both, 0, a.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    static final class Outcome implements PickCallback {
        /**
         * A raw map, as the callback signature hands it over, which stays null unless onSuccess
         * ran.
         */
        HashMap data;
        Exception error;
        boolean cancelled;

        @Override
        public void onSuccess(HashMap data) {
            this.data = data;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }

        @Override
        public void onCancel() {
            cancelled = true;
        }
    }

    private Outcome pick(byte[] content) throws IOException {
        // Every call uses the same file name, and Files.write replaces any earlier content.
        File file = new File(activity.getCacheDir(), "picked.aco");
        Files.write(file.toPath(), content);
        return pick(Uri.fromFile(file));
    }

    private Outcome pick(Uri picked) {
        Outcome outcome = new Outcome();
        new PhotoshopShare(activity).pickDocument(activity, outcome);
        // Runs the posted main-thread work so the picker request has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        // Answers with RESULT_OK even when the Uri is null, because a missing data intent must
        // still count as a cancel.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked == null ? null : new Intent().setData(picked));
        return outcome;
    }

    @Test
    public void aPickedSwatchFileReachesOnSuccessAndOtherBytesOrAFailedReadOnError() throws IOException {
        Outcome swatch = pick(swatch(2, 0, 255, 0, 0, "Signal red", 0, 0, 128, 255, "Sky"));
        assertEquals(Map.of("Signal red", Color.rgb(255, 0, 0), "Sky", Color.rgb(0, 128, 255)), swatch.data);

        // Plain text is expected to fail with this message rather than succeed with an empty map.
        Outcome text = pick("not a swatch".getBytes());
        assertNull(text.data);
        assertEquals("Wrong file type", text.error.getMessage());

        assertTrue(pick((Uri) null).cancelled);

        Uri unreadable = Uri.parse("content://documents/unreadable");
        // A stream whose first read throws, so the error comes from reading rather than from
        // opening.
        shadowOf(activity.getContentResolver()).registerInputStream(unreadable, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("Read failed");
            }
        });
        Outcome failed = pick(unreadable);
        assertEquals("Read failed", failed.error.getMessage());
        assertFalse(failed.cancelled);
    }

    @Test
    public void saveAndShareWritesTheFileAndSharesItThroughTheProvider() throws IOException {
        byte[] data = swatch(1, 0, 1, 2, 3, null);
        // Expects a file in filesDir named after the argument with the .aco extension. Expects
        // also a chooser wrapping an intent whose stream is a content Uri that reads back the same
        // bytes.
        new PhotoshopShare(activity).saveAndShare(data, "colors", FileFormats.SWATCH);

        assertArrayEquals(data, Files.readAllBytes(new File(activity.getFilesDir(), "colors.aco").toPath()));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", stream.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(data, in.readAllBytes());
        }
    }

    @Test
    public void parserNamesVersionOneColoursByHexAndPrefersTheVersionTwoSection() throws IOException {
        // Version 1 carries no names, so each colour is keyed by its hex code: 10, 20 and 30 give
        // #0A141E.
        assertEquals(Map.of("#0A141E", Color.rgb(10, 20, 30)), DocumentParser.parse(swatch(1, 0, 10, 20, 30, null)));
        // A version 1 section is followed by a version 2 section for the same colour, and only the
        // named entry is expected.
        byte[] both = concat(swatch(1, 0, 10, 20, 30, null), swatch(2, 0, 10, 20, 30, "Night"));
        assertEquals(Map.of("Night", Color.rgb(10, 20, 30)), DocumentParser.parse(both));
        // The colour in space 2 is expected to be dropped, keeping only the space-0 colour.
        assertEquals(Map.of("Kept", Color.rgb(1, 1, 1)),
                DocumentParser.parse(swatch(2, 2, 9, 9, 9, "Lab colour", 0, 1, 1, 1, "Kept")));
    }

    @Test
    public void parserRefusesBytesThatAreNoSwatch() throws IOException {
        assertNull(DocumentParser.parse(new byte[0]));
        // Version 3 is refused even though the rest of the layout matches version 1's.
        assertNull(DocumentParser.parse(swatch(3, 0, 1, 2, 3, null)));
        // This section is 26 bytes: 4 of header, 2 of space, 6 of channels, 2 of zero, 4 of length
        // and 8 for "Cut" plus its terminator. Cutting 3 bytes leaves 23, which ends inside the
        // name and must give null, not a partial map.
        byte[] whole = swatch(2, 0, 1, 2, 3, "Cut");
        byte[] cut = new byte[whole.length - 3];
        System.arraycopy(whole, 0, cut, 0, cut.length);
        assertNull(DocumentParser.parse(cut));
    }
}
