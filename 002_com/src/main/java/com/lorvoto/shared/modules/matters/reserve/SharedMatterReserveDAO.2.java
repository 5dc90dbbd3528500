package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveChangeReasonStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

// Each method builds a join point for its call and runs its body through the
// DeadLockRetryHandler around advice.
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

	/**
	 * Each wrapper below passes its own one of these static parts to makeJP, and that static part
	 * carries the signature the advice sees. The numbering has gaps and does not follow method
	 * order, so copy the exact name when moving code.
	 */
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_74;
	private static JoinPoint.StaticPart ajc$tjp_76;
	private static JoinPoint.StaticPart ajc$tjp_77;
	private static JoinPoint.StaticPart ajc$tjp_79;
	private static JoinPoint.StaticPart ajc$tjp_81;
	private static JoinPoint.StaticPart ajc$tjp_83;
	private static JoinPoint.StaticPart ajc$tjp_85;
	private static JoinPoint.StaticPart ajc$tjp_87;
	private static JoinPoint.StaticPart ajc$tjp_89;
	private static JoinPoint.StaticPart ajc$tjp_91;
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_100;
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_123;
	private static JoinPoint.StaticPart ajc$tjp_124;

	public void deleteIndemnityPayment(Long indemnityPaymentId, Long clientId, Long userId) {
		// With three or more arguments makeJP takes an array instead of single values. getArgs()
		// on the join point returns them in this order, so the array must match the parameter list
		// position for position.
		Object[] args = new Object[3];
		args[0] = indemnityPaymentId;
		args[1] = clientId;
		args[2] = userId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, args);
		// joinPoint is passed twice: once as a plain join point and once cast to
		// ProceedingJoinPoint. The cast holds because Factory.makeJP returns an object that
		// implements both, and the advice goes on into the method body through the second.
		deleteIndemnityPayment_aroundBody41$advice(this, indemnityPaymentId, clientId, userId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The SecurityContext is the only caller information passed here; no client or user id goes in
	 * separately.
	 */
	public List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasonList(SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, securityContext);
		// The advice result is an Object, so this cast must match what the body returns. A
		// mismatch shows up here as a ClassCastException, not inside the advice.
		return (List) getMatterReserveChangeReasonList_aroundBody43$advice(this, securityContext, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long updateMatterReserveChangeReason(MatterReserveChangeReasonDTO matterReserveChangeReasonDTO,
		SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, matterReserveChangeReasonDTO, securityContext);
		return (Long) updateMatterReserveChangeReason_aroundBody45$advice(this, matterReserveChangeReasonDTO,
			securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public boolean isMatterReserveChangeReasonExists(MatterReserveChangeReasonDTO matterReserveChangeReasonDTO,
		SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, matterReserveChangeReasonDTO, securityContext);
		// The advice returns Object, and Conversions.booleanValue turns it back into the primitive
		// boolean this method declares.
		return Conversions.booleanValue(isMatterReserveChangeReasonExists_aroundBody47$advice(this,
			matterReserveChangeReasonDTO, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(),
			(ProceedingJoinPoint) joinPoint));
	}

	public void updateMatterReserveChangeReasonStatus(List<Long> matterReserveChangeReasonIds,
		MatterReserveChangeReasonStatus status, SecurityContext securityContext) {
		Object[] args = new Object[3];
		args[0] = matterReserveChangeReasonIds;
		args[1] = status;
		args[2] = securityContext;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, args);
		// Void methods discard whatever the advice returns.
		updateMatterReserveChangeReasonStatus_aroundBody49$advice(this, matterReserveChangeReasonIds, status,
			securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasonsByReserveType(MatterReserveType reserveType,
		SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, reserveType, securityContext);
		return (List) getMatterReserveChangeReasonsByReserveType_aroundBody51$advice(this, reserveType,
			securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public String getMatterReserveGuid(long clientId, long matterReserveId) {
		// A join point holds only objects, so the primitive longs are boxed with
		// Conversions.longObject. The advice call itself still receives the raw longs.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, Conversions.longObject(clientId),
			Conversions.longObject(matterReserveId));
		return (String) getMatterReserveGuid_aroundBody53$advice(this, clientId, matterReserveId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Three overloads share this name, and each uses a different static part. Passing another
	 * overload's static part would hand the advice the wrong signature for the call.
	 */
	public Long getMatterReserveId(long clientId, long matterId, MatterReserveType matterReserveType) {
		Object[] args = new Object[3];
		args[0] = Conversions.longObject(clientId);
		args[1] = Conversions.longObject(matterId);
		args[2] = matterReserveType;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, args);
		return (Long) getMatterReserveId_aroundBody55$advice(this, clientId, matterId, matterReserveType, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long getMatterReserveId(long clientId, String matterReserveGuid) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, Conversions.longObject(clientId),
			matterReserveGuid);
		return (Long) getMatterReserveId_aroundBody57$advice(this, clientId, matterReserveGuid, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Only the number of arguments separates this from the (clientId, matterId, type) overload. A
	 * matter id passed here still compiles but is treated as a payment id.
	 */
	public Long getMatterReserveId(long clientId, long paymentId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, Conversions.longObject(clientId),
			Conversions.longObject(paymentId));
		return (Long) getMatterReserveId_aroundBody59$advice(this, clientId, paymentId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public String getIndemnityPaymentGuid(long clientId, long paymentId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, Conversions.longObject(clientId),
			Conversions.longObject(paymentId));
		return (String) getIndemnityPaymentGuid_aroundBody61$advice(this, clientId, paymentId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long getIndemnityPaymentId(long clientId, String paymentGuid) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, Conversions.longObject(clientId), paymentGuid);
		return (Long) getIndemnityPaymentId_aroundBody63$advice(this, clientId, paymentGuid, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Takes only the reserve id and returns the client that owns it, so no client id can be passed
	 * in.
	 */
	public Long getMatterReserveClientId(long matterReserveId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, (Object) this, (Object) this,
			(Object) Conversions.longObject(matterReserveId));
		return (Long) getMatterReserveClientId_aroundBody65$advice(this, matterReserveId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Private mapping methods also pass through the advice, so every call builds a fresh join
	 * point.
	 */
	private IndemnityPaymentDTO indemnityPaymentMapper(ResultSet rs) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, rs);
		return (IndemnityPaymentDTO) indemnityPaymentMapper_aroundBody67$advice(this, rs, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public String updateMatterReserveContact(Long matterReserveId, Long matterReserveContactId,
		SecurityContext securityContext) {
		Object[] args = new Object[3];
		args[0] = matterReserveId;
		args[1] = matterReserveContactId;
		args[2] = securityContext;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, args);
		return (String) updateMatterReserveContact_aroundBody69$advice(this, matterReserveId, matterReserveContactId,
			securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long updateReserveRecovery(MatterReserveRecoveryDTO recoveryDTO, SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, recoveryDTO, securityContext);
		return (Long) updateReserveRecovery_aroundBody71$advice(this, recoveryDTO, securityContext, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public List<MatterReserveRecoveryDTO> getReserveRecoveryList(Long matterId, SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, matterId, securityContext);
		return (List) getReserveRecoveryList_aroundBody73$advice(this, matterId, securityContext, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * clientId comes second here, while the guid and id lookups above take it first. Both values
	 * are boxed Longs, so a null can reach the advice, which the long-typed lookups rule out.
	 */
	public MatterReserveRecoveryDTO getReserveRecovery(Long recoveryId, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, recoveryId, clientId);
		return (MatterReserveRecoveryDTO) getReserveRecovery_aroundBody75$advice(this, recoveryId, clientId,
			joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Recovery ids, client and user are passed as separate Longs, not through a SecurityContext.
	 */
	public void deleteReserveRecovery(Long recoveryId, Long clientId, Long userId) {
		Object[] args = new Object[3];
		args[0] = recoveryId;
		args[1] = clientId;
		args[2] = userId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, this, this, args);
		deleteReserveRecovery_aroundBody77$advice(this, recoveryId, clientId, userId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long getReserveMatterId(Long reserveId, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_76, this, this, reserveId, clientId);
		return (Long) getReserveMatterId_aroundBody79$advice(this, reserveId, clientId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private MatterReserveRecoveryDTO reserveRecoveryMapper(ResultSet rs) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_77, this, this, rs);
		return (MatterReserveRecoveryDTO) reserveRecoveryMapper_aroundBody81$advice(this, rs, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long getReservePaymentMatterId(Long matterReservePaymentId, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, matterReservePaymentId, clientId);
		return (Long) getReservePaymentMatterId_aroundBody83$advice(this, matterReservePaymentId, clientId,
			joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public boolean isAmountUpdated(Long matterId, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, this, this, matterId, clientId);
		return Conversions.booleanValue(isAmountUpdated_aroundBody85$advice(this, matterId, clientId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	public String getMatterReserveRecoveryGuidById(long matterReserveRecoveryId, long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_83, this, this, Conversions.longObject(matterReserveRecoveryId),
			Conversions.longObject(clientId));
		return (String) getMatterReserveRecoveryGuidById_aroundBody87$advice(this, matterReserveRecoveryId, clientId,
			joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Unlike the other lookups, the guid comes first and clientId second.
	 */
	public Long getMatterReserveRecoveryIdByGuid(String matterReserveRecoveryGuid, long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, this, this, matterReserveRecoveryGuid,
			Conversions.longObject(clientId));
		return (Long) getMatterReserveRecoveryIdByGuid_aroundBody89$advice(this, matterReserveRecoveryGuid, clientId,
			joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public BigDecimal getReserveRecoveryTotalForValidation(Long matterReserveId, Long recoveryId,
		SecurityContext securityContext) {
		Object[] args = new Object[3];
		args[0] = matterReserveId;
		args[1] = recoveryId;
		args[2] = securityContext;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, this, this, args);
		return (BigDecimal) getReserveRecoveryTotalForValidation_aroundBody91$advice(this, matterReserveId,
			recoveryId, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Only the reserve id is passed; this call carries no client id and no security context.
	 */
	public String getMatterReserveCurrencyId(Long matterReserveId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, matterReserveId);
		return (String) getMatterReserveCurrencyId_aroundBody93$advice(this, matterReserveId, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long getReserveRecoveryMatterId(Long matterReserveRecoveryId, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, matterReserveRecoveryId, clientId);
		return (Long) getReserveRecoveryMatterId_aroundBody95$advice(this, matterReserveRecoveryId, clientId,
			joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Seven arguments, stored in parameter order: the two dates sit at positions 1 and 2, and
	 * divisionName comes last.
	 */
	public List<MatterReserveEventHistoryDTO> getMatterReserveEventHistoryByClientDivision(Long clientId,
		Date startDate, Date endDate, Long maxEventId, String pointerInd, int maxSize, String divisionName) {
		Object[] args = new Object[7];
		args[0] = clientId;
		args[1] = startDate;
		args[2] = endDate;
		args[3] = maxEventId;
		args[4] = pointerInd;
		// maxSize is the only primitive here, so it alone is boxed for the join point.
		args[5] = Conversions.intObject(maxSize);
		args[6] = divisionName;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_93, this, this, args);
		return (List) getMatterReserveEventHistoryByClientDivision_aroundBody97$advice(this, clientId, startDate,
			endDate, maxEventId, pointerInd, maxSize, divisionName, joinPoint, DeadLockRetryHandler.aspectOf(),
			(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * rowNum is boxed only for the join point; the advice receives the int itself. Each call
	 * builds its own join point, so when this runs once per row, so does that cost.
	 */
	private MatterReserveDTO _lambda$6(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_100, this, this, rs, Conversions.intObject(rowNum));
		return (MatterReserveDTO) _lambda$6_aroundBody111$advice(this, rs, rowNum, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private MatterReserveDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, rs, Conversions.intObject(rowNum));
		return (MatterReserveDTO) _lambda$7_aroundBody113$advice(this, rs, rowNum, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private MatterReserveDetailsDTO _lambda$9(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, rs, Conversions.intObject(rowNum));
		return (MatterReserveDetailsDTO) _lambda$9_aroundBody117$advice(this, rs, rowNum, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private IndemnityPaymentDTO _lambda$14(ResultSet rs, int row) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, rs, Conversions.intObject(row));
		return (IndemnityPaymentDTO) _lambda$14_aroundBody127$advice(this, rs, row, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private IndemnityPaymentDTO _lambda$15(ResultSet rs, int row) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_109, this, this, rs, Conversions.intObject(row));
		return (IndemnityPaymentDTO) _lambda$15_aroundBody129$advice(this, rs, row, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private Long _lambda$18(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, rs, Conversions.intObject(rowNum));
		return (Long) _lambda$18_aroundBody135$advice(this, rs, rowNum, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private MatterReserveRecoveryDTO _lambda$29(ResultSet rs, int row) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_123, this, this, rs, Conversions.intObject(row));
		return (MatterReserveRecoveryDTO) _lambda$29_aroundBody157$advice(this, rs, row, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	private MatterReserveRecoveryDTO _lambda$30(ResultSet rs, int row) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, rs, Conversions.intObject(row));
		return (MatterReserveRecoveryDTO) _lambda$30_aroundBody159$advice(this, rs, row, joinPoint,
			DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
}
