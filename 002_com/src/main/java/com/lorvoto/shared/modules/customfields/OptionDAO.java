/*
 * Reads and writes client option lists and their option values through named-parameter SQL on the
 * V_CDOPTIONLIST and V_CDOPTIONVALUE views, a few stored procedures and some dbo tables, and maps
 * the rows into OptionListDTO and OptionValueDTO. Many entry points build an AspectJ JoinPoint and
 * pass it to a static advice method, which runs the real body in a loop that retries on
 * DeadlockLoserDataAccessException for up to three attempts. getOptionValueByLabel and
 * getOptionValue hand their join point to CacheAdvice instead, and several plain methods only
 * carry @DeadLockRetry. Advice bodies that call the template themselves wrap the call in SqlLogger
 * initializeSqlInfo and logAfter. Most statements scope rows by the client id from getLHClientId,
 * but the two stored-procedure value lookups bind the client id as they receive it. Saving a list
 * takes createOptionList or updateOptionList for the list row, then updateOptionValues, which
 * inserts values without an id before it updates the rest.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;
import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.core.ResultSetExtractor;
import com.lorvoto.shared.exception.InvalidOptionException;
import java.util.ArrayList;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.jdbc.core.RowMapper;
import java.util.HashMap;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Registered as a Spring repository bean. jdbcTemplate, getLHClientId, getLong, getGeneratedId and
 * createStringList come from BaseDAO, and every SQL statement in this class runs through that one
 * jdbcTemplate field, so nothing else in the class carries state between calls.
 */
@Repository
public class OptionDAO extends BaseDAO {

	private static final Logger log;
	/**
	 * Static join point descriptors that Factory.makeJP reads at the call sites below. Each
	 * descriptor that is read somewhere in this class is assigned in ajc$preClinit, which the
	 * static initializer runs before the logger, so the descriptors are in place before any method
	 * can run.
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

	static {
		// Join point static parts are set up before anything else in the class
		ajc$preClinit();
		// This logger serves only the empty-list debug message of the legacy dropdown lookup. The
		// retry messages in the advice methods go to DeadLockRetryHandler's own logger, which is
		// reached through its inline accessor.
		log = LoggerFactory.getLogger(OptionDAO.class);
	}

	// The methods below hand their work to the dead-lock retry advice or the cache advice
	void updateOptionList(SecurityContext user, OptionListDTO optionList) {
		// The same JoinPoint object goes to the advice twice: once as the plain join point and
		// once cast to ProceedingJoinPoint. The advice runs the UPDATE under the deadlock retry
		// and returns null, which is dropped here because the method is void.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, user, optionList);
		updateOptionList_aroundBody1$advice(this, user, optionList, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Sets CONFIGID on one list row under the three-attempt deadlock retry. The statement matches
	 * the row by ID alone and binds no client id, so the caller has to pass an optionListId that
	 * already belongs to the intended client.
	 */
	void updateOptionListConfigId(Long optionListId, Long configId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, optionListId, configId);
		updateOptionListConfigId_aroundBody3$advice(this, optionListId, configId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Inserts the list row and writes two things back into optionList: a generated GUID when the
	 * DTO had none, and the id taken from the insert's generated key. A duplicate key reaches the
	 * caller as a ValidationException on the NAME field, and a deadlock is retried up to three
	 * attempts.
	 */
	void createOptionList(SecurityContext user, OptionListDTO optionList) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, user, optionList);
		createOptionList_aroundBody5$advice(this, user, optionList, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Saves optionList.getOptionValues() inside a single retry loop. The body inserts the values
	 * with a null id and then updates the values with an id, so a deadlock during the update step
	 * reruns the inserts as well. The new DTOs still have null ids at that point, so the rerun
	 * picks them for insert again.
	 */
	void updateOptionValues(SecurityContext user, OptionListDTO optionList) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, user, optionList);
		updateOptionValues_aroundBody7$advice(this, user, optionList, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

    /**
     * Batch UPDATE with one parameter set per value, in list order. Rows are matched by client and
     * value id only. optionListId goes into each parameter set, but it does not limit which rows
     * change. PARTNERID, GUID and CONFIGID are not in the SET list, so this statement leaves them
     * as stored.
     */
    void updateExistingOptionValues(SecurityContext user, Long optionListId,
                                            List<OptionValueDTO> optionValues) {
        final String sql = "UPDATE V_CDOPTIONVALUE SET ACTIVE = :active, DEF = :default, DEFAULTLABEL = :defaultLabel, "
                + "DIRTY = :dirty, SORTSEQ = :sortSeq, VALUE = :value  WHERE CLIENT_ID = :lhClientId AND ID = :optionValueId";

        // getLHClientId(user) is resolved once for the whole batch, and the same client id goes
        // into every parameter set.
        var sources = getOptionValueParameterSources(getLHClientId(user), optionListId, optionValues);

        jdbcTemplate.batchUpdate(sql, sources.toArray(new MapSqlParameterSource[0]));
    }

    void insertOptionValues(SecurityContext user, Long optionListId, List<OptionValueDTO> optionValues) {
        // New value rows start at VERSION 0. GUID, CONFIGID and PARTNERID come from each DTO, and
        // CONFIGID is bound as null when the DTO has no publish state. The generated ids are not
        // read back, so every DTO in optionValues still has a null id after this call.
        final String sql = "INSERT INTO V_CDOPTIONVALUE (CLIENT_ID, GUID, VERSION, "
                + "ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE, CONFIGID, "
                + "OPTION_LIST_ID, PARTNERID )  "
                + "VALUES (:lhClientId, :guid, 0, :active, :default, :defaultLabel, :dirty, :sortSeq, :value, :configId, "
                + ":optionListId, :partnerId) ";

        var sources = getOptionValueParameterSources(getLHClientId(user), optionListId, optionValues);

        jdbcTemplate.batchUpdate(sql, sources.toArray(new MapSqlParameterSource[0]));
    }

    // Values of the list without a partner id take the id of the value that references them as partner
    void updateOptionValuePartnerIds(SecurityContext user, Long optionListId) {
        // Example: value 10 of this list has a NULL PARTNERID and value 55 has PARTNERID 10, so
        // value 10 gets PARTNERID 55 and the pair then points both ways. ov2 is matched on
        // PARTNERID alone, with no client or list condition. If several rows point at the same
        // value, the statement does not choose between them. Values that already have a partner
        // are skipped, so a second run on the same data changes nothing more.
        final String sql = "UPDATE ov "
                + " SET ov.PARTNERID = ov2.ID "
                + "FROM V_CDOPTIONVALUE ov "
                + "JOIN V_CDOPTIONVALUE ov2 on ov2.PARTNERID = ov.ID "
                + "WHERE ov.CLIENT_ID = :lhClientId "
                + "AND ov.OPTION_LIST_ID = :optionListId "
                + "AND ov.PARTNERID IS NULL";

        jdbcTemplate.update(sql, new MapSqlParameterSource("lhClientId", getLHClientId(user))
                .addValue("optionListId", optionListId));
    }

	/**
	 * Builds the parameter sets for a batch of values through the retry wrapper. Only parameter
	 * objects are built here; no SQL runs in this step. The result is an untyped List from the
	 * advice, cast back to the element type for callers.
	 */
	private List<MapSqlParameterSource> getOptionValueParameterSources(Long lhClientId, Long optionListId,
			List<OptionValueDTO> optionValues) {
		// Three arguments go into an Object[] because makeJP is called here in its array form. The
		// two-argument call sites pass their arguments directly.
		Object[] args = new Object[3];
		args[0] = lhClientId;
		args[1] = optionListId;
		args[2] = optionValues;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, args);
		return (List) getOptionValueParameterSources_aroundBody15$advice(this, lhClientId, optionListId,
				optionValues, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Parameter set for one value, built under its own retry wrapper. The list builder calls it
	 * once per element, so a batch of n values passes through n nested wrappers inside the outer
	 * one.
	 */
	private MapSqlParameterSource getOptionValueParameterSource(Long lhClientId, Long optionListId,
			OptionValueDTO optionValue) {
		Object[] args = new Object[3];
		args[0] = lhClientId;
		args[1] = optionListId;
		args[2] = optionValue;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, args);
		return (MapSqlParameterSource) getOptionValueParameterSource_aroundBody17$advice(this, lhClientId,
				optionListId, optionValue, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

    /**
     * A new GeneratedKeyHolder on each call. createOptionList's body asks for one on every
     * attempt, so a retried insert collects only its own generated key and never one left over
     * from a deadlocked attempt.
     */
    private KeyHolder getKeyHolder() {
        return new GeneratedKeyHolder();
    }

    /**
     * Named values shared by the list INSERT and UPDATE statements, each of which reads only the
     * names it uses. The UPDATE ignores name, guid and configId. getOptionListType() and
     * getPublishState() must be non-null, because name() and getConfigId() are called on them
     * directly; a null there ends the call with NullPointerException before any SQL runs.
     */
    private MapSqlParameterSource getParameters(SecurityContext user, OptionListDTO optionList) {
        return new MapSqlParameterSource("lhClientId", getLHClientId(user)).addValue("optionListId",
                                                                                     optionList.getOptionListId())
                                                                           .addValue("guid", optionList.getGuid())
                                                                           .addValue("active", optionList.isActive())
                                                                           .addValue("name", optionList.getName())
                                                                           .addValue("description",
                                                                                     optionList.getDescription())
                                                                           .addValue("label", optionList.getLabel())
                                                                           .addValue("dirty", optionList.isDirty())
                                                                           .addValue("listType",
                                                                                     optionList.getOptionListType()
                                                                                               .name())
                                                                           .addValue("supportsSequence",
                                                                                     optionList.isSupportsSequence())
                                                                           .addValue("supportsValue",
                                                                                     optionList.isSupportsValue())
                                                                           .addValue("configId",
                                                                                     optionList.getPublishState()
                                                                                               .getConfigId())
                                                                           .addValue("partnerId",
                                                                                     optionList.getPartnerId());
    }

    /**
     * Loads one list row of the user's mapped client and maps it with mapOptionList. It goes
     * through queryForObject, so a missing id does not come back as null here; the row-count check
     * belongs to the template, and its exception reaches the caller.
     */
    public OptionListDTO getOptionList(SecurityContext user, Long optionListId) {
        final String sql = "SELECT ID,ACTIVE_OR_NULL,CONFIGID,DESCRIPTION,DIRTY,LABEL,GUID,NAME,LISTTYPE,"
                + "PARTNERID,SUPPORTSSEQUENCE,SUPPORTSVALUE FROM V_CDOPTIONLIST "
                + "WHERE CLIENT_ID = :lhClientId "
                + "AND ID = :optionListId";

        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", getLHClientId(user)).addValue(
                "optionListId", optionListId);

        return jdbcTemplate.queryForObject(sql, source, (rs, i) -> this.mapOptionList(rs, i));
    }

    @DeadLockRetry
    public List<OptionListDTO> getOptionLists(Long clientId) {
        // Verify if the current client has an LH client mapping
        clientId = getLHClientId(clientId);

        // Returns all lists of the mapped client, whatever their CONFIGID or active flag, so lists
        // detached by deleteOptionList are included too. There is no ORDER BY, so callers get
        // whatever order the database returns.
        final String sql =
                "SELECT ID,ACTIVE_OR_NULL,CONFIGID,DESCRIPTION,DIRTY,LABEL,GUID,NAME,LISTTYPE,PARTNERID,SUPPORTSSEQUENCE,SUPPORTSVALUE " +
                "FROM V_CDOPTIONLIST " +
                "WHERE CLIENT_ID = :lhClientId";

        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource()
                        .addValue("lhClientId", clientId),
                (rs, rowNum) -> mapOptionList(rs, rowNum));
    }


    /**
     * Runs the same statement and the same mapper as getOptionLists. Neither method carries a
     * cache annotation, so both go to the database on every call.
     */
    @DeadLockRetry
    public List<OptionListDTO> getOptionListsWithoutCache(Long clientId) {
        // Verify if the current client has an LH client mapping
        clientId = getLHClientId(clientId);

        final String sql =
                "SELECT ID,ACTIVE_OR_NULL,CONFIGID,DESCRIPTION,DIRTY,LABEL,GUID,NAME,LISTTYPE,PARTNERID,SUPPORTSSEQUENCE,SUPPORTSVALUE " +
                "FROM V_CDOPTIONLIST " +
                "WHERE CLIENT_ID = :lhClientId";

        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource()
                        .addValue("lhClientId", clientId),
                (rs, rowNum) -> mapOptionList(rs, rowNum));
    }

