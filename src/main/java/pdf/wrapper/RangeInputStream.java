/*
 * Reads only chosen byte ranges of a wrapped stream and skips the bytes between them, so the
 * ranges must come in ascending, non-overlapping order. For example, ranges {10, 5, 30, 2} on a
 * 40-byte source yield bytes 10 to 14, then 30 and 31, then end of stream.
 */
package pdf.wrapper;

import com.tom_roush.pdfbox.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stream that only passes through the given byte ranges of the wrapped stream,
 * skipping everything in between.
 */
public class RangeInputStream extends FilterInputStream {
	private long position = 0;
	private int rangeIndex;
	private int[][] ranges;

	public RangeInputStream(byte[] data, int[] ranges) {
		this(new ByteArrayInputStream(data), ranges);
	}

	public RangeInputStream(InputStream in, int[] ranges) {
		super(in);
		initRanges(ranges);
	}

	// The array holds pairs of (start offset, length); they are stored as [start, end).
	private void initRanges(int[] paramArray) {
		// A trailing odd value is dropped by the integer division.
		ranges = new int[paramArray.length / 2][];
		for (int i = 0; i < (paramArray.length / 2); i++) {
			ranges[i] = new int[] { paramArray[i * 2],
					paramArray[i * 2] + paramArray[i * 2 + 1] };
		}

		// -1 means no range is active yet, so the first read triggers the first skip.
		rangeIndex = -1;
	}

	private long remainingInRange() {
		return ranges[rangeIndex][1] - position;
	}

	private boolean advanceRange() throws IOException {
		if (rangeIndex + 1 >= ranges.length)
			return false;
		rangeIndex += 1;

		while (position < ranges[rangeIndex][0]) {
			// skip may move fewer bytes than asked, hence the loop; a result of 0 is treated as an
			// error rather than looping forever.
			long skipped = super.skip(ranges[rangeIndex][0] - position);
			if (skipped == 0) {
				throw new IOException(
						"FilterInputStream.skip() returns 0, range: "
								+ Arrays.toString(ranges[rangeIndex]));
			}
			position += skipped;
		}
		return true;
	}

	public byte[] readAll() throws IOException {
		return IOUtils.toByteArray(this);
	}

	@Override
	public int read() throws IOException {
		if (rangeIndex == -1 || remainingInRange() <= 0) {
			if (!advanceRange())
				return -1;
		}

		int ret = super.read();
		position += 1;
		return ret;
	}

	@Override
	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		if (rangeIndex == -1 || remainingInRange() <= 0) {
			if (!advanceRange())
				return -1;
		}

		// Capping at the bytes left in the current range keeps one call from reading into the gap
		// that follows.
		int ret = super.read(b, off, (int) Math.min(len, remainingInRange()));
		position += ret;
		return ret;
	}
}
