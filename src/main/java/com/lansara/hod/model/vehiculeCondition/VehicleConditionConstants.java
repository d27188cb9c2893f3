/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.lansara.hod.model.vehiculeCondition;

public final class VehicleConditionConstants {
}