    @DeadLockRetry
    public List<OptionValueDTO> getOptionValues(SecurityContext user, Long optionListId, boolean includeInactive) {
        // Calls the stored procedure b_ucdf_option_value_list by name with positional parameters
        // in the order clientId, optionListId, includeInactive. The client id is
        // user.getCurrentClientId() as it stands and does not pass through getLHClientId the way
        // the view queries do. Rows are mapped by _lambda$5 through getOptionValueDTO, so
        // OPTION_LIST_ID is not read.
        return jdbcTemplate.query(
                "b_ucdf_option_value_list :clientId, :optionListId, :includeInactive",
                new MapSqlParameterSource()
                        .addValue("clientId", user.getCurrentClientId())
                        .addValue("optionListId", optionListId)
                        .addValue("includeInactive", includeInactive),
                (rs, rowNum) -> _lambda$5(rs, rowNum));
    }

    /**
     * Calls procedure b_ucdf_option_value_by_client_id_list, binding clientId as given, without
     * getLHClientId. The rows can come from many lists, so _lambda$6 maps them with
     * getEnhancedOptionValueDTO, which also fills optionListId and lets callers group the values
     * by list.
     */
    @DeadLockRetry
    public List<OptionValueDTO> getOptionValues(Long clientId) {
        // Active values only, for every option list of the client
        return jdbcTemplate.query(
                "b_ucdf_option_value_by_client_id_list :clientId, :includeInactive",
                new MapSqlParameterSource()
                        .addValue("clientId", clientId)
                        .addValue("includeInactive", false),
                (rs, rowNum) -> _lambda$6(rs, rowNum));
    }

    @DeadLockRetry
    public OptionListDTO getOptionList(Long clientId, String optionListName) {
        clientId = getLHClientId(clientId);
        // Name lookup restricted to CONFIGID 1 rows of the mapped client. A list whose CONFIGID is
        // something else, or NULL after deleteOptionList, is not found. queryForObject means that
        // no match, or several matches, is not turned into null here.
        final String sql =
                "SELECT ID,ACTIVE_OR_NULL,CONFIGID,DESCRIPTION,DIRTY,LABEL,GUID,NAME,LISTTYPE,PARTNERID,SUPPORTSSEQUENCE,SUPPORTSVALUE " +
                "  FROM dbo.V_CDOPTIONLIST ol " +
                " WHERE CLIENT_ID = :lhClientId " +
                " AND CONFIGID = 1 " +
                " AND NAME = :optionListName ";

        return jdbcTemplate.queryForObject(
                sql,
                new MapSqlParameterSource()
                        .addValue("lhClientId", clientId)
                        .addValue("optionListName", optionListName),
                (rs, rowNum) -> mapOptionList(rs, rowNum));
    }

    @DeadLockRetry
    public OptionValueDTO getOptionValueByGuid(SecurityContext user, Long optionListId, String guid) {
        Long lhClientId = getLHClientId(user);
        final String sql =
                "SELECT ID, PARTNERID, GUID, ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE" +
                "   FROM dbo.V_CDOPTIONVALUE " +
                " WHERE CLIENT_ID = :lhClientId "+
                "   AND OPTION_LIST_ID = :optionListId " +
                "   AND GUID = :guid";

        // Uses a ResultSetExtractor instead of a row mapper: _lambda$8 maps only the first row and
        // returns null when there is none. An unknown GUID therefore gives null rather than an
        // exception, and any further rows with the same GUID are ignored.
        return jdbcTemplate.query(
                sql,
                new MapSqlParameterSource()
                        .addValue("lhClientId", lhClientId)
                        .addValue("optionListId", optionListId)
                        .addValue("guid", guid),
                (ResultSetExtractor<OptionValueDTO>) (rs) -> _lambda$8(rs)
        );
    }

