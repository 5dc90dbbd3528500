/*
 * Adapts the shared search field factory to invoices. It gives the parent the invoice field enum,
 * attribute set type, location type and search field type, and caches the parent's two custom
 * field lists per security context.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.modules.common.customdata.enums.CustomAttrSetType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.search.SearchFieldFactory;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class InvoiceSearchFieldFactory extends SearchFieldFactory {

	@Override
	@Cache(expiration = 60*60, namespace = "invoiceAvailableCustomFields")
	public List<CustomSearchField> getAvailableCustomFields(@ParameterValueKeyProvider(order = 0) SecurityContext user) {
		return super.getAvailableCustomFields(user);
	}

	@Override
	@Cache(expiration = 60*60, namespace = "invoiceAvailableCustomFieldsForColumns")
	public List<CustomSearchField> getAvailableCustomFieldsForColumns(@ParameterValueKeyProvider(order = 0) SecurityContext user) {
		return super.getAvailableCustomFieldsForColumns(user);
	}

	@Override
	protected SearchField getStandardSearchField(String fieldKey) {
		// Enum valueOf needs an exact constant name. An unknown key throws
		// IllegalArgumentException, and a null key throws NullPointerException.
		return InvoiceSearchField.valueOf(fieldKey);
	}

	@Override
	protected CustomAttrSetType getAttributeSetType() {
		return CustomAttrSetType.INVOICE;
	}

	@Override
	protected CustomLocationType getLocationType() {
		return CustomLocationType.INVOICE_ADDITIONAL_INFO;
	}

	@Override
	protected SearchFieldType getSearchFieldType() {
		return SearchFieldType.INVOICE;
	}

}
