/*
 * Supplies the budget-specific task behavior for tasks whose related object is a budget, and most
 * operations begin by loading the budget and then work on that budget's matter. Assignee search,
 * default assignee lookup, access granting and office access all go through the matter id taken
 * from the budget. Law-firm office ids are turned into strings to match the user lookup
 * parameters. getMatter picks between intake and regular matter retrieval wherever a full
 * MatterDTO is needed.
 */
package com.lorvoto.shared.modules.common.task.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.exception.StrategyNotFoundException;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.TaskType;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @see TaskStrategy
 */
@Component
public class BudgetTaskStrategy implements TaskStrategy {
    @Autowired
    private SharedMatterService matterService;
    @Autowired
    private SharedBudgetService sharedBudgetService;
    @Autowired
    private UserLookupService userLookupService;
    @Autowired
    SharedGroupService sharedGroupService;
    @Autowired
    SharedEntityService sharedEntityService;
    @Autowired
    SharedSecurityAccessService sharedSecurityAccessService;


    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.LPBDGT;
    }

    @Override
    public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext,
                                            RelatedToSecurityObject relatedToObject) {
        // Office access is taken from the budget's matter, so a budget gets exactly the law-firm
        // offices assigned to that matter.
        BudgetDTO budget = sharedBudgetService.getBudgetByBudgetId(securityContext, relatedToObject.getRelatedToId());
        return matterService.getAssignedLawFirmOffices(budget.getMatterId());
    }

    @Override
    public List<UserSearchResult> searchForAssignees(SecurityContext user,
                                                     SearchQueryDTO searchQueryDTO,
                                                     RelatedToSecurityObject relatedTo, TaskType taskType) {
        // Results depend on two things: whether the searching user is a law-firm user, and whether
        // the task is a law-firm task. A law-firm user searching for a LAWFIRM task gets law-firm
        // individuals in the matter's vendor offices under the user's own anchor id.
        if (user.isLawfirmUser()) {
            if (taskType == TaskType.LAWFIRM) {
                List<String> officeIds = getLawfirmOfficeIds(user, relatedTo);
                return userLookupService.searchForActiveUsersByEntityType(
                        user, searchQueryDTO, officeIds,
                        EntityType.LAW_FIRM_INDIVIDUAL, Long.valueOf(user.getAnchorId()));
            } else {
                // Law-firm user, other task type: candidates are client individuals in the matter
                // contact's office, under the user's current client.
                BudgetDTO budget = sharedBudgetService.getBudgetByBudgetId(user, relatedTo.getRelatedToId());
                Long matterContactOfficeId = matterService.getMatterContactOfficeId(budget.getMatterId());
                return userLookupService.searchForActiveUsersByEntityType(
                        user, searchQueryDTO, ImmutableList.of(String.valueOf(matterContactOfficeId)),
                        EntityType.CLIENT_INDIVIDUAL, user.getCurrentClientId());
            }
        } else {
            // Non-law-firm user: candidates come from per-office searches for LAWFIRM tasks, or
            // from the matter's requester otherwise, and both lists are deduplicated.
            if (taskType == TaskType.LAWFIRM) {
                // Results from all offices are gathered here, then passed through a TreeSet
                // ordered by user id. It keeps the first entry seen for each id and returns the
                // list sorted by id, so ids 7, 3, 7 come out as 3, 7.
                List<UserSearchResult> lawFirmOfficeUsers = new ArrayList<>();
                List<String> officeIds = getLawfirmOfficeIds(user, relatedTo);
                for (String officeId : officeIds) {
                    // Each office is searched under its own anchor entity, but every search is
                    // given the full office list. The same user can therefore appear in several
                    // searches, which is why the deduplication step is needed.
                    Long anchorId = sharedEntityService.getAnchorEntity(Long.valueOf(officeId)).getAnchorId();
                    lawFirmOfficeUsers.addAll(userLookupService.searchForActiveUsersByEntityType(
                            user, searchQueryDTO, officeIds, EntityType.LAW_FIRM_INDIVIDUAL, anchorId));
                }
                // de-duplicate the results by user id
                return lawFirmOfficeUsers.stream()
                        .collect(Collectors.toCollection(() ->
                                new TreeSet<>(Comparator.comparing(UserSearchResult::getUserId))))
                        .stream()
                        .collect(Collectors.toList());

            } else {
                // Only the valid external users, meaning the matter's requester as built by
                // getValidExternalUsers, are passed as allowed ids to the client user search.
                List<String> validExternalUsers = getValidExternalUsers(user, relatedTo);
                List<UserSearchResult> clientUsers = userLookupService.searchForActiveClientUsers(user, searchQueryDTO,
                        validExternalUsers);
                // The same TreeSet step as above sorts the client results by user id and drops
                // repeated ids.
                return clientUsers.stream()
                        .collect(Collectors.toCollection(() ->
                                new TreeSet<>(Comparator.comparing(UserSearchResult::getUserId))))
                        .stream()
                        .collect(Collectors.toList());
            }
        }
    }


    @NotNull
    private List<String> getLawfirmOfficeIds(SecurityContext user, RelatedToSecurityObject relatedTo) {
        // The matter's assigned vendor ids serve as law-firm office ids. A matter with no vendors
        // gives an empty list, which still satisfies the @NotNull contract.
        BudgetDTO budget = sharedBudgetService.getBudgetByBudgetId(user, relatedTo.getRelatedToId());
        MatterDTO matter = getMatter(user, budget.getMatterId());
        List<VendorDTO> vendorList = matterService.getAssignedVendors(user, matter);
        List<String> officeIds = new ArrayList<>();
        for (VendorDTO vendor : vendorList) {
            officeIds.add(String.valueOf(vendor.getId()));
        }
        return officeIds;
    }

    @Override
    public KeyValuePair<Long, String> getTaskAssignee(Long budgetId, String roleTypeCode, SecurityContext user) {
        KeyValuePair<Long, String> keyValuePair = new KeyValuePair<Long, String>();
        BudgetDTO budget = sharedBudgetService.getBudgetByBudgetId(user, budgetId);
        MatterDTO matter = getMatter(user, budget.getMatterId());

        // Both parts of the pair stay null when the code maps to no role type, for UNASSIGNED,
        // when no budget is found for BUDGET_CONTACT, or when the matter has no assigned offices
        // for LEAD_ATTORNEY.
        Long contactId = null;
        String contactName = null;

        // A code that fromRoleType does not map gives null and an empty pair rather than an error.
        // Only an enum value without a case below reaches the default throw.
        MatterContactRoleType roleType = MatterContactRoleType.fromRoleType(roleTypeCode);
        if (roleType != null) {
            switch (roleType) {
                case MATTER_CONTACT:
                    contactId = matter.getMatterContactId();
                    contactName = matter.getMatterContactName();
                    break;
                case INVOICE_CONTACT:
                    contactId = matter.getInvoiceContactId();
                    contactName = matter.getInvoiceContactName();
                    break;
                case BUDGET_CONTACT:
                    // The budget contact is read from the budget that
                    // getFirstPrimaryOrFirstSecondaryBudget returns for the matter. That budget
                    // need not be the one the task is attached to.
                    Optional<BudgetDTO> budgetOptional = sharedBudgetService.getFirstPrimaryOrFirstSecondaryBudget(budget.getMatterId());
                    if (budgetOptional.isPresent()) {
                        BudgetDTO budgetDTO = budgetOptional.get();
                        contactId = budgetDTO.getContactId();
                        contactName = budgetDTO.getContactName();
                    }
                    break;
                case UNASSIGNED:
                    break;
                case LEAD_ATTORNEY:
                    // have to get from vendors
                    Set<Long> lawFirmOfficeIds = matterService.getAssignedLawFirmOffices(budget.getMatterId());
                    List<String> officeIds = new ArrayList<>();
                    // Every assigned office overwrites the pair, so with several offices the
                    // attorney from the last office iterated is returned.
                    for (Long officeId : lawFirmOfficeIds) {
                        officeIds.add(String.valueOf(officeId));
                        VendorDTO vdto = matterService.getMatterVendorParticipant(user, budget.getMatterId(), officeId);
                        contactId = vdto.getAttorneyEntityId();
                        contactName = vdto.getAttorneyEntityName();
                    }
                    break;
                default:
                    throw new StrategyNotFoundException("RoleType not found for BudgetTaskStrategy. " +
                            "RoleType: " + roleTypeCode + " and budgetId: " + budget.getId());
            }
        }

        keyValuePair.setKey(contactId);
        keyValuePair.setValue(contactName);
        return keyValuePair;
    }

    @Override
    public void grantAssigneeAccessToObject(Long assigneeEntityId, Long budgetId, SecurityContext user) {
        // A null assignee grants nothing and makes no service calls.
        if (assigneeEntityId != null) {
            BudgetDTO budget = sharedBudgetService.getBudgetByBudgetId(user, budgetId);
            EntityDTO entityDTO = sharedEntityService.getEntity(assigneeEntityId);
            // For a user group, the group's members are added to the matter staff using the
            // group's anchor id. The group entity itself is then added as well by the call below.
            if (entityDTO.getEntityType() == EntityType.USER_GROUP) {
                matterService.addUserGroupUsersToMatterStaff(assigneeEntityId, budget.getMatterId(),
                        entityDTO.getAnchorId());
            }
            matterService.addToMatterStaff(assigneeEntityId, budget.getMatterId());
        }
    }

    @Override
    public void logHistoryOnParentObject(SecurityContext user, Long budgetId, EventType eventType, String comment) {
        BudgetDTO budget = sharedBudgetService.getBudgetByBudgetId(user, budgetId);
        // The budget is loaded so the event can be recorded against the budget's current status
        // id.
        sharedBudgetService.updateBudgetEvent(budgetId, eventType, budget.getBudgetStatus().getStatusId(), comment,
                user);
    }

    /**
     * For a budget whose matter id is 42 and task id 9, the link is #/matter/42?tab=tasks&task=9.
     */
    @Override
    public String generateOverviewUrl(RelatedToSecurityObject relatedTo, Long taskId) {
        // The related id is a budget id; the link opens the tasks tab of the budget's matter.
        return "#/matter/%d?tab=tasks&task=%d".formatted(sharedBudgetService.getMatterIdByBudgetId(relatedTo.getRelatedToId()), taskId);
    }

    /*
     * External users are the matter's requester
     */
    @Override
    public List<String> getValidExternalUsers(SecurityContext user, RelatedToSecurityObject relatedTo) {
        // The requester is looked up within the user's current client. A requester id of 15 yields
        // ["15"], and no requester yields an empty list.
        BudgetDTO budget = sharedBudgetService.getBudgetByBudgetId(user, relatedTo.getRelatedToId());
        Long requesterId = matterService.getMatterRequesterId(budget.getMatterId(), user.getCurrentClientId());
        return requesterId != null ? Arrays.asList(requesterId.toString()) : new ArrayList<>();
    }

    /**
     * Intake matters are fetched through the intake call and all others through the regular matter
     * call, so callers always receive a MatterDTO either way.
     */
    MatterDTO getMatter(SecurityContext user, Long matterId) {
        if (sharedSecurityAccessService.isIntake(matterId)) {
            return matterService.getMatterIntake(user, matterId);
        } else {
            return matterService.getMatter(user, matterId);
        }
    }

}
