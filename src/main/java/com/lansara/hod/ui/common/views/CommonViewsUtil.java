/*
 * Declares an empty final class in the views package, with no fields or methods.
 */
package com.lansara.hod.ui.common.views;

public final class CommonViewsUtil {}
