package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStageDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInUseByDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOfferedDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;
import com.lorvoto.shared.modules.fees.dto.LawFirmAssignFeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.OfferedFeeStagePaymentPlanDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanActivityDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Every query method runs through the DeadLockRetryHandler around advice.
 */
@Repository
public class SharedFeeStructureDAO extends BaseDAO {
	/**
	 * One static join point part per advised method, each carrying that method's signature for the
	 * DeadLockRetryHandler advice. A method must use its own entry, because the advice sees
	 * whatever signature the part it is handed describes.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_69;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_73;
	private static JoinPoint.StaticPart ajc$tjp_74;
	private static JoinPoint.StaticPart ajc$tjp_75;
	private static JoinPoint.StaticPart ajc$tjp_76;
	private static JoinPoint.StaticPart ajc$tjp_77;

	static {
		// Fills the static parts when the class loads. Until it has run, every field above is
		// null, so no method below may be called before this block.
		ajc$preClinit();
	}

	/**
	 * Callers get the same result type as the query, but the call is routed through the
	 * DeadLockRetryHandler around advice instead of running directly.
	 */
	public FeeStructureInformationDTO getFeeStructureById(Long feeStructureId) {
		// Builds a join point for this call from its static part, this object as both this and
		// target, and the single argument.
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, feeStructureId);
		// The around advice returns Object, so the result is cast back to the declared type here.
		// A body returning anything else fails with a ClassCastException at this line, not inside
		// the advice.
		return (FeeStructureInformationDTO) getFeeStructureById_aroundBody1$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeStructureOfferedDTO> getLawFirmOfficesByFeeStructureDetails(FeeStructureDTO model) {
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, model);
		return (List) getLawFirmOfficesByFeeStructureDetails_aroundBody3$advice(this, model, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeStructureOfferedDTO> getActiveFeeStructureOffersByLawFirmOffices(List<Long> lawFirmOfficeIds) {
		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, lawFirmOfficeIds);
		return (List) getActiveFeeStructureOffersByLawFirmOffices_aroundBody5$advice(this, lawFirmOfficeIds, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Like the other methods here, the arguments reach the advice twice: once inside the join
	 * point and once as direct parameters to the advice method.
	 */
	public List<GenericFeeOfferDetailsDTO> getFeeOfferDetails(FeeStructureDTO model, Long lawFirmOfficeId, Long fsnId) {
		// Factory.makeJP has overloads for up to two arguments. Three or more must be packed into
		// an Object array, so this array replaces the per-argument overloads used elsewhere.
		Object[] args = new Object[3];
		args[0] = model;
		args[1] = lawFirmOfficeId;
		args[2] = fsnId;
		// The array order must match the parameter order, model then lawFirmOfficeId then fsnId.
		// Advice that reads the join point arguments sees them by position.
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, args);
		return (List) getFeeOfferDetails_aroundBody7$advice(this, model, lawFirmOfficeId, fsnId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public FeeStageDTO getFeeStructureStage(Long feeStructureNodeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, feeStructureNodeId);
		return (FeeStageDTO) getFeeStructureStage_aroundBody9$advice(this, feeStructureNodeId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeStageDTO> getFeeStructureStageList(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, feeStructureId);
		return (List) getFeeStructureStageList_aroundBody11$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<LawFirmAssignFeeOfferDTO> getLawFirmAssignFeeOfferDetails(FeeStructureDTO feeStructureModel) {
		JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, feeStructureModel);
		return (List) getLawFirmAssignFeeOfferDetails_aroundBody13$advice(this, feeStructureModel, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<GenericFeeOfferDetailsDTO> getFeeAndRateListDetails(Long matterId, Long lawFirmOfficeId, Long userId) {
		Object[] args = new Object[3];
		args[0] = matterId;
		args[1] = lawFirmOfficeId;
		args[2] = userId;
		JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, args);
		return (List) getFeeAndRateListDetails_aroundBody15$advice(this, matterId, lawFirmOfficeId, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<GenericFeeOfferDetailsDTO> getInvoiceFeeAndRateListDetails(Long invoiceId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, invoiceId);
		return (List) getInvoiceFeeAndRateListDetails_aroundBody17$advice(this, invoiceId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<Long> getOfferedFeeStageList(Long feeOfferId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, feeOfferId);
		return (List) getOfferedFeeStageList_aroundBody19$advice(this, feeOfferId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Two arguments fit the two-argument makeJP overload, so no array is built. The advice result
	 * is cast to a raw Optional, which leaves the element type unchecked.
	 */
	public Optional<OfferedFeeStagePaymentPlanDTO> getFeeOfferStage(Long feeOfferId, Long stageId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, feeOfferId, stageId);
		return (Optional) getFeeOfferStage_aroundBody21$advice(this, feeOfferId, stageId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<PaymentPlanDTO> getPaymentPlanList(Long feeOfferId, Long stageId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, feeOfferId, stageId);
		return (List) getPaymentPlanList_aroundBody23$advice(this, feeOfferId, stageId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Three arguments again go through an Object array, in parameter order: matterId, lawOfficeId,
	 * feeOfferId.
	 */
	public List<PaymentPlanActivityDTO> getPaymentPlanActivityList(Long matterId, Long lawOfficeId, Long feeOfferId) {
		Object[] args = new Object[3];
		args[0] = matterId;
		args[1] = lawOfficeId;
		args[2] = feeOfferId;
		JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, args);
		return (List) getPaymentPlanActivityList_aroundBody25$advice(this, matterId, lawOfficeId, feeOfferId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public FeeStructureInformationDTO getFeeStructureInformation(Long feeStructureId, Long feeOfferId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, feeStructureId, feeOfferId);
		return (FeeStructureInformationDTO) getFeeStructureInformation_aroundBody27$advice(this, feeStructureId,
				feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The four parameters are packed in declaration order. Keep the array slots in step if a
	 * parameter is added or reordered.
	 */
	public List<FeeStructureOptionDTO> getFeeStructureOptionsList(Long feeStructureId, String feeStructureOptionId,
			String parent, String showOld) {
		Object[] args = new Object[4];
		args[0] = feeStructureId;
		args[1] = feeStructureOptionId;
		args[2] = parent;
		args[3] = showOld;
		JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, args);
		return (List) getFeeStructureOptionsList_aroundBody29$advice(this, feeStructureId, feeStructureOptionId,
				parent, showOld, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The advice result is cast to Integer, not unboxed, so a null result from the body reaches
	 * the caller as null.
	 */
	public Integer getFeeStructureFeeOffersTotalCount(Long feeStructureId, Long lawFirmOfficeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, feeStructureId, lawFirmOfficeId);
		return (Integer) getFeeStructureFeeOffersTotalCount_aroundBody31$advice(this, feeStructureId,
				lawFirmOfficeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<Long> getFeeStructureClientIdList(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, feeStructureId);
		return (List) getFeeStructureClientIdList_aroundBody33$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<Long> getFeeStructureNodeList(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, feeStructureId);
		return (List) getFeeStructureNodeList_aroundBody35$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeStructureInUseByDTO> getFeeStructureClientNameList(Long feeStructureId, Long lawFirmOfficeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, feeStructureId, lawFirmOfficeId);
		return (List) getFeeStructureClientNameList_aroundBody37$advice(this, feeStructureId, lawFirmOfficeId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeOfferDTO> getFeeStructureFeeOfferList(FeeOfferListInputDTO feeOfferListInputModel, Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, feeOfferListInputModel, entityId);
		return (List) getFeeStructureFeeOfferList_aroundBody39$advice(this, feeOfferListInputModel, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeOfferCountyDTO> getFeeStructureFeeOfferCountyList(FeeOfferListInputDTO feeOfferListInputModel) {
		JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, feeOfferListInputModel);
		return (List) getFeeStructureFeeOfferCountyList_aroundBody41$advice(this, feeOfferListInputModel, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public FeeOfferCurrencyDTO getCurrencies(Long feeStructureId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, feeStructureId);
		return (FeeOfferCurrencyDTO) getCurrencies_aroundBody43$advice(this, feeStructureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The declared return type is primitive, but the advice returns Object.
	 * Conversions.booleanValue turns that Object back into a boolean before it is returned.
	 */
	public boolean getFeeStructureRequiresRuleset(Long feeStructureId, Long matterContactOfficeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, feeStructureId, matterContactOfficeId);
		return Conversions.booleanValue(getFeeStructureRequiresRuleset_aroundBody45$advice(this, feeStructureId,
				matterContactOfficeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * This converts the advice result the same way as getFeeStructureRequiresRuleset.
	 */
	public boolean getFeeStructureRequiresMatterAcceptance(Long feeStructureId, Long matterAssigningOrContactOfficeId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, feeStructureId, matterAssigningOrContactOfficeId);
		return Conversions.booleanValue(getFeeStructureRequiresMatterAcceptance_aroundBody47$advice(this,
				feeStructureId, matterAssigningOrContactOfficeId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point));
	}

	/**
	 * The four arguments are packed into an array in parameter order. The advice sees
	 * fsocActiveInd and fsoActiveInd by position, so swapping the two would mix them up with no
	 * compile error.
	 */
	public List<FeeStructureOptionDTO> getFeeStructureOptions(Long feeStructureId, String fsocActiveInd,
			String fsoActiveInd, String fsocId) {
		Object[] args = new Object[4];
		args[0] = feeStructureId;
		args[1] = fsocActiveInd;
		args[2] = fsoActiveInd;
		args[3] = fsocId;
		JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, args);
		return (List) getFeeStructureOptions_aroundBody49$advice(this, feeStructureId, fsocActiveInd, fsoActiveInd,
				fsocId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public FeeStructureOptionDTO getFeeStructureOption(Long optionId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, optionId);
		return (FeeStructureOptionDTO) getFeeStructureOption_aroundBody51$advice(this, optionId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Even this private row mapper goes through the DeadLockRetryHandler advice with its own join
	 * point. SQLException from the ResultSet passes out through the advice to the caller.
	 */
	private FeeStructureOptionDTO buildOptionModel(ResultSet rs) throws SQLException {
		// The ResultSet itself is the join point argument. Any extra run of the body through the
		// advice works on the same cursor position.
		JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, rs);
		return (FeeStructureOptionDTO) buildOptionModel_aroundBody53$advice(this, rs, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}
}
