/*
 * Declares a final class with no members, so it holds no data.
 */
package com.lansara.hod.documents;

public final class DocumentStub {
}
