/*
 * Reads and changes fee offers mostly by handing each call's arguments, in the same order, to
 * SharedFeeOfferDAO and returning whatever it gives back. The few methods with logic of their own
 * turn enums into the codes the DAO takes, or replace the user context with the user's entity id.
 * Others count an offer's tasks through TaskDAO, or join an offer to its fee structure through
 * SharedFeeStructureDAO. The injected DAOs are the only state, so calls need no order between
 * them. Cache invalidation runs through an AspectJ join point built by hand from a static part
 * made at class load.
 */
package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.TaskDAO;
import com.lorvoto.shared.modules.fees.dto.EffectiveDateCheckDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount;
import com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferPaymentPlanDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferStatusDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferTabCountsDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentTermsUpdateRequestDTO;
import com.lorvoto.shared.modules.fees.dto.StageVariableDataDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateHistoryDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperStatusDTO;
import com.lorvoto.shared.modules.fees.enums.FeeOfferDiscountAdjustmentType;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Fee offers (offered fee structures) as the service layer offers them: their details, counties,
 * stages, timekeepers, payments, discounts and events. The reads and writes go to
 * SharedFeeOfferDAO; the woven closures run each method's body through the static *_aroundBodyN
 * members at the end of this class.
 */
@Service
public class SharedFeeOfferService extends BaseFeeService {

    /**
     * Spring injects this field after construction, so it is still null inside any constructor;
     * almost every public method depends on it.
     */
    @Autowired
    private SharedFeeOfferDAO sharedFeeOfferDAO;

    /**
     * Used only by getFeeOfferTabCounts, to count the tasks attached to an offer.
     */
    @Autowired
    private TaskDAO taskDAO;

    /**
     * Returns the DAO's offer as it comes, null included; getFeeOfferViewableByVendor calls the
     * same DAO method and treats null as not viewable.
     */
    public FeeOfferDTO getFeeOfferInformation(Long feeOfferId, SecurityContext user) {
        return sharedFeeOfferDAO.getFeeOfferInformation(feeOfferId, user);
    }

    /**
     * The user context is passed on unchanged; this layer checks nothing about the user before the
     * DAO call.
     */
    public List<FeeOfferEventDTO> getFeeOfferSubmittedByDetails(Long feeOfferId, SecurityContext user) {
        return sharedFeeOfferDAO.getFeeOfferSubmittedByDetails(feeOfferId, user);
    }

    public List<FeeOfferEventDTO> getFeeOfferEventList(Long feeOfferId, SecurityContext user) {
        return sharedFeeOfferDAO.getFeeOfferEventList(feeOfferId, user);
    }

    /**
     * Both ids are boxed Longs, so a null reaches the DAO instead of failing here.
     */
    public FeeOfferStatusDTO getFeeOfferStatus(Long feeOfferId, Long feeStructureId, SecurityContext user) {
        return sharedFeeOfferDAO.getFeeOfferStatus(feeOfferId, feeStructureId, user);
    }

    public FeeOfferMostRecentActionDTO getFeeOfferMostRecentAction(Long feeOfferId, SecurityContext user) {
        return sharedFeeOfferDAO.getFeeOfferMostRecentAction(feeOfferId, user);
    }

    public List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeOffer(Long feeOfferId, SecurityContext user) {
        return sharedFeeOfferDAO.getFeeOfferCountyListByFeeOffer(feeOfferId, user);
    }

    /**
     * Unlike getFeeOfferCountyListByFeeOffer this takes no user context. showAll is a primitive,
     * so a caller must choose true or false and cannot pass null.
     */
    public List<FeeOfferCountyDTO> getFeeOfferCountyList(Long feeOfferId, Long lawFirmOfficeId, Long feeStructureId, boolean showAll) {
        return sharedFeeOfferDAO.getFeeOfferCountyList(feeOfferId, lawFirmOfficeId, feeStructureId, showAll);
    }

    /**
     * Returns the DAO's Long as is; unboxing a null result into a long at a call site would throw
     * NullPointerException.
     */
    public Long getOfferedFeeStructureAttributeValue(Long ofsEventId, Long entityCustomAttributeId) {
        return sharedFeeOfferDAO.getOfferedFeeStructureAttributeValue(ofsEventId, entityCustomAttributeId);
    }

    public FeeOfferCurrencyDTO getCurrencies(Long feeOfferId) {
        return sharedFeeOfferDAO.getCurrencies(feeOfferId);
    }

    public List<StageVariableDataDTO> getFeeOfferStageVariableDataSet(Long groupId, Long feeStructureId) {
        return sharedFeeOfferDAO.getFeeOfferStageVariableDataSet(groupId, feeStructureId);
    }

    /**
     * Both group ids are Longs in adjacent positions, so swapping them at a call site compiles and
     * only shows in the rates returned.
     */
    public List<FeeOfferTimekeeperRateDTO> getTimekeepersLastApprovedRate(Long ofsGroupId, Long lastOfsGroupId) {
        return sharedFeeOfferDAO.getTimekeepersLastApprovedRate(ofsGroupId, lastOfsGroupId);
    }

    /**
     * The ids go to the DAO in the order timekeeper, offer group, office. Since all three are
     * Long, the compiler cannot catch a swapped pair.
     */
    public List<TimekeeperRateHistoryDTO> getTimekeeperRateHistory(Long timekeeperId, Long ofsGroupId, Long lawFirmOfficeId) {
        return sharedFeeOfferDAO.getTimekeeperRateHistory(timekeeperId, ofsGroupId, lawFirmOfficeId);
    }

    /**
     * The request object is passed as the same reference, so any change the DAO makes to it is
     * seen by the caller afterwards.
     */
    public List<TimekeeperRateAverageDTO> getTimekeeperLevelAverageRate(Long clientId, TimekeeperRateAverageRequest timekeeperRateAverageRequest) {
        return sharedFeeOfferDAO.getTimekeeperLevelAverageRate(clientId, timekeeperRateAverageRequest);
    }

    public String getFeeOfferNotes(Long feeOfferId) {
        return sharedFeeOfferDAO.getFeeOfferNotes(feeOfferId);
    }

