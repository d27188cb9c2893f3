/*
 * Reply to a remove-favorites call, with one optional flag that Simple XML reads from inside the
 * first member:return element.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class RemoveFavoriteLocationsResponse extends MemberDto
{
	// region Attributes
	@Element(required = false)
	@Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
	@Path("member:return/[1]")
	private Boolean	hasChanged;

	// endregion

	private RemoveFavoriteLocationsResponse()
	{
	}

	// region Accessors and Mutators
	public Boolean getHasChanged()
	{
		// Returns the boxed flag, which is null when the reply leaves it out, so unboxing it
		// directly can throw.
		return this.hasChanged;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public @NonNull String toString()
	{
		return "RemoveFavoriteLocationsResponse [hasChanged=" + hasChanged + "]";
	}

	// endregion

}
