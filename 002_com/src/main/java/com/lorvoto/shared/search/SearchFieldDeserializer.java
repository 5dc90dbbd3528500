/*
 * Turns JSON objects carrying "key" and "type" text into SearchField instances, and maps database
 * column names back to SearchField values. The type text names a SearchFieldType constant; when
 * that type supplies a factory class, the factory bean comes from ServiceLocator and receives the
 * key plus any "user" injected into the Jackson context, otherwise the key is looked up by name in
 * the type's enum class. Lookup failures are logged and rethrown as ServiceException.
 */
package com.lorvoto.shared.search;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.invoice.search.InvoiceSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.security.SecurityContext;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Jackson deserializer that resolves a {@link SearchField} from its "key" and "type" values.
 */
@Component
public class SearchFieldDeserializer extends JsonDeserializer<SearchField> {

  private static final Logger log = LoggerFactory.getLogger(SearchFieldDeserializer.class);

  @Override
  public SearchField deserialize(JsonParser jsonParser,
                                 DeserializationContext deserializationContext)
      throws IOException {
    // Reads the whole current object as a tree; a missing "key" or "type" node makes get return
    // null so asText throws, and an unknown type name makes valueOf throw, both outside the
    // ServiceException wrapping below.
    JsonNode rootNode = jsonParser.readValueAsTree();
    String fieldKey = rootNode.get("key").asText();
    SearchFieldType fieldType = SearchFieldType.valueOf(rootNode.get("type").asText());
    return getSearchField(fieldKey, fieldType, deserializationContext);
  }

  private SearchField getSearchField(String fieldKey, SearchFieldType searchFieldType,
                                     DeserializationContext deserializationContext) {
    try {
      SearchField searchField;

      // A non-null factory type takes precedence, so the enum class is consulted only for types
      // without a factory.
      Class<? extends SearchFieldFactory> factoryType = searchFieldType.getSearchFieldFactoryType();
      if (factoryType != null) {
        SearchFieldFactory searchFieldFactory = ServiceLocator.getService(factoryType);
        // The user passed here is null when no "user" value was injected.
        searchField = searchFieldFactory.getSearchField(fieldKey, getInjectedUser(deserializationContext));
      } else {
        searchField = getSearchFieldEnumValue(searchFieldType.getSearchFieldEnum(), fieldKey);
      }

      return searchField;
    } catch (Exception e) {
      String message = "Unable to find search field for field key: " + fieldKey + " and field type: " + searchFieldType;
      log.error(message, e);
      throw new ServiceException(message);
    }
  }

  /**
   * Gets the search field from the database column name.
   *
   * @param databaseColumnName the database column name
   * @param searchFieldType    the search field type
   *
   * @return the search field from database column
   */
  public SearchField getSearchFieldFromDatabaseColumn(String databaseColumnName, SearchFieldType searchFieldType) {
    try {
      SearchField searchField;

      // MATTER and INVOICE use their own column lookup; every other type treats the column name as
      // the enum constant name.
      switch (searchFieldType) {
        case MATTER:
          searchField = MatterSearchField.fromDatabaseColumn(databaseColumnName);
          break;
        case INVOICE:
          searchField = InvoiceSearchField.fromDatabaseColumn(databaseColumnName);
          break;
        default:
          searchField = getSearchFieldEnumValue(searchFieldType.getSearchFieldEnum(),
              databaseColumnName);
      }

      return searchField;
    } catch (Exception e) {
      String message = "Unable to find search field for database column name: " + databaseColumnName
          + " and field type: " + searchFieldType;
      log.error(message, e);
      throw new ServiceException(message);
    }
  }

  /**
   * The raw class lets Enum.valueOf accept any enum; the name must match a constant exactly, case
   * included, and that constant must implement SearchField or the cast fails.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private SearchField getSearchFieldEnumValue(Class clazz, String name) {
    return (SearchField) Enum.valueOf(clazz, name);
  }

  private SecurityContext getInjectedUser(DeserializationContext deserializationContext) {
    SecurityContext user = null;
    try {
      // Jackson throws JsonMappingException when no injectable value can be supplied, which is
      // swallowed here so the method yields null.
      user = (SecurityContext) deserializationContext.findInjectableValue("user", null, null);
    } catch (JsonMappingException e) {
      // No injected "user" value is available
    }
    return user;
  }
}
