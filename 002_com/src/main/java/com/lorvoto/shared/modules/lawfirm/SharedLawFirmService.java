/*
 * Service layer over law firm and law firm office data. Most public methods pass their arguments
 * straight to SharedLawFirmDAO and return its result, and some reads carry @Cache, @RequestCache
 * or @SecurityCheck. The office tax item writes carry the real logic. updateLawFirmOfficeTaxItem
 * checks office access, records a created or updated entity event, saves the item, reconciles a
 * tax group's members against the stored ones and logs additions and removals, then evicts a
 * cached tax item list and queues search reindexing. deleteLawFirmOfficeTaxItem records a removal
 * event, detaches and logs any tax-on-tax links of a plain item, and then deletes the item. The
 * static aroundBody methods at the end forward back to the instance methods.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.common.BaseTaxItemDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityDAO;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmCustomerInfoDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingBreakdown;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmSearchDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;
import com.lorvoto.shared.modules.lawfirm.dto.SecurityTopicPermissionType;
import com.lorvoto.shared.modules.lawfirm.enums.TaxItemField;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.modules.tax.group.dto.LawFirmOfficeTaxItemHistoryDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean that holds no per-call state of its own: its fields are two message constants and
 * the injected collaborators below.
 */
@Service
public class SharedLawFirmService {
    /**
     * Recorded as the new value of each parent_ti_lfo_id change log row when a tax item that other
     * items depend on is deleted.
     */
    private static final String NOT_AVAILABLE = "N/A";
    /**
     * Message of the SecurityAccessException thrown by updateLawFirmOfficeTaxItem when the
     * caller's anchor has no access to the office.
     */
    private static final String NO_ACCESS_TAX_ITEM_ERROR_MSG = "You do not have access to create or edit tax items for this office.";

    /**
     * Every public method in this class calls this DAO, for reads and for tax item writes.
     */
    @Autowired
    private SharedLawFirmDAO sharedLawFirmDAO;
    /**
     * Records the entity events and the tax group change log rows written during tax item saves
     * and deletes.
     */
    @Autowired
    private SharedEntityService sharedEntityService;
    /**
     * Used only to write the parent_ti_lfo_id change log rows when tax-on-tax links are removed.
     */
    @Autowired
    private SharedEntityDAO sharedEntityDAO;
    /**
     * Queues the office for reindexing after each tax item save.
     */
    @Autowired
    private SearchQueueService searchQueueService;
    /**
     * Used only to evict the office's cached tax item list after a save.
     */
    @Autowired
    private CacheService cacheService;

    public LawFirmRatingBreakdown getLawFirmRatingBreakdown(LawFirmRatingModel ratingModel) {
        // The DAO returns a raw List of score breakdowns, which is handed unchanged to the
        // LawFirmRatingBreakdown constructor.
        List scoreBreakdowns = this.sharedLawFirmDAO.getLawFirmRatingBreakdown(ratingModel);
        return new LawFirmRatingBreakdown(scoreBreakdowns);
    }

    public List<LawFirmClientModel> getLawfirmClientRelationList() {
        return this.sharedLawFirmDAO.getLawfirmClientRelationList();
    }

    public LawFirmOfficeDTO getLawFirmOffice(long clientId, String invoiceGuid, Long invoiceId) {
        return this.sharedLawFirmDAO.getLawFirmOffice(clientId, invoiceGuid, invoiceId);
    }

    @SecurityCheck(type = SecurityType.LAWFIRM_READ)
    public LawFirmDTO getLawFirmDetails(@SecurityObject Long lawFirmId, SecurityContext user) {
        return this.sharedLawFirmDAO.getLawFirm(lawFirmId);
    }

    /**
     * Get the law firm office information by client ID and the law firm office GUID.
     *
     * @param clientId the ID of the client.
     * @param lawFirmOfficeGuid the law firm office GUID.
     * @return the law firm and the office information if found.
     */
    @RequestCache
    public LawFirmOfficeDTO getLawFirmOfficeByGuid(
            @ParameterValueKeyProvider(order = 0) long clientId,
            @ParameterValueKeyProvider(order = 1) String lawFirmOfficeGuid) {
        // The @ParameterValueKeyProvider orders put clientId first and the GUID second in the
        // request cache key, so the same GUID under two clients is cached as two separate entries.
        return this.sharedLawFirmDAO.getLawFirmOfficeByGuid(clientId, lawFirmOfficeGuid);
    }

    /**
     * Get the law firm office information by the office name.
     */
    @RequestCache
    public List<LawFirmOfficeDTO> getLawFirmOfficeByName(@ParameterValueKeyProvider(order = 0) String lawFirmOfficeName) {
        // The name is the only key part, and because several offices can match one name the result
        // is a list.
        return this.sharedLawFirmDAO.getLawFirmOfficeByName(lawFirmOfficeName);
    }

