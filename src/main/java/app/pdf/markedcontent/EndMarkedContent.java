/*
 * Handles the EMC content-stream operator by telling the processing context to end the current
 * marked-content sequence.
 */
package app.pdf.markedcontent;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;
import com.tom_roush.pdfbox.cos.COSBase;

import java.io.IOException;
import java.util.List;

/**
 * EMC Operator.
 */
public class EndMarkedContent extends OperatorProcessor
{
    @Override
    public String getName()
    {
        return "EMC";
    }

    @Override
    public void process(Operator operator, List<COSBase> operands) throws IOException
    {
        // EMC takes no operands, so any passed in are ignored.
        context.endMarkedContentSequence();
    }
}
