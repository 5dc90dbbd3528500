/*
 * Supplies the document-specific pieces the shared SearchFieldFactory needs: the standard field
 * lookup, the custom attribute set and location types, and the DOCUMENT search field type. Both
 * custom-field methods always return empty lists, so this factory reports no custom fields.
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

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DocumentSearchFieldFactory extends SearchFieldFactory {


  @Override
  @Cache(namespace = "documentAvailableCustomFields", expiration = 60 * 60)
  public List<CustomSearchField> getAvailableCustomFields(@ParameterValueKeyProvider SecurityContext user) {
    return new ArrayList<>();
  }

  @Override
  @Cache(namespace = "documentAvailableCustomFieldsForColumns", expiration = 60 * 60)
  public List<CustomSearchField> getAvailableCustomFieldsForColumns(@ParameterValueKeyProvider SecurityContext user) {
    return new ArrayList<>();
  }

  @Override
  protected SearchField getStandardSearchField(String fieldKey) {
    // Expects a constant name such as "NAME", the value of getFieldKey; valueOf throws
    // IllegalArgumentException for any other string and NullPointerException for null.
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
