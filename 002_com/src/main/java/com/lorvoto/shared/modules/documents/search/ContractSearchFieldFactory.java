/*
 * Makes custom search fields available for documents, marking them with the DOC attribute set, the
 * DOC_ADDITIONAL_INFO location and the DOCUMENT search field type. The two lookups inherited from
 * SearchFieldFactory are cached per user under their own namespaces with expiration 3600. Keys for
 * standard fields are resolved through DocumentSearchField.
 */
package com.lorvoto.shared.modules.documents.search;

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
public class ContractSearchFieldFactory extends SearchFieldFactory {

    /**
     * The user parameter is the cache key, so each user's list is stored under this namespace
     * until it expires.
     */
    @Override
    @Cache(namespace = "contractAvailableCustomFields", expiration = 3600)
    public List<CustomSearchField> getAvailableCustomFields(
            @ParameterValueKeyProvider(order = 0) SecurityContext user) {
        return super.getAvailableCustomFields(user);
    }

    @Override
    @Cache(namespace = "contractAvailableCustomFieldsForColumns", expiration = 3600)
    public List<CustomSearchField> getAvailableCustomFieldsForColumns(
            @ParameterValueKeyProvider(order = 0) SecurityContext user) {
        return super.getAvailableCustomFieldsForColumns(user);
    }

    @Override
    protected SearchField getStandardSearchField(String fieldKey) {
        return DocumentSearchField.valueOf(fieldKey);
    }

    @Override
    protected CustomAttrSetType getAttributeSetType() {
        return CustomAttrSetType.DOC;
    }

    @Override
    protected CustomLocationType getLocationType() {
        return CustomLocationType.DOC_ADDITIONAL_INFO;
    }

    @Override
    protected SearchFieldType getSearchFieldType() {
        return SearchFieldType.DOCUMENT;
    }
}