    /**
     * effectiveDate is a java.util.Date, so whatever time of day it carries reaches the DAO with
     * it; nothing here truncates it.
     */
    public EffectiveDateCheckDTO checkEffectiveDate(Date effectiveDate, Long lawFirmOfficeId, Long feeStructureId, Long feeOfferId, Long countyId) {
        return sharedFeeOfferDAO.checkEffectiveDate(effectiveDate, lawFirmOfficeId, feeStructureId, feeOfferId, countyId);
    }

    public List<TimekeeperStatusDTO> getTimekeeperStatusList(Long feeOfferId) {
        return sharedFeeOfferDAO.getTimekeeperStatusList(feeOfferId);
    }

    /**
     * The int is whatever the DAO returns; this layer neither checks nor changes it.
     */
    public int updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval(Long ofsEventId) {
        return sharedFeeOfferDAO.updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval(ofsEventId);
    }

    public void saveTimekeeperRejectionReason(Long timekeeperId, Long feeOfferId, String rejectionReason) {
        sharedFeeOfferDAO.saveTimekeeperRejectionReason(timekeeperId, feeOfferId, rejectionReason);
    }

    public void updateOfferTimekeeperRejectEventForTimeKeeper(Long timekeeperId, Long feeOfferId, Long ofsEventId) {
        sharedFeeOfferDAO.updateOfferTimekeeperRejectEventForTimeKeeper(timekeeperId, feeOfferId, ofsEventId);
    }

    public void undoTimekeeperRejection(Long timekeeperId, Long feeOfferId) {
        sharedFeeOfferDAO.undoTimekeeperRejection(timekeeperId, feeOfferId);
    }

    /**
     * The list is handed over as is: an empty or null list reaches the DAO without any check here.
     */
    public void markTimekeepersAsApproved(List<Long> timekeeperIds, Long feeOfferId) {
        sharedFeeOfferDAO.markTimekeepersAsApproved(timekeeperIds, feeOfferId);
    }

    /**
     * backdateFeeOffer, approveOfferTimekeepers and rejectOfferTimekeepers likewise return the
     * DAO's int untouched, so any meaning of that number is set by the DAO.
     */
    public int backdateFeeOffer(Long ofsGroupId, Date newEffectiveDate) {
        return sharedFeeOfferDAO.backdateFeeOffer(ofsGroupId, newEffectiveDate);
    }

    public int approveOfferTimekeepers(Long ofsGroupId) {
        return sharedFeeOfferDAO.approveOfferTimekeepers(ofsGroupId);
    }

    /**
     * The comment text goes to the DAO together with the event id; nothing here records an event
     * of its own.
     */
    public void approveResubmittedTimekeeper(Long timekeeperId, Long feeOfferId, Long ofsEventId, String eventComment) {
        sharedFeeOfferDAO.approveResubmittedTimekeeper(timekeeperId, feeOfferId, ofsEventId, eventComment);
    }

    public int rejectOfferTimekeepers(Long ofsGroupId) {
        return sharedFeeOfferDAO.rejectOfferTimekeepers(ofsGroupId);
    }

    /**
     * newRate is a BigDecimal, so a rate such as 125.50 keeps its scale of two. isAccepted is
     * primitive and cannot be null, unlike the Long ids beside it.
     */
    public void resubmitTimekeeper(Long timekeeperId, Long feeOfferId, BigDecimal newRate, String reasonForRateChange, Long ofsEventId, boolean isAccepted) {
        sharedFeeOfferDAO.resubmitTimekeeper(timekeeperId, feeOfferId, newRate, reasonForRateChange, ofsEventId, isAccepted);
    }

    /**
     * Returns the DAO's Long as it comes; a caller that unboxes it must be ready for null.
     */
    public Long adjustOfferInterval(Long feeOfferId) {
        return sharedFeeOfferDAO.adjustOfferInterval(feeOfferId);
    }

    public void updateFeeOfferEffectiveDate(Long feeOfferId, Date effectiveDate) {
        sharedFeeOfferDAO.updateFeeOfferEffectiveDate(feeOfferId, effectiveDate);
    }

    public void updateFeeOfferExternalFeeOfferID(Long feeOfferId, String externalFeeOfferId) {
        sharedFeeOfferDAO.updateFeeOfferExternalFeeOfferID(feeOfferId, externalFeeOfferId);
    }

    public void voidFeeOfferStatus(Long feeOfferId) {
        sharedFeeOfferDAO.voidFeeOfferStatus(feeOfferId);
    }

    /**
     * The adjustment type goes to the DAO as the enum itself, whereas updateFeeOfferStatus and
     * getOfferedFeeStructureEvent turn their enums into codes first.
     */
    public List<FeeOfferDiscount> getFeeOfferDiscounts(Long feeOfferId, FeeOfferDiscountAdjustmentType adjustmentType, SecurityContext user) {
        return sharedFeeOfferDAO.getFeeOfferDiscounts(feeOfferId, adjustmentType, user);
    }

    public List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeStructureAndLawOffice(Long feeStructureId, Long lawFirmOfficeId) {
        return sharedFeeOfferDAO.getFeeOfferCountyListByFeeStructureAndLawOffice(feeStructureId, lawFirmOfficeId);
    }

    public void insertOfferedFeeStructureChangeLog(Long feeOfferCreateEventId, String currencyCode, Date effectiveDate) {
        sharedFeeOfferDAO.insertOfferedFeeStructureChangeLog(feeOfferCreateEventId, currencyCode, effectiveDate);
    }

    /**
     * Chosen by overload resolution when the fourth argument is a String. Here the third argument
     * is the long value and the fourth the short one, the reverse of the Long overload below,
     * whose third argument is the short value.
     */
    public void updateFeeOfferEventAttribute(Long ofsEventId, Long ecaId, String longAttributeValue, String shortAttributeValue) {
        sharedFeeOfferDAO.updateFeeOfferEventAttribute(ofsEventId, ecaId, longAttributeValue, shortAttributeValue);
    }

    /**
     * Chosen when the fourth argument is a Long. A call with a bare null as the fourth argument
     * matches both overloads and does not compile, so such a call has to cast the null to String
     * or Long.
     */
    public void updateFeeOfferEventAttribute(Long ofsEventId, Long ecaId, String attributeShortValue, Long attributeNumericValue) {
        sharedFeeOfferDAO.updateFeeOfferEventAttribute(ofsEventId, ecaId, attributeShortValue, attributeNumericValue);
    }

