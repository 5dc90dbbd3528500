package com.lorvoto.shared.search;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.invoice.search.InvoiceSearchField;
import com.lorvoto.shared.modules.legalrequest.search.LegalRequestSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.search.dto.CustomSearchColumnConfig;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.enums.AggregateType;
import com.lorvoto.shared.search.enums.CustomSearchFieldType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SearchConfigService {

	private static final String SEARCHDATE_FORMATTER = "searchDate";
	private static final String CUSTOMFIELD_COLUMNTRUNCATION_FORMATTER = "customFieldColumnTruncation";
	private static final String CUSTOMFIELD_CHECKBOX_FORMATTER = "customFieldCheckbox";

	private static final String COLUMN_CONFIG_NAMESPACE = "searchColumnConfig";

	private static final Map<SearchFieldType, SearchField> CLIENT_MATTER_FIELDS =
			ImmutableMap.of(SearchFieldType.MATTER, MatterSearchField.CLIENT_MATTER_ID,
					SearchFieldType.INVOICE, InvoiceSearchField.CLIENT_MATTER_ID,
					SearchFieldType.LEGAL_REQUEST, LegalRequestSearchField.MATTER_ID);

	@Autowired
	private SearchConfigDAO searchConfigDAO;

	@Autowired
	private SharedCustomConfigService customConfigService;

	/**
	 * get search table column configuration for the logged in user
	 *
	 * @param configId - unique id for this type of search
	 * @param searchFieldType type of search, selects the client matter id field to relabel
	 * @param customSearchFields custom fields available for the search
	 * @param user authenticated user
	 * @return configured list
	 */
	@Cache(namespace = COLUMN_CONFIG_NAMESPACE, expiration = 86400)
	public List<SearchColumnConfig> getSearchColumnConfig(
			@ParameterValueKeyProvider(order = 0) ClientConfig configId,
			SearchFieldType searchFieldType,
			List<CustomSearchField> customSearchFields,
			@ParameterValueKeyProvider(order = 1) SecurityContext user) {
		List<SearchColumnConfig> resultConfigs = searchConfigDAO.getSearchColumnConfig(configId, searchFieldType, user);
		setClientMatterIdColumnName(resultConfigs, searchFieldType, user);

		if (CollectionUtils.isNotEmpty(customSearchFields)) {
			// The merge function keeps the first field for a duplicate id instead of throwing
			// IllegalStateException.
			Map<String, CustomSearchField> customFieldIdMap = customSearchFields.stream()
					.collect(Collectors.toMap(CustomSearchField::getId, customField -> customField, (existing, replacement) -> existing));

			List<CustomSearchColumnConfig> customSearchColumnConfigs = searchConfigDAO.getCustomSearchColumnConfig(configId, customFieldIdMap, user);

			//need to add any missing columns with default display data
			int defaultDisplayOrder = resultConfigs.size() + customSearchColumnConfigs.size();
			// Example: 10 standard and 3 saved custom columns give a start of 13. The counter
			// advances for every custom field, saved or not, so with fields A (saved) and B
			// (missing), B gets order 14.
			addMissingCustomColumnConfigs(customSearchColumnConfigs, customSearchFields, defaultDisplayOrder);

			// add column formatters for custom search
			addFormatters(customSearchColumnConfigs);
			resultConfigs.addAll(customSearchColumnConfigs);
		}

		// This runs after the custom columns are appended, so numeric and money custom fields get
		// aggregate columns too.
		addMissingAggregateColumns(resultConfigs);

		return resultConfigs;
	}

	/**
	 * save list of search column configs, only configs that are displayed or required are stored
	 *
	 * @param searchColumnConfigs configs to save
	 * @param configId - unique id for this type of search
	 * @param user authenticated user
	 */
	@InvalidateCache(namespace = COLUMN_CONFIG_NAMESPACE)
	public void updateSearchColumnConfig(List<SearchColumnConfig> searchColumnConfigs,
			@ParameterValueKeyProvider(order = 0) ClientConfig configId,
			@ParameterValueKeyProvider(order = 1) SecurityContext user) {
		// All saved configs are removed before reinserting. Hidden, optional columns are not
		// stored, and on the next read they come back as undisplayed defaults.
		searchConfigDAO.removeSearchColumnConfig(configId, user);

		for (SearchColumnConfig searchColumnConfig : searchColumnConfigs) {
			if (searchColumnConfig.isDisplayed() || searchColumnConfig.isRequired() ) {
				if (searchColumnConfig.isCustom()) {
					searchConfigDAO.updateCustomSearchColumnConfig(searchColumnConfig, configId, user);
				} else {
					searchConfigDAO.updateSearchColumnConfig(searchColumnConfig, configId, user);
				}
			}
		}
	}

	/**
	 * add configured client matter id name for the client
	 *
	 * @param columnConfigs search configs
	 * @param searchFieldType type of search, selects the client matter id field
	 * @param user authenticated user
	 */
	void setClientMatterIdColumnName(List<SearchColumnConfig> columnConfigs, SearchFieldType searchFieldType, SecurityContext user) {
		SearchField matterIdField = CLIENT_MATTER_FIELDS.get(searchFieldType);
		// The label is applied only for client users and for search types mapped in
		// CLIENT_MATTER_FIELDS. Other searches keep the stored name.
		if (matterIdField != null && user.isClientUser()) {
			Optional<SearchColumnConfig> matterIdColumnConfig = columnConfigs.stream()
					.filter(columnConfig -> columnConfig.getField() == matterIdField).findAny();

			matterIdColumnConfig.ifPresent(columnConfig -> {
				String matterIdLabel = customConfigService.getClientMatterIdLabel(user.getAnchorId());
				// An empty or null label leaves the default column name in place.
				if (!StringUtils.isEmpty(matterIdLabel)) {
					columnConfig.setDisplayName(matterIdLabel);
				}
			});
		}
	}

	private void addFormatters(List<CustomSearchColumnConfig> customSearchColumnConfigs) {
		for (final CustomSearchColumnConfig customSearchColumnConfig : customSearchColumnConfigs) {
			// Every custom column config is expected to hold a CustomSearchField; any other field
			// type fails this cast. Field types not listed below keep whatever formatter they
			// already have.
			CustomSearchField field = (CustomSearchField) customSearchColumnConfig.getField();
			if (CustomSearchFieldType.DATEONLY.equals(field.getCustomFieldType()) || CustomSearchFieldType.DATETIME.equals(field.getCustomFieldType())) {
				customSearchColumnConfig.setFormatter(SEARCHDATE_FORMATTER);
			}
			if (CustomSearchFieldType.TEXT.equals(field.getCustomFieldType()) || CustomSearchFieldType.STRING.equals(field.getCustomFieldType())) {
				customSearchColumnConfig.setFormatter(CUSTOMFIELD_COLUMNTRUNCATION_FORMATTER);
			}
			if (CustomSearchFieldType.BOOLEAN.equals(field.getCustomFieldType())) {
				customSearchColumnConfig.setFormatter(CUSTOMFIELD_CHECKBOX_FORMATTER);
			}
		}
	}

	/**
	 * any custom fields configured but not already in the column config table will be added to the appropriate list
	 * @param customSearchColumnConfigs list of configured columns to add null records
	 * @param customSearchFields all custom fields both added and missing from already configure columns
	 * @param defaultDisplayOrder display order
	 */
	void addMissingCustomColumnConfigs(final List<CustomSearchColumnConfig> customSearchColumnConfigs,
			final List<CustomSearchField> customSearchFields,
			int defaultDisplayOrder) {
		// Aggregate configs are excluded, so a field with only an aggregate config saved still
		// gets a base column added. Duplicate fields keep the first config.
		Map<SearchField, SearchColumnConfig> columnConfigMap = customSearchColumnConfigs.stream()
				.filter(columnConfig -> !columnConfig.isAggregate())
				.collect(Collectors.toMap(SearchColumnConfig::getField, o -> o, (existing, replacement) -> existing));
		for (final CustomSearchField customField : customSearchFields) {

			// at the end of the display columns
			Integer displayOrder = defaultDisplayOrder;
			defaultDisplayOrder++;

			// This relies on the saved config's field being equal to the CustomSearchField from
			// the list.
			if (!columnConfigMap.containsKey(customField)) {
				CustomSearchColumnConfig columnConfig = new CustomSearchColumnConfig();
				columnConfig.setField(customField);
				columnConfig.setDisplayName(customField.getDisplayName());
				columnConfig.setDisplayOrder(displayOrder);
				columnConfig.setDefaultOrder(displayOrder);
				columnConfig.setDisplayed(false);
				columnConfig.setRequired(false);
				customSearchColumnConfigs.add(columnConfig);
			}
		}
	}

	/**
	 * add the client's custom fields that are not facet fields as search within configs
	 *
	 * @param searchWithinConfigs search configs
	 * @param searchFieldFactory source of the available custom fields
	 * @param user authenticated user
	 */
	public void addCustomSearchWithinConfigs(final List<SearchWithinConfig> searchWithinConfigs, final SearchFieldFactory searchFieldFactory, final SecurityContext user) {
		final List<CustomSearchField> customSearchFields = searchFieldFactory.getAvailableCustomFields(user);

		for (final CustomSearchField customField : customSearchFields) {
			// Non-facet custom fields go here and facet fields go to addCustomFacetFields, so each
			// custom field lands in exactly one of the two lists.
			if (!customField.isFacetField()) {
				SearchWithinConfig searchWithinConfig = new SearchWithinConfig(customField);
				searchWithinConfig.setCustomField(true);
				searchWithinConfigs.add(searchWithinConfig);
			}
		}
	}

	/**
	 * add all the clients custom fields that have flagged as allowed faceting
	 *
	 * @param availableFacets search configs
	 * @param searchFieldFactory source of the available custom fields
	 * @param user authenticated user
	 */
	public void addCustomFacetFields(final List<SearchField> availableFacets, final SearchFieldFactory searchFieldFactory, final SecurityContext user) {
		final List<CustomSearchField> customSearchFields = searchFieldFactory.getAvailableCustomFields(user);

		for (final CustomSearchField customField : customSearchFields) {
			if (customField.isFacetField()) {
				availableFacets.add(customField);
			}
		}
	}

	/**
	 * any aggregate columns for numeric fields without a config will be added as undisplayed to the appropriate list
	 *
	 * @param columnConfigs list of configured columns to add null records
	 */
	void addMissingAggregateColumns(final List<SearchColumnConfig> columnConfigs) {
		// Collected into a separate list first because the loop below adds to columnConfigs, and
		// adding while streaming that list would throw ConcurrentModificationException. Aggregate
		// configs are left out so that new aggregate columns never spawn aggregates of their own.
		List<SearchColumnConfig> numericFieldConfigs = columnConfigs.stream()
				.filter(columnConfig -> (columnConfig.getField().isNumericField() || columnConfig.getField().isMoneyField()) && !columnConfig.isAggregate())
				.collect(Collectors.toList());

		Map<String, SearchColumnConfig> columnConfigMap = columnConfigs.stream()
				.filter(SearchColumnConfig::isAggregate)
				.collect(Collectors.toMap(SearchColumnConfig::getFieldKey, o -> o, (existing, replacement) -> existing));

		for (final SearchColumnConfig columnConfig : numericFieldConfigs) {
			final SearchField searchField = columnConfig.getField();

			for (final AggregateType aggregateType : AggregateType.values()) {
				// Saved aggregate configs are matched by field key per aggregate type. A field
				// that is missing only some aggregates gets just those added.
				if (!columnConfigMap.containsKey(aggregateType.getFieldKey(searchField))) {
					SearchColumnConfig aggregateColumn = new SearchColumnConfig();
					// The copy carries over the field, display order and other settings from the
					// base column. The lines below then override only the aggregate-specific
					// parts.
					BeanUtils.copyProperties(columnConfig, aggregateColumn);
					aggregateColumn.setAggregateType(aggregateType);
					aggregateColumn.setDisplayName(aggregateColumn.getDisplayName() + aggregateType.getDisplayName());
					// The aggregate column is hidden even when its base column is displayed,
					// because the copy would otherwise inherit the base's displayed flag.
					aggregateColumn.setDisplayed(false);
					columnConfigs.add(aggregateColumn);
				}
			}
		}
	}

}
