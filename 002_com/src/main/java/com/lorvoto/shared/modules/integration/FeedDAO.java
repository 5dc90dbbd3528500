/*
 * Reads and writes integration feed data through named-parameter SQL and stored procedures on the
 * jdbcTemplate inherited from BaseDAO: clients, feed configurations and their audit rows, run
 * history, feed and report fields, filter rules and the item queue. Each protected method builds
 * an AspectJ JoinPoint and passes it, with the DeadLockRetryHandler aspect instance, to a static
 * advice method; that method runs the matching body up to three times while the database reports a
 * deadlock loser. Many bodies bracket their template call with SqlLogger's initializeSqlInfo and
 * logAfter. Every public method instead calls the template directly, with no retry loop or
 * SqlLogger of its own. Rows are mapped by nested RowMapper classes or private helpers, each
 * reached through a lambda or helper that has its own retry advice, and all of this depends on
 * ajc$preClinit filling the static join point parts first.
 */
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
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.integration.fields.CustomFieldDTO;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.EmptySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import java.sql.Types;
import com.lorvoto.shared.enums.FeedStatus;
import com.lorvoto.shared.modules.common.hierarchy.TreeNodeUtil;
import com.lorvoto.shared.modules.integration.enums.FeedType;
import java.util.ArrayList;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.integration.enums.FeedCharset;
import com.lorvoto.shared.modules.integration.enums.FeedLevel;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;
import java.util.Arrays;
import org.apache.commons.lang3.StringUtils;
import com.lorvoto.shared.modules.integration.enums.OptionValueType;
import com.lorvoto.shared.modules.integration.rule.Operator;
import com.lorvoto.shared.modules.integration.rule.RuleAction;
import java.sql.Timestamp;
import org.apache.commons.lang3.EnumUtils;

// Every data access call is routed through the dead-lock retry advice.
@Repository
public class FeedDAO extends BaseDAO {

	/**
	 * Injected from the host.name property, "dev" when unset. endFeedsInProgress uses it to fail
	 * only the in-progress runs whose host_name equals it. updateFeedHistory writes the host name
	 * carried by the FeedHistoryDTO instead, so a run can only be ended here if its row holds this
	 * same name.
	 */
	@Value("${host.name:dev}")
	private String hostName;

	/**
	 * Shared by getFeedClients, getClientsWithoutAlias and getFeedClient. It is assigned in the
	 * static block, where each row is handed to a fresh FeedClientRowMapper inside the retry
	 * advice.
	 */
	private static final RowMapper<FeedClientDTO> FEED_CLIENT_ROW_MAPPER;
	/**
	 * Shared by both getFeedConfig overloads and getFeedConfigAuditList. Every procedure they call
	 * must therefore return each column that FeedConfigRowMapper reads, because reading a column
	 * that is not in the result fails the whole query with an SQLException.
	 */
	private static final RowMapper<FeedConfigDTO> FEED_CONFIG_ROW_MAPPER;

	/**
	 * This is an instance field rather than static because the lambda passes this to the advice,
	 * which calls the instance helper mapFeedHistory(rs, rowNum). getFeedHistory and
	 * getFeedHistoryList use it. Each row builds a new FeedHistoryDTO, which the advised
	 * mapFeedHistory(rs, dto) then fills, so one row passes through two nested retry loops.
	 */
	private final RowMapper<FeedHistoryDTO> FEED_HISTORY_ROW_MAPPER = (rs, rowNum) -> {

		// The join point carries this as both the executing object and the target, plus the row
		// and its boxed index. That is the shape the advice receives for a lambda execution.
		JoinPoint point = Factory.makeJP(FeedDAO.ajc$tjp_73, this, this, rs, Conversions.intObject(rowNum));
		return (FeedHistoryDTO) _lambda$2_aroundBody81$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	};

