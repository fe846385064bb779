/*
 * Names an RGB color by finding the closest entry in a built-in table of named colors. getColors
 * reads each display name from the app's string resources through the held Context and pairs it
 * with fixed red, green and blue values, building a fresh list on every call. getNearestColorName
 * takes a ColorSample, calls getColors once, scores each table entry by its squared channel
 * distance to the sample and returns the name of the lowest-scoring entry. When scores are equal,
 * the earliest entry wins. The Context given at construction is the only state, so the names come
 * out in whatever language that Context's resources supply.
 */
package app.color;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.mrgames13.jimdo.colorconverter.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import colors.ColorSample;
import colors.NamedColor;

/**
 * Holds only a Context and keeps no cache, so every lookup repeats all the resource reads and list
 * building done in getColors. Nothing here needs a setup call beyond the constructor.
 */
public final class ColorNameFinder {
    /**
     * Source of every color name, set once in the constructor and read by getColors on each call.
     * Nothing here checks it for null, so a null Context only fails later, when getColors calls
     * getString on it.
     */
    public final Context context;

    /**
     * Stores the Context as given. No resources are read until getColors or getNearestColorName
     * runs, so building an instance costs nothing beyond the assignment.
     */
    public ColorNameFinder(Context context) {
        this.context = context;
    }

    /**
     * Returns the display name of the table color nearest to c. It walks the list from getColors
     * in order and keeps the entry with the smallest score, where the score is the sum of squared
     * channel differences divided by 3 with integer division. Example: c = (250,250,250) scores
     * 25/3 = 8 against (255,250,250), 33/3 = 11 against (248,248,255), 50/3 = 16 against
     * (245,255,250) and 75/3 = 25 against (255,255,255). No entry scores below 8, so the name
     * paired with (255,250,250) is returned.
     */
    public String getNearestColorName(ColorSample c) {
        // Throws before any work if c is null. The "color" text only names the parameter in the
        // error message.
        Intrinsics.checkNotNullParameter(c, "color");
        // The sample's channels are read once into locals and then compared against every table
        // entry in the loop.
        int color_r = c.red;
        int color_g = c.green;
        int color_b = c.blue;
        // bestColor stays null and bestDiff stays at Integer.MAX_VALUE until the first entry is
        // scored. With channels in 0..255 the largest possible score is 195075 / 3 = 65025, so the
        // first entry always replaces these starting values.
        NamedColor bestColor = null;
        int bestDiff = Integer.MAX_VALUE;
        // getColors is called once per lookup, so each call rebuilds the whole table and rereads
        // every string. A caller naming many colors in a row pays that cost each time.
        for (NamedColor colorSample : getColors()) {
            int rDiff = color_r - colorSample.red;
            int gDiff = color_g - colorSample.green;
            int bDiff = color_b - colorSample.blue;
            // Squaring makes the sign of each difference irrelevant. With channels in 0..255 the
            // sum stays at most 195075, well inside int range. The division by 3 keeps the order
            // of scores, except that integer division gives one score to sums that differ by less
            // than 3: sums of 0, 1 and 2 all score 0, so an exact match can tie with an entry one
            // step away.
            int diff = (rDiff * rDiff + gDiff * gDiff + bDiff * bDiff) / 3;
            // The strict less-than keeps the earlier entry when scores are equal, so list order
            // decides ties. For example, (0,255,255) appears for both R.string.color_aqua and
            // R.string.color_cyan. An input equal to it gets the aqua name because that entry
            // comes first in the list.
            if (diff < bestDiff) {
                // Both the score and the entry are updated together, so every later comparison is
                // made against the best score found so far.
                bestDiff = diff;
                bestColor = colorSample;
            }
        }
        // Falls back to the literal "No color", which is not read from resources and so stays in
        // the same language whatever the locale. This branch is reached when no entry was chosen
        // or when the chosen entry's name is null.
        if (bestColor == null || bestColor.name == null) {
            return "No color";
        }
        // Returns the stored name as it is, in the language the Context's resources gave when
        // getColors ran for this call.
        return bestColor.name;
    }

