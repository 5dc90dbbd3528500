/*
 * Supplies document security for documents whose related type is OTHER, and serves as the base
 * class for type-specific strategies such as the fee offer one. The factory returns it for a null
 * related type or for one with no strategy of its own. Access checks go to
 * SharedSecurityAccessService, either by the single physical object id or by the list of
 * related-to ids. Several hooks return empty or constant values. Event logging formats a comment
 * and records it through SharedDocumentService. getSearchFilters builds user-search filters that
 * subclasses reuse.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.modules.profiles.search.UserSearchService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DefaultDocumentSecurityStrategy implements DocumentSecurityStrategy {

	protected Logger log = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private SharedSecurityAccessService sharedSecurityAccessService;
	@Autowired
	private SharedDocumentService sharedDocumentService;

	@Autowired
	private UserSearchService userSearchService;

	/**
	 * Package-private rather than private, so subclasses in this package, such as the fee offer
	 * strategy, can use this service and the lookup service below.
	 */
	@Autowired
	SharedEntityService sharedEntityService;

	@Autowired
	UserLookupService userLookupService;

	private static final String EVERYONE = "Everyone";
	public static final String DOCUMENT_SHARED_WITH_SELECTED_USERS = "Selected User(s)";
	public static final String DOCUMENT_SHARED_WITH_ONLY_ME = "Only Me";

	@Override
	public RelatedType getStrategyRelatedType() {
		// The factory keys strategies by this value and uses OTHER as its fallback, so this bean
		// must stay registered.
		return RelatedType.OTHER;
	}

	@Override
	public boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedObjectSecurityDTO,
			SecurityContext securityContext) {
		return sharedSecurityAccessService.checkDocumentWrite(relatedObjectSecurityDTO.getPhysicalObjectId(),
				securityContext);
	}

	@Override
	public boolean checkDocumentReadAccess(RelatedToSecurityObject relatedObjectSecurityDTO,
			SecurityContext securityContext) {
		return sharedSecurityAccessService.checkDocumentRead(relatedObjectSecurityDTO.getPhysicalObjectId(),
				securityContext);
	}

	@Override
	public void logDocumentEventForRelatedObject(DocumentDTO document, DocumentEventType eventType,
			SecurityContext context) {

		// A null result here means the data class has no related type, so no event is recorded and
		// only a warning is logged.
		RelatedType relatedType = RelatedType.fromDataClass(document.getRelatedObjectType());

		String eventComment = "";
		if (relatedType != null) {

			// For an event type with no case, eventComment stays the empty string and the update
			// below still runs.
			switch (eventType) {
			case ADD:
				eventComment = "Document %s was added to the %s".formatted(document.getName(), relatedType.getTypeName());
				break;
			case UPDATE:
				eventComment = "Document %s was updated on the %s".formatted(document.getName(), relatedType.getTypeName());
				break;
			case DELETE:
				eventComment = "Document %s was deleted from the %s".formatted(document.getName(), relatedType.getTypeName());
				break;
			default:
				this.log.warn("{} is not supported for logging events on related document object.", eventType);
				break;
			}

			// The stored event type comes from a two-level lookup, first by related type and then
			// by ADD, UPDATE or DELETE.
			this.sharedDocumentService.updateDocumentRelatedObjectEvent(document.getId(),
					RelatedType.getEventType().get(relatedType).get(eventType), eventComment, context);
		} else {
			this.log.warn("relatedType should not be null for document {}", document.getId());
		}

	}

	@Override
	public Object getRelatedToObjectData(RelatedToSecurityObject relatedObjectSecurityDTO,
			SecurityContext securityContext) {
		return null;
	}

	@Override
	public boolean checkDocumentReadAccessList(RelatedToSecurityObject relatedObjectSecurityDTO,
			SecurityContext securityContext) {
		// The list variants check every related-to id together, while the single checks above use
		// only the physical object id.
		return sharedSecurityAccessService.checkDocumentRead(relatedObjectSecurityDTO.getRelatedToIds(),
				securityContext);
	}

	@Override
	public List<DocumentDTO> getRelatedObjectDocumentsList(RelatedToSecurityObject relatedObjectSecurityDTO,
			SecurityContext securityContext) {
		return Collections.emptyList();
	}

	@Override
	public boolean checkDocumentCheckOutAccessList(RelatedToSecurityObject relatedObjectSecurityDTO,
			SecurityContext securityContext) {
		return sharedSecurityAccessService.hasDocumentCheckOutAccess(relatedObjectSecurityDTO.getRelatedToIds(),
				securityContext);
	}

	@Override
	public boolean checkDocumentCheckInAccessList(RelatedToSecurityObject relatedObjectSecurityDTO,
			SecurityContext securityContext) {
		return sharedSecurityAccessService.hasDocumentCheckInAccess(relatedObjectSecurityDTO.getRelatedToIds(),
				securityContext);
	}

	@Override
	public String getRequiredValueForRelatedToField(DocumentDTO document) {
		return RelatedType.OTHER.getDataClassId();
	}

	@Override
	public RelatedToSecurityObject getDocumentParentObjectDetails(DocumentDTO documentDTO,
			SecurityContext securityContext) {
		return new RelatedToSecurityObject();
	}

	@Override
	public String getDocumentSharedWithStatusDescription(DocumentDTO document) {
		// Boolean.TRUE.equals treats a null indicator as false, so a document with no indicator
		// falls through to the isShared test.
		if (Boolean.TRUE.equals(document.getSharedWithIndicator())) {
			return EVERYONE;
		}
		return document.isShared() ? DOCUMENT_SHARED_WITH_SELECTED_USERS : DOCUMENT_SHARED_WITH_ONLY_ME;
	}

	@Override
	public SearchResultsDTO searchForSharedUsers(SearchQueryDTO search, SecurityContext user,
			RelatedToSecurityObject relatedTo, List<String> userIdsToSearchFor) {
		// The related object and the requested user ids are ignored here, so the search covers
		// distinct users with no document-specific filters.
		return this.userSearchService.searchDistinctUsers(search, user);
	}

	/**
	 * Builds three filters: allowed user ids, user type limited to client and law firm
	 * individuals, and office ids.
	 */
	public List<Filter> getSearchFilters(Long relatedToId, SecurityContext user, List<String> officeIds,
			List<String> userIdsToSearchFor, DataClass dataClass) {
		List<Filter> searchFilters = new ArrayList<>();

		List<Long> userIdsWithAccess = this.sharedEntityService.getObjectAccessUserList(relatedToId, dataClass, user);
		// Ids are turned into strings because the user id filter takes string values.
		List<String> usersList = userIdsWithAccess.stream().map(Object::toString).collect(Collectors.toList());
		// A non-empty requested list replaces the access list entirely. For example, access users
		// [5, 7] with request ["9"] give a filter on ["9"], while an empty or null request keeps
		// ["5", "7"].
		if (CollectionUtils.isNotEmpty(userIdsToSearchFor)) {
			usersList = userIdsToSearchFor;
		}
		searchFilters.add(new Filter(UserSearchField.USER_ID, usersList, FilterType.SIMPLE));
		searchFilters.add(this.userLookupService.getUserTypeFilter(
				ImmutableList.of(EntityType.CLIENT_INDIVIDUAL, EntityType.LAW_FIRM_INDIVIDUAL)));
		searchFilters.add(new Filter(UserSearchField.OFFICE_ID, officeIds));

		return searchFilters;
	}


}
