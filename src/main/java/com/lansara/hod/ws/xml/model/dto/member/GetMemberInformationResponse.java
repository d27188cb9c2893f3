/*
 * Reply to a member-information request. Simple XML fills both fields from children of the first
 * member:return element: the member details as one object and the specific codes as a list.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import loyalty.SpecificCode;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class GetMemberInformationResponse extends MemberDto
{
  @Element(required = false)
  @Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
  @Path("member:return/[1]")
  private MemberInformations information;

  /**
   * Entries are matched by the name memberElemSpecificCode. Both fields are optional, so either
   * getter returns null when its part is missing from the reply.
   */
  @ElementList(required = false, entry = "memberElemSpecificCode")
  @Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
  @Path("member:return/[1]")
  private ArrayList<SpecificCode> specificCodes;

  private GetMemberInformationResponse()
  {
  }

  public ArrayList<SpecificCode> getSpecificCodes()
  {
    return specificCodes;
  }

  public MemberInformations getInformation()
  {
    return information;
  }

  @Override public @NonNull String toString()
  {
    return "GetMemberInformationResponse{" + "information=" + information + ", specificCodes=" + specificCodes + '}';
  }
}
