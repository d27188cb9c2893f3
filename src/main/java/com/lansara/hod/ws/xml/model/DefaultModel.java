/*
 * Final, concrete ModelBase that adds no fields or behaviour.
 */
package com.lansara.hod.ws.xml.model;

public final class DefaultModel extends ModelBase {

	public DefaultModel () {
		super();
	}
}
