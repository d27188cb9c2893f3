package pdf.page;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.PDResources;

import java.io.IOException;

/**
 * Wraps a dictionary and creates its color space lazily.
 */
public final class GraphicsState implements COSObjectable
{

    private final COSDictionary dictionary;
    /**
     * Null until getColorSpace() finds the CS entry; once set it is never rebuilt.
     */
    private com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace colorSpace;

    /**
     * Creates a new dictionary with S set to TRANSPARENCY.
     */
    public GraphicsState()
    {
        dictionary = new COSDictionary();
        // Only this constructor adds the S entry; wrapping an existing dictionary leaves it as it
        // is.
        dictionary.setItem(COSName.S, COSName.TRANSPARENCY);
    }

    @Override
    public COSDictionary getCOSObject()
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
        // Stored as given, so edits made through getCOSObject() go to the caller's dictionary.
        dictionary = dictionaryA;
    }

    /**
     * Creates the color space from the CS entry on first call and caches it.
     *
     * @param resources the current resources
     *
     * @return The color space, or null if the entry is missing.
     *
     * @throws java.io.IOException If there is an error creating the color space.
     */
    public com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace getColorSpace(PDResources resources) throws IOException
    {
        // The first successful call fixes the result; later calls with other resources still get
        // the cached color space.
        if (colorSpace == null)
        {
            // With CS absent nothing is cached, so each call checks again and returns null.
            if (getCOSObject().containsKey(COSName.CS))
            {
                colorSpace = com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace.create(
                        getCOSObject().getDictionaryObject(COSName.CS), resources);
            }
        }
        return colorSpace;
    }

    /**
     * Same as {@link #getColorSpace(PDResources)} without resources.
     *
     * @return The color space, or null if the entry is missing.
     *
     * @throws java.io.IOException If there is an error creating the color space.
     */
    public com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace getColorSpace() throws IOException
    {
        // If this runs first, the color space built without resources is cached and returned to
        // later calls that do pass resources.
        return getColorSpace(null);
    }

    /**
     * @return the I flag. Default is false.
     */
    public boolean isOverprintFill()
    {
        return getCOSObject().getBoolean(COSName.I, false);
    }

    /**
     * @return the K flag. Default is false.
     */
    public boolean isOverprintStroke()
    {
        return getCOSObject().getBoolean(COSName.K, false);
    }

}
