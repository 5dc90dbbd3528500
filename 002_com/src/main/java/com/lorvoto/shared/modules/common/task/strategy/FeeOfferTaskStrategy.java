/*
 * Supplies the task framework's fee-offer behaviour, working from the offer header that
 * SharedFeeOfferService returns for the related object id. Office access and assignee search both
 * rely on the offer's law firm office id. The assignee search looks either in that office's
 * law-firm individuals or in the current client's individuals, each narrowed by an office-role
 * filter. Every assignee lookup that does not throw returns an empty pair, and history entries are
 * written to the offer group as events with no status change.
 */
package com.lorvoto.shared.modules.common.task.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.TaskType;
import com.lorvoto.shared.modules.fees.SharedFeeOfferService;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FeeOfferTaskStrategy implements TaskStrategy {

    @Autowired
    private SharedFeeOfferService sharedFeeOfferService;

    @Autowired
    private UserLookupService userLookupService;
    
    @Autowired
    private SharedEntityService sharedEntityService;

    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.OFRFEE;
    }

    /**
     * The office id is returned only when the vendor-view check passes, and the header is fetched
     * only after that check. Otherwise the caller gets an empty set, which grants no office
     * access.
     */
    @Override
    public Set<Long> getLawFirmOfficeAccess(SecurityContext user, RelatedToSecurityObject relatedTo) {
        boolean result = sharedFeeOfferService.getFeeOfferViewableByVendor(user, relatedTo.getRelatedToId());
        if (result) {
            FeeOfferDTO feeOfferHeader = sharedFeeOfferService.getFeeOfferInformation(relatedTo.getRelatedToId(), user);
            return Collections.singleton(feeOfferHeader.getLawFirmOfficeId());
        }
        return Collections.emptySet();
    }

    @Override
    public List<UserSearchResult> searchForAssignees(SecurityContext user, SearchQueryDTO query, RelatedToSecurityObject relatedTo, TaskType taskType) {
        // The header is loaded before branching because the law-firm search needs its office id as
        // the single org id. The non-law-firm law-firm branch also uses that id to find the anchor
        // entity.
        FeeOfferDTO feeOfferHeader = sharedFeeOfferService.getFeeOfferInformation(relatedTo.getRelatedToId(), user);
        List<String> orgIds = new ArrayList<>();
        orgIds.add(String.valueOf(feeOfferHeader.getLawFirmOfficeId()));
        List<Filter> lawFirmRoleFilter = getLawfirmRoleFilters();
        List<Filter> clientRoleFilter = getClientRoleFilters();
        // Both user kinds search the same two places, and the client branches are identical. For a
        // law-firm task, the only difference is where the anchor id comes from: the caller's own
        // anchor id, or the anchor of the offer's office.
        if (user.isLawfirmUser()) {
            // A null taskType, or any type other than LAWFIRM, falls through to the client search.
            if (taskType != null && taskType == TaskType.LAWFIRM) {
                return userLookupService.searchForActiveUsersByEntityType(user, query, orgIds, EntityType.LAW_FIRM_INDIVIDUAL, Long.valueOf(user.getAnchorId()), lawFirmRoleFilter, true);
            } else {
                // No org ids are passed here, so the client search is scoped only by the current
                // client id and the client role filter.
                List<UserSearchResult> clientUserSearchResults = userLookupService.searchForActiveUsersByEntityType(user, query, null, EntityType.CLIENT_INDIVIDUAL, user.getCurrentClientId(), clientRoleFilter, false);
                // Drop duplicate users by user id
                return clientUserSearchResults.stream().collect(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(UserSearchResult::getUserId)))).stream().collect(Collectors.toList());
            }
        } else {
            if (taskType != null && taskType == TaskType.LAWFIRM) {
                Long anchorId = sharedEntityService.getAnchorEntity(feeOfferHeader.getLawFirmOfficeId()).getAnchorId();
                return userLookupService.searchForActiveUsersByEntityType(user, query, orgIds, EntityType.LAW_FIRM_INDIVIDUAL, anchorId, lawFirmRoleFilter, true);
            } else {
                List<UserSearchResult> clientUserSearchResults = userLookupService.searchForActiveUsersByEntityType(user, query, null, EntityType.CLIENT_INDIVIDUAL, user.getCurrentClientId(), clientRoleFilter, false);
                // Drop duplicate users by user id
                return clientUserSearchResults.stream().collect(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(UserSearchResult::getUserId)))).stream().collect(Collectors.toList());
            }
        }
    }

    @Override
    public KeyValuePair<Long, String> getTaskAssignee(Long relatedObjectId, String roleType, SecurityContext user) {
        KeyValuePair<Long, String> assignee = new KeyValuePair<>();
        FeeOfferDTO feeOfferHeader = sharedFeeOfferService.getFeeOfferInformation(relatedObjectId, user);
        Long individualId = null;
        String fullName = null;
        // When the conversion gives null, the switch is skipped and the method still returns the
        // empty pair instead of throwing.
        MatterContactRoleType roleTypeEnum = MatterContactRoleType.fromRoleType(roleType);
        if (roleTypeEnum != null) {
            // Known role types resolve to no specific assignee for fee offers
            switch (roleTypeEnum) {
                case MATTER_CONTACT:
                case INVOICE_CONTACT:
                case BUDGET_CONTACT:
                case UNASSIGNED:
                case LEAD_ATTORNEY:
                    break;
                // Any other known role type is rejected, and the offer group id is included in the
                // message to help trace the failing offer.
                default:
                    throw new StrategyNotFoundException("RoleType not found for FeeOfferTaskStrategy. RoleType: " + roleType + " and feeOfferId: " + feeOfferHeader.getOfsGroupId());
            }
        }
        // individualId and fullName are never reassigned, so every returned pair has a null key
        // and a null value.
        assignee.setKey(individualId);
        assignee.setValue(fullName);
        return assignee;
    }

    @Override
    public void grantAssigneeAccessToObject(Long individualId, Long relatedObjectId, SecurityContext user) {
        // No additional permission needs to be added for FeeOfferTaskStrategy
    }

    @Override
    public void logHistoryOnParentObject(SecurityContext user, Long relatedToObjectId, EventType eventType, String text) {
        FeeOfferDTO feeOfferHeader = sharedFeeOfferService.getFeeOfferInformation(relatedToObjectId, user);
        // The event is stamped with the current time and NO_STATUS, so logging history does not
        // change the offer's status. It targets the offer group rather than the related object id.
        sharedFeeOfferService.updateOfsEvent(null, feeOfferHeader.getOfsGroupId(), eventType, new Date(), OfferedFeeStatus.NO_STATUS, text, user, null);
    }

    @Override
    public String generateOverviewUrl(RelatedToSecurityObject relatedTo, Long taskId) {
        // Fee-offer tasks produce no overview link, so callers receive null.
        return null;
    }

    /**
     * A new mutable list is built on each call, holding one OFFICE_ROLE filter that matches either
     * partner contact or admin contact descriptions.
     */
    public List<Filter> getLawfirmRoleFilters() {
        List<Filter> roleFilters = new ArrayList<>();
        Filter roleFilter = new Filter(UserSearchField.OFFICE_ROLE,
                ImmutableList.of(RoleType.PARTNER_CONTACT.getRoleDescription(), RoleType.ADMIN_CONTACT.getRoleDescription()));
        roleFilters.add(roleFilter);

        return roleFilters;
    }

    /**
     * The client filter admits users holding any one of the view, setup or approve fee-offer
     * roles.
     */
    public List<Filter> getClientRoleFilters() {
        List<Filter> roleFilters = new ArrayList<>();
        Filter roleFilter = new Filter(UserSearchField.OFFICE_ROLE,
                ImmutableList.of(RoleType.VIEW_FEE_OFFER.getRoleDescription(),
                        RoleType.FEE_OFFER_SETUP.getRoleDescription(),
                        RoleType.APPROVE_FEE_OFFER.getRoleDescription()));
        roleFilters.add(roleFilter);

        return roleFilters;
    }

}
