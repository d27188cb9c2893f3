/*
 * Wraps a direct PDFBox COSDictionary that holds up to three child dictionaries under the K,
 * FILTER and PUB_SEC keys, returned as ChildDictionary wrappers.
 */
package pdf.wrapper;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

public class ParentDictionary implements COSObjectable {

	private COSDictionary dictionary;

	public ParentDictionary() {
		dictionary = new COSDictionary();
		dictionary.setDirect(true);
	}

	public ParentDictionary(COSDictionary dict) {
		dictionary = dict;
		dictionary.setDirect(true);
	}

	public ChildDictionary getPrimaryEntry() {
		// getCOSDictionary yields null when the entry is missing or is not a dictionary, so this
		// returns null. Each call builds a new wrapper, which marks the child dictionary direct.
		COSDictionary proxy = dictionary.getCOSDictionary(COSName.K);

		if (proxy != null) {
			return new ChildDictionary(proxy);
		}

		return null;
	}

	public void setPrimaryEntry(ChildDictionary dict) {
		// Stores the child's underlying dictionary; passing null removes the K entry.
		dictionary.setItem(COSName.K, dict);
	}

	public ChildDictionary getSecondaryEntry() {
		COSDictionary proxy = dictionary.getCOSDictionary(COSName.FILTER);

		if (proxy != null) {
			return new ChildDictionary(proxy);
		}

		return null;
	}

	public void setSecondaryEntry(ChildDictionary dict) {
		dictionary.setItem(COSName.FILTER, dict);
	}

	public ChildDictionary getTertiaryEntry() {
		COSDictionary proxy = dictionary.getCOSDictionary(COSName.PUB_SEC);

		if (proxy != null) {
			return new ChildDictionary(proxy);
		}

		return null;
	}

	public void setTertiaryEntry(ChildDictionary dict) {
		dictionary.setItem(COSName.PUB_SEC, dict);
	}

	@Override
	public COSDictionary getCOSObject() {
		return dictionary;
	}
}
