/*
 * Wraps opening a url as a zero-argument Kotlin function, so it can be stored and run later as a
 * click action; invoking it sends a view intent for the url.
 */
package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that opens a url in the browser.
 */
public final class OpenUrlAction extends Lambda implements Function0 {
    public final Context context;
    public final String url;

    public OpenUrlAction(Context context, String url) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return Unit.INSTANCE;
    }
}
