package pdf.wrapper;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

/**
 * Wraps one COS dictionary and reads and writes its named fields through typed accessors.
 */
public class ChildDictionary implements COSObjectable {

	private final COSDictionary dictionary;

	public ChildDictionary() {
		dictionary = new COSDictionary();
		dictionary.P(true);
	}

	/**
	 * Keeps the given dictionary itself, not a copy, so changes show through every wrapper of it.
	 */
	public ChildDictionary(COSDictionary dict) {
		dictionary = dict;
		dictionary.P(true);
	}

	@Override
    public COSDictionary C() {
		return dictionary;
	}

	public void setName(String name) {
		dictionary.O2(COSName.j2, name);
	}

	public String getName() {
		return dictionary.X1(COSName.j2);
	}

	public void setLength(long length) {
		dictionary.J2(COSName.B9, length);
	}

	public long getLength() {
		return dictionary.F1(COSName.B9);
	}

	public void setType(String type) {
		dictionary.M2(COSName.W5, type);
	}

	public String getType() {
		return dictionary.Q1(COSName.W5);
	}

	public void setVisible(boolean visible) {
		dictionary.h2(COSName.d6, visible);
	}

	public boolean isVisible() {
		return dictionary.Z(COSName.d6, true);
	}

	// The label is kept as the first element of an array entry; null removes it.
	public void setLabel(String label) {
		if (label == null) {
			dictionary.g2(COSName.D6);
		} else {
			// An existing array is reused, so a second set only changes its first element.
			// Otherwise a new array is made and stored under the same key.
			COSBase proxy = dictionary.z1(COSName.D6);

			if (!(proxy instanceof COSArray)) {
				proxy = new COSArray();
				proxy.P(true);
				dictionary.E2(COSName.D6, proxy);
			}

			((COSArray) proxy).Q(0, COSName.S(label));
		}
	}

	public String getLabel() {
		COSBase proxy = dictionary.z1(COSName.D6);

		// Both stored forms are read: the first element of an array, or else the plain entry under
		// the same key.
		if (proxy instanceof COSArray) {
			return ((COSArray) proxy).c0(0);
		}

		return dictionary.X1(COSName.D6);
	}

	public void setHidden(boolean hidden) {
		dictionary.h2(COSName.f7, hidden);
	}

	public boolean isHidden() {
		return dictionary.Z(COSName.f7, false);
	}

	public void setOffset(long offset) {
		dictionary.J2(COSName.v7, offset);
	}

	public long getOffset() {
		return dictionary.F1(COSName.v7);
	}

	public void setLocked(boolean locked) {
		dictionary.h2(COSName.l9, locked);
	}

	public boolean isLocked() {
		return dictionary.Z(COSName.l9, false);
	}

	public void setReference(String reference) {

		// This key is given as the literal "REx" rather than a predefined name.
		dictionary.P2("REx", reference);
	}

	public String getReference() {

		return dictionary.Z1("REx");
	}
}
