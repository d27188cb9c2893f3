package pdf.mask;

import com.tom_roush.pdfbox.cos.a_2;
import com.tom_roush.pdfbox.cos.d_2;
import com.tom_roush.pdfbox.cos.h;
import com.tom_roush.pdfbox.cos.i_2;
import com.tom_roush.pdfbox.pdmodel.common.c_2;
import com.tom_roush.pdfbox.pdmodel.graphics.b;
import com.tom_roush.pdfbox.pdmodel.graphics.color.e;

/**
 * Wraps one dictionary. Every getter and setter reads or writes it, so changes show in the object
 * returned by C().
 */
public class SoftMask implements c_2
{
    public static final String SUBTYPE_ALPHA = "D";
    public static final String SUBTYPE_LUMINOSITY = "S";

    private final d_2 dictionary;


    /**
     * Default Constructor.
     */
    public SoftMask()
    {
        // Starts from an empty dictionary, so each getter falls back to its default until an entry
        // is set.
        dictionary = new d_2();
    }

    @Override
    public d_2 C()
    {
        return dictionary;
    }

    /**
     * Returns the color entry; a default array of three values is stored when it is missing.
     */
    public com.tom_roush.pdfbox.pdmodel.graphics.color.a_2 getColorSpace()
    {
        // Reading is not side-effect free: a missing entry is replaced by a stored three-value
        // default array.
        a_2 array = (a_2) dictionary.w0(i_2.a1);
        if (array == null)
        {
            array = new a_2();
            array.R(h.j);
            array.R(h.j);
            array.R(h.j);
            dictionary.E2(i_2.a1, array);
        }
        return new com.tom_roush.pdfbox.pdmodel.graphics.color.a_2(array.Q0(), e.c);
    }


    /**
     * @return The subtype, SUBTYPE_LUMINOSITY when not set.
     */
    public String getSubtype()
    {
        return dictionary.S1(i_2.T7, SUBTYPE_LUMINOSITY);
    }

    /**
     * @return The current opacity value, 1 when not set.
     */
    public float getOpacity()
    {
        return dictionary.i1(i_2.N9, 1.0F);
    }

    /**
     * Returns the group entry wrapped in an array with phase 0; a default
     * array is stored when the entry is missing.
     *
     * @return The group.
     */
    public b getGroup()
    {
        // A missing group entry is written back as a one-element default, so the first call
        // changes the dictionary.
        a_2 group = (a_2) dictionary.w0(i_2.g2);
        if (group == null)
        {
            group = new a_2();
            group.R(h.m);
            dictionary.E2(i_2.g2, group);
        }
        // The stored group is nested in a fresh outer array passed with 0. That outer array is
        // never stored.
        a_2 array = new a_2();
        array.R(group);
        return new b(array, 0);
    }

    /**
     * This will set the color space.
     *
     * @param colorSpace The color space, or null to remove it.
     */
    public void setColorSpace(com.tom_roush.pdfbox.pdmodel.graphics.color.a_2 colorSpace)
    {
        a_2 cs = null;
        if (colorSpace != null)
        {
            cs = colorSpace.f();
        }
        dictionary.E2(i_2.a1, cs);
    }

    /**
     * This will set the sub type, see the SUBTYPE constants in this class.
     *
     * @param subtype The new subtype.
     */
    public void setSubtype(String subtype)
    {
        dictionary.M2(i_2.T7, subtype);
    }

    /**
     * This will set the opacity.
     *
     * @param opacity The new opacity.
     */
    public void setOpacity(float opacity)
    {
        dictionary.y2(i_2.N9, opacity);
    }

    /**
     * This will set the group resource.
     *
     * @param group The new group.
     */
    public void setGroup(a_2 group)
    {
        a_2 smaskGroup = group;
        if (group == null)
        {
            smaskGroup = null;
        }
        dictionary.E2(i_2.g2, smaskGroup);
    }

    /**
     * Keeps the given dictionary reference, so the setters write into the caller's dictionary.
     */
    public SoftMask(d_2 dictionary)
    {
        this.dictionary = dictionary;
    }
}
