/*
 * Loads a drawable resource, preferring AppCompat with the optional theme applied through a
 * wrapper context. It falls back to ContextCompat or ResourcesCompat when AppCompat is missing or
 * fails.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawables {
    // NoClassDefFoundErrorが発生したらfalseに変更する
    public static volatile boolean useAppCompat = true;

    /**
     * pkgContext only decides the fate of an IllegalStateException: if it shares a package name
     * with context, the error propagates.
     */
    public static Drawable loadDrawable(
            Context pkgContext,
            Context context,
            int res,
            Resources.Theme theme) {
        try {
            if (useAppCompat) {
                return AppCompatResources.getDrawable(
                        theme != null ? new ContextThemeWrapper(context, theme) : context,
                        res);
            }
        }

        // AppCompatで読み込めない場合は以後使わない
        catch (NoClassDefFoundError err) {
            // The flag is volatile, so the change is seen by other threads. This call then
            // continues to the ResourcesCompat path below.
            useAppCompat = false;
        }

        // 同じパッケージのContextならそのまま投げる。別パッケージなら別の方法で読み込む
        catch (IllegalStateException err) {
            if (pkgContext.getPackageName().equals(context.getPackageName())) {
                throw err;
            }

            // This path uses context's own theme and ignores the theme argument.
            return ContextCompat.getDrawable(context, res);
        }
        // 下の方法で読み込む
        catch (Resources.NotFoundException err) {
        }

        // Reached when AppCompat is disabled, has just failed to load, or can't find the resource.
        // A null theme falls back to the context's theme.
        Resources.Theme _theme = theme == null ? context.getTheme() : theme;
        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, res, _theme);
    }
}
