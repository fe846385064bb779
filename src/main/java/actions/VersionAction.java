/*
 * A zero-argument Kotlin function that, when invoked, sends a view intent for a market details
 * link built from the running app's package name.
 */
package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that opens the app's own page in the app store.
 */
public final class VersionAction extends Lambda implements Function0 {
    public final Context context;

    public VersionAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The package name is read from the context at each invoke rather than fixed in the link.
        Uri page = Uri.parse("market://details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, page));
        return Unit.INSTANCE;
    }
}