    /**
     * Get a list of events for a law firm.
     */
    public List<EntityEventDTO> getLawFirmEventList(long lawFirmId, EventType eventType) {
        return this.sharedLawFirmDAO.getLawFirmEventList(lawFirmId, eventType);
    }

    /**
     * Gets the law firm offices of a user.
     */
    public List<String> getLawfirmUserOffices(long userId) {
        return this.sharedLawFirmDAO.getLawfirmUserOffices(userId);
    }

    /**
     * Gets a law firm office tax item by its ID.
     */
    public LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem(Long lawFirmOfficeTaxId) {
        // Looks up by tax item id alone. The overload that also takes an office id additionally
        // attaches tax group members.
        return this.sharedLawFirmDAO.getLawFirmOfficeTaxItem(lawFirmOfficeTaxId);
    }
    /**
     * Get the GUID of a law firm office by the ID
     *
     * @param lawFirmOfficeId the ID of the law firm office
     * @return the GUID
     */
    @Cache(expiration = 86400)
    public String getLawFirmOfficeGuid(@ParameterValueKeyProvider Long lawFirmOfficeId) {
        // Keyed on lawFirmOfficeId alone with the annotation's expiration of 86400. Nothing in
        // this class evicts the entry.
        return this.sharedLawFirmDAO.getLawFirmOfficeGuid(lawFirmOfficeId);
    }

    /**
     * Get a list of timekeepers for a specific entity
     *
     * @param entityId the primary ID we are pulling timekeepers for.
     * @return a collection of timekeepers.
     */
    public List<LawFirmTimeKeeperDTO> getTimekeepersFromEntityId(Long entityId, boolean isActive, boolean onlyPrimaryAlias) {
        // isActive and onlyPrimaryAlias are forwarded unchanged. This method is not cached, unlike
        // the alias lookup below.
        return this.sharedLawFirmDAO.getTimekeepers(entityId, isActive, onlyPrimaryAlias);
    }

    @Cache
    public Map<String, Map<Long, Boolean>> getTimeKeepersAliasFromEntityId(@ParameterValueKeyProvider(order = 0) Long entityId,
                                                                          @ParameterValueKeyProvider(order = 1) Boolean isActive,
                                                                          @ParameterValueKeyProvider(order = 2) Boolean onlyPrimaryAlias) {
        // Takes boxed Booleans, and all three values form the cache key in the order entityId,
        // isActive, onlyPrimaryAlias, so each filter combination is cached separately.
        return this.sharedLawFirmDAO.getTimeKeeperAlias(entityId, isActive, onlyPrimaryAlias);
    }

    public LawFirmOfficeConfigsDTO getLawFirmOfficeConfigurations(Long lawFirmOfficeId, Long clientId) {
        return this.sharedLawFirmDAO.getLawFirmOfficeConfigurations(lawFirmOfficeId, clientId);
    }

    /**
     * Get a law firm office by its ID, but will only return the results if the user has access to view the entity
     *
     * @param lawFirmOfficeId the law firm office ID
     * @param user the user who is querying for the information.
     * @return the DTO object for the law firm office if the user has permission to view it.
     */
    @SecurityCheck(type = SecurityType.LAWFIRM_READ)
    public LawFirmOfficeDTO getLawFirmOffice(@SecurityObject Long lawFirmOfficeId, SecurityContext user) {
        // Same pattern as getLawFirmDetails: the body loads the office by id and ignores user,
        // leaving the check to the annotation.
        return this.sharedLawFirmDAO.getLawFirmOffice(lawFirmOfficeId);
    }

    public boolean isCorporateLawFirmRelationshipHasDocumentAccess(long lawFirmId) {
        return this.sharedLawFirmDAO.isCorporateLawFirmRelationshipHasDocumentAccess(lawFirmId);
    }

    @SecurityCheck(type = SecurityType.LAWFIRM_READ)
    public VendorDTO getVendor(@SecurityObject Long officeId, SecurityContext user) {
        // Here the @SecurityObject is the office id rather than a firm id, and the vendor is read
        // for that office.
        return this.sharedLawFirmDAO.getVendor(officeId);
    }

    /**
     * Get the list of API law firms.
     */
    public List<LawFirmDTO> getApiLawFirms() {
        return this.sharedLawFirmDAO.getApiLawFirms();
    }

