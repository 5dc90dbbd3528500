/*
 * A Serializable value object for a fee structure, made of its id, description, definition, owner
 * entity id, currency and group id. Equality and hashing both use all six fields through the
 * Apache Commons builders, so two instances are equal exactly when every field matches. Changing
 * any field through a setter while the object sits in a hash-based collection changes its hash
 * code.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class FeeStructure implements Serializable {
	/**
	 * Fixing the serialVersionUID keeps serialized instances compatible across recompiles as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = -2279093474749550510L;

	private long feeStructureId;

	private String feeStructureDesc;

	private String feeStructureDef;

	private long ownerEntityId;

	private String currencyId;

	private String groupId;

	public FeeStructure() {

	}

	/**
	 * The ids arrive as int and are widened to the long fields, so this constructor cannot take
	 * ids above Integer.MAX_VALUE. The setters take long.
	 */
	public FeeStructure(int feeStructureId, String feeStructureDesc, String feeStructureDef, int ownerEntityId,
			String currencyId, String groupId) {
		this.feeStructureId = feeStructureId;
		this.feeStructureDesc = feeStructureDesc;
		this.feeStructureDef = feeStructureDef;
		this.ownerEntityId = ownerEntityId;
		this.currencyId = currencyId;
		this.groupId = groupId;
	}

	public long getFeeStructureId() {
		return feeStructureId;
	}

	public void setFeeStructureId(long feeStructureId) {
		this.feeStructureId = feeStructureId;
	}

	public String getFeeStructureDesc() {
		return feeStructureDesc;
	}

	public void setFeeStructureDesc(String feeStructureDesc) {
		this.feeStructureDesc = feeStructureDesc;
	}

	public String getFeeStructureDef() {
		return feeStructureDef;
	}

	public void setFeeStructureDef(String feeStructureDef) {
		this.feeStructureDef = feeStructureDef;
	}

	public long getOwnerEntityId() {
		return ownerEntityId;
	}

	public void setOwnerEntityId(long ownerEntityId) {
		this.ownerEntityId = ownerEntityId;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(String currencyId) {
		this.currencyId = currencyId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder requires an odd, non-zero seed and multiplier, which 19 and 41 are. The
		// fields here are the same ones compared in equals, which keeps the two methods
		// consistent.
		return new HashCodeBuilder(19, 41).append(feeStructureId).append(feeStructureDesc).append(feeStructureDef)
				.append(ownerEntityId).append(currencyId).append(groupId).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing with getClass() means a subclass instance never equals a FeeStructure, even
		// when all of its fields match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		FeeStructure that = (FeeStructure) obj;
		return new EqualsBuilder().append(feeStructureId, that.getFeeStructureId())
				.append(ownerEntityId, that.getOwnerEntityId()).append(feeStructureDesc, that.getFeeStructureDesc())
				.append(feeStructureDef, that.getFeeStructureDef()).append(currencyId, that.getCurrencyId())
				.append(groupId, that.getGroupId()).isEquals();
	}

}
