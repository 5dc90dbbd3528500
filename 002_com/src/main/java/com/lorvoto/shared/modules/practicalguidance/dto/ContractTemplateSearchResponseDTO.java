package com.lorvoto.shared.modules.practicalguidance.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of a contract template search, with the total number of hits.
 */
@Getter
@Setter
public class ContractTemplateSearchResponseDTO {

	private Long totalCount;
	private List<PracticalGuidanceTemplateDTO> practicalGuidanceTemplates;
}
