/*
 * Configures a switch preference stored under the key "enable_alpha": its title, separate
 * summaries for on and off, and a default of on.
 */
package app.settings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.SwitchPref;

public final class AlphaPrefBuilder extends Lambda implements Function1 {
    public static final AlphaPrefBuilder INSTANCE = new AlphaPrefBuilder();
    @Override
    public final Object invoke(Object obj) {
        SwitchPref pref = (SwitchPref) obj;
        Intrinsics.checkNotNullParameter(pref, "$this$SwitchPref");

        pref.key = "enable_alpha";
        pref.titleRes(2132017515);

        String str;
        Context ctx = pref.context;

        // These two summary strings are the same resources SpeakColorPrefBuilder uses.
        str = ctx.getString(2132017516);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(value)");
        pref.summaryOn = str;

        str = ctx.getString(2132017513);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(value)");
        pref.summaryOff = str;

        // Only this switch sets a default; SpeakColorPrefBuilder leaves its default untouched.
        pref.defaultValue = true;
        return Unit.INSTANCE;
    }

    public AlphaPrefBuilder() {
        super(1);
    }
}