    public FeeOfferPaymentPlanDTO getFeeOfferPaymentPlan(Long feeOfferId, Long stageId) {
        return sharedFeeOfferDAO.getFeeOfferPaymentPlan(feeOfferId, stageId);
    }

    /**
     * The fee amount arrives as Money here, while updateFeeOfferNode and the rule and timekeeper
     * updates take a BigDecimal.
     */
    public void updateFeeOfferStage(Long feeOfferId, Long stageId, Money feeAmount, boolean isPayOnMatterCloseEnabled) {
        sharedFeeOfferDAO.updateFeeOfferStage(feeOfferId, stageId, feeAmount, isPayOnMatterCloseEnabled);
    }

    /**
     * paymentSequenceNumber picks one payment within the stage; the Money amount is handed over as
     * given.
     */
    public void updateFeeOfferPayment(Long feeOfferId, Long stageId, Long paymentSequenceNumber, Money paymentAmount) {
        sharedFeeOfferDAO.updateFeeOfferPayment(feeOfferId, stageId, paymentSequenceNumber, paymentAmount);
    }

    /**
     * Being a Set, each payment number appears once however often the caller added it: adding 1, 2
     * and 2 hands the DAO the two numbers 1 and 2.
     */
    public void deleteFeeOfferPayments(Long feeOfferId, Long stageId, Set<Long> paymentNumbers) {
        sharedFeeOfferDAO.deleteFeeOfferPayments(feeOfferId, stageId, paymentNumbers);
    }

    public void updateFeeOfferPaymentPlan(Long feeOfferId, Long stageId, boolean isPayAllOnMatterCloseEnabled) {
        sharedFeeOfferDAO.updateFeeOfferPaymentPlan(feeOfferId, stageId, isPayAllOnMatterCloseEnabled);
    }

    public void deleteFeeOfferPaymentPlan(Long feeOfferId, Long stageId) {
        sharedFeeOfferDAO.deleteFeeOfferPaymentPlan(feeOfferId, stageId);
    }

    /**
     * An Integer, so a null result can reach the caller; unboxing it into an int would throw
     * NullPointerException.
     */
    public Integer getPreferredRelationshipPaymentTerms(Long clientId, Long lawFirmOfficeId) {
        return sharedFeeOfferDAO.getPreferredRelationshipPaymentTerms(clientId, lawFirmOfficeId);
    }

    public void updatePaymentTerms(PaymentTermsUpdateRequestDTO paymentTermsUpdateRequestDTO, Long ofsEventId) {
        sharedFeeOfferDAO.updatePaymentTerms(paymentTermsUpdateRequestDTO, ofsEventId);
    }

    /**
     * payAllOnClose is a boxed Boolean, so null can reach the DAO, unlike the primitive flags of
     * updateFeeOfferStage and updateFeeOfferPaymentPlan.
     */
    public void updateFeeOfferNode(Long feeOfferId, Long feeStructureNodeId, BigDecimal feeAmount, Boolean payAllOnClose) {
        sharedFeeOfferDAO.updateFeeOfferNode(feeOfferId, feeStructureNodeId, feeAmount, payAllOnClose);
    }

    /**
     * The ids go to the DAO in the order feeOfferId, newFeeOfferId, as with every copy method
     * here; swapping them at a call site swaps what the DAO receives.
     */
    public void copyOfferedFeeNode(Long feeOfferId, Long newFeeOfferId) {
        sharedFeeOfferDAO.copyOfferedFeeNode(feeOfferId, newFeeOfferId);
    }

    /**
     * ruleId is an Integer while the other ids are Long, so a long rule id has to be narrowed by
     * the caller.
     */
    public void updateFeeOfferRule(Long feeOfferId, Long stageId, Integer ruleId, Date effectiveDate, Date endDate, BigDecimal feeAmount) {
        sharedFeeOfferDAO.updateFeeOfferRule(feeOfferId, stageId, ruleId, effectiveDate, endDate, feeAmount);
    }

    public void copyOfferedFeeRule(Long feeOfferId, Long newFeeOfferId) {
        sharedFeeOfferDAO.copyOfferedFeeRule(feeOfferId, newFeeOfferId);
    }

    public void deleteFeeOfferRule(Long feeOfferId, Long stageId, Integer ruleId) {
        sharedFeeOfferDAO.deleteFeeOfferRule(feeOfferId, stageId, ruleId);
    }

    /**
     * Both feeAmount and submittedRate are BigDecimal and sit apart in the list, with
     * reasonForRateChange between them; all eight arguments go on in this order.
     */
    public void updateFeeOfferTimekeeper(Long feeOfferId, Long stageId, Long timekeeperId, Date effectiveDate, Date endDate, BigDecimal feeAmount, String reasonForRateChange, BigDecimal submittedRate) {
        sharedFeeOfferDAO.updateFeeOfferTimekeeper(feeOfferId, stageId, timekeeperId, effectiveDate, endDate, feeAmount, reasonForRateChange, submittedRate);
    }

    public void copyOfferedFeeTimekeeper(Long feeOfferId, Long newFeeOfferId) {
        sharedFeeOfferDAO.copyOfferedFeeTimekeeper(feeOfferId, newFeeOfferId);
    }

    public void deleteFeeOfferTimekeeper(Long feeOfferId, Long stageId, Long timekeeperId) {
        sharedFeeOfferDAO.deleteFeeOfferTimekeeper(feeOfferId, stageId, timekeeperId);
    }

    public void copyOfferedFeeOptDetail(Long feeOfferId, Long newFeeOfferId) {
        sharedFeeOfferDAO.copyOfferedFeeOptDetail(feeOfferId, newFeeOfferId);
    }

    public void copyOfferedFeeCounty(Long feeOfferId, Long newFeeOfferId) {
        sharedFeeOfferDAO.copyOfferedFeeCounty(feeOfferId, newFeeOfferId);
    }

