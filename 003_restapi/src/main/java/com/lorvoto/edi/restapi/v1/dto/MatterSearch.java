package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;

import java.util.Date;

@SuppressWarnings("serial")
public class MatterSearch extends MatterBase {

	/**
	 * Law Firm Matter ID
	 */
	private String lawFirmMatterId;

	/**
	 * Fee Structure Description linked to the matter
	 */
	private String feeStructureDescription;

	/**
	 * Fee Structure Identifier
	 */
	private Long feeStructureId;

	/**
	 * Date of the current matter status.
	 */
	private Date statusDate;

	/**
	 * The name of the associated client.
	 */
	private String clientName;

	/**
	 * Total Number of Matters matching Criteria
	 */
	private Long totalCount;

	public MatterSearch() {}

	/**
	 * The parameter names differ from the inherited fields they set: clientMatterId fills
	 * matterNumber and matterTitle fills title. This class adds no setters for its own fields, and
	 * the no-argument constructor leaves them all null.
	 */
	public MatterSearch(
			final Long matterId,
			final String clientMatterId,
			final String lawFirmMatterId,
			final String matterTitle,
			final String feeStructureDescription,
			final Long feeStructureId,
			final MatterStatus status,
			final Date statusDate,
			final String clientName,
			final Long totalCount) {
		this.matterId = matterId;
		this.matterNumber = clientMatterId;
		this.lawFirmMatterId = lawFirmMatterId;
		this.title = matterTitle;
		this.feeStructureDescription = feeStructureDescription;
		this.feeStructureId = feeStructureId;
		this.status = status;
		this.statusDate = statusDate;
		this.clientName = clientName;
		this.totalCount = totalCount;
	}

	public String getLawFirmMatterId() {
		return lawFirmMatterId;
	}

	public String getFeeStructureDescription() {
		return feeStructureDescription;
	}

	public Long getFeeStructureId() {
		return feeStructureId;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public String getClientName() {
		return clientName;
	}

	public Long getTotalCount() {
		return totalCount;
	}

}
