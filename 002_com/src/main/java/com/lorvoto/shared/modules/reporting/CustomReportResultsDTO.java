package com.lorvoto.shared.modules.reporting;

import java.util.List;
import java.util.Map;

/**
 * Rows a custom report's procedure returned, one column-name to value map per row.
 */
public class CustomReportResultsDTO {

	private final Long customReportId;
	private final int count;
	private final List<Map<String, Object>> data;

	public CustomReportResultsDTO(Long customReportId, int count, List<Map<String, Object>> data) {
		this.customReportId = customReportId;
		this.count = count;
		this.data = data;
	}

	public Long getCustomReportId() {
		return customReportId;
	}

	public int getCount() {
		return count;
	}

	public List<Map<String, Object>> getData() {
		return data;
	}
}
