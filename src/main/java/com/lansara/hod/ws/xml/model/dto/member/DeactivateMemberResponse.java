/*
 * Reply type for the deactivate call with no fields; Simple XML builds it through the private
 * constructor.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

/**
 * Empty response
 * 
 */
public class DeactivateMemberResponse extends MemberDto
{
	private DeactivateMemberResponse()
	{
	}

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
	@Override public @NonNull String toString()
	{
		return "DeactivateMemberResponse";
	}
}
