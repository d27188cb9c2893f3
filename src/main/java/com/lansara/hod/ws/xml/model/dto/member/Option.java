/*
 * One name-value pair of a member option. The public constructor builds one for sending, and
 * Simple XML uses the private one when reading a reply.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class Option extends MemberDto
{
	@Element(required = false)
	@Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
	private String name;
	@Element(required = false)
	@Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
	private String value;

	public Option(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	private Option()
	{

	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	// region Accessors
	public void setValue(String value)
	{
		// Only the value can change after construction; the name stays fixed, and null is stored
		// as given.
		this.value = value;
	}

	// endregion

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public @NonNull String toString()
	{
		return "Option [name=" + name + ", value=" + value + "]";
	}
}