    public void updateFeeOfferDiscount(FeeOfferDiscount fOfferDiscount, Long feeOfferId, Long ofsEventId) {
        sharedFeeOfferDAO.updateFeeOfferDiscount(fOfferDiscount, feeOfferId, ofsEventId);
    }

    public void copyOfferedFeeDiscount(Long feeOfferId, Long newFeeOfferId) {
        sharedFeeOfferDAO.copyOfferedFeeDiscount(feeOfferId, newFeeOfferId);
    }

    /**
     * Deletes by discount id alone, without the offer id the other delete methods take.
     */
    public void deleteFeeOfferDiscount(Long discountId) {
        sharedFeeOfferDAO.deleteFeeOfferDiscount(discountId);
    }

    public void updateFeeOfferOptionDetails(Long feeOfferId, Long stageId, Long fsoId1, Long fsoId2, BigDecimal feeAmount) {
        sharedFeeOfferDAO.updateFeeOfferOptionDetails(feeOfferId, stageId, fsoId1, fsoId2, feeAmount);
    }

    public boolean isClientIdExtFeeOfferIdExists(Long clientId, String extFeeOfferId) {
        return sharedFeeOfferDAO.isClientIdExtFeeOfferIdExists(clientId, extFeeOfferId);
    }

    /**
     * Of the copy methods only this one returns a value, the DAO's Long, passed through unchanged.
     */
    public Long copyOfferedFeeStructure(Long feeOfferId, Date effectiveDate, String statusId, Date endDate, String activeInd, Date statusDate) {
        return sharedFeeOfferDAO.copyOfferedFeeStructure(feeOfferId, effectiveDate, statusId, endDate, activeInd, statusDate);
    }

    public void deleteFeeOfferCounty(Long feeOfferId, Long countyId) {
        sharedFeeOfferDAO.deleteFeeOfferCounty(feeOfferId, countyId);
    }

    public void insertFeeOfferCounty(Long feeOfferId, Long countyId) {
        sharedFeeOfferDAO.insertFeeOfferCounty(feeOfferId, countyId);
    }

    /**
     * Of the thirteen arguments, five are Long, three Date and five String, so a misplaced
     * argument of the same type compiles; all are forwarded in declaration order.
     */
    public Long updateOfferedFeeStructure(Long ofsGroupId, Long entityId, Long feeStructureId, Date effectiveDate, Date endDate, String activeInd, String statusId, Date statusDate, String currencyId, String exchangeRateRule, Long ofsEventId, Long oldOfsGroupId, String feeOfferReason) {
        return sharedFeeOfferDAO.updateOfferedFeeStructure(ofsGroupId, entityId, feeStructureId, effectiveDate, endDate, activeInd, statusId, statusDate, currencyId, exchangeRateRule, ofsEventId, oldOfsGroupId, feeOfferReason);
    }

    /**
     * The offer's events of the given type.
     */
    public List<FeeOfferEventDTO> getOfferedFeeStructureEvent(Long groupId, EventType eventType) {
        // getEventType() gives the DAO the event's code rather than the enum. A null eventType
        // throws NullPointerException here, before the DAO is called.
        return sharedFeeOfferDAO.getOfferedFeeStructureEvent(groupId, eventType.getEventType());
    }

    public Long updateFeeOfferStatus(Long feeOfferId, OfferedFeeStatus status, Date statusDate, Date endDate) {
        // getStatus() turns the enum into the code the DAO takes, so a null status fails here with
        // NullPointerException, while null dates pass through.
        return sharedFeeOfferDAO.updateFeeOfferStatus(feeOfferId, status.getStatus(), statusDate, endDate);
    }

    /**
     * Records an event of the offer in the name of the current user (and of the user acting for
     * them, when there is one).
     */
    public Long updateOfsEvent(Long ofsEventId, Long feeOfferId, EventType eventType, Date eventDate,
            OfferedFeeStatus status, String eventComment, SecurityContext user, Long surrogateUserId) {
        // Only user.getEntityId() reaches the DAO, not the whole context, so a null user fails
        // here. The event type and status go on as enums, unlike in updateFeeOfferStatus.
        return sharedFeeOfferDAO.updateOfsEvent(ofsEventId, feeOfferId, eventType, eventDate, status, eventComment,
                user.getEntityId(), surrogateUserId);
    }

    /**
     * Used only by getFeeOfferViewableByVendor, to read the fee structure of an offer.
     */
    @Autowired
    private SharedFeeStructureDAO sharedFeeStructureDAO;

    /**
     * Describes the execution of invalidateFeeOfferLLMSummaryCache once for the class, so each
     * call only has to build a fresh JoinPoint around it.
     */
    private static final JoinPoint.StaticPart INVALIDATE_LLM_SUMMARY_PART;

