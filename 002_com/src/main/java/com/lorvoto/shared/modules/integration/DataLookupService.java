/*
 * Answers look-ups for integration work by passing its arguments to DataLookupDAO, with user
 * look-ups going to SharedSecurityService and entity and category reads to SharedEntityService.
 * Most public methods are plain pass-throughs; a few pick one value from a list or map, fall back
 * from login id to email, or combine several look-ups, as getApprovedInvoiceFromLawFirmOfficeInfo
 * does when it strips an approval-cycle tag from an invoice number and then keeps only invoices of
 * the vendor's offices. Beyond the three injected collaborators the class keeps no state.
 */
package com.lorvoto.shared.modules.integration;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureRelationshipDTO;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.SortedSet;
import java.util.TreeSet;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Look-ups of ids, guids and names that the integration feeds and other modules share. The
 * static X_aroundBodyN methods are the bodies the woven closures of this class run.
 */
@Service
public class DataLookupService {

    /**
     * Source of nearly every look-up below.
     */
    @Autowired
    private DataLookupDAO dataLookupDAO;

    /**
     * Used only for user id look-ups by login id or email.
     */
    @Autowired
    private SharedSecurityService securityService;

    /**
     * Used for the entity read by id and for participant-role categories.
     */
    @Autowired
    private SharedEntityService sharedEntityService;

    public LawFirmInvoiceDTO getInvoiceGuidByCounselLinkInvoiceId(long clientId, long counselLinkInvoiceId) {
        return dataLookupDAO.getInvoiceGuidByCounselLinkInvoiceId(clientId, counselLinkInvoiceId);
    }

    /**
     * Returns a list, so callers have to handle none or several invoices under one historical id.
     */
    public List<Long> getInvoiceByHistoricalInvoiceId(long clientId, String historicalInvoiceEDIName, String historicalInvoiceId) {
        return dataLookupDAO.getInvoiceByHistoricalInvoiceId(clientId, historicalInvoiceEDIName, historicalInvoiceId);
    }

    /**
     * The feed configuration and start date go to the DAO unchanged; each result pairs a Long key
     * with a String value.
     */
    public Collection<KeyValuePair<Long, String>> getMattersToSend(FeedConfigDTO feedConfig, Date startDate) {
        return dataLookupDAO.getMattersToSend(feedConfig, startDate);
    }

    public Map<String, Long> getClientOffices(long clientId) {
        return dataLookupDAO.getClientOffices(clientId);
    }

    /**
     * The client's offices as ClientOfficeDTO rows rather than the map that getClientOffices
     * returns.
     */
    public List<ClientOfficeDTO> getClientOfficeList(long clientId) {
        return dataLookupDAO.getClientOfficeList(clientId);
    }

    public Long getLawFirmIdByName(String lawFirmName) {
        // The first law firm of that name, or null when none has it.
        return dataLookupDAO.getLawFirmIds(lawFirmName).keySet().stream().findFirst().orElse(null);
    }

    public List<CustomFieldDataDTO> getUcdfList(long clientId, DataClass dataClass, long objectId) {
        return dataLookupDAO.getUcdfList(clientId, dataClass, objectId);
    }

    /**
     * Makes the same DAO call with the same arguments as getUcdfList, so both return the same
     * rows.
     */
    public List<CustomFieldDataDTO> getUcdfListNoCache(long clientId, DataClass dataClass, long objectId) {
        return dataLookupDAO.getUcdfList(clientId, dataClass, objectId);
    }

    /**
     * The entity type is passed in its String form; the DAO matches the name within the client.
     */
    public Long getEntityId(Long clientId, String entityName, String entityType) {
        return dataLookupDAO.getEntityIdByName(clientId, entityName, entityType);
    }

    public String getLoginId(long entityId) {
        return dataLookupDAO.getLoginId(entityId);
    }

    public Map<Long, String> getMatterTypes(long officeId) {
        return dataLookupDAO.getMatterTypes(officeId);
    }

    public List<String> getMatterGuidByClientMatterId(Long clientId, String clientMatterId) {
        return dataLookupDAO.getMatterGuidByClientMatterId(clientId, clientMatterId);
    }

