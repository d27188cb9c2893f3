/*
 * Immutable value holder that implements VehicleType from seven constructor values, with each
 * getter returning one stored field; MutableCarLightData extends it with settable extras. No
 * argument is validated, so any field may be null.
 */
package com.lansara.hod.model.impl;

import androidx.annotation.NonNull;
import hod.view.VehicleClass;
import hod.view.VehicleType;

public class CarLightData implements VehicleType {
    private static final long SERIAL_VERSION = 5649193772272987799L;

    private final VehicleClass carModelData;
    private final String photoUrl;
    private final String highResPhotoUrl;
    private final String lowResPhotoUrl;
    private final String longDescription;
    private final String shortDescription;
    private final String name;

    /**
     * Callers must pass the values in this order, because getCode returns longDescription,
     * getGroupCode returns photoUrl, getManufacturer returns highResPhotoUrl and getImageUrl
     * returns lowResPhotoUrl.
     */
    public CarLightData(String name, VehicleClass carModelData, String photoUrl, String highResPhotoUrl,
                        String lowResPhotoUrl, String longDescription, String shortDescription) {
        this.carModelData = carModelData;
        this.photoUrl = photoUrl;
        this.highResPhotoUrl = highResPhotoUrl;
        this.lowResPhotoUrl = lowResPhotoUrl;
        this.longDescription = longDescription;
        this.shortDescription = shortDescription;
        this.name = name;
    }

    @Override
    public String getCode() {
        return this.longDescription;
    }

    @Override
    public String getGroupCode() {
        return this.photoUrl;
    }

    @Override
    public VehicleClass getVehicleClass() {
        return this.carModelData;
    }

    @Override
    public String getShortName() {
        return this.shortDescription;
    }

    @Override
    public String getManufacturer() {
        return this.highResPhotoUrl;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getImageUrl() {
        return this.lowResPhotoUrl;
    }

    @NonNull
    @Override
    public String toString() {
        return "CarLightDataImpl{" +
                "name='" + name + '\'' +
                ", carModelData=" + carModelData +
                ", photoUrl='" + photoUrl + '\'' +
                ", highResPhotoUrl='" + highResPhotoUrl + '\'' +
                ", lowResPhotoUrl='" + lowResPhotoUrl + '\'' +
                ", longDescription='" + longDescription + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                '}';
    }
}
