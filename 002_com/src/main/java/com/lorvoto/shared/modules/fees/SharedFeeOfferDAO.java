package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.fees.dto.EffectiveDateCheckDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferStatusDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO;
import com.lorvoto.shared.modules.fees.dto.StageVariableDataDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateHistoryDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperStatusDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Fee offer queries and updates. Each public method builds a join point and runs its body
 * through the DeadLockRetryHandler around advice.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

	/**
	 * Static parts for the join points built below, each used by exactly one method. The static
	 * part carries the signature the advice sees, so pointing a method at another index makes the
	 * handler see the wrong method. Renumbering or sharing an index means changing every method
	 * that refers to it.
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
	private static JoinPoint.StaticPart ajc$tjp_78;
	private static JoinPoint.StaticPart ajc$tjp_79;
	private static JoinPoint.StaticPart ajc$tjp_80;
	private static JoinPoint.StaticPart ajc$tjp_81;
	private static JoinPoint.StaticPart ajc$tjp_82;
	private static JoinPoint.StaticPart ajc$tjp_83;
	private static JoinPoint.StaticPart ajc$tjp_84;
	private static JoinPoint.StaticPart ajc$tjp_85;
	private static JoinPoint.StaticPart ajc$tjp_86;
	private static JoinPoint.StaticPart ajc$tjp_87;
	private static JoinPoint.StaticPart ajc$tjp_88;
	private static JoinPoint.StaticPart ajc$tjp_89;
	private static JoinPoint.StaticPart ajc$tjp_90;
	private static JoinPoint.StaticPart ajc$tjp_91;
	private static JoinPoint.StaticPart ajc$tjp_92;
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_94;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_96;
	private static JoinPoint.StaticPart ajc$tjp_97;
	private static JoinPoint.StaticPart ajc$tjp_98;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;
	private static JoinPoint.StaticPart ajc$tjp_114;
	private static JoinPoint.StaticPart ajc$tjp_115;
	private static JoinPoint.StaticPart ajc$tjp_116;
	private static JoinPoint.StaticPart ajc$tjp_117;
	private static JoinPoint.StaticPart ajc$tjp_118;
	private static JoinPoint.StaticPart ajc$tjp_119;
	private static JoinPoint.StaticPart ajc$tjp_120;
	private static JoinPoint.StaticPart ajc$tjp_121;
	private static JoinPoint.StaticPart ajc$tjp_122;
	private static JoinPoint.StaticPart ajc$tjp_123;
	private static JoinPoint.StaticPart ajc$tjp_124;
	private static JoinPoint.StaticPart ajc$tjp_125;
	private static JoinPoint.StaticPart ajc$tjp_126;
	private static JoinPoint.StaticPart ajc$tjp_127;
	private static JoinPoint.StaticPart ajc$tjp_128;
	private static JoinPoint.StaticPart ajc$tjp_129;
	private static JoinPoint.StaticPart ajc$tjp_130;
	private static JoinPoint.StaticPart ajc$tjp_131;
	private static JoinPoint.StaticPart ajc$tjp_132;
	private static JoinPoint.StaticPart ajc$tjp_133;
	private static JoinPoint.StaticPart ajc$tjp_134;
	private static JoinPoint.StaticPart ajc$tjp_135;
	private static JoinPoint.StaticPart ajc$tjp_136;
	private static JoinPoint.StaticPart ajc$tjp_137;
	private static JoinPoint.StaticPart ajc$tjp_138;
	private static JoinPoint.StaticPart ajc$tjp_139;
	private static JoinPoint.StaticPart ajc$tjp_140;
	private static JoinPoint.StaticPart ajc$tjp_141;
	private static JoinPoint.StaticPart ajc$tjp_142;
	private static JoinPoint.StaticPart ajc$tjp_143;
	private static JoinPoint.StaticPart ajc$tjp_144;
	private static JoinPoint.StaticPart ajc$tjp_145;
	private static JoinPoint.StaticPart ajc$tjp_146;
	private static JoinPoint.StaticPart ajc$tjp_147;
	private static JoinPoint.StaticPart ajc$tjp_148;
	private static JoinPoint.StaticPart ajc$tjp_149;
	private static JoinPoint.StaticPart ajc$tjp_150;
	private static JoinPoint.StaticPart ajc$tjp_151;
	private static JoinPoint.StaticPart ajc$tjp_152;
	private static JoinPoint.StaticPart ajc$tjp_153;
	private static JoinPoint.StaticPart ajc$tjp_154;
	private static JoinPoint.StaticPart ajc$tjp_155;

	static {
		// Runs once when the class initializes, so it finishes before any method below can read an
		// ajc$tjp field.
		ajc$preClinit();
	}

	public FeeOfferDTO getFeeOfferInformation(Long feeOfferId, SecurityContext user) {
		// Ids may be null; nothing here checks them before they reach the join point and the
		// advised body.
		Long offerId = feeOfferId;
		SecurityContext securityContext = user;
		// Target and this are both the DAO. The arguments follow parameter order, which is the
		// order the advice sees through getArgs.
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, offerId, securityContext);
		// The same join point goes in twice, once as JoinPoint and once cast to
		// ProceedingJoinPoint. The cast relies on makeJP returning an object that implements both;
		// otherwise a ClassCastException is thrown here before any query runs.
		return (FeeOfferDTO) getFeeOfferInformation_aroundBody1$advice(this, offerId, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeOfferEventDTO> getFeeOfferSubmittedByDetails(Long feeOfferId, SecurityContext user) {
		Long offerId = feeOfferId;
		SecurityContext securityContext = user;
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, offerId, securityContext);
		// A raw List cast. The element type isn't checked here, so a wrong element type only shows
		// up where a caller reads an element.
		return (List) getFeeOfferSubmittedByDetails_aroundBody3$advice(this, offerId, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeOfferEventDTO> getFeeOfferEventList(Long feeOfferId, SecurityContext user) {
		Long offerId = feeOfferId;
		SecurityContext securityContext = user;
		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, offerId, securityContext);
		return (List) getFeeOfferEventList_aroundBody5$advice(this, offerId, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeOffer(Long feeOfferId, SecurityContext user) {
		Long offerId = feeOfferId;
		SecurityContext securityContext = user;
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, offerId, securityContext);
		return (List) getFeeOfferCountyListByFeeOffer_aroundBody7$advice(this, offerId, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeOfferCountyDTO> getFeeOfferCountyListByFeeStructureAndLawOffice(Long feeStructureId,
			Long lawFirmOfficeId) {
		Long structureId = feeStructureId;
		Long officeId = lawFirmOfficeId;
		// Unlike the offer lookups above, this one takes no SecurityContext, so no user is part of
		// its join point.
		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, structureId, officeId);
		return (List) getFeeOfferCountyListByFeeStructureAndLawOffice_aroundBody9$advice(this, structureId, officeId,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row mapper for county rows. Though private, it still builds a join point and goes through
	 * the handler on every call, so each row mapped allocates a join point. The declared
	 * SQLException comes from the advised body; this method adds no handling of its own.
	 */
	private FeeOfferCountyDTO buildFeeOfferCounty(ResultSet rs) throws SQLException {
		ResultSet resultSet = rs;
		JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, resultSet);
		// Passes the caller's ResultSet itself, so the body reads whatever row the caller's cursor
		// is on.
		return (FeeOfferCountyDTO) buildFeeOfferCounty_aroundBody11$advice(this, resultSet, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeOfferCountyDTO> getFeeOfferCountyList(Long feeOfferId, Long lawFirmOfficeId, Long feeStructureId,
			boolean showAll) {
		Long offerId = feeOfferId;
		Long officeId = lawFirmOfficeId;
		Long structureId = feeStructureId;
		boolean all = showAll;
		// With more than two arguments, makeJP takes an Object[] instead of separate arguments.
		// The slots must keep parameter order, or the advice sees arguments under the wrong
		// positions.
		JoinPoint.StaticPart part = ajc$tjp_12;
		Object[] args = new Object[4];
		args[0] = offerId;
		args[1] = officeId;
		args[2] = structureId;
		// An Object[] can't hold a primitive, so showAll is boxed. Advice that reads args gets a
		// Boolean, not a boolean.
		args[3] = Conversions.booleanObject(all);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (List) getFeeOfferCountyList_aroundBody13$advice(this, offerId, officeId, structureId, all, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public FeeOfferStatusDTO getFeeOfferStatus(Long feeOfferId, Long feeStructureId, SecurityContext user) {
		Long offerId = feeOfferId;
		Long structureId = feeStructureId;
		SecurityContext securityContext = user;
		JoinPoint.StaticPart part = ajc$tjp_14;
		Object[] args = new Object[3];
		args[0] = offerId;
		args[1] = structureId;
		// The SecurityContext is the last slot here, after both ids, matching its place in the
		// parameter list.
		args[2] = securityContext;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (FeeOfferStatusDTO) getFeeOfferStatus_aroundBody15$advice(this, offerId, structureId, securityContext,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public FeeOfferMostRecentActionDTO getFeeOfferMostRecentAction(Long feeOfferId, SecurityContext user) {
		Long offerId = feeOfferId;
		SecurityContext securityContext = user;
		JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, offerId, securityContext);
		return (FeeOfferMostRecentActionDTO) getFeeOfferMostRecentAction_aroundBody17$advice(this, offerId,
				securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<StageVariableDataDTO> getFeeOfferStageVariableDataSet(Long groupId, Long feeStructureId) {
		Long group = groupId;
		Long structureId = feeStructureId;
		JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, group, structureId);
		return (List) getFeeOfferStageVariableDataSet_aroundBody19$advice(this, group, structureId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * eventId is a String, unlike the Long ids elsewhere, and is passed through unchanged.
	 */
	public List<FeeOfferEventDTO> getOfferedFeeStructureEvent(Long groupId, String eventId) {
		Long group = groupId;
		String event = eventId;
		JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, group, event);
		return (List) getOfferedFeeStructureEvent_aroundBody21$advice(this, group, event, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public Long getOfferedFeeStructureAttributeValue(Long ofsEventId, Long entityCustomAttributeId) {
		Long eventId = ofsEventId;
		Long attributeId = entityCustomAttributeId;
		JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, eventId, attributeId);
		// A null result passes through this cast; any non-Long result fails here with
		// ClassCastException.
		return (Long) getOfferedFeeStructureAttributeValue_aroundBody23$advice(this, eventId, attributeId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<FeeOfferTimekeeperRateDTO> getTimekeepersLastApprovedRate(Long ofsGroupId, Long lastOfsGroupId) {
		Long groupId = ofsGroupId;
		Long lastGroupId = lastOfsGroupId;
		JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, groupId, lastGroupId);
		return (List) getTimekeepersLastApprovedRate_aroundBody25$advice(this, groupId, lastGroupId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<TimekeeperRateHistoryDTO> getTimekeeperRateHistory(Long timekeeperId, Long ofsGroupId,
			Long lawFirmOfficeId) {
		Long tmId = timekeeperId;
		Long groupId = ofsGroupId;
		Long officeId = lawFirmOfficeId;
		JoinPoint.StaticPart part = ajc$tjp_26;
		Object[] args = new Object[3];
		args[0] = tmId;
		args[1] = groupId;
		args[2] = officeId;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (List) getTimekeeperRateHistory_aroundBody27$advice(this, tmId, groupId, officeId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<TimekeeperRateAverageDTO> getTimekeeperLevelAverageRate(Long clientId,
			TimekeeperRateAverageRequest timekeeperRateAverageRequest) {
		Long client = clientId;
		TimekeeperRateAverageRequest req = timekeeperRateAverageRequest;
		JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, client, req);
		return (List) getTimekeeperLevelAverageRate_aroundBody29$advice(this, client, req, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<TimekeeperStatusDTO> getTimekeeperStatusList(Long feeOfferId) {
		Long offerId = feeOfferId;
		// A single argument uses the one-argument makeJP form, so no array is built.
		JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, offerId);
		return (List) getTimekeeperStatusList_aroundBody31$advice(this, offerId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Five slots, in the order date, office, structure, offer, county. If a parameter is added or
	 * moved, the array, the static part and the advice call must change together.
	 */
	public EffectiveDateCheckDTO checkEffectiveDate(Date effectiveDate, Long lawFirmOfficeId, Long feeStructureId,
			Long feeOfferId, Long countyId) {
		Date date = effectiveDate;
		Long officeId = lawFirmOfficeId;
		Long structureId = feeStructureId;
		Long offerId = feeOfferId;
		Long county = countyId;
		JoinPoint.StaticPart part = ajc$tjp_32;
		Object[] args = new Object[5];
		args[0] = date;
		args[1] = officeId;
		args[2] = structureId;
		args[3] = offerId;
		args[4] = county;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (EffectiveDateCheckDTO) checkEffectiveDate_aroundBody33$advice(this, date, officeId, structureId,
				offerId, county, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The only method here that writes. It goes through the same handler as the lookups, so
	 * whatever the handler does to a call also applies to the status change.
	 */
	public Long updateFeeOfferStatus(Long feeOfferId, String statusId, Date statusDate, Date endDate) {
		Long offerId = feeOfferId;
		String status = statusId;
		Date date = statusDate;
		Date end = endDate;
		JoinPoint.StaticPart part = ajc$tjp_34;
		Object[] args = new Object[4];
		args[0] = offerId;
		args[1] = status;
		args[2] = date;
		args[3] = end;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		// Both dates are handed on as given, with no check here that endDate follows statusDate or
		// that either is non-null.
		return (Long) updateFeeOfferStatus_aroundBody35$advice(this, offerId, status, date, end, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

}
