/*
 * Groups the billing cycle aggregate rows for one law firm and office together with a separate
 * total row count. It only stores values and computes nothing.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import java.io.Serializable;
import java.util.List;

public class VendorEfficiencyModel implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long lawFirmId;
	private Long lawFirmOfficeId;
	/**
	 * The setter keeps the caller's list reference. Nothing here derives billingCycleTotalRowCount
	 * from the rows' rowCount values, so callers must set both.
	 */
	private List<VendorBillingCycleAggregateModel> vendorBillingCycleAggregateModels;
	private int billingCycleTotalRowCount;
	
	public Long getLawFirmId() {
		return lawFirmId;
	}
	public void setLawFirmId(Long lawFirmId) {
		this.lawFirmId = lawFirmId;
	}
	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}
	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}
	public List<VendorBillingCycleAggregateModel> getVendorBillingCycleAggregateModels() {
		return vendorBillingCycleAggregateModels;
	}
	public void setVendorBillingCycleAggregateModels(List<VendorBillingCycleAggregateModel> vendorBillingCycleAggregateModels) {
		this.vendorBillingCycleAggregateModels = vendorBillingCycleAggregateModels;
	}
	public int getBillingCycleTotalRowCount() {
		return billingCycleTotalRowCount;
	}
	public void setBillingCycleTotalRowCount(int billingCycleTotalRowCount) {
		this.billingCycleTotalRowCount = billingCycleTotalRowCount;
	}
	
}
