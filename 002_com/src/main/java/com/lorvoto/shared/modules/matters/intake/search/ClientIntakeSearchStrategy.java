/*
 * Builds the client-side rules for searching intakes. Visibility filters limit results by staff
 * id, creator, owner, client and the user's groups. A created-by filter applies only to external
 * users, and the query and facet fields extend the shared intake lists with the custom fields
 * available to the user. The visibility and created-by methods each look up the user's entity
 * through the shared entity service on every call.
 */
package com.lorvoto.shared.modules.matters.intake.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.groups.GroupDTO;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchFieldFactory;
import com.lorvoto.shared.search.SolrQueryBuilder;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.QueryOperator;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientIntakeSearchStrategy extends IntakeSearchStrategy {

    @Autowired
    private SolrQueryBuilder solrQueryBuilder;

    @Autowired
    private MatterSearchFieldFactory searchFieldFactory;

    @Autowired
    private SharedGroupService sharedGroupService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Override
    public List<Filter> getSecurityVisibilityFilters(SecurityContext user) {
        // The staff-id filter on the user's own entity id is always the first entry, whatever the
        // user's type or role.
        List<Filter> visibilityFilters = new ArrayList<>();
        visibilityFilters.add(solrQueryBuilder.buildFilter(MatterSearchField.STAFF_ID, QueryOperator.EQUALS, ImmutableList.of(String.valueOf(user.getEntityId())), FilterType.SIMPLE));

        EntityDTO userEntity = sharedEntityService.getEntity(user.getEntityId());
        // External users get only a created-by-id filter. Other users branch on whether they are
        // intake admins.
        if (EntityType.EXTERNAL_USER == userEntity.getEntityType()) {
            visibilityFilters.add(new Filter(MatterSearchField.CREATED_BY_ID, ImmutableList.of(String.valueOf(user.getEntityId()))));
        } else {
            if (sharedSecurityService.isIntakeAdmin(user.getEntityId())) {
                // Intake admins are filtered by their current client id rather than by creator or
                // owner.
                visibilityFilters.add(new Filter(MatterSearchField.CLIENT_ID, ImmutableList.of(String.valueOf(user.getCurrentClientId()))));
            } else {
                // Non-admins get a creator filter plus an owner-name filter on their trimmed user
                // name. For example, a non-admin in two groups ends up with four filters: staff
                // id, created-by id, owner name, and one owner filter carrying both group names.
                visibilityFilters.add(new Filter(MatterSearchField.CREATED_BY_ID, ImmutableList.of(String.valueOf(user.getEntityId()))));
                visibilityFilters.add(new Filter(MatterSearchField.INTAKE_OWNER_NAME, ImmutableList.of(user.getUserName().trim())));
            }
        }

        // Groups are looked up for the user within the current client only.
        List<GroupDTO> groups = sharedGroupService.getGroupByUserEntityId(user.getEntityId(), user.getCurrentClientId());
        List<String> groupNames= groups.stream().map(GroupDTO::getName).collect(Collectors.toList());
        // The group filter is skipped when the user has no groups, so no filter is built with an
        // empty value list.
        if(!groupNames.isEmpty()){
            visibilityFilters.add(solrQueryBuilder.buildFilter(MatterSearchField.INTAKE_OWNER_NAME, QueryOperator.EQUALS, groupNames, FilterType.SIMPLE));
        }
        return visibilityFilters;
    }

    @Override
    public Optional<Filter> getCreatedByFilter(SecurityContext user) {
        EntityDTO userEntity = sharedEntityService.getEntity(user.getEntityId());
        if (EntityType.EXTERNAL_USER == userEntity.getEntityType()) {
            // Unlike the visibility filters, this filter matches on the user name rather than the
            // entity id.
            return Optional.of(new Filter(MatterSearchField.CREATED_BY, ImmutableList.of(String.valueOf(user.getUserName()))));
        } else {
            return Optional.empty();
        }
    }

    @Override
    public List<SearchField> getQueryFields(SecurityContext user) {
        // Copies the immutable shared list so that custom fields can be appended to it.
        List<SearchField> queryFields = new ArrayList<>(QUERY_FIELDS);
        queryFields.addAll(searchFieldFactory.getAvailableCustomFields(user));
        return queryFields;
    }

    @Override
    public List<SearchField> getFacetFields(SecurityContext user) {
        List<SearchField> availableFacets = new ArrayList<>(FACET_FIELDS);
        // The inherited helper adds the user's custom facet fields into the copied list.
        addCustomFacetFields(availableFacets, searchFieldFactory, user);
        return availableFacets;
    }
}
