/*
 * Supplies the law firm specifics to the shared SearchFieldFactory: the enum that resolves
 * standard field keys, the custom attribute set and location types, and the search field type. The
 * two custom-field lookups hand off unchanged to the superclass and only add caching keyed on the
 * user, under separate namespaces so search and column lists are cached apart.
 */
package com.lorvoto.shared.modules.lawfirm.search;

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

/**
 * A factory for creating LawFirmSearchField objects.
 *
 */
@Component
public class LawFirmSearchFieldFactory extends SearchFieldFactory {
    
    @Override
    @Cache(namespace="lawfirmAvailableCustomFields", expiration=3600)
    public List<CustomSearchField> getAvailableCustomFields(@ParameterValueKeyProvider(order = 0) SecurityContext user) {
        return super.getAvailableCustomFields(user);
    }

    @Override
    @Cache(namespace="lawfirmAvailableCustomFieldsForColumns", expiration=3600)
    public List<CustomSearchField> getAvailableCustomFieldsForColumns(@ParameterValueKeyProvider(order = 0) SecurityContext user) {
        return super.getAvailableCustomFieldsForColumns(user);
    }

    @Override
    protected SearchField getStandardSearchField(String fieldKey) {
        // Keys are enum constant names, matching LawFirmSearchField.getFieldKey, so a stored key
        // such as "LAW_FIRM_NAME" resolves back to its constant; an unknown key makes valueOf
        // throw IllegalArgumentException.
        return LawFirmSearchField.valueOf(fieldKey);
    }

    @Override
    protected CustomAttrSetType getAttributeSetType() {
        return CustomAttrSetType.LAWFIRM;
    }

    @Override
    protected CustomLocationType getLocationType() {
        return CustomLocationType.LAWFIRM_ADDITIONAL_INFO;
    }

    @Override
    protected SearchFieldType getSearchFieldType() {
        return SearchFieldType.LAW_FIRM;
    }
}
