/*
 * Holds billing timing averages for one client, law firm and law firm office, along with the
 * number of rows behind them and a last-updated date. The client and law firm ids live in the
 * inherited LawFirmClientModel.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;

import java.io.Serializable;
import java.util.Date;

public class VendorBillingCycleAggregateModel extends LawFirmClientModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long lawFirmOfficeId;
	/**
	 * The averages are boxed Doubles, so null can mark an absent average; rowCount, by contrast,
	 * reads as zero when unset.
	 */
	private Double averageDaysToBill;
	private Double averageDaysBetweenLegalBills;
	private int rowCount;
	/**
	 * The date is stored by reference, so later changes to the passed Date object also show up
	 * here.
	 */
	private Date lastUpdatedDate;

	public VendorBillingCycleAggregateModel() {
		super();
	}

	/**
	 * The client and law firm ids go through the inherited setters because those fields belong to
	 * the superclass. The rowCid argument is stored in rowCount.
	 */
	public VendorBillingCycleAggregateModel(Long clientId, Long lawFirmId, Long lawFirmOfficeId, Double averageDaysToBill, Double averageDaysBetweenLegalBills, int rowCid, Date lastUpdatedDate) {
		this.setClientId(clientId);
		this.setLawFirmId(lawFirmId);
		this.lawFirmOfficeId = lawFirmOfficeId;
		this.averageDaysToBill = averageDaysToBill;
		this.averageDaysBetweenLegalBills = averageDaysBetweenLegalBills;
		this.rowCount = rowCid;
		this.lastUpdatedDate = lastUpdatedDate;
	}

	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public Double getAverageDaysToBill() {
		return averageDaysToBill;
	}

	public void setAverageDaysToBill(Double averageDaysToBill) {
		this.averageDaysToBill = averageDaysToBill;
	}

	public Double getAverageDaysBetweenLegalBills() {
		return averageDaysBetweenLegalBills;
	}

	public void setAverageDaysBetweenLegalBills(Double averageDaysBetweenLegalBills) {
		this.averageDaysBetweenLegalBills = averageDaysBetweenLegalBills;
	}

	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public Date getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(Date lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

}
