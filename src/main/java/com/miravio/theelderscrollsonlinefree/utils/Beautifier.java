package com.miravio.theelderscrollsonlinefree.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Builds image file names and URLs from names the server sends.
 */
public class Beautifier {

    /**
     * Host of the app's images; the system property image.url points the app at another host.
     */
    public static final String IMAGE_URL = "http://www.appsite.example/images/";

    /**
     * The name as an image file name: lower case, spaces made underscores and other punctuation
     * dropped, so "Mage's Tower" gives "mages_tower".
     */
    public static String getImageString(String name) {
        return name.toLowerCase(Locale.US).replace(' ', '_').replaceAll("[^\\p{L}\\p{N}_]", "");
    }

    /**
     * The URL of a skill's icon, or null when the skill has no image path.
     */
    public static String getSkillImageUrl(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }

        return System.getProperty("image.url", IMAGE_URL) + "skills/" + imagePath;
    }
}
