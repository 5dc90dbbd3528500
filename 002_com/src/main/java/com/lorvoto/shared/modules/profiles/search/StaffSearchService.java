/*
 * Narrows a user search to users of the caller's own anchor by adding Solr filter queries to the
 * query that UserSearchService builds. The caller's anchor id always becomes one filter, and a
 * second filter picks user types by whether the caller is a client user or not.
 */
package com.lorvoto.shared.modules.profiles.search;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.SecurityContext;

import org.apache.solr.client.solrj.SolrQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StaffSearchService extends UserSearchService {

	@Autowired
	protected SharedEntityService sharedEntityService;

	@Override
	protected void configureSecurityFilters(SolrQuery query, SecurityContext user) {
		Filter securityFilter = new Filter(UserSearchField.ANCHOR_ID, ImmutableList.of(String.valueOf(user.getAnchorId())));
		query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, securityFilter));
		// Client users are limited to CLIENT_USER_TYPE and EXTERNAL_REVIEWER_USER_TYPE entries;
		// every other caller is limited to LAWFIRM_USER_TYPE.
		if (user.isClientUser()) {
			Filter userTypeFilter = new Filter(UserSearchField.ENTITY_TYPE, ImmutableList.of(CLIENT_USER_TYPE, EXTERNAL_REVIEWER_USER_TYPE));
			query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, userTypeFilter));
		} else {
			Filter userTypeFilter = new Filter(UserSearchField.ENTITY_TYPE, ImmutableList.of(LAWFIRM_USER_TYPE));
			query.addFilterQuery(solrQueryBuilder.buildFilterQuery(user, userTypeFilter));
		}
	}
}
