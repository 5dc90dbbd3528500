package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount;
import com.lorvoto.shared.modules.fees.dto.FeeOfferPaymentPlanDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentTermsUpdateRequestDTO;
import com.lorvoto.shared.modules.fees.enums.FeeOfferDiscountAdjustmentType;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Every public method here does the same thing. It captures its arguments in a JoinPoint and hands
 * the call to the around advice of DeadLockRetryHandler, so each database operation runs under
 * that advice rather than being called directly.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {
    /**
     * Each method has its own static part, one per method. Two methods sharing a static part would
     * make the advice report the wrong signature, so a new method needs its own field.
     */
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_96;

    /**
     * The Object[] must list the arguments in the declared parameter order. The advice sees the
     * call through this JoinPoint, and a reordered array would hand it mismatched values.
     */
    public Long updateOfsEvent(Long ofsEventId, Long feeOfferId, EventType eventType, Date eventDate, OfferedFeeStatus status, String eventComment, Long userId, Long surrogateUserId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_36, (Object) this, (Object) this, (Object[]) new Object[]{ofsEventId, feeOfferId, eventType, eventDate, status, eventComment, userId, surrogateUserId});
        // The advice returns Object, so the cast has to match this method's return type. A
        // mismatch shows up only at runtime, as a ClassCastException.
        return (Long) updateOfsEvent_aroundBody37$advice(this, ofsEventId, feeOfferId, eventType, eventDate, status, eventComment, userId, surrogateUserId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long adjustOfferInterval(Long feeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_38, (Object) this, (Object) this, (Object) feeOfferId);
        return (Long) adjustOfferInterval_aroundBody39$advice(this, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval(Long ofsEventId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, (Object) this, (Object) this, (Object) ofsEventId);
        // The advice result is an Object, and Conversions.intValue unboxes it to the primitive int
        // this method declares.
        return Conversions.intValue(updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody41$advice(this, ofsEventId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * The two arguments are passed to makeJP directly instead of in an Object[]. That overload
     * takes up to two arguments, and longer lists need the array.
     */
    public int backdateFeeOffer(Long ofsGroupId, Date newEffectiveDate) {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, ofsGroupId, newEffectiveDate);
        return Conversions.intValue(backdateFeeOffer_aroundBody43$advice(this, ofsGroupId, newEffectiveDate, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int approveOfferTimekeepers(Long ofsGroupId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, ofsGroupId);
        return Conversions.intValue(approveOfferTimekeepers_aroundBody45$advice(this, ofsGroupId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void approveResubmittedTimekeeper(Long timekeeperId, Long feeOfferId, Long ofsEventId, String eventComment) {
        JoinPoint point = Factory.makeJP(ajc$tjp_46, (Object) this, (Object) this, (Object[]) new Object[]{timekeeperId, feeOfferId, ofsEventId, eventComment});
        approveResubmittedTimekeeper_aroundBody47$advice(this, timekeeperId, feeOfferId, ofsEventId, eventComment, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int rejectOfferTimekeepers(Long ofsGroupId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, ofsGroupId);
        return Conversions.intValue(rejectOfferTimekeepers_aroundBody49$advice(this, ofsGroupId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void resubmitTimekeeper(Long timekeeperId, Long feeOfferId, BigDecimal newRate, String reasonForRateChange, Long ofsEventId, boolean isAccepted) {
        // The primitive boolean is boxed with Conversions.booleanObject because the JoinPoint
        // argument array holds only objects. The raw boolean is still passed separately to the
        // advice body.
        JoinPoint point = Factory.makeJP(ajc$tjp_50, (Object) this, (Object) this, (Object[]) new Object[]{timekeeperId, feeOfferId, newRate, reasonForRateChange, ofsEventId, Conversions.booleanObject(isAccepted)});
        resubmitTimekeeper_aroundBody51$advice(this, timekeeperId, feeOfferId, newRate, reasonForRateChange, ofsEventId, isAccepted, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long updateOfferedFeeStructure(Long ofsGroupId, Long entityId, Long feeStructureId, Date effectiveDate, Date endDate, String activeInd, String statusId, Date statusDate, String currencyId, String exchangeRateRule, Long ofsEventId, Long oldOfsGroupId, String feeOfferReason) {
        // This call has thirteen arguments, and all of them go into the array in declared order.
        // Adding a parameter means updating the array, the advice call and the static part
        // together.
        JoinPoint point = Factory.makeJP(ajc$tjp_52, (Object) this, (Object) this, (Object[]) new Object[]{ofsGroupId, entityId, feeStructureId, effectiveDate, endDate, activeInd, statusId, statusDate, currencyId, exchangeRateRule, ofsEventId, oldOfsGroupId, feeOfferReason});
        return (Long) updateOfferedFeeStructure_aroundBody53$advice(this, ofsGroupId, entityId, feeStructureId, effectiveDate, endDate, activeInd, statusId, statusDate, currencyId, exchangeRateRule, ofsEventId, oldOfsGroupId, feeOfferReason, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void saveTimekeeperRejectionReason(Long timekeeperId, Long feeOfferId, String rejectionReason) {
        JoinPoint point = Factory.makeJP(ajc$tjp_54, (Object) this, (Object) this, (Object[]) new Object[]{timekeeperId, feeOfferId, rejectionReason});
        saveTimekeeperRejectionReason_aroundBody55$advice(this, timekeeperId, feeOfferId, rejectionReason, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateOfferTimekeeperRejectEventForTimeKeeper(Long timekeeperId, Long feeOfferId, Long ofsEventId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_56, (Object) this, (Object) this, (Object[]) new Object[]{timekeeperId, feeOfferId, ofsEventId});
        updateOfferTimekeeperRejectEventForTimeKeeper_aroundBody57$advice(this, timekeeperId, feeOfferId, ofsEventId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void undoTimekeeperRejection(Long timekeeperId, Long feeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_58, (Object) this, (Object) this, (Object) timekeeperId, (Object) feeOfferId);
        undoTimekeeperRejection_aroundBody59$advice(this, timekeeperId, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The list is passed to the JoinPoint as a single argument, not spread out. The advice
     * receives the same list reference that the caller passed in.
     */
    public void markTimekeepersAsApproved(List<Long> timekeeperIds, Long feeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_60, (Object) this, (Object) this, (Object) timekeeperIds, (Object) feeOfferId);
        markTimekeepersAsApproved_aroundBody61$advice(this, timekeeperIds, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This overload takes a long and a short String value. It has its own static part so the
     * advice can tell it apart from the numeric overload below.
     */
    public void updateFeeOfferEventAttribute(Long ofsEventId, Long ecaId, String longAttributeValue, String shortAttributeValue) {
        JoinPoint point = Factory.makeJP(ajc$tjp_62, (Object) this, (Object) this, (Object[]) new Object[]{ofsEventId, ecaId, longAttributeValue, shortAttributeValue});
        updateFeeOfferEventAttribute_aroundBody63$advice(this, ofsEventId, ecaId, longAttributeValue, shortAttributeValue, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This overload takes a short String and a Long numeric value. It is kept on a separate static
     * part from the String/String overload above.
     */
    public void updateFeeOfferEventAttribute(Long ofsEventId, Long ecaId, String attributeShortValue, Long attributeNumericValue) {
        JoinPoint point = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, (Object[]) new Object[]{ofsEventId, ecaId, attributeShortValue, attributeNumericValue});
        updateFeeOfferEventAttribute_aroundBody65$advice(this, ofsEventId, ecaId, attributeShortValue, attributeNumericValue, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateFeeOfferEffectiveDate(Long feeOfferId, Date effectiveDate) {
        JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, feeOfferId, effectiveDate);
        updateFeeOfferEffectiveDate_aroundBody67$advice(this, feeOfferId, effectiveDate, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateFeeOfferExternalFeeOfferID(Long feeOfferId, String externalFeeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, feeOfferId, externalFeeOfferId);
        updateFeeOfferExternalFeeOfferID_aroundBody69$advice(this, feeOfferId, externalFeeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void voidFeeOfferStatus(Long feeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this, feeOfferId);
        voidFeeOfferStatus_aroundBody71$advice(this, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<FeeOfferDiscount> getFeeOfferDiscounts(Long feeOfferId, FeeOfferDiscountAdjustmentType adjustmentType, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, new Object[]{feeOfferId, adjustmentType, user});
        // The raw List cast drops the element type. A result that is not a List of
        // FeeOfferDiscount would fail only later, when callers read its elements.
        return (List) getFeeOfferDiscounts_aroundBody73$advice(this, feeOfferId, adjustmentType, user, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateFeeOfferDiscount(FeeOfferDiscount discount, Long feeOfferId, Long ofsEventId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, new Object[]{discount, feeOfferId, ofsEventId});
        updateFeeOfferDiscount_aroundBody75$advice(this, discount, feeOfferId, ofsEventId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void deleteFeeOfferDiscount(Long discountId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, discountId);
        deleteFeeOfferDiscount_aroundBody77$advice(this, discountId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public FeeOfferPaymentPlanDTO getFeeOfferPaymentPlan(Long feeOfferId, Long stageId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this, feeOfferId, stageId);
        return (FeeOfferPaymentPlanDTO) getFeeOfferPaymentPlan_aroundBody79$advice(this, feeOfferId, stageId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateFeeOfferStage(Long feeOfferId, Long stageId, Money feeAmount, boolean isPayOnMatterCloseEnabled) {
        // The boolean is boxed into the JoinPoint array in the same way as in resubmitTimekeeper.
        JoinPoint point = Factory.makeJP(ajc$tjp_80, (Object) this, (Object) this, (Object[]) new Object[]{feeOfferId, stageId, feeAmount, Conversions.booleanObject(isPayOnMatterCloseEnabled)});
        updateFeeOfferStage_aroundBody81$advice(this, feeOfferId, stageId, feeAmount, isPayOnMatterCloseEnabled, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateFeeOfferPayment(Long feeOfferId, Long stageId, Long paymentNumber, Money paymentAmount) {
        JoinPoint point = Factory.makeJP(ajc$tjp_82, (Object) this, (Object) this, (Object[]) new Object[]{feeOfferId, stageId, paymentNumber, paymentAmount});
        updateFeeOfferPayment_aroundBody83$advice(this, feeOfferId, stageId, paymentNumber, paymentAmount, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void deleteFeeOfferPaymentPlan(Long feeOfferId, Long stageId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_84, this, this, feeOfferId, stageId);
        deleteFeeOfferPaymentPlan_aroundBody85$advice(this, feeOfferId, stageId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The set of payment numbers is passed through as one argument, and the same reference reaches
     * the advice body.
     */
    public void deleteFeeOfferPayments(Long feeOfferId, Long stageId, Set<Long> paymentNumbers) {
        JoinPoint point = Factory.makeJP(ajc$tjp_86, (Object) this, (Object) this, (Object[]) new Object[]{feeOfferId, stageId, paymentNumbers});
        deleteFeeOfferPayments_aroundBody87$advice(this, feeOfferId, stageId, paymentNumbers, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateFeeOfferPaymentPlan(Long feeOfferId, Long stageId, boolean isPayAllOnMatterCloseEnabled) {
        JoinPoint point = Factory.makeJP(ajc$tjp_88, (Object) this, (Object) this, (Object[]) new Object[]{feeOfferId, stageId, Conversions.booleanObject(isPayAllOnMatterCloseEnabled)});
        updateFeeOfferPaymentPlan_aroundBody89$advice(this, feeOfferId, stageId, isPayAllOnMatterCloseEnabled, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Integer getPreferredRelationshipPaymentTerms(Long clientId, Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_90, (Object) this, (Object) this, (Object) clientId, (Object) lawFirmOfficeId);
        // The result is cast to Integer, not to a primitive int. A null from the advice is
        // therefore returned to the caller as null instead of being unboxed.
        return (Integer) getPreferredRelationshipPaymentTerms_aroundBody91$advice(this, clientId, lawFirmOfficeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public FeeOfferCurrencyDTO getCurrencies(Long feeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_92, (Object) this, (Object) this, (Object) feeOfferId);
        return (FeeOfferCurrencyDTO) getCurrencies_aroundBody93$advice(this, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public String getFeeOfferNotes(Long feeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_94, (Object) this, (Object) this, (Object) feeOfferId);
        return (String) getFeeOfferNotes_aroundBody95$advice(this, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updatePaymentTerms(PaymentTermsUpdateRequestDTO paymentTermsRequest, Long ofsEventId) {
        // The request DTO and the event id are the only JoinPoint arguments. Any fields the advice
        // needs from the request have to be read from the DTO itself.
        JoinPoint point = Factory.makeJP(ajc$tjp_96, this, this, paymentTermsRequest, ofsEventId);
        updatePaymentTerms_aroundBody97$advice(this, paymentTermsRequest, ofsEventId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
}
