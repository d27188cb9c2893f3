package pdf.page;

import com.tom_roush.harmony.awt.geom.AffineTransform;
import com.tom_roush.pdfbox.contentstream.PDContentStream;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.ResourceCache;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every constructor passes COSName.FORM to the superclass; only the (dict, resources) constructor
 * keeps a non-null resources value.
 */
public class PdfPage extends PDXObject implements PDContentStream
{

    // Handed to the resources created by getResources(); may be null.
    private final ResourceCache resources;

    // Created lazily by getGraphicsState().
    private GraphicsState graphicsStateCache;

    /**
     * @param page The page stream.
     */
    public PdfPage(PDStream page)
    {
        super(page, COSName.FORM);
        resources = null;
    }

    /**
     * @param dict The page stream.
     */
    public PdfPage(COSStream dict)
    {
        super(dict, COSName.FORM);
        resources = null;
    }

    /**
     * @param dict The page stream.
     * @param resources Handed to the resources created by getResources().
     */
    public PdfPage(COSStream dict, ResourceCache resources)
    {
        super(dict, COSName.FORM);
        this.resources = resources;
    }

    /**
     * @param document The destination document.
     */
    public PdfPage(PDDocument document)
    {
        super(document, COSName.FORM);
        resources = null;
    }

    /**
     * @return The STRUCT_PARENTS value.
     */
    public int getRotation()
    {
        return getCOSObject().getInt(COSName.STRUCT_PARENTS);
    }

    /**
     * Sets the STRUCT_PARENTS value.
     *
     * @param rotation The new value.
     */
    public void setRotation(int rotation)
    {
        getCOSObject().setInt(COSName.STRUCT_PARENTS, rotation);
    }

    /**
     * @return The media box, or null if it is not set.
     */
    @Override
    public PDRectangle getBBox()
    {
        // The cast throws ClassCastException if BBOX is present but not an array; each call wraps
        // the array in a new PDRectangle.
        COSArray mediaBox
                = (COSArray) getCOSObject().getDictionaryObject(
                        COSName.BBOX);
        return mediaBox != null ? new PDRectangle(mediaBox) : null;
    }

    /**
     * Sets the media box; null removes it.
     *
     * @param box The new media box.
     */
    public void setMediaBox(PDRectangle box)
    {
        if (box == null)
        {
            getCOSObject().removeItem(COSName.BBOX);
        }
        else
        {
            // Replaces any earlier BBOX entry with the box's array form.
            getCOSObject().setItem(COSName.BBOX,
                    box.getCOSArray());
        }
    }

    /**
     * @return The resources, an empty set if the entry is present but not a dictionary, or null.
     */
    @Override
    public PDResources getResources()
    {
        COSDictionary resources
                = getCOSObject().
                        getCOSDictionary(COSName.RESOURCES);
        if (resources != null)
        {
            // this.resources is the field given to the constructor, not the local dictionary of
            // the same name.
            return new PDResources(resources, this.resources);
        }
        else if (getCOSObject().containsKey(COSName.RESOURCES))
        {
            // The entry exists but is not a dictionary: the result is empty and does not get this
            // page's resources value.
            return new PDResources();
        }
        return null;
    }

    /**
     * @param resources The new resources.
     */
    public void setResources(PDResources resources)
    {
        this.getCOSObject().setItem(COSName.RESOURCES,
                resources);
    }

    @Override
    public Matrix getMatrix()
    {
        return Matrix.createMatrix(
                getCOSObject().getDictionaryObject(COSName.MATRIX));
    }

    /**
     * Stores the six values of the transform as the MATRIX array.
     *
     * @param transform The new matrix.
     */
    public void setMatrix(AffineTransform transform)
    {
        COSArray array
                = new COSArray();
        // getMatrix() fills all six slots; each is narrowed to float, so 0.1 is stored as about
        // 0.100000001.
        double[] matrix = new double[6];
        transform.getMatrix(matrix);
        for (double v : matrix) {
            array.add(
                    new COSFloat((float) v));
        }
        // A fresh array each call, so any previous MATRIX entry is replaced, not merged.
        this.getCOSObject().setItem(COSName.MATRIX,
                array);
    }

    /**
     * @return A stream wrapping this object.
     */
    public PDStream getThumbnail()
    {
        // A new wrapper is created on every call.
        return new PDStream(getCOSObject());
    }

    @Override
    public InputStream getContents() throws IOException
    {
        return getCOSObject().createInputStream();
    }

    public GraphicsState getGraphicsState()
    {
        // Cached only once found; while GROUP is absent, every call looks again and returns null.
        if (graphicsStateCache == null)
        {
            // The cast throws ClassCastException if GROUP holds a non-dictionary value.
            COSDictionary gs
                    = (COSDictionary) this.getCOSObject().
                    getDictionaryObject(COSName.GROUP);
            if (gs != null)
            {
                // After caching, later changes to the GROUP entry are not picked up.
                graphicsStateCache = new GraphicsState(gs);
            }
        }
        return graphicsStateCache;
    }

    /**
     * @return The FORMTYPE value, 1 if it is not set.
     */
    public int getStructParents()
    {
        return getCOSObject().getInt(COSName.FORMTYPE, 1);
    }

    /**
     * @param structParents The new FORMTYPE value.
     */
    public void setStructParents(int structParents)
    {
        this.getCOSObject().setInt(COSName.FORMTYPE, structParents);
    }

    /**
     * @return The marked content, or null if the entry is not a dictionary.
     */
    public PDPropertyList getMarkedContent()
    {
        PDPropertyList markedContent = null;
        COSBase mc = this.getCOSObject().getDictionaryObject(COSName.OC);
        // A missing entry and a non-dictionary value both give null.
        if (mc instanceof COSDictionary)
        {
            markedContent = PDPropertyList.create((COSDictionary) mc);
        }
        return markedContent;
    }

    /**
     * @param markedContent The new marked content.
     */
    public void setMarkedContent(PDPropertyList markedContent)
    {
        this.getCOSObject().setItem(COSName.OC, markedContent);
    }
}
