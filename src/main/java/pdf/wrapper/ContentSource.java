/*
 * Lets callers read content as a stream and replace it with bytes.
 */
package pdf.wrapper;

import java.io.IOException;
import java.io.InputStream;

public interface ContentSource {
	InputStream getContent() throws IOException;

    void setContent(byte[] data) throws IOException;
}