	@Cache
	public OptionValueDTO getOptionValueByLabel(SecurityContext user, @ParameterValueKeyProvider Long optionListId,
			@ParameterValueKeyProvider(order = 1) String label) {
		try {
			Object[] args = new Object[3];
			args[0] = user;
			args[1] = optionListId;
			args[2] = label;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, args);
			CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = user;
			closureState[2] = optionListId;
			closureState[3] = label;
			closureState[4] = joinPoint;
			// closureState holds this, the three arguments and the join point, in that order.
			// AjcClosure47 receives the array, and the proceeding join point linked to it is what
			// cacheAdvice.cache gets.
			AroundClosure closure = new OptionDAO$AjcClosure47(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = cacheAdvice.cache(proceedingJoinPoint);
				// unlink is called on the normal path and again in the catch before the rethrow,
				// so the closure is unlinked on both paths out of the advice.
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (OptionValueDTO) result;
		} catch (Throwable undeclared$) {
			// cache() may throw any Throwable. rethrow$ passes it on unchanged, including checked
			// exceptions, even though this method declares none.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached lookup of one value by list id and value id. The key parameters are optionListId and
	 * then optionId, in the same way as getOptionValueByLabel. The closure handling matches that
	 * method; the uncached body is getOptionValue_aroundBody48, which getOptionValue_aroundBody50
	 * runs under the retry.
	 */
	@Cache
	public OptionValueDTO getOptionValue(SecurityContext user, @ParameterValueKeyProvider Long optionListId,
			@ParameterValueKeyProvider(order = 1) Long optionId) {
		try {
			Object[] args = new Object[3];
			args[0] = user;
			args[1] = optionListId;
			args[2] = optionId;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, args);
			CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = user;
			closureState[2] = optionListId;
			closureState[3] = optionId;
			closureState[4] = joinPoint;
			AroundClosure closure = new OptionDAO$AjcClosure51(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = cacheAdvice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (OptionValueDTO) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Maps the current row of rs without moving the cursor. It reads nine columns and leaves
	 * optionListId and publish state unset. Every option value mapper here except _lambda$6 goes
	 * through it.
	 */
	private OptionValueDTO getOptionValueDTO(ResultSet rs) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, rs);
		return (OptionValueDTO) getOptionValueDTO_aroundBody53$advice(this, rs, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Same mapping as getOptionValueDTO plus OPTION_LIST_ID. The query behind it has to return
	 * that column, because reading a missing column fails with SQLException and ends the whole
	 * query.
	 */
	private OptionValueDTO getEnhancedOptionValueDTO(ResultSet rs) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, rs);
		return (OptionValueDTO) getEnhancedOptionValueDTO_aroundBody55$advice(this, rs, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the values whose GUID is in guids, for one publish state and the mapped client,
	 * ordered by VALUE. A null or empty guids gives a new empty list without touching the
	 * database.
	 */
	public List<OptionValueDTO> getOptionValues(List<String> guids, PublishState publishState, Long clientId) {
		Object[] args = new Object[3];
		args[0] = guids;
		args[1] = publishState;
		args[2] = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, args);
		return (List) getOptionValues_aroundBody57$advice(this, guids, publishState, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Reads RELATED_OPTIONS_ID of the container attribute that shares attrId's ID, for one publish
	 * state and the mapped client. A NULL column comes back as 0 rather than null, because
	 * _lambda$12 reads it with rs.getLong.
	 */
	public Long getRelatedOptionsId(Long attrId, PublishState publishState, Long clientId) {
		Object[] args = new Object[3];
		args[0] = attrId;
		args[1] = publishState;
		args[2] = clientId;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, args);
		return (Long) getRelatedOptionsId_aroundBody59$advice(this, attrId, publishState, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Row mapper for V_CDOPTIONLIST rows. It serves both getOptionList overloads, getOptionLists,
	 * getOptionListsWithoutCache and the global lookup procedure, so all of their queries must
	 * return the same twelve columns.
	 */
	private OptionListDTO mapOptionList(ResultSet rs, int rowIndex) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, rs, Conversions.intObject(rowIndex));
		return (OptionListDTO) mapOptionList_aroundBody61$advice(this, rs, rowIndex, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Tie-breaker for getOptionValueByLabel. It keeps the values whose default label equals label,
	 * exactly or ignoring case depending on the flag, and returns a value only when exactly one is
	 * left.
	 */
	private OptionValueDTO getOptionWithDefaultLabel( List<OptionValueDTO> optionList, String label, boolean caseSensitiveSearch ) {
		Object[] args = new Object[3];
		args[0] = optionList;
		args[1] = label;
		args[2] = Conversions.booleanObject(caseSensitiveSearch);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, args);
		return (OptionValueDTO) getOptionWithDefaultLabel_aroundBody63$advice(this, optionList, label, caseSensitiveSearch,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Same tie-breaker as getOptionWithDefaultLabel, applied to the VALUE field instead of the
	 * default label.
	 */
	private OptionValueDTO getOptionWithValue( List<OptionValueDTO> optionList, String label, boolean caseSensitiveSearch ) {
		Object[] args = new Object[3];
		args[0] = optionList;
		args[1] = label;
		args[2] = Conversions.booleanObject(caseSensitiveSearch);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, args);
		return (OptionValueDTO) getOptionWithValue_aroundBody65$advice(this, optionList, label, caseSensitiveSearch,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Loads the GLOBAL-type lists of the mapped client for one publish state from the stored
	 * procedure b_ucdf_option_list and maps each row with mapOptionList.
	 */
	@SuppressWarnings("unchecked")
	public List<OptionListDTO> getGlobalLookupList( Long clientId, PublishState publishState, boolean includeInactive) {
		Object[] args = new Object[3];
		args[0] = clientId;
		args[1] = publishState;
		args[2] = Conversions.booleanObject(includeInactive);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, args);
		return (List<OptionListDTO>) getGlobalLookupList_aroundBody67$advice(this, clientId, publishState, includeInactive,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Deletes every value row of the list for the user's mapped client. The list row itself stays,
	 * so the list can be refilled by insertOptionValues afterwards.
	 */
	public void deleteOptionValues(SecurityContext user, Long optionListId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, user, optionListId);
		deleteOptionValues_aroundBody69$advice(this, user, optionListId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * The row is updated rather than deleted. If it does not qualify, the UPDATE simply changes
	 * zero rows and no error is raised. The list's value rows are not touched by this call.
	 */
	public void deleteOptionList(SecurityContext user, Long optionListId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, user, optionListId);
		deleteOptionList_aroundBody71$advice(this, user, optionListId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Deletes the value rows with this GUID for the user's mapped client, in whatever list they
	 * sit. A null or empty guid returns without running any SQL.
	 */
	public void deleteOptionValue(SecurityContext user, String guid) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, user, guid);
		deleteOptionValue_aroundBody73$advice(this, user, guid, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Counts the active values (ACTIVE = 1) of a list for the mapped client. The advice boxes the
	 * int with Conversions.intObject, and intValue unboxes it here.
	 */
	public int getOptionCount(Long clientId, Long optionListId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, clientId, optionListId);
		return Conversions.intValue(getOptionCount_aroundBody75$advice(this, clientId, optionListId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}
	
	/**
	 * Returns a map from rule name to the labels of this list's options that the rule uses in a
	 * condition or a statement. Only rules of the given publish state count, and only values whose
	 * ACTIVE flag matches isActive.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, List<String>> findRulesUsingOptionList(Long clientId, Long optionListId, PublishState publishState, boolean isActive) {
		Object[] args = new Object[4];
		args[0] = clientId;
		args[1] = optionListId;
		args[2] = publishState;
		args[3] = Conversions.booleanObject(isActive);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, args);
		return (Map<String, List<String>>) findRulesUsingOptionList_aroundBody77$advice(this, clientId, optionListId,
				publishState, isActive, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Maps each GUID found among CONFIGID 1 values of the mapped client to its ACTIVE flag. GUIDs
	 * with no row are absent from the map rather than mapped to false.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Boolean> getActiveStatusByGuids(List<String> guids, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, guids, clientId);
		return (Map<String, Boolean>) getActiveStatusByGuids_aroundBody79$advice(this, guids, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Maps each GUID found in the legacy custom attribute option tables to its active flag. There
	 * is no client parameter, so the lookup is not limited to one client.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Boolean> getActiveStatusForLegacyRelatedDropdownOptions(List<String> guids) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, guids);
		return (Map<String, Boolean>) getActiveStatusForLegacyRelatedDropdownOptions_aroundBody81$advice(this, guids,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Row mapper of getOptionValues(user, ...). It maps through getOptionValueDTO, which has its
	 * own retry wrapper, so each row passes through two nested retry loops.
	 */
	private OptionValueDTO _lambda$5(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, resultSet, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$5_aroundBody87$advice(this, resultSet, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Row mapper of getOptionValues(clientId). It uses getEnhancedOptionValueDTO so that each
	 * value keeps the id of the list it belongs to.
	 */
	private OptionValueDTO _lambda$6(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, resultSet, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$6_aroundBody89$advice(this, resultSet, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Extractor of getOptionValueByGuid. It sees the whole ResultSet, not one row, and decides
	 * itself whether there is a row to map.
	 */
	private OptionValueDTO _lambda$8(ResultSet resultSet) throws SQLException, DataAccessException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, resultSet);
		return (OptionValueDTO) _lambda$8_aroundBody91$advice(this, resultSet, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Row mapper of the label lookup. The body decides between the rows after mapping, so every
	 * matching row is mapped here.
	 */
	private OptionValueDTO _lambda$9(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, resultSet, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$9_aroundBody93$advice(this, resultSet, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Row mapper of getOptionValue's queryForObject.
	 */
	private OptionValueDTO _lambda$10(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, resultSet, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$10_aroundBody95$advice(this, resultSet, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Row mapper of the GUID list lookup in getOptionValues(guids, publishState, clientId).
	 */
	private OptionValueDTO _lambda$11(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, rs, Conversions.intObject(rowNum));
		return (OptionValueDTO) _lambda$11_aroundBody97$advice(this, rs, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Body of updateOptionList. It updates the list row matched by client and id, using the values
	 * from getParameters. NAME, GUID and CONFIGID are not in the SET list, so a rename or a
	 * publish state change does not happen through this statement.
	 */
	private static final void updateOptionList_aroundBody0(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint joinPoint) {
		String sql = "UPDATE V_CDOPTIONLIST"
			+ " SET ACTIVE_OR_NULL = :active, DESCRIPTION = :description,"
			+ " DIRTY = :dirty, LABEL = :label, LISTTYPE = :listType,"
			+ " PARTNERID = :partnerId , SUPPORTSSEQUENCE = :supportsSequence,"
			+ " SUPPORTSVALUE = :supportsValue WHERE CLIENT_ID = :lhClientId"
			+ " AND ID = :optionListId";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameters = dao.getParameters(user, optionList);
	
		// The join point for SqlLogger names the template as target and carries sql and
		// parameters. logAfter sits in finally, so it runs even when the update throws, including
		// on a deadlock that the surrounding loop will retry.
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_0, dao, template, sql, parameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, parameters);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Retries the update after a deadlock, up to three attempts in all.
	private static final Object updateOptionList_aroundBody1$advice(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// Trace: attempt 1 deadlocks, the handler's sleep(250) runs, and 1 > 2 is false, so the
		// loop repeats; attempt 2 goes the same way; attempt 3 deadlocks, sleeps, and 3 > 2
		// rethrows. The sleep comes before the limit check, so the last failure also waits once
		// before it surfaces. Any exception other than a deadlock leaves on the first attempt
		// without a sleep.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateOptionList_aroundBody0(dao, user, optionList, joinPoint);
				Object result = null;
				// "Retry was successful" is logged only when an attempt after the first succeeds.
				// A success on the first attempt writes no log line.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
	
	private static final void updateOptionListConfigId_aroundBody2(OptionDAO dao, Long optionListId, Long configId,
			JoinPoint joinPoint) {
		// The parameter source carries only configId and optionListId. No client id is bound, so
		// the row is found by ID across all clients.
		String sql = "UPDATE V_CDOPTIONLIST"
			+ " SET CONFIGID = :configId WHERE ID = :optionListId";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource("configId", configId)
							.addValue("optionListId", optionListId);

		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_2, dao, template, sql, parameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.update(sql, parameters);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Retries the update after a deadlock, up to three attempts in all.
	private static final Object updateOptionListConfigId_aroundBody3$advice(OptionDAO dao, Long optionListId,
			Long configId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateOptionListConfigId_aroundBody2(dao, optionListId, configId, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void createOptionList_aroundBody4(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint joinPoint) {
		// VERSION, LEGACY and STANDARD are written as the constant 0 in the statement itself.
		// Every other column value comes from getParameters, including CONFIGID from the publish
		// state and PARTNERID.
		String sql = "INSERT INTO V_CDOPTIONLIST"
				+ " (CLIENT_ID, GUID, VERSION, ACTIVE_OR_NULL, NAME, DESCRIPTION, LABEL,"
				+ "DIRTY, LEGACY, LISTTYPE, STANDARD, SUPPORTSSEQUENCE, SUPPORTSVALUE, CONFIGID, PARTNERID) "
				+ " VALUES (:lhClientId, :guid, 0, :active, :name, :description, :label,"
				+ " :dirty, 0, :listType, 0, :supportsSequence, :supportsValue, :configId, :partnerId)";
		
		// The GUID is set on the caller's DTO, not on a copy. A retried attempt therefore reuses
		// the GUID from the first attempt, and the caller can read the GUID after the call
		// returns.
		if (optionList.getGuid() == null)
			optionList.setGuid(GUID.generate().getString());
		
		// The key holder is taken before the try, but inside the body, so each retry attempt gets
		// a new one from getKeyHolder.
		KeyHolder keyHolder = dao.getKeyHolder();
		
		// The try covers only the insert and the id read. A DuplicateKeyException is not a
		// deadlock, so the retry loop lets the resulting ValidationException through on the first
		// attempt.
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource parameters = dao.getParameters(user, optionList);
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = parameters;
			args[2] = keyHolder;
			JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_4, dao, template, args);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
				template.update(sql, parameters, keyHolder);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlJoinPoint);
			}
		
			// getGeneratedId reads the inserted row's key from keyHolder. It runs only after the
			// insert has returned, so a failed insert leaves the DTO's id as it was.
			optionList.setOptionListId(dao.getGeneratedId(keyHolder));
		} catch (DuplicateKeyException e) {
			// A duplicate key is reported as a non-unique name.
			throw new ValidationException(new ValidationErrorDTO(OptionListFields.NAME.getFieldId(), "Name must be unique : " + optionList.getName()));
		}
	}

	// Retries the insert after a deadlock, up to three attempts in all.
	private static final Object createOptionList_aroundBody5$advice(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// Same three-attempt loop as updateOptionList's advice. The caller's DTO may already carry
		// a GUID set by a failed attempt when the next attempt begins.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				createOptionList_aroundBody4(dao, user, optionList, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Body of updateOptionValues. getOptionValues() on the list must not be null, because the
	 * stream is built on it directly.
	 */
	private static final void updateOptionValues_aroundBody6(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint joinPoint) {
		
		List<OptionValueDTO> newValues = optionList.getOptionValues().stream().filter(ov -> {
			// The filter join points get null for this and target, because the filter bodies are
			// static and take only the value.
			JoinPoint filterJoinPoint = Factory.makeJP(ajc$tjp_60, null, null, ov);
			return Conversions.booleanValue(_lambda$0_aroundBody83$advice(ov, filterJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) filterJoinPoint));
		}).collect(Collectors.toList());

		// The inserts run first. The inserted DTOs keep their null ids, so the update filter below
		// does not select them, and each value goes to exactly one of the two batches.
		dao.insertOptionValues(user, optionList.getOptionListId(), newValues);	

		List<OptionValueDTO> existingValues = optionList.getOptionValues().stream().filter(ov -> {
			JoinPoint filterJoinPoint = Factory.makeJP(ajc$tjp_61, null, null, ov);
			return Conversions.booleanValue(_lambda$1_aroundBody85$advice(ov, filterJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) filterJoinPoint));
		}).collect(Collectors.toList());
		
		// The update runs after the inserts. When every value is new, it still reaches
		// batchUpdate, with an empty array.
		dao.updateExistingOptionValues(user, optionList.getOptionListId(), existingValues);
	}

	// Retries the value updates after a deadlock, up to three attempts in all.
	private static final Object updateOptionValues_aroundBody7$advice(OptionDAO dao, SecurityContext user,
			OptionListDTO optionList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateOptionValues_aroundBody6(dao, user, optionList, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final OptionValueDTO getOptionValueByLabel_aroundBody44(OptionDAO dao, SecurityContext user,
			Long optionListId, String label, JoinPoint point) {
		Long lhClientId = dao.getLHClientId(user);
		// One query matches either column. A label that is the default label of one value and the
		// value of another therefore returns both rows, and the passes below decide between them.
		String sql = "SELECT ID, PARTNERID, GUID, ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE   FROM dbo.V_CDOPTIONVALUE  WHERE CLIENT_ID = :lhClientId  AND OPTION_LIST_ID = :optionListId    AND (DEFAULTLABEL = :label OR VALUE = :label)";
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId)
				.addValue("optionListId", optionListId).addValue("label", label);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$9(rs, rowNum);
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_31, dao, jdbcTemplate, new Object[] { sql, source, mapper });
		List optionValueList;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			optionValueList = jdbcTemplate.query(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		// No matching row raises InvalidOptionException with the label in the message. It is not a
		// deadlock, so the retry loop lets it through on the first attempt, and the cache advice
		// receives the exception instead of a value.
		if (optionValueList.isEmpty()) {
			throw new InvalidOptionException("Invalid option " + label);
		}
		// A single row is returned whichever column it matched on; the tie-breaking passes run
		// only when there are two or more rows.
		if (optionValueList.size() == 1) {
			return (OptionValueDTO) optionValueList.get(0);
		}
		// Several matches: prefer the default label over the value, case-sensitive before case-insensitive
		OptionValueDTO option = null;
		// Example, label "Red" with row A (default label "red") and row B (default label "RED"):
		// the exact pass finds neither, and the case-insensitive pass finds both and gives null.
		// If neither VALUE equals "Red" in any case, both value passes also give null, and the
		// multiple-options exception below is thrown.
		option = dao.getOptionWithDefaultLabel(optionValueList, label, true);
		if (option != null) {
			return option;
		}
		option = dao.getOptionWithDefaultLabel(optionValueList, label, false);
		if (option != null) {
			return option;
		}
		option = dao.getOptionWithValue(optionValueList, label, true);
		if (option != null) {
			return option;
		}
		option = dao.getOptionWithValue(optionValueList, label, false);
		if (option != null) {
			return option;
		}
		// Reached only when each of the four passes found zero matches or more than one.
		throw new InvalidOptionException("Multiple options were found for " + label);
	}

	// Retries the query when it lost a deadlock, giving up after the third attempt
	private static final Object getOptionValueByLabel_aroundBody45$advice(OptionDAO dao, SecurityContext user,
			Long optionListId, String label, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOptionValueByLabel_aroundBody44(dao, user, optionListId, label, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Runs the label lookup body under the deadlock retry. Unlike the private body and advice, it
	 * is package-visible.
	 */
	static final OptionValueDTO getOptionValueByLabel_aroundBody46(OptionDAO dao, SecurityContext user,
			Long optionListId, String label, JoinPoint point) {
		return (OptionValueDTO) getOptionValueByLabel_aroundBody45$advice(dao, user, optionListId, label, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static final OptionValueDTO getOptionValue_aroundBody48(OptionDAO dao, SecurityContext user,
			Long optionListId, Long optionId, JoinPoint point) {
		Long lhClientId = dao.getLHClientId(user);
		// Looks up the value by its id within the list and client. Only the first three columns
		// filter; the rest are read for getOptionValueDTO.
		String sql = "SELECT ID, PARTNERID, GUID, ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE   FROM dbo.V_CDOPTIONVALUE  WHERE CLIENT_ID = :lhClientId    AND OPTION_LIST_ID = :optionListId    AND ID = :optionId";
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", lhClientId)
				.addValue("optionListId", optionListId).addValue("optionId", optionId);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$10(rs, rowNum);
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_33, dao, jdbcTemplate, new Object[] { sql, source, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject leaves the zero-row and multi-row cases to the template, unlike the
			// label lookup, which sorts out multiple rows itself.
			result = jdbcTemplate.queryForObject(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (OptionValueDTO) result;
	}

	private static final Object getOptionValue_aroundBody49$advice(OptionDAO dao, SecurityContext user,
			Long optionListId, Long optionId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOptionValue_aroundBody48(dao, user, optionListId, optionId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Runs the id lookup body under the deadlock retry; it is package-visible, as aroundBody46 is.
	 */
	static final OptionValueDTO getOptionValue_aroundBody50(OptionDAO dao, SecurityContext user, Long optionListId,
			Long optionId, JoinPoint point) {
		return (OptionValueDTO) getOptionValue_aroundBody49$advice(dao, user, optionListId, optionId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static final OptionValueDTO getOptionValueDTO_aroundBody52(OptionDAO dao, ResultSet rs,
			JoinPoint point) {
		try {
			OptionValueDTO option = new OptionValueDTO();
			// getBoolean and getInt return false and 0 for SQL NULL, so a NULL DIRTY, ACTIVE, DEF
			// or SORTSEQ reads the same as 0. PARTNERID goes through the inherited getLong instead
			// of rs.getLong.
			option.setDirty(rs.getBoolean("DIRTY"));
			option.setId(rs.getLong("ID"));
			option.setPartnerId(dao.getLong(rs, "PARTNERID"));
			option.setGuid(rs.getString("GUID"));
			option.setDefaultLabel(rs.getString("DEFAULTLABEL"));
			option.setIsActive(rs.getBoolean("ACTIVE"));
			option.setIsDefault(rs.getBoolean("DEF"));
			option.setSortSeq(rs.getInt("SORTSEQ"));
			option.setValue(rs.getString("VALUE"));
			return option;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * A retry here maps the same current row of rs again, because the body does not move the
	 * cursor.
	 */
	private static final Object getOptionValueDTO_aroundBody53$advice(OptionDAO dao, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOptionValueDTO_aroundBody52(dao, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final OptionValueDTO getEnhancedOptionValueDTO_aroundBody54(OptionDAO dao, ResultSet rs,
			JoinPoint point) {
		try {
			OptionValueDTO option = new OptionValueDTO();
			option.setDirty(rs.getBoolean("DIRTY"));
			option.setId(rs.getLong("ID"));
			option.setPartnerId(dao.getLong(rs, "PARTNERID"));
			option.setGuid(rs.getString("GUID"));
			option.setDefaultLabel(rs.getString("DEFAULTLABEL"));
			option.setIsActive(rs.getBoolean("ACTIVE"));
			option.setIsDefault(rs.getBoolean("DEF"));
			option.setSortSeq(rs.getInt("SORTSEQ"));
			option.setValue(rs.getString("VALUE"));
			// OPTION_LIST_ID is the one column read beyond getOptionValueDTO's nine, and it goes
			// through getLong as PARTNERID does.
			option.setOptionListId(dao.getLong(rs, "OPTION_LIST_ID"));
			return option;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object getEnhancedOptionValueDTO_aroundBody55$advice(OptionDAO dao, ResultSet rs,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getEnhancedOptionValueDTO_aroundBody54(dao, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getOptionValues_aroundBody56(OptionDAO dao, List guids, PublishState publishState,
			Long clientId, JoinPoint point) {
		// CollectionUtils.isEmpty is also true for null, so both null and an empty list give a new
		// ArrayList without a query.
		if (CollectionUtils.isEmpty(guids)) {
			return new ArrayList<>();
		}
		// NVL_CONFIGID is compared with the publish state's config id, and rows come back ordered
		// by VALUE. publishState must not be null, because getConfigId() is called on it while the
		// parameters are built.
		String sql = "SELECT ID, PARTNERID, GUID, ACTIVE, DEF, DEFAULTLABEL, DIRTY, SORTSEQ, VALUE FROM V_CDOPTIONVALUE cov WHERE cov.GUID IN (:guids) AND cov.NVL_CONFIGID = :configType AND cov.CLIENT_ID = :lhClientId ORDER BY cov.VALUE";
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("guids", guids)
				.addValue("configType", Integer.valueOf(publishState.getConfigId()))
				.addValue("lhClientId", dao.getLHClientId(clientId));
		RowMapper mapper = (rs, rowNum) -> dao._lambda$11(rs, rowNum);
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_37, dao, jdbcTemplate, new Object[] { sql, source, mapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return jdbcTemplate.query(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * The list from the body, including the empty list for no guids, is returned as Object; the
	 * entry point casts it back to List.
	 */
	private static final Object getOptionValues_aroundBody57$advice(OptionDAO dao, List guids,
			PublishState publishState, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getOptionValues_aroundBody56(dao, guids, publishState, clientId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final Long getRelatedOptionsId_aroundBody58(OptionDAO dao, Long attrId,
			PublishState publishState, Long clientId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource source = new MapSqlParameterSource("attrId", attrId)
				.addValue("configType", Integer.valueOf(publishState.getConfigId()))
				.addValue("lhClientId", dao.getLHClientId(clientId));
		// Each row is read with rs.getLong, so the method returns 0 when the column is NULL.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_68, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$12_aroundBody99$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		// Joins container attributes to attributes on the shared ID. The publish state filter is
		// on the attribute's NVL_CONFIGID, and the client filter is on the container attribute.
		String sql = "SELECT ca.RELATED_OPTIONS_ID from V_CDCONTAINERATTR ca JOIN V_CDATTR a ON ca.ID = a.ID WHERE a.ID = :attrId AND a.NVL_CONFIGID = :configType AND ca.CLIENT_ID = :lhClientId";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_39, dao, jdbcTemplate, new Object[] { sql, source, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			// queryForObject leaves the case of no matching attribute, or of several, to the
			// template instead of returning null.
			result = jdbcTemplate.queryForObject(sql, source, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	/**
	 * The Long from the body, 0 for a NULL column, is returned boxed as Object and cast back to
	 * Long by getRelatedOptionsId.
	 */
	private static final Object getRelatedOptionsId_aroundBody59$advice(OptionDAO dao, Long attrId,
			PublishState publishState, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getRelatedOptionsId_aroundBody58(dao, attrId, publishState, clientId, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final OptionListDTO mapOptionList_aroundBody60(OptionDAO dao, ResultSet rs, int i,
			JoinPoint point) {
		try {
			OptionListDTO optionList = new OptionListDTO();
			optionList.setOptionListId(rs.getLong("ID"));
			// A NULL ACTIVE_OR_NULL, as deleteOptionList writes, reads as false through
			// getBoolean, so a detached list maps as inactive.
			optionList.setActive(rs.getBoolean("ACTIVE_OR_NULL"));
			optionList.setDescription(rs.getString("DESCRIPTION"));
			optionList.setDirty(rs.getBoolean("DIRTY"));
			optionList.setGuid(rs.getString("GUID"));
			optionList.setLabel(rs.getString("LABEL"));
			optionList.setName(rs.getString("NAME"));
			// valueOf needs LISTTYPE to spell an OptionListType constant exactly. A different
			// string throws IllegalArgumentException and a NULL throws NullPointerException.
			// Either one ends the whole query and, not being a deadlock, is not retried.
			optionList.setOptionListType(OptionListType.valueOf(rs.getString("LISTTYPE")));
			optionList.setPartnerId(dao.getLong(rs, "PARTNERID"));
			// A NULL CONFIGID, as deleteOptionList leaves it, reaches fromDbValue as 0, because
			// getInt maps NULL to 0.
			optionList.setPublishState(PublishState.fromDbValue(rs.getInt("CONFIGID")));
			optionList.setSupportsSequence(rs.getBoolean("SUPPORTSSEQUENCE"));
			optionList.setSupportsValue(rs.getBoolean("SUPPORTSVALUE"));
			return optionList;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    // Deadlock retry: up to three attempts, 250 ms pause after each deadlock
    private static final Object mapOptionList_aroundBody61$advice(OptionDAO ajc$this, ResultSet rs, int i,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The caught deadlock is copied into deadLockException before the sleep and rethrown from
        // that copy. Both names refer to the same object, so the caller gets the original
        // exception.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = mapOptionList_aroundBody60(ajc$this, rs, i, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Returns the only option matching the label, or null when there is none or more than one
    private static final OptionValueDTO getOptionWithDefaultLabel_aroundBody62(OptionDAO ajc$this, List optionList,
            String label, boolean caseSensitiveSearch, JoinPoint point) {
        List optionMatches;
        // The two branches differ only in the predicate: _lambda$13 uses equals and _lambda$14
        // uses equalsIgnoreCase. Both return false when label is null, so a null label matches
        // nothing.
        if (caseSensitiveSearch) {
            optionMatches = (List) optionList.stream().filter(option -> {
                String searchText = label;
                OptionValueDTO dto = (OptionValueDTO) option;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_69, null, null, searchText, dto);
                return Conversions.booleanValue(_lambda$13_aroundBody101$advice(searchText, dto, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
            }).collect(Collectors.toList());
        } else {
            optionMatches = (List) optionList.stream().filter(option -> {
                String searchText = label;
                OptionValueDTO dto = (OptionValueDTO) option;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_70, null, null, searchText, dto);
                return Conversions.booleanValue(_lambda$14_aroundBody103$advice(searchText, dto, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
            }).collect(Collectors.toList());
        }
        // Exactly one match is required. Zero matches and two or more both give null, and the
        // label lookup then moves on to its next, looser pass.
        if (optionMatches.size() == 1) {
            return (OptionValueDTO) optionMatches.get(0);
        }
        return null;
    }

    private static final Object getOptionWithDefaultLabel_aroundBody63$advice(OptionDAO ajc$this, List optionList,
            String label, boolean caseSensitiveSearch, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOptionWithDefaultLabel_aroundBody62(ajc$this, optionList, label, caseSensitiveSearch,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Returns the only option matching the value, or null when there is none or more than one
    private static final OptionValueDTO getOptionWithValue_aroundBody64(OptionDAO ajc$this, List optionList,
            String label, boolean caseSensitiveSearch, JoinPoint point) {
        List optionMatches;
        if (caseSensitiveSearch) {
            // _lambda$15 compares the value exactly and _lambda$16 ignoring case, both against the
            // DTO's VALUE.
            optionMatches = (List) optionList.stream().filter(option -> {
                String searchText = label;
                OptionValueDTO dto = (OptionValueDTO) option;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_71, null, null, searchText, dto);
                return Conversions.booleanValue(_lambda$15_aroundBody105$advice(searchText, dto, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
            }).collect(Collectors.toList());
        } else {
            optionMatches = (List) optionList.stream().filter(option -> {
                String searchText = label;
                OptionValueDTO dto = (OptionValueDTO) option;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_72, null, null, searchText, dto);
                return Conversions.booleanValue(_lambda$16_aroundBody107$advice(searchText, dto, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
            }).collect(Collectors.toList());
        }
        // Example: two rows whose VALUE is "10" both match the exact pass, so null comes back even
        // though the text is identical. The label lookup then tries the case-insensitive pass,
        // which also finds two.
        if (optionMatches.size() == 1) {
            return (OptionValueDTO) optionMatches.get(0);
        }
        return null;
    }

    private static final Object getOptionWithValue_aroundBody65$advice(OptionDAO ajc$this, List optionList,
            String label, boolean caseSensitiveSearch, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOptionWithValue_aroundBody64(ajc$this, optionList, label, caseSensitiveSearch,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getGlobalLookupList_aroundBody66(OptionDAO ajc$this, Long clientId,
            PublishState publishState, boolean includeInactive, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The parameters are bound in the order that the procedure call text lists them: clientId
        // mapped through getLHClientId, configId, the GLOBAL type name, and includeInactive.
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", ajc$this.getLHClientId(clientId))
                .addValue("configId", Integer.valueOf(publishState.getConfigId()))
                .addValue("optionListType", OptionListType.GLOBAL.name())
                .addValue("includeInactive", Boolean.valueOf(includeInactive));
        RowMapper mapper = (rs, rowNum) -> ajc$this.mapOptionList(rs, rowNum);
        MapSqlParameterSource params = source;
        // The procedure is called by name, with its four positional parameters taken from the
        // named values above.
        String query = "b_ucdf_option_list :clientId, :configId, :optionListType, :includeInactive";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_44;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getGlobalLookupList_aroundBody67$advice(OptionDAO ajc$this, Long clientId,
            PublishState publishState, boolean includeInactive, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getGlobalLookupList_aroundBody66(ajc$this, clientId, publishState, includeInactive,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void deleteOptionValues_aroundBody68(OptionDAO ajc$this, SecurityContext user,
            Long optionListId, JoinPoint point) {
        // The DELETE has no other condition, so active, inactive and partnered values of the list
        // are all removed. Rows in other lists whose PARTNERID points at a deleted value are not
        // changed by this statement.
        String sql = "DELETE FROM V_CDOPTIONVALUE WHERE CLIENT_ID = :lhClientId AND OPTION_LIST_ID = :optionListId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(user))
                .addValue("optionListId", optionListId);
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_46, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object deleteOptionValues_aroundBody69$advice(OptionDAO ajc$this, SecurityContext user,
            Long optionListId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteOptionValues_aroundBody68(ajc$this, user, optionListId, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Soft delete: only lists in config 2 are detached and deactivated
    private static final void deleteOptionList_aroundBody70(OptionDAO ajc$this, SecurityContext user, Long optionListId,
            JoinPoint point) {
        // Setting CONFIGID to NULL also takes the row out of the CONFIGID = 2 match. A second call
        // for the same list therefore changes nothing, and the name lookup, which needs CONFIGID
        // 1, no longer finds the row.
        String sql = "UPDATE V_CDOPTIONLIST SET CONFIGID = NULL, ACTIVE_OR_NULL = NULL WHERE CLIENT_ID = :lhClientId AND ID = :optionListId AND CONFIGID = 2";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(user))
                .addValue("optionListId", optionListId);
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_48, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object deleteOptionList_aroundBody71$advice(OptionDAO ajc$this, SecurityContext user,
            Long optionListId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteOptionList_aroundBody70(ajc$this, user, optionListId, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void deleteOptionValue_aroundBody72(OptionDAO ajc$this, SecurityContext user, String guid,
            JoinPoint point) {
        // With a null or empty guid the body returns without SQL, and the advice still returns
        // null, as it does for a real delete.
        if (guid != null && !guid.isEmpty()) {
            // The row is matched by client and GUID only, not by list.
            String sql = "DELETE FROM V_CDOPTIONVALUE WHERE CLIENT_ID = :lhClientId AND GUID = :guid";
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(user))
                    .addValue("guid", guid);
            String query = sql;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_50, ajc$this, template, query, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                template.update(query, source);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return;
        }
    }

    private static final Object deleteOptionValue_aroundBody73$advice(OptionDAO ajc$this, SecurityContext user,
            String guid, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteOptionValue_aroundBody72(ajc$this, user, guid, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final int getOptionCount_aroundBody74(OptionDAO ajc$this, Long clientId, Long optionListId,
            JoinPoint point) {
        String sql = "SELECT COUNT(*) FROM V_CDOPTIONVALUE WHERE CLIENT_ID = :lhClientId AND OPTION_LIST_ID = :optionListId AND ACTIVE = 1";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(clientId))
                .addValue("optionListId", optionListId);
        // Integer.class tells queryForObject to convert the single column of the single row.
        Class requiredType = Integer.class;
        MapSqlParameterSource params = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_52;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = requiredType;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            queryResult = template.queryForObject(query, params, requiredType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        Integer count = (Integer) queryResult;
        // The guard maps a null result to 0. COUNT(*) yields one row even when no values match, so
        // an empty list counts as 0 through the query itself.
        return count != null ? count.intValue() : 0;
    }

    /**
     * The int from the body is boxed with Conversions.intObject so that the loop can return it as
     * Object.
     */
    private static final Object getOptionCount_aroundBody75$advice(OptionDAO ajc$this, Long clientId, Long optionListId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.intObject(getOptionCount_aroundBody74(ajc$this, clientId, optionListId,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Finds the rules that use options of the given option list, mapping rule names to option labels.
     */
    private static final Map findRulesUsingOptionList_aroundBody76(OptionDAO dao, Long clientId, Long optionListId,
            PublishState publishState, boolean isActive, JoinPoint point) {

        // Rule conditions and statements are each left-joined to their option operands, and ov
        // takes the value that either operand references. The inner join on ov_unpub then drops
        // rows where neither operand names a value. Only rules with EVENTRULE = 0 and the given
        // CONFIGID count, and only values of this list whose ACTIVE matches. DISTINCT removes the
        // repeated rule and label pairs that the joins multiply.
        String sql = """
                SELECT DISTINCT
                    r.NAME as RULE_NAME,
                    ov_unpub.DEFAULTLABEL as OPTION_NAME
                FROM V_CDRULE r
                LEFT JOIN V_CDRULECONDITION rc ON rc.RULEID = r.ID AND rc.CLIENT_ID = r.CLIENT_ID
                LEFT JOIN V_CDOPTIONOPERAND cond_opt ON cond_opt.CONDITIONID = rc.ID AND cond_opt.CLIENT_ID = r.CLIENT_ID
                LEFT JOIN V_CDRULESTATEMENT rs ON rs.RULEID = r.ID AND rs.CLIENT_ID = r.CLIENT_ID
                LEFT JOIN V_CDOPTIONRULESTMTOPERAND stmt_opt ON stmt_opt.STATEMENTID = rs.ID AND stmt_opt.CLIENT_ID = r.CLIENT_ID
                LEFT JOIN V_CDOPTIONVALUE ov ON (ov.ID = cond_opt.OPTIONVALUEID OR ov.ID = stmt_opt.OPTIONVALUEID)
                JOIN V_CDOPTIONVALUE ov_unpub ON ov_unpub.ID = ov.ID
                WHERE r.CLIENT_ID = :lhClientId
                    AND r.EVENTRULE = 0
                    AND r.CONFIGID = :configId
                    AND ov_unpub.OPTION_LIST_ID = :optionListId
                    AND ov_unpub.ACTIVE = :activeStatus
                """;

        // The map is created inside the body, so a retried attempt starts from an empty map and
        // rows read by a failed attempt do not remain in the result.
        Map ruleToOptions = new HashMap<>();

        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // isActive becomes 1 or 0 for the ACTIVE comparison. configId comes from publishState,
        // which therefore must not be null.
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId))
                .addValue("optionListId", optionListId)
                .addValue("configId", publishState.getConfigId())
                .addValue("activeStatus", isActive ? 1 : 0);
        // Example: rows (R1, Red), (R1, Blue) and (R2, Red) give {R1=[Red, Blue], R2=[Red]}.
        // Labels keep their row order within a rule, and the HashMap gives no key order. Two rules
        // with the same NAME share one entry.
        RowCallbackHandler handler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_73, null, null, ruleToOptions, rs);
            _lambda$18_aroundBody109$advice(ruleToOptions, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        Object[] queryArgs = new Object[] {sql, source, handler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, dao, jdbcTemplate, queryArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // With no matching rows the result is an empty map, never null.
        return ruleToOptions;
    }

    /**
     * Runs the rule lookup, retrying after a deadlock up to three attempts in total.
     */
    private static final Object findRulesUsingOptionList_aroundBody77$advice(OptionDAO dao, Long clientId,
            Long optionListId, PublishState publishState, boolean isActive, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = findRulesUsingOptionList_aroundBody76(dao, clientId, optionListId, publishState,
                        isActive, joinPoint);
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
     * Get active status for option values by GUID list (bulk query for guidance options)
     */
    private static final Map getActiveStatusByGuids_aroundBody78(OptionDAO dao, List guids, Long clientId,
            JoinPoint point) {
        if (guids == null || guids.isEmpty()) {
            return new HashMap<>();
        }

        // The GUID list is bound as a table and joined on its string column, compared under a
        // case-insensitive collation. Only CONFIGID 1 rows of the mapped client count.
        String sql = "SELECT ov.GUID, ov.ACTIVE FROM V_CDOPTIONVALUE ov INNER JOIN :guidList g ON g.string = ov.GUID COLLATE SQL_Latin1_General_CP1_CI_AS WHERE ov.CONFIGID = 1 AND ov.CLIENT_ID = :clientId";

        Map activeStatusMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // createStringList from BaseDAO turns the GUIDs into the value bound as :guidList.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("guidList", dao.createStringList(guids))
                .addValue("clientId", dao.getLHClientId(clientId));
        // Map keys are the GUIDs as stored in the view. A GUID passed in a different letter case
        // still matches, but it appears in the map in its stored spelling. A GUID found on several
        // rows keeps the ACTIVE value of the last row read.
        RowCallbackHandler handler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_74, null, null, activeStatusMap, rs);
            _lambda$20_aroundBody111$advice(activeStatusMap, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        Object[] queryArgs = new Object[] {sql, source, handler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_56, dao, jdbcTemplate, queryArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return activeStatusMap;
    }

    /**
     * Runs the GUID status lookup, retrying after a deadlock up to three attempts in total.
     */
    private static final Object getActiveStatusByGuids_aroundBody79$advice(OptionDAO dao, List guids,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getActiveStatusByGuids_aroundBody78(dao, guids, clientId, joinPoint);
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
     * Get active status for legacy related_dropdown option values by GUID list.
     */
    private static final Map getActiveStatusForLegacyRelatedDropdownOptions_aroundBody80(OptionDAO dao, List guids,
            JoinPoint point) {
        if (guids == null || guids.isEmpty()) {
            log.debug("getActiveStatusForLegacyRelatedDropdownOptions: empty guid list provided, returning empty map");
            return new HashMap<>();
        }

        // Reads the dbo tables directly instead of the V_ views, with no client filter. Each
        // option row is joined to its attribute option through the custom attribute id and the
        // matching label, and active_ind is read from that attribute option.
        String sql = """
                SELECT ecao.eca_opt_guid, cao.active_ind
                FROM dbo.entity_cust_attrib_opt ecao
                INNER JOIN dbo.entity_custom_attrib eca ON eca.eca_id = ecao.eca_id
                INNER JOIN dbo.custom_attrib_option cao
                    ON cao.cust_attrib_id = eca.cust_attrib_id
                    AND cao.cust_attrib_opt_label = ecao.eca_opt_label
                INNER JOIN :guidList g ON g.string = ecao.eca_opt_guid
                """;

        Map activeStatusMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("guidList", dao.createStringList(guids));
        // A GUID missing from the tables is absent from the result. A GUID on several joined rows
        // keeps the flag of the last row read.
        RowCallbackHandler handler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_75, null, null, activeStatusMap, rs);
            _lambda$21_aroundBody113$advice(activeStatusMap, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        Object[] queryArgs = new Object[] {sql, source, handler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_58, dao, jdbcTemplate, queryArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // The map is built inside the body, so, as with the other status lookup, a retry starts
        // from an empty map.
        return activeStatusMap;
    }

    /**
     * Runs the legacy dropdown status lookup, retrying after a deadlock up to three attempts in total.
     */
    private static final Object getActiveStatusForLegacyRelatedDropdownOptions_aroundBody81$advice(OptionDAO dao,
            List guids, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getActiveStatusForLegacyRelatedDropdownOptions_aroundBody80(dao, guids, joinPoint);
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
     * True if the option value has no ID yet.
     */
    private static final boolean _lambda$0_aroundBody82(OptionValueDTO optionValue, JoinPoint point) {
        return optionValue.getId() == null;
    }

    /**
     * Wraps the null test of the id. The boolean is boxed for the loop and unboxed again by the
     * stream predicate in updateOptionValues.
     */
    private static final Object _lambda$0_aroundBody83$advice(OptionValueDTO optionValue, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(_lambda$0_aroundBody82(optionValue, joinPoint));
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
     * True if the option value has an ID.
     */
    private static final boolean _lambda$1_aroundBody84(OptionValueDTO optionValue, JoinPoint point) {
        return optionValue.getId() != null;
    }

    private static final Object _lambda$1_aroundBody85$advice(OptionValueDTO optionValue, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(_lambda$1_aroundBody84(optionValue, joinPoint));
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
     * Row mapper for OptionValueDTO
     */
    private static final OptionValueDTO _lambda$5_aroundBody86(OptionDAO dao, ResultSet resultSet, int rowNum,
            JoinPoint point) {
        // getOptionValueDTO has its own retry wrapper, so this call adds a second, inner loop
        // around the same row.
        try {
            return dao.getOptionValueDTO(resultSet);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody87$advice(OptionDAO dao, ResultSet resultSet, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody86(dao, resultSet, rowNum, joinPoint);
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
     * Row mapper for the enhanced OptionValueDTO
     */
    private static final OptionValueDTO _lambda$6_aroundBody88(OptionDAO dao, ResultSet resultSet, int rowNum,
            JoinPoint point) {
        try {
            return dao.getEnhancedOptionValueDTO(resultSet);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody89$advice(OptionDAO dao, ResultSet resultSet, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody88(dao, resultSet, rowNum, joinPoint);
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
     * Extracts the first row as an OptionValueDTO, or null if there is none.
     */
    private static final OptionValueDTO _lambda$8_aroundBody90(OptionDAO dao, ResultSet resultSet, JoinPoint point) {
        try {
            // next() moves to the first row, and the extractor never calls it again, so later rows
            // are left unread.
            return resultSet.next() ? dao.getOptionValueDTO(resultSet) : null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$8_aroundBody91$advice(OptionDAO dao, ResultSet resultSet,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody90(dao, resultSet, joinPoint);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause. The method always throws; callers write throw rethrow$(...) only so
        // that Java's flow analysis sees the path end.
        throw (T) thrown;
    }

    // Bodies that the AjcClosure classes run: each hands on to the method it stands for.
    static final List<OptionListDTO> getOptionLists_aroundBody26(OptionDAO ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionLists(clientId);
    }

    static final List<OptionValueDTO> getOptionValues_aroundBody34(OptionDAO ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionValues(clientId);
    }

    static final OptionListDTO getOptionList_aroundBody38(OptionDAO ajc$this, Long clientId, String optionListName, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionList(clientId, optionListName);
    }

    static final OptionValueDTO getOptionValueByGuid_aroundBody42(OptionDAO ajc$this, SecurityContext user, Long optionListId, String guid, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionValueByGuid(user, optionListId, guid);
    }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        // The Factory takes the source file name and this class. Each makeSJP call records a
        // method-execution descriptor made of modifiers, method name, declaring type, parameter
        // types and names, declared exceptions and return type.
        Factory factory = new Factory("OptionDAO.java", OptionDAO.class);
        // Each retried method with its own SQL body has two descriptors: one for the entry point's
        // join point and one for the join point that the body hands to SqlLogger.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.OptionListDTO", "user:optionList", "", "void"), 651);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.OptionListDTO", "user:optionList", "", "void"), 133);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateOptionListConfigId", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:java.lang.Long", "optionListId:configId", "", "void"), 711);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateOptionListConfigId", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:java.lang.Long", "optionListId:configId", "", "void"), 140);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.OptionListDTO", "user:optionList", "", "void"), 756);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.OptionListDTO", "user:optionList", "", "void"), 146);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateOptionValues", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.OptionListDTO", "user:optionList", "", "void"), 155);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionValueParameterSources", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:java.lang.Long:java.util.List", "lhClientId:optionListId:optionValues", "", "java.util.List"), 207);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionValueParameterSource", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.customfields.OptionValueDTO", "lhClientId:optionListId:optionValue", "", "org.springframework.jdbc.core.namedparam.MapSqlParameterSource"), 222);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptionValueByLabel", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.String", "user:optionListId:label", "", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 877);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptionValueByLabel", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.String", "user:optionListId:label", "", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 395);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptionValue", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.Long", "user:optionListId:optionId", "", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 973);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptionValue", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.Long", "user:optionListId:optionId", "", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 431);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionValueDTO", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 467);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEnhancedOptionValueDTO", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 476);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptionValues", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.util.List:com.lorvoto.shared.modules.customfields.PublishState:java.lang.Long", "guids:publishState:clientId", "", "java.util.List"), 1116);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptionValues", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.util.List:com.lorvoto.shared.modules.customfields.PublishState:java.lang.Long", "guids:publishState:clientId", "", "java.util.List"), 485);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedOptionsId", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState:java.lang.Long", "attrId:publishState:clientId", "", "java.lang.Long"), 1164);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedOptionsId", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState:java.lang.Long", "attrId:publishState:clientId", "", "java.lang.Long"), 499);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.sql.ResultSet:int", "rs:rowIndex", "java.sql.SQLException", "com.lorvoto.shared.modules.customfields.OptionListDTO"), 512);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionWithDefaultLabel", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.util.List:java.lang.String:boolean", "optionList:label:caseSensitiveSearch", "", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 521);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionWithValue", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.util.List:java.lang.String:boolean", "optionList:label:caseSensitiveSearch", "", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 535);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalLookupList", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState:boolean", "clientId:publishState:includeInactive", "", "java.util.List"), 1390);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalLookupList", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState:boolean", "clientId:publishState:includeInactive", "", "java.util.List"), 545);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteOptionValues", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:optionListId", "", "void"), 1456);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteOptionValues", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:optionListId", "", "void"), 556);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:optionListId", "", "void"), 1505);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:optionListId", "", "void"), 562);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteOptionValue", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.String", "user:guid", "", "void"), 1554);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteOptionValue", "com.lorvoto.shared.modules.customfields.OptionDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.String", "user:guid", "", "void"), 568);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptionCount", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:java.lang.Long", "clientId:optionListId", "", "int"), 1605);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptionCount", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:java.lang.Long", "clientId:optionListId", "", "int"), 574);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findRulesUsingOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState:boolean", "clientId:optionListId:publishState:isActive", "", "java.util.Map"), 1665);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findRulesUsingOptionList", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState:boolean", "clientId:optionListId:publishState:isActive", "", "java.util.Map"), 581);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveStatusByGuids", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.util.List:java.lang.Long", "guids:clientId", "", "java.util.Map"), 1762);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveStatusByGuids", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.util.List:java.lang.Long", "guids:clientId", "", "java.util.Map"), 593);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveStatusForLegacyRelatedDropdownOptions", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.util.List", "guids", "", "java.util.Map"), 1832);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveStatusForLegacyRelatedDropdownOptions", "com.lorvoto.shared.modules.customfields.OptionDAO", "java.util.List", "guids", "", "java.util.Map"), 600);
        // The lambda$ descriptors back the join points built inside the filter, mapper and
        // row-handler lambdas, which take no this or target.
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$0", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 826);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 826);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 607);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 617);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$8", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 623);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$9", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 633);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$10", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 639);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$11", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 645);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$12", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 1164);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$13", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 1278);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$14", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 1278);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$15", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 1336);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$16", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 1336);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$18", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 1665);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$20", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 1762);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$21", "com.lorvoto.shared.modules.customfields.OptionDAO", "", "", "", "java.lang.Object"), 1832);
    }

	// Parameter sources for a batch of option values, in the order of the values.
	private static final List getOptionValueParameterSources_aroundBody14(OptionDAO dao, Long lhClientId, Long optionListId,
			List optionValues, JoinPoint point) {
		// The sources keep the order of optionValues, so batch results line up with the input
		// list. An empty input gives an empty list. A null input throws NullPointerException at
		// the for-each.
		List<MapSqlParameterSource> sources = new ArrayList<>();
		for (Object optionValue : optionValues) {
			sources.add(dao.getOptionValueParameterSource(lhClientId, optionListId, (OptionValueDTO) optionValue));
		}
		return sources;
	}

	// The named values read by the option value insert and update statements.
	private static final MapSqlParameterSource getOptionValueParameterSource_aroundBody16(OptionDAO dao, Long lhClientId,
			Long optionListId, OptionValueDTO optionValue, JoinPoint point) {
		// Every name used by either value statement is present. The update reads optionValueId but
		// not guid, configId, partnerId or optionListId, and the insert reads all of them except
		// optionValueId. A missing publish state binds configId as null instead of failing, unlike
		// getParameters for list rows.
		return new MapSqlParameterSource("lhClientId", lhClientId)
				.addValue("optionListId", optionListId)
				.addValue("optionValueId", optionValue.getId())
				.addValue("guid", optionValue.getGuid())
				.addValue("active", optionValue.isActive())
				.addValue("default", optionValue.isDefault())
				.addValue("defaultLabel", optionValue.getDefaultLabel())
				.addValue("dirty", optionValue.isDirty())
				.addValue("sortSeq", optionValue.getSortSeq())
				.addValue("value", optionValue.getValue())
				.addValue("configId", optionValue.getPublishState() == null ? null : optionValue.getPublishState().getConfigId())
				.addValue("partnerId", optionValue.getPartnerId());
	}

	// Maps one option value row.
	private static final OptionValueDTO _lambda$9_aroundBody92(OptionDAO dao, ResultSet rs, int rowNum, JoinPoint point)
			throws SQLException {
		// _lambda$9, $10 and $11 have the same body and differ only in the query they serve.
		return dao.getOptionValueDTO(rs);
	}

	// Maps one option value row.
	private static final OptionValueDTO _lambda$10_aroundBody94(OptionDAO dao, ResultSet rs, int rowNum, JoinPoint point)
			throws SQLException {
		return dao.getOptionValueDTO(rs);
	}

	// Maps one option value row.
	private static final OptionValueDTO _lambda$11_aroundBody96(OptionDAO dao, ResultSet rs, int rowNum, JoinPoint point)
			throws SQLException {
		return dao.getOptionValueDTO(rs);
	}

	private static final Long _lambda$12_aroundBody98(ResultSet rs, int rowNum, JoinPoint point) throws SQLException {
		// getLong gives 0, not null, when RELATED_OPTIONS_ID is NULL.
		return rs.getLong("RELATED_OPTIONS_ID");
	}

	// Option filters: 13 and 14 match the default label, 15 and 16 the value; the odd ones are
	// case sensitive.
	private static final boolean _lambda$13_aroundBody100(String searchText, OptionValueDTO dto, JoinPoint point) {
		// A null searchText never matches. A null default label on the DTO gives false from equals
		// without throwing.
		return searchText != null && searchText.equals(dto.getDefaultLabel());
	}

	private static final boolean _lambda$14_aroundBody102(String searchText, OptionValueDTO dto, JoinPoint point) {
		// equalsIgnoreCase compares character by character without regard to case; a null default
		// label gives false.
		return searchText != null && searchText.equalsIgnoreCase(dto.getDefaultLabel());
	}

	private static final boolean _lambda$15_aroundBody104(String searchText, OptionValueDTO dto, JoinPoint point) {
		return searchText != null && searchText.equals(dto.getValue());
	}

	private static final boolean _lambda$16_aroundBody106(String searchText, OptionValueDTO dto, JoinPoint point) {
		return searchText != null && searchText.equalsIgnoreCase(dto.getValue());
	}

	// Adds the row's option label to the list of its rule.
	private static final void _lambda$18_aroundBody108(Map ruleToOptions, ResultSet rs, JoinPoint point) throws SQLException {
		((Map<String, List<String>>) ruleToOptions).computeIfAbsent(rs.getString("RULE_NAME"), k -> new ArrayList<>())
				.add(rs.getString("OPTION_NAME"));
	}

	/**
	 * Each row stores its GUID with the ACTIVE flag read by getBoolean, so a NULL ACTIVE is stored
	 * as false.
	 */
	private static final void _lambda$20_aroundBody110(Map activeStatusMap, ResultSet rs, JoinPoint point) throws SQLException {
		((Map<String, Boolean>) activeStatusMap).put(rs.getString("GUID"), rs.getBoolean("ACTIVE"));
	}

	// active_ind is a character flag.
	private static final void _lambda$21_aroundBody112(Map activeStatusMap, ResultSet rs, JoinPoint point) throws SQLException {
		((Map<String, Boolean>) activeStatusMap).put(rs.getString("eca_opt_guid"), BooleanUtil.fromString(rs.getString("active_ind")));
	}

    // The three-attempt deadlock retry of the advice methods below.
    private static Object deadLockRetry$(DeadLockRetryHandler retryHandler, java.util.concurrent.Callable<Object> body) {
        // Same loop as the inline advice methods, with the body passed as a Callable. Because
        // call() declares Exception, a second catch is needed. It comes after the deadlock catch,
        // so deadlocks are still retried and every other exception leaves on the first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body runs afresh on each attempt. Any state it builds, such as a result map,
                // is rebuilt rather than carried over.
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The check comes after the sleep, so the third deadlock waits once more before it
                // is rethrown, just as in the inline loops.
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                // A row body's SQLException, or any other failure, leaves unchanged.
                throw rethrow$(ex);
            }
        }
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getOptionValueParameterSources_aroundBody15$advice(OptionDAO dao, Long lhClientId, Long optionListId, List optionValues, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Builds no SQL itself; the wrapper returns the body's list as Object for the entry point
        // to cast.
        return deadLockRetry$(retryHandler, () -> getOptionValueParameterSources_aroundBody14(dao, lhClientId, optionListId, optionValues, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getOptionValueParameterSource_aroundBody17$advice(OptionDAO dao, Long lhClientId, Long optionListId, OptionValueDTO optionValue, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getOptionValueParameterSource_aroundBody16(dao, lhClientId, optionListId, optionValue, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$9_aroundBody93$advice(OptionDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // SQLException is declared here, but a SQLException from the body actually reaches the
        // caller through rethrow$ inside deadLockRetry$.
        return deadLockRetry$(retryHandler, () -> _lambda$9_aroundBody92(dao, rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$10_aroundBody95$advice(OptionDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> _lambda$10_aroundBody94(dao, rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$11_aroundBody97$advice(OptionDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> _lambda$11_aroundBody96(dao, rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$12_aroundBody99$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> _lambda$12_aroundBody98(rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$13_aroundBody101$advice(String searchText, OptionValueDTO dto, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> _lambda$13_aroundBody100(searchText, dto, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$14_aroundBody103$advice(String searchText, OptionValueDTO dto, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> _lambda$14_aroundBody102(searchText, dto, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$15_aroundBody105$advice(String searchText, OptionValueDTO dto, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> _lambda$15_aroundBody104(searchText, dto, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$16_aroundBody107$advice(String searchText, OptionValueDTO dto, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> _lambda$16_aroundBody106(searchText, dto, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$18_aroundBody109$advice(Map ruleToOptions, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // The void row body is wrapped to return null so that it fits Callable<Object>; the row
        // handler discards that null.
        return deadLockRetry$(retryHandler, () -> {
            _lambda$18_aroundBody108(ruleToOptions, rs, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$20_aroundBody111$advice(Map activeStatusMap, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> {
            _lambda$20_aroundBody110(activeStatusMap, rs, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$21_aroundBody113$advice(Map activeStatusMap, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> {
            _lambda$21_aroundBody112(activeStatusMap, rs, joinPoint);
            return null;
        });
    }
}
