/*
 * Reads and writes allocation groups, their contacts and allocation contacts through
 * SharedAllocationDAO, and adds validation, event logging and search reindexing around the writes.
 * There are two main write paths. A matter's group change (applyAllocGroupChangeForMatterUpdate,
 * also reached from updateMatterAllocationGroup) validates currency, contingency fee structures
 * and approved invoices, and then rewrites the matter group, its change log, its contacts and its
 * invoice binding. A client-level group save (updateAllocationGroup) clears tax fields, validates,
 * diffs old and new contacts by allocation contact id, logs added and removed events, and then
 * writes and deletes contact rows. History lookups fill event descriptions from field display-name
 * maps, and the static bodies at the end forward to the instance methods.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.AllocationLimitChangeNotAllowed;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupContactStatus;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupField;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import com.lorvoto.shared.modules.allocation.search.AllocationContactSearchField;
import com.lorvoto.shared.modules.allocation.search.AllocationContactSearchService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fees.SharedFeeStructureService;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.enums.AllocationContactField;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SystemUserSecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that holds no mutable state of its own beyond the injected collaborators, so any
 * state it relies on lives in the DAO and the other services.
 */
@Service
public class SharedAllocationService {

    /**
     * Only used for the debug trace at the start of applyAllocGroupChangeForMatterUpdate.
     */
    private static final Logger log = LoggerFactory.getLogger(SharedAllocationService.class);

    /**
     * All persistence in this class goes through this DAO; the service adds only ordering,
     * validation and event logging around its calls.
     */
    @Autowired
    private SharedAllocationDAO sharedAllocationDAO;

    /**
     * Supplies the matter (for its currency), the vendor participants, the approved-invoice checks
     * and the matter event write used by the matter group-change path.
     */
    @Autowired
    private SharedMatterService sharedMatterService;

    /**
     * Read once per matter group change, for the ALLOW_MULTIPLE_INVOICE_APPROVAL flag that decides
     * whether allocation work rows are inserted.
     */
    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    @Autowired
    private SharedFeeStructureService sharedFeeStructureService;

    /**
     * Used only by getAllocationTemplates to learn the entity type and, for a client office, its
     * division.
     */
    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Client-level boolean flags: allocation attribute config and whether allocation taxes are
     * included separately.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    /**
     * Validation for both write paths and for contact checks; its error lists are either returned
     * to the caller or turned into a ValidationException.
     */
    @Autowired
    private AllocationValidationService allocationValidationService;

    /**
     * Queues an ALLOC reindex after each allocation contact write or status change.
     */
    @Autowired
    private SearchQueueService searchQueueService;

    /**
     * Runs allocation contact searches after searchAllocationContactsForAllocationGroup has filled
     * in its defaults.
     */
    @Autowired
    private AllocationContactSearchService allocationSearchService;

    /**
     * Field name of history rows that setAllocationEventDescription leaves without a generated
     * description.
     */
    private static final String ALLOCATION_UPDATED = "allocation_updated";

    /**
     * Plain DAO lookups by group id, matter id or invoice id, with no checks added here.
     */
    @ServiceLog
    public AllocationGroupDTO getAllocationGroup(Long allocGroupId) {
        return sharedAllocationDAO.getAllocationGroup(allocGroupId);
    }

    @ServiceLog
    public AllocationGroupDTO getMatterAllocationGroup(Long matterId) {
        return sharedAllocationDAO.getMatterAllocationGroup(matterId);
    }

    @ServiceLog
    public AllocationGroupDTO getInvoiceAllocationGroup(Long invoiceId) {
        return sharedAllocationDAO.getInvoiceAllocationGroup(invoiceId);
    }

    /**
     * Collects the templates of one entity and, for a client office, also of its division and
     * client, then sorts them by name.
     */
    @ServiceLog
    public List<AllocationGroupDTO> getAllocationTemplates(final Long entityId, final Long clientId) {

        // A null entityId makes the client id the owner to query. Both the template lookup and the
        // entity-type check below use this resolved id.
        var allocationGroupId = entityId;
        if (allocationGroupId == null) {
            allocationGroupId = clientId;
        }
        var results = sharedAllocationDAO.getAllocationTemplates(allocationGroupId);
        var entity = sharedEntityService.getEntity(allocationGroupId);
        // Only a client office widens the result. For example, office 12 in division 7 under
        // client 5 yields the templates owned by 12, then 7, then 5, appended in that order before
        // sorting.
        if (EntityType.CLIENT_OFFICE.equals(entity.getEntityType())) {
            var clientOfficeWithOneMemberRule = sharedEntityService.getDivisionAndContactOffice(allocationGroupId);
            results.addAll(sharedAllocationDAO.getAllocationTemplates(clientOfficeWithOneMemberRule.getDivisionId()));
            results.addAll(sharedAllocationDAO.getAllocationTemplates(clientId));
        }
        // Sorting ignores case, so "alpha" and "Beta" come out in that order. Entries are only
        // sorted; none are merged or removed.
        return results.stream()
            .sorted((t1, t2) -> {
                return t1.getGroupName().compareToIgnoreCase(t2.getGroupName());
            })
            .collect(Collectors.toList());
    }

    /**
     * Lists the contact rows of one group; updateAlloctionGroupData uses this same call to get the
     * "before" side of its contact diff.
     */
    @ServiceLog
    public List<AllocationGroupContactDTO> listAllocationGroupContact(final Long allocGroupId) {
        return sharedAllocationDAO.listAllocationGroupContact(allocGroupId);
    }

    /**
     * Applies a matter's allocation group. It validates first, then optionally inserts allocation
     * work, refuses when approved invoices exist, and finally rewrites the group. With
     * isMatterCreate true it skips the fee-structure check, the work insert, the invoice binding
     * and the totals step.
     */
    @ServiceLog
    public void applyAllocGroupChangeForMatterUpdate(final AllocationGroupDTO allocGroup,
                                                     final SecurityContext user, final boolean isMatterCreate) {

        // The effective date is the current time of the call. It is logged and passed both to the
        // allocation work insert and to the change DTO.
        Date effectiveDate = new Date();
 
        // The string concatenation is guarded so the DTO's toString runs only when debug logging
        // is on.
        if (log.isDebugEnabled()) {
            log.debug("applyAllocGroupChange -\n" + "allocGroup: " + allocGroup + "\neffectiveDate: " + effectiveDate);
        }

        // Both validation steps run before any write. A failure in either leaves the matter's
        // stored group unchanged.
        allocationValidationService.validate(allocGroup);
        validateFeeStructureAndCurrencyForMatterAllocGroupUpdate(allocGroup, user, isMatterCreate);

        // The group's parentId is the matter id throughout this path; here it keys the corporate
        // configuration lookup.
        boolean allowMultipleInvoiceApproval = sharedMatterConfigService.getCorporateConfigByMatter(allocGroup.getParentId(),
            ClientConfig.ALLOW_MULTIPLE_INVOICE_APPROVAL);

        // Stays false on matter create, and also when multiple invoice approval is off, because
        // insertAllocationWork inserts nothing in that case.
        boolean checkPrevious = false;

        if (!isMatterCreate) {
            checkPrevious = insertAllocationWork(allowMultipleInvoiceApproval, allocGroup, effectiveDate);
        }

        // Bundles the effective date, whether work rows were inserted, a fixed false and the
        // approval flag into one value that is handed on to applyAllocGroupChangeMatter.
        AllocationApplyGroupChangeDTO groupChangeDTO = new AllocationApplyGroupChangeDTO(effectiveDate,
            checkPrevious, false, allowMultipleInvoiceApproval);

        // This check runs after the allocation work insert above. If it throws, that insert has
        // already been issued by the time the exception leaves.
        validateApprovedInvoicePresent(allocGroup, user);
        applyAllocGroupChangeMatter(allocGroup, user, groupChangeDTO, isMatterCreate);

        if (!isMatterCreate) {
            updateInvoiceTotals();
        }
    }

