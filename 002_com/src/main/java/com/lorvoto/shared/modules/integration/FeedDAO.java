package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.integration.fields.Field;
import com.lorvoto.shared.modules.integration.rule.Rule;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

// Every data access call is routed through the dead-lock retry advice.
@Repository
public class FeedDAO extends BaseDAO {

	/**
	 * This falls back to "dev" when the host.name property is not set.
	 */
	@Value("${host.name:dev}")
	private String hostName;

	private static final RowMapper<FeedClientDTO> FEED_CLIENT_ROW_MAPPER;
	private static final RowMapper<FeedConfigDTO> FEED_CONFIG_ROW_MAPPER;

	/**
	 * Unlike the two static mappers, this one is an instance field. Its lambda passes this to
	 * makeJP and to the advice, so it cannot be built in the static block. It uses ajc$tjp_73.
	 */
	private final RowMapper<FeedHistoryDTO> FEED_HISTORY_ROW_MAPPER = (rs, rowNum) -> {

		JoinPoint point = Factory.makeJP(FeedDAO.ajc$tjp_73, this, this, rs, Conversions.intObject(rowNum));
		return (FeedHistoryDTO) _lambda$2_aroundBody81$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	};

	/**
	 * These are static join point parts, one per advised call site. Each wrapper must pass the
	 * part belonging to its own signature, or the advice sees the wrong method and arguments. A
	 * new wrapper needs its own unused ajc$tjp field.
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

	static {

		// This runs first in the static block, before either static row mapper is assigned. Keep
		// any new static initialisation below it.
		ajc$preClinit();

		// These two mappers capture no instance, which is why they can be static and built once in
		// the static block. Each wraps row mapping in the dead-lock advice using its own static
		// part: ajc$tjp_71 here and ajc$tjp_72 below.
		FEED_CLIENT_ROW_MAPPER = (rs, rowNum) -> {

			// The mapper is static, so there is no instance to record: both this and target are
			// passed as null. The row number is boxed because join point arguments are objects.
			JoinPoint point = Factory.makeJP(ajc$tjp_71, null, null, rs, Conversions.intObject(rowNum));
			return (FeedClientDTO) _lambda$0_aroundBody77$advice(rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
		};

		FEED_CONFIG_ROW_MAPPER = (rs, rowNum) -> {

			JoinPoint point = Factory.makeJP(ajc$tjp_72, null, null, rs, Conversions.intObject(rowNum));
			return (FeedConfigDTO) _lambda$1_aroundBody79$advice(rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
		};
	}

	protected List<FeedConfigDTO> getFeedConfigByAlias(final String clientAlias) {

		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, clientAlias);
		// The advice returns Object, so the result is cast back to a raw List. Element types are
		// not checked at this point.
		return (List) getFeedConfigByAlias_aroundBody1$advice(this, clientAlias, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected List<FeedConfigDTO> getFeedConfigByClientId(final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(clientId));
		// The primitive id is boxed with Conversions.longObject for the join point. The unboxed
		// value is what is handed to the advice.
		return (List) getFeedConfigByClientId_aroundBody3$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected List<FeedClientDTO> getFeedClients() {

		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
		// There are no parameters, so the join point records only this and target.
		return (List) getFeedClients_aroundBody5$advice(this, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected List<FeedClientDTO> getClientsWithoutAlias() {

		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
		return (List) getClientsWithoutAlias_aroundBody7$advice(this, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected FeedClientDTO getFeedClient(long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.longObject(clientId));
		return (FeedClientDTO) getFeedClient_aroundBody9$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Callers should likewise use the returned client rather than the argument passed in.
	 */
	protected FeedClientDTO updateFeedClient(FeedClientDTO feedClient) {

		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, feedClient);
		return (FeedClientDTO) updateFeedClient_aroundBody11$advice(this, feedClient, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Both arguments are references, so either may be null. The long overload below boxes its id
	 * into a non-null value instead.
	 */
	private List<FeedConfigDTO> getFeedConfig(String clientAlias, Long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, clientAlias, clientId);
		return (List) getFeedConfig_aroundBody13$advice(this, clientAlias, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected List<Integer> getFeedConfigIds(long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.longObject(clientId));
		return (List) getFeedConfigIds_aroundBody15$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected FeedConfigDTO getFeedConfig(long clientId, int feedConfigId) {

		// Both ids are boxed in declared order, clientId then feedConfigId. The advice receives
		// them in that same order.
		JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		return (FeedConfigDTO) getFeedConfig_aroundBody17$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void updateFeedConfig(FeedConfigDTO feedConfig) {

		JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, feedConfig);
		// The advice's result is discarded because the method is void. The call still goes through
		// the advice like the reading methods.
		updateFeedConfig_aroundBody19$advice(this, feedConfig, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void deleteFeedConfig(long clientId, int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		deleteFeedConfig_aroundBody21$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void deleteClient(long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.longObject(clientId));
		deleteClient_aroundBody23$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected List<FeedConfigDTO> getFeedConfigAuditList(final long clientId, final int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		return (List) getFeedConfigAuditList_aroundBody25$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The updated DTO is returned rather than void, so callers should use the returned object.
	 */
	protected FeedHistoryDTO updateFeedHistory(FeedHistoryDTO feedHistory, long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, feedHistory, Conversions.longObject(clientId));
		return (FeedHistoryDTO) updateFeedHistory_aroundBody27$advice(this, feedHistory, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected FeedHistoryDTO getFeedHistory(final long clientId, final int feedHistoryId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.longObject(clientId), Conversions.intObject(feedHistoryId));
		return (FeedHistoryDTO) getFeedHistory_aroundBody29$advice(this, clientId, feedHistoryId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected boolean isFeedInProgress(int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(feedConfigId));
		// The advice hands back a boxed result, and this unboxes it into the boolean the signature
		// promises.
		return Conversions.booleanValue(isFeedInProgress_aroundBody31$advice(this, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	protected List<FeedHistoryDTO> getFeedHistoryList(final long clientId, final int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		return (List) getFeedHistoryList_aroundBody33$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * clientId is a boxed Long here, so null can reach the join point and the advice as it stands.
	 */
	protected List<FeedHistoryActiveDTO> getFeedHistoryActiveList(final Long clientId, final Date startDate, final Date endDate) {

		// Factory.makeJP takes at most two arguments singly, so three go in an array. The order
		// must match the parameter order: clientId, startDate, endDate.
		Object[] args = new Object[3];
		args[0] = clientId;
		args[1] = startDate;
		args[2] = endDate;

		JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, args);
		return (List) getFeedHistoryActiveList_aroundBody35$advice(this, clientId, startDate, endDate, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected List<Field> getFields(final int feedConfigId, final long clientId) {

		// Here the argument order is feedConfigId first, then clientId, the reverse of
		// getFeedConfig(long, int). Keep that order when calling or extending it.
		JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, Conversions.intObject(feedConfigId), Conversions.longObject(clientId));
		return (List) getFields_aroundBody37$advice(this, feedConfigId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected List<Field> getReportFields(final int feedConfigId, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(feedConfigId), Conversions.longObject(clientId));
		return (List) getReportFields_aroundBody39$advice(this, feedConfigId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void updateField(Field field, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, field, Conversions.longObject(clientId));
		updateField_aroundBody41$advice(this, field, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void updateReportField(Field field, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, field, Conversions.longObject(clientId));
		updateReportField_aroundBody43$advice(this, field, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void deleteField(final long fieldId, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.longObject(fieldId), Conversions.longObject(clientId));
		deleteField_aroundBody45$advice(this, fieldId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void deleteReportField(final long fieldId, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, Conversions.longObject(fieldId), Conversions.longObject(clientId));
		deleteReportField_aroundBody47$advice(this, fieldId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void deleteFields(long clientId, Collection<Long> fieldIds) {

		// The collection is placed in the join point as the caller passed it.
		JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, Conversions.longObject(clientId), fieldIds);
		deleteFields_aroundBody49$advice(this, clientId, fieldIds, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * failureMsg is passed through unchanged as the single join point argument.
	 */
	protected void endFeedsInProgress(String failureMsg) {

		JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, failureMsg);
		endFeedsInProgress_aroundBody51$advice(this, failureMsg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected Date getLastStartDate(final int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(feedConfigId));
		return (Date) getLastStartDate_aroundBody53$advice(this, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Row-level mapping also goes through the advice. A SQLException from reading rs is declared
	 * here, so it can surface to the caller.
	 */
	private void mapFeedHistory(ResultSet rs, FeedHistoryDTO feedHistory) throws SQLException {

		JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, rs, feedHistory);
		mapFeedHistory_aroundBody55$advice(this, rs, feedHistory, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * This maps a single row of the current result set position. It returns whatever the advice
	 * yields, cast to the DTO type.
	 */
	private FeedHistoryActiveDTO mapFeedHistoryActive(ResultSet rs) throws SQLException {

		JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, rs);
		return (FeedHistoryActiveDTO) mapFeedHistoryActive_aroundBody57$advice(this, rs, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void createRule(Rule rule) {

		JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, rule);
		createRule_aroundBody59$advice(this, rule, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Each rule comes back wrapped in a hierarchy Node, so callers get a list of nodes rather than
	 * plain rules.
	 */
	protected List<Node<Rule>> getRules(final long clientId, final int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		return (List) getRules_aroundBody61$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	protected void deleteRules(int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(feedConfigId));
		deleteRules_aroundBody63$advice(this, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}
}
