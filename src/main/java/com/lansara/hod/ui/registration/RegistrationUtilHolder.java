/*
 * Empty final class with no fields, no methods and nothing to call.
 */
package com.lansara.hod.ui.registration;

public final class RegistrationUtilHolder {
}
