/*
 * Picks vehicle display names, falling back from a type's own name to its class name. Returns null
 * when neither is a non-empty string.
 */
package com.lansara.hod.util;

import hod.view.VehicleInfo;
import hod.view.VehicleType;

public class NameUtils {
	public static String getSecondaryName(VehicleInfo info) {
		if (info == null) {
			return null;
		}
		if (info.getVehicleClass() != null && info.getVehicleClass().getName() != null && !info.getVehicleClass().getName().isEmpty()) {
			return info.getVehicleClass().getName();
		}
		return null;
	}

	public static String getDisplayName(VehicleType info) {
		if (info == null) {
			return null;
		}
		if(info.getName() != null && !info.getName().isEmpty()) {
			return info.getName();
		}

		if (info.getVehicleClass() != null && info.getVehicleClass().getName() != null && !info.getVehicleClass().getName().isEmpty()) {
			return info.getVehicleClass().getName();
		}
		return null;
	}

	public static String getSecondaryNameOfGroup(VehicleType info) {
		if (info == null) {
			return null;
		}

		// Unlike the other methods, this passes the class name through unchecked, so null or an
		// empty string can come back.
		if (info.getVehicleClass() != null) {
			return info.getVehicleClass().getName();
		}
		return null;
	}
}
