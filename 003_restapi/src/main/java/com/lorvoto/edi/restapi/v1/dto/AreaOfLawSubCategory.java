package com.lorvoto.edi.restapi.v1.dto;

/**
 * Subcategory of an area of law, held in the area's subcategory set, with the same values as an area.
 */
public class AreaOfLawSubCategory {

    private String id;
    private String description;
    private Integer rateMultiplier;
    private String aolSelected;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public Integer getRateMultiplier() { return rateMultiplier; }

    public void setRateMultiplier(Integer rateMultiplier) { this.rateMultiplier = rateMultiplier; }

    public String getAolSelected() { return aolSelected; }

    public void setAolSelected(String aolSelected) { this.aolSelected = aolSelected; }
}
