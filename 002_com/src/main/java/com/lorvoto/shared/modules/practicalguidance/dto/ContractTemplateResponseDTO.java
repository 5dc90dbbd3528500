package com.lorvoto.shared.modules.practicalguidance.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A retrieved contract template as formatted HTML, and whether a Word copy can be downloaded.
 */
@Getter
@Setter
public class ContractTemplateResponseDTO {

	private String htmlString;
	private boolean wordAttachmentAvailable;
	private String wordAttachmentId;
}
