/*
 * Adapts a car park Car to the vehicle attribute view, mapping fewer fields than the booking car
 * adapter. Model, manufacturer and image URL are always null, transmission is always an empty
 * string, and isAutomatic is always false. The remaining getters forward to the source, and
 * getAttribute searches its property list by name.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.Car;
import app.carpark.model.CarProperty;
import hod.view.VehicleClass;
import java.util.List;

public class RentalSourceAdapter extends AbstractVehicleAttributes {


    private final Car source;
    private static final long serialVersionUID4 = -6742406103334311659L;

    public RentalSourceAdapter(Car source) {
        this.source = source;
    }

    @Override
    public String getCode() {
        return source.getLongDescription();
    }

    @Override
    public String getModel() {
        return null;
    }

    @Override
    public String getGroupCode() {
        return source.getPhotoUrl();
    }

    @Override
    public Boolean isAutomatic() {
        return false;
    }
    
    @Override
    public VehicleClass getVehicleClass() {
    	// The model name is used for both of the first two CarModelData arguments, together with
    	// the car's photo URL; without a name there is no vehicle class.
    	String name = source.getCarModelName();
    	if (name == null) return null;
        return new CarModelData(name, name, source.getPhotoUrl());
    }

    @Override
    public String getShortName() {
        return source.getShortDescription();
    }

    @Override
    protected String getAttribute(String property) {
    	// The first property with a matching name wins; a null list gives null.
    	List<CarProperty> attr = source.getProperties();
    	if(attr != null){
    		for(CarProperty prop : attr){
    			if(property.equals(prop.getName())){
    				return prop.getValue();
    			}
    		}
    	}
    	return null;
    }

    @Override
    public Boolean hasAirConditioning() {
        // A null value from the source reads as false instead of being unboxed.
        return source.getBleEquiped() != null && source.getBleEquiped();
    }

    @Override
    public String getName() {
        return source.getName();
    }

    @Override
    public String getUid() {
        return source.getUid();
    }

    @Override
    public String getManufacturer() {
        return null;
    }

    @Override
    public String getTransmission() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getBodyStyle() {
    	return source.getNumberPlate();
    }

}
