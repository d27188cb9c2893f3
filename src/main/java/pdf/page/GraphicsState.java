package pdf.page;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.c_2;
import com.tom_roush.pdfbox.pdmodel.q_2;

import java.io.IOException;

/**
 * Wraps a dictionary and creates its color space lazily.
 */
public final class GraphicsState implements c_2
{

    private final COSDictionary dictionary;
    /**
     * Null until getColorSpace() finds the f2 entry; once set it is never rebuilt.
     */
    private com.tom_roush.pdfbox.pdmodel.graphics.color.b colorSpace;

    /**
     * Creates a new dictionary with T7 set to h9.
     */
    public GraphicsState()
    {
        dictionary = new COSDictionary();
        // Only this constructor adds the T7 entry; wrapping an existing dictionary leaves it as it
        // is.
        dictionary.E2(COSName.T7, COSName.h9);
    }

    @Override
    public COSDictionary C()
    {
        return dictionary;
    }

    /**
     * Wraps an existing dictionary.
     *
     * @param dictionaryA The dictionary.
     */
    public GraphicsState(COSDictionary dictionaryA)
    {
        // Stored as given, so edits made through C() go to the caller's dictionary.
        dictionary = dictionaryA;
    }

    /**
     * Creates the color space from the f2 entry on first call and caches it.
     *
     * @param resources the current resources
     *
     * @return The color space, or null if the entry is missing.
     *
     * @throws java.io.IOException If there is an error creating the color space.
     */
    public com.tom_roush.pdfbox.pdmodel.graphics.color.b getColorSpace(q_2 resources) throws IOException
    {
        // The first successful call fixes the result; later calls with other resources still get
        // the cached color space.
        if (colorSpace == null)
        {
            // With f2 absent nothing is cached, so each call checks again and returns null.
            if (C().S(COSName.f2))
            {
                colorSpace = com.tom_roush.pdfbox.pdmodel.graphics.color.b.b(
                        C().w0(COSName.f2), resources);
            }
        }
        return colorSpace;
    }

    /**
     * Same as {@link #getColorSpace(q_2)} without resources.
     *
     * @return The color space, or null if the entry is missing.
     *
     * @throws java.io.IOException If there is an error creating the color space.
     */
    public com.tom_roush.pdfbox.pdmodel.graphics.color.b getColorSpace() throws IOException
    {
        // If this runs first, the color space built without resources is cached and returned to
        // later calls that do pass resources.
        return getColorSpace(null);
    }

    /**
     * @return the v4 flag. Default is false.
     */
    public boolean isOverprintFill()
    {
        return C().Z(COSName.v4, false);
    }

    /**
     * @return the X4 flag. Default is false.
     */
    public boolean isOverprintStroke()
    {
        return C().Z(COSName.X4, false);
    }

}
