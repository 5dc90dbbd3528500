/*
 * Fee search service for fee structures. It limits results to the "LFO" document type and reports
 * the fee-structure saved view type and column configuration.
 */
package com.lorvoto.shared.modules.fees.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;

import org.springframework.stereotype.Service;

@Service
public class FeeStructureSearchService extends FeeSearchService {

	@Override
	protected Filter getDocumentTypeFilter() {
		return new Filter(FeeSearchField.DOCUMENT_TYPE, ImmutableList.of("LFO"));
	}

	@Override
	public SavedViewType getSavedViewType() {
		return SavedViewType.FEE_STRUCTURE;
	}

	@Override
	public SearchField getSearchField(String fieldKey) {
		// The key must be a FeeSearchField constant name, as returned by getFieldKey. Any other
		// string makes valueOf throw IllegalArgumentException, and null makes it throw
		// NullPointerException.
		return FeeSearchField.valueOf(fieldKey);
	}

	@Override
	protected ClientConfig getColumnConfigId(SecurityContext user) {
		return ClientConfig.FEE_STRUCTURE_COLUMN_CONFIG;
	}
	
}
