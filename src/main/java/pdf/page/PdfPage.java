package pdf.page;

import com.tom_roush.harmony.awt.geom.AffineTransform;
import com.tom_roush.pdfbox.contentstream.a_2;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.o_2;
import com.tom_roush.pdfbox.pdmodel.common.m_2;
import com.tom_roush.pdfbox.pdmodel.common.n_2;
import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.b;
import com.tom_roush.pdfbox.pdmodel.e;
import com.tom_roush.pdfbox.pdmodel.graphics.d_2;
import com.tom_roush.pdfbox.pdmodel.q_2;
import com.tom_roush.pdfbox.pdmodel.u_2;
import com.tom_roush.pdfbox.util.f_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every constructor passes COSName.c4 to the superclass; only the (dict, resources) constructor
 * keeps a non-null resources value.
 */
public class PdfPage extends d_2 implements a_2
{

    // Handed to the resources created by d(); may be null.
    private final u_2 resources;

    // Created lazily by getGraphicsState().
    private GraphicsState graphicsStateCache;

    /**
     * @param page The page stream.
     */
    public PdfPage(n_2 page)
    {
        super(page, COSName.c4);
        resources = null;
    }

    /**
     * @param dict The page stream.
     */
    public PdfPage(o_2 dict)
    {
        super(dict, COSName.c4);
        resources = null;
    }

    /**
     * @param dict The page stream.
     * @param resources Handed to the resources created by d().
     */
    public PdfPage(o_2 dict, u_2 resources)
    {
        super(dict, COSName.c4);
        this.resources = resources;
    }

    /**
     * @param document The destination document.
     */
    public PdfPage(e document)
    {
        super(document, COSName.c4);
        resources = null;
    }

    /**
     * @return The B8 value.
     */
    public int getRotation()
    {
        return C().l1(COSName.B8);
    }

    /**
     * Sets the B8 value.
     *
     * @param rotation The new value.
     */
    public void setRotation(int rotation)
    {
        C().B2(COSName.B8, rotation);
    }

    /**
     * @return The media box, or null if it is not set.
     */
    @Override
    public m_2 b()
    {
        // The cast throws ClassCastException if H0 is present but not an array; each call wraps
        // the array in a new m_2.
        COSArray mediaBox
                = (COSArray) C().w0(
                        COSName.H0);
        return mediaBox != null ? new m_2(mediaBox) : null;
    }

    /**
     * Sets the media box; null removes it.
     *
     * @param box The new media box.
     */
    public void setMediaBox(m_2 box)
    {
        if (box == null)
        {
            C().g2(COSName.H0);
        }
        else
        {
            // Replaces any earlier H0 entry with the box's array form.
            C().E2(COSName.H0,
                    box.c());
        }
    }

    /**
     * @return The resources, an empty set if the entry is present but not a dictionary, or null.
     */
    @Override
    public q_2 d()
    {
        COSDictionary resources
                = C().
                        e0(COSName.J7);
        if (resources != null)
        {
            // this.resources is the field given to the constructor, not the local dictionary of
            // the same name.
            return new q_2(resources, this.resources);
        }
        else if (C().S(COSName.J7))
        {
            // The entry exists but is not a dictionary: the result is empty and does not get this
            // page's resources value.
            return new q_2();
        }
        return null;
    }

    /**
     * @param resources The new resources.
     */
    public void setResources(q_2 resources)
    {
        this.C().F2(COSName.J7,
                resources);
    }

    @Override
    public f_2 a()
    {
        return f_2.f(
                C().w0(COSName.F5));
    }

    /**
     * Stores the six values of the transform as the F5 array.
     *
     * @param transform The new matrix.
     */
    public void setMatrix(AffineTransform transform)
    {
        COSArray array
                = new COSArray();
        // h() fills all six slots; each is narrowed to float, so 0.1 is stored as about
        // 0.100000001.
        double[] matrix = new double[6];
        transform.h(matrix);
        for (double v : matrix) {
            array.R(
                    new COSFloat((float) v));
        }
        // A fresh array each call, so any previous F5 entry is replaced, not merged.
        this.C().E2(COSName.F5,
                array);
    }

    /**
     * @return A stream wrapping this object.
     */
    public n_2 getThumbnail()
    {
        // A new wrapper is created on every call.
        return new n_2(C());
    }

    @Override
    public InputStream c() throws IOException
    {
        return C().W2();
    }

    public GraphicsState getGraphicsState()
    {
        // Cached only once found; while l4 is absent, every call looks again and returns null.
        if (graphicsStateCache == null)
        {
            // The cast throws ClassCastException if l4 holds a non-dictionary value.
            COSDictionary gs
                    = (COSDictionary) this.C().
                    w0(COSName.l4);
            if (gs != null)
            {
                // After caching, later changes to the l4 entry are not picked up.
                graphicsStateCache = new GraphicsState(gs);
            }
        }
        return graphicsStateCache;
    }

    /**
     * @return The d4 value, 1 if it is not set.
     */
    public int getStructParents()
    {
        return C().m1(COSName.d4, 1);
    }

    /**
     * @param structParents The new d4 value.
     */
    public void setStructParents(int structParents)
    {
        this.C().B2(COSName.d4, structParents);
    }

    /**
     * @return The marked content, or null if the entry is not a dictionary.
     */
    public b getMarkedContent()
    {
        b markedContent = null;
        COSBase mc = this.C().w0(COSName.l6);
        // A missing entry and a non-dictionary value both give null.
        if (mc instanceof COSDictionary)
        {
            markedContent = b.a((COSDictionary) mc);
        }
        return markedContent;
    }

    /**
     * @param markedContent The new marked content.
     */
    public void setMarkedContent(b markedContent)
    {
        this.C().F2(COSName.l6, markedContent);
    }
}
