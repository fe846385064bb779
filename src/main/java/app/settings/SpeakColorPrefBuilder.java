/*
 * Configures a switch preference stored under the key "speak_color": its title and on/off
 * summaries, using the same summary strings as AlphaPrefBuilder.
 */
package app.settings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.SwitchPref;

public final class SpeakColorPrefBuilder extends Lambda implements Function1 {
    public static final SpeakColorPrefBuilder INSTANCE = new SpeakColorPrefBuilder();
    @Override
    public final Object invoke(Object obj) {
        SwitchPref pref = (SwitchPref) obj;
        Intrinsics.checkNotNullParameter(pref, "$this$SwitchPref");

        pref.key = "speak_color";
        pref.titleRes(2132019014);

        String str;
        // Summaries are resolved once, at build time, from the preference's own context.
        Context ctx = pref.context;

        str = ctx.getString(2132017516);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(value)");
        pref.summaryOn = str;

        str = ctx.getString(2132017513);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(value)");
        pref.summaryOff = str;

        // No default value is set here, unlike AlphaPrefBuilder, so the switch keeps whatever
        // default SwitchPref starts with.
        return Unit.INSTANCE;
    }

    public SpeakColorPrefBuilder() {
        super(1);
    }
}
