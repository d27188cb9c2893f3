/*
 * Declares an empty final class with no fields or methods.
 */
package com.lansara.hod.ui.book;

public final class BookUiConstants {
}