    static {
        // The file name and class given here are what the join point reports as its source
        // location.
        Factory factory = new Factory("SharedFeeOfferService.java", SharedFeeOfferService.class);
        // Gives modifiers "1" (public in java.lang.reflect.Modifier), the method name, its
        // declaring class, the parameter types and names joined by colons, no exceptions and a
        // void return. The advice sees these strings as the method's signature, so renaming the
        // method or its parameters leaves them out of step unless they are changed too.
        INVALIDATE_LLM_SUMMARY_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "invalidateFeeOfferLLMSummaryCache", "com.lorvoto.shared.modules.fees.SharedFeeOfferService",
                "java.lang.Long:java.lang.Long:java.lang.Long", "entityId:clientId:feeOfferId", "", "void"), 0);
    }

    // The tasks of the fee offer, counted as a budget's tab counts are.
    public FeeOfferTabCountsDTO getFeeOfferTabCounts(SecurityContext user, Long feeOfferId) {
        // Only the task count is set; any other count on the DTO keeps the value a new
        // FeeOfferTabCountsDTO starts with.
        FeeOfferTabCountsDTO tabCounts = new FeeOfferTabCountsDTO();
        // The count is looked up by the OFRFEE data class, the offer id and the current client id
        // from the user's context.
        tabCounts.setTaskCount(taskDAO.getTaskCount(DataClass.OFRFEE, feeOfferId, user.getCurrentClientId()));
        return tabCounts;
    }

    /**
     * True when the fee structure of the offer lets the vendor (the law firm) view its offers.
     */
    public boolean getFeeOfferViewableByVendor(SecurityContext user, Long feeOfferId) {
        // The offer is read with the caller's context; a null offer or a missing fee structure id
        // makes the answer false before the second DAO is touched.
        FeeOfferDTO feeOffer = sharedFeeOfferDAO.getFeeOfferInformation(feeOfferId, user);
        // The && order matters. An offer with fee structure id 7 leads to one lookup of structure
        // 7 and returns its isOfferViewable flag, while an offer without a structure id returns
        // false with no lookup.
        return feeOffer != null && feeOffer.getFeeStructureId() != null
                && sharedFeeStructureDAO.getFeeStructureById(feeOffer.getFeeStructureId()).isOfferViewable();
    }

    /**
     * Drops the "feeOfferLLMSummary:" cache entry keyed by entity, client and fee offer, through
     * InvalidateCacheAdvice as the invoice summary cache is dropped.
     */
    @InvalidateCache(namespace = "feeOfferLLMSummary:")
    public void invalidateFeeOfferLLMSummaryCache(@ParameterValueKeyProvider(order = 1) Long entityId,
                                                  @ParameterValueKeyProvider(order = 2) Long clientId,
                                                  @ParameterValueKeyProvider(order = 3) Long feeOfferId) {
        // The three ids go into the argument array in the order their key providers number them, 1
        // to 3, and this serves as both the executing object and the target.
        JoinPoint point = Factory.makeJP(INVALIDATE_LLM_SUMMARY_PART, this, this, new Object[] {entityId, clientId, feeOfferId});
        try {
            // The method has no body of its own: the advice drops the entry named by the annotation
            // and the three ids.
            InvalidateCacheAdvice.aspectOf().cacheInvalidateSingle((ProceedingJoinPoint) point);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, leaves through rethrow$ in its own
            // type, so callers see the advice's exception rather than a wrapper.
            throw rethrow$(thrown);
        }
    }

    // Body of copyOfferedFeeStructure as CopyOfferedFeeStructureClosure runs it.
    static final Long copyOfferedFeeStructure_aroundBody98(SharedFeeOfferService ajc$this, Long feeOfferId, Date effectiveDate,
            String statusId, Date endDate, String activeInd, Date statusDate, JoinPoint thisJoinPoint) {
        // Forwards all six arguments to the public copyOfferedFeeStructure of the given instance
        // and returns its Long.
        return ajc$this.copyOfferedFeeStructure(feeOfferId, effectiveDate, statusId, endDate, activeInd, statusDate);
    }

    // Body of deleteFeeOfferCounty as DeleteFeeOfferCountyClosure runs it.
    static final void deleteFeeOfferCounty_aroundBody94(SharedFeeOfferService ajc$this, Long feeOfferId, Long countyId,
            JoinPoint thisJoinPoint) {
        // Forwards to the public deleteFeeOfferCounty of the given instance, which removes the
        // county through the DAO.
        ajc$this.deleteFeeOfferCounty(feeOfferId, countyId);
    }

    // Body of insertFeeOfferCounty as InsertFeeOfferCountyClosure runs it.
    static final void insertFeeOfferCounty_aroundBody92(SharedFeeOfferService ajc$this, Long feeOfferId, Long countyId,
            JoinPoint thisJoinPoint) {
        // Forwards to the public insertFeeOfferCounty of the given instance, which adds the county
        // through the DAO.
        ajc$this.insertFeeOfferCounty(feeOfferId, countyId);
    }

    // Body of updateOfferedFeeStructure as UpdateOfferedFeeStructureClosure runs it.
    static final Long updateOfferedFeeStructure_aroundBody96(SharedFeeOfferService ajc$this, Long ofsGroupId, Long entityId,
            Long feeStructureId, Date effectiveDate, Date endDate, String activeInd, String statusId, Date statusDate,
            String currencyId, String exchangeRateRule, Long ofsEventId, Long oldOfsGroupId, String feeOfferReason,
            JoinPoint thisJoinPoint) {
        // Passes all thirteen arguments in declaration order and returns the public method's Long.
        return ajc$this.updateOfferedFeeStructure(ofsGroupId, entityId, feeStructureId, effectiveDate, endDate, activeInd,
                statusId, statusDate, currencyId, exchangeRateRule, ofsEventId, oldOfsGroupId, feeOfferReason);
    }

    // rethrows checked exceptions from the advice without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At a call such as throw rethrow$(thrown), T is inferred as RuntimeException, so the
        // checked-exception rules are met. Erasure makes the cast a no-op at run time, so the
        // original Throwable is thrown as it is.
        throw (T) thrown;
    }

    // Bodies for the SharedFeeOfferService$AjcClosure classes: each runs the method it is named after.
    static final FeeOfferDTO getFeeOfferInformation_aroundBody0(SharedFeeOfferService ajc$this, Long feeOfferId, SecurityContext user, JoinPoint thisJoinPoint) {
        // Each body below takes the instance as ajc$this and calls the public method of the same
        // name with the same arguments, returning its result when there is one; the suffixes are
        // the even numbers from 0 to 134.
        return ajc$this.getFeeOfferInformation(feeOfferId, user);
    }

    static final List<FeeOfferEventDTO> getFeeOfferSubmittedByDetails_aroundBody2(SharedFeeOfferService ajc$this, Long feeOfferId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferSubmittedByDetails(feeOfferId, user);
    }

    static final List<FeeOfferEventDTO> getFeeOfferEventList_aroundBody4(SharedFeeOfferService ajc$this, Long feeOfferId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferEventList(feeOfferId, user);
    }

    static final FeeOfferStatusDTO getFeeOfferStatus_aroundBody6(SharedFeeOfferService ajc$this, Long feeOfferId, Long feeStructureId, SecurityContext user, JoinPoint thisJoinPoint) {
        // Keeps the public method's argument order: offer id, fee structure id, user context.
        return ajc$this.getFeeOfferStatus(feeOfferId, feeStructureId, user);
    }

    static final FeeOfferMostRecentActionDTO getFeeOfferMostRecentAction_aroundBody8(SharedFeeOfferService ajc$this, Long feeOfferId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferMostRecentAction(feeOfferId, user);
    }

    static final List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeOffer_aroundBody10(SharedFeeOfferService ajc$this, Long feeOfferId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferCountyListByFeeOffer(feeOfferId, user);
    }

    static final List<FeeOfferCountyDTO> getFeeOfferCountyList_aroundBody12(SharedFeeOfferService ajc$this, Long feeOfferId, Long lawFirmOfficeId, Long feeStructureId, boolean showAll, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferCountyList(feeOfferId, lawFirmOfficeId, feeStructureId, showAll);
    }

    static final List<FeeOfferEventDTO> getOfferedFeeStructureEvent_aroundBody14(SharedFeeOfferService ajc$this, Long groupId, EventType eventType, JoinPoint thisJoinPoint) {
        // Hands the EventType on as the enum; the conversion to its code happens inside
        // getOfferedFeeStructureEvent.
        return ajc$this.getOfferedFeeStructureEvent(groupId, eventType);
    }

    static final Long getOfferedFeeStructureAttributeValue_aroundBody16(SharedFeeOfferService ajc$this, Long ofsEventId, Long entityCustomAttributeId, JoinPoint thisJoinPoint) {
        return ajc$this.getOfferedFeeStructureAttributeValue(ofsEventId, entityCustomAttributeId);
    }

    static final FeeOfferCurrencyDTO getCurrencies_aroundBody18(SharedFeeOfferService ajc$this, Long feeOfferId, JoinPoint thisJoinPoint) {
        return ajc$this.getCurrencies(feeOfferId);
    }

    static final List<StageVariableDataDTO> getFeeOfferStageVariableDataSet_aroundBody20(SharedFeeOfferService ajc$this, Long groupId, Long feeStructureId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferStageVariableDataSet(groupId, feeStructureId);
    }

    static final List<FeeOfferTimekeeperRateDTO> getTimekeepersLastApprovedRate_aroundBody22(SharedFeeOfferService ajc$this, Long ofsGroupId, Long lastOfsGroupId, JoinPoint thisJoinPoint) {
        return ajc$this.getTimekeepersLastApprovedRate(ofsGroupId, lastOfsGroupId);
    }

    static final List<TimekeeperRateHistoryDTO> getTimekeeperRateHistory_aroundBody24(SharedFeeOfferService ajc$this, Long timekeeperId, Long ofsGroupId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getTimekeeperRateHistory(timekeeperId, ofsGroupId, lawFirmOfficeId);
    }

    static final List<TimekeeperRateAverageDTO> getTimekeeperLevelAverageRate_aroundBody26(SharedFeeOfferService ajc$this, Long clientId, TimekeeperRateAverageRequest timekeeperRateAverageRequest, JoinPoint thisJoinPoint) {
        return ajc$this.getTimekeeperLevelAverageRate(clientId, timekeeperRateAverageRequest);
    }

    static final String getFeeOfferNotes_aroundBody28(SharedFeeOfferService ajc$this, Long feeOfferId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferNotes(feeOfferId);
    }

    static final EffectiveDateCheckDTO checkEffectiveDate_aroundBody30(SharedFeeOfferService ajc$this, Date effectiveDate, Long lawFirmOfficeId, Long feeStructureId, Long feeOfferId, Long countyId, JoinPoint thisJoinPoint) {
        return ajc$this.checkEffectiveDate(effectiveDate, lawFirmOfficeId, feeStructureId, feeOfferId, countyId);
    }

    static final Long updateFeeOfferStatus_aroundBody32(SharedFeeOfferService ajc$this, Long feeOfferId, OfferedFeeStatus status, Date statusDate, Date endDate, JoinPoint thisJoinPoint) {
        // Passes the status enum itself; getStatus() is applied inside updateFeeOfferStatus, so a
        // null status fails there.
        return ajc$this.updateFeeOfferStatus(feeOfferId, status, statusDate, endDate);
    }

    static final Long updateOfsEvent_aroundBody34(SharedFeeOfferService ajc$this, Long ofsEventId, Long feeOfferId, EventType eventType, Date eventDate, OfferedFeeStatus status, String eventComment, SecurityContext user, Long surrogateUserId, JoinPoint thisJoinPoint) {
        // Passes the whole user context; the public method reduces it to the entity id before the
        // DAO call.
        return ajc$this.updateOfsEvent(ofsEventId, feeOfferId, eventType, eventDate, status, eventComment, user, surrogateUserId);
    }

    static final List<TimekeeperStatusDTO> getTimekeeperStatusList_aroundBody36(SharedFeeOfferService ajc$this, Long feeOfferId, JoinPoint thisJoinPoint) {
        return ajc$this.getTimekeeperStatusList(feeOfferId);
    }

    static final int updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody38(SharedFeeOfferService ajc$this, Long ofsEventId, JoinPoint thisJoinPoint) {
        return ajc$this.updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval(ofsEventId);
    }

    static final void saveTimekeeperRejectionReason_aroundBody40(SharedFeeOfferService ajc$this, Long timekeeperId, Long feeOfferId, String rejectionReason, JoinPoint thisJoinPoint) {
        ajc$this.saveTimekeeperRejectionReason(timekeeperId, feeOfferId, rejectionReason);
    }

    static final void updateOfferTimekeeperRejectEventForTimeKeeper_aroundBody42(SharedFeeOfferService ajc$this, Long timekeeperId, Long feeOfferId, Long ofsEventId, JoinPoint thisJoinPoint) {
        ajc$this.updateOfferTimekeeperRejectEventForTimeKeeper(timekeeperId, feeOfferId, ofsEventId);
    }

    static final void undoTimekeeperRejection_aroundBody44(SharedFeeOfferService ajc$this, Long timekeeperId, Long feeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.undoTimekeeperRejection(timekeeperId, feeOfferId);
    }

    static final void markTimekeepersAsApproved_aroundBody46(SharedFeeOfferService ajc$this, List<Long> timekeeperIds, Long feeOfferId, JoinPoint thisJoinPoint) {
        // The timekeeper list reaches the public method as the same reference, unchecked.
        ajc$this.markTimekeepersAsApproved(timekeeperIds, feeOfferId);
    }

    static final int backdateFeeOffer_aroundBody48(SharedFeeOfferService ajc$this, Long ofsGroupId, Date newEffectiveDate, JoinPoint thisJoinPoint) {
        return ajc$this.backdateFeeOffer(ofsGroupId, newEffectiveDate);
    }

    static final int approveOfferTimekeepers_aroundBody50(SharedFeeOfferService ajc$this, Long ofsGroupId, JoinPoint thisJoinPoint) {
        return ajc$this.approveOfferTimekeepers(ofsGroupId);
    }

    static final void approveResubmittedTimekeeper_aroundBody52(SharedFeeOfferService ajc$this, Long timekeeperId, Long feeOfferId, Long ofsEventId, String eventComment, JoinPoint thisJoinPoint) {
        ajc$this.approveResubmittedTimekeeper(timekeeperId, feeOfferId, ofsEventId, eventComment);
    }

    static final int rejectOfferTimekeepers_aroundBody54(SharedFeeOfferService ajc$this, Long ofsGroupId, JoinPoint thisJoinPoint) {
        return ajc$this.rejectOfferTimekeepers(ofsGroupId);
    }

    static final void resubmitTimekeeper_aroundBody56(SharedFeeOfferService ajc$this, Long timekeeperId, Long feeOfferId, BigDecimal newRate, String reasonForRateChange, Long ofsEventId, boolean isAccepted, JoinPoint thisJoinPoint) {
        // The primitive isAccepted flag is passed as is, so it always has a value.
        ajc$this.resubmitTimekeeper(timekeeperId, feeOfferId, newRate, reasonForRateChange, ofsEventId, isAccepted);
    }

    static final Long adjustOfferInterval_aroundBody58(SharedFeeOfferService ajc$this, Long feeOfferId, JoinPoint thisJoinPoint) {
        return ajc$this.adjustOfferInterval(feeOfferId);
    }

    static final void updateFeeOfferEffectiveDate_aroundBody60(SharedFeeOfferService ajc$this, Long feeOfferId, Date effectiveDate, JoinPoint thisJoinPoint) {
        ajc$this.updateFeeOfferEffectiveDate(feeOfferId, effectiveDate);
    }

    static final void updateFeeOfferExternalFeeOfferID_aroundBody62(SharedFeeOfferService ajc$this, Long feeOfferId, String externalFeeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.updateFeeOfferExternalFeeOfferID(feeOfferId, externalFeeOfferId);
    }

    static final void voidFeeOfferStatus_aroundBody64(SharedFeeOfferService ajc$this, Long feeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.voidFeeOfferStatus(feeOfferId);
    }

    static final List<FeeOfferDiscount> getFeeOfferDiscounts_aroundBody66(SharedFeeOfferService ajc$this, Long feeOfferId, FeeOfferDiscountAdjustmentType adjustmentType, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferDiscounts(feeOfferId, adjustmentType, user);
    }

    static final List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeStructureAndLawOffice_aroundBody68(SharedFeeOfferService ajc$this, Long feeStructureId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferCountyListByFeeStructureAndLawOffice(feeStructureId, lawFirmOfficeId);
    }

    static final void insertOfferedFeeStructureChangeLog_aroundBody70(SharedFeeOfferService ajc$this, Long feeOfferCreateEventId, String currencyCode, Date effectiveDate, JoinPoint thisJoinPoint) {
        ajc$this.insertOfferedFeeStructureChangeLog(feeOfferCreateEventId, currencyCode, effectiveDate);
    }

    static final void updateFeeOfferEventAttribute_aroundBody72(SharedFeeOfferService ajc$this, Long ofsEventId, Long ecaId, String longAttributeValue, String shortAttributeValue, JoinPoint thisJoinPoint) {
        // With String as both the third and fourth parameter type, this call binds at compile time
        // to the String overload.
        ajc$this.updateFeeOfferEventAttribute(ofsEventId, ecaId, longAttributeValue, shortAttributeValue);
    }

    static final void updateFeeOfferEventAttribute_aroundBody74(SharedFeeOfferService ajc$this, Long ofsEventId, Long ecaId, String attributeShortValue, Long attributeNumericValue, JoinPoint thisJoinPoint) {
        // The Long fourth parameter binds this call to the other overload, where the third
        // argument is the short value.
        ajc$this.updateFeeOfferEventAttribute(ofsEventId, ecaId, attributeShortValue, attributeNumericValue);
    }

    static final FeeOfferPaymentPlanDTO getFeeOfferPaymentPlan_aroundBody76(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeOfferPaymentPlan(feeOfferId, stageId);
    }

    static final void updateFeeOfferStage_aroundBody78(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, Money feeAmount, boolean isPayOnMatterCloseEnabled, JoinPoint thisJoinPoint) {
        ajc$this.updateFeeOfferStage(feeOfferId, stageId, feeAmount, isPayOnMatterCloseEnabled);
    }

    static final void updateFeeOfferPayment_aroundBody80(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, Long paymentSequenceNumber, Money paymentAmount, JoinPoint thisJoinPoint) {
        ajc$this.updateFeeOfferPayment(feeOfferId, stageId, paymentSequenceNumber, paymentAmount);
    }

    static final void deleteFeeOfferPayments_aroundBody82(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, Set<Long> paymentNumbers, JoinPoint thisJoinPoint) {
        // The Set keeps its no-duplicate guarantee all the way to the DAO.
        ajc$this.deleteFeeOfferPayments(feeOfferId, stageId, paymentNumbers);
    }

    static final void updateFeeOfferPaymentPlan_aroundBody84(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, boolean isPayAllOnMatterCloseEnabled, JoinPoint thisJoinPoint) {
        ajc$this.updateFeeOfferPaymentPlan(feeOfferId, stageId, isPayAllOnMatterCloseEnabled);
    }

    static final void deleteFeeOfferPaymentPlan_aroundBody86(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, JoinPoint thisJoinPoint) {
        ajc$this.deleteFeeOfferPaymentPlan(feeOfferId, stageId);
    }

    static final Integer getPreferredRelationshipPaymentTerms_aroundBody88(SharedFeeOfferService ajc$this, Long clientId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getPreferredRelationshipPaymentTerms(clientId, lawFirmOfficeId);
    }

    static final void updatePaymentTerms_aroundBody90(SharedFeeOfferService ajc$this, PaymentTermsUpdateRequestDTO paymentTermsUpdateRequestDTO, Long ofsEventId, JoinPoint thisJoinPoint) {
        ajc$this.updatePaymentTerms(paymentTermsUpdateRequestDTO, ofsEventId);
    }

    static final void updateFeeOfferNode_aroundBody100(SharedFeeOfferService ajc$this, Long feeOfferId, Long feeStructureNodeId, BigDecimal feeAmount, Boolean payAllOnClose, JoinPoint thisJoinPoint) {
        // The boxed payAllOnClose may be null and is passed on unchanged.
        ajc$this.updateFeeOfferNode(feeOfferId, feeStructureNodeId, feeAmount, payAllOnClose);
    }

    static final void copyOfferedFeeNode_aroundBody102(SharedFeeOfferService ajc$this, Long feeOfferId, Long newFeeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.copyOfferedFeeNode(feeOfferId, newFeeOfferId);
    }

    static final void updateFeeOfferRule_aroundBody104(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, Integer ruleId, Date effectiveDate, Date endDate, BigDecimal feeAmount, JoinPoint thisJoinPoint) {
        ajc$this.updateFeeOfferRule(feeOfferId, stageId, ruleId, effectiveDate, endDate, feeAmount);
    }

    static final void copyOfferedFeeRule_aroundBody106(SharedFeeOfferService ajc$this, Long feeOfferId, Long newFeeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.copyOfferedFeeRule(feeOfferId, newFeeOfferId);
    }

    static final void deleteFeeOfferRule_aroundBody108(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, Integer ruleId, JoinPoint thisJoinPoint) {
        ajc$this.deleteFeeOfferRule(feeOfferId, stageId, ruleId);
    }

    static final void updateFeeOfferTimekeeper_aroundBody110(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, Long timekeeperId, Date effectiveDate, Date endDate, BigDecimal feeAmount, String reasonForRateChange, BigDecimal submittedRate, JoinPoint thisJoinPoint) {
        ajc$this.updateFeeOfferTimekeeper(feeOfferId, stageId, timekeeperId, effectiveDate, endDate, feeAmount, reasonForRateChange, submittedRate);
    }

    static final void copyOfferedFeeTimekeeper_aroundBody112(SharedFeeOfferService ajc$this, Long feeOfferId, Long newFeeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.copyOfferedFeeTimekeeper(feeOfferId, newFeeOfferId);
    }

    static final void deleteFeeOfferTimekeeper_aroundBody114(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, Long timekeeperId, JoinPoint thisJoinPoint) {
        ajc$this.deleteFeeOfferTimekeeper(feeOfferId, stageId, timekeeperId);
    }

    static final void copyOfferedFeeOptDetail_aroundBody116(SharedFeeOfferService ajc$this, Long feeOfferId, Long newFeeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.copyOfferedFeeOptDetail(feeOfferId, newFeeOfferId);
    }

    static final void copyOfferedFeeCounty_aroundBody118(SharedFeeOfferService ajc$this, Long feeOfferId, Long newFeeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.copyOfferedFeeCounty(feeOfferId, newFeeOfferId);
    }

    static final void updateFeeOfferDiscount_aroundBody120(SharedFeeOfferService ajc$this, FeeOfferDiscount fOfferDiscount, Long feeOfferId, Long ofsEventId, JoinPoint thisJoinPoint) {
        ajc$this.updateFeeOfferDiscount(fOfferDiscount, feeOfferId, ofsEventId);
    }

    static final void copyOfferedFeeDiscount_aroundBody122(SharedFeeOfferService ajc$this, Long feeOfferId, Long newFeeOfferId, JoinPoint thisJoinPoint) {
        ajc$this.copyOfferedFeeDiscount(feeOfferId, newFeeOfferId);
    }

    static final void deleteFeeOfferDiscount_aroundBody124(SharedFeeOfferService ajc$this, Long discountId, JoinPoint thisJoinPoint) {
        ajc$this.deleteFeeOfferDiscount(discountId);
    }

    static final void updateFeeOfferOptionDetails_aroundBody126(SharedFeeOfferService ajc$this, Long feeOfferId, Long stageId, Long fsoId1, Long fsoId2, BigDecimal feeAmount, JoinPoint thisJoinPoint) {
        // fsoId1 and fsoId2 are both Long and adjacent, so their order must match the public
        // method's; the compiler cannot tell them apart.
        ajc$this.updateFeeOfferOptionDetails(feeOfferId, stageId, fsoId1, fsoId2, feeAmount);
    }

    static final FeeOfferTabCountsDTO getFeeOfferTabCounts_aroundBody128(SharedFeeOfferService ajc$this, SecurityContext user, Long feeOfferId, JoinPoint thisJoinPoint) {
        // Calls the public getFeeOfferTabCounts, so the TaskDAO count runs each time this body
        // runs.
        return ajc$this.getFeeOfferTabCounts(user, feeOfferId);
    }

    static final boolean getFeeOfferViewableByVendor_aroundBody130(SharedFeeOfferService ajc$this, SecurityContext user, Long feeOfferId, JoinPoint thisJoinPoint) {
        // Goes through the same two-step lookup as the public method, so it returns false for a
        // missing offer or fee structure id.
        return ajc$this.getFeeOfferViewableByVendor(user, feeOfferId);
    }

    static final boolean isClientIdExtFeeOfferIdExists_aroundBody132(SharedFeeOfferService ajc$this, Long clientId, String extFeeOfferId, JoinPoint thisJoinPoint) {
        // Returns the DAO's boolean through the public method, unchanged.
        return ajc$this.isClientIdExtFeeOfferIdExists(clientId, extFeeOfferId);
    }

    static final void invalidateFeeOfferLLMSummaryCache_aroundBody134(SharedFeeOfferService ajc$this, Long entityId, Long clientId, Long feeOfferId, JoinPoint thisJoinPoint) {
        // Calls the public method, which builds its own JoinPoint and passes it to
        // InvalidateCacheAdvice, so running this body drops the same cache entry as a direct call.
        ajc$this.invalidateFeeOfferLLMSummaryCache(entityId, clientId, feeOfferId);
    }
}
