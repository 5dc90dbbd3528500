/*
 * Gives matter documents their own security behaviour: it marks a related object as an intake or a
 * matter, describes how a document is shared, and finds the users a matter document can be shared
 * with. searchForSharedUsers first fills a list of office ids through setOfficeIds. It then builds
 * user, user-type and office filters in getSearchFilters and passes them to the user lookup
 * service. Whether the matter is still an intake decides both which office ids are collected and
 * which user types are searched.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MatterDocumentSecurityStrategy extends DefaultDocumentSecurityStrategy {

    @Autowired
    private SharedMatterService matterService;

    @Autowired
    private SharedMatterIntakeService matterIntakeService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private UserLookupService userLookupService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * Label returned when the document's shared-with indicator is set, meaning the document is
     * open to everyone on the matter rather than to chosen users.
     */
    private static final String EVERYONE_ASSOCIATED_WITH_MATTER = "Everyone Associated With Matter";

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.MATTER;
    }

    /**
     * Method to get the RelatedToSecurityObject matter.
     */
    @Override
    public RelatedToSecurityObject getRelatedToObjectData(RelatedToSecurityObject relatedToObject, SecurityContext user) {

        // The title is looked up for the current client. The data class is then chosen so that
        // only an intake without a WORK_INTAKE_CONVERTED event is labelled INTAKE. A converted
        // intake, or any ordinary matter, gets LPMTTR.
        String matterTitle = matterService.getMatterTitle(relatedToObject.getRelatedToId(), user.getCurrentClientId());
        relatedToObject.setRelatedToObjectTitle(matterTitle);
        if (matterIntakeService.isIntake(relatedToObject.getRelatedToId())
                && !matterService.hasMatterEvent(relatedToObject.getRelatedToId(), EventType.WORK_INTAKE_CONVERTED)) {
            relatedToObject.setRelatedTo(DataClass.INTAKE);
        } else {
            relatedToObject.setRelatedTo(DataClass.LPMTTR);
        }
        return relatedToObject;
    }

    @Override
    public void logDocumentEventForRelatedObject(DocumentDTO document, DocumentEventType eventType,
            SecurityContext context) {
    }

    @Override
    public String getRequiredValueForRelatedToField(DocumentDTO document) {
        return document.getMatterTitle();
    }

    @Override
    public String getDocumentSharedWithStatusDescription(DocumentDTO document) {
        // The shared-with indicator is checked first, so it wins over isShared. A document with
        // both set reads as everyone on the matter, not as selected users.
        if (document.getSharedWithIndicator()) {
            return EVERYONE_ASSOCIATED_WITH_MATTER;
        }
        return document.isShared() ? "Selected User(s)" : "Only Me";
    }

    @Override
    public SearchResultsDTO searchForSharedUsers(SearchQueryDTO search, SecurityContext user,
            RelatedToSecurityObject relatedTo, List<String> userIdsToSearchFor) {

        List<String> officeIds = new ArrayList<>();
        setOfficeIds(officeIds, user, relatedTo);

        List<Filter> searchFilters = getSearchFilters(relatedTo.getRelatedToId(), user, officeIds, userIdsToSearchFor);

        SearchResultsDTO searchResults = userLookupService.searchForSharedUsersList(user, search, searchFilters);
        // Copies the total record count into the object-records total, so callers reading either
        // field get the same number.
        searchResults.setObjectRecordsTotal(searchResults.getRecordsTotal());
        return searchResults;
    }

    /**
     * Appends to the caller's list instead of returning one. For a non-intake matter, a law-firm
     * user gets only the assigned offices whose anchor entity equals the user's anchor, while
     * other users get every assigned office. For example, with offices 10 (anchor 5) and 20
     * (anchor 7) and a user with anchor 5, the list becomes "10" plus the matter contact office.
     */
    private void setOfficeIds(List<String> officeIds, SecurityContext user, RelatedToSecurityObject relatedTo) {
        Set<Long> lawFirmOfficeIds = matterService.getAssignedLawFirmOffices(relatedTo.getRelatedToId());
        Long matterContactOfficeId = matterService.getMatterContactOfficeId(relatedTo.getRelatedToId());
        boolean isIntake = sharedSecurityAccessService.isIntake(relatedTo.getRelatedToId());

        if (!isIntake && user.isLawfirmUser()) {
            for (Long officeId : lawFirmOfficeIds) {
                Long anchorId = sharedEntityService.getAnchorEntity(officeId).getAnchorId();
                if (anchorId.equals(user.getAnchorId())) {
                    officeIds.add(String.valueOf(officeId));
                }
            }
        } else if (!isIntake) {
            for (Long officeId : lawFirmOfficeIds) {
                officeIds.add(String.valueOf(officeId));
            }
        }
        // An intake adds the user's own anchor id in place of the matter contact office. The
        // contact office id is fetched in every case but used only for non-intakes.
        if (isIntake) {
            officeIds.add(String.valueOf(user.getAnchorId()));
        } else {
            officeIds.add(String.valueOf(matterContactOfficeId));
        }
    }

    /**
     * Builds three filters in a fixed order: user ids, then user types, then office ids. The
     * access list is always requested with DataClass.LPMTTR, even for an intake. A non-empty
     * userIdsToSearchFor replaces that list rather than narrowing it. For example, access users
     * [1,2] with a request for ["9"] gives a user-id filter of ["9"], while an empty or null
     * request keeps ["1","2"].
     */
    public List<Filter> getSearchFilters(Long matterIntakeId, SecurityContext user,
            List<String> officeIds, List<String> userIdsToSearchFor) {
        List<Filter> searchFilters = new ArrayList<>();
        List<Long> userIdsWithObjectAccess = null;
        boolean isIntake = sharedSecurityAccessService.isIntake(matterIntakeId);
        userIdsWithObjectAccess = sharedEntityService.getObjectAccessUserList(matterIntakeId, DataClass.LPMTTR, user);
        List<String> usersList = userIdsWithObjectAccess.stream()
                                                        .map(Object::toString)
                                                        .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(userIdsToSearchFor)) {
            usersList = userIdsToSearchFor;
        }
        searchFilters.add(new Filter(UserSearchField.USER_ID, usersList, FilterType.SIMPLE));

        // Intakes allow client individuals and external users, whereas matters allow client
        // individuals and law-firm individuals.
        if (isIntake) {
            searchFilters.add(userLookupService.getUserTypeFilter(ImmutableList
                    .of(EntityType.CLIENT_INDIVIDUAL, EntityType.EXTERNAL_USER)));
        } else {
            searchFilters.add(userLookupService.getUserTypeFilter(ImmutableList
                    .of(EntityType.CLIENT_INDIVIDUAL, EntityType.LAW_FIRM_INDIVIDUAL)));
        }
        searchFilters.add(new Filter(UserSearchField.OFFICE_ID, officeIds));
        return searchFilters;
    }
}
