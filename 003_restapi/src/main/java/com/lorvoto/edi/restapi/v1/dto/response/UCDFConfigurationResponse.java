/*
 * Notification response that gathers UCDF configurations into a list, either replaced whole or
 * grown one entry at a time.
 */
package com.lorvoto.edi.restapi.v1.dto.response;

import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.UCDFConfiguration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UCDFConfigurationResponse extends Notification implements Serializable {
	/**
	 * Starts as an empty list, so addUcdfConfiguration works on a fresh instance.
	 */
	private List<UCDFConfiguration> ucdfConfigurations = new ArrayList<UCDFConfiguration>();

	public List<UCDFConfiguration> getUcdfConfigurations() {
		return ucdfConfigurations;
	}

	public void setUcdfConfigurations(List<UCDFConfiguration> ucdfConfigurations) {
		this.ucdfConfigurations = ucdfConfigurations;
	}
	
	/**
	 * Appends to whatever list is current; after setUcdfConfigurations(null) this throws
	 * NullPointerException.
	 */
	public void addUcdfConfiguration(UCDFConfiguration ucdfConfiguration) {
		ucdfConfigurations.add(ucdfConfiguration);
	}
	
}
