/*
 * Item with integer id, rate, UnitOfMeasure category and name.
 */
package hod.view;

import com.lansara.hod.ws.xml.model.ModelBase;

public interface Option2 {

    Integer getId();

    Double getRate();

    ModelBase.UnitOfMeasure getCategory();

    String getName();
}
