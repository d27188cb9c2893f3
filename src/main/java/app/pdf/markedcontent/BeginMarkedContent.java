/*
 * Handles the BMC content-stream operator by opening a marked-content sequence on the processing
 * context with a tag and no properties dictionary.
 */
package app.pdf.markedcontent;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;

import java.io.IOException;
import java.util.List;

/**
 * BMC Operator.
 */
public class BeginMarkedContent extends OperatorProcessor
{
    @Override
    public String getName()
    {
        return "BMC";
    }

    @Override
    public void process(Operator operator, List<COSBase> operands) throws IOException
    {
        COSName tag = null;

        // Non-name operands are skipped and the last name wins; with no name the sequence opens
        // with a null tag.
        for (COSBase operand : operands)
        {
            if (operand instanceof COSName)
            {
                tag = (COSName) operand;
            }
        }

        context.beginMarkedContentSequence(tag, null);
    }
}
