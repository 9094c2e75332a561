/*
 * Loads typefaces from the app's assets/fonts folder, one .ttf per font. A font is found either by
 * a display name that forName turns into a file name, or by one fixed accessor per font. Every
 * accessor goes through font, so a missing file fails the same way everywhere, and only forName
 * turns that failure into null. Nothing is cached: each call reads the asset again.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Locale;

/**
 * The typefaces of TextDialog's fonts, each read from its file under assets/fonts. A file is named
 * after its font: "Circle Of Love" is circle_of_love.ttf.
 */
public final class Fonts {

    /**
     * Builds the asset path from a bare file name, e.g. "heather" gives fonts/heather.ttf.
     */
    private static Typeface font(Context context, String fileName) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName + ".ttf");
    }

    /**
     * The typeface of a font named as in TextDialog, or null for a name with no font file, such as
     * the default "NexaLight".
     */
    public static Typeface forName(Context context, String fontName) {
        try {
            return font(context, fontName.toLowerCase(Locale.ROOT).replace(' ', '_'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Unlike forName, the fixed accessors pass a failure to load their file on to the caller.
     */
    public static Typeface circleOfLove(Context context) {
        return font(context, "circle_of_love");
    }

    public static Typeface evelynsHeart(Context context) {
        return font(context, "evelyns_heart");
    }

    public static Typeface filxgirl(Context context) {
        return font(context, "filxgirl");
    }

    public static Typeface heartsNormal(Context context) {
        return font(context, "hearts_normal");
    }

    public static Typeface heather(Context context) {
        return font(context, "heather");
    }

    public static Typeface jeanSunHoBold(Context context) {
        return font(context, "jean_sun_ho_bold");
    }

    public static Typeface kissMeQuick(Context context) {
        return font(context, "kiss_me_quick");
    }

    public static Typeface loveLetters(Context context) {
        return font(context, "love_letters");
    }

    public static Typeface piny(Context context) {
        return font(context, "piny");
    }

    public static Typeface queenLeela(Context context) {
        return font(context, "queen_leela");
    }

    public static Typeface romentic(Context context) {
        return font(context, "romentic");
    }

    public static Typeface times(Context context) {
        return font(context, "times");
    }

    public static Typeface valentine(Context context) {
        return font(context, "valentine");
    }

    public static Typeface vanessasValentine(Context context) {
        return font(context, "vanessas_valentine");
    }

    public static Typeface wordSoftLove(Context context) {
        return font(context, "word_soft_love");
    }
}
