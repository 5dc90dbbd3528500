/*
 * Maps each volume discount state to the fixed status code stored for it, and maps a code back to
 * its constant.
 */
package com.lorvoto.shared.modules.matters;

import java.io.Serializable;

public enum VolumeDiscountStatus implements Serializable
{
	ACTIVE("VDACTV"), 	//created and Active
	INACTIVE("VDINAC"), //created and InActive
	EXPIRED("VDACEX"), //expired
	DELETED("VDDELT"); //soft deleted
	
	private String statusId;
	
	private VolumeDiscountStatus(String statusId) {
		this.statusId = statusId;
	}
	
	public String getStatusId() {
		return statusId;
	}
	public static VolumeDiscountStatus fromString(String statusId) {
		// Linear scan over the four constants: fromString("VDACTV") returns ACTIVE, while an
		// unknown code or null returns null rather than throwing.
		for (VolumeDiscountStatus vds : VolumeDiscountStatus.values()) {
			if (vds.getStatusId().equals(statusId)) return vds;
		}
		return null;
	}

}
