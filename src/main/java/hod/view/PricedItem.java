/*
 * Read access to a quantity, a Double price, a UnitOfMeasure tax value and a name.
 */
package hod.view;

public interface PricedItem {
    Integer getQuantity();

    Double getPrice();

    com.lansara.hod.ws.xml.model.ModelBase.UnitOfMeasure getTaxInfo();

    String getName();
}
