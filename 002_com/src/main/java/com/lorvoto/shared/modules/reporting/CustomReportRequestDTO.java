package com.lorvoto.shared.modules.reporting;

import com.lorvoto.shared.security.Securable;

import java.util.Date;

/**
 * A request to run one custom report: the report's id (the secured object), an optional row limit
 * and the date range handed to the report's procedure.
 */
public class CustomReportRequestDTO implements Securable {

	private Long id;
	private Integer maxResults;
	private Date startDate;
	private Date endDate;

	public CustomReportRequestDTO() {
	}

	public CustomReportRequestDTO(Long id) {
		this.id = id;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
