/*
 * Carries three location lookup lists (zip codes, states and counties) as one serializable bundle.
 * Each setter stores the list reference it is given, and each getter returns that same reference,
 * so a field stays null until it is set.
 */
package com.lorvoto.shared.modules.code.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the elements of every non-null list.
 */
public class LocationDTO implements Serializable {
	List<ZipCodeDTO> zipCodeModelList;
	List<StateDTO> stateModelList;
	List<CountyDTO> countyModelList;

	public List<ZipCodeDTO> getZipCodeModelList() {
		return zipCodeModelList;
	}

	public void setZipCodeModelList(List<ZipCodeDTO> zipCodeModelList) {
		this.zipCodeModelList = zipCodeModelList;
	}

	public List<StateDTO> getStateModelList() {
		return stateModelList;
	}

	public void setStateModelList(List<StateDTO> stateModelList) {
		this.stateModelList = stateModelList;
	}

	public List<CountyDTO> getCountyModelList() {
		return countyModelList;
	}

	public void setCountyModelList(List<CountyDTO> countyModelList) {
		this.countyModelList = countyModelList;
	}
}
