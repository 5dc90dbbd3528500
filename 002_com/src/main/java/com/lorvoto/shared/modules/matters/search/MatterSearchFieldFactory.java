/*
 * Adapts the shared search-field factory to matters. It resolves standard keys against
 * MatterSearchField and names the matter attribute set, location and field type. It also caches
 * both custom-field lookups, keyed on the user.
 */
package com.lorvoto.shared.modules.matters.search;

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
public class MatterSearchFieldFactory extends SearchFieldFactory {

    /**
     * The cached namespace is separate from the column variant below, so the two lookups never
     * share entries even for the same user. The user argument, at key order 0, forms the cache
     * key, and entries expire after 3600.
     */
    @Override
    @Cache(namespace = "matterAvailableCustomFields", expiration = 3600)
    public List<CustomSearchField> getAvailableCustomFields(@ParameterValueKeyProvider(order = 0) SecurityContext user) {
        return super.getAvailableCustomFields(user);
    }

    @Override
    @Cache(namespace = "matterAvailableCustomFieldsForColumns", expiration = 3600)
    public List<CustomSearchField> getAvailableCustomFieldsForColumns(@ParameterValueKeyProvider(order = 0) SecurityContext user) {
        return super.getAvailableCustomFieldsForColumns(user);
    }

    @Override
    protected SearchField getStandardSearchField(String fieldKey) {
        // valueOf throws IllegalArgumentException for any key that is not an exact
        // MatterSearchField constant name.
        return MatterSearchField.valueOf(fieldKey);
    }

    @Override
    protected CustomAttrSetType getAttributeSetType() {
        return CustomAttrSetType.MATTER;
    }

    @Override
    protected CustomLocationType getLocationType() {
        return CustomLocationType.MATTER_ADDITIONAL_INFO;
    }

    @Override
    protected SearchFieldType getSearchFieldType() {
        return SearchFieldType.MATTER;
    }
}