    /**
     * Builds the lookup table. Every name is read from string resources through the Context and
     * checked for null, and the names are then paired with fixed RGB values in one arrayListOf
     * call at the end. A new ArrayList is returned each time, so a caller may sort or change it
     * without affecting later lookups. Adding a color needs a string resource, a getString call
     * with its check, and a NamedColor entry in the final list, where the entry's position sets
     * its rank in ties.
     */
    public ArrayList<NamedColor> getColors() {
        // All reads go through this one Context, so the names follow its resource configuration,
        // including its locale.
        Context c = this.context;
        // Each name is read into its own local before the list is built. Every resource read
        // therefore happens on each call, before any NamedColor exists.
        String string = c.getString(R.string.color_alice_blue);
        // Throws if getString returned null, so every name handed to a NamedColor below is
        // non-null. The quoted text only labels the error and does not affect which resource is
        // read.
        Intrinsics.checkNotNullExpressionValue(string, "c.getString(R.string.color_alice_blue)");
        String string2 = c.getString(R.string.color_antique_white);
        Intrinsics.checkNotNullExpressionValue(string2, "c.getString(R.string.color_antique_white)");
        String string3 = c.getString(R.string.color_aqua);
        Intrinsics.checkNotNullExpressionValue(string3, "c.getString(R.string.color_aqua)");
        String string4 = c.getString(R.string.color_aquamarine);
        Intrinsics.checkNotNullExpressionValue(string4, "c.getString(R.string.color_aquamarine)");
        String string5 = c.getString(R.string.color_azure);
        Intrinsics.checkNotNullExpressionValue(string5, "c.getString(R.string.color_azure)");
        String string6 = c.getString(R.string.color_beige);
        Intrinsics.checkNotNullExpressionValue(string6, "c.getString(R.string.color_beige)");
        String string7 = c.getString(R.string.color_bisque);
        Intrinsics.checkNotNullExpressionValue(string7, "c.getString(R.string.color_bisque)");
        String string8 = c.getString(R.string.color_black);
        Intrinsics.checkNotNullExpressionValue(string8, "c.getString(R.string.color_black)");
        String string9 = c.getString(R.string.color_blanched_almond);
        Intrinsics.checkNotNullExpressionValue(string9, "c.getString(R.string.color_blanched_almond)");
        String string10 = c.getString(R.string.color_blue);
        Intrinsics.checkNotNullExpressionValue(string10, "c.getString(R.string.color_blue)");
        String string11 = c.getString(R.string.color_blue_violet);
        Intrinsics.checkNotNullExpressionValue(string11, "c.getString(R.string.color_blue_violet)");
        String string12 = c.getString(R.string.color_brown);
        Intrinsics.checkNotNullExpressionValue(string12, "c.getString(R.string.color_brown)");
        String string13 = c.getString(R.string.color_burly_wood);
        Intrinsics.checkNotNullExpressionValue(string13, "c.getString(R.string.color_burly_wood)");
        String string14 = c.getString(R.string.color_cadet_blue);
        Intrinsics.checkNotNullExpressionValue(string14, "c.getString(R.string.color_cadet_blue)");
        String string15 = c.getString(R.string.color_chartreuse);
        Intrinsics.checkNotNullExpressionValue(string15, "c.getString(R.string.color_chartreuse)");
        String string16 = c.getString(R.string.color_chocolate);
        Intrinsics.checkNotNullExpressionValue(string16, "c.getString(R.string.color_chocolate)");
        String string17 = c.getString(R.string.color_coral);
        Intrinsics.checkNotNullExpressionValue(string17, "c.getString(R.string.color_coral)");
        String string18 = c.getString(R.string.color_cornflower_blue);
        Intrinsics.checkNotNullExpressionValue(string18, "c.getString(R.string.color_cornflower_blue)");
        String string19 = c.getString(R.string.color_cornsilk);
        Intrinsics.checkNotNullExpressionValue(string19, "c.getString(R.string.color_cornsilk)");
        String string20 = c.getString(R.string.color_crimson);
        Intrinsics.checkNotNullExpressionValue(string20, "c.getString(R.string.color_crimson)");
        String string21 = c.getString(R.string.color_cyan);
        Intrinsics.checkNotNullExpressionValue(string21, "c.getString(R.string.color_cyan)");
        String string22 = c.getString(R.string.color_dark_blue);
        Intrinsics.checkNotNullExpressionValue(string22, "c.getString(R.string.color_dark_blue)");
        String string23 = c.getString(R.string.color_dark_cyan);
        Intrinsics.checkNotNullExpressionValue(string23, "c.getString(R.string.color_dark_cyan)");
        String string24 = c.getString(R.string.color_dark_golden_rod);
        Intrinsics.checkNotNullExpressionValue(string24, "c.getString(R.string.color_dark_golden_rod)");
        // This name is paired below with (169,169,169), which is lighter than the (128,128,128)
        // given for R.string.color_gray. As a result, a light-mid gray resolves to this name:
        // (150,150,150) scores 1083/3 = 361 here, against 484 for the gray entry and 388 for
        // (119,136,153).
        String string25 = c.getString(R.string.color_dark_gray);
        Intrinsics.checkNotNullExpressionValue(string25, "c.getString(R.string.color_dark_gray)");
        String string26 = c.getString(R.string.color_dark_green);
        Intrinsics.checkNotNullExpressionValue(string26, "c.getString(R.string.color_dark_green)");
        String string27 = c.getString(R.string.color_dark_khaki);
        Intrinsics.checkNotNullExpressionValue(string27, "c.getString(R.string.color_dark_khaki)");
        String string28 = c.getString(R.string.color_dark_late_gray);
        Intrinsics.checkNotNullExpressionValue(string28, "c.getString(R.string.color_dark_late_gray)");
        String string29 = c.getString(R.string.color_dark_magenta);
        Intrinsics.checkNotNullExpressionValue(string29, "c.getString(R.string.color_dark_magenta)");
        String string30 = c.getString(R.string.color_dark_olive_green);
        Intrinsics.checkNotNullExpressionValue(string30, "c.getString(R.string.color_dark_olive_green)");
        String string31 = c.getString(R.string.color_dark_orange);
        Intrinsics.checkNotNullExpressionValue(string31, "c.getString(R.string.color_dark_orange)");
        String string32 = c.getString(R.string.color_dark_orchid);
        Intrinsics.checkNotNullExpressionValue(string32, "c.getString(R.string.color_dark_orchid)");
        String string33 = c.getString(R.string.color_dark_red);
        Intrinsics.checkNotNullExpressionValue(string33, "c.getString(R.string.color_dark_red)");
        String string34 = c.getString(R.string.color_dark_salmon);
        Intrinsics.checkNotNullExpressionValue(string34, "c.getString(R.string.color_dark_salmon)");
        String string35 = c.getString(R.string.color_dark_sea_green);
        Intrinsics.checkNotNullExpressionValue(string35, "c.getString(R.string.color_dark_sea_green)");
        String string36 = c.getString(R.string.color_dark_slate_blue);
        Intrinsics.checkNotNullExpressionValue(string36, "c.getString(R.string.color_dark_slate_blue)");
        String string38 = c.getString(R.string.color_dark_turquoise);
        Intrinsics.checkNotNullExpressionValue(string38, "c.getString(R.string.color_dark_turquoise)");
        String string39 = c.getString(R.string.color_dark_violet);
        Intrinsics.checkNotNullExpressionValue(string39, "c.getString(R.string.color_dark_violet)");
        String string40 = c.getString(R.string.color_deep_pink);
        Intrinsics.checkNotNullExpressionValue(string40, "c.getString(R.string.color_deep_pink)");
        String string41 = c.getString(R.string.color_deep_sky_blue);
        Intrinsics.checkNotNullExpressionValue(string41, "c.getString(R.string.color_deep_sky_blue)");
        String string42 = c.getString(R.string.color_dim_gray);
        Intrinsics.checkNotNullExpressionValue(string42, "c.getString(R.string.color_dim_gray)");
        String string43 = c.getString(R.string.color_dodger_blue);
        Intrinsics.checkNotNullExpressionValue(string43, "c.getString(R.string.color_dodger_blue)");
        String string44 = c.getString(R.string.color_fire_brick);
        Intrinsics.checkNotNullExpressionValue(string44, "c.getString(R.string.color_fire_brick)");
        String string45 = c.getString(R.string.color_floral_white);
        Intrinsics.checkNotNullExpressionValue(string45, "c.getString(R.string.color_floral_white)");
        String string46 = c.getString(R.string.color_forest_green);
        Intrinsics.checkNotNullExpressionValue(string46, "c.getString(R.string.color_forest_green)");
        String string47 = c.getString(R.string.color_fuchsia);
        Intrinsics.checkNotNullExpressionValue(string47, "c.getString(R.string.color_fuchsia)");
        String string48 = c.getString(R.string.color_gainsboro);
        Intrinsics.checkNotNullExpressionValue(string48, "c.getString(R.string.color_gainsboro)");
        String string49 = c.getString(R.string.color_ghost_white);
        Intrinsics.checkNotNullExpressionValue(string49, "c.getString(R.string.color_ghost_white)");
        String string50 = c.getString(R.string.color_gold);
        Intrinsics.checkNotNullExpressionValue(string50, "c.getString(R.string.color_gold)");
        String string51 = c.getString(R.string.color_golden_rod);
        Intrinsics.checkNotNullExpressionValue(string51, "c.getString(R.string.color_golden_rod)");
        String string52 = c.getString(R.string.color_gray);
        Intrinsics.checkNotNullExpressionValue(string52, "c.getString(R.string.color_gray)");
        // This name is paired below with (0,128,0), while full-intensity (0,255,0) belongs to
        // R.string.color_lime. A pure bright green sample therefore scores 0 against the lime
        // entry and returns the lime name, not this one.
        String string53 = c.getString(R.string.color_green);
        Intrinsics.checkNotNullExpressionValue(string53, "c.getString(R.string.color_green)");
        String string54 = c.getString(R.string.color_green_yellow);
        Intrinsics.checkNotNullExpressionValue(string54, "c.getString(R.string.color_green_yellow)");
        String string55 = c.getString(R.string.color_honey_dew);
        Intrinsics.checkNotNullExpressionValue(string55, "c.getString(R.string.color_honey_dew)");
        String string56 = c.getString(R.string.color_hot_pink);
        Intrinsics.checkNotNullExpressionValue(string56, "c.getString(R.string.color_hot_pink)");
        String string57 = c.getString(R.string.color_indian_red);
        Intrinsics.checkNotNullExpressionValue(string57, "c.getString(R.string.color_indian_red)");
        String string58 = c.getString(R.string.color_indigo);
        Intrinsics.checkNotNullExpressionValue(string58, "c.getString(R.string.color_indigo)");
        String string59 = c.getString(R.string.color_ivory);
        Intrinsics.checkNotNullExpressionValue(string59, "c.getString(R.string.color_ivory)");
        String string60 = c.getString(R.string.color_khaki);
        Intrinsics.checkNotNullExpressionValue(string60, "c.getString(R.string.color_khaki)");
        String string61 = c.getString(R.string.color_lavender);
        Intrinsics.checkNotNullExpressionValue(string61, "c.getString(R.string.color_lavender)");
        String string62 = c.getString(R.string.color_lavender_blush);
        Intrinsics.checkNotNullExpressionValue(string62, "c.getString(R.string.color_lavender_blush)");
        String string63 = c.getString(R.string.color_lawn_green);
        Intrinsics.checkNotNullExpressionValue(string63, "c.getString(R.string.color_lawn_green)");
        String string64 = c.getString(R.string.color_lemon_chiffon);
        Intrinsics.checkNotNullExpressionValue(string64, "c.getString(R.string.color_lemon_chiffon)");
        String string65 = c.getString(R.string.color_light_blue);
        Intrinsics.checkNotNullExpressionValue(string65, "c.getString(R.string.color_light_blue)");
        String string66 = c.getString(R.string.color_light_coral);
        Intrinsics.checkNotNullExpressionValue(string66, "c.getString(R.string.color_light_coral)");
        String string67 = c.getString(R.string.color_light_cyan);
        Intrinsics.checkNotNullExpressionValue(string67, "c.getString(R.string.color_light_cyan)");
        String string68 = c.getString(R.string.color_light_golden_rod_yellow);
        // The message text here is shortened with an ellipsis. Only the resource id passed to
        // getString decides which name is read, so the shortened label has no effect on the
        // result.
        Intrinsics.checkNotNullExpressionValue(string68, "c.getString(R.string.col\u2026_light_golden_rod_yellow)");
        String string69 = c.getString(R.string.color_light_gray);
        Intrinsics.checkNotNullExpressionValue(string69, "c.getString(R.string.color_light_gray)");
        String string70 = c.getString(R.string.color_light_green);
        Intrinsics.checkNotNullExpressionValue(string70, "c.getString(R.string.color_light_green)");
        String string71 = c.getString(R.string.color_light_pink);
        Intrinsics.checkNotNullExpressionValue(string71, "c.getString(R.string.color_light_pink)");
        String string72 = c.getString(R.string.color_light_salmon);
        Intrinsics.checkNotNullExpressionValue(string72, "c.getString(R.string.color_light_salmon)");
        String string73 = c.getString(R.string.color_light_sea_green);
        Intrinsics.checkNotNullExpressionValue(string73, "c.getString(R.string.color_light_sea_green)");
        String string74 = c.getString(R.string.color_light_sky_blue);
        Intrinsics.checkNotNullExpressionValue(string74, "c.getString(R.string.color_light_sky_blue)");
        String string75 = c.getString(R.string.color_light_slate_gray);
        Intrinsics.checkNotNullExpressionValue(string75, "c.getString(R.string.color_light_slate_gray)");
        String string76 = c.getString(R.string.color_light_steel_blue);
        Intrinsics.checkNotNullExpressionValue(string76, "c.getString(R.string.color_light_steel_blue)");
        String string77 = c.getString(R.string.color_light_yellow);
        Intrinsics.checkNotNullExpressionValue(string77, "c.getString(R.string.color_light_yellow)");
        String string78 = c.getString(R.string.color_lime);
        Intrinsics.checkNotNullExpressionValue(string78, "c.getString(R.string.color_lime)");
        String string79 = c.getString(R.string.color_lime_green);
        Intrinsics.checkNotNullExpressionValue(string79, "c.getString(R.string.color_lime_green)");
        String string80 = c.getString(R.string.color_linen);
        Intrinsics.checkNotNullExpressionValue(string80, "c.getString(R.string.color_linen)");
        String string81 = c.getString(R.string.color_magenta);
        Intrinsics.checkNotNullExpressionValue(string81, "c.getString(R.string.color_magenta)");
        String string82 = c.getString(R.string.color_maroon);
        Intrinsics.checkNotNullExpressionValue(string82, "c.getString(R.string.color_maroon)");
        String string83 = c.getString(R.string.color_medium_aqua_marine);
        Intrinsics.checkNotNullExpressionValue(string83, "c.getString(R.string.color_medium_aqua_marine)");
        String string84 = c.getString(R.string.color_medium_blue);
        Intrinsics.checkNotNullExpressionValue(string84, "c.getString(R.string.color_medium_blue)");
        String string85 = c.getString(R.string.color_medium_orchid);
        Intrinsics.checkNotNullExpressionValue(string85, "c.getString(R.string.color_medium_orchid)");
        String string86 = c.getString(R.string.color_medium_purple);
        Intrinsics.checkNotNullExpressionValue(string86, "c.getString(R.string.color_medium_purple)");
        String string87 = c.getString(R.string.color_medium_sea_green);
        Intrinsics.checkNotNullExpressionValue(string87, "c.getString(R.string.color_medium_sea_green)");
        String string88 = c.getString(R.string.color_medium_slate_blue);
        Intrinsics.checkNotNullExpressionValue(string88, "c.getString(R.string.color_medium_slate_blue)");
        String string89 = c.getString(R.string.color_medium_spring_green);
        Intrinsics.checkNotNullExpressionValue(string89, "c.getString(R.string.color_medium_spring_green)");
        String string90 = c.getString(R.string.color_medium_turquoise);
        Intrinsics.checkNotNullExpressionValue(string90, "c.getString(R.string.color_medium_turquoise)");
        String string91 = c.getString(R.string.color_medium_violet_red);
        Intrinsics.checkNotNullExpressionValue(string91, "c.getString(R.string.color_medium_violet_red)");
        String string92 = c.getString(R.string.color_midnight_blue);
        Intrinsics.checkNotNullExpressionValue(string92, "c.getString(R.string.color_midnight_blue)");
        String string93 = c.getString(R.string.color_mint_cream);
        Intrinsics.checkNotNullExpressionValue(string93, "c.getString(R.string.color_mint_cream)");
        String string94 = c.getString(R.string.color_misty_rose);
        Intrinsics.checkNotNullExpressionValue(string94, "c.getString(R.string.color_misty_rose)");
        String string95 = c.getString(R.string.color_moccasin);
        Intrinsics.checkNotNullExpressionValue(string95, "c.getString(R.string.color_moccasin)");
        String string96 = c.getString(R.string.color_navajo_white);
        Intrinsics.checkNotNullExpressionValue(string96, "c.getString(R.string.color_navajo_white)");
        String string97 = c.getString(R.string.color_navy);
        Intrinsics.checkNotNullExpressionValue(string97, "c.getString(R.string.color_navy)");
        String string98 = c.getString(R.string.color_old_lace);
        Intrinsics.checkNotNullExpressionValue(string98, "c.getString(R.string.color_old_lace)");
        String string99 = c.getString(R.string.color_olive);
        Intrinsics.checkNotNullExpressionValue(string99, "c.getString(R.string.color_olive)");
        String string100 = c.getString(R.string.color_olive_drab);
        Intrinsics.checkNotNullExpressionValue(string100, "c.getString(R.string.color_olive_drab)");
        String string101 = c.getString(R.string.color_orange);
        Intrinsics.checkNotNullExpressionValue(string101, "c.getString(R.string.color_orange)");
        String string102 = c.getString(R.string.color_orange_red);
        Intrinsics.checkNotNullExpressionValue(string102, "c.getString(R.string.color_orange_red)");
        String string103 = c.getString(R.string.color_orchid);
        Intrinsics.checkNotNullExpressionValue(string103, "c.getString(R.string.color_orchid)");
        String string104 = c.getString(R.string.color_pale_golden_rod);
        Intrinsics.checkNotNullExpressionValue(string104, "c.getString(R.string.color_pale_golden_rod)");
        String string105 = c.getString(R.string.color_pale_green);
        Intrinsics.checkNotNullExpressionValue(string105, "c.getString(R.string.color_pale_green)");
        String string106 = c.getString(R.string.color_pale_turquoise);
        Intrinsics.checkNotNullExpressionValue(string106, "c.getString(R.string.color_pale_turquoise)");
        String string107 = c.getString(R.string.color_pale_violet_red);
        Intrinsics.checkNotNullExpressionValue(string107, "c.getString(R.string.color_pale_violet_red)");
        String string108 = c.getString(R.string.color_papaya_whip);
        Intrinsics.checkNotNullExpressionValue(string108, "c.getString(R.string.color_papaya_whip)");
        String string109 = c.getString(R.string.color_peach_puff);
        Intrinsics.checkNotNullExpressionValue(string109, "c.getString(R.string.color_peach_puff)");
        String string110 = c.getString(R.string.color_peru);
        Intrinsics.checkNotNullExpressionValue(string110, "c.getString(R.string.color_peru)");
        String string111 = c.getString(R.string.color_pink);
        Intrinsics.checkNotNullExpressionValue(string111, "c.getString(R.string.color_pink)");
        String string112 = c.getString(R.string.color_plum);
        Intrinsics.checkNotNullExpressionValue(string112, "c.getString(R.string.color_plum)");
        String string113 = c.getString(R.string.color_powder_blue);
        Intrinsics.checkNotNullExpressionValue(string113, "c.getString(R.string.color_powder_blue)");
        String string114 = c.getString(R.string.color_purple);
        Intrinsics.checkNotNullExpressionValue(string114, "c.getString(R.string.color_purple)");
        // This name is paired below with (255,0,0). For example, (250,10,10) scores 225/3 = 75
        // here. The (255,69,0) entry scores 3606/3 = 1202 and the (220,20,60) entry scores 3500/3
        // = 1166, so this name is returned for that input.
        String string115 = c.getString(R.string.color_red);
        Intrinsics.checkNotNullExpressionValue(string115, "c.getString(R.string.color_red)");
        String string116 = c.getString(R.string.color_rosy_brown);
        Intrinsics.checkNotNullExpressionValue(string116, "c.getString(R.string.color_rosy_brown)");
        String string117 = c.getString(R.string.color_royal_blue);
        Intrinsics.checkNotNullExpressionValue(string117, "c.getString(R.string.color_royal_blue)");
        String string118 = c.getString(R.string.color_saddle_brown);
        Intrinsics.checkNotNullExpressionValue(string118, "c.getString(R.string.color_saddle_brown)");
        String string119 = c.getString(R.string.color_salmon);
        Intrinsics.checkNotNullExpressionValue(string119, "c.getString(R.string.color_salmon)");
        String string120 = c.getString(R.string.color_sandy_brown);
        Intrinsics.checkNotNullExpressionValue(string120, "c.getString(R.string.color_sandy_brown)");
        String string121 = c.getString(R.string.color_sea_green);
        Intrinsics.checkNotNullExpressionValue(string121, "c.getString(R.string.color_sea_green)");
        String string122 = c.getString(R.string.color_sea_shell);
        Intrinsics.checkNotNullExpressionValue(string122, "c.getString(R.string.color_sea_shell)");
        String string123 = c.getString(R.string.color_sienna);
        Intrinsics.checkNotNullExpressionValue(string123, "c.getString(R.string.color_sienna)");
        String string124 = c.getString(R.string.color_silver);
        Intrinsics.checkNotNullExpressionValue(string124, "c.getString(R.string.color_silver)");
        String string125 = c.getString(R.string.color_sky_blue);
        Intrinsics.checkNotNullExpressionValue(string125, "c.getString(R.string.color_sky_blue)");
        String string126 = c.getString(R.string.color_slate_blue);
        Intrinsics.checkNotNullExpressionValue(string126, "c.getString(R.string.color_slate_blue)");
        String string127 = c.getString(R.string.color_slate_gray);
        Intrinsics.checkNotNullExpressionValue(string127, "c.getString(R.string.color_slate_gray)");
        String string128 = c.getString(R.string.color_snow);
        Intrinsics.checkNotNullExpressionValue(string128, "c.getString(R.string.color_snow)");
        String string129 = c.getString(R.string.color_spring_green);
        Intrinsics.checkNotNullExpressionValue(string129, "c.getString(R.string.color_spring_green)");
        String string130 = c.getString(R.string.color_steel_blue);
        Intrinsics.checkNotNullExpressionValue(string130, "c.getString(R.string.color_steel_blue)");
        String string131 = c.getString(R.string.color_tan);
        Intrinsics.checkNotNullExpressionValue(string131, "c.getString(R.string.color_tan)");
        String string132 = c.getString(R.string.color_teal);
        Intrinsics.checkNotNullExpressionValue(string132, "c.getString(R.string.color_teal)");
        String string133 = c.getString(R.string.color_thistle);
        Intrinsics.checkNotNullExpressionValue(string133, "c.getString(R.string.color_thistle)");
        String string134 = c.getString(R.string.color_tomato);
        Intrinsics.checkNotNullExpressionValue(string134, "c.getString(R.string.color_tomato)");
        String string135 = c.getString(R.string.color_turquoise);
        Intrinsics.checkNotNullExpressionValue(string135, "c.getString(R.string.color_turquoise)");
        String string136 = c.getString(R.string.color_violet);
        Intrinsics.checkNotNullExpressionValue(string136, "c.getString(R.string.color_violet)");
        String string137 = c.getString(R.string.color_wheat);
        Intrinsics.checkNotNullExpressionValue(string137, "c.getString(R.string.color_wheat)");
        // This name is paired below with (255,255,255). An input of exactly that value scores 0
        // only here, because the nearest other entries, such as (255,250,250), already score 50/3
        // = 16.
        String string138 = c.getString(R.string.color_white);
        Intrinsics.checkNotNullExpressionValue(string138, "c.getString(R.string.color_white)");
        String string139 = c.getString(R.string.color_white_smoke);
        Intrinsics.checkNotNullExpressionValue(string139, "c.getString(R.string.color_white_smoke)");
        String string140 = c.getString(R.string.color_yellow);
        Intrinsics.checkNotNullExpressionValue(string140, "c.getString(R.string.color_yellow)");
        // The last name is read here, after which every checked local is passed to the single list
        // built on the next line.
        String string141 = c.getString(R.string.color_yellow_green);
        Intrinsics.checkNotNullExpressionValue(string141, "c.getString(R.string.color_yellow_green)");
        // Each NamedColor pairs red, green and blue values with one of the names read above. The
        // order of the entries is the order getNearestColorName scans them, and that order alone
        // breaks ties between equal scores. The values (255,0,255) appear twice, for
        // R.string.color_fuchsia and later for R.string.color_magenta. An input matching those
        // values therefore returns the fuchsia name.
        return CollectionsKt.arrayListOf(new NamedColor[]{new NamedColor(240, 248, 255, string), new NamedColor(250, 235, 215, string2), new NamedColor(0, 255, 255, string3), new NamedColor(127, 255, 212, string4), new NamedColor(240, 255, 255, string5), new NamedColor(245, 245, 220, string6), new NamedColor(255, 228, 196, string7), new NamedColor(0, 0, 0, string8), new NamedColor(255, 235, 205, string9), new NamedColor(0, 0, 255, string10), new NamedColor(138, 43, 226, string11), new NamedColor(165, 42, 42, string12), new NamedColor(222, 184, 135, string13), new NamedColor(95, 158, 160, string14), new NamedColor(127, 255, 0, string15), new NamedColor(210, 105, 30, string16), new NamedColor(255, 127, 80, string17), new NamedColor(100, 149, 237, string18), new NamedColor(255, 248, 220, string19), new NamedColor(220, 20, 60, string20), new NamedColor(0, 255, 255, string21), new NamedColor(0, 0, 139, string22), new NamedColor(0, 139, 139, string23), new NamedColor(184, 134, 11, string24), new NamedColor(169, 169, 169, string25), new NamedColor(0, 100, 0, string26), new NamedColor(189, 183, 107, string27), new NamedColor(139, 0, 139, string29), new NamedColor(85, 107, 47, string30), new NamedColor(255, 140, 0, string31), new NamedColor(153, 50, 204, string32), new NamedColor(139, 0, 0, string33), new NamedColor(233, 150, 122, string34), new NamedColor(143, 188, 143, string35), new NamedColor(72, 61, 139, string36), new NamedColor(47, 79, 79, string28), new NamedColor(0, 206, 209, string38), new NamedColor(148, 0, 211, string39), new NamedColor(255, 20, 147, string40), new NamedColor(0, 191, 255, string41), new NamedColor(105, 105, 105, string42), new NamedColor(30, 144, 255, string43), new NamedColor(178, 34, 34, string44), new NamedColor(255, 250, 240, string45), new NamedColor(34, 139, 34, string46), new NamedColor(255, 0, 255, string47), new NamedColor(220, 220, 220, string48), new NamedColor(248, 248, 255, string49), new NamedColor(255, 215, 0, string50), new NamedColor(218, 165, 32, string51), new NamedColor(128, 128, 128, string52), new NamedColor(0, 128, 0, string53), new NamedColor(173, 255, 47, string54), new NamedColor(240, 255, 240, string55), new NamedColor(255, 105, 180, string56), new NamedColor(205, 92, 92, string57), new NamedColor(75, 0, 130, string58), new NamedColor(255, 255, 240, string59), new NamedColor(240, 230, 140, string60), new NamedColor(230, 230, 250, string61), new NamedColor(255, 240, 245, string62), new NamedColor(124, 252, 0, string63), new NamedColor(255, 250, 205, string64), new NamedColor(173, 216, 230, string65), new NamedColor(240, 128, 128, string66), new NamedColor(224, 255, 255, string67), new NamedColor(250, 250, 210, string68), new NamedColor(211, 211, 211, string69), new NamedColor(144, 238, 144, string70), new NamedColor(255, 182, 193, string71), new NamedColor(255, 160, 122, string72), new NamedColor(32, 178, 170, string73), new NamedColor(135, 206, 250, string74), new NamedColor(119, 136, 153, string75), new NamedColor(176, 196, 222, string76), new NamedColor(255, 255, 224, string77), new NamedColor(0, 255, 0, string78), new NamedColor(50, 205, 50, string79), new NamedColor(250, 240, 230, string80), new NamedColor(255, 0, 255, string81), new NamedColor(128, 0, 0, string82), new NamedColor(102, 205, 170, string83), new NamedColor(0, 0, 205, string84), new NamedColor(186, 85, 211, string85), new NamedColor(147, 112, 219, string86), new NamedColor(60, 179, 113, string87), new NamedColor(123, 104, 238, string88), new NamedColor(0, 250, 154, string89), new NamedColor(72, 209, 204, string90), new NamedColor(199, 21, 133, string91), new NamedColor(25, 25, 112, string92), new NamedColor(245, 255, 250, string93), new NamedColor(255, 228, 225, string94), new NamedColor(255, 228, 181, string95), new NamedColor(255, 222, 173, string96), new NamedColor(0, 0, 128, string97), new NamedColor(253, 245, 230, string98), new NamedColor(128, 128, 0, string99), new NamedColor(107, 142, 35, string100), new NamedColor(255, 165, 0, string101), new NamedColor(255, 69, 0, string102), new NamedColor(218, 112, 214, string103), new NamedColor(238, 232, 170, string104), new NamedColor(152, 251, 152, string105), new NamedColor(175, 238, 238, string106), new NamedColor(219, 112, 147, string107), new NamedColor(255, 239, 213, string108), new NamedColor(255, 218, 185, string109), new NamedColor(205, 133, 63, string110), new NamedColor(255, 192, 203, string111), new NamedColor(221, 160, 221, string112), new NamedColor(176, 224, 230, string113), new NamedColor(128, 0, 128, string114), new NamedColor(255, 0, 0, string115), new NamedColor(188, 143, 143, string116), new NamedColor(65, 105, 225, string117), new NamedColor(139, 69, 19, string118), new NamedColor(250, 128, 114, string119), new NamedColor(244, 164, 96, string120), new NamedColor(46, 139, 87, string121), new NamedColor(255, 245, 238, string122), new NamedColor(160, 82, 45, string123), new NamedColor(192, 192, 192, string124), new NamedColor(135, 206, 235, string125), new NamedColor(106, 90, 205, string126), new NamedColor(112, 128, 144, string127), new NamedColor(255, 250, 250, string128), new NamedColor(0, 255, 127, string129), new NamedColor(70, 130, 180, string130), new NamedColor(210, 180, 140, string131), new NamedColor(0, 128, 128, string132), new NamedColor(216, 191, 216, string133), new NamedColor(255, 99, 71, string134), new NamedColor(64, 224, 208, string135), new NamedColor(238, 130, 238, string136), new NamedColor(245, 222, 179, string137), new NamedColor(255, 255, 255, string138), new NamedColor(245, 245, 245, string139), new NamedColor(255, 255, 0, string140), new NamedColor(154, 205, 50, string141)});
    }
}
