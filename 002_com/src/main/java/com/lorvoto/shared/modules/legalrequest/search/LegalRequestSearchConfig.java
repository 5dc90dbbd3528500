/*
 * Legal request search settings that add four permission and feature flags to the base
 * SearchConfig; each flag is false until its setter is called, and Serializable lets the whole
 * object be serialized with them.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.dto.SearchConfig;

import java.io.Serializable;

public class LegalRequestSearchConfig extends SearchConfig implements Serializable {

	private boolean canCreate;

	private boolean canChart;

	private boolean canAccessIntakeSearchLink;

	/**
	 * Its accessors drop the leading "is", giving isLegalRequestFeatureEnabled and
	 * setLegalRequestFeatureEnabled, so bean tooling sees a property named
	 * legalRequestFeatureEnabled.
	 */
	private boolean isLegalRequestFeatureEnabled;

	public boolean isCanCreate() {
		return canCreate;
	}

	public void setCanCreate(boolean canCreate) {
		this.canCreate = canCreate;
	}

	public boolean isCanChart() {
		return canChart;
	}

	public void setCanChart(boolean canChart) {
		this.canChart = canChart;
	}

	public boolean isCanAccessIntakeSearchLink() {
		return canAccessIntakeSearchLink;
	}

	public void setCanAccessIntakeSearchLink(boolean canAccessIntakeSearchLink) {
		this.canAccessIntakeSearchLink = canAccessIntakeSearchLink;
	}

	public boolean isLegalRequestFeatureEnabled() {
		return isLegalRequestFeatureEnabled;
	}

	public void setLegalRequestFeatureEnabled(boolean isLegalRequestFeatureEnabled) {
		this.isLegalRequestFeatureEnabled = isLegalRequestFeatureEnabled;
	}


}
