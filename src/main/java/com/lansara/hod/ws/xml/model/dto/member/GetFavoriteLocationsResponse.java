/*
 * Reply listing the member's favorite carparks. Simple XML reads each bookingCar:CarPark entry
 * inside the first member:return element into a CarPark object.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import carbooking.CarPark;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;

public class GetFavoriteLocationsResponse extends MemberDto
{
	/**
	 * The extra namespace declarations bind the bookingCar and bookingElem prefixes to their URIs,
	 * so prefixed names such as the entry name resolve while parsing.
	 */
	@ElementList(required = false, entry = "bookingCar:CarPark")
	@Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
	@NamespaceList({ @Namespace(prefix = "bookingCar", reference = "http://car.booking.dto.vendor.example"),
			@Namespace(prefix = "bookingElem", reference = "http://booking.dto.vendor.example") })
	@Path("member:return/[1]")
	private ArrayList<CarPark> carparks;

	private GetFavoriteLocationsResponse()
	{
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override public @NonNull String toString()
	{
		return "GetFavoriteLocationsResponse [carParks=" + carparks + "]";
	}

	// region Accessors and Mutators
	public ArrayList<CarPark> getCarparks()
	{
		// Null when the reply holds no list, because the element is optional.
		return carparks;
	}

	// endregion

}
