/*
 * Handles the BDC content-stream operator by opening a marked-content sequence on the processing
 * context with both a tag and a properties dictionary taken from the operands.
 */
package app.pdf.markedcontent;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

import java.io.IOException;
import java.util.List;

/**
 * BDC Operator.
 */
public class BeginMarkedContentWithProperties extends OperatorProcessor
{
    @Override
    public String getName()
    {
        return "BDC";
    }

    @Override
    public void process(Operator operator, List<COSBase> operands) throws IOException
    {
        COSName tag = null;
        COSDictionary properties = null;

        // Operands are matched by type, not position: the last name becomes the tag, the last
        // dictionary the properties, anything else is skipped, and either value stays null if
        // absent.
        for (COSBase operand : operands)
        {
            if (operand instanceof COSName)
            {
                tag = (COSName) operand;
            }
            else if (operand instanceof COSDictionary)
            {
                properties = (COSDictionary) operand;
            }
        }

        context.beginMarkedContentSequence(tag, properties);
    }
}
