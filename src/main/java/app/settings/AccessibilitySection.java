/*
 * Builds an accessibility settings section: it sets the title from a string resource and appends
 * two switch preferences, each configured by its builder singleton.
 */
package app.settings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.SwitchPref;
import sections.Section;

public final class AccessibilitySection extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final AccessibilitySection INSTANCE = new AccessibilitySection();
    @Override
    public final Object invoke(Object obj) {
        Section section = (Section) obj;
        Intrinsics.checkNotNullParameter(section, "$this$Section");

        Context context = section.context;

        String str;
        str = section.context.getString(2132017535);

        Intrinsics.checkNotNullExpressionValue(str, "context.getString(value)");
        section.title = str;

        // The section's flag is passed unchanged to both switches.
        boolean z = section.flag;

        SwitchPref alphaPref = new SwitchPref(context, z);
        AlphaPrefBuilder.INSTANCE.invoke(alphaPref);
        // Adding at size() appends, so the alpha switch comes before the speak-color switch.
        section.items.add(section.items.size(), alphaPref);

        SwitchPref speakColorPref = new SwitchPref(context, z);
        SpeakColorPrefBuilder.INSTANCE.invoke(speakColorPref);
        section.items.add(section.items.size(), speakColorPref);
        // Returns Unit because a Kotlin Function1 must return a value even when there is no
        // result.
        return Unit.INSTANCE;
    }

    public AccessibilitySection() {
        super(1);
    }
}
