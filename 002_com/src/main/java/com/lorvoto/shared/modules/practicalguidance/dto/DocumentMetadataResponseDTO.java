package com.lorvoto.shared.modules.practicalguidance.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Title, last update and jurisdiction of one content store document.
 */
@Getter
@Setter
public class DocumentMetadataResponseDTO {

	private String title;
	private Date lastUpdatedDate;
	private String jurisdiction;
}
