/*
 * Manages saved search views: it reads them through SavedViewDAO, hides intake-type views from
 * users the shared security service does not allow, and stores each view's query as JSON. The JSON
 * holds the query text, the filters and at most one expanded facet. The transactional
 * updateSavedView overload saves the view, deletes its old columns, inserts the new ones, and then
 * rereads the user's views of that type. getSavedViewColumns lays stored display orders over
 * column configs supplied by the caller.
 */
package com.lorvoto.shared.search;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SavedViewDTO;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.search.facets.SearchFacet;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SavedViewService {

    @Autowired
    private SavedViewDAO savedViewDAO;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    /**
     * Uses default Jackson settings; only getSearchCriteriaQueryString serializes with it.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    public SavedViewConfigModel getAllSavedViews(Long clientId, Long userId) {
        final SavedViewConfigModel savedViewConfigModel = new SavedViewConfigModel();

        final List<SavedViewDTO> savedViewList = savedViewDAO.getAllSavedViews(userId);

        final boolean canViewIntakeFilter = canViewIntakeFilter(clientId, userId);

        // Filters the DAO's list in place; the same flag is returned in the model so the caller
        // knows whether intake views were removed.
        if (!canViewIntakeFilter) {
            savedViewList.removeIf(i -> i.getViewType().equals(SavedViewType.INTAKE));
        }

        savedViewConfigModel.setSavedViews(savedViewList);
        savedViewConfigModel.setCanViewIntakeFilter(canViewIntakeFilter);

        return savedViewConfigModel;
    }

    /**
     * getAllSavedViewsForAnalyticsDashboard asks the security service directly rather than going
     * through this method.
     */
    protected boolean canViewIntakeFilter(Long clientId, Long userId) {
        return sharedSecurityService.canViewIntakeSavedView(clientId, userId);
    }

    public Map<String, List<SavedViewDTO>> getPanelSavedViews(Long userId) {
        final Map<String, List<SavedViewDTO>> savedViewMap = new HashMap<>();
        final List<SavedViewDTO> matterSavedViews = savedViewDAO.getSavedViews(userId, SavedViewType.MATTER);
        // Types with no views are left out of the map rather than mapped to empty lists, and only
        // MATTER and INVOICE are ever keys.
        if (!matterSavedViews.isEmpty()) {
            savedViewMap.put(SavedViewType.MATTER.name(), matterSavedViews);
        }

        final List<SavedViewDTO> invoiceSavedViews = savedViewDAO.getSavedViews(userId, SavedViewType.INVOICE);
        if (!invoiceSavedViews.isEmpty()) {
            savedViewMap.put(SavedViewType.INVOICE.name(), invoiceSavedViews);
        }
        return savedViewMap;
    }

    public List<SavedViewDTO> getAllSavedViewsForAnalyticsDashboard(Long clientId, Long userId) {
        final List<SavedViewDTO> savedViewList = savedViewDAO.getAllSavedViewsForAnalyticsPage(userId);

        if (!sharedSecurityService.canViewIntakeSavedView(clientId, userId)) {
            savedViewList.removeIf(i -> i.getViewType().equals(SavedViewType.INTAKE));
        }

        return savedViewList;
    }

    public void deleteSavedViews(List<Long> savedViewIds) {
        // Each id is deleted by its own DAO call; an empty list does nothing.
        for (Long savedViewId : savedViewIds) {
            savedViewDAO.deleteSavedView(savedViewId);
        }
    }

    public List<SavedViewDTO> getSavedViews(Long userId, SavedViewType savedViewType) {
        return savedViewDAO.getSavedViews(userId, savedViewType);
    }

    /**
     * Access is checked by the annotation against the id marked as the security object before the
     * DAO lookup runs.
     */
    @SecurityCheck(type = SecurityType.SAVED_VIEW_ACCESS)
    public Optional<SavedViewDTO> getSavedView(final @SecurityObject Long savedViewId, SecurityContext user) {
        return savedViewDAO.getSavedView(savedViewId);
    }

    public List<SearchColumnConfig> getSavedViewColumns(Long savedViewId, List<SearchColumnConfig> columnConfigs) {
        final List<SearchColumnConfig> savedViewColumns = new ArrayList<>();
        // Maps field key to saved display order; when it is empty or null, an empty list is
        // returned, not the supplied configs.
        final Map<String, Integer> savedViewColumnMap = savedViewDAO.getSavedViewColumns(savedViewId);

        if (MapUtils.isNotEmpty(savedViewColumnMap)) {
            // The configs passed in are changed in place. Example: configs A, B, C and stored
            // {A=2, C=0} give A shown at order 2, B hidden, and C shown at order 0.
            for (SearchColumnConfig columnConfig : columnConfigs) {
                final Integer savedDisplayOrder = savedViewColumnMap.get(columnConfig.getFieldKey());
                if (savedDisplayOrder != null) {
                    columnConfig.setDisplayed(true);
                    columnConfig.setDisplayOrder(savedDisplayOrder);
                } else {
                    columnConfig.setDisplayed(false);
                }
                savedViewColumns.add(columnConfig);
            }
        }
        return savedViewColumns;
    }

    @Transactional
    public List<SavedViewDTO> updateSavedView(Long userId, SavedViewType savedViewType,
            SavedViewDTO savedView, List<SearchColumnConfig> columnConfigs) {

        // Intake views only ever match matters flagged as intake
        if (SavedViewType.INTAKE == savedViewType) {
            // This changes the caller's query object before it is serialized, so the intake filter
            // is part of the stored criteria.
            savedView.getQuery().addFilter(new Filter(MatterSearchField.IS_MATTER_INTAKE, ImmutableList.of("1")));
        }

        final String searchCriteria = getSearchCriteriaQueryString(savedView.getQuery());

        // The executed and saved dates are both set to now, and the returned id is used for the
        // column rows.
        final Long savedViewId = savedViewDAO.updateSavedView(savedView, userId, savedViewType, new Date(), new Date(),
                searchCriteria);
        // Old columns are removed before the new set is inserted, so columns dropped from the view
        // do not linger. This runs in the same transaction as the view save.
        savedViewDAO.deleteSavedViewColumns(savedViewId);
        savedViewDAO.updateSavedViewColumns(savedViewId, columnConfigs);

        return getSavedViews(userId, savedViewType);
    }

    public String getSearchCriteriaQueryString(SearchQueryDTO savedViewQuery) {
        final SearchQueryDTO queryToSave = new SearchQueryDTO();
        queryToSave.setQuery(savedViewQuery.getQuery());
        queryToSave.setFilters(savedViewQuery.getFilters());
        // Facets are kept only for an aggregate search that has an expanded facet, and then only
        // the first one. Otherwise aggregateSearch keeps its default in the copy.
        if (savedViewQuery.isAggregateSearch() && CollectionUtils.isNotEmpty(savedViewQuery.getFacets())) {
            final Optional<SearchFacet> expandedFacet = savedViewQuery.getFacets().stream()
                    .filter(SearchFacet::isExpanded).findFirst();

            if (expandedFacet.isPresent()) {
                queryToSave.setAggregateSearch(true);
                queryToSave.addFacet(expandedFacet.get());
            }
        }

        try {
            return mapper.writeValueAsString(queryToSave);
        } catch (Exception ex) {
            // Any serialization failure becomes a ServiceException carrying the cause's message.
            throw new ServiceException(
                    "An error occurred when attempting to map json to string", ex.getMessage());
        }
    }

    public void updateSavedViewExecutionDate(Long savedViewId, Date executionDate) {
        savedViewDAO.updateSavedViewExecutionDate(savedViewId, executionDate);
    }

    /**
     * Builds a view holding only the title and analytics flag and passes the caller's dates and
     * criteria straight through. No columns are written and no intake filter is added; the DAO's
     * id is returned.
     */
    public Long updateSavedView(Long entityId, SavedViewType savedViewType, String title,
            Date executedDate, Date savedDate, String searchCriteria, boolean analyticsIndicator) {
        final SavedViewDTO savedView = new SavedViewDTO();
        savedView.setTitle(title);
        savedView.setAnalyticsIndicator(analyticsIndicator);
        return savedViewDAO.updateSavedView(savedView, entityId, savedViewType, executedDate,
                savedDate, searchCriteria);
    }

    /**
     * The DAO decides whether the title is a duplicate for this type and entity.
     */
    public boolean isDuplicateSavedView(final String title, final SavedViewType savedViewType, final Long entityId) {
        return savedViewDAO.isDuplicateSavedView(title, savedViewType, entityId);
    }
}