    /**
     * Add or update a tax item.
     * @param lawFirmOfficeTaxItemDTO contains info required to add or update tax item.
     * @param securityContext information on logged in user.
     * @return tax item ID.
     */
    @Transactional
    public Long updateLawFirmOfficeTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItemDTO, SecurityContext securityContext) {
        // Access is checked before any event is written or any row is saved, so a rejected call
        // changes nothing.
        if (!hasLawFirmOfficeAccess(lawFirmOfficeTaxItemDTO, securityContext)) {
            throw new SecurityAccessException(NO_ACCESS_TAX_ITEM_ERROR_MSG);
        }
        Long entityEventId = null;
        // A tax item id of 0 marks a new item and gets an LFO_TAX_ITEM_CREATED event. Any other id
        // gets LFO_TAX_ITEM_UPDATED.
        if (lawFirmOfficeTaxItemDTO.getTaxItemId() == 0) {
            // The acting entity is the context's entity id. When the caller is aliasing, the true
            // user id is stored as well; otherwise null is stored.
            entityEventId = this.sharedEntityService.addEntityEvent(lawFirmOfficeTaxItemDTO.getEntityId(), EventType.LFO_TAX_ITEM_CREATED, new Date(),
                    EventStatus.NONE, EventType.LFO_TAX_ITEM_CREATED.getDescription(), securityContext.getEntityId(),
                    securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
        } else {
            entityEventId = this.sharedEntityService.addEntityEvent(lawFirmOfficeTaxItemDTO.getEntityId(), EventType.LFO_TAX_ITEM_UPDATED, new Date(),
                    EventStatus.NONE, EventType.LFO_TAX_ITEM_UPDATED.getDescription(), securityContext.getEntityId(),
                    securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
        }
        // A tax group's alias is overwritten with its name before saving, so any alias sent with a
        // group is replaced.
        if (lawFirmOfficeTaxItemDTO.isTaxGroup()) {
            lawFirmOfficeTaxItemDTO.setTaxAlias(lawFirmOfficeTaxItemDTO.getName());
        }
        // The DAO returns the saved item's id, and the created or updated event id ties the row to
        // that event. The group member writes below use this returned id.
        Long taxItemId = this.sharedLawFirmDAO.updateLawFirmOfficeTaxItem(lawFirmOfficeTaxItemDTO, entityEventId);
        // Members are reconciled only for a group whose member list is non-null and non-empty. A
        // group saved with a null or empty list keeps its stored members untouched.
        if (lawFirmOfficeTaxItemDTO.isTaxGroup() && CollectionUtils.isNotEmpty(lawFirmOfficeTaxItemDTO.getTaxGroupItems())) {
            // These are the requested member ids: new members carry 0, and existing ones carry
            // their stored group row id.
            List<Long> requestedItemIds = lawFirmOfficeTaxItemDTO.getTaxGroupItems()
                    .stream().map(TaxGroupItemDTO::getTaxItemGroupId).collect(Collectors.toList());
            // Stored members are read using the DTO's tax item id, which is still 0 for a newly
            // created group.
            List<TaxGroupItemDTO> existingTaxGroupItems = this.sharedLawFirmDAO.getLawFirmOfficeTaxItemGroup(lawFirmOfficeTaxItemDTO.getTaxItemId());
            // Example: stored members 11, 12 and 13 with requested members 12 and a new 0 give
            // deleted items 11 and 13. Member 12 is then rewritten and the 0 member is inserted.
            List<TaxGroupItemDTO> deletedTaxItems = existingTaxGroupItems.stream()
                    .filter(taxItemGroup -> !requestedItemIds.contains(taxItemGroup.getTaxItemGroupId()))
                    .collect(Collectors.toList());
            if (!lawFirmOfficeTaxItemDTO.getTaxGroupItems().isEmpty()) {
                // Runs before the member loop below, so it sees the requested members exactly as
                // they were sent.
                addChangeLogIfNewTaxGroupItemsAdded(lawFirmOfficeTaxItemDTO, securityContext, taxItemId);
                // Every requested member, new or existing, is written against the saved item id
                // and the created or updated event.
                for (TaxGroupItemDTO taxGroupItemDTO : lawFirmOfficeTaxItemDTO.getTaxGroupItems()) {
                    this.sharedLawFirmDAO.updateTaxGroupItem(taxGroupItemDTO, taxItemId, entityEventId);
                }
            }
            if (CollectionUtils.isNotEmpty(deletedTaxItems)) {
                // Removals get their own GROUP_TAX_ITEM_REMOVED event, and the log text is built
                // from the stored members' type and rate before their rows are deleted.
                updateChangeLogForDeletedTaxGroupItems(lawFirmOfficeTaxItemDTO, securityContext, taxItemId, deletedTaxItems);
                List<Long> deletedTaxItemIds = deletedTaxItems.stream()
                        .map(TaxGroupItemDTO::getTaxItemGroupId).collect(Collectors.toList());
                // The deletion is scoped to the listed group row ids under taxItemId.
                this.sharedLawFirmDAO.deleteTaxGroupItems(deletedTaxItemIds, taxItemId);
            }
        }
        // Evicts the entry keyed by the office entity id, so that office 42 evicts
        // getLawFirmOfficeTaxItemsForInvoiceEdit:42 and the next cached read misses.
        this.cacheService.delete("getLawFirmOfficeTaxItemsForInvoiceEdit:%s".formatted(lawFirmOfficeTaxItemDTO.getEntityId()));
        // Both the entity dependency and the LAW_FIRM_OFFICE index entry for the office are queued
        // after every save that gets this far.
        this.searchQueueService.queueSearchDependency(DataClass.ENTITY, lawFirmOfficeTaxItemDTO.getEntityId());
        this.searchQueueService.queueSearchUpdate(SearchIndex.LAW_FIRM_OFFICE, lawFirmOfficeTaxItemDTO.getEntityId());
        return taxItemId;
    }

    /**
     * Writes one change log row covering all removed members, with the list as the old value and
     * null as the new value.
     */
    private void updateChangeLogForDeletedTaxGroupItems(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItemDTO, SecurityContext securityContext,
            Long taxItemId, List<TaxGroupItemDTO> deletedTaxItems) {
        Long entityEventId;
        entityEventId = this.sharedEntityService.addEntityEvent(lawFirmOfficeTaxItemDTO.getEntityId(), EventType.GROUP_TAX_ITEM_REMOVED, new Date(),
                EventStatus.NONE, EventType.GROUP_TAX_ITEM_REMOVED.getDescription(), securityContext.getEntityId(),
                securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
        Long finalEntityEventId = entityEventId;
        // Each removed member is rendered as type, a dash, then the rate times 100 rounded HALF_UP
        // to four places, then a percent sign. Rates 0.05 and 0.0825 give "A - 5.0000%, B -
        // 8.2500%".
        StringJoiner oldValue = new StringJoiner(", ");
        deletedTaxItems.forEach(
                addedTaxItem -> oldValue.add(addedTaxItem.getTaxType() + " - " + addedTaxItem.getTaxRate().multiply(BigDecimal.valueOf(100)).setScale(4, RoundingMode.HALF_UP) + "%"));
        this.sharedEntityService.updateEntityChangeLog(null, oldValue.toString(), finalEntityEventId,
                TaxItemField.TAX_ITEM.getColumnName(), taxItemId);
    }

    /**
     * Logs additions only when at least one requested member has id 0 and the tax item already
     * existed. For a new group, the LFO_TAX_ITEM_CREATED event is its only record.
     */
    private void addChangeLogIfNewTaxGroupItemsAdded(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItemDTO, SecurityContext securityContext, Long taxItemId) {
        List<TaxGroupItemDTO> taxGroupItemsToBeAdded = lawFirmOfficeTaxItemDTO.getTaxGroupItems().stream()
                .filter(obj -> obj.getTaxItemGroupId() == 0).collect(Collectors.toList());
        if (!taxGroupItemsToBeAdded.isEmpty() && lawFirmOfficeTaxItemDTO.getTaxItemId() != 0) {
            Long entityEventId = this.sharedEntityService.addEntityEvent(lawFirmOfficeTaxItemDTO.getEntityId(), EventType.GROUP_TAX_ITEM_ADDED,
                    new Date(), EventStatus.NONE, EventType.GROUP_TAX_ITEM_ADDED.getDescription(), securityContext.getEntityId(),
                    securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
            // Uses the same rendering as the removal log, so a rate of 0.0712345 becomes 7.1235%.
            // The list goes in the new value and the old value is null.
            StringJoiner addedValue = new StringJoiner(", ");
            taxGroupItemsToBeAdded.forEach(
                    addedTaxItem -> addedValue.add(addedTaxItem.getTaxType() + " - " + addedTaxItem.getTaxRate().multiply(BigDecimal.valueOf(100)).setScale(4, RoundingMode.HALF_UP) + "%"));
            this.sharedEntityService.updateEntityChangeLog(addedValue.toString(), null, entityEventId,
                    TaxItemField.TAX_ITEM.getColumnName(), taxItemId);
        }
    }

 private boolean hasLawFirmOfficeAccess(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItemDTO, SecurityContext securityContext) {
        // The DAO decides access from the context's anchor id and the DTO's entity id, which is
        // the office. Nothing else in the DTO is consulted.
        return this.sharedLawFirmDAO.hasLawFirmOfficeAccess(securityContext.getAnchorId(), lawFirmOfficeTaxItemDTO.getEntityId());
    }

    public List<LawFirmOfficeTaxItemDTO> getLawFirmOfficeDefaultTaxItem(Long entityId) {
        return this.sharedLawFirmDAO.getLawFirmOfficeDefaultTaxItemList(entityId);
    }

    /**
     * This API is used to get tax information on tax items
     * @param officeId law office id
     * @param taxItemId tax item id
     * @param entityType tax item type
     * @return list of taxes applied on tax item
     */
    public List<LawFirmOfficeTaxItemDTO> getTaxOnTaxItemList(Long officeId, Long taxItemId, String entityType) {
        return this.sharedLawFirmDAO.getTaxOnTaxItem(officeId, taxItemId, entityType);
    }

    /**
     * Retrieve tax item and tax group items for an office
     * @param officeId id of office
     * @param taxItemId id of tax item which is to be retrieved
     * @return the tax item, with its group items if it is a tax group
     */
    public LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem(Long officeId, Long taxItemId) {
        // A null result from the DAO would throw a NullPointerException at isTaxGroup.
        LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = sharedLawFirmDAO.getLawFirmOfficeTaxItem(officeId, taxItemId);
        // Only groups have their members loaded, using the same taxItemId. Plain items are
        // returned as the DAO built them.
        if (lawFirmOfficeTaxItem.isTaxGroup()) {
            lawFirmOfficeTaxItem.setTaxGroupItems(sharedLawFirmDAO.getLawFirmOfficeTaxItemGroup(taxItemId));
        }
        return lawFirmOfficeTaxItem;
    }

    /**
     * Retrieve the history for tax item and also tax group item
     * @param taxItemId tax item id
     * @return list of history for tax item and tax item group
     */
    public List<LawFirmOfficeTaxItemHistoryDTO> getLawFirmOfficeTaxItemHistory(Long taxItemId) {
        return this.sharedLawFirmDAO.getLawFirmOfficeTaxItemHistory(taxItemId);
    }

    /**
     * This method is used to get list of tax items tagged on tax group
     * @param taxItemId tax group item id
     * @return list of tax item present in tax group
     */
    public List<TaxGroupItemDTO> getTaxGroupTaxItems(Long taxItemId) {
        // This is the same DAO call used to attach members in getLawFirmOfficeTaxItem, but it does
        // not load the item itself.
        return this.sharedLawFirmDAO.getLawFirmOfficeTaxItemGroup(taxItemId);
    }

    public void runSecurityTopicUpdates(List<SecurityTopicPermissionType> newPermissions, String clientId, String lfoGuid) {
        // clientId and lfoGuid arrive as strings rather than numeric ids and are forwarded
        // unchanged.
        this.sharedLawFirmDAO.runSecurityTopicUpdates(newPermissions, clientId, lfoGuid);
    }

    public List<String> getMatterListByLFO(Long entityId) {
        return this.sharedLawFirmDAO.getMatterListByLFO(entityId);
    }

    public List<String> getMatterListByClientId(Long entityId, Long clientId) {
        return this.sharedLawFirmDAO.getMatterListByClientId(entityId, clientId);
    }

    public List<Map<Integer, String>> getClientListByLFO(Long entityId) {
        return this.sharedLawFirmDAO.getClientListByLFO(entityId);
    }

    /**
     * Delete an office tax item.
     * @param officeId ID of LFO.
     * @param taxItemId ID of a tax item or tax group item to be deleted.
     * @param securityContext information on logged in user.
     */
    @Transactional
    public void deleteLawFirmOfficeTaxItem(Long officeId, Long taxItemId, SecurityContext securityContext) {
        // The item is read first to choose the event type and, for plain items, to build the
        // change log text. A null result throws at isTaxGroup.
        LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = this.sharedLawFirmDAO.getLawFirmOfficeTaxItem(officeId, taxItemId);
        // Both branches below overwrite this with the new event id.
        Long entityEventId = 0L;
        // A group gets only a TAX_GROUP_REMOVED event, and its tax-on-tax links are not looked up.
        if (lawFirmOfficeTaxItem.isTaxGroup()) {
            entityEventId = this.sharedEntityService.addEntityEvent(officeId, EventType.TAX_GROUP_REMOVED, new Date(), EventStatus.NONE,
                    EventType.TAX_GROUP_REMOVED.getDescription(), securityContext.getEntityId(), securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
        } else {
            entityEventId = this.sharedEntityService.addEntityEvent(officeId, EventType.TAX_ITEM_REMOVED, new Date(), EventStatus.NONE,
                    EventType.TAX_ITEM_REMOVED.getDescription(), securityContext.getEntityId(), securityContext.isAliasing() ? securityContext.getTrueUserId() : null);
            // These are the ids of items linked to this tax item as tax-on-tax, and each one gets
            // its own change log row.
            List<Long> taxOnTaxItems = this.sharedLawFirmDAO.getTaxOnTaxItems(officeId, taxItemId);
            if (taxOnTaxItems.size() > 0) {
                // Same format as the group logs, so a rate of 0.1 renders as "T - 10.0000%".
                String taxItemDetails = lawFirmOfficeTaxItem.getTaxType() + " - " + lawFirmOfficeTaxItem.getTaxRate().multiply(BigDecimal.valueOf(100)).setScale(4, RoundingMode.HALF_UP) + "%";
                updateChangeLogAndDeleteTaxOnTaxItem(taxItemId, entityEventId, taxOnTaxItems, taxItemDetails);
            }
        }
        // Runs last in both branches, after any tax-on-tax links are removed. Under
        // @Transactional, a runtime exception rolls back the event and the logs along with the
        // delete.
        this.sharedLawFirmDAO.deleteTaxItem(taxItemId);
    }

    /**
     * For each dependent item, records parent_ti_lfo_id changing from the removed item's details
     * to N/A, then removes the links.
     */
    private void updateChangeLogAndDeleteTaxOnTaxItem(Long taxItemId, Long entityEventId, List<Long> taxOnTaxItems, String detailsOfTaxItemRemoved) {
        for (Long taxOnTaxItem : taxOnTaxItems) {
            this.sharedEntityDAO.updateEntityChangeLog(NOT_AVAILABLE, detailsOfTaxItemRemoved,
                    entityEventId, "parent_ti_lfo_id", taxOnTaxItem);
        }
        // A single delete after the loop, keyed by the removed item's id rather than by the
        // dependent ids.
        this.sharedLawFirmDAO.deleteTaxOnTaxItem(taxItemId);
    }

    /**
     * This API is used to get information on whether an office tax item is applied on other tax items
     * @param officeId law office id
     * @param taxItemId tax item id
     * @return true if the tax item is applied on other tax items
     */
    @Transactional
    public boolean checkTaxOnTaxItem(Long officeId, Long taxItemId) {
        return this.sharedLawFirmDAO.checkTaxOnTaxItem(officeId, taxItemId);
    }

    /**
     * Names of the office's tax groups other than the given tax item.
     */
    public List<String> getTaxGroupNames(Long officeId, Long taxItemId) {
        // Keeps items whose type is exactly _GROUP and whose id differs from taxItemId. Groups 5
        // "A" and 6 "B" plus a plain item 7, with taxItemId 5, give ["B"]. A null taxItemId
        // excludes nothing.
        return this.sharedLawFirmDAO.getTaxItemsForLawOffice(officeId)
                .stream().filter(taxItem -> !taxItem.getTaxItemId().equals(taxItemId) && "_GROUP".equals(taxItem.getTaxType()))
                .map(BaseTaxItemDTO::getName)
                .collect(Collectors.toList());
    }

    public LawFirmCustomerInfoDTO getLawfirmCustomerInfo(Long lawFirmId, Long clientId) {
        return this.sharedLawFirmDAO.getLawFirmCustomerInfo(lawFirmId, clientId);
    }

    public List<LawFirmSearchDTO> searchLawfirmsByName(String lawfirmName) {
        return this.sharedLawFirmDAO.searchLawfirmsByName(lawfirmName);
    }

    public Long getLawFirmIdByGuid(String lawFirmGuid) {
        return this.sharedLawFirmDAO.getLawFirmIdByGuid(lawFirmGuid);
    }

    public String getLawFirmGuidById(Long lawFirmId) {
        return this.sharedLawFirmDAO.getLawFirmGuidById(lawFirmId);
    }

    public boolean hasTaxItemAccess(Long lawFirmOfficeId, Long taxItemId, Long entityId) {
        // Forwards all three ids unchanged. Unlike the private office check, the caller supplies
        // the entity id directly.
        return sharedLawFirmDAO.hasTaxItemAccess(lawFirmOfficeId, taxItemId, entityId);
    }

    public boolean isLawFirmInPreferredRelationship(Long lawFirmId, Long entityId) {
        return sharedLawFirmDAO.isLawFirmInPreferredRelationship(lawFirmId, entityId);
    }

    public Long getLawFirmIdFromTimekeeperId(Long timekeeperId) {
        return sharedLawFirmDAO.getLawFirmIdFromTimekeeperId(timekeeperId);
    }

    // Bodies for the SharedLawFirmService$AjcClosure classes: each runs the method it is named after.

    static final LawFirmRatingBreakdown getLawFirmRatingBreakdown_aroundBody0(SharedLawFirmService ajc$this, LawFirmRatingModel ratingModel, JoinPoint joinPoint) {
        // Passes its arguments back to the instance method on ajc$this and returns whatever that
        // method returns. The methods below follow the same pattern.
        return ajc$this.getLawFirmRatingBreakdown(ratingModel);
    }

    static final List<LawFirmClientModel> getLawfirmClientRelationList_aroundBody2(SharedLawFirmService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getLawfirmClientRelationList();
    }

    static final LawFirmOfficeDTO getLawFirmOffice_aroundBody4(SharedLawFirmService ajc$this, long clientId, String invoiceGuid, Long invoiceId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOffice(clientId, invoiceGuid, invoiceId);
    }

    static final LawFirmDTO getLawFirmDetails_aroundBody6(SharedLawFirmService ajc$this, Long lawFirmId, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getLawFirmDetails(lawFirmId, user);
    }

    static final LawFirmOfficeDTO getLawFirmOfficeByGuid_aroundBody8(SharedLawFirmService ajc$this, long clientId, String lawFirmOfficeGuid, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeByGuid(clientId, lawFirmOfficeGuid);
    }

    /**
     * Identical to aroundBody8. Several methods here have two bodies, and both reach the same
     * call.
     */
    static final LawFirmOfficeDTO getLawFirmOfficeByGuid_aroundBody10(SharedLawFirmService ajc$this, long clientId, String lawFirmOfficeGuid, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeByGuid(clientId, lawFirmOfficeGuid);
    }

    static final List<LawFirmOfficeDTO> getLawFirmOfficeByName_aroundBody12(SharedLawFirmService ajc$this, String lawFirmOfficeName, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeByName(lawFirmOfficeName);
    }

    /**
     * Identical to aroundBody12, forwarding the same office name.
     */
    static final List<LawFirmOfficeDTO> getLawFirmOfficeByName_aroundBody14(SharedLawFirmService ajc$this, String lawFirmOfficeName, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeByName(lawFirmOfficeName);
    }

    static final List<EntityEventDTO> getLawFirmEventList_aroundBody16(SharedLawFirmService ajc$this, long lawFirmId, EventType eventType, JoinPoint joinPoint) {
        return ajc$this.getLawFirmEventList(lawFirmId, eventType);
    }

    static final List<String> getLawfirmUserOffices_aroundBody18(SharedLawFirmService ajc$this, long userId, JoinPoint joinPoint) {
        return ajc$this.getLawfirmUserOffices(userId);
    }

    static final LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem_aroundBody20(SharedLawFirmService ajc$this, Long lawFirmOfficeTaxId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeTaxItem(lawFirmOfficeTaxId);
    }

    static final String getLawFirmOfficeGuid_aroundBody22(SharedLawFirmService ajc$this, Long lawFirmOfficeId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeGuid(lawFirmOfficeId);
    }

    /**
     * Identical to aroundBody22, keyed on the same office id.
     */
    static final String getLawFirmOfficeGuid_aroundBody24(SharedLawFirmService ajc$this, Long lawFirmOfficeId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeGuid(lawFirmOfficeId);
    }

    static final List<LawFirmTimeKeeperDTO> getTimekeepersFromEntityId_aroundBody26(SharedLawFirmService ajc$this, Long entityId, boolean isActive, boolean onlyPrimaryAlias, JoinPoint joinPoint) {
        return ajc$this.getTimekeepersFromEntityId(entityId, isActive, onlyPrimaryAlias);
    }

    static final Map<String, Map<Long, Boolean>> getTimeKeepersAliasFromEntityId_aroundBody28(SharedLawFirmService ajc$this, Long entityId, Boolean isActive, Boolean onlyPrimaryAlias, JoinPoint joinPoint) {
        return ajc$this.getTimeKeepersAliasFromEntityId(entityId, isActive, onlyPrimaryAlias);
    }

    static final Map<String, Map<Long, Boolean>> getTimeKeepersAliasFromEntityId_aroundBody30(SharedLawFirmService ajc$this, Long entityId, Boolean isActive, Boolean onlyPrimaryAlias, JoinPoint joinPoint) {
        // Identical to aroundBody28, passing all three filter values through.
        return ajc$this.getTimeKeepersAliasFromEntityId(entityId, isActive, onlyPrimaryAlias);
    }

    static final LawFirmOfficeConfigsDTO getLawFirmOfficeConfigurations_aroundBody32(SharedLawFirmService ajc$this, Long lawFirmOfficeId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeConfigurations(lawFirmOfficeId, clientId);
    }

    static final LawFirmOfficeDTO getLawFirmOffice_aroundBody34(SharedLawFirmService ajc$this, Long lawFirmOfficeId, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOffice(lawFirmOfficeId, user);
    }

    static final boolean isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody36(SharedLawFirmService ajc$this, long lawFirmId, JoinPoint joinPoint) {
        return ajc$this.isCorporateLawFirmRelationshipHasDocumentAccess(lawFirmId);
    }

    static final VendorDTO getVendor_aroundBody38(SharedLawFirmService ajc$this, Long officeId, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getVendor(officeId, user);
    }

    static final List<LawFirmDTO> getApiLawFirms_aroundBody40(SharedLawFirmService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getApiLawFirms();
    }

    static final Long updateLawFirmOfficeTaxItem_aroundBody42(SharedLawFirmService ajc$this, LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItemDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        // Reaches the whole save sequence through the instance method, so the access check still
        // runs first.
        return ajc$this.updateLawFirmOfficeTaxItem(lawFirmOfficeTaxItemDTO, securityContext);
    }

    static final List<LawFirmOfficeTaxItemDTO> getLawFirmOfficeDefaultTaxItem_aroundBody44(SharedLawFirmService ajc$this, Long entityId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeDefaultTaxItem(entityId);
    }

    static final List<LawFirmOfficeTaxItemDTO> getTaxOnTaxItemList_aroundBody46(SharedLawFirmService ajc$this, Long officeId, Long taxItemId, String entityType, JoinPoint joinPoint) {
        return ajc$this.getTaxOnTaxItemList(officeId, taxItemId, entityType);
    }

    static final LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem_aroundBody48(SharedLawFirmService ajc$this, Long officeId, Long taxItemId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeTaxItem(officeId, taxItemId);
    }

    static final List<LawFirmOfficeTaxItemHistoryDTO> getLawFirmOfficeTaxItemHistory_aroundBody50(SharedLawFirmService ajc$this, Long taxItemId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeTaxItemHistory(taxItemId);
    }

    static final List<TaxGroupItemDTO> getTaxGroupTaxItems_aroundBody52(SharedLawFirmService ajc$this, Long taxItemId, JoinPoint joinPoint) {
        return ajc$this.getTaxGroupTaxItems(taxItemId);
    }

    static final void runSecurityTopicUpdates_aroundBody54(SharedLawFirmService ajc$this, List<SecurityTopicPermissionType> newPermissions, String clientId, String lfoGuid, JoinPoint joinPoint) {
        // Void bodies only forward the call and return nothing.
        ajc$this.runSecurityTopicUpdates(newPermissions, clientId, lfoGuid);
    }

    static final List<String> getMatterListByLFO_aroundBody56(SharedLawFirmService ajc$this, Long entityId, JoinPoint joinPoint) {
        return ajc$this.getMatterListByLFO(entityId);
    }

    static final List<String> getMatterListByClientId_aroundBody58(SharedLawFirmService ajc$this, Long entityId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getMatterListByClientId(entityId, clientId);
    }

    static final List<Map<Integer, String>> getClientListByLFO_aroundBody60(SharedLawFirmService ajc$this, Long entityId, JoinPoint joinPoint) {
        return ajc$this.getClientListByLFO(entityId);
    }

    static final void deleteLawFirmOfficeTaxItem_aroundBody62(SharedLawFirmService ajc$this, Long officeId, Long taxItemId, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.deleteLawFirmOfficeTaxItem(officeId, taxItemId, securityContext);
    }

    static final void deleteLawFirmOfficeTaxItem_aroundBody64(SharedLawFirmService ajc$this, Long officeId, Long taxItemId, SecurityContext securityContext, JoinPoint joinPoint) {
        // Identical to aroundBody62, so both lead to the same delete sequence.
        ajc$this.deleteLawFirmOfficeTaxItem(officeId, taxItemId, securityContext);
    }

    static final boolean checkTaxOnTaxItem_aroundBody66(SharedLawFirmService ajc$this, Long officeId, Long taxItemId, JoinPoint joinPoint) {
        return ajc$this.checkTaxOnTaxItem(officeId, taxItemId);
    }

    static final boolean checkTaxOnTaxItem_aroundBody68(SharedLawFirmService ajc$this, Long officeId, Long taxItemId, JoinPoint joinPoint) {
        // Identical to aroundBody66.
        return ajc$this.checkTaxOnTaxItem(officeId, taxItemId);
    }

    static final List<String> getTaxGroupNames_aroundBody70(SharedLawFirmService ajc$this, Long officeId, Long taxItemId, JoinPoint joinPoint) {
        return ajc$this.getTaxGroupNames(officeId, taxItemId);
    }

    static final LawFirmCustomerInfoDTO getLawfirmCustomerInfo_aroundBody72(SharedLawFirmService ajc$this, Long lawFirmId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getLawfirmCustomerInfo(lawFirmId, clientId);
    }

    static final List<LawFirmSearchDTO> searchLawfirmsByName_aroundBody74(SharedLawFirmService ajc$this, String lawfirmName, JoinPoint joinPoint) {
        return ajc$this.searchLawfirmsByName(lawfirmName);
    }

    static final Long getLawFirmIdByGuid_aroundBody76(SharedLawFirmService ajc$this, String lawFirmGuid, JoinPoint joinPoint) {
        return ajc$this.getLawFirmIdByGuid(lawFirmGuid);
    }

    static final String getLawFirmGuidById_aroundBody78(SharedLawFirmService ajc$this, Long lawFirmId, JoinPoint joinPoint) {
        return ajc$this.getLawFirmGuidById(lawFirmId);
    }

    static final boolean hasTaxItemAccess_aroundBody80(SharedLawFirmService ajc$this, Long lawFirmOfficeId, Long taxItemId, Long entityId, JoinPoint joinPoint) {
        return ajc$this.hasTaxItemAccess(lawFirmOfficeId, taxItemId, entityId);
    }

    static final boolean isLawFirmInPreferredRelationship_aroundBody82(SharedLawFirmService ajc$this, Long lawFirmId, Long entityId, JoinPoint joinPoint) {
        return ajc$this.isLawFirmInPreferredRelationship(lawFirmId, entityId);
    }

    static final Long getLawFirmIdFromTimekeeperId_aroundBody84(SharedLawFirmService ajc$this, Long timekeeperId, JoinPoint joinPoint) {
        // Last forwarding body, and like the others it adds no logic of its own.
        return ajc$this.getLawFirmIdFromTimekeeperId(timekeeperId);
    }
}