	/**
	 * Static join point parts, one per advised execution or logged template call. ajc$preClinit
	 * assigns each one that the methods below read, and no other code assigns them, so all calls
	 * share them after class initialisation.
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

		// As the first statement of the static initializer, this fills the static parts before the
		// mapper lambdas below are assigned and before any method can build a join point from
		// them. makeJP would otherwise receive null parts.
		ajc$preClinit();

		// The lambda lives in a static context, so its join point has null for both this and
		// target. Each row it maps runs through the retry advice around a new FeedClientRowMapper.
		FEED_CLIENT_ROW_MAPPER = (rs, rowNum) -> {

			JoinPoint point = Factory.makeJP(ajc$tjp_71, null, null, rs, Conversions.intObject(rowNum));
			return (FeedClientDTO) _lambda$0_aroundBody77$advice(rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
		};

		// Same shape as the client mapper, using the lambda$1 static part. A FeedConfigRowMapper
		// is created for each row and nothing is kept between rows.
		FEED_CONFIG_ROW_MAPPER = (rs, rowNum) -> {

			JoinPoint point = Factory.makeJP(ajc$tjp_72, null, null, rs, Conversions.intObject(rowNum));
			return (FeedConfigDTO) _lambda$1_aroundBody79$advice(rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
		};
	}

	/**
	 * Lists the feed configurations of the client with this alias. It delegates to the private
	 * getFeedConfig with a null client id, so the procedure is filtered by alias alone.
	 */
	protected List<FeedConfigDTO> getFeedConfigByAlias(final String clientAlias) {

		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, clientAlias);
		// The advice returns Object. The raw List cast holds because the body returns the
		// template's List of FeedConfigDTO rows.
		return (List) getFeedConfigByAlias_aroundBody1$advice(this, clientAlias, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Mirror of getFeedConfigByAlias: the alias is null, and the boxed client id selects the
	 * configurations.
	 */
	protected List<FeedConfigDTO> getFeedConfigByClientId(final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(clientId));
		return (List) getFeedConfigByClientId_aroundBody3$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Every feed client from b_int_feed_client_list, one FeedClientDTO per row. An empty result
	 * gives an empty list, not null.
	 */
	protected List<FeedClientDTO> getFeedClients() {

		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
		return (List) getFeedClients_aroundBody5$advice(this, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Same as getFeedClients but reads b_int_feed_client_without_alias_list. The rows still go
	 * through FeedClientRowMapper, so that procedure must return a client_alias column too.
	 */
	protected List<FeedClientDTO> getClientsWithoutAlias() {

		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
		return (List) getClientsWithoutAlias_aroundBody7$advice(this, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns the client with this id, or null when the procedure returns no row. The null comes
	 * from the body catching EmptyResultDataAccessException, so the retry loop only ever sees
	 * deadlocks.
	 */
	protected FeedClientDTO getFeedClient(long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.longObject(clientId));
		return (FeedClientDTO) getFeedClient_aroundBody9$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Saves the client's alias through b_int_feed_client_upd. It then returns the row as re-read
	 * by getFeedClient, so the result shows what the database holds, and it is null if no client
	 * with that id exists afterwards.
	 */
	protected FeedClientDTO updateFeedClient(FeedClientDTO feedClient) {

		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, feedClient);
		return (FeedClientDTO) updateFeedClient_aroundBody11$advice(this, feedClient, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Shared by the alias and client-id lookups. Each caller in this class passes exactly one of
	 * the two arguments and leaves the other null for the procedure.
	 */
	private List<FeedConfigDTO> getFeedConfig(String clientAlias, Long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, clientAlias, clientId);
		return (List) getFeedConfig_aroundBody13$advice(this, clientAlias, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Ids of every feed configuration owned by the client, read with a plain SELECT. An unknown
	 * client yields an empty list.
	 */
	protected List<Integer> getFeedConfigIds(long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.longObject(clientId));
		return (List) getFeedConfigIds_aroundBody15$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns exactly one configuration, matched on client and config id together. When nothing
	 * matches, queryForObject throws EmptyResultDataAccessException. Unlike getFeedClient, nothing
	 * here catches it, so it reaches the caller.
	 */
	protected FeedConfigDTO getFeedConfig(long clientId, int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		return (FeedConfigDTO) getFeedConfig_aroundBody17$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Inserts or updates one configuration through b_int_feed_config_upd. When the DTO's
	 * feedConfigId is null, the body writes the generated key back into it, so the caller's own
	 * object gains its id.
	 */
	protected void updateFeedConfig(FeedConfigDTO feedConfig) {

		JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, feedConfig);
		updateFeedConfig_aroundBody19$advice(this, feedConfig, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Removes one configuration matched on both client and config id. A config id that belongs to
	 * another client therefore removes nothing.
	 */
	protected void deleteFeedConfig(long clientId, int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		deleteFeedConfig_aroundBody21$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Deletes only the int_feed_client row of this client. This statement touches no
	 * configurations, fields or rules.
	 */
	protected void deleteClient(long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.longObject(clientId));
		deleteClient_aroundBody23$advice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Audit rows of one configuration from b_int_feed_config_audit_list. They are mapped with the
	 * same FeedConfigRowMapper as live configurations, so each audit row must carry the full
	 * config column set.
	 */
	protected List<FeedConfigDTO> getFeedConfigAuditList(final long clientId, final int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		return (List) getFeedConfigAuditList_aroundBody25$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    /**
     * Inserts or updates a run record through b_int_feed_history_upd and returns the same DTO it
     * was given. It calls the template directly, so a deadlock here reaches the caller on its
     * first occurrence.
     */
    public FeedHistoryDTO updateFeedHistory(FeedHistoryDTO feedHistory, long clientId) {
        GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();
        // feedStatus is bound as VARCHAR, so the FeedStatus value is sent as text. manifestInd is
        // sent as "T" or "F", the encoding that mapFeedHistory turns back into a boolean. The host
        // name comes from the DTO, not from the hostName field.
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("feedHistoryId", feedHistory.getFeedHistoryId())
                .addValue("feedConfigId", feedHistory.getFeedConfigId())
                .addValue("feedStatus", feedHistory.getFeedStatus(), Types.VARCHAR)
                .addValue("breadcrumbId", feedHistory.getBreadcrumbId())
                .addValue("fileName", feedHistory.getFileName())
                .addValue("startDate", feedHistory.getStartDate())
                .addValue("endDate", feedHistory.getEndDate())
                .addValue("recordsSucceeded", feedHistory.getRecordsSucceeded())
                .addValue("recordsFiltered", feedHistory.getRecordsFiltered())
                .addValue("recordsFailed", feedHistory.getRecordsFailed())
                .addValue("recordsWarned", feedHistory.getRecordsWarned())
                .addValue("failureMessage", feedHistory.getFailureMessage())
                .addValue("clientId", clientId)
                .addValue("processingReportDocId", feedHistory.getProcessingReportDocId())
                .addValue("hostName", feedHistory.getHostName())
                .addValue("manifestInd", feedHistory.isManifestInd() ? "T" : "F");

        // A procedure call with positional arguments. The placeholders must stay in the order of
        // the procedure's parameter list, and each name must match a key added above.
        String sql = "b_int_feed_history_upd :feedHistoryId, :feedConfigId, :feedStatus, :breadcrumbId, " +
                ":fileName, :startDate, :endDate, :recordsSucceeded, :recordsFiltered, :recordsFailed, :recordsWarned, " +
                ":failureMessage, :clientId, :processingReportDocId, :hostName, :manifestInd";

        // The key holder collects a key produced by the procedure; a new run takes its id from
        // that key.
        jdbcTemplate.update(sql, mapSqlParameterSource, keyHolder);

        // Only a run without an id takes the generated key, and an existing id is kept, so an
        // update never renumbers a run. For example, a DTO with a null feedHistoryId and a
        // returned key of 42 leaves the method with feedHistoryId 42.
        if (feedHistory.getFeedHistoryId() == null) {
            feedHistory.setFeedHistoryId(keyHolder.getKey().intValue());
        }

        return feedHistory;
    }

    /**
     * Reads one run for the client by reusing the listing procedure. The procedure gets NULL as
     * its second argument and the history id as its third. When no row comes back,
     * EmptyResultDataAccessException propagates to the caller.
     */
    public FeedHistoryDTO getFeedHistory(long clientId, int feedHistoryId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("feedHistoryId", feedHistoryId);

        String sql = "b_int_feed_history_list :clientId, NULL, :feedHistoryId";

        // Each row goes through FEED_HISTORY_ROW_MAPPER, so row mapping has a deadlock retry even
        // though this query has none.
        return jdbcTemplate.queryForObject(sql, mapSqlParameterSource, FEED_HISTORY_ROW_MAPPER);
    }

    /**
     * True when at least one history row of the configuration has the in-progress status. A count
     * query always returns one row, so queryForObject cannot come back empty here.
     */
    public boolean isFeedInProgress(int feedConfigId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("feedConfigId", feedConfigId);

        // 'INTINP' is the in-progress feed status
        String sql = "SELECT count(1) FROM dbo.int_feed_history WHERE feed_config_id = :feedConfigId AND status_id =" +
                " 'INTINP'";

        // count(1) counts the matching rows. A count of 0 gives false; 1 or more gives true, even
        // when several runs of the same config are open.
        int count = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, (rs, rowNum) -> rs.getInt(1));
        return count > 0;
    }

    /**
     * Every run of one configuration for the client. Each row becomes a new FeedHistoryDTO through
     * FEED_HISTORY_ROW_MAPPER.
     */
    public List<FeedHistoryDTO> getFeedHistoryList(long clientId, int feedConfigId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("feedConfigId", feedConfigId);

        String sql = "b_int_feed_history_list :clientId, :feedConfigId";

        return jdbcTemplate.query(sql, mapSqlParameterSource, FEED_HISTORY_ROW_MAPPER);
    }

    /**
     * Each value carries an explicit SQL type. A null start date, end date or client id is
     * therefore bound as TIMESTAMP or NUMERIC, rather than left for the template to infer from a
     * null.
     */
    public List<FeedHistoryActiveDTO> getFeedHistoryActiveList(Long clientId, Date startDate, Date endDate) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("startDate", startDate, Types.TIMESTAMP)
                .addValue("endDate", endDate, Types.TIMESTAMP)
                .addValue("clientId", clientId, Types.NUMERIC);

        String sql = "b_int_feed_history_active_list :clientId, :startDate, :endDate";

        // The method reference resolves to the two-argument mapFeedHistoryActive overload, which
        // forwards to the advised one-argument version. Each row therefore gets the history
        // columns plus the client and feed-type columns.
        RowMapper<FeedHistoryActiveDTO> feedHistoryActiveDTORowMapper = this::mapFeedHistoryActive;

        return jdbcTemplate.query(sql, mapSqlParameterSource, feedHistoryActiveDTORowMapper);
    }

    /**
     * Fields of one feed configuration. Each row goes to mapFieldRow, which also reads the custom
     * attribute columns when the row names a custom attribute.
     */
    public List<Field> getFields(int feedConfigId, long clientId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("feedConfigId", feedConfigId)
                .addValue("clientId", clientId);

        String sql = "b_int_feed_field_list :feedConfigId, :clientId";

        // FEED_FIELD_ROW_MAPPER is an instance field declared further down. It is set while the
        // object is constructed, so it is ready before any method can run.
        return jdbcTemplate.query(sql, mapSqlParameterSource, FEED_FIELD_ROW_MAPPER);
    }

    /**
     * Report fields of a configuration. They use the same Field type as feed fields but come from
     * b_int_feed_report_field_list and carry no target parent field.
     */
    public List<Field> getReportFields(int feedConfigId, long clientId) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("feedConfigId", feedConfigId)
                .addValue("clientId", clientId);

        String sql = "b_int_feed_report_field_list :feedConfigId, :clientId";

        return jdbcTemplate.query(sql, mapSqlParameterSource, REPORT_FIELD_ROW_MAPPER);
    }

	/**
	 * Saves one feed field through b_int_feed_field_upd, sending all of its columns plus the
	 * target parent field type.
	 */
	protected void updateField(Field field, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, field, Conversions.longObject(clientId));
		updateField_aroundBody41$advice(this, field, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Saves one report field through b_int_feed_report_field_upd. It sends the same parameters as
	 * a feed field, minus the target parent type.
	 */
	protected void updateReportField(Field field, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, field, Conversions.longObject(clientId));
		updateReportField_aroundBody43$advice(this, field, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Deletes one feed field by id for the client through b_int_feed_field_del. deleteFields also
	 * calls it once for each id.
	 */
	protected void deleteField(final long fieldId, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.longObject(fieldId), Conversions.longObject(clientId));
		deleteField_aroundBody45$advice(this, fieldId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Report-field counterpart of deleteField, going through b_int_feed_report_field_del.
	 */
	protected void deleteReportField(final long fieldId, final long clientId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, Conversions.longObject(fieldId), Conversions.longObject(clientId));
		deleteReportField_aroundBody47$advice(this, fieldId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Deletes the listed feed fields one by one. Each single delete has its own retry loop. A
	 * deadlock that outlasts that loop restarts the whole collection from the first id, so ids
	 * already removed are deleted again.
	 */
	protected void deleteFields(long clientId, Collection<Long> fieldIds) {

		JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, Conversions.longObject(clientId), fieldIds);
		deleteFields_aroundBody49$advice(this, clientId, fieldIds, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Marks every in-progress run recorded for this host as failed with the given message, and
	 * sets its end date to the database's current time.
	 */
	protected void endFeedsInProgress(String failureMsg) {

		JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, failureMsg);
		endFeedsInProgress_aroundBody51$advice(this, failureMsg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Start time of the latest run of the configuration, or null when the configuration has no
	 * runs.
	 */
	protected Date getLastStartDate(final int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(feedConfigId));
		return (Date) getLastStartDate_aroundBody53$advice(this, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Fills an existing DTO rather than creating one. That lets FeedHistoryDTO and its subtype
	 * FeedHistoryActiveDTO share the history column mapping.
	 */
	private void mapFeedHistory(ResultSet rs, FeedHistoryDTO feedHistory) throws SQLException {

		JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, rs, feedHistory);
		mapFeedHistory_aroundBody55$advice(this, rs, feedHistory, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Builds a FeedHistoryActiveDTO from the current row. It maps the history columns first, then
	 * client id, client name, feed type and source system.
	 */
	private FeedHistoryActiveDTO mapFeedHistoryActive(ResultSet rs) throws SQLException {

		JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, rs);
		return (FeedHistoryActiveDTO) mapFeedHistoryActive_aroundBody57$advice(this, rs, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Saves one rule through b_int_feed_rule_upd. A rule whose id is null receives the generated
	 * key as its id.
	 */
	protected void createRule(Rule rule) {

		JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, rule);
		createRule_aroundBody59$advice(this, rule, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Rules of a configuration for the client. They are returned as nodes built from the flat rows
	 * by TreeNodeUtil.buildAndValidateTree.
	 */
	protected List<Node<Rule>> getRules(final long clientId, final int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, Conversions.longObject(clientId), Conversions.intObject(feedConfigId));
		return (List) getRules_aroundBody61$advice(this, clientId, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Removes every rule of the configuration. There is no client filter.
	 */
	protected void deleteRules(int feedConfigId) {

		JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(feedConfigId));
		deleteRules_aroundBody63$advice(this, feedConfigId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

  /**
   * Map custom field.
   */
  private void mapCustomField(final ResultSet rs, final CustomFieldDTO customField)
      throws SQLException {
    final ResultSet rsResultSet = rs;
    final CustomFieldDTO rsCustomField = customField;

    // The join point records the row and the target DTO. The advice fills customField in place and
    // returns null, which this void method ignores.
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, rsResultSet, rsCustomField);
    mapCustomField_aroundBody65$advice(this, rsResultSet, rsCustomField, thisJoinPoint,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * Update feed queue item on feed failure.
   */
  protected Integer updateItemFailure(final int feedConfigId, final Long matterId,
      final Long legalBillEventId) {
    // The arguments are copied into locals and boxed into an argument array for the join point,
    // while the advice receives the unboxed values.
    final int feedConfigId1 = feedConfigId;

    final Long matterId1 = matterId;

    final Long legalBillEventId1 = legalBillEventId;

    final JoinPoint.StaticPart part = ajc$tjp_62;
    final Object[] args = {
        Conversions.intObject(feedConfigId1),
        matterId1,
        legalBillEventId1
    };
    final JoinPoint thisJoinPoint = Factory.makeJP(part, this, this, args);
    // Returns the Integer that b_int_item_queue_upd selects, after up to three attempts on
    // deadlock.
    return (Integer) updateItemFailure_aroundBody67$advice(this, feedConfigId1, matterId1,
        legalBillEventId1, thisJoinPoint, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) thisJoinPoint);
  }

	/**
	 * Records a retrigger on the item queue through the same procedure as updateItemFailure,
	 * passing null in the matter id position and the approval event in the bill event position.
	 * The Integer result is fetched and dropped. queryForObject still requires the procedure to
	 * return exactly one row.
	 */
	public void updateRetrigger(int feedConfigId, long approvalEventId, long retriggerEventId) {
	    MapSqlParameterSource sqlParams = new MapSqlParameterSource("feedConfigId", feedConfigId)
	            .addValue("approvalEventId", approvalEventId)
                .addValue("retriggerEventId", retriggerEventId);
        jdbcTemplate.queryForObject("b_int_item_queue_upd :feedConfigId, null, :approvalEventId, :retriggerEventId", sqlParams, Integer.class);
	}
	
	/**
	 * Removes the configuration's queue items whose matter and bill event either equal the
	 * arguments or are NULL. With matterId 7 and a null legalBillEventId, "legal_bill_event_id =
	 * NULL" is never true. Only rows with a NULL bill event and with matter 7 or a NULL matter are
	 * deleted.
	 */
	public void deleteItemFromQueue(int feedConfigId, Long matterId, Long legalBillEventId) {
	    String sql = "DELETE FROM dbo.int_item_queue "
                + "WHERE feed_config_id = :feedConfigId "
                + "AND (matter_id = :matterId OR matter_id IS NULL) "
                + "AND (legal_bill_event_id = :legalBillEventId OR legal_bill_event_id IS NULL)";

        MapSqlParameterSource sqlParams = new MapSqlParameterSource("feedConfigId", feedConfigId)
                .addValue("matterId", matterId)
                .addValue("legalBillEventId", legalBillEventId);
        
        // A plain template update, with no retry loop and no SqlLogger bracket, unlike the
        // protected delete methods.
        jdbcTemplate.update(sql, sqlParams);
	}
	
	/**
	 * True when a queue row links this configuration, approval event and retrigger event. No row
	 * makes queryForObject throw EmptyResultDataAccessException, which becomes false. Two or more
	 * matching rows throw IncorrectResultSizeDataAccessException, which this catch does not cover.
	 */
	public boolean isRetriggered(int feedConfigId, long approvalEventId, long retriggerEventId){
		try {
	         MapSqlParameterSource sqlParams = new MapSqlParameterSource("feedConfigId", feedConfigId)
                    .addValue("approvalEventId", approvalEventId)
                    .addValue("retriggerEventId", retriggerEventId);
	        // approvalEventId is compared with legal_bill_event_id, the column that
	        // updateRetrigger's procedure call fills from the same position.
	        jdbcTemplate.queryForObject("SELECT 1 FROM dbo.int_item_queue WHERE feed_config_id = :feedConfigId AND legal_bill_event_id = :approvalEventId AND retrigger_event_id = :retriggerEventId", sqlParams, Integer.class);
		} catch (EmptyResultDataAccessException e) {
			return false;
		}
		return true;
	}

	/**
	 * Alias of the client, or null when no client row exists. A row whose client_alias is NULL
	 * also gives null, so the caller cannot tell the two cases apart.
	 */
	public String getClientAlias(long clientId){	   
	    try {
	        MapSqlParameterSource sqlParams = new MapSqlParameterSource("clientId", clientId);	        
	        return jdbcTemplate.queryForObject("SELECT client_alias FROM dbo.int_feed_client WHERE client_id = :clientId", sqlParams, String.class);
	    } catch (EmptyResultDataAccessException e) {
            return null;
        }
	}

  /**
   * Row mapper body for active history rows. Like the lambdas held in fields, it runs through its
   * own retry advice.
   */
  private FeedHistoryActiveDTO _lambda$5(final ResultSet rs, final int rowNum) throws SQLException {
    final ResultSet rsResultSet = rs;
    final int rowNum1 = rowNum;
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_76, this, this, rsResultSet,
        Conversions.intObject(rowNum1));
    return (FeedHistoryActiveDTO) _lambda$5_aroundBody87$advice(this, rsResultSet, rowNum1,
        thisJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * Same wrapper pattern as _lambda$5 for feed field rows, delegating to mapFieldRow through the
   * advice.
   */
  private Field _lambda$6(final ResultSet rs, final int rowNum) throws SQLException {
    final ResultSet rsResultSet = rs;
    final int rowNum1 = rowNum;
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_77, this, this, rsResultSet,
        Conversions.intObject(rowNum1));
    return (Field) _lambda$6_aroundBody89$advice(this, rsResultSet, rowNum1, thisJoinPoint,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * Report-field counterpart of _lambda$6, delegating to mapReportFieldRow.
   */
  private Field _lambda$7(final ResultSet rs, final int rowNum) throws SQLException {
    final ResultSet rsResultSet = rs;
    final int rowNum1 = rowNum;
    final JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_78, this, this, rsResultSet,
        Conversions.intObject(rowNum1));
    return (Field) _lambda$7_aroundBody91$advice(this, rsResultSet, rowNum1, thisJoinPoint,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * getRules' mapper calls this. capturedArg is the feed config id captured when the query began,
   * and it is passed on so each Rule records the config it was read for.
   */
  private Rule _lambda$9(final int capturedArg, final ResultSet rs, final int rowNum)
      throws SQLException {
    final int capturedArg1 = capturedArg;
    final ResultSet rsResultSet = rs;
    final int rowNum1 = rowNum;
    final JoinPoint.StaticPart part = ajc$tjp_80;
    final Object[] args = {
        Conversions.intObject(capturedArg1),
        rsResultSet,
        Conversions.intObject(rowNum1)
    };
    final JoinPoint thisJoinPoint = Factory.makeJP(part, this, this, args);
    return (Rule) _lambda$9_aroundBody95$advice(this, capturedArg1, rsResultSet, rowNum1,
        thisJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
  }

  /**
   * Delegates to the advised private getFeedConfig, so the deadlock retries nest. If every try
   * deadlocks, the inner loop runs three times and sleeps 750 ms before rethrowing, and the outer
   * loop repeats that three times. That makes nine procedure runs and about 3 seconds of sleep
   * before the caller sees the exception.
   */
  private static final List getFeedConfigByAlias_aroundBody0(final FeedDAO ajc$this,
      final String clientAlias, final JoinPoint thisJoinPoint) {
    return ajc$this.getFeedConfig(clientAlias, null);
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getFeedConfigByAlias_aroundBody1$advice(final FeedDAO ajc$this,
      final String clientAlias, final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
    // The counter is local to this call, so concurrent callers retry independently of each other.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The body is called directly with the join point rather than through proceed, so each
        // retry repeats the same lookup with the same alias.
        final Object result = getFeedConfigByAlias_aroundBody0(ajc$this, clientAlias, joinPoint);
        // A success on the first try logs nothing. Only a success after at least one deadlock logs
        // at info level.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        // Each deadlock is logged at error level with its stack trace, including the last one,
        // which is then rethrown.
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the attempt check, so even the third deadlock waits 250 ms before
        // it is rethrown.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        // Trace: after attempts 1 and 2 the check fails, because neither 1 nor 2 is above 2, and
        // the loop runs again. Attempt 3 rethrows. Any exception other than
        // DeadlockLoserDataAccessException skips the catch and leaves at once.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Passes the boxed id and a null alias to the advised getFeedConfig. This gives the same nested
   * retry as the alias lookup: at most nine procedure runs.
   */
  private static final List getFeedConfigByClientId_aroundBody2(final FeedDAO ajc$this,
      final long clientId, final JoinPoint thisJoinPoint) {
    return ajc$this.getFeedConfig(null, Long.valueOf(clientId));
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getFeedConfigByClientId_aroundBody3$advice(final FeedDAO ajc$this,
      final long clientId, final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
    // Each of the up to three outer attempts here can itself be three inner attempts of the config
    // list procedure.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = getFeedConfigByClientId_aroundBody2(ajc$this, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Body of getFeedClients. It runs b_int_feed_client_list inside the SqlLogger bracket and
   * returns the mapped rows.
   */
  private static final List getFeedClients_aroundBody4(final FeedDAO ajc$this,
      final JoinPoint thisJoinPoint) {
    final ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    // The procedure takes no arguments, so an empty parameter source is enough.
    final EmptySqlParameterSource source = new EmptySqlParameterSource();
    final RowMapper mapper = FEED_CLIENT_ROW_MAPPER;
    final String sql = "b_int_feed_client_list";
    final ReadWriteJdbcTemplate template = jdbcTemplate;
    final JoinPoint.StaticPart part = ajc$tjp_2;
    final Object[] args = {sql, source, mapper};
    // This join point describes the template call for SqlLogger. It records the DAO as caller, the
    // template as target, and the SQL, parameters and mapper as arguments.
    final JoinPoint callJoinPoint = Factory.makeJP(part, ajc$this, template, args);
    try {
      // SqlLogger is initialised before the query so that logAfter has the call's details to
      // report.
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      return template.query(sql, source, mapper);
    } finally {
      // The finally block runs logAfter even when the query throws, including a deadlock that the
      // advice then retries, so each attempt is logged.
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getFeedClients_aroundBody5$advice(final FeedDAO ajc$this,
      final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    // Worked bound for a persistent deadlock: three runs of the client list with three 250 ms
    // pauses, 750 ms in all, before the exception is rethrown.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each attempt rebuilds the parameter source and the SqlLogger join point inside the body,
        // so a retry logs its own SQL entry.
        final Object result = getFeedClients_aroundBody4(ajc$this, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Body of getClientsWithoutAlias. It has the same steps as getFeedClients, with a different
   * procedure and static part.
   */
  private static final List getClientsWithoutAlias_aroundBody6(final FeedDAO ajc$this,
      final JoinPoint thisJoinPoint) {
    final ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    final EmptySqlParameterSource source = new EmptySqlParameterSource();
    final RowMapper mapper = FEED_CLIENT_ROW_MAPPER;
    final String sql = "b_int_feed_client_without_alias_list";
    final ReadWriteJdbcTemplate template = jdbcTemplate;
    final JoinPoint.StaticPart part = ajc$tjp_4;
    final Object[] args = {sql, source, mapper};
    final JoinPoint callJoinPoint = Factory.makeJP(part, ajc$this, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      // The result may be empty when every client already has an alias; the caller then receives
      // an empty list.
      return template.query(sql, source, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getClientsWithoutAlias_aroundBody7$advice(final FeedDAO ajc$this,
      final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    // Counts attempts of the alias-less client listing. The third deadlock in a row is rethrown.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = getClientsWithoutAlias_aroundBody6(ajc$this, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Body of getFeedClient. It maps at most one client row and turns "no row" into null.
   */
  private static final FeedClientDTO getFeedClient_aroundBody8(final FeedDAO ajc$this,
      final long clientId, final JoinPoint thisJoinPoint) {
    // The try covers the whole query, so only an empty result becomes null. Other data access
    // failures, deadlocks among them, still leave the body.
    try {
      final ReadWriteJdbcTemplate jdbcTemplate =
          ajc$this.jdbcTemplate;

      final MapSqlParameterSource source =
          new MapSqlParameterSource("clientId", Long.valueOf(clientId));
      final RowMapper mapper = FEED_CLIENT_ROW_MAPPER;
      final String sql = "b_int_feed_client_get :clientId ";
      final ReadWriteJdbcTemplate template = jdbcTemplate;
      final JoinPoint.StaticPart part = ajc$tjp_6;
      final Object[] args = {sql, source, mapper};
      final JoinPoint callJoinPoint = Factory.makeJP(part, ajc$this, template, args);

      final Object client;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
        // queryForObject requires exactly one row. Two or more rows raise
        // IncorrectResultSizeDataAccessException, the parent type of the caught exception, so this
        // catch does not cover that case.
        client = template.queryForObject(sql, source, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(callJoinPoint);
      }
      return (FeedClientDTO) client;
    } catch (EmptyResultDataAccessException e) {
      return null;
    }
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object getFeedClient_aroundBody9$advice(final FeedDAO ajc$this,
      final long clientId, final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
    // Retry bound for the single-client lookup. A missing client never triggers a retry, because
    // the body already returns null for it.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = getFeedClient_aroundBody8(ajc$this, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Body of updateFeedClient. It runs the update inside the SqlLogger bracket, then re-reads the
   * client.
   */
  private static final FeedClientDTO updateFeedClient_aroundBody10(final FeedDAO ajc$this,
      final FeedClientDTO feedClient, final JoinPoint thisJoinPoint) {

    final ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

    // BeanPropertySqlParameterSource resolves :clientId and :clientAlias from the DTO's getters,
    // so renaming those properties breaks this call.
    final BeanPropertySqlParameterSource source =
        new BeanPropertySqlParameterSource(feedClient);

    final String sql = "b_int_feed_client_upd :clientId, :clientAlias";
    final ReadWriteJdbcTemplate template = jdbcTemplate;

    final JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_8, ajc$this, template, sql, source);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      // The update count is ignored. The method's result comes from the re-read below, not from
      // this statement.
      template.update(sql, source);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
    // The re-read goes through getFeedClient's own advice, so a deadlock there is retried inside
    // it. If the deadlock persists, the outer loop runs the update again as well.
    return ajc$this.getFeedClient(feedClient.getClientId());
  }

  /**
   * Retries on deadlock, giving up after the third attempt.
   */
  private static final Object updateFeedClient_aroundBody11$advice(final FeedDAO ajc$this,
      final FeedClientDTO feedClient, final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
    // An outer retry repeats both the update and the re-read. Running the alias update twice with
    // the same values leaves the same row.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        final Object result = updateFeedClient_aroundBody10(ajc$this, feedClient, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        final DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            ajc$aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

   /**
    * Body of the private getFeedConfig. It runs b_int_feed_config_list with whichever of alias or
    * client id the caller supplied.
    */
   private static final List getFeedConfig_aroundBody12(FeedDAO dao, String clientAlias, Long clientId,
         JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      // Type code 2 is java.sql.Types.NUMERIC, so a null clientId for the alias lookup is still
      // bound with a numeric type. clientAlias has no declared type and may also be null.
      MapSqlParameterSource param = new MapSqlParameterSource("clientAlias", clientAlias)
            .addValue("clientId", clientId, 2);
      RowMapper mapper = FEED_CONFIG_ROW_MAPPER;
      MapSqlParameterSource source = param;
      String sql = "b_int_feed_config_list :clientAlias, :clientId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_10;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = mapper;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // The list is returned from inside the try. The finally block still runs logAfter before
         // the list reaches the advice.
         return template.query(sql, source, mapper);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   // Runs the query, retrying after a short pause when the database picks it as a deadlock victim.
   private static final Object getFeedConfig_aroundBody13$advice(FeedDAO dao, String clientAlias, Long clientId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      // Shared by both public config lookups, so this loop is the inner layer of their nested
      // retry.
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            Object result = getFeedConfig_aroundBody12(dao, clientAlias, clientId, joinPoint);
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   /**
    * Body of getFeedConfigIds. It reads ids with a plain SELECT, without a stored procedure.
    */
   private static final List getFeedConfigIds_aroundBody14(FeedDAO dao, long clientId, JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      // The client id is bound with type code 2, NUMERIC, as in the config list lookup.
      MapSqlParameterSource param = new MapSqlParameterSource().addValue("clientId", Long.valueOf(clientId), 2);
      // A new mapper lambda is created on each call. It routes every row through the _lambda$3
      // advice, which reads feed_config_id as an int.
      RowMapper mapper = (rs, rowNum) -> {
         ResultSet resultSet = rs;
         int row = rowNum;
         // The lambda$3 static part is used here. this and target are null because the mapped body
         // is static.
         JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_74, null, null, resultSet, Conversions.intObject(row));
         return (Integer) _lambda$3_aroundBody83$advice(resultSet, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
               (ProceedingJoinPoint) rowJoinPoint);
      };
      MapSqlParameterSource source = param;
      // There is no ORDER BY, so the ids come back in whatever order the database returns them.
      String sql = "SELECT feed_config_id FROM dbo.int_feed_config WHERE client_id = :clientId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_12;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = mapper;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         return template.query(sql, source, mapper);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   /**
    * Retry wrapper for the id listing. A deadlock inside the per-row advice surfaces here only
    * after that inner loop has given up.
    */
   private static final Object getFeedConfigIds_aroundBody15$advice(FeedDAO dao, long clientId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            Object result = getFeedConfigIds_aroundBody14(dao, clientId, joinPoint);
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   /**
    * Body of the single-config lookup, running b_int_feed_config_get inside the SqlLogger bracket.
    */
   private static final FeedConfigDTO getFeedConfig_aroundBody16(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
            .addValue("feedConfigId", Integer.valueOf(feedConfigId));
      RowMapper mapper = FEED_CONFIG_ROW_MAPPER;
      MapSqlParameterSource source = param;
      String sql = "b_int_feed_config_get :clientId, :feedConfigId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_14;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = mapper;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      Object result;
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // No matching row throws EmptyResultDataAccessException and two or more rows throw
         // IncorrectResultSizeDataAccessException. Neither is a deadlock, so the advice passes
         // both straight to the caller.
         result = template.queryForObject(sql, source, mapper);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
      return (FeedConfigDTO) result;
   }

   /**
    * Bounds the single-config lookup to three runs. The mapping inside each run has its own
    * per-row retry as well.
    */
   private static final Object getFeedConfig_aroundBody17$advice(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            Object result = getFeedConfig_aroundBody16(dao, clientId, feedConfigId, joinPoint);
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   /**
    * Body of updateFeedConfig. It binds the DTO's properties, runs the upsert procedure and
    * records a new id.
    */
   private static final void updateFeedConfig_aroundBody18(FeedDAO dao, FeedConfigDTO feedConfig, JoinPoint point) {
      // BeanPropertySqlParameterSource reads every placeholder below from FeedConfigDTO getters,
      // including derived ones such as emailRecipientString and includedEventTypesString.
      BeanPropertySqlParameterSource param = new BeanPropertySqlParameterSource(feedConfig);
      // Type code 12 is java.sql.Types.VARCHAR. The properties registered here are bound as
      // strings, so enum values and the field delimiter char go to the procedure as text.
      param.registerSqlType("feedLevel", 12);
      param.registerSqlType("type", 12);
      param.registerSqlType("format", 12);
      param.registerSqlType("fieldDelimiter", 12);
      param.registerSqlType("invoiceMultipleApprovalCycleTagType", 12);
      param.registerSqlType("feedCharset", 12);
      param.registerSqlType("userSearchType", 12);
      param.registerSqlType("documentSourceType", 12);
      param.registerSqlType("defaultTargetParentFieldId", 12);
      // The key holder receives the id the procedure produces for a new configuration.
      GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      GeneratedKeyHolder holder = keyHolder;
      BeanPropertySqlParameterSource source = param;
      // Positional procedure call. Adding a column means adding a placeholder at the matching
      // position and a DTO property with the same name.
      String sql = "b_int_feed_config_upd :clientId, :feedConfigId, :modifiedBy, :feedLevel, :type, :sourceSystem, :fileRegex, :headerRegex, :fileIgnoreRegex, :format, :emailRecipientString, :dateFormat, :contentStart, :fieldDelimiter, :fieldLength, :xmlTag, :enabled, :cronSchedule, :cronScheduleAlt, :maxFailureRetries, :outboundFileNamePattern, :useFileHeader, :invoiceMultipleApprovalCycleTagType, :invoiceMultipleApprovalCycleTagSeparator, :ediHistoricalInvoiceId, :ediVendorId, :ediVendorLocation, :multiRecord, :feedCharset, :outboundDirectoryName, :fastTrackVendorId, :includeDocuments, :includeImages, :includedEventTypesString, :useSingleAllocationPercentage, :includeFile, :overrideStartDate, :includeEmptyFeedFile, :fastTrackVendorLocation, :userSearchType, :documentSourceType, :defaultTargetParentFieldId, :hasFileHeader,:defaultFeeStructureId, :defaultWorkflowName, :defaultRuleSetName, :shouldTriggerMatterEventRules";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_16;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = holder;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // The holder is passed to the template call, not only to the SqlLogger join point, so it
         // is filled by this statement.
         template.update(sql, source, holder);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
      // A new feed config gets the id generated by the insert.
      if (feedConfig.getFeedConfigId() == null) {
         feedConfig.setFeedConfigId(keyHolder.getKey().intValue());
      }
   }

   /**
    * A deadlock during the update leaves a new DTO's id null, because the id is set only after a
    * successful update. A retry therefore repeats the call as an insert.
    */
   private static final Object updateFeedConfig_aroundBody19$advice(FeedDAO dao, FeedConfigDTO feedConfig,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            updateFeedConfig_aroundBody18(dao, feedConfig, joinPoint);
            // The body returns nothing, so the advice returns null, and the void entry method
            // discards it.
            Object result = null;
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   /**
    * Body of deleteFeedConfig. It deletes one config row inside the SqlLogger bracket.
    */
   private static final void deleteFeedConfig_aroundBody20(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
            .addValue("feedConfigId", Integer.valueOf(feedConfigId));
      String sql = "DELETE FROM dbo.int_feed_config WHERE client_id = :clientId AND feed_config_id = :feedConfigId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      // This join point carries two arguments, the SQL and its parameters, because the update call
      // takes no mapper or key holder.
      JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_18, dao, template, sql, param);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // The number of deleted rows is not checked. Deleting a missing config succeeds silently.
         template.update(sql, param);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   /**
    * A retried delete runs the same statement again. A second run removes nothing if the first had
    * already succeeded before the deadlock.
    */
   private static final Object deleteFeedConfig_aroundBody21$advice(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            deleteFeedConfig_aroundBody20(dao, clientId, feedConfigId, joinPoint);
            Object result = null;
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   /**
    * Body of deleteClient, using the same pattern as deleteFeedConfig with the client id only.
    */
   private static final void deleteClient_aroundBody22(FeedDAO dao, long clientId, JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource("clientId", Long.valueOf(clientId));
      String sql = "DELETE FROM dbo.int_feed_client WHERE client_id = :clientId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_20, dao, template, sql, param);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // Zero affected rows is not an error here either. An unknown client id passes quietly.
         template.update(sql, param);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   /**
    * Counts attempts of the client delete and rethrows the third deadlock in a row.
    */
   private static final Object deleteClient_aroundBody23$advice(FeedDAO dao, long clientId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            deleteClient_aroundBody22(dao, clientId, joinPoint);
            Object result = null;
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   /**
    * Body of getFeedConfigAuditList, running the audit procedure with the client and config ids.
    */
   private static final List getFeedConfigAuditList_aroundBody24(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
            .addValue("feedConfigId", Integer.valueOf(feedConfigId));
      RowMapper mapper = FEED_CONFIG_ROW_MAPPER;
      MapSqlParameterSource source = param;
      String sql = "b_int_feed_config_audit_list :clientId, :feedConfigId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_22;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = mapper;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // Rows are mapped with FEED_CONFIG_ROW_MAPPER, so an audit row with a NULL feed_charset
         // or format column fails the whole listing.
         return template.query(sql, source, mapper);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   /**
    * Retries the audit listing as a whole. A retry rebuilds the entire list from a new query.
    */
   private static final Object getFeedConfigAuditList_aroundBody25$advice(FeedDAO dao, long clientId,
         int feedConfigId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
         ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            Object result = getFeedConfigAuditList_aroundBody24(dao, clientId, feedConfigId, joinPoint);
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

    /**
     * Maps rows of b_int_feed_field_list. getInt yields 0 for a NULL id.
     */
    private final RowMapper<Field> FEED_FIELD_ROW_MAPPER = this::mapFieldRow;

    /**
     * Maps rows of b_int_feed_report_field_list.
     */
    private final RowMapper<Field> REPORT_FIELD_ROW_MAPPER = this::mapReportFieldRow;

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getLastStartDate_aroundBody53$advice(FeedDAO self, int feedConfigId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counter for getLastStartDate. Its body runs without SqlLogger, so repeated attempts show
        // only through the handler's own log lines.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLastStartDate_aroundBody52(self, feedConfigId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    // Unlike the earlier loops, the caught exception is rethrown directly rather
                    // than through a copy; the effect is the same.
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of mapFeedHistory. It copies the history columns of the current row into the given DTO.
     */
    private static final void mapFeedHistory_aroundBody54(FeedDAO self, ResultSet rs, FeedHistoryDTO feedHistory,
            JoinPoint point) {
        // The Throwable catch passes any SQLException to rethrow$, which lets it leave a body that
        // declares no checked exceptions. The advice catches only deadlocks, so the SQLException
        // reaches the caller of mapFeedHistory unchanged.
        try {
            // getInt returns 0 for a NULL column, so a row without an id yields 0 rather than
            // null.
            feedHistory.setFeedHistoryId(rs.getInt("feed_history_id"));
            feedHistory.setFeedConfigId(rs.getInt("feed_config_id"));
            // FeedStatus.fromStatusId turns the stored status id back into a FeedStatus value.
            feedHistory.setFeedStatus(FeedStatus.fromStatusId(rs.getString("status_id")));
            // getTimestamp returns null for NULL, so an unset start or end date stays null in the
            // DTO.
            feedHistory.setStartDate(rs.getTimestamp("start_date"));
            feedHistory.setEndDate(rs.getTimestamp("end_date"));
            feedHistory.setBreadcrumbId(rs.getString("breadcrumb_id"));
            feedHistory.setFileName(rs.getString("filename"));
            feedHistory.setRecordsFailed(rs.getInt("records_failed"));
            feedHistory.setRecordsFiltered(rs.getInt("records_filtered"));
            feedHistory.setRecordsSucceeded(rs.getInt("records_succeeded"));
            feedHistory.setFailureMessage(rs.getString("failure_message"));
            // The report document id goes through BaseDAO's getLong helper rather than rs.getLong,
            // as the other nullable ids in this class do.
            feedHistory.setProcessingReportDocId(self.getLong(rs, "processing_report_doc_id"));
            feedHistory.setHostName(rs.getString("host_name"));
            // "T" maps to true, and "F", NULL or any other text maps to false. Calling equals on
            // the literal avoids a NullPointerException for NULL.
            feedHistory.setManifestInd("T".equals(rs.getString("manifest_ind")));
            feedHistory.setRecordsWarned(rs.getInt("records_warned"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Advice for the history mapping. A retry reads the same current row again, because mapping
     * never moves the cursor.
     */
    private static final Object mapFeedHistory_aroundBody55$advice(FeedDAO self, ResultSet rs,
            FeedHistoryDTO feedHistory, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                mapFeedHistory_aroundBody54(self, rs, feedHistory, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of mapFeedHistoryActive. It builds the active-run DTO from one row.
     */
    private static final FeedHistoryActiveDTO mapFeedHistoryActive_aroundBody56(FeedDAO self, ResultSet rs,
            JoinPoint point) {
        try {
            FeedHistoryActiveDTO feedHistoryActive = new FeedHistoryActiveDTO();
            // The history columns are filled through the advised mapFeedHistory, so this mapping
            // nests a second retry loop inside its own.
            self.mapFeedHistory(rs, feedHistoryActive);
            feedHistoryActive.setClientId(rs.getLong("client_id"));
            feedHistoryActive.setClientName(rs.getString("client_name"));
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for NULL. Every active row must therefore carry a valid feed_type.
            feedHistoryActive.setFeedType(FeedType.valueOf(rs.getString("feed_type")));
            feedHistoryActive.setSourceSystem(rs.getString("source_system"));
            return feedHistoryActive;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Wraps the active-run row mapping. Only a deadlock is retried; bad enum text fails at once.
     */
    private static final Object mapFeedHistoryActive_aroundBody57$advice(FeedDAO self, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = mapFeedHistoryActive_aroundBody56(self, rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of createRule. It binds the rule's columns, runs the upsert procedure and records a new
     * id.
     */
    private static final void createRule_aroundBody58(FeedDAO self, Rule rule, JoinPoint point) {

        GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();

        ReadWriteJdbcTemplate template = self.jdbcTemplate;

        // getOperator must not be null, since name() is called on it. The action is bound as
        // VARCHAR, so a null RuleAction still has a declared type.
        MapSqlParameterSource params = new MapSqlParameterSource("parentFeedRuleId", rule.getParentId())
                .addValue("sortOrder", rule.getSortOrder())
                .addValue("feedConfigId", rule.getFeedConfigId())
                .addValue("name", rule.getDisplayName())
                .addValue("customAttributeId", rule.getCustomAttributeId())
                .addValue("fieldId", rule.getFieldId())
                .addValue("operator", rule.getOperator().name())
                .addValue("targetValue", rule.getTargetValue())
                .addValue("action", rule.getRuleAction(), Types.VARCHAR);

        // Positional procedure call; the parent id comes first and the action last.
        String sql = "b_int_feed_rule_upd :parentFeedRuleId, :sortOrder, :feedConfigId, :name, " +
                ":customAttributeId, :fieldId, :operator, :targetValue, :action";

        Object[] args = new Object[] { sql, params, keyHolder };
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_54, self, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The key holder is filled by the procedure call itself.
            template.update(sql, params, keyHolder);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }

        // Only a new rule takes the key. longValue is used because rule ids are longs, while
        // config and history ids take intValue.
        if (rule.getId() == null) {
            rule.setId(keyHolder.getKey().longValue());
        }
    }

    /**
     * A deadlock before the key is read leaves the id null, so the retry repeats the call on the
     * insert path.
     */
    private static final Object createRule_aroundBody59$advice(FeedDAO self, Rule rule, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                createRule_aroundBody58(self, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of getRules. It queries the flat rule rows and hands them to the tree builder.
     */
    private static final List getRules_aroundBody60(FeedDAO self, long clientId, int feedConfigId, JoinPoint point) {

        ReadWriteJdbcTemplate template = self.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("feedConfigId", feedConfigId);

        // The lambda captures feedConfigId so that each row's Rule gets it through _lambda$9 and
        // mapRuleRow.
        RowMapper mapper = (rs, rowNum) -> self._lambda$9(feedConfigId, rs, rowNum);

        // The procedure takes the config id first and the client id second, the reverse of
        // b_int_feed_field_list.
        String sql = "b_int_feed_rule_list :feedConfigId, :clientId";

        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_56, self, template, args);
        List rules;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The rows are collected before the finally block logs, so the tree is built after
            // SqlLogger has finished.
            rules = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }

        // The result of buildAndValidateTree is copied into a new ArrayList, giving the caller a
        // list of its own.
        return new ArrayList<>(TreeNodeUtil.buildAndValidateTree(rules));
    }

    /**
     * Retries the rule query and tree building together. Each mapped row also passes through
     * _lambda$9's advice and, for custom attributes, mapCustomField's advice.
     */
    private static final Object getRules_aroundBody61$advice(FeedDAO self, long clientId, int feedConfigId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRules_aroundBody60(self, clientId, feedConfigId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of deleteRules. It removes the config's rule rows inside the SqlLogger bracket.
     */
    private static final void deleteRules_aroundBody62(FeedDAO self, int feedConfigId, JoinPoint point) {

        ReadWriteJdbcTemplate template = self.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource("feedConfigId", feedConfigId);

        String sql = "DELETE dbo.int_feed_rule WHERE feed_config_id = :feedConfigId";

        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_58, self, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // Zero deleted rows is accepted. A config without rules passes quietly.
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * A retry runs the same delete again, and on a second run it matches nothing left over.
     */
    private static final Object deleteRules_aroundBody63$advice(FeedDAO self, int feedConfigId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteRules_aroundBody62(self, feedConfigId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of mapCustomField. It reads the custom attribute columns that sit in the same row as a
     * field or rule.
     */
    private static final void mapCustomField_aroundBody64(FeedDAO self, ResultSet rs, CustomFieldDTO customField,
            JoinPoint point) {
        try {
            // getLong returns 0 for NULL. The callers reach this only after finding a non-null
            // custom attribute id.
            customField.setAttributeId(rs.getLong("custom_attribute_id"));
            customField.setEntityType(rs.getString("entity_type"));
            customField.setDataType(rs.getString("data_type"));
            customField.setAttributeName(rs.getString("attribute_name"));
            customField.setDisplayLabel(rs.getString("display_label"));
            customField.setInboundEDIName(rs.getString("inbound_edi_name"));
            customField.setParentName(rs.getString("parent_name"));
            // getBoolean gives false for a NULL active flag.
            customField.setActive(rs.getBoolean("custom_attribute_active_ind"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Advice for the custom field mapping. It nests inside the field and rule mapping loops when
     * those call it.
     */
    private static final Object mapCustomField_aroundBody65$advice(FeedDAO self, ResultSet rs,
            CustomFieldDTO customField, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                mapCustomField_aroundBody64(self, rs, customField, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of updateItemFailure. It runs b_int_item_queue_upd and returns the single Integer it
     * selects.
     */
    private static final Integer updateItemFailure_aroundBody66(FeedDAO self, int feedConfigId, Long matterId,
            Long legalBillEventId, JoinPoint point) {

        ReadWriteJdbcTemplate template = self.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource("feedConfigId", feedConfigId)
                .addValue("matterId", matterId)
                .addValue("legalBillEventId", legalBillEventId);

        // The result is read as Integer, so the procedure's single result column must convert to a
        // number.
        Class resultType = Integer.class;

        String sql = "b_int_item_queue_upd :feedConfigId, :matterId, :legalBillEventId";

        Object[] args = new Object[] { sql, params, resultType };
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_61, self, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // queryForObject requires exactly one row. A procedure that selects nothing raises
            // EmptyResultDataAccessException, and the advice passes that through.
            result = template.queryForObject(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return (Integer) result;
    }

    /**
     * Bounds the queue update to three runs. Each rerun calls the procedure again with the same
     * feed config, matter and bill event.
     */
    private static final Object updateItemFailure_aroundBody67$advice(FeedDAO self, int feedConfigId, Long matterId,
            Long legalBillEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateItemFailure_aroundBody66(self, feedConfigId, matterId, legalBillEventId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
	
	/**
	 * Maps one client row into a FeedClientDTO. The row must hold client_id, client_name,
	 * client_alias and funder_ind.
	 */
	public static class FeedClientRowMapper implements RowMapper<FeedClientDTO>{

		@Override
		public FeedClientDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
			FeedClientDTO feedClient = new FeedClientDTO();
			// getLong yields 0 for a NULL client_id.
			feedClient.setClientId(rs.getLong("client_id"));
			feedClient.setClientName(rs.getString("client_name"));
			feedClient.setClientAlias(rs.getString("client_alias"));
			// getBoolean returns false for a NULL funder_ind.
			feedClient.setFunder(rs.getBoolean("funder_ind"));
			return feedClient;
		}
	}
	
	
	/**
	 * Maps one configuration row into a FeedConfigDTO. Some columns are optional because of a
	 * blank check, while the enum columns without one must hold a valid name.
	 */
	public static class FeedConfigRowMapper implements RowMapper<FeedConfigDTO>{

		@Override
		public FeedConfigDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
			FeedConfigDTO feedConfig = new FeedConfigDTO();
			// getInt gives 0 for a NULL feed_config_id, so the DTO never holds null from this
			// mapper.
			feedConfig.setFeedConfigId(rs.getInt("feed_config_id"));
			feedConfig.setClientId(rs.getLong("client_id"));
			feedConfig.setClientAlias(rs.getString("client_alias"));
			feedConfig.setClientName(rs.getString("client_name"));
			feedConfig.setModifiedBy(rs.getLong("modified_by"));
			feedConfig.setModifiedByName(rs.getString("modified_by_name"));
			feedConfig.setModifiedDate(rs.getTimestamp("modified_dt"));
			// Feed level is optional: a NULL or blank column leaves it unset instead of failing
			// valueOf.
			String feedLevel = rs.getString("feed_level");
			if (StringUtils.isNotBlank(feedLevel)) {
			    feedConfig.setFeedLevel(FeedLevel.valueOf(feedLevel));
			}
			// There is no blank check here, so a NULL feed_charset throws NullPointerException
			// inside valueOf.
			feedConfig.setFeedCharset(FeedCharset.valueOf(rs.getString("feed_charset")));
			feedConfig.setType(FeedType.valueOf(rs.getString("feed_type")));
			feedConfig.setFileRegex(rs.getString("file_regex"));
			feedConfig.setHeaderRegex(rs.getString("header_regex"));
			feedConfig.setFileIgnoreRegex(rs.getString("file_ignore_regex"));
			feedConfig.setSourceSystem(rs.getString("source_system"));
			
			// defaultString turns NULL into an empty string, and the blank check below then leaves
			// the recipients unset.
			String emailRecipients = StringUtils.defaultString(rs.getString("email_recipients"), "");
			if (StringUtils.isNotBlank(emailRecipients)) {
				// The list is split on commas without trimming. "r1,r2" gives two entries; "r1,
				// r2" gives a second entry with a leading space.
				feedConfig.setEmailRecipients(Arrays.asList(emailRecipients.split(",")));
			}
			// Format.valueOf needs the exact enum name. NULL or unknown text fails the row.
			feedConfig.setFormat(Format.valueOf(rs.getString("format")));
			feedConfig.setContentStart(rs.getInt("content_start"));
			feedConfig.setDateFormat(rs.getString("date_format"));
			
			// An optional delimiter: a NULL or blank value leaves fieldDelimiter unset.
			String delimiterString = rs.getString("field_delimiter");
			if (StringUtils.isNotBlank(delimiterString)) {
			    // Only the first character is kept, so a stored ";;" becomes ';'.
			    feedConfig.setFieldDelimiter(delimiterString.charAt(0));
			}
			feedConfig.setFieldLength(rs.getInt("field_length"));
			feedConfig.setXmlTag(rs.getString("xml_tag"));
			feedConfig.setEnabled(rs.getBoolean("enabled_ind"));
			feedConfig.setCronSchedule(rs.getString("cron_schedule"));
			feedConfig.setCronScheduleAlt(rs.getString("cron_schedule_alt"));
			feedConfig.setMaxFailureRetries(rs.getInt("max_failure_retries"));
			feedConfig.setOutboundFileNamePattern(rs.getString("outbound_file_name_pattern"));
			feedConfig.setUseFileHeader(rs.getBoolean("use_file_header_ind"));
			feedConfig.setEdiHistoricalInvoiceId(rs.getString("edi_historical_invoice_id"));
			feedConfig.setEdiVendorId(rs.getString("edi_vendor_id"));
			feedConfig.setEdiVendorLocation(rs.getString("edi_vendor_location"));
			// Leading and trailing spaces are trimmed before the enum lookup. StringUtils.trim
			// returns null for NULL, and valueOf then throws, so this column is required.
			feedConfig.setInvoiceMultipleApprovalCycleTagType(InvoiceMultipleApprovalCycleTagType.valueOf(StringUtils.trim(rs.getString("invoice_multiple_approval_cycle_tag_type"))));
			feedConfig.setInvoiceMultipleApprovalCycleTagSeparator(rs.getString("invoice_multiple_approval_cycle_tag_separator"));
			feedConfig.setEdiVendorId(rs.getString("edi_vendor_id"));
			feedConfig.setEdiVendorLocation(rs.getString("edi_vendor_location"));
			feedConfig.setMultiRecord(rs.getBoolean("multi_record_ind"));
			feedConfig.setOutboundDirectoryName(rs.getString("outbound_directory_name"));
			feedConfig.setFastTrackVendorId(rs.getString("fast_track_vendor_id"));
			feedConfig.setIncludeDocuments(rs.getBoolean("include_documents_ind"));
			feedConfig.setIncludeImages(rs.getBoolean("include_images_ind"));
			
			// The included events are kept as comma-separated text. The list is built only when
			// the column has text; otherwise the DTO keeps its default.
			String includedEventTypesString = rs.getString("included_events");
			if (StringUtils.isNotBlank(includedEventTypesString)) {
			    feedConfig.setIncludedEventTypes(new ArrayList<>());
			    // Each part is trimmed before EventType.fromString, so "A, B" yields two lookups:
			    // "A" and "B".
			    for (String eventType : includedEventTypesString.split(",")) {
			        feedConfig.getIncludedEventTypes().add(EventType.fromString(eventType.trim()));
			    }
			}
			feedConfig.setUseSingleAllocationPercentage(rs.getBoolean("single_allocation_percentage_ind"));
			feedConfig.setIncludeFile(rs.getBoolean("include_file_ind"));
			// getTimestamp gives null when no override start date is stored.
			feedConfig.setOverrideStartDate(rs.getTimestamp("override_start_dt"));
			feedConfig.setIncludeEmptyFeedFile(rs.getBoolean("include_empty_feed_file_ind"));
			feedConfig.setFastTrackVendorLocation(rs.getString("fast_track_vendor_location"));
			// Unlike the document source type below, user_search_type has no blank check, so NULL
			// throws.
			feedConfig.setUserSearchType(UserSearchType.valueOf(rs.getString("user_search_type")));
			// The document source type is optional and is set only when the column has text.
			if (StringUtils.isNotBlank(rs.getString("document_source_type"))) {
			    feedConfig.setDocumentSourceType(DocumentSourceType.valueOf(rs.getString("document_source_type")));
			}
			// Read as text, matching the VARCHAR binding that updateFeedConfig registers for this
			// property.
			feedConfig.setDefaultTargetParentFieldId(rs.getString("default_target_parent_id"));
			feedConfig.setCreateDate(rs.getTimestamp("create_dt"));
			feedConfig.setHasFileHeader(rs.getBoolean("has_file_header_ind"));
			// getLong returns 0 for a NULL fee structure id.
			feedConfig.setDefaultFeeStructureId(rs.getLong("default_fee_structure_id"));
			feedConfig.setDefaultWorkflowName(rs.getString("default_workflow_name"));
			feedConfig.setDefaultRuleSetName(rs.getString("default_rule_set_name"));
			feedConfig.setShouldTriggerMatterEventRules(rs.getBoolean("trigger_matter_event_rule_ind"));
			return feedConfig;
		}
	}

    /**
     * Two-argument adapter with the RowMapper shape. It creates a DTO and fills it through the
     * advised mapFeedHistory(rs, dto); the row number is not used.
     */
    private FeedHistoryDTO mapFeedHistory(ResultSet rs, int i) throws SQLException {
        FeedHistoryDTO feedHistory = new FeedHistoryDTO();
        mapFeedHistory(rs, feedHistory);
        return feedHistory;
    }

    /**
     * Row mapper shape that returns feed_config_id. getInt gives 0 for NULL.
     */
    private Integer mapFeedConfigIdRow(ResultSet rs, int i) throws SQLException {
        return rs.getInt("feed_config_id");
    }

    /**
     * Reads the first column of the row as an int, whatever its name.
     */
    private Integer mapIntegerRow(ResultSet rs, int c) throws SQLException {
        return rs.getInt(1);
    }

    /**
     * Adapter that drops the row number so a method reference can serve as a RowMapper, as
     * getFeedHistoryActiveList uses it.
     */
    private FeedHistoryActiveDTO mapFeedHistoryActive(ResultSet rs, int i) throws SQLException {
        return mapFeedHistoryActive(rs);
    }

    /**
     * Maps one feed field row, adding its custom field when the row names one.
     */
    private Field mapFieldRow(ResultSet rs, int i) throws SQLException {
        Field f = new Field();
        // The feed field's own id comes from feed_field_id. getInt gives 0 for NULL.
        f.setId(rs.getInt("feed_field_id"));
        f.setFeedConfigId(rs.getInt("feed_config_id"));
        f.setFieldId(rs.getString("field_type"));
        f.setIndex(rs.getInt("column_index"));
        f.setDefaultValue(rs.getString("default_value"));
        // The nullable numeric columns go through BaseDAO's getInteger and getLong, since Field
        // stores them as boxed values.
        f.setDecimalScale(getInteger(rs, "decimal_scale"));
        f.setTextLength(getInteger(rs, "text_length"));
        f.setCustomAttributeId(getLong(rs, "custom_attribute_id"));
        f.setParentFieldId(rs.getString("parent_field_type"));
        f.setMapFieldKey(getInteger(rs, "map_field_key"));
        f.setDefaultFieldName(rs.getString("default_field_name"));
        // The name/value option is decoded by OptionValueType.fromString from the use_name_value
        // text.
        f.setUseNameOrValue(OptionValueType.fromString(rs.getString("use_name_value")));
        // Only feed fields read a target parent type. mapReportFieldRow leaves it out, just as
        // updateReportField sends none.
        f.setTargetParentFieldId(rs.getString("target_parent_field_type"));
        // The custom attribute columns are read only when an id came back. The nested
        // mapCustomField call carries its own retry advice.
        if (f.getCustomAttributeId() != null) {
            CustomFieldDTO customField = new CustomFieldDTO();
            mapCustomField(rs, customField);
            f.setCustomField(customField);
        }
        return f;
    }

    /**
     * Same mapping as mapFieldRow with two differences: the id comes from
     * int_feed_report_field_id, and there is no target parent field.
     */
    private Field mapReportFieldRow(ResultSet rs, int i) throws SQLException {
        Field f = new Field();
        f.setId(rs.getInt("int_feed_report_field_id"));
        f.setFeedConfigId(rs.getInt("feed_config_id"));
        f.setFieldId(rs.getString("field_type"));
        f.setIndex(rs.getInt("column_index"));
        f.setDefaultValue(rs.getString("default_value"));
        f.setDecimalScale(getInteger(rs, "decimal_scale"));
        f.setTextLength(getInteger(rs, "text_length"));
        f.setCustomAttributeId(getLong(rs, "custom_attribute_id"));
        f.setParentFieldId(rs.getString("parent_field_type"));
        f.setMapFieldKey(getInteger(rs, "map_field_key"));
        f.setDefaultFieldName(rs.getString("default_field_name"));
        f.setUseNameOrValue(OptionValueType.fromString(rs.getString("use_name_value")));
        // Same rule as for feed fields: the custom field is read only when the row has a custom
        // attribute id.
        if (f.getCustomAttributeId() != null) {
            CustomFieldDTO customField = new CustomFieldDTO();
            mapCustomField(rs, customField);
            f.setCustomField(customField);
        }
        return f;
    }

    /**
     * Row mapper for getLastStartDate. getTimestamp returns null when max(start_date) is NULL.
     */
    private Timestamp mapFeedHistoryStartDate(ResultSet rs, int c) throws SQLException {
        return rs.getTimestamp("start_date");
    }

    /**
     * Maps one rule row. The config id comes from the caller rather than from the row.
     */
    private Rule mapRuleRow(int feedConfigId, ResultSet rs, int i) throws SQLException {
        Rule r = new Rule();

        // The config id is taken from the argument because every row was read for that single
        // configuration.
        r.setFeedConfigId(feedConfigId);
        // The rule id and parent id go through BaseDAO's getLong, the same helper whose null
        // result skips the custom field below.
        r.setId(getLong(rs, "feed_rule_id"));
        r.setParentId(getLong(rs, "parent_feed_rule_id"));
        r.setSortOrder(rs.getInt("sort_order"));
        r.setDisplayName(rs.getString("name"));
        r.setFieldId(rs.getString("field_type"));
        // Operator.valueOf throws for an unknown or NULL operator, so such a row fails the whole
        // rule query.
        r.setOperator(Operator.valueOf(rs.getString("operator")));
        r.setTargetValue(rs.getString("target_value"));
        // EnumUtils.getEnum returns null for an unknown or NULL name instead of throwing. A rule
        // with an unrecognised action still loads, with a null action.
        r.setRuleAction(EnumUtils.getEnum(RuleAction.class, rs.getString("action")));
        r.setCustomAttributeId(getLong(rs, "custom_attribute_id"));
        // The custom field columns are read only when the rule has a custom attribute id.
        if (r.getCustomAttributeId() != null) {
            CustomFieldDTO customField = new CustomFieldDTO();
            mapCustomField(rs, customField);
            r.setCustomField(customField);
        }

        return r;
    }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        // The Factory is bound to this class and its source name, and each makeSJP call below
        // fills one static field.
        Factory factory = new Factory("FeedDAO.java", FeedDAO.class);
        // Each static part describes a method-execution join point by method name, declaring type,
        // parameter types and names, declared exceptions and return type. The advice and SqlLogger
        // receive it through the JoinPoint built on each call.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedConfigByAlias", "com.lorvoto.shared.modules.integration.FeedDAO", "java.lang.String", "clientAlias", "", "java.util.List"), 180);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedConfigByClientId", "com.lorvoto.shared.modules.integration.FeedDAO", "long", "clientId", "", "java.util.List"), 188);
        // getFeedClients has two parts. This one goes to SqlLogger around the template call, and
        // ajc$tjp_3 goes to the retry advice. The other logged methods pair their parts the same
        // way.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedClients", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.util.List"), 703);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedClients", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.util.List"), 196);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClientsWithoutAlias", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.util.List"), 754);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClientsWithoutAlias", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.util.List"), 203);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedClient", "com.lorvoto.shared.modules.integration.FeedDAO", "long", "clientId", "", "com.lorvoto.shared.modules.integration.FeedClientDTO"), 803);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedClient", "com.lorvoto.shared.modules.integration.FeedDAO", "long", "clientId", "", "com.lorvoto.shared.modules.integration.FeedClientDTO"), 209);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateFeedClient", "com.lorvoto.shared.modules.integration.FeedDAO", "com.lorvoto.shared.modules.integration.FeedClientDTO", "feedClient", "", "com.lorvoto.shared.modules.integration.FeedClientDTO"), 869);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateFeedClient", "com.lorvoto.shared.modules.integration.FeedDAO", "com.lorvoto.shared.modules.integration.FeedClientDTO", "feedClient", "", "com.lorvoto.shared.modules.integration.FeedClientDTO"), 215);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFeedConfig", "com.lorvoto.shared.modules.integration.FeedDAO", "java.lang.String:java.lang.Long", "clientAlias:clientId", "", "java.util.List"), 927);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFeedConfig", "com.lorvoto.shared.modules.integration.FeedDAO", "java.lang.String:java.lang.Long", "clientAlias:clientId", "", "java.util.List"), 224);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedConfigIds", "com.lorvoto.shared.modules.integration.FeedDAO", "long", "clientId", "", "java.util.List"), 986);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedConfigIds", "com.lorvoto.shared.modules.integration.FeedDAO", "long", "clientId", "", "java.util.List"), 234);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFeedConfig", "com.lorvoto.shared.modules.integration.FeedDAO", "long:int", "clientId:feedConfigId", "", "java.util.List"), 1045);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedConfig", "com.lorvoto.shared.modules.integration.FeedDAO", "long:int", "clientId:feedConfigId", "", "com.lorvoto.shared.modules.integration.FeedConfigDTO"), 240);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateFeedConfig", "com.lorvoto.shared.modules.integration.FeedDAO", "com.lorvoto.shared.modules.integration.FeedConfigDTO", "feedConfig", "", "void"), 1097);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateFeedConfig", "com.lorvoto.shared.modules.integration.FeedDAO", "com.lorvoto.shared.modules.integration.FeedConfigDTO", "feedConfig", "", "void"), 248);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteFeedConfig", "com.lorvoto.shared.modules.integration.FeedDAO", "long:int", "clientId:feedConfigId", "", "void"), 1165);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteFeedConfig", "com.lorvoto.shared.modules.integration.FeedDAO", "long:int", "clientId:feedConfigId", "", "void"), 256);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteClient", "com.lorvoto.shared.modules.integration.FeedDAO", "long", "clientId", "", "void"), 1210);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteClient", "com.lorvoto.shared.modules.integration.FeedDAO", "long", "clientId", "", "void"), 262);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedConfigAuditList", "com.lorvoto.shared.modules.integration.FeedDAO", "long:int", "clientId:feedConfigId", "", "java.util.List"), 1252);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFeedConfigAuditList", "com.lorvoto.shared.modules.integration.FeedDAO", "long:int", "clientId:feedConfigId", "", "java.util.List"), 268);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateField", "com.lorvoto.shared.modules.integration.FeedDAO", "com.lorvoto.shared.modules.integration.fields.Field:long", "field:clientId", "", "void"), 396);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateReportField", "com.lorvoto.shared.modules.integration.FeedDAO", "com.lorvoto.shared.modules.integration.fields.Field:long", "field:clientId", "", "void"), 402);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteField", "com.lorvoto.shared.modules.integration.FeedDAO", "long:long", "fieldId:clientId", "", "void"), 408);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteReportField", "com.lorvoto.shared.modules.integration.FeedDAO", "long:long", "fieldId:clientId", "", "void"), 414);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteFields", "com.lorvoto.shared.modules.integration.FeedDAO", "long:java.util.Collection", "clientId:fieldIds", "", "void"), 420);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "endFeedsInProgress", "com.lorvoto.shared.modules.integration.FeedDAO", "java.lang.String", "failureMsg", "", "void"), 427);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getLastStartDate", "com.lorvoto.shared.modules.integration.FeedDAO", "int", "feedConfigId", "", "java.util.Date"), 436);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapFeedHistory", "com.lorvoto.shared.modules.integration.FeedDAO", "java.sql.ResultSet:com.lorvoto.shared.modules.integration.FeedHistoryDTO", "rs:feedHistory", "java.sql.SQLException", "void"), 442);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapFeedHistoryActive", "com.lorvoto.shared.modules.integration.FeedDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.integration.FeedHistoryActiveDTO"), 452);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createRule", "com.lorvoto.shared.modules.integration.FeedDAO", "com.lorvoto.shared.modules.integration.rule.Rule", "rule", "", "void"), 1454);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createRule", "com.lorvoto.shared.modules.integration.FeedDAO", "com.lorvoto.shared.modules.integration.rule.Rule", "rule", "", "void"), 462);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getRules", "com.lorvoto.shared.modules.integration.FeedDAO", "long:int", "clientId:feedConfigId", "", "java.util.List"), 1521);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getRules", "com.lorvoto.shared.modules.integration.FeedDAO", "long:int", "clientId:feedConfigId", "", "java.util.List"), 468);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteRules", "com.lorvoto.shared.modules.integration.FeedDAO", "int", "feedConfigId", "", "void"), 1574);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteRules", "com.lorvoto.shared.modules.integration.FeedDAO", "int", "feedConfigId", "", "void"), 478);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapCustomField", "com.lorvoto.shared.modules.integration.FeedDAO", "java.sql.ResultSet:com.lorvoto.shared.modules.integration.fields.CustomFieldDTO", "rs:customField", "java.sql.SQLException", "void"), 484);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateItemFailure", "com.lorvoto.shared.modules.integration.FeedDAO", "int:java.lang.Long:java.lang.Long", "feedConfigId:matterId:legalBillEventId", "", "java.lang.Integer"), 1664);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateItemFailure", "com.lorvoto.shared.modules.integration.FeedDAO", "int:java.lang.Long:java.lang.Long", "feedConfigId:matterId:legalBillEventId", "", "java.lang.Integer"), 499);
        // Static parts of the lambda executions, read when a row mapper builds its per-row join
        // point.
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$0", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.lang.Object"), 156);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.lang.Object"), 156);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$2", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.lang.Object"), 59);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$3", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.lang.Object"), 986);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.lang.Object"), 575);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.lang.Object"), 584);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$7", "com.lorvoto.shared.modules.integration.FeedDAO", "", "", "", "java.lang.Object"), 593);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$9", "com.lorvoto.shared.modules.integration.FeedDAO", "int:java.sql.ResultSet:int", "capturedArg:rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.integration.rule.Rule"), 602);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so any Throwable, a checked
        // SQLException included, is thrown as is. Writing "throw rethrow$(...)" also gives the
        // calling body a statement that plainly ends its path.
        throw (T) thrown;
    }

    // The row mappers' bodies: each maps its row with the mapper or helper written for that query.
    private static final FeedClientDTO _lambda$0_aroundBody76(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // A new FeedClientRowMapper is made for each row. It keeps no fields, so each row is
        // mapped the same way.
        return new FeedClientRowMapper().mapRow(rs, rowNum);
    }

    private static final FeedConfigDTO _lambda$1_aroundBody78(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // A new FeedConfigRowMapper is made per row. That mapper holds no state between rows.
        return new FeedConfigRowMapper().mapRow(rs, rowNum);
    }

    private static final FeedHistoryDTO _lambda$2_aroundBody80(FeedDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Forwards to the two-argument mapFeedHistory, which builds the DTO and fills it through
        // its own advice.
        return ajc$this.mapFeedHistory(rs, rowNum);
    }

    private static final Integer _lambda$3_aroundBody82(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Reads feed_config_id as an int; a NULL id becomes 0 through autoboxing of getInt's
        // result.
        return rs.getInt("feed_config_id");
    }

    private static final FeedHistoryActiveDTO _lambda$5_aroundBody86(FeedDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Forwards to the adapter that builds an active-run DTO for the row.
        return ajc$this.mapFeedHistoryActive(rs, rowNum);
    }

    private static final Field _lambda$6_aroundBody88(FeedDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Forwards to mapFieldRow for one feed field row.
        return ajc$this.mapFieldRow(rs, rowNum);
    }

    private static final Field _lambda$7_aroundBody90(FeedDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Forwards to mapReportFieldRow for one report field row.
        return ajc$this.mapReportFieldRow(rs, rowNum);
    }

    private static final Rule _lambda$9_aroundBody94(FeedDAO ajc$this, int feedConfigId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Passes the captured config id along so that every Rule of the query gets the same
        // feedConfigId.
        return ajc$this.mapRuleRow(feedConfigId, rs, rowNum);
    }

    // Start of the feed's latest run, or null when it never ran.
    private static final Date getLastStartDate_aroundBody52(FeedDAO ajc$this, int feedConfigId, JoinPoint thisJoinPoint) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("feedConfigId", feedConfigId);
        // max() without GROUP BY always returns one row, NULL when the config has no runs. The
        // list then has one element, and the null reaches the caller through get(0); the isEmpty
        // branch covers only a query that returns no rows at all.
        String sql = "SELECT max(start_date) AS start_date FROM dbo.int_feed_history WHERE feed_config_id = :feedConfigId";
        // This body calls the template directly, with no SqlLogger bracket.
        List<Timestamp> startDates = ajc$this.jdbcTemplate.query(sql, mapSqlParameterSource, ajc$this::mapFeedHistoryStartDate);
        return startDates.isEmpty() ? null : startDates.get(0);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$0_aroundBody77$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        // For row mapping, a retry calls the mapper again on the same current row, because mapRow
        // does not move the cursor.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody76(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$1_aroundBody79$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        // Wraps per-row config mapping. Enum lookup failures are not deadlocks, so they leave
        // after the first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody78(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$2_aroundBody81$advice(FeedDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        // Wraps per-row history mapping. Its body reaches mapFeedHistory's advice, which has its
        // own counter.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody80(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$3_aroundBody83$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        // Wraps the id extraction for getFeedConfigIds. Each row has its own counter, starting at
        // 0.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody82(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$5_aroundBody87$advice(FeedDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        // Wraps active-run mapping. The advised mapFeedHistoryActive beneath it adds a further
        // retry layer.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody86(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$6_aroundBody89$advice(FeedDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        // Wraps feed field mapping. A custom field inside the row brings in mapCustomField's loop
        // too.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody88(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$7_aroundBody91$advice(FeedDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        // Wraps report field mapping, with the same nesting as the feed field mapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody90(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$9_aroundBody95$advice(FeedDAO ajc$this, int feedConfigId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        // Wraps rule mapping for getRules, with the captured config id passed through unchanged on
        // each attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody94(ajc$this, feedConfigId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // The field's columns, as mapFieldRow reads them back.
    private static MapSqlParameterSource fieldParameters(Field field, long clientId) {
        // Builds the parameters that feed fields and report fields share. The useNameValue ternary
        // sends null when no option is set, rather than calling getName on null.
        return new MapSqlParameterSource()
                .addValue("feedFieldId", field.getId())
                .addValue("feedConfigId", field.getFeedConfigId())
                .addValue("fieldType", field.getFieldId())
                .addValue("columnIndex", field.getIndex())
                .addValue("defaultValue", field.getDefaultValue())
                .addValue("decimalScale", field.getDecimalScale())
                .addValue("textLength", field.getTextLength())
                .addValue("customAttributeId", field.getCustomAttributeId())
                .addValue("parentFieldType", field.getParentFieldId())
                .addValue("mapFieldKey", field.getMapFieldKey())
                .addValue("defaultFieldName", field.getDefaultFieldName())
                .addValue("useNameValue", field.getUseNameOrValue() == null ? null : field.getUseNameOrValue().getName())
                .addValue("clientId", clientId);
    }

    // Inserts the field when it has no id and updates it otherwise, as b_int_feed_history_upd does for history.
    private static final void updateField_aroundBody40(FeedDAO ajc$this, Field field, long clientId, JoinPoint thisJoinPoint) {
        // Feed fields add the target parent type to the shared parameters. Report fields do not.
        MapSqlParameterSource parameters = fieldParameters(field, clientId)
                .addValue("targetParentFieldType", field.getTargetParentFieldId());
        // Positional procedure call. targetParentFieldType sits just before clientId, matching the
        // order of the parameters.
        String sql = "b_int_feed_field_upd :feedFieldId, :feedConfigId, :fieldType, :columnIndex, :defaultValue, :decimalScale, "
                + ":textLength, :customAttributeId, :parentFieldType, :mapFieldKey, :defaultFieldName, :useNameValue, "
                + ":targetParentFieldType, :clientId";
        // A direct template update with no SqlLogger bracket. The update count is ignored.
        ajc$this.jdbcTemplate.update(sql, parameters);
    }

    /**
     * Body of updateReportField. It sends the shared field parameters to the report field
     * procedure.
     */
    private static final void updateReportField_aroundBody42(FeedDAO ajc$this, Field field, long clientId, JoinPoint thisJoinPoint) {
        String sql = "b_int_feed_report_field_upd :feedFieldId, :feedConfigId, :fieldType, :columnIndex, :defaultValue, :decimalScale, "
                + ":textLength, :customAttributeId, :parentFieldType, :mapFieldKey, :defaultFieldName, :useNameValue, :clientId";
        // The shared parameter source is passed unchanged, since report fields have no extra
        // column.
        ajc$this.jdbcTemplate.update(sql, fieldParameters(field, clientId));
    }

    /**
     * Body of deleteField. It calls the field delete procedure with the field and client ids.
     */
    private static final void deleteField_aroundBody44(FeedDAO ajc$this, long fieldId, long clientId, JoinPoint thisJoinPoint) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("fieldId", fieldId).addValue("clientId", clientId);
        // The procedure receives the client id along with the field id, and the statement's result
        // is not checked.
        ajc$this.jdbcTemplate.update("b_int_feed_field_del :fieldId, :clientId", parameters);
    }

    /**
     * Body of deleteReportField, using the same call shape against the report field procedure.
     */
    private static final void deleteReportField_aroundBody46(FeedDAO ajc$this, long fieldId, long clientId, JoinPoint thisJoinPoint) {
        MapSqlParameterSource parameters = new MapSqlParameterSource("fieldId", fieldId).addValue("clientId", clientId);
        ajc$this.jdbcTemplate.update("b_int_feed_report_field_del :fieldId, :clientId", parameters);
    }

    /**
     * Body of deleteFields. It walks the collection in iteration order.
     */
    private static final void deleteFields_aroundBody48(FeedDAO ajc$this, long clientId, Collection<Long> fieldIds, JoinPoint thisJoinPoint) {
        // An empty collection makes no calls. A null collection throws NullPointerException before
        // any delete runs.
        for (Long fieldId : fieldIds) {
            // This calls the advised protected deleteField, so each id has its own three-attempt
            // retry inside this loop's retry.
            ajc$this.deleteField(fieldId, clientId);
        }
    }

    // Every run of this host still in progress is marked failed with the message, and ends now.
    private static final void endFeedsInProgress_aroundBody50(FeedDAO ajc$this, String failureMsg, JoinPoint thisJoinPoint) {
        // Status ids come from the FeedStatus enum, and the host filter comes from the injected
        // hostName field.
        MapSqlParameterSource parameters = new MapSqlParameterSource("failureMsg", failureMsg)
                .addValue("failed", FeedStatus.FAILED.getStatusId())
                .addValue("inProgress", FeedStatus.IN_PROGRESS.getStatusId())
                .addValue("hostName", ajc$this.hostName);
        // GETDATE() stamps the end date with the database's clock rather than this host's. Only
        // rows still in progress for this host match.
        String sql = "UPDATE dbo.int_feed_history SET status_id = :failed, failure_message = :failureMsg, end_date = GETDATE()"
                + " WHERE status_id = :inProgress AND host_name = :hostName";
        // The number of updated rows is ignored. With no open runs for this host, nothing changes.
        ajc$this.jdbcTemplate.update(sql, parameters);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateField_aroundBody41$advice(FeedDAO ajc$this, Field field, long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of the feed field save. A deadlock before the procedure commits leads to
        // a full resend of the same parameters.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateField_aroundBody40(ajc$this, field, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateReportField_aroundBody43$advice(FeedDAO ajc$this, Field field, long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of the report field save, under the same three-attempt bound as feed
        // fields.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateReportField_aroundBody42(ajc$this, field, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object deleteField_aroundBody45$advice(FeedDAO ajc$this, long fieldId, long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of a single field delete. In deleteFields this loop runs inside the
        // outer loop for the collection.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteField_aroundBody44(ajc$this, fieldId, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object deleteReportField_aroundBody47$advice(FeedDAO ajc$this, long fieldId, long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of a single report field delete.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteReportField_aroundBody46(ajc$this, fieldId, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object deleteFields_aroundBody49$advice(FeedDAO ajc$this, long clientId, Collection<Long> fieldIds, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Outer retry of deleteFields. Worked bound: a persistent deadlock on one id means three
        // inner attempts for each of three outer passes, so that id's delete runs nine times
        // before the caller sees it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteFields_aroundBody48(ajc$this, clientId, fieldIds, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object endFeedsInProgress_aroundBody51$advice(FeedDAO ajc$this, String failureMsg, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts of ending this host's in-progress runs. A retry repeats the same update,
        // which matches only runs still in progress.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                endFeedsInProgress_aroundBody50(ajc$this, failureMsg, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
