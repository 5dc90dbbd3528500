/*
 * Describes an area of law with id, description, rate multiplier, selection flag and a set of
 * subcategories, read and changed through getters and setters.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.HashSet;
import java.util.Set;

public class AreaOfLaw {

	public static final int DEFAULT_RATE_MULTIPLIER = 100;

	private String id;
	private String description;
	private Integer rateMultiplier;
	private String aolSelected;
	/**
	 * Both constructors overwrite this initial set, so passing null to the five-argument
	 * constructor leaves it null.
	 */
	private Set<AreaOfLawSubCategory> aolSubCategorySet = new HashSet<>();

	/**
	 * Starts with no id or description, multiplier 100, aolSelected ConverterUtils.FALSE and a
	 * fresh empty set.
	 */
	public AreaOfLaw() {
		this(null, null, DEFAULT_RATE_MULTIPLIER, ConverterUtils.FALSE, new HashSet<>());
	}

	public AreaOfLaw(final String id, final String description, final Integer rateMultiplier,
			final String aolSelected, final Set<AreaOfLawSubCategory> aolSubCategorySet) {
		this.id = id;
		this.description = description;
		this.rateMultiplier = rateMultiplier;
		this.aolSelected = aolSelected;
		this.aolSubCategorySet = aolSubCategorySet;
	}

	public String getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public Integer getRateMultiplier() {
		return rateMultiplier;
	}

	public String getAolSelected() {
		return aolSelected;
	}

	/**
	 * Returns the live set with no setter for it, so callers add or remove subcategories through
	 * this reference.
	 */
	public Set<AreaOfLawSubCategory> getAolSubCategorySet() {
		return aolSubCategorySet;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setRateMultiplier(Integer rateMultiplier) {
		this.rateMultiplier = rateMultiplier;
	}

	public void setAolSelected(String aolSelected) {
		this.aolSelected = aolSelected;
	}
}
