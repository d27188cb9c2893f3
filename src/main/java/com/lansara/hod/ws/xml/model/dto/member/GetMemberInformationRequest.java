/*
 * Request for member information that sends a list of detail-level filters as member:string
 * entries in the member namespace.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class GetMemberInformationRequest extends MemberDto
{
  /**
   * DetailLevel has only FULLY_DETAILED, so each non-null entry can only be that value.
   */
  @ElementList(required = false, entry = "member:string")
  @Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
  private ArrayList<DetailLevel> filters;

  /**
   * Stores the result of the inherited requireNonNull check, whose PatternValidationException
   * callers must handle.
   */
  public GetMemberInformationRequest(ArrayList<DetailLevel> filters) throws PatternValidationException
  {
    this.filters = requireNonNull(filters);
  }

  public ArrayList<DetailLevel> getFilters()
  {
    return filters;
  }

  @Override public @NonNull String toString()
  {
    return "GetMemberInformationRequest [filters=" + filters + "]";
  }
}