    /**
     * Returns a list, so callers have to handle none or several matters under one client matter
     * id.
     */
    public List<Long> getMatterIdByClientMatterId(Long clientId, String clientMatterId) {
        return dataLookupDAO.getMatterIdByClientMatterId(clientId, clientMatterId);
    }

    public Long getMatterContactIdByName(Long officeId, String userName) {
        // A matter contact is a client individual of the office.
        return dataLookupDAO.getEntityIdByName(officeId, userName, EntityType.CLIENT_INDIVIDUAL.getEntityType());
    }

    /**
     * An invoice contact is resolved exactly as a matter contact: a client individual of the
     * office with that name.
     */
    public Long getInvoiceContactIdByName(Long officeId, String userName) {
        return getMatterContactIdByName(officeId, userName);
    }

    /**
     * Adds no step of its own; it returns what getInvoiceContactIdByName, and so
     * getMatterContactIdByName, returns.
     */
    public Long getInvoiceContactIdByNameCached(Long officeId, String userName) {
        return getInvoiceContactIdByName(officeId, userName);
    }

    // Files each value row under its object, keeping only the rows of the wanted fields.
    public void applyCustomFields(Map<Long, List<CustomFieldDataDTO>> fieldsByObject, List<CustomFieldDataDTO> customFields, Set<Long> fieldIds) {
        // fieldsByObject is changed in place and lists already in it are appended to. Example:
        // rows (object 1, field 10), (object 1, field 11), (object 2, field 10) with fieldIds {10}
        // give 1 mapped to the first row and 2 to the third; an object with no wanted row gets no
        // key.
        customFields.stream()
                .filter(field -> fieldIds.contains(field.getCdFieldId()))
                .forEach(field -> fieldsByObject.computeIfAbsent(field.getObjectId(), objectId -> new ArrayList<>()).add(field));
    }

    public long getMatterClientId(String matterGuid) {
        return dataLookupDAO.getMatterClientId(matterGuid);
    }

    public long getMatterIdFromBudgetId(long budgetId) {
        return dataLookupDAO.getMatterIdFromBudgetId(budgetId);
    }

