package com.lorvoto.shared.modules.practicalguidance.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * Names the contract template to retrieve.
 */
@Getter
@Setter
public class ContractTemplateRequestDTO {

	private String templateId;
}
