/*
 * Runs task search against the WORK_TASK search index on top of the shared SearchService,
 * supplying through overrides the fields to query, facet, return, select and search within.
 * configureSecurityFilters limits every query to the caller's current client and to the visibility
 * flags that match their user kind. getSearchResults then turns the Solr response into
 * TaskSearchResult beans and drops each task the caller cannot reach through its related object,
 * using hasTaskAccess, mapRelatedToDataClass and the shared security access service.
 * getCannedSearchFilters and getCannedExclusionCriteria build ready-made "due/overdue, assigned to
 * me/created by me" searches from the same notDoneStatusList. No request state is held in fields;
 * everything per user comes from the SecurityContext passed in.
 */
package com.lorvoto.shared.modules.common.task.search;

import org.aspectj.lang.JoinPoint;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.modules.groups.GroupDTO;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.SearchService;
import com.lorvoto.shared.search.dto.ExclusionCriteria;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchWithinConfig;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.search.enums.DueDateDateRangeFacet;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose only instance fields are the injected services, and whose other fields are
 * static immutable lists, so concurrent searches share no mutable state here; each per-user value
 * is read from the SecurityContext argument on every call.
 */
@Service
public class TaskSearchService extends SearchService {

    @Autowired
    private SharedMatterService sharedMatterService;

    /**
     * Read only in getCannedSearchFilters, where the groups a user belongs to widen the "assigned
     * to me" searches to tasks assigned to any of those groups.
     */
    @Autowired
    private SharedGroupService sharedGroupService;

    /**
     * Gives the per-task yes/no in hasTaskAccess; it is called at most once for each document in a
     * response, so its cost grows with the page size.
     */
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * Prefix of the cache key handed to the done-task ExclusionCriteria; the client id is
     * appended, so client 42 gets "tasksSearchExcludeDone42" and no two clients share a key.
     */
    private static final String DONE_EXCLUSION_CACHE_KEY = "tasksSearchExcludeDone";

    /**
     * Fields the free-text query is matched against; the same list for every user, and
     * unmodifiable, so a caller cannot add to it.
     */
    private static final List<SearchField> QUERY_FIELDS = ImmutableList.of(
            TaskSearchField.ID,
            TaskSearchField.NAME,
            TaskSearchField.TASK_TYPE,
            TaskSearchField.DESCRIPTION,
            TaskSearchField.CREATED_BY,
            TaskSearchField.ASSIGNED_TO,
            TaskSearchField.RELATED_OBJECT_NAME,
            TaskSearchField.TEMPLATE_NAME,
            TaskSearchField.MATTER_TYPE_FULL,
            TaskSearchField.LINKED_TO
    );

    /**
     * Facet fields, identical for every user; DUE_DATE here is also the field the canned searches
     * filter with the DUE_DATE_DATE_RANGE filter type.
     */
    private static final List<SearchField> FACET_FIELDS = ImmutableList.of(
            TaskSearchField.ASSIGNED_TO,
            TaskSearchField.DUE_DATE,
            TaskSearchField.PRIORITY,
            TaskSearchField.STATUS,
            TaskSearchField.MATTER_TYPE_FULL,
            TaskSearchField.TASK_TYPE,
            TaskSearchField.RELATED_TO,
            TaskSearchField.CREATED_DATE,
            TaskSearchField.CATEGORY
    );

    /**
     * Small field set for select-style lookups: the task id plus the related object id and
     * related-to type that identify what a task hangs off.
     */
    private static final List<SearchField> SELECT_FIELDS = ImmutableList.of(
            TaskSearchField.ID,
            TaskSearchField.RELATED_OBJECT_ID,
            TaskSearchField.RELATED_TO
    );

    /**
     * Fields offered for narrowing within results; getSearchWithinConfigs turns them into configs
     * through the inherited helper on every call.
     */
    private static final List<SearchField> SEARCH_WITHIN_FIELDS = ImmutableList.of(
            TaskSearchField.RELATED_OBJECT_NAME,
            TaskSearchField.NAME,
            TaskSearchField.DESCRIPTION
    );

    /**
     * ImmutableList.of() with no arguments is an empty unmodifiable list, so no task field gets
     * custom sort handling.
     */
    private static final List<SearchField> CUSTOM_SORT_FIELDS = ImmutableList.of();

