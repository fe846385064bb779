/*
 * Builds a settings section with five entries in fixed order: a link, a plain text entry, the
 * installed version, and two more links. Each entry is created with the section's context and flag
 * and appended at the end of the list. Titles and summaries come from the section's context. URLs,
 * the package lookup and the click actions use the context given to this builder. The version is
 * read from the package manager when the section is built, not when it is shown.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import actions.OpenUrlAction;
import actions.VersionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.ClickPref;
import prefs.Pref;
import prefs.TextPref;
import sections.Section;

/**
 * Holds a context of its own, which can differ from the section's context passed to invoke.
 */
public final class SettingsBuilder extends Lambda implements Function1 {
    public SettingsBuilder(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Section section = (Section) obj;

        Intrinsics.checkNotNullParameter(section, "$this$Section");
        Context context = section.context;
        String str = context.getString(2132017180);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(value)");
        section.title = str;

        // context2 is this builder's context, and context is the section's.
        Context context2 = this.context;
        boolean z = section.flag;
        Pref githubPref = new ClickPref(context, z);
        githubPref.titleRes(2132017377);
        githubPref.summaryRes(2132019018);
        {
            // The URL is resolved now, so the click action holds a fixed string.
            String str2 = this.context.getString(2132019022);
            Intrinsics.checkNotNullExpressionValue(str2, "this@showSettings.getString(R.string.url_github)");
            githubPref.onClick = new OpenUrlAction(context2, str2);

            section.items.add(section.items.size(), githubPref);
        }

        Pref textPref = new TextPref(context, z);
        // The title is set as a plain string from getText, which drops any styling in the resource
        // text.
        CharSequence text = context.getResources().getText(2132018959);
        String title = text.toString();
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        textPref.title = title;
        textPref.summaryRes(2132019017);

        section.items.add(section.items.size(), textPref);

        Pref versionPref = new ClickPref(context, z);
        versionPref.titleRes(2132017185);

      PackageManager packageManager = context2.getPackageManager();
      String packageName = context2.getPackageName();
      // GET_ACTIVITIES also requests the activity list, though only versionName is read.
      int flags = PackageManager.GET_ACTIVITIES;

      PackageInfo packageInfo;
      try {
          packageInfo = packageManager.getPackageInfo(packageName, flags);
      } catch (PackageManager.NameNotFoundException err) {
          // Rethrows NameNotFoundException as the checked exception it is. The throw keyword only
          // satisfies the compiler's flow analysis.
          throw sneakyThrow(err);
      }
      String version = packageInfo.versionName;
      // A null versionName makes this check throw, so the version entry requires one.
      Intrinsics.checkNotNullExpressionValue(version, "packageManager.getPackag…            ).versionName");
      versionPref.summary = version;
      versionPref.onClick = new VersionAction(context2);

        section.items.add(section.items.size(), versionPref);
        Pref homepagePref = new ClickPref(context, z);
        homepagePref.titleRes(2132019019);
        homepagePref.summaryRes(2132017511);
        String str5 = this.context.getString(2132019023);
        Intrinsics.checkNotNullExpressionValue(str5, "this@showSettings.getString(R.string.url_homepage)");
        homepagePref.onClick = new OpenUrlAction(context2, str5);

        section.items.add(section.items.size(), homepagePref);

        Pref developerPref = new ClickPref(context, z);
        developerPref.titleRes(2132018887);
        developerPref.summaryRes(2132018960);
        // context2 is the same object as this.context, so this lookup matches the other URLs.
        String str6 = context2.getString(2132019024);
        Intrinsics.checkNotNullExpressionValue(str6, "this@showSettings.getStr…url_play_developers_page)");
        developerPref.onClick = new OpenUrlAction(context2, str6);

        section.items.add(section.items.size(), developerPref);

        return Unit.INSTANCE;
    }

    public final Context context;

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