    /**
     * Inserts work rows for the matter's group-change invoices only when multiple invoice approval
     * is allowed. The return value says whether it did, and it becomes checkPrevious.
     */
    private boolean insertAllocationWork(boolean allowMultipleInvoiceApproval, AllocationGroupDTO allocGroup,
                                         Date effectiveDate) {
        if (allowMultipleInvoiceApproval) {
            insertAllocWorkWithAllocGroupChangeInvoices(allocGroup, effectiveDate);
            return true;
        }
        return false;
    }

    private void updateInvoiceTotals() {
    }

    /**
     * Returns the validator's error list as-is; the caller decides whether it is fatal.
     */
    @ServiceLog
    public List<ValidationErrorDTO> validateAllocationContact(AllocationContactDTO allocationContactDTO) {
        return allocationValidationService.validateAllocationContact(allocationContactDTO);
    }

    @ServiceLog
    public List<ValidationErrorDTO> validateAllocationContactForStatusActivation(AllocationContactDTO allocationContactDTO) {
        return allocationValidationService.validateAllocationContactForStatusActivation(allocationContactDTO);
    }

    /**
     * Flattens the validator's error objects to their messages, keeping their order. It returns an
     * empty list when there are no errors, never null from this method itself.
     */
    @ServiceLog
    public List<String> validateAllocationContactImportData(AllocationContactDTO allocationContactDTO, Set<String> allocationContactIds,
                                                            String status) {

        List<String> errorMessages = new ArrayList<>();
        List<ValidationErrorDTO> validationErrors =
                allocationValidationService.validateAllocationContactImportData(allocationContactDTO, allocationContactIds, status);
        validationErrors.forEach(validationError -> errorMessages.add(validationError.getErrorMessage()));

        return errorMessages;

    }

    /**
     * Ensures the group's currency matches the matter's, and for updates also checks fee
     * structures. It throws on the first failure instead of collecting errors.
     */
    void validateFeeStructureAndCurrencyForMatterAllocGroupUpdate(final AllocationGroupDTO allocGroup,
                                                                    final SecurityContext user, final boolean isMatterCreate) {

        Long matterId = allocGroup.getParentId();
        MatterDTO matter = sharedMatterService.getMatter(user, matterId);

        // Compares by equals on the matter's currency id. For example, a matter in currency 1 and
        // a group in currency 2 gives "Lb/matter group currency (2) does not match matter currency
        // (1)".
        if (!matter.getCurrencyId().equals(allocGroup.getCurrencyId())) {
            throw new ServiceException("Lb/matter group currency (" + allocGroup.getCurrencyId()
                + ") does not match matter currency (" + matter.getCurrencyId() + ")");
        }

        // On matter create no vendors can have fee structures tied to this group yet from this
        // path, so only the currency check applies.
        if (!isMatterCreate) {
            validateFeeStructureForMatterAllocGroupUpdate(matterId, allocGroup);
        }
    }

    /**
     * Throws rather than returning a flag, so any caller that reaches applyAllocGroupChangeMatter
     * has passed this check.
     */
    protected void validateApprovedInvoicePresent(final AllocationGroupDTO allocGroup,
                                                  final SecurityContext user) {

        if (sharedMatterService.matterHasApprovedInvoices(allocGroup.getParentId(), user)) {
            throw new ServiceException("Approved invoice exist");
        }
    }

    /**
     * Refuses limits on a matter whose active or unaccepted counsel uses a contingency fee
     * structure. Groups without any nonzero limit return at once, without loading vendors.
     */
    private void validateFeeStructureForMatterAllocGroupUpdate(Long matterId, AllocationGroupDTO allocGroup) {
        if (!hasLimits(allocGroup)) {
            return;
        }

        // Only vendor participants of the "MTFIRM" kind are checked.
        List<VendorDTO> counsels = sharedMatterService.getMatterVendorParticipants(matterId, "MTFIRM");
        for (VendorDTO vendor : counsels) {
            MatterStatus status = MatterStatus.fromStatusId(vendor.getStatusId());
            long feeStructureId = vendor.getFeeStructureId();

            // Skips vendors whose status is neither active nor unaccepted, and vendors with fee
            // structure id 0, which have no structure to load.
            if ((MatterStatus.VENDOR_STATUS_ACTIVE != status && MatterStatus.UNACCEPTED != status) || feeStructureId == 0) {
                continue;
            }

            FeeStructureInformationDTO feeStructureModel = sharedFeeStructureService.getFeeStructureById(feeStructureId);
            // The first contingency structure found stops the loop with an exception, so later
            // vendors are not examined.
            if (feeStructureModel.getHasContingency()) {
                throw new AllocationLimitChangeNotAllowed("Cannot introduce limits if a related matter uses a contingency stage.");
            }

        }
    }

    /**
     * Inserts work rows for the matter's invoices affected by the group change, stamped with the
     * caller's effective date.
     */
    private void insertAllocWorkWithAllocGroupChangeInvoices(AllocationGroupDTO allocGroup, Date effectiveDate) {
        sharedAllocationDAO.insertAllocWorkForMatterGroupChangeInvoices(allocGroup.getParentId(), effectiveDate);
    }

