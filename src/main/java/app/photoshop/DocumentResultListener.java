/*
 * Handles a document-picker result by reading the chosen content URI fully into memory and handing
 * the bytes to DocumentParser. It reports the outcome through the stored callback: the parsed map
 * on success, an error for unreadable or unrecognised data, or a cancel when no intent, URI or
 * stream is available.
 */
package app.photoshop;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.e_2;

import g3.PickCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import n5.DocumentParser;

import y3.LaunchResult;

import z3.ResultCallback;

public final class DocumentResultListener implements ResultCallback {
	@Override
	public final void onResult(LaunchResult r) {
		// Checked exceptions from opening or closing the stream land in the outer catch and are
		// rethrown unchecked.
		try {
			Intent data = r.data;
			// A missing intent, URI or stream falls through to onCancel, so backing out of the
			// picker counts as a cancel rather than an error.
			if(data != null) {
				Uri uri = data.getData();
				if(uri != null) {
					InputStream inputStream = activity.getContentResolver().openInputStream(uri);
					if(inputStream != null) {
						try {
							// The loop copies until read returns -1; a 2500-byte file takes three
							// reads of 1024, 1024 and 452 bytes.
							ByteArrayOutputStream buffer = new ByteArrayOutputStream();
							byte[] chunk = new byte[1024];
							int read;
							while((read = inputStream.read(chunk)) != -1) {
								buffer.write(chunk, 0, read);
							}
							HashMap res = DocumentParser.parse(buffer.toByteArray());
							// A null parse result is reported as an unrecognised file type.
							if(res != null) {
								callback.onSuccess(res);
							} else {
								final Exception exception = new Exception("Wrong file type");
								callback.onError(exception);
							}
							// Returning skips the trailing onCancel; the finally block still
							// closes the stream.
							return;
						} catch (Exception e) {
							callback.onError(e);
							return;
						} finally {
							inputStream.close();
						}
					}
				}
			}
			callback.onCancel();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public final void cancel() {
		callback.onCancel();
	}

	public DocumentResultListener(final PickCallback callback, final e_2 activity, final PhotoshopShare helper) {
		this.callback = callback;
		this.activity = activity;
		this.helper = helper;
	}

	// Rethrows checked exceptions (such as from openInputStream) without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final PhotoshopShare.ShareCallback callback;
	public final e_2 activity;
	public final PhotoshopShare helper;
}
