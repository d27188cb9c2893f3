/*
 * Reads a locale from text such as en_US by splitting it on underscores into language, country and
 * variant, and writes it back with Locale.toString.
 */
package xml.transforms;

import android.util.Log;

import java.util.Locale;
import java.util.regex.Pattern;

import org.simpleframework.xml.transform.Transform;

/**
 * A transformation for persisting a locale instance.
 */
public class LocaleTransform implements Transform<Locale> {

    private static final String TAG = "e";

    private final Pattern splitter;

    public LocaleTransform() {
        this.splitter = Pattern.compile("_");
    }

    /**
     * Missing parts become empty strings and any part past the third is ignored: "en" gives
     * Locale("en", "", ""), and "a_b_c_d" drops "d".
     */
    private Locale createLocale(final String[] parts) {
        String[] fill = {"", "", ""};
        for (int i =0; i<3; i++) {
            if (i<parts.length) {
                fill[i] = parts[i];
            }
        }

        return new Locale(fill[0], fill[1], fill[2]);
    }

    @Override
    public Locale read(final String string) {
        final String[] parts = splitter.split(string);
        // Pattern.split removes trailing empty strings, so an input made only of underscores, such
        // as "__", yields zero parts and ends up here; an empty input still yields one empty part.
        if (parts.length < 1) {
            Log.e(TAG, "Local cannot be read Invalid locale" + " " + string);
            return null;
        }

        return createLocale(parts);
    }

    @Override
    public String write(final Locale value) {
        return value.toString();
    }
}