    /**
     * Writes the new matter group, a change-log row linking it to the previous group, and every
     * contact row. It then binds the group to unapproved invoices (not on create) and records a
     * matter event.
     */
    private void applyAllocGroupChangeMatter(AllocationGroupDTO allocGroup, SecurityContext user,
                                               AllocationApplyGroupChangeDTO groupChangeDTO, boolean isMatterCreate) {
        // Both the acting entity id and the true user id are passed to the DAO, so writes made
        // while acting on someone's behalf keep both identities.
        long userId = user.getEntityId();
        Long trueUserId = user.getTrueUserId();
        List<AllocationGroupContactDTO> contacts = allocGroup.getAllocationGroupContacts();
        // The incoming DTO's id is treated as the old group. The DAO returns the id of the matter
        // group it wrote, and the change log and contacts use that new id together with the old
        // one.
        Long oldGroupId = allocGroup.getAllocationGroupId();
        Long matterAllocGroupId = sharedAllocationDAO.updateAllocMatterGroup(allocGroup.getParentId(),
            allocGroup.getGroupName(), allocGroup.getDescription(), userId, trueUserId, allocGroup.isTaxEnabled());
        sharedAllocationDAO.updateAllocMatterGroupChangeLog(allocGroup.getParentId(), allocGroup.getGroupName(),
            allocGroup.getDescription(), userId, matterAllocGroupId, oldGroupId);

        // Each contact is written with 0L as its group-contact id against the new matter group, so
        // every contact goes through as a new row of that group.
        for (AllocationGroupContactDTO groupContact : contacts) {
            sharedAllocationDAO.updateAllocMatterGroupContact(groupContact, 0L, matterAllocGroupId, oldGroupId, userId,
                trueUserId);
        }

        // Do not perform the following when creating a new matter.
        if (!isMatterCreate) {
            // The group is bound only to the matter's unapproved invoices; matters being created
            // are skipped here.
            bindAllocationGroupToInvoice(allocGroup.getParentId(), user.getCurrentClientId(), userId);
        }

        // Recorded on both create and update, with status NONE and an empty comment.
        sharedMatterService.updateMatterEvent(user, allocGroup.getParentId(), EventType.MATTER_ALLOCATION_CONTACT_GROUP, MatterStatus.NONE.getStatusId(), "");
    }

    /**
     * Looks up the matter's unapproved invoices for the current client and binds the allocation
     * group to all of them in one DAO call, with the fixed flag "T".
     */
    private void bindAllocationGroupToInvoice(Long matterId, Long clientId, Long userId) {
        List<Long> invoiceIds = this.sharedAllocationDAO.getUnapprovedInvoicesByMatterId(matterId, clientId);
        sharedAllocationDAO.bindAllocGroupToLegalBill(invoiceIds, "T", userId);
    }

