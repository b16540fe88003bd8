package com.ixsavio.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app language: the code saved under "select_language" (zh, en, ja, id, es, pt), else the
 * system's language when it is one of them, else en.
 */
public class LanguageTools {
    private static final LanguageTools INSTANCE = new LanguageTools();

    public static LanguageTools getInstance() {
        return INSTANCE;
    }

    public String getAppLanguage(Context context) {
        String system = Resources.getSystem().getConfiguration().locale.getLanguage();
        String fallback = "zh".equals(system) || "ja".equals(system) || "id".equals(system)
                || "es".equals(system) || "pt".equals(system) ? system : "en";
        return SPTools.getString(context, "select_language", fallback);
    }

    /** A context whose resources follow the given language code. */
    public Context attachBaseContext(Context context, String language) {
        Locale locale = "zh".equals(language) ? Locale.TRADITIONAL_CHINESE : new Locale(language);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
