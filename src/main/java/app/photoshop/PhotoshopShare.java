/*
 * Connects the app with other apps for documents. pickDocument starts a system picker through a
 * headless result fragment and sends the outcome to a DocumentResultListener. saveAndShare writes
 * bytes to app-private storage and offers them to other apps in a share chooser through a
 * FileProvider URI. pickDocument also needs a live activity that can host the fragment.
 */
package app.photoshop;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.e_2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.t_2;

import a4.IntentRequest;

import g3.PickCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import y3.AttachFragmentRunnable;
import y3.ResultFragment;
import y3.ResultLauncher;

public final class PhotoshopShare {
    public final Context context;

    /**
     * Receives the outcome of a document pick: the parsed map on success, an error for unreadable
     * or unrecognised files, or a cancel when nothing was chosen.
     */
    public interface ShareCallback {
        void onSuccess(final HashMap data);
        void onError(final Exception e);
        void onCancel();
    }

    /**
     * Helper is responsible for Photoshop integration
     */
    public PhotoshopShare(final Context context) {
        this.context = context;
    }

    /**
     * Start file picker for selecting a document
     * @param activity An instance of calling activity
     * @param callback Callback for operation result
     */
    public final void pickDocument(final e_2 activity, final PickCallback callback) {
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // The generic binary MIME type lets any file be picked, so the format is checked only
        // later, by DocumentParser after reading.
        intent.setType("application/octet-stream");
        final DocumentResultListener select = new DocumentResultListener(callback, activity, this);

        final ResultLauncher picker = new ResultLauncher(activity);
        final IntentRequest request = new IntentRequest(intent, null);
        // The listener is registered before the fragment is created and attached.
        picker.listeners.add(select);
        // If the activity is gone or finishing, no fragment can be attached, so the fragment
        // listener's onFailure is called instead.
        final t_2 host = (t_2) picker.activityRef.get();
        final ResultFragment.Listener listener = picker.fragmentListener;
        if (host != null && !host.isFinishing()) {
            final ResultFragment fragment = new ResultFragment();
            fragment.request = request;
            Bundle bundle = new Bundle();
            // The request is kept both on the field and in a bundle under the INTENT_TO_START key.
            bundle.putParcelable("INTENT_TO_START", fragment.request);
            fragment.Q(bundle);
            if (listener != null) {
                fragment.listener = listener;
            }
            // Attach the fragment that starts the intent on the main thread
            new Handler(Looper.getMainLooper()).post(new AttachFragmentRunnable(picker, host, fragment));
        } else {
            new ActivityNotFoundException("activity is null or finished");
            listener.onFailure();
        }
    }

    /**
     * Write the data to a private file and share it through a chooser
     * @param data File with data
     * @param name Filename
     * @param mExtension File extension code
     */
    public final void saveAndShare(final byte[] data, final String name, int mExtension) {
        final Context cont = context;
        String outputMessage;

        try {
            // The file name is name, a dot, then the extension from FileFormats; if that extension
            // is "psd", name "art" gives "art.psd". MODE_PRIVATE replaces any existing file of
            // that name.
            final FileOutputStream outputStream = cont.openFileOutput(name + "." + FileFormats.extension(mExtension), Context.MODE_PRIVATE);
            try {
                outputStream.write(data);
            } finally {
                outputStream.close();
            }
            // The package name serves as the FileProvider authority, so the provider in the
            // manifest must declare that same authority or getUriForFile throws
            // IllegalArgumentException.
            String authority = cont.getPackageName();

            // The same name is built again so the URI points at the file just written.
            File outputFile = cont.getFileStreamPath(name + "." + FileFormats.extension(mExtension));

            Uri uri = FileProvider.getUriForFile(cont, authority, outputFile);
            Intent intentShareFile = new Intent(Intent.ACTION_SEND);
            intentShareFile.setType("application/x-photoshop");
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
            cont.startActivity(Intent.createChooser(intentShareFile, cont.getString(2132017522)));
        } catch (IOException e) {
            final String message = "File write failed: " + e;
            outputMessage = message;
            Log.e("Exception", outputMessage);
        }
    }
}
