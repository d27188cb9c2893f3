/*
 * Holds four optional values that the Simple XML framework reads from XML into a ModelBase
 * subclass, and exposes them through getters and a one-line string.
 */
package com.lansara.hod.ws.xml;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class ZwsException extends com.lansara.hod.ws.xml.model.ModelBase {

	public static final String NAMESPACE_URI = "http://exceptions.ws.example"; 
	public static final String ROOT_NAME = "ZwsException";

	/**
	 * With required = false the serializer accepts XML that lacks this element, and the field
	 * stays null.
	 */
	@Element(required = false)
	private String category;
	
	@Element(required = false)
	private String classNameWithCategory;
	
	/**
	 * Integer rather than int, so an absent code reads as null, not 0.
	 */
	@Element(required = false)
	private Integer code;
	
	/**
	 * Only UUID is bound to the NAMESPACE_URI namespace with the ROOT_NAME prefix, and its XML
	 * name differs from the field name.
	 */
	@Element(name = "UUID", required = false)
	@Namespace(reference = NAMESPACE_URI, prefix = ROOT_NAME)
	private String uuid;
	
	public String getCategory() {
		return category;
	}

	public String getClassNameWithCategory() {
		return classNameWithCategory;
	}

	public Integer getCode() {
		return code;
	}

	public String getUuid() {
		return uuid;
	}

	@NonNull
	@Override
	public String toString() {
		return "ZwsException [uuid=" + uuid + ", category=" + category + ", classNameWithCategory="
				+ classNameWithCategory + ", code=" + code + "]";
	}


}