    /**
     * Display names of the five statuses treated as not done; the STATUS filters compare against
     * these names, not enum constants. Every canned search and the done-task exclusion criteria
     * use this one list, so adding or removing a status changes both at once.
     */
    public static final List<String> notDoneStatusList = ImmutableList.of(
            TaskStatus.NO_STATUS.getDisplayName(),
            TaskStatus.NOT_STARTED.getDisplayName(),
            TaskStatus.OVERDUE.getDisplayName(),
            TaskStatus.IN_PROGRESS.getDisplayName(),
            TaskStatus.PENDING.getDisplayName()
    );

    /**
     * Names the index every query built by this service runs against.
     */
    @Override
    public SearchIndex getSearchIndex() {
        return SearchIndex.WORK_TASK;
    }

    /**
     * Starts from the base class's list for the chosen columns and adds, in place, fields the code
     * here depends on whatever columns are shown. Nothing removes repeats, so a field already
     * among the columns, such as TASK_TYPE, can appear twice.
     */
    @Override
    protected List<SearchField> getReturnFields(SecurityContext user, List<SearchColumnConfig> searchColumnConfigs) {
        List<SearchField> searchFields = super.getReturnFields(user, searchColumnConfigs);
        //add id field
        searchFields.add(TaskSearchField.ID);
        //add status id
        if (searchFields.contains(TaskSearchField.STATUS)) {
            // STATUS_ID rides along only with STATUS, so a view without the status column fetches
            // neither.
            searchFields.add(TaskSearchField.STATUS_ID);
        }
        //add related object id
        // Added on every call, whatever columns are shown, because hasTaskAccess returns false for
        // any result whose related object id is null.
        searchFields.add(TaskSearchField.RELATED_OBJECT_ID);
        //also add task type, related to and linked to fields
        searchFields.add(TaskSearchField.TASK_TYPE);
        // RELATED_TO is the second value hasTaskAccess reads; if it is not returned every task
        // comes back with a null type and is dropped, so this line must stay together with
        // RELATED_OBJECT_ID.
        searchFields.add(TaskSearchField.RELATED_TO);
        // LINKED_TO is also one of the free-text QUERY_FIELDS; here it is only asked to be
        // returned.
        searchFields.add(TaskSearchField.LINKED_TO);
        // Example: if the base list is [NAME, STATUS], this returns [NAME, STATUS, ID, STATUS_ID,
        // RELATED_OBJECT_ID, TASK_TYPE, RELATED_TO, LINKED_TO].
        return searchFields;
    }

    /**
     * The user argument is not read; every caller gets the same query fields, as with the select,
     * facet and search-within overrides below.
     */
    @Override
    protected List<SearchField> getQueryFields(SecurityContext user) {
        return QUERY_FIELDS;
    }

    @Override
    protected List<SearchField> getReturnFieldsForSelect(SecurityContext user) {
        return SELECT_FIELDS;
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        return FACET_FIELDS;
    }

    @Override
    public List<SearchWithinConfig> getSearchWithinConfigs(SecurityContext user) {
        return getSearchWithinConfigsFromFields(SEARCH_WITHIN_FIELDS);
    }

    /**
     * Returns the empty list, so no field is sorted in a special way.
     */
    @Override
    protected List<SearchField> getCustomSortFields() {
        return CUSTOM_SORT_FIELDS;
    }

    /**
     * Turns the response into TaskSearchResult beans and keeps only those hasTaskAccess accepts;
     * the searchQueryDTO and searchFields arguments are not read. Because pruning happens after
     * the response is back, the list can hold fewer entries than the response did, e.g. a page of
     * 25 with 3 denied returns 22.
     */
    @Override
    protected List<? extends Searchable> getSearchResults(QueryResponse queryResponse, SearchQueryDTO searchQueryDTO, SecurityContext user,
                                                          List<SearchField> searchFields) {
        // removeIf on the next line needs the list that SolrJ's getBeans builds to be modifiable.
        List<TaskSearchResult> taskSearchResults = queryResponse.getBeans(TaskSearchResult.class);
        // One access check per task; a check that throws counts as "no access", so a failing
        // lookup hides tasks rather than failing the whole search.
        taskSearchResults.removeIf(taskSearchResult -> !hasTaskAccess(taskSearchResult, user));
        return taskSearchResults;
    }

