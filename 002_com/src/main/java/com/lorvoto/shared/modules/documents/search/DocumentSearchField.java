/*
 * Maps each document search field to the index names used for filtering, faceting, sorting and
 * full-text matching, along with an optional display label and date and numeric flags. Each
 * constant is built through one of four constructors, and the shorter ones reuse a single name for
 * all four index roles by delegating to the six-argument form. The constant name itself serves as
 * the field key and property name, which DocumentSearchFieldFactory turns back into a constant
 * with valueOf. Static helpers return fixed field lists for selection and search-within, and a map
 * from NAME and DESCRIPTION to NAME_FTS and DESCRIPTION_FTS.
 */
package com.lorvoto.shared.modules.documents.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum DocumentSearchField implements SearchField {

  ID("id"), BASE_DOC_ID("base_doc_id"),
  /**
   * The TYPE label comes from the nested Constants holder, while every other labelled constant
   * passes its text as a literal.
   */
  TYPE("document_type", "facet_document_type", "document_type", "document_type", Constants.FILE_TYPE, false),
  NAME("name", "name", "s_name", "name", "Name", false),
  DESCRIPTION("descr", "descr", "s_descr", "descr", "Description", false),
  CATEGORY("category_name", "facet_category_name", "s_category_name", "category_name", "Category", false),
  CATEGORY_DESCRIPTION("category_desc"),
  RELATED("related_to", "facet_related_type", "related_to", "related_to", "Linked To", false),
  /**
   * This uses the same four index names as RELATED, and only the display label differs; both
   * document strategies list this constant, not RELATED, among their facets.
   */
  DOCUMENT_TYPE_FACET("related_to", "facet_related_type", "related_to", "related_to", "Document Type", false),
  /**
   * MODIFIED is the only constant that passes true for isDateField.
   */
  MODIFIED("date_modified", "date_modified", "date_modified", "date_modified", "Last Modified", true),
  OWNER("owner_name", "facet_owner_name", "s_owner_name", "owner_name", "Owner", false),
  MATTER_TITLE("matter_title"), MATTER_CONTACT_OFFICE("matter_contact_office"),
  /**
   * SIZE is the only constant built through the three-argument constructor, so it is the only one
   * whose isNumericField is true.
   */
  SIZE("size_bytes", "Size", true), FILE_NAME("file_name"), MATTER_ID("matter_id", "Matter Id"),
  LEGAL_BILL_ID("legal_bill_id", "Invoice Id"),
  RELATED_OBJECT_ID("related_object_id", "Related Object Id"),
  RELATED_OBJECT_TYPE("related_object_type", "Document Type"),
  SECURITY_ANCHOR("security_anchor"),
  VISIBLE_OFFICES("visible_offices"),
  ADMIN_OFFICES("admin_offices"),
  OWNER_ID("owner_id"),
  LAWFIRM_OFFICES("lawfirm_offices", "mv_facet_lawfirm_offices", "lawfirm_offices", "lawfirm_offices", "Law Firm Office", false),
  STATUS("status_id", "Status"),
  STATUS_DESC("status_desc", "facet_status_desc", "s_status_desc", "status_desc", "Status", false),
  /**
   * The filter name sep_ind differs from the shared_externally names used for facet, sort and full
   * text.
   */
  EXTERNAL_PARTICIPANT("sep_ind", "facet_shared_externally", "s_shared_externally", "shared_externally", "Shared Externally", false),
  SYSTEM_DOC_TYPE("system_doc_type"),
  CLIENT_ID("client_id"),
  CLIENT_NAME("client_name", "facet_client_name", "s_client_name", "client_name", "Client Name", false),
  KEYWORDS("key_words", "Keywords"),
  IMAGE_TEXT("image_text"),
  NAME_FTS("name_edgengram"),
  DESCRIPTION_FTS("descr_edgengram"),

  DOC_VERSION("doc_version", "doc_version", "s_doc_version", "doc_version", "Version", false),
  CHECKED_OUT_BY("checked_out_by", "checked_out_by", "s_checked_out_by", "checked_out_by", "Check Out By", false),
  ACCESS_LEVEL("access_level","facet_access_level","s_access_level","access_level", "Access Level", false),
  SHARED_STATUS("shared_status","facet_shared_status","s_shared_status","shared_status", "Shared Status", false),
  IS_GUIDELINE_SUPPLEMENT("is_guideline_supplement", "Guideline Supplement"),
  SHARED_USER_ID("shared_user_entity_id");

  /**
   * The parameter order is field, facet, sort, then full text, so for NAME this gives facet
   * "name", sort "s_name" and full text "name".
   */
  private DocumentSearchField(final String fieldName, final String facetName, final String sortName, final String fullTextName,
                              final String displayName, final boolean isDateField) {
    this.fieldName = fieldName;
    this.facetName = facetName;
    this.sortName = sortName;
    this.fullTextName = fullTextName;
    this.displayName = displayName;
    this.isDateField = isDateField;
  }

  private String fieldName;
  private String facetName;
  private String fullTextName;
  private String sortName;
  private boolean isDateField;
  /**
   * This is set only by the three-argument constructor, and every other construction path leaves
   * it false.
   */
  private boolean isNumericField;
  private String displayName;

  /**
   * The flag is assigned after delegating because the six-argument constructor has no numeric
   * parameter.
   */
  private DocumentSearchField(String fieldName, String displayName, boolean isNumericField) {
    this(fieldName, fieldName, fieldName, fieldName, displayName, false);
    this.isNumericField = isNumericField;
  }

  private DocumentSearchField(String fieldName, String displayName) {
    this(fieldName, fieldName, fieldName, fieldName, displayName, false);
  }

  private DocumentSearchField(String fieldName) {
    // Constants built here have a null display label.
    this(fieldName, fieldName, fieldName, fieldName, null, false);
  }

  @Override
  public String getFieldName() {
    return fieldName;
  }

  @Override
  public String getFacetName() {
    return facetName;
  }

  @Override
  public String getFullTextName() {
    return fullTextName;
  }

  @Override
  public String getSortName() {
    return sortName;
  }

  @Override
  public String getDatabaseColumnName() {
    return null;
  }

  @Override
  public String getPropertyName() {
    // Returns the constant name, for example "NAME", not the index field name "name"; getFieldKey
    // returns the same value.
    return this.name();
  }

  @Override
  public String getDisplayName() {
    return displayName;
  }

  @Override
  public boolean isChildField() {
    return false;
  }

  @Override
  public String getChildType() {
    return null;
  }

  @Override
  public boolean isDateField() {
    return this.isDateField;
  }

  @Override
  public DateFacetType getDateFacetType() {
    // PAST_DATE is returned for every constant, including those whose isDateField is false.
    return DateFacetType.PAST_DATE;
  }

  @Override
  public boolean isNumericField() {
    return isNumericField;
  }

  @Override
  public boolean isMoneyField() {
    return false;
  }

  @Override
  public boolean isToggleField() {
    return false;
  }

  @Override
  public boolean isUserSpecificField() {
    return false;
  }

  @Override
  public String getFieldKey() {
    return this.name();
  }

  @Override
  public SearchFieldType getFieldType() {
    return SearchFieldType.DOCUMENT;
  }

  @Override
  public Double getQueryBoost() {
    return null;
  }

  private static final class Constants {

    public static final String FILE_TYPE = "File Type";
  }

  @Override
  public Set<String> getVisibleOffices() {
    return Collections.emptySet();
  }

  public static List<SearchField> getSelectSearchFields() {
    return ImmutableList.of(ID, NAME);
  }

  public static List<SearchField> getSearchWithinFields() {
    return ImmutableList.of(NAME, DESCRIPTION, KEYWORDS);
  }

  public static Map<SearchField, List<SearchField>> getFieldMappings() {
    // Each base field maps to a one-element immutable list, and the map itself cannot be changed
    // by callers.
    return ImmutableMap.of(
            NAME, ImmutableList.of(NAME_FTS),
            DESCRIPTION, ImmutableList.of(DESCRIPTION_FTS)
    );
  }
}
