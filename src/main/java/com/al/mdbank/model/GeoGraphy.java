/*
 * Holds a city id and name with its state id and name; there are no setters, so a newly
 * constructed instance returns null from every getter.
 */
package com.al.mdbank.model;

public class GeoGraphy {
    private String cityId;
    private String cityName;
    private String stateId;
    private String stateName;

    public GeoGraphy() {
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }
}
