package com.lorvoto.shared.modules.matters;

import java.io.Serializable;

public enum VolumeDiscountPeriodStatus implements Serializable
{
	APPROVED("VDPAPV"), //created
	PENDING("VDPPND"), //not yet created, but needs to happen before period will be created
	PENDING_REVIEW("VDPPRV"), // was created/re-created but is in need of manual review
	EXPIRED("VDPAPX"), //expired
	DECLINED("VDPDCL"), //declined
	DELETED("VDPDEL"); //soft deleted
	
	private String statusId;
	
	private VolumeDiscountPeriodStatus(String statusId) {
		this.statusId = statusId;
	}
	
	public String getStatusId() {
		return statusId;
	}
	
	/**
	 * Matches on the stored status code, not the constant name; returns null for unknown or null
	 * input, so callers must check.
	 */
	public static VolumeDiscountPeriodStatus fromString(String statusId) {
		for (VolumeDiscountPeriodStatus vdps : VolumeDiscountPeriodStatus.values()) {
			if (vdps.getStatusId().equals(statusId)) return vdps;
		}
		return null;
	}
}
