package pdf.mask;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.graphics.PDLineDashPattern;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;

/**
 * Wraps one dictionary. Every getter and setter reads or writes it, so changes show in the object
 * returned by getCOSObject().
 */
public class SoftMask implements COSObjectable
{
    public static final String SUBTYPE_ALPHA = "D";
    public static final String SUBTYPE_LUMINOSITY = "S";

    private final COSDictionary dictionary;


    /**
     * Default Constructor.
     */
    public SoftMask()
    {
        // Starts from an empty dictionary, so each getter falls back to its default until an entry
        // is set.
        dictionary = new COSDictionary();
    }

    @Override
    public COSDictionary getCOSObject()
    {
        return dictionary;
    }

    /**
     * Returns the color entry; a default array of three values is stored when it is missing.
     */
    public PDColor getColorSpace()
    {
        // Reading is not side-effect free: a missing entry is replaced by a stored three-value
        // default array.
        COSArray array = (COSArray) dictionary.getDictionaryObject(COSName.C);
        if (array == null)
        {
            array = new COSArray();
            array.add(COSInteger.ZERO);
            array.add(COSInteger.ZERO);
            array.add(COSInteger.ZERO);
            dictionary.setItem(COSName.C, array);
        }
        return new PDColor(array.toFloatArray(), PDDeviceRGB.INSTANCE);
    }


    /**
     * @return The subtype, SUBTYPE_LUMINOSITY when not set.
     */
    public String getSubtype()
    {
        return dictionary.getNameAsString(COSName.S, SUBTYPE_LUMINOSITY);
    }

    /**
     * @return The current opacity value, 1 when not set.
     */
    public float getOpacity()
    {
        return dictionary.getFloat(COSName.W, 1.0F);
    }

    /**
     * Returns the group entry wrapped in an array with phase 0; a default
     * array is stored when the entry is missing.
     *
     * @return The group.
     */
    public PDLineDashPattern getGroup()
    {
        // A missing group entry is written back as a one-element default, so the first call
        // changes the dictionary.
        COSArray group = (COSArray) dictionary.getDictionaryObject(COSName.D);
        if (group == null)
        {
            group = new COSArray();
            group.add(COSInteger.THREE);
            dictionary.setItem(COSName.D, group);
        }
        // The stored group is nested in a fresh outer array passed with 0. That outer array is
        // never stored.
        COSArray array = new COSArray();
        array.add(group);
        return new PDLineDashPattern(array, 0);
    }

    /**
     * This will set the color space.
     *
     * @param colorSpace The color space, or null to remove it.
     */
    public void setColorSpace(PDColor colorSpace)
    {
        COSArray cs = null;
        if (colorSpace != null)
        {
            cs = colorSpace.toCOSArray();
        }
        dictionary.setItem(COSName.C, cs);
    }

    /**
     * This will set the sub type, see the SUBTYPE constants in this class.
     *
     * @param subtype The new subtype.
     */
    public void setSubtype(String subtype)
    {
        dictionary.setName(COSName.S, subtype);
    }

    /**
     * This will set the opacity.
     *
     * @param opacity The new opacity.
     */
    public void setOpacity(float opacity)
    {
        dictionary.setFloat(COSName.W, opacity);
    }

    /**
     * This will set the group resource.
     *
     * @param group The new group.
     */
    public void setGroup(COSArray group)
    {
        COSArray smaskGroup = group;
        if (group == null)
        {
            smaskGroup = null;
        }
        dictionary.setItem(COSName.D, smaskGroup);
    }

    /**
     * Keeps the given dictionary reference, so the setters write into the caller's dictionary.
     */
    public SoftMask(COSDictionary dictionary)
    {
        this.dictionary = dictionary;
    }
}
