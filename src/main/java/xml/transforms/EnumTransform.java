/*
 * Converts enum constants to and from their declared names for Simple XML, looking each name up in
 * the class passed to the constructor.
 */
package xml.transforms;

import android.util.Log;

import org.simpleframework.xml.transform.Transform;

/**
 * A transformation for persisting Enums using their names.
 */
public class EnumTransform implements Transform<Enum> {

    private static final String TAG = "d";

    private final Class enumType;

    public EnumTransform(final Class enumType) {
        this.enumType = enumType;
    }

    @Override
    public Enum read(final String string) throws IllegalArgumentException, NullPointerException {
        try {
            // Enum.valueOf throws for a null or unknown name, or for a class that is not an enum;
            // the catch logs the failure and read returns null instead.
            return Enum.valueOf(enumType, string);
        } catch (final Exception e) {
            Log.e(TAG, "Enum value cannot be read", e);
        }

        return null;
    }

    @Override
    public String write(final Enum value) {
        // name() is used rather than toString(), so an overridden toString does not change what
        // gets stored.
        return value.name();
    }
}