    /**
     * Names are compared exactly with equals, case included; a null lawFirmOfficeName throws
     * NullPointerException as soon as the firm has an office to compare.
     */
    public Long getLawFirmOfficeIdByName(Long lawFirmId, String lawFirmOfficeName) {
        // The first office of the law firm with that name, or null.
        return dataLookupDAO.getLawFirmOfficeIds(lawFirmId).entrySet().stream()
                .filter(office -> lawFirmOfficeName.equals(office.getValue()))
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public List<LawFirmOfficeDTO> getLawFirmOfficeByVendor(Long clientId, String vendorIdName, String vendorIdValue, String vendorLocationName, String vendorLocationValue) {
        return dataLookupDAO.getLawFirmOfficeByVendor(clientId, vendorIdName, vendorIdValue, vendorLocationName, vendorLocationValue);
    }

    public Long getFeeStructureIdByName(Long officeId, Long lawFirmOfficeId, String feeStructureName) {
        // Of several fee structures with that name, only the first id the DAO lists is returned;
        // null when there is none.
        return first(dataLookupDAO.getFeeStructureByName(officeId, lawFirmOfficeId, feeStructureName));
    }

    public String getFeeStructureNameById(Long entityId, Long lawFirmOfficeId, Long feeStructureId) {
        // Looks the id up in the map from fee structure id to name for that entity and law firm
        // office; null when the id is not a key there.
        return dataLookupDAO.getFeeStructureByEntityIdLawFirmOfficeId(entityId, lawFirmOfficeId).get(feeStructureId);
    }

    public Map<Long, String> getWorkflowRelationshipsByEntityIdFeeStructureId(Long entityId, Long feeStructureId, DataClass dataClassId) {
        return dataLookupDAO.getWorkflowRelationshipsByEntityIdFeeStructureId(entityId, feeStructureId, dataClassId);
    }

    public List<FeeStructureRelationshipDTO> getWorkflowOptionsByEntityIdFeeStructureId(Long entityId, Long feeStructureId, DataClass dataClassId) {
        return dataLookupDAO.getWorkflowOptionsByEntityIdFeeStructureId(entityId, feeStructureId, dataClassId);
    }

    public String getWorkflowRelationshipName(Long workflowRelationshipId) {
        return dataLookupDAO.getWorkflowRelationshipName(workflowRelationshipId);
    }

    public Long getWorkflowIdByName(Long officeId, Long feeStructureId, String workflowName) {
        // Same pattern as the fee structure: the first workflow id with that name, or null.
        return first(dataLookupDAO.getWorkflowByName(officeId, feeStructureId, workflowName));
    }

    public Long getRuleSetIdByName(Long officeId, Long feeStructureId, String rulesetName) {
        // The first ruleset id with that name, or null.
        return first(dataLookupDAO.getRulesetByName(officeId, feeStructureId, rulesetName));
    }

    public String getRuleSetNameById(Long officeId, Long feeStructureId, Long rulesetId) {
        // The first name found for that ruleset id, or null.
        return first(dataLookupDAO.getRulesetById(officeId, feeStructureId, rulesetId));
    }

    public Long getContactIdByRecordId(Long clientId, String recordId) {
        return dataLookupDAO.getContactIdByRecordId(clientId, recordId);
    }

    // The client's active participant roles, which are categories of that data class.
    public List<CategoryDTO> getParticipantRoles(Long clientId) {
        return sharedEntityService.getCategories(clientId, DataClass.PRTROL, true);
    }

    public List<Long> getPreferredLawFirmOfficeIds(Set<String> lawFirmOfficeGuids, Long clientId) {
        return dataLookupDAO.getPreferredLawFirmOfficeIds(lawFirmOfficeGuids, clientId);
    }

    public String getMatterGUID(Long matterId) {
        return dataLookupDAO.getMatterGUID(matterId);
    }

    public List<GUID> getMatterTypeGuids(long matterTypeId) {
        return dataLookupDAO.getMatterTypeGuids(matterTypeId);
    }

    public List<GUID> getDivisionOffices(Long contactOfficeId) {
        return dataLookupDAO.getDivisionOffices(contactOfficeId);
    }

    public CustomDataMatterInfoDTO getCustomDataMatterInfoDTO(Long matterId) {
        return dataLookupDAO.getCustomDataMatterInfo(matterId);
    }

    public EntityDTO getEntityById(long entityId) {
        // The entity comes from SharedEntityService, not from the DAO.
        return sharedEntityService.getEntity(entityId);
    }

    public Long getLastInvoiceApprovalId(Long invoiceId) {
        return dataLookupDAO.getLastInvoiceApprovalId(invoiceId);
    }

    public void deleteApprovalEventIdFromQueue(Long approvalEventId) {
        dataLookupDAO.deleteApprovalEventIdFromQueue(approvalEventId);
    }

    public Long getUserIdForLoginId(Long clientId, String loginId) {
        // No domain is passed, so the login id is looked up without one.
        return securityService.getUserId(loginId, null, clientId);
    }

    // The user whose profile carries that email address, or null.
    public Long getUserIdForEmailId(Long clientId, String emailId) {
        return securityService.getUserProfileByEmail(emailId).map(UserProfileDTO::getEntityId).orElse(null);
    }

    // Nothing here caches the login look-up, so there is nothing to evict.
    public void evictGetUserIdForLoginId(String loginId) {
    }

    // The user with that login id (in that domain), else the user with that email address.
    public Long getUserId(Long clientId, String loginId, String domain, String emailId) {
        // Tries the login id in the given domain first. Example: found gives that id; not found
        // with no email gives null; not found with an email gives the email look-up's result,
        // which may also be null.
        Long userId = securityService.getUserId(loginId, domain, clientId);
        return userId != null || emailId == null ? userId : getUserIdForEmailId(clientId, emailId);
    }

    // A rule code is valid when a workflow task of that name exists, whatever its rule type.
    public boolean isValidRuleCode(String ruleCode) {
        return dataLookupDAO.isValidRuleCode(ruleCode, null);
    }

    // The approved invoice that the vendor's law firm office sent under that number.
    public LawFirmInvoiceDTO getApprovedInvoiceFromLawFirmOfficeInfo(VendorInfo vendorInfo, String lawFirmInvoiceId,
            InvoiceMultipleApprovalCycleTagType tagType, String tagSeparator) {
        // Same as the five-argument form with approvedOnly set to true.
        return getApprovedInvoiceFromLawFirmOfficeInfo(vendorInfo, lawFirmInvoiceId, tagType, tagSeparator, true);
    }

    /**
     * The invoice that one of the vendor's law firm offices sent under that number, or null. With
     * several approval cycles the number may end in a cycle tag (letters or digits, after the
     * separator); the tag is not part of the stored number. approvedOnly skips invoices not approved.
     */
    public LawFirmInvoiceDTO getApprovedInvoiceFromLawFirmOfficeInfo(VendorInfo vendorInfo, String lawFirmInvoiceId,
            InvoiceMultipleApprovalCycleTagType tagType, String tagSeparator, boolean approvedOnly) {
        String invoiceNumber = lawFirmInvoiceId;
        // -1 stands for no separator given; the last occurrence is used, so a separator inside the
        // number itself stays in it.
        int tagStart = tagSeparator == null || tagSeparator.isEmpty() ? -1 : lawFirmInvoiceId.lastIndexOf(tagSeparator);
        // A separator at index 0 is not taken as a tag start, since stripping would leave an empty
        // number. Example with separator "-" and a letter tag type: "INV-100-B" gives tagStart 7,
        // tag "B" and number "INV-100".
        if (tagType != null && tagType != InvoiceMultipleApprovalCycleTagType.NONE && tagStart > 0) {
            String tag = lawFirmInvoiceId.substring(tagStart + tagSeparator.length());
            // NUMERIC wants only digits; any type other than NONE and NUMERIC wants only letters.
            // An empty tag, or one with the wrong kind of characters, leaves the number whole, so
            // "INV-100-B" under NUMERIC is searched as given.
            boolean isTag = !tag.isEmpty() && (tagType == InvoiceMultipleApprovalCycleTagType.NUMERIC
                    ? tag.chars().allMatch(Character::isDigit) : tag.chars().allMatch(Character::isLetter));
            if (isTag) {
                invoiceNumber = lawFirmInvoiceId.substring(0, tagStart);
            }
        }
        // The client's invoices under that number, from any law firm office.
        List<LawFirmInvoiceDTO> invoices = dataLookupDAO.getInvoiceGuidsByLawFirmInvoiceId(vendorInfo.getClientId(), invoiceNumber);
        // The TreeSet drops repeated office guids and keeps them in sorted order.
        SortedSet<String> officeGuids = new TreeSet<>();
        invoices.forEach(invoice -> officeGuids.add(invoice.getLawFirmOfficeGuid()));
        Set<Long> vendorOfficeIds = new HashSet<>();
        // The DAO returns those offices that belong to the vendor; only their ids are kept.
        dataLookupDAO.getLawFirmOfficeVendorInfo(vendorInfo, officeGuids).forEach(office -> vendorOfficeIds.add(office.getLawFirmOfficeId()));
        // Invoices keep the DAO's order, so with several matches the first one listed wins; no
        // match gives null.
        return invoices.stream()
                .filter(invoice -> vendorOfficeIds.contains(invoice.getLawFirmOfficeId()))
                .filter(invoice -> !approvedOnly || invoice.isApproved())
                .findFirst().orElse(null);
    }

    // The invoice events of the feed from the start date until now.
    public List<InvoiceEvent> getInvoicesForTransmit(FeedConfigDTO feedConfig, Date startDate) {
        // The window ends at the moment of the call; client and feed ids come from the feed
        // configuration.
        return dataLookupDAO.getInvoiceEvents(feedConfig.getClientId(), feedConfig.getFeedConfigId(), startDate, new Date());
    }

    // The first id of a look-up, or null when it found none.
    private static <T> T first(List<T> values) {
        // A null list is treated like an empty one.
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * Each static X_aroundBodyN takes the service, the arguments of X and a JoinPoint, calls the
     * public method X on the service with those arguments and returns its result, if any.
     */
    static final LawFirmInvoiceDTO getInvoiceGuidByCounselLinkInvoiceId_aroundBody4(DataLookupService ajc$this, long clientId, long counselLinkInvoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceGuidByCounselLinkInvoiceId(clientId, counselLinkInvoiceId);
    }

    static final List<Long> getInvoiceByHistoricalInvoiceId_aroundBody6(DataLookupService ajc$this, long clientId, String historicalInvoiceEDIName, String historicalInvoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceByHistoricalInvoiceId(clientId, historicalInvoiceEDIName, historicalInvoiceId);
    }

    static final Collection<KeyValuePair<Long, String>> getMattersToSend_aroundBody10(DataLookupService ajc$this, FeedConfigDTO feedConfig, Date startDate, JoinPoint thisJoinPoint) {
        return ajc$this.getMattersToSend(feedConfig, startDate);
    }

    static final Map<String, Long> getClientOffices_aroundBody12(DataLookupService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getClientOffices(clientId);
    }

    /**
     * getClientOffices has two such bodies, 12 and 14, with the same code; several methods below
     * have pairs like this too.
     */
    static final Map<String, Long> getClientOffices_aroundBody14(DataLookupService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getClientOffices(clientId);
    }

    static final List<ClientOfficeDTO> getClientOfficeList_aroundBody16(DataLookupService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getClientOfficeList(clientId);
    }

    static final List<ClientOfficeDTO> getClientOfficeList_aroundBody18(DataLookupService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getClientOfficeList(clientId);
    }

    static final Long getLawFirmIdByName_aroundBody20(DataLookupService ajc$this, String lawFirmName, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmIdByName(lawFirmName);
    }

    static final Long getLawFirmIdByName_aroundBody22(DataLookupService ajc$this, String lawFirmName, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmIdByName(lawFirmName);
    }

    /**
     * Both getUcdfList bodies end in the same DAO call with the same arguments.
     */
    static final List<CustomFieldDataDTO> getUcdfList_aroundBody24(DataLookupService ajc$this, long clientId, DataClass dataClass, long objectId, JoinPoint thisJoinPoint) {
        return ajc$this.getUcdfList(clientId, dataClass, objectId);
    }

    static final List<CustomFieldDataDTO> getUcdfList_aroundBody26(DataLookupService ajc$this, long clientId, DataClass dataClass, long objectId, JoinPoint thisJoinPoint) {
        return ajc$this.getUcdfList(clientId, dataClass, objectId);
    }

    /**
     * Calls getUcdfListNoCache, which makes the same DAO call as getUcdfList.
     */
    static final List<CustomFieldDataDTO> getUcdfListNoCache_aroundBody28(DataLookupService ajc$this, long clientId, DataClass dataClass, long objectId, JoinPoint thisJoinPoint) {
        return ajc$this.getUcdfListNoCache(clientId, dataClass, objectId);
    }

    static final Long getEntityId_aroundBody30(DataLookupService ajc$this, Long clientId, String entityName, String entityType, JoinPoint thisJoinPoint) {
        return ajc$this.getEntityId(clientId, entityName, entityType);
    }

    static final Long getEntityId_aroundBody32(DataLookupService ajc$this, Long clientId, String entityName, String entityType, JoinPoint thisJoinPoint) {
        return ajc$this.getEntityId(clientId, entityName, entityType);
    }

    static final String getLoginId_aroundBody34(DataLookupService ajc$this, long entityId, JoinPoint thisJoinPoint) {
        return ajc$this.getLoginId(entityId);
    }

    static final String getLoginId_aroundBody36(DataLookupService ajc$this, long entityId, JoinPoint thisJoinPoint) {
        return ajc$this.getLoginId(entityId);
    }

    static final Map<Long, String> getMatterTypes_aroundBody38(DataLookupService ajc$this, long officeId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterTypes(officeId);
    }

    static final Map<Long, String> getMatterTypes_aroundBody40(DataLookupService ajc$this, long officeId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterTypes(officeId);
    }

    static final List<String> getMatterGuidByClientMatterId_aroundBody42(DataLookupService ajc$this, Long clientId, String clientMatterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterGuidByClientMatterId(clientId, clientMatterId);
    }

    static final List<Long> getMatterIdByClientMatterId_aroundBody44(DataLookupService ajc$this, Long clientId, String clientMatterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterIdByClientMatterId(clientId, clientMatterId);
    }

    static final List<Long> getMatterIdByClientMatterId_aroundBody46(DataLookupService ajc$this, Long clientId, String clientMatterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterIdByClientMatterId(clientId, clientMatterId);
    }

    /**
     * Both bodies reach the entity look-up by name that the invoice contact methods use as well.
     */
    static final Long getMatterContactIdByName_aroundBody48(DataLookupService ajc$this, Long officeId, String userName, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterContactIdByName(officeId, userName);
    }

    static final Long getMatterContactIdByName_aroundBody50(DataLookupService ajc$this, Long officeId, String userName, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterContactIdByName(officeId, userName);
    }

    static final Long getInvoiceContactIdByName_aroundBody52(DataLookupService ajc$this, Long officeId, String userName, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceContactIdByName(officeId, userName);
    }

    static final Long getInvoiceContactIdByNameCached_aroundBody54(DataLookupService ajc$this, Long officeId, String userName, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceContactIdByNameCached(officeId, userName);
    }

    static final Long getInvoiceContactIdByNameCached_aroundBody56(DataLookupService ajc$this, Long officeId, String userName, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceContactIdByNameCached(officeId, userName);
    }

    /**
     * No return value; the effect is on the map passed in.
     */
    static final void applyCustomFields_aroundBody58(DataLookupService ajc$this, Map<Long, List<CustomFieldDataDTO>> fieldsByObject, List<CustomFieldDataDTO> customFields, Set<Long> fieldIds, JoinPoint thisJoinPoint) {
        ajc$this.applyCustomFields(fieldsByObject, customFields, fieldIds);
    }

    /**
     * Returns a primitive long, like getMatterClientId itself.
     */
    static final long getMatterClientId_aroundBody60(DataLookupService ajc$this, String matterGuid, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterClientId(matterGuid);
    }

    static final long getMatterClientId_aroundBody62(DataLookupService ajc$this, String matterGuid, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterClientId(matterGuid);
    }

    static final long getMatterIdFromBudgetId_aroundBody64(DataLookupService ajc$this, long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterIdFromBudgetId(budgetId);
    }

    static final long getMatterIdFromBudgetId_aroundBody66(DataLookupService ajc$this, long budgetId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterIdFromBudgetId(budgetId);
    }

    static final Long getLawFirmOfficeIdByName_aroundBody68(DataLookupService ajc$this, Long lawFirmId, String lawFirmOfficeName, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeIdByName(lawFirmId, lawFirmOfficeName);
    }

    static final Long getLawFirmOfficeIdByName_aroundBody70(DataLookupService ajc$this, Long lawFirmId, String lawFirmOfficeName, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeIdByName(lawFirmId, lawFirmOfficeName);
    }

    static final List<LawFirmOfficeDTO> getLawFirmOfficeByVendor_aroundBody72(DataLookupService ajc$this, Long clientId, String vendorIdName, String vendorIdValue, String vendorLocationName, String vendorLocationValue, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeByVendor(clientId, vendorIdName, vendorIdValue, vendorLocationName, vendorLocationValue);
    }

    static final List<LawFirmOfficeDTO> getLawFirmOfficeByVendor_aroundBody74(DataLookupService ajc$this, Long clientId, String vendorIdName, String vendorIdValue, String vendorLocationName, String vendorLocationValue, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeByVendor(clientId, vendorIdName, vendorIdValue, vendorLocationName, vendorLocationValue);
    }

    /**
     * Returns the first matching id, or null, as getFeeStructureIdByName does.
     */
    static final Long getFeeStructureIdByName_aroundBody76(DataLookupService ajc$this, Long officeId, Long lawFirmOfficeId, String feeStructureName, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeStructureIdByName(officeId, lawFirmOfficeId, feeStructureName);
    }

    static final String getFeeStructureNameById_aroundBody78(DataLookupService ajc$this, Long entityId, Long lawFirmOfficeId, Long feeStructureId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeStructureNameById(entityId, lawFirmOfficeId, feeStructureId);
    }

    static final Map<Long, String> getWorkflowRelationshipsByEntityIdFeeStructureId_aroundBody80(DataLookupService ajc$this, Long entityId, Long feeStructureId, DataClass dataClassId, JoinPoint thisJoinPoint) {
        return ajc$this.getWorkflowRelationshipsByEntityIdFeeStructureId(entityId, feeStructureId, dataClassId);
    }

    static final List<FeeStructureRelationshipDTO> getWorkflowOptionsByEntityIdFeeStructureId_aroundBody82(DataLookupService ajc$this, Long entityId, Long feeStructureId, DataClass dataClassId, JoinPoint thisJoinPoint) {
        return ajc$this.getWorkflowOptionsByEntityIdFeeStructureId(entityId, feeStructureId, dataClassId);
    }

    static final String getWorkflowRelationshipName_aroundBody84(DataLookupService ajc$this, Long workflowRelationshipId, JoinPoint thisJoinPoint) {
        return ajc$this.getWorkflowRelationshipName(workflowRelationshipId);
    }

    static final Long getWorkflowIdByName_aroundBody86(DataLookupService ajc$this, Long officeId, Long feeStructureId, String workflowName, JoinPoint thisJoinPoint) {
        return ajc$this.getWorkflowIdByName(officeId, feeStructureId, workflowName);
    }

    static final Long getRuleSetIdByName_aroundBody88(DataLookupService ajc$this, Long officeId, Long feeStructureId, String rulesetName, JoinPoint thisJoinPoint) {
        return ajc$this.getRuleSetIdByName(officeId, feeStructureId, rulesetName);
    }

    static final String getRuleSetNameById_aroundBody90(DataLookupService ajc$this, Long officeId, Long feeStructureId, Long rulesetId, JoinPoint thisJoinPoint) {
        return ajc$this.getRuleSetNameById(officeId, feeStructureId, rulesetId);
    }

    static final Long getContactIdByRecordId_aroundBody92(DataLookupService ajc$this, Long clientId, String recordId, JoinPoint thisJoinPoint) {
        return ajc$this.getContactIdByRecordId(clientId, recordId);
    }

    static final Long getContactIdByRecordId_aroundBody94(DataLookupService ajc$this, Long clientId, String recordId, JoinPoint thisJoinPoint) {
        return ajc$this.getContactIdByRecordId(clientId, recordId);
    }

    /**
     * Both bodies return the client's categories of data class PRTROL as getParticipantRoles reads
     * them.
     */
    static final List<CategoryDTO> getParticipantRoles_aroundBody96(DataLookupService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getParticipantRoles(clientId);
    }

    static final List<CategoryDTO> getParticipantRoles_aroundBody98(DataLookupService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getParticipantRoles(clientId);
    }

    static final List<Long> getPreferredLawFirmOfficeIds_aroundBody100(DataLookupService ajc$this, Set<String> lawFirmOfficeGuids, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getPreferredLawFirmOfficeIds(lawFirmOfficeGuids, clientId);
    }

    static final String getMatterGUID_aroundBody116(DataLookupService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterGUID(matterId);
    }

    static final List<GUID> getMatterTypeGuids_aroundBody118(DataLookupService ajc$this, long matterTypeId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterTypeGuids(matterTypeId);
    }

    static final List<GUID> getDivisionOffices_aroundBody120(DataLookupService ajc$this, Long contactOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getDivisionOffices(contactOfficeId);
    }

    static final CustomDataMatterInfoDTO getCustomDataMatterInfoDTO_aroundBody122(DataLookupService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getCustomDataMatterInfoDTO(matterId);
    }

    /**
     * Both bodies read the entity through SharedEntityService by way of getEntityById.
     */
    static final EntityDTO getEntityById_aroundBody124(DataLookupService ajc$this, long entityId, JoinPoint thisJoinPoint) {
        return ajc$this.getEntityById(entityId);
    }

    static final EntityDTO getEntityById_aroundBody126(DataLookupService ajc$this, long entityId, JoinPoint thisJoinPoint) {
        return ajc$this.getEntityById(entityId);
    }

    static final Long getLastInvoiceApprovalId_aroundBody128(DataLookupService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.getLastInvoiceApprovalId(invoiceId);
    }

    /**
     * Returns nothing; the delete of the approval event id happens in the DAO.
     */
    static final void deleteApprovalEventIdFromQueue_aroundBody130(DataLookupService ajc$this, Long approvalEventId, JoinPoint thisJoinPoint) {
        ajc$this.deleteApprovalEventIdFromQueue(approvalEventId);
    }

    /**
     * Both login-id bodies end in a security service look-up that passes no domain.
     */
    static final Long getUserIdForLoginId_aroundBody102(DataLookupService ajc$this, Long clientId, String loginId, JoinPoint thisJoinPoint) {
        return ajc$this.getUserIdForLoginId(clientId, loginId);
    }

    static final Long getUserIdForLoginId_aroundBody104(DataLookupService ajc$this, Long clientId, String loginId, JoinPoint thisJoinPoint) {
        return ajc$this.getUserIdForLoginId(clientId, loginId);
    }

    /**
     * Both email bodies return the user found through the security service by email, or null.
     */
    static final Long getUserIdForEmailId_aroundBody110(DataLookupService ajc$this, Long clientId, String emailId, JoinPoint thisJoinPoint) {
        return ajc$this.getUserIdForEmailId(clientId, emailId);
    }

    static final Long getUserIdForEmailId_aroundBody112(DataLookupService ajc$this, Long clientId, String emailId, JoinPoint thisJoinPoint) {
        return ajc$this.getUserIdForEmailId(clientId, emailId);
    }

    /**
     * The method it calls has an empty body, so running this changes nothing.
     */
    static final void evictGetUserIdForLoginId_aroundBody106(DataLookupService ajc$this, String loginId, JoinPoint thisJoinPoint) {
        ajc$this.evictGetUserIdForLoginId(loginId);
    }

    /**
     * Runs the login-then-email fallback of getUserId.
     */
    static final Long getUserId_aroundBody114(DataLookupService ajc$this, Long clientId, String loginId, String domain, String emailId, JoinPoint thisJoinPoint) {
        return ajc$this.getUserId(clientId, loginId, domain, emailId);
    }

    /**
     * Runs isValidRuleCode, which checks the code with no rule type.
     */
    static final boolean isValidRuleCode_aroundBody132(DataLookupService ajc$this, String ruleCode, JoinPoint thisJoinPoint) {
        return ajc$this.isValidRuleCode(ruleCode);
    }

    /**
     * Calls the four-argument form, so approvedOnly ends up true.
     */
    static final LawFirmInvoiceDTO getApprovedInvoiceFromLawFirmOfficeInfo_aroundBody0(DataLookupService ajc$this, VendorInfo vendorInfo, String lawFirmInvoiceId, InvoiceMultipleApprovalCycleTagType tagType, String tagSeparator, JoinPoint thisJoinPoint) {
        return ajc$this.getApprovedInvoiceFromLawFirmOfficeInfo(vendorInfo, lawFirmInvoiceId, tagType, tagSeparator);
    }

    /**
     * Passes approvedOnly on as given.
     */
    static final LawFirmInvoiceDTO getApprovedInvoiceFromLawFirmOfficeInfo_aroundBody2(DataLookupService ajc$this, VendorInfo vendorInfo, String lawFirmInvoiceId, InvoiceMultipleApprovalCycleTagType tagType, String tagSeparator, boolean approvedOnly, JoinPoint thisJoinPoint) {
        return ajc$this.getApprovedInvoiceFromLawFirmOfficeInfo(vendorInfo, lawFirmInvoiceId, tagType, tagSeparator, approvedOnly);
    }

    /**
     * The end of the window is still the time of the inner call.
     */
    static final List<InvoiceEvent> getInvoicesForTransmit_aroundBody8(DataLookupService ajc$this, FeedConfigDTO feedConfig, Date startDate, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoicesForTransmit(feedConfig, startDate);
    }
}