    /**
     * True when any contact has a nonzero allocation limit. A null group or an empty or null
     * contact list gives false. For example, limits 0, 0 and 250 return true at the third contact.
     */
    boolean hasLimits(AllocationGroupDTO allocation) {
        if (allocation == null) {
            return false;
        }

        List<AllocationGroupContactDTO> contacts = allocation.getAllocationGroupContacts();
        if (CollectionUtils.isEmpty(contacts)) {
            return false;
        }

        for (AllocationGroupContactDTO contact : contacts) {
            Money limit = contact.getAllocLimit();
            if (!limit.isZero()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The role check is applied to ownerEntityId, which is the annotated security object; the
     * method body itself adds no filtering.
     */
    @ServiceLog
    @SecurityCheck(type = SecurityType.HAS_ROLE_AT_ANY_LEVEL_OR_EXAMEN, role = "CLCADM")
    public List<AllocationGroupDTO> getAllocationGroups(@SecurityObject final Long ownerEntityId, final SecurityContext user) {
        return sharedAllocationDAO.getAllocationGroups(ownerEntityId);
    }

    /**
     * A null DAO result becomes an empty Optional, so callers never receive null from this method.
     */
    @ServiceLog
    public Optional<AllocationGroupContactDTO> getAllocationContactByExternalContactId(final Long ownerEntityId, String externalContactId) {
        return Optional.ofNullable(sharedAllocationDAO.getAllocationContactByExternalContactId(ownerEntityId, externalContactId));
    }

    /**
     * Returns every group of the client across all owners;
     * populateEntityIdToAllocationGroupNameListMap builds its name map from this list.
     */
    @ServiceLog
    public List<AllocationGroupDTO> getAllAllocationGroups(final Long clientId) {
        return sharedAllocationDAO.getAllAllocationGroups(clientId);
    }

    /**
     * Saves several groups in one transaction. Each group goes straight to
     * updateAlloctionGroupData, so the validation and status promotion done in
     * updateAllocationGroup do not run here.
     */
    @ServiceLog
    @Transactional
    public void updateAllocationGroups(List<AllocationGroupDTO> allocationGroups, SecurityContext securityContext) {
        allocationGroups.forEach(allocationGroup -> {
            updateAlloctionGroupData(allocationGroup, securityContext);
        });
    }

    /**
     * Logs one ALLOCATION_GROUP_UPDATE event only for a new group that arrives with contacts, and
     * returns its id. Otherwise it writes nothing and returns null.
     */
    @ServiceLog
    public Long updateAllocationGroupEvent(AllocationGroupDTO allocationGroupDTO, SecurityContext securityContext) {
        if (addingAllocationGroupContactsForFirstTime(allocationGroupDTO)) {
            // Names are joined with a bare comma. For example, contacts A and B give "Allocation
            // contact added: A,B".
            String eventComment = "Allocation contact added: %s"
                .formatted(allocationGroupDTO.getAllocationGroupContacts().stream()
                    .map(AllocationGroupContactDTO::getName)
                    .collect(Collectors.joining(",")));
            return sharedAllocationDAO.updateAllocationGroupEvent(allocationGroupDTO.getAllocationGroupId(),
                EventType.ALLOCATION_GROUP_UPDATE, allocationGroupDTO.getStatus(), eventComment, securityContext);
        }
        return null;
    }

    /**
     * A group counts as new when its id is null or 0, and it must carry at least one contact.
     */
    @ServiceLog
    public boolean addingAllocationGroupContactsForFirstTime(AllocationGroupDTO allocationGroupDTO) {
        if (!allocationGroupDTO.getAllocationGroupContacts().isEmpty()
            && (allocationGroupDTO.getAllocationGroupId() == null || allocationGroupDTO.getAllocationGroupId() == 0)) {
            return true;
        }
        return false;
    }

    /**
     * Activates groups; the return value is the number actually changed, not the list size.
     */
    @ServiceLog
    public Long activateAllocationGroups(List<AllocationGroupDTO> allocationGroups, SecurityContext securityContext) {
        return toggleAllocationGroupStatus(allocationGroups, securityContext, AllocationGroupStatus.ACTIVE);
    }

    @ServiceLog
    public Long inactivateAllocationGroups(List<AllocationGroupDTO> allocationGroups, SecurityContext securityContext) {
        return toggleAllocationGroupStatus(allocationGroups, securityContext, AllocationGroupStatus.INACTIVE);
    }

    /**
     * Counts and writes only groups whose status changes. For example, activating [ACTIVE,
     * INACTIVE, NO_CONTACTS] updates just the INACTIVE group and returns 1.
     */
    protected Long toggleAllocationGroupStatus(List<AllocationGroupDTO> allocationGroups, SecurityContext securityContext,
                                             AllocationGroupStatus newStatus) {
        long updateCount = 0;
        for (AllocationGroupDTO allocationGroupDTO : allocationGroups) {
            // A NO_CONTACTS group is never switched either way, and a group already in the target
            // status is not rewritten.
            if (AllocationGroupStatus.NO_CONTACTS == allocationGroupDTO.getStatus() || newStatus == allocationGroupDTO.getStatus()) {
                continue;
            }
            ++updateCount;
            sharedAllocationDAO.updateAllocationGroupStatus(allocationGroupDTO, newStatus, securityContext);
        }
        return updateCount;
    }

    /**
     * Returns null when the client flag is off or when the DAO reports config id 0. Attributes are
     * loaded only after both checks pass.
     */
    @ServiceLog
    public AllocationAttributeConfigDTO getAllocationAttributeConfig(Long clientId) {

        boolean isAllocationAttributeConfigEnabled = sharedCustomConfigService.getConfigBoolean(clientId,
            ClientConfig.ALLOCATION_ATTRIBUTE_CONFIG);

        if (!isAllocationAttributeConfigEnabled) {
            return null;
        }

        AllocationAttributeConfigDTO allocationAttributeConfigDTO = sharedAllocationDAO.getAllocationAttributeConfig(clientId);

        // An id of 0 from the DAO means no configuration row, and it is treated the same as the
        // flag being off.
        if (allocationAttributeConfigDTO.getAttributeConfigId().equals(0L)) {
            return null;
        }

        allocationAttributeConfigDTO.setAttributes(sharedAllocationDAO.getAllocationAttributes(clientId));

        return allocationAttributeConfigDTO;

    }

    @ServiceLog
    public Long updateAllocationContact(AllocationContactDTO allocationContactDTO, Long allocationContactEntityId,
                                        Long clientId, SecurityContext securityContext) {
        Long allocationContactId = sharedAllocationDAO.updateAllocationContact(allocationContactDTO, allocationContactEntityId, clientId,
            securityContext);
        // The search reindex uses the id returned by the write.
        searchQueueService.queueSearchUpdate(SearchIndex.ALLOC, allocationContactId);
        return allocationContactId;
    }

    /**
     * Same write-then-reindex pattern as updateAllocationContact: the id the DAO returns is the
     * one queued for the ALLOC index.
     */
    @ServiceLog
    public Long updateAlloctionContactStatus(final Long allocationContactId, final boolean isActive, final Long clientId,
                                             final SecurityContext securityContext) {
        Long allocContactId = sharedAllocationDAO.updateAlloctionContactStatus(allocationContactId, isActive, clientId, securityContext);
        searchQueueService.queueSearchUpdate(SearchIndex.ALLOC, allocContactId);
        return allocContactId;
    }

    /**
     * Export rows for the given groups, restricted to the owner entity by the DAO call.
     */
    @ServiceLog
    public List<AllocationGroupExportDTO> getAllocationGroupExportDetails(final List<Long> allocationGroupIds, final Long ownerEntityId) {
        return sharedAllocationDAO.getAllocationGroupExportDetails(allocationGroupIds, ownerEntityId);
    }

    @ServiceLog
    public List<AllocationContactDTO> getAllocationContactExportDetails(final List<Long> allocationGroupIds, final Long clientId) {
        return sharedAllocationDAO.getAllocationContactExportDetails(allocationGroupIds, clientId);
    }

    /**
     * Loads the matter's allocation history for the caller's current client and gives each row a
     * generated description.
     */
    @ServiceLog
    public List<AllocationHistoryDTO> getMatterAllocationHistoryList(SecurityContext context, Long matterId) {
        var matterAllocationHistoryList = sharedAllocationDAO.getMatterAllocationHistory(matterId, context.getCurrentClientId());
        Map<String, AllocationContactField> fieldsMap = AllocationContactField.getAllocationContactFieldsMap();
        matterAllocationHistoryList.forEach(history -> setAllocationEventDescription(fieldsMap, history));
        return matterAllocationHistoryList;
    }

    /**
     * Same pattern as the matter history, using the contact field map on the contact's own history
     * rows.
     */
    @ServiceLog
    public List<AllocationContactHistoryDTO> getAllocationContactHistoryList(Long allocationContactId, Long clientId) {
        var allocationContactHistoryList = sharedAllocationDAO.getAllocationContactHistory(allocationContactId, clientId);
        Map<String, AllocationContactField> fieldsMap = AllocationContactField.getAllocationContactFieldsMap();
        allocationContactHistoryList.forEach(allocationContOverviewHistory -> {
            setAllocationContactEventDescription(fieldsMap, allocationContOverviewHistory);
        });
        return allocationContactHistoryList;
    }

    /**
     * Uses the group field map, so the group field names on these rows are resolved against
     * AllocationGroupField, not AllocationContactField.
     */
    @ServiceLog
    public List<AllocationGroupHistoryDTO> getAllocationGroupHistoryList(Long allocationGroupId, Long ownerEntityId) {
        var allocationGroupHistoryList = sharedAllocationDAO.getAllocationGroupHistory(allocationGroupId, ownerEntityId);
        Map<String, AllocationGroupField> fieldsMap = AllocationGroupField.getAllocationContactFieldsMap();
        for (AllocationGroupHistoryDTO allocationHistory : allocationGroupHistoryList) {
            setAllocationGroupEventDescription(fieldsMap, allocationHistory);
        }
        return allocationGroupHistoryList;
    }

    /**
     * Sets "<display name> Updated" only when the row has a non-empty field name. For example, a
     * field whose display name is "Limit" becomes "Limit Updated". The name must be a key in
     * fieldsMap.
     */
    @ServiceLog
    public void setAllocationContactEventDescription(Map<String, AllocationContactField> fieldsMap,
                                                     AllocationContactHistoryDTO allocationContOverviewHistory) {
        if (StringUtils.isNotEmpty(allocationContOverviewHistory.getFieldName())) {
            String eventDescription = "%s %s".formatted(fieldsMap.get(allocationContOverviewHistory.getFieldName()).getDisplayName(),
                "Updated");
            allocationContOverviewHistory.setEventDescription(eventDescription);
        }
    }

    /**
     * Same rule as the contact variant, but it resolves the name through the group field map.
     */
    @ServiceLog
    public void setAllocationGroupEventDescription(Map<String, AllocationGroupField> fieldsMap,
                                                   AllocationGroupHistoryDTO allocationGroupOverviewHistory) {
        if (StringUtils.isNotEmpty(allocationGroupOverviewHistory.getFieldName())) {
            String eventDescription = "%s %s".formatted(fieldsMap.get(allocationGroupOverviewHistory.getFieldName()).getDisplayName(),
                "Updated");
            allocationGroupOverviewHistory.setEventDescription(eventDescription);
        }
    }

    /**
     * Unlike the other two setters, this one skips only rows whose field name is
     * "allocation_updated". Every other row, empty names included, is looked up in fieldsMap.
     */
    @ServiceLog
    public void setAllocationEventDescription(Map<String, AllocationContactField> fieldsMap, AllocationHistoryDTO allocationHistory) {
        if (!ALLOCATION_UPDATED.equals(allocationHistory.getFieldName())) {
            String eventDescription = "%s %s".formatted(fieldsMap.get(allocationHistory.getFieldName()).getDisplayName(),
                "Updated");
            allocationHistory.setEventDescription(eventDescription);
        }
    }

    /**
     * Invoice counterpart of getMatterAllocationHistoryList, with the same description rule.
     */
    @ServiceLog
    public List<AllocationHistoryDTO> getInvoiceAllocationHistoryList(SecurityContext context, Long invoiceId) {
        var allocationHistoryList = sharedAllocationDAO.getInvoiceAllocationHistory(invoiceId, context.getCurrentClientId());
        Map<String, AllocationContactField> fieldsMap = AllocationContactField.getAllocationContactFieldsMap();
        allocationHistoryList.forEach(history -> setAllocationEventDescription(fieldsMap, history));
        return allocationHistoryList;
    }

    @ServiceLog
    public AllocationContactDTO getAllocationContact(final Long allocationContactId) {
        return sharedAllocationDAO.getAllocationContact(allocationContactId);
    }

    /**
     * Saves one client-level group in a single transaction. It builds the owner-to-names map, sets
     * the tax flag, clears tax fields when tax is off, validates, promotes the status, and then
     * writes through updateAlloctionGroupData.
     */
    @ServiceLog
    @Transactional
    public Long updateAllocationGroup (AllocationGroupDTO allocationGroupDTO, final SecurityContext securityContext) {

        // The map from owner entity id to lowercased group names is handed to the validator along
        // with the group.
        Map<Long, List<String>> entityIdToAllocationGroupNames = populateEntityIdToAllocationGroupNameListMap(securityContext.getCurrentClientId());
        // The client flag is copied onto the DTO before validation, so the validator sees it.
        boolean includeAllocationTaxesEnabled = sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.INCLUDE_ALLOCATION_TAXES_SEPARATELY);
        allocationGroupDTO.setIncludeAllocationTaxesEnabled(includeAllocationTaxesEnabled);
            for (AllocationGroupContactDTO allocationGroupContactDTO: allocationGroupDTO.getAllocationGroupContacts()) {
                // With tax disabled, every contact's tax percent becomes zero and its
                // balance-remaining flag false before validation. updateAlloctionGroupData repeats
                // this so the bulk path also gets it.
                if (!allocationGroupDTO.isTaxEnabled()) {
                    allocationGroupContactDTO.setTaxAllocPercent(BigDecimal.ZERO);
                    allocationGroupContactDTO.setTaxBalanceRemaining(false);
                }
        }

        List<ValidationErrorDTO> validationErrors = allocationValidationService.validateAllocationGroupData(allocationGroupDTO, entityIdToAllocationGroupNames);
        // Any validation error aborts the save before anything is written.
        if (CollectionUtils.isNotEmpty(validationErrors)) {
            throw new ValidationException(validationErrors);
        }

        // A group saved with contacts while marked NO_CONTACTS becomes INACTIVE, not ACTIVE, so it
        // still has to be activated separately.
        if (AllocationGroupStatus.NO_CONTACTS == allocationGroupDTO.getStatus() && !allocationGroupDTO.getAllocationGroupContacts().isEmpty()) {
            allocationGroupDTO.setStatus(AllocationGroupStatus.INACTIVE);
        }

        return updateAlloctionGroupData(allocationGroupDTO, securityContext);
    }

    /**
     * Diffs stored and incoming contacts by allocation contact id, writes the group, logs removed
     * then added events, writes every incoming contact, and deletes the removed ones. It returns
     * the group id.
     */
    private Long updateAlloctionGroupData(AllocationGroupDTO allocationGroupDTO, SecurityContext securityContext) {
        List<AllocationGroupContactDTO> existingAllocationGroupContacts =
        sharedAllocationDAO.listAllocationGroupContact(allocationGroupDTO.getAllocationGroupId());
        List<Long> oldAllocationGroupContactIds = existingAllocationGroupContacts.stream()
                .mapToLong(AllocationGroupContactDTO::getAllocContactId)
                .boxed()
                .collect(Collectors.toList());

        List<AllocationGroupContactDTO> updatedAllocationGroupContacts = allocationGroupDTO.getAllocationGroupContacts();
        List<Long> newAllocationGroupContactIds = updatedAllocationGroupContacts.stream()
                .mapToLong(AllocationGroupContactDTO::getAllocContactId)
                .boxed()
                .collect(Collectors.toList());

        // Removed contacts are stored ones whose contact id is missing from the incoming list. For
        // example, stored 10 and 11 with incoming 11 and 12 gives removed [10] and added [12].
        List<AllocationGroupContactDTO> removedAllocationGroupContacts = existingAllocationGroupContacts.stream()
                .filter(existingAllocationContact -> !newAllocationGroupContactIds.contains(existingAllocationContact.getAllocContactId()))
                .collect(Collectors.toList());

        List<AllocationGroupContactDTO> addedAllocationGroupContacts;
        // For a group without an id, every incoming contact counts as added, whatever the stored
        // lookup returned.
        if (allocationGroupDTO.getAllocationGroupId() == null) {
            addedAllocationGroupContacts = updatedAllocationGroupContacts;
        } else {
            addedAllocationGroupContacts = updatedAllocationGroupContacts.stream()
                    .filter(existingAllocationContact -> !oldAllocationGroupContactIds.contains(existingAllocationContact.getAllocContactId()))
                    .collect(Collectors.toList());
        }
        // The group is written first so that a new group has an id before the events and contact
        // rows refer to it. The id is also set back on the DTO for the caller.
        Long allocationGroupId = sharedAllocationDAO.updateAllocationGroup(allocationGroupDTO, securityContext);
        allocationGroupDTO.setAllocationGroupId(allocationGroupId);

        logAllocationGroupContactRemovedEvent(allocationGroupId, removedAllocationGroupContacts, securityContext);
        // Only the id of the last added-contact event is kept, and it is passed to every contact
        // row written below, including the unchanged ones.
        Long addAllocationGroupEventId = logAllocationGroupContactAddedEvent(allocationGroupId, addedAllocationGroupContacts, securityContext);

        // Every incoming contact is written, not only the added ones, so edits to existing
        // contacts are saved too.
        for (AllocationGroupContactDTO allocationGroupContactDTO: allocationGroupDTO.getAllocationGroupContacts()) {
            if (!allocationGroupDTO.isTaxEnabled()) {
                allocationGroupContactDTO.setTaxAllocPercent(BigDecimal.ZERO);
                allocationGroupContactDTO.setTaxBalanceRemaining(false);
            }
            sharedAllocationDAO.updateAllocationGroupContact(allocationGroupId, allocationGroupContactDTO, addAllocationGroupEventId, securityContext);
        }

        // Deletion runs last and is keyed by each removed row's group-contact id, not its
        // allocation contact id.
        removedAllocationGroupContacts.forEach(removedAllocationGroupContact ->
                sharedAllocationDAO.deleteAllocationGroupContact(removedAllocationGroupContact.getGroupContactId()));

        return allocationGroupId;
    }

    /**
     * Writes one ALLOCATION_GROUP_CONTACT_REMOVED event per removed contact, each with status
     * NONE. An empty or null list writes nothing.
     */
    private void logAllocationGroupContactRemovedEvent(Long allocationGroupId, List<AllocationGroupContactDTO> removedAllocationGroupContacts,
                                                       SecurityContext securityContext) {
        if (CollectionUtils.isNotEmpty(removedAllocationGroupContacts)) {
            List<String> contactNames = removedAllocationGroupContacts.stream()
                    .map(AllocationGroupContactDTO::getName)
                    .collect(Collectors.toList());
            for (String contactName : contactNames) {
                sharedAllocationDAO.updateAllocationGroupEvent(allocationGroupId, EventType.ALLOCATION_GROUP_CONTACT_REMOVED,
                        AllocationGroupStatus.NONE, "Allocation contact removed: " + contactName, securityContext);
            }
        }
    }

    /**
     * Writes one added event per contact and returns the id of the last one, or null when nothing
     * was added. For example, added A then B returns B's event id.
     */
    private Long logAllocationGroupContactAddedEvent(Long allocationGroupId, List<AllocationGroupContactDTO> addedAllocationGroupContacts,
                                                     SecurityContext securityContext) {
        if (CollectionUtils.isNotEmpty(addedAllocationGroupContacts)) {
            List<String> contactNames = addedAllocationGroupContacts.stream()
                    .map(AllocationGroupContactDTO::getName)
                    .collect(Collectors.toList());
            Long addEventId = null;
            for (String contactName : contactNames) {
                addEventId = sharedAllocationDAO.updateAllocationGroupEvent(allocationGroupId, EventType.ALLOCATION_GROUP_CONTACT_ADDED,
                        AllocationGroupStatus.NONE, "Allocation contact added: " + contactName, securityContext);
            }
            return addEventId;
        } else {
            return null;
        }
    }

    /**
     * Groups the client's group names by owner entity id, lowercased and in DAO order. For
     * example, owner 3 with "Legal" and "Ops" gives {3: [legal, ops]}. Repeated names are kept.
     */
    @ServiceLog
    public Map<Long, List<String>> populateEntityIdToAllocationGroupNameListMap (final Long clientId) {
        Map<Long, List<String>> entityIdToAllocationGroupNames = new HashMap<>();
        List<AllocationGroupDTO> allocationGroups = getAllAllocationGroups(clientId);
        for (AllocationGroupDTO allocationGroupDTO: allocationGroups) {
            if (!entityIdToAllocationGroupNames.containsKey(allocationGroupDTO.getOwnerEntityId())) {
                entityIdToAllocationGroupNames.put(allocationGroupDTO.getOwnerEntityId(), new ArrayList<>());
            }
            entityIdToAllocationGroupNames.get(allocationGroupDTO.getOwnerEntityId()).add(allocationGroupDTO.getGroupName().toLowerCase());
        }
        return entityIdToAllocationGroupNames;
    }

    /**
     * Fills in defaults before searching: four return fields when none are given, and an ACTIVE
     * status filter only when the query has no filters at all.
     */
    @ServiceLog
    public SearchResultsDTO searchAllocationContactsForAllocationGroup(SearchQueryDTO search) {

        if (CollectionUtils.isEmpty(search.getReturnFields())) {
            search.setReturnFields(Arrays.asList(
                AllocationContactSearchField.ID,
                AllocationContactSearchField.CONTACT_NAME,
                AllocationContactSearchField.STATUS,
                    AllocationContactSearchField.EXTERNAL_CONTACT_ID));
        }

        if (CollectionUtils.isEmpty(search.getFilters())) {
            search.addFilter(new Filter(AllocationContactSearchField.STATUS,
                    Collections.singletonList(AllocationGroupContactStatus.ACTIVE.getDescription()), FilterType.SIMPLE));
        }

        // The search runs under a system-user context for the query's client id, not under the
        // caller's own context.
        SecurityContext securityContext = new SystemUserSecurityContext(search.getClientId());
        return allocationSearchService.executeSearch(search, securityContext);
    }

    @ServiceLog
    public List<AllocationGroupContactDTO> getMatterAllocationGroupContacts(final Long allocationGroupId, Map<String, String> glCodes) {
        return sharedAllocationDAO.getMatterAllocationGroupContacts(allocationGroupId, glCodes);
    }

    /**
     * Applies a matter group only when the validator reports a change. It returns an error object
     * when approved invoices exist, and null both when nothing changed and when the change was
     * applied.
     */
    @ServiceLog
    public ValidationErrorDTO updateMatterAllocationGroup(AllocationGroupDTO allocationGroupDTO, Map<String, String> glCodes,
                                                          final SecurityContext securityContext) {

        boolean isGroupModified = allocationValidationService.isMatterAllocationGroupModified(allocationGroupDTO, glCodes, securityContext);
        if (isGroupModified) {
            // Here approved invoices produce a returned error. validateApprovedInvoicePresent in
            // the apply path throws instead.
            if (sharedMatterService.getMatterHasApprovedInvoices(allocationGroupDTO.getParentId(), securityContext)) {
                return new ValidationErrorDTO("MATTER_HAS_APPROVED_INVOICES", "Matter has approved invoices");
            }
            // Contact and group ids on each contact are reset to 0 before the change is applied as
            // a matter update.
            allocationGroupDTO.getAllocationGroupContacts().forEach(groupContact -> {
                groupContact.setGroupContactId(0L);
                groupContact.setGroupId(0L);
            });
            applyAllocGroupChangeForMatterUpdate(allocationGroupDTO, securityContext, false);
        }
        return null;
    }

    @ServiceLog
    public AllocationContactDTO getAllocationContactByEntityId(final Long entityId) {
        return sharedAllocationDAO.getAllocationContactByEntityId(entityId);
    }

    /**
     * Tax flag of a legal bill's allocation, read directly from the DAO.
     */
    @ServiceLog
    public boolean isTaxEnabled(Long legalBillId) {
        return sharedAllocationDAO.isTaxEnabled(legalBillId);
    }

    /**
     * Writes a legal bill's allocation group with the given user and surrogate entity and returns
     * the DAO's id.
     */
    @ServiceLog
    public Long updateLegalBillAllocGroup(Long legalBillId, String allocGroupName, String allocGroupDescription,
                                          Long userId, boolean isTaxAllocationEnabled, Long surrogateEntityId) {
        return sharedAllocationDAO.updateLegalBillAllocGroup(legalBillId, allocGroupName, allocGroupDescription, userId, isTaxAllocationEnabled, surrogateEntityId);
    }

    /**
     * Writes one contact row of a legal bill's allocation group, linking the new group id to the
     * old one as the DAO receives them.
     */
    @ServiceLog
    public Long updateLegalBillAllocGroupContact(AllocationGroupContactDTO contact, Long lbAllocGrpContactId, Long lbAllocGroupId,
                                                Long lbAllocGroupIdOld, Long userId, Long surrogateEntityId) {
        return sharedAllocationDAO.updateLegalBillAllocGroupContact(contact, lbAllocGrpContactId, lbAllocGroupId, lbAllocGroupIdOld, userId, surrogateEntityId);
    }

    /**
     * The invoice-read check is applied to invoiceId before the DAO is asked whether allocations
     * exist.
     */
    @ServiceLog
    @SecurityCheck(type = SecurityType.INVOICE_READ)
    public boolean areAllocationsPresent(SecurityContext user, @SecurityObject Long invoiceId) {
        return sharedAllocationDAO.areAllocationsPresent(user, invoiceId);
    }

    // Bodies for the SharedAllocationService$AjcClosure classes: each runs the method it is named after.

    static final AllocationGroupDTO getAllocationGroup_aroundBody0(SharedAllocationService ajc$this, Long allocGroupId, JoinPoint joinPoint) {
        // Each body receives the instance as ajc$this plus a join point, and returns the instance
        // call's result unchanged.
        return ajc$this.getAllocationGroup(allocGroupId);
    }

    static final AllocationGroupDTO getMatterAllocationGroup_aroundBody2(SharedAllocationService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getMatterAllocationGroup(matterId);
    }

    static final AllocationGroupDTO getInvoiceAllocationGroup_aroundBody4(SharedAllocationService ajc$this, Long invoiceId, JoinPoint joinPoint) {
        return ajc$this.getInvoiceAllocationGroup(invoiceId);
    }

    static final List<AllocationGroupDTO> getAllocationTemplates_aroundBody6(SharedAllocationService ajc$this, final Long entityId, final Long clientId, JoinPoint joinPoint) {
        return ajc$this.getAllocationTemplates(entityId, clientId);
    }

    static final List<AllocationGroupContactDTO> listAllocationGroupContact_aroundBody8(SharedAllocationService ajc$this, final Long allocGroupId, JoinPoint joinPoint) {
        return ajc$this.listAllocationGroupContact(allocGroupId);
    }

    /**
     * The void variants return nothing and simply run the call for its effects.
     */
    static final void applyAllocGroupChangeForMatterUpdate_aroundBody10(SharedAllocationService ajc$this, final AllocationGroupDTO allocGroup, final SecurityContext user, final boolean isMatterCreate, JoinPoint joinPoint) {
        ajc$this.applyAllocGroupChangeForMatterUpdate(allocGroup, user, isMatterCreate);
    }

    static final List<ValidationErrorDTO> validateAllocationContact_aroundBody12(SharedAllocationService ajc$this, AllocationContactDTO allocationContactDTO, JoinPoint joinPoint) {
        return ajc$this.validateAllocationContact(allocationContactDTO);
    }

    static final List<ValidationErrorDTO> validateAllocationContactForStatusActivation_aroundBody14(SharedAllocationService ajc$this, AllocationContactDTO allocationContactDTO, JoinPoint joinPoint) {
        return ajc$this.validateAllocationContactForStatusActivation(allocationContactDTO);
    }

    static final List<String> validateAllocationContactImportData_aroundBody16(SharedAllocationService ajc$this, AllocationContactDTO allocationContactDTO, Set<String> allocationContactIds, String status, JoinPoint joinPoint) {
        return ajc$this.validateAllocationContactImportData(allocationContactDTO, allocationContactIds, status);
    }

    static final List<AllocationGroupDTO> getAllocationGroups_aroundBody18(SharedAllocationService ajc$this, final Long ownerEntityId, final SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getAllocationGroups(ownerEntityId, user);
    }

    static final Optional<AllocationGroupContactDTO> getAllocationContactByExternalContactId_aroundBody20(SharedAllocationService ajc$this, final Long ownerEntityId, String externalContactId, JoinPoint joinPoint) {
        return ajc$this.getAllocationContactByExternalContactId(ownerEntityId, externalContactId);
    }

    static final List<AllocationGroupDTO> getAllAllocationGroups_aroundBody22(SharedAllocationService ajc$this, final Long clientId, JoinPoint joinPoint) {
        return ajc$this.getAllAllocationGroups(clientId);
    }

    static final void updateAllocationGroups_aroundBody24(SharedAllocationService ajc$this, List<AllocationGroupDTO> allocationGroups, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.updateAllocationGroups(allocationGroups, securityContext);
    }

    static final void updateAllocationGroups_aroundBody26(SharedAllocationService ajc$this, List<AllocationGroupDTO> allocationGroups, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.updateAllocationGroups(allocationGroups, securityContext);
    }

    static final Long updateAllocationGroupEvent_aroundBody28(SharedAllocationService ajc$this, AllocationGroupDTO allocationGroupDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateAllocationGroupEvent(allocationGroupDTO, securityContext);
    }

    static final boolean addingAllocationGroupContactsForFirstTime_aroundBody30(SharedAllocationService ajc$this, AllocationGroupDTO allocationGroupDTO, JoinPoint joinPoint) {
        return ajc$this.addingAllocationGroupContactsForFirstTime(allocationGroupDTO);
    }

    static final Long activateAllocationGroups_aroundBody32(SharedAllocationService ajc$this, List<AllocationGroupDTO> allocationGroups, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.activateAllocationGroups(allocationGroups, securityContext);
    }

    static final Long inactivateAllocationGroups_aroundBody34(SharedAllocationService ajc$this, List<AllocationGroupDTO> allocationGroups, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.inactivateAllocationGroups(allocationGroups, securityContext);
    }

    static final AllocationAttributeConfigDTO getAllocationAttributeConfig_aroundBody36(SharedAllocationService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getAllocationAttributeConfig(clientId);
    }

    static final Long updateAllocationContact_aroundBody38(SharedAllocationService ajc$this, AllocationContactDTO allocationContactDTO, Long allocationContactEntityId, Long clientId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateAllocationContact(allocationContactDTO, allocationContactEntityId, clientId, securityContext);
    }

    static final Long updateAlloctionContactStatus_aroundBody40(SharedAllocationService ajc$this, final Long allocationContactId, final boolean isActive, final Long clientId, final SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateAlloctionContactStatus(allocationContactId, isActive, clientId, securityContext);
    }

    static final List<AllocationGroupExportDTO> getAllocationGroupExportDetails_aroundBody42(SharedAllocationService ajc$this, final List<Long> allocationGroupIds, final Long ownerEntityId, JoinPoint joinPoint) {
        return ajc$this.getAllocationGroupExportDetails(allocationGroupIds, ownerEntityId);
    }

    static final List<AllocationContactDTO> getAllocationContactExportDetails_aroundBody44(SharedAllocationService ajc$this, final List<Long> allocationGroupIds, final Long clientId, JoinPoint joinPoint) {
        return ajc$this.getAllocationContactExportDetails(allocationGroupIds, clientId);
    }

    /**
     * History bodies forward with the caller's arguments in the same order.
     */
    static final List<AllocationHistoryDTO> getMatterAllocationHistoryList_aroundBody46(SharedAllocationService ajc$this, SecurityContext context, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getMatterAllocationHistoryList(context, matterId);
    }

    static final List<AllocationContactHistoryDTO> getAllocationContactHistoryList_aroundBody48(SharedAllocationService ajc$this, Long allocationContactId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getAllocationContactHistoryList(allocationContactId, clientId);
    }

    static final List<AllocationGroupHistoryDTO> getAllocationGroupHistoryList_aroundBody50(SharedAllocationService ajc$this, Long allocationGroupId, Long ownerEntityId, JoinPoint joinPoint) {
        return ajc$this.getAllocationGroupHistoryList(allocationGroupId, ownerEntityId);
    }

    static final void setAllocationContactEventDescription_aroundBody52(SharedAllocationService ajc$this, Map<String, AllocationContactField> fieldsMap, AllocationContactHistoryDTO allocationContOverviewHistory, JoinPoint joinPoint) {
        ajc$this.setAllocationContactEventDescription(fieldsMap, allocationContOverviewHistory);
    }

    static final void setAllocationGroupEventDescription_aroundBody54(SharedAllocationService ajc$this, Map<String, AllocationGroupField> fieldsMap, AllocationGroupHistoryDTO allocationGroupOverviewHistory, JoinPoint joinPoint) {
        ajc$this.setAllocationGroupEventDescription(fieldsMap, allocationGroupOverviewHistory);
    }

    static final void setAllocationEventDescription_aroundBody56(SharedAllocationService ajc$this, Map<String, AllocationContactField> fieldsMap, AllocationHistoryDTO allocationHistory, JoinPoint joinPoint) {
        ajc$this.setAllocationEventDescription(fieldsMap, allocationHistory);
    }

    static final List<AllocationHistoryDTO> getInvoiceAllocationHistoryList_aroundBody58(SharedAllocationService ajc$this, SecurityContext context, Long invoiceId, JoinPoint joinPoint) {
        return ajc$this.getInvoiceAllocationHistoryList(context, invoiceId);
    }

    static final AllocationContactDTO getAllocationContact_aroundBody60(SharedAllocationService ajc$this, final Long allocationContactId, JoinPoint joinPoint) {
        return ajc$this.getAllocationContact(allocationContactId);
    }

    /**
     * updateAllocationGroup also carries both annotations and has the paired bodies 62 and 64,
     * both calling the same method.
     */
    static final Long updateAllocationGroup_aroundBody62(SharedAllocationService ajc$this, AllocationGroupDTO allocationGroupDTO, final SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateAllocationGroup(allocationGroupDTO, securityContext);
    }

    static final Long updateAllocationGroup_aroundBody64(SharedAllocationService ajc$this, AllocationGroupDTO allocationGroupDTO, final SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateAllocationGroup(allocationGroupDTO, securityContext);
    }

    static final Map<Long, List<String>> populateEntityIdToAllocationGroupNameListMap_aroundBody66(SharedAllocationService ajc$this, final Long clientId, JoinPoint joinPoint) {
        return ajc$this.populateEntityIdToAllocationGroupNameListMap(clientId);
    }

    static final SearchResultsDTO searchAllocationContactsForAllocationGroup_aroundBody68(SharedAllocationService ajc$this, SearchQueryDTO search, JoinPoint joinPoint) {
        return ajc$this.searchAllocationContactsForAllocationGroup(search);
    }

    static final List<AllocationGroupContactDTO> getMatterAllocationGroupContacts_aroundBody70(SharedAllocationService ajc$this, final Long allocationGroupId, Map<String, String> glCodes, JoinPoint joinPoint) {
        return ajc$this.getMatterAllocationGroupContacts(allocationGroupId, glCodes);
    }

    /**
     * Returns whatever updateMatterAllocationGroup returns, including null.
     */
    static final ValidationErrorDTO updateMatterAllocationGroup_aroundBody72(SharedAllocationService ajc$this, AllocationGroupDTO allocationGroupDTO, Map<String, String> glCodes, final SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateMatterAllocationGroup(allocationGroupDTO, glCodes, securityContext);
    }

    static final AllocationContactDTO getAllocationContactByEntityId_aroundBody74(SharedAllocationService ajc$this, final Long entityId, JoinPoint joinPoint) {
        return ajc$this.getAllocationContactByEntityId(entityId);
    }

    static final boolean isTaxEnabled_aroundBody76(SharedAllocationService ajc$this, Long legalBillId, JoinPoint joinPoint) {
        return ajc$this.isTaxEnabled(legalBillId);
    }

    static final Long updateLegalBillAllocGroup_aroundBody78(SharedAllocationService ajc$this, Long legalBillId, String allocGroupName, String allocGroupDescription, Long userId, boolean isTaxAllocationEnabled, Long surrogateEntityId, JoinPoint joinPoint) {
        return ajc$this.updateLegalBillAllocGroup(legalBillId, allocGroupName, allocGroupDescription, userId, isTaxAllocationEnabled, surrogateEntityId);
    }

    static final Long updateLegalBillAllocGroupContact_aroundBody80(SharedAllocationService ajc$this, AllocationGroupContactDTO contact, Long lbAllocGrpContactId, Long lbAllocGroupId, Long lbAllocGroupIdOld, Long userId, Long surrogateEntityId, JoinPoint joinPoint) {
        return ajc$this.updateLegalBillAllocGroupContact(contact, lbAllocGrpContactId, lbAllocGroupId, lbAllocGroupIdOld, userId, surrogateEntityId);
    }

    /**
     * Forwards the caller context and invoice id unchanged.
     */
    static final boolean areAllocationsPresent_aroundBody82(SharedAllocationService ajc$this, SecurityContext user, Long invoiceId, JoinPoint joinPoint) {
        return ajc$this.areAllocationsPresent(user, invoiceId);
    }
}
