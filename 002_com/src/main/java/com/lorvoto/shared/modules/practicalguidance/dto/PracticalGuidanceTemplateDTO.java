package com.lorvoto.shared.modules.practicalguidance.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A contract template as listed in search results.
 */
@Getter
@Setter
public class PracticalGuidanceTemplateDTO {

	private String templateId;
	private String templateName;
	private Date lastUpdatedDate;
	private String jurisdictions;
	private String teaser;
}
