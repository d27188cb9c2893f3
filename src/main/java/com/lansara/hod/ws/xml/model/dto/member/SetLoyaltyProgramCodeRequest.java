/*
 * Request that sends one loyalty program code, serialized as a single element in the member
 * namespace.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import loyalty.LoyaltyProgramCode;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class SetLoyaltyProgramCodeRequest extends MemberDto
{
  @Element(required = false)
  @Namespace(reference = MemberDto.NAMESPACE_URI,
      prefix = MemberDto.NAMESPACE_PREFIX)
  private LoyaltyProgramCode code;

  /**
   * The code goes through the inherited requireNonNull check, and the field keeps what that check
   * returns; the element is still marked optional for deserialization.
   */
  public SetLoyaltyProgramCodeRequest(LoyaltyProgramCode code) throws PatternValidationException
  {
    this.code = requireNonNull(code);
  }

  public LoyaltyProgramCode getCode()
  {
    return code;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override public @NonNull String toString()
  {
    return "SetLoyaltyProgramCodeRequest [code=" + code + "]";
  }

}
