/*
 * A mutable bean for one location: its guid, name and type, all plain Strings that are stored and
 * returned as given.
 */
package com.lorvoto.edi.restapi.v1.dto;

/**
 * Work intake location, as returned by the location list.
 */
public class Location {

    private String locationGuid;
    private String locationName;
    /**
     * The type is free text, so any value is accepted here.
     */
    private String locationType;

    public String getLocationGuid() { return locationGuid; }

    public void setLocationGuid(String locationGuid) { this.locationGuid = locationGuid; }

    public String getLocationName() { return locationName; }

    public void setLocationName(String locationName) { this.locationName = locationName; }

    public String getLocationType() { return locationType; }

    public void setLocationType(String locationType) { this.locationType = locationType; }
}
