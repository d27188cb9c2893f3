package app.pdf.markedcontent;

import android.util.Log;

import com.tom_roush.pdfbox.contentstream.operator.MissingOperandException;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.text.PDFMarkedContentExtractor;

import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;

import java.io.IOException;
import java.util.List;

/**
 * Do Operator: Draws an XObject.
 */
public class DrawObject extends OperatorProcessor
{
    @Override
    public String getName()
    {
        return "Do";
    }

    @Override
    public void process(Operator operator, List<COSBase> operands)
            throws IOException
    {
        // Do needs one operand naming the XObject, so an empty list is an error.
        if (operands.isEmpty())
        {
            // missing operand
            throw new MissingOperandException(operator, operands);
        }

        COSBase objectOperand = operands.get(0);
        // A first operand that is not a name is skipped without error and draws nothing.
        if (!(objectOperand instanceof COSName))
        {
            return;
        }
        COSName objectName = (COSName) objectOperand;

        // The object is reported to the extractor before the type check, so non-form XObjects
        // are reported too.
        PDXObject xobject = context.getResources().getXObject(objectName);
        ((PDFMarkedContentExtractor) context).xobject(xobject);
        if (xobject instanceof PDFormXObject)
        {
            // nesting depth is tracked to stop runaway recursion
            try {
                context.increaseLevel();
                // The limit is tested after the call above. The finally then pairs that call with
                // the one at 347, including on this early return and on exceptions.
                if (context.getLevel() > 50) {
                    Log.e("PdfBox-Android", "recursion is too deep, skipping form XObject");
                    return;
                }
                // A transparency group is tested first so it reaches its own handler rather than the
                // general form one.
                if (xobject instanceof PDTransparencyGroup)
                    context.showTransparencyGroup((PDTransparencyGroup) xobject);
                else
                    context.showForm((PDFormXObject) xobject);
            } finally {
                context.decreaseLevel();
            }
        }
    }
}