    /**
     * The client filter is added as its own filter query, so it narrows results regardless of the
     * visibility filters, which are handed together to the inherited addFiltersWithOR so that
     * matching any one of them is enough.
     */
    @Override
    protected void configureSecurityFilters(SolrQuery solrQuery, SecurityContext user) {
        // The client id becomes a string value for an equality filter on CLIENT_ID, e.g. client 42
        // gives the single value "42".
        Filter clientIdFilter = new Filter(TaskSearchField.CLIENT_ID, ImmutableList.of(String.valueOf(user.getCurrentClientId())), FilterType.SIMPLE, QueryOperator.EQUALS);
        // Add filter query for clientId
        solrQuery.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, clientIdFilter));
        // Built before the OR step so that both role flags, when both apply, end up in the same
        // group.
        List<Filter> securityFilters = getSecurityVisibilityFilters(user);
        addFiltersWithOR(solrQuery, securityFilters, user);
    }

    /**
     * Public so other code can reuse the same rule. Returns one filter per role the user has: a
     * law-firm user gets IS_VISIBLE_TO_LAW_FIRM = "true", a client user gets IS_VISIBLE_TO_CLIENT
     * = "true", a user with both gets two filters, and a user with neither gets an empty list.
     */
    public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
        List<Filter> visibilityFilters = new ArrayList<>();

        /* Build some Filter objects and add them all to visibilityFilters */
        if (user.isLawfirmUser()) {
            // The flag is compared as the string "true" because filter values are lists of
            // strings.
            visibilityFilters.add(solrQueryBuilder.buildFilter(TaskSearchField.IS_VISIBLE_TO_LAW_FIRM, QueryOperator.EQUALS, Collections.singletonList("true"), FilterType.SIMPLE));
        }
        if (user.isClientUser()) {
            visibilityFilters.add(solrQueryBuilder.buildFilter(TaskSearchField.IS_VISIBLE_TO_CLIENT, QueryOperator.EQUALS, Collections.singletonList("true"), FilterType.SIMPLE));
        }
        return visibilityFilters;
    }

    @Override
    public SearchFieldType getSearchFieldType() {
        return SearchFieldType.WORK_TASK;
    }

    /**
     * Builds the filter list for one canned search: an owner filter (assignee ids or creator id),
     * a DUE_DATE range filter, a not-done STATUS filter, and for scoped searches a RELATED_TO
     * filter.
     */
    @Override
    @ServiceLogLevel(level = "NONE")
    public List<Filter> getCannedSearchFilters(CannedSearch cannedSearch, SecurityContext user) {
        List<Filter> filters = new ArrayList<>();

        // The group lookup runs for every canned search, including the created-by ones and those
        // that fall through to default, which never read its result.
        List<GroupDTO> groups = sharedGroupService.getGroupByUserEntityId(user.getEntityId(), user.getCurrentClientId());

        // Example: a user with entity id 7 in groups with entity ids 3 and 5 ends with ["3", "5",
        // "7"] after the next line.
        List<String> assigneeEntityIds = groups.stream().map(GroupDTO::getEntityId).map(Object::toString).collect(Collectors.toList());
        // Adding the user's own id makes "assigned to me" match tasks assigned directly as well as
        // to any of the user's groups.
        assigneeEntityIds.add(Long.toString(user.getEntityId()));

        // Forty cases: five scopes (none, Matter, Intake, Budget, Fee Offer) times two owners
        // (assigned to me, created by me) times four ranges (today, tomorrow, 7 days, overdue).
        // The DUE_TODAY cases add DUE_DATE before STATUS and the others after, but every case
        // holds the same kinds of filters.
        switch (cannedSearch) {
            // Unscoped cases add no RELATED_TO filter, so tasks on any kind of related object
            // match.
            case WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                // The range is given as the facet's display name rather than as dates; no dates
                // are computed in this class.
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                // Limits to notDoneStatusList, so a task due today that is already finished does
                // not show up here.
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case WORK_TASK_OVERDUE_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case WORK_TASK_DUE_TODAY_CREATED_BY_ME:
                // Created-by searches use only the user's own entity id, not the group ids
                // gathered above.
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case WORK_TASK_DUE_TOMORROW_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case WORK_TASK_DUE_7_DAYS_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case WORK_TASK_OVERDUE_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            // The "Matter" value must match both what the index stores in RELATED_TO and the
            // string mapRelatedToDataClass switches on, or these searches find tasks that are then
            // dropped.
            case MATTER_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Matter"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case MATTER_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Matter"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case MATTER_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Matter"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case MATTER_WORK_TASK_OVERDUE_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Matter"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case MATTER_WORK_TASK_DUE_TODAY_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Matter"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case MATTER_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Matter"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case MATTER_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Matter"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case MATTER_WORK_TASK_OVERDUE_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Matter"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            // Intake scope; such tasks are later access-checked against the same data class as
            // matter tasks.
            case INTAKE_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Intake"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case INTAKE_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Intake"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case INTAKE_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Intake"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case INTAKE_WORK_TASK_OVERDUE_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Intake"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case INTAKE_WORK_TASK_DUE_TODAY_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Intake"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case INTAKE_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Intake"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case INTAKE_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Intake"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case INTAKE_WORK_TASK_OVERDUE_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Intake"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            // Budget scope; "Budget" maps to LPBDGT in mapRelatedToDataClass.
            case BUDGET_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Budget"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case BUDGET_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Budget"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case BUDGET_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Budget"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case BUDGET_WORK_TASK_OVERDUE_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Budget"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case BUDGET_WORK_TASK_DUE_TODAY_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Budget"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case BUDGET_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Budget"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case BUDGET_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Budget"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case BUDGET_WORK_TASK_OVERDUE_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Budget"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            // The value includes the space, "Fee Offer", exactly as in mapRelatedToDataClass.
            case FEE_OFFER_WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Fee Offer"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case FEE_OFFER_WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Fee Offer"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case FEE_OFFER_WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Fee Offer"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case FEE_OFFER_WORK_TASK_OVERDUE_ASSIGNED_TO_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Fee Offer"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.ASSIGNEE_ID, assigneeEntityIds, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case FEE_OFFER_WORK_TASK_DUE_TODAY_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Fee Offer"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TODAY.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                break;

            case FEE_OFFER_WORK_TASK_DUE_TOMORROW_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Fee Offer"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_TOMORROW.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case FEE_OFFER_WORK_TASK_DUE_7_DAYS_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Fee Offer"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.DUE_IN_7_DAYS.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            case FEE_OFFER_WORK_TASK_OVERDUE_CREATED_BY_ME:
                filters.add(new Filter(TaskSearchField.RELATED_TO, ImmutableList.of("Fee Offer"), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.CREATED_BY_ID, ImmutableList.of(Long.toString(user.getEntityId())), FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.STATUS, notDoneStatusList, FilterType.SIMPLE));
                filters.add(new Filter(TaskSearchField.DUE_DATE, ImmutableList.of(DueDateDateRangeFacet.OVERDUE.getDisplayName()), FilterType.DUE_DATE_DATE_RANGE));
                break;

            // Any other CannedSearch value yields an empty list; a null cannedSearch throws
            // NullPointerException at the switch, after the group lookup has already run.
            default:
                break;
        }

        return filters;
    }

    /**
     * Resolves a field key through TaskSearchField.valueOf, so the key has to be spelled exactly
     * as that type names the field.
     */
    @Override
    public SearchField getSearchField(String fieldKey) {
        return TaskSearchField.valueOf(fieldKey);
    }

    /**
     * Only the eight unscoped WORK_TASK_* canned searches get an entry; the Matter, Intake, Budget
     * and Fee Offer variants are absent, so a lookup for them in the returned HashMap yields null.
     * A new map is built on each call.
     */
    @Override
    public Map<CannedSearch, ExclusionCriteria> getCannedExclusionCriteria(SecurityContext user) {
        // A null client id would still concatenate, giving a key ending in "null".
        Long clientId = user.getCurrentClientId();

        // Setup exclusion criteria for canned searches that should exclude done tasks from its results
        ExclusionCriteria doneCriteria = new ExclusionCriteria(TaskSearchField.ID,
                TaskSearchField.STATUS, TaskSearchField.STATUS.toString(), notDoneStatusList, DONE_EXCLUSION_CACHE_KEY + clientId);

        // The same doneCriteria object is the value for all eight keys, so a change to it through
        // one entry is seen through all.
        Map<CannedSearch, ExclusionCriteria> exclusionMap = new HashMap<>();
        exclusionMap.put(CannedSearch.WORK_TASK_DUE_TODAY_ASSIGNED_TO_ME, doneCriteria);
        exclusionMap.put(CannedSearch.WORK_TASK_DUE_TOMORROW_ASSIGNED_TO_ME, doneCriteria);
        exclusionMap.put(CannedSearch.WORK_TASK_DUE_7_DAYS_ASSIGNED_TO_ME, doneCriteria);
        exclusionMap.put(CannedSearch.WORK_TASK_OVERDUE_ASSIGNED_TO_ME, doneCriteria);
        exclusionMap.put(CannedSearch.WORK_TASK_DUE_TODAY_CREATED_BY_ME, doneCriteria);
        exclusionMap.put(CannedSearch.WORK_TASK_DUE_TOMORROW_CREATED_BY_ME, doneCriteria);
        exclusionMap.put(CannedSearch.WORK_TASK_DUE_7_DAYS_CREATED_BY_ME, doneCriteria);
        exclusionMap.put(CannedSearch.WORK_TASK_OVERDUE_CREATED_BY_ME, doneCriteria);
        return exclusionMap;
    }

    @Override
    protected ClientConfig getColumnConfigId(SecurityContext user) {
        return ClientConfig.WORK_TASK_COLUMN_CONFIG;
    }

    @Override
    public SavedViewType getSavedViewType() {
        return SavedViewType.WORK_TASK;
    }

    /**
     * Checks if the user has access to this task.
     * A user should have access to this task if they have access to the related object attached to the task.
     */
    private boolean hasTaskAccess(TaskSearchResult taskSearchResult, SecurityContext securityContext) {
        // Access runs in three steps: both related values must be present, the related-to string
        // must map to a DataClass, and the security service must approve that object for this
        // user.
        try {
            Long relatedObjectId = taskSearchResult.getRelatedObjectId();
            String relatedTo = taskSearchResult.getRelatedTo();

            // Tasks with no related object or no type are never shown, which is why
            // getReturnFields always asks for both fields.
            if (Objects.isNull(relatedObjectId) || Objects.isNull(relatedTo)) {
                return false;
            }

            // Also guards the switch below: mapRelatedToDataClass is only reached with a non-null
            // string.
            DataClass relatedObjectDataClass = mapRelatedToDataClass(relatedTo);
            if (Objects.isNull(relatedObjectDataClass)) {
                return false;
            }

            // The security check is made on the related object, not on the task itself.
            RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(relatedObjectId, relatedObjectDataClass);
            return sharedSecurityAccessService.checkTaskAccess(relatedToSecurityObject, securityContext);
        } catch (Exception e) {
            // Any exception, from the getters, the mapping or the security service, turns into "no
            // access" for this one task while the rest of the results are still checked.
            return false;
        }
    }

    /**
     * Maps the related-to display string to the DataClass used in the access check, or null when
     * the string is not one of the five handled.
     */
    private DataClass mapRelatedToDataClass(String relatedTo) {
        switch (relatedTo) {
            // Intake tasks are checked against the matter data class
            case "Matter":
            // Intake tasks fall through to the matter case, so both are checked as LPMTTR.
            case "Intake":
                return DataClass.LPMTTR;
            case "Budget":
                return DataClass.LPBDGT;
            case "Fee Offer":
                return DataClass.OFRFEE;
            // "Task Set" is mapped here although no canned search filters on it, so such tasks can
            // still appear in free searches.
            case "Task Set":
                return DataClass.TSKSET;
        }
        // String switches are case-sensitive, so "matter" or "Fee offer" reach this line and the
        // task is denied.
        return null;
    }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final SearchIndex getSearchIndex_aroundBody0(TaskSearchService ajc$this, JoinPoint joinPoint) {
        // The call goes through the passed instance, so a subclass override of getSearchIndex is
        // what runs.
        return ajc$this.getSearchIndex();
    }

    static final List<SearchField> getFacetFields_aroundBody2(TaskSearchService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.getFacetFields(a0);
    }

    static final List<SearchWithinConfig> getSearchWithinConfigs_aroundBody4(TaskSearchService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.getSearchWithinConfigs(a0);
    }

    static final List<Filter> getSecurityVisibilityFilters_aroundBody6(TaskSearchService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.getSecurityVisibilityFilters(a0);
    }

    static final SearchFieldType getSearchFieldType_aroundBody8(TaskSearchService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getSearchFieldType();
    }

    /**
     * Passes a0 and a1 on in the order getCannedSearchFilters declares them, the canned search
     * first and the user second.
     */
    static final List<Filter> getCannedSearchFilters_aroundBody10(TaskSearchService ajc$this, CannedSearch a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getCannedSearchFilters(a0, a1);
    }

    static final SearchField getSearchField_aroundBody12(TaskSearchService ajc$this, String a0, JoinPoint joinPoint) {
        return ajc$this.getSearchField(a0);
    }

    /**
     * The map returned is the one built fresh by getCannedExclusionCriteria on this call.
     */
    static final Map<CannedSearch, ExclusionCriteria> getCannedExclusionCriteria_aroundBody14(TaskSearchService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.getCannedExclusionCriteria(a0);
    }

    /**
     * Returns the same WORK_TASK saved-view type as the instance method.
     */
    static final SavedViewType getSavedViewType_aroundBody16(TaskSearchService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getSavedViewType();
    }
}
