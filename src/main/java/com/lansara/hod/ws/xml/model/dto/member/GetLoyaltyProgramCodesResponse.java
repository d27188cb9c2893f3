/*
 * Reply holding the member's loyalty program codes. Simple XML deserializes them from entries
 * inside the first pref:return element.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import loyalty.LoyaltyProgramCode;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;

public class GetLoyaltyProgramCodesResponse extends MemberDto
{
  /**
   * The entry name joins the namespace prefix with LoyaltyProgramCode, giving
   * memberElem:LoyaltyProgramCode; the list stays null when the reply omits it.
   */
  @ElementList(required = false, entry = MemberDto.NAMESPACE_PREFIX + ":" + "LoyaltyProgramCode")
  @Namespace(reference = MemberDto.NAMESPACE_URI,
      prefix = MemberDto.NAMESPACE_PREFIX)
  @NamespaceList({ @Namespace(prefix = "prefElem", reference = "http://pref.personalspace.dto.vendor.example") })
  @Path("pref:return/[1]")
  private ArrayList<LoyaltyProgramCode> codes;

  private GetLoyaltyProgramCodesResponse()
  {
  }

  public ArrayList<LoyaltyProgramCode> getCodes()
  {
    return codes;
  }
}
