package pdf.wrapper;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

/**
 * Wraps a PDFBox COSDictionary marked direct and maps each property to one fixed key. The key
 * names do not follow the property names (name under DATE, length under V, type under NAME), so a
 * getter and its setter must keep using the same key.
 */
public class ChildDictionary implements COSObjectable {

	private final COSDictionary dictionary;

	public ChildDictionary() {
		dictionary = new COSDictionary();
		dictionary.setDirect(true);
	}

	/**
	 * Wrapping an existing dictionary also marks that dictionary direct, which changes the object
	 * the caller passed in.
	 */
	public ChildDictionary(COSDictionary dict) {
		dictionary = dict;
		dictionary.setDirect(true);
	}

	@Override
    public COSDictionary getCOSObject() {
		return dictionary;
	}

	public void setName(String name) {
		dictionary.setString(COSName.DATE, name);
	}

	public String getName() {
		return dictionary.getString(COSName.DATE);
	}

	public void setLength(long length) {
		dictionary.setLong(COSName.V, length);
	}

	/**
	 * PDFBox's getLong returns -1 when the V entry is missing, so -1 here can mean unset.
	 */
	public long getLength() {
		return dictionary.getLong(COSName.V);
	}

	public void setType(String type) {
		dictionary.setName(COSName.NAME, type);
	}

	public String getType() {
		return dictionary.getNameAsString(COSName.NAME);
	}

	public void setVisible(boolean visible) {
		dictionary.setBoolean(COSName.NON_EFONT_NO_WARN, visible);
	}

	public boolean isVisible() {
		// Defaults to true when the entry is missing, while isHidden and isLocked default to
		// false.
		return dictionary.getBoolean(COSName.NON_EFONT_NO_WARN, true);
	}

	// The label is kept as the first element of an array entry; null removes it.
	public void setLabel(String label) {
		// Null removes the entry. Otherwise a non-array value is replaced by a new direct array,
		// and each new label is inserted at index 0, so earlier labels shift back and stay in the
		// array.
		if (label == null) {
			dictionary.removeItem(COSName.OS);
		} else {
			COSBase proxy = dictionary.getItem(COSName.OS);

			if (!(proxy instanceof COSArray)) {
				proxy = new COSArray();
				proxy.setDirect(true);
				dictionary.setItem(COSName.OS, proxy);
			}

			((COSArray) proxy).add(0, COSName.getPDFName(label));
		}
	}

	public String getLabel() {
		// Reads index 0 when the entry is an array, and otherwise falls back to a plain string
		// under the same key.
		COSBase proxy = dictionary.getItem(COSName.OS);

		if (proxy instanceof COSArray) {
			return ((COSArray) proxy).getName(0);
		}

		return dictionary.getString(COSName.OS);
	}

	public void setHidden(boolean hidden) {
		dictionary.setBoolean(COSName.PRE_RELEASE, hidden);
	}

	public boolean isHidden() {
		return dictionary.getBoolean(COSName.PRE_RELEASE, false);
	}

	public void setOffset(long offset) {
		dictionary.setLong(COSName.R, offset);
	}

	public long getOffset() {
		return dictionary.getLong(COSName.R);
	}

	public void setLocked(boolean locked) {
		dictionary.setBoolean(COSName.TRUSTED_MODE, locked);
	}

	public boolean isLocked() {
		return dictionary.getBoolean(COSName.TRUSTED_MODE, false);
	}

	public void setReference(String reference) {

		dictionary.setString("REx", reference);
	}

	public String getReference() {

		return dictionary.getString("REx");
	}
}
