/*
 * Request body carrying the carpark UIDs to drop from the member's favorites. The list is written
 * as repeated member:string entries in the member namespace.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class RemoveFavoriteLocationsRequest extends MemberDto
{
	@ElementList(required = false, entry = "member:string")
	@Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
	private ArrayList<String> carparkUids;

	/**
	 * Stores what the inherited requireNonNull returns for the list; callers must handle the
	 * PatternValidationException it declares.
	 */
	public RemoveFavoriteLocationsRequest(ArrayList<String> carparkUids) throws PatternValidationException
	{
		this.carparkUids = requireNonNull(carparkUids);
	}

	public ArrayList<String> getCarparkUids()
	{
		return carparkUids;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public @NonNull String toString()
	{
		return "RemoveFavoriteLocationsRequest [carparkUids=" + carparkUids + "]";
	}
}
