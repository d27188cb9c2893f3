/*
 * Declares a class with only a private constructor, so it cannot be instantiated.
 */
package com.lansara.hod.ws;

public final class ServiceUtils {
	private ServiceUtils() {

	}
}
