/*
 * Serves the integration module's database look-ups through the inherited jdbcTemplate, against
 * stored procedures and plain SQL, plus one queue delete. The look-ups cover invoices, invoice
 * events, law firm and client offices, matters, matter types, fee structures, workflows, rulesets,
 * custom field data and contacts. Many public methods build an AspectJ JoinPoint and pass control
 * either to CacheAdvice.cache through a linked AroundClosure, or to a static retry loop that
 * reruns a static body up to three times on DeadlockLoserDataAccessException. Those bodies bracket
 * each jdbcTemplate call with SqlLogger's initializeSqlInfo and logAfter. Every join point reads
 * static ajc$tjp_ descriptors that ajc$preClinit fills during class initialization.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.matters.MatterStatus;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.matters.MatterType;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.fees.dto.FeeStructureRelationshipDTO;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Set;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import com.lorvoto.shared.exception.NotFoundException;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import java.util.HashMap;
import java.util.stream.Collectors;
import com.lorvoto.shared.modules.common.event.EventType;
import java.util.ArrayList;
import org.springframework.jdbc.core.RowCallbackHandler;
import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.modules.common.entity.EntityType;

@Repository
public class DataLookupDAO extends BaseDAO {
    /**
     * Used only as the named-parameter key clientId when building MapSqlParameterSource objects,
     * never as a result column label. STATUS_ID, MATTER_ID, LEGAL_BILL_ID, ENTITY_NAME and
     * ENTITY_ID below are column labels read from result rows. NUMERIC_TYPE is the data_type value
     * checked in the custom field mapping.
     */
    private static final String CLIENT_ID = "clientId";
    private static final String STATUS_ID = "status_id";
    private static final String MATTER_ID = "matter_id";
    private static final String LEGAL_BILL_ID = "legal_bill_id";
    private static final String ENTITY_NAME = "entity_name";
    private static final String NUMERIC_TYPE = "NUMERIC";
    private static final String ENTITY_ID = "entity_id";
    private static final String DEFAULT_COUNTY_CODE = "5001";
    // Row mapping runs through the dead-lock retry advice
    private RowMapper<LawFirmInvoiceDTO> lawFirmInvoiceRowMapper = (rs, rowNum) -> {
        // Each row builds its own JoinPoint from descriptor ajc$tjp_68, carrying the ResultSet and
        // the boxed row number, then maps the row through the retry advice. The mapping reads only
        // the current row and never moves the cursor, so a rerun after a deadlock maps the same
        // row again. getInvoiceGuidByCounselLinkInvoiceId_aroundBody6 uses this mapper. Unlike
        // _lambda$1, which serves the law firm invoice id look-up, it leaves legalBillId unset.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmInvoiceDTO) _lambda$0_aroundBody101$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };
    /**
     * Static join point descriptors read by Factory.makeJP; ajc$preClinit assigns the ones this
     * class reads. From tjp_0 to tjp_15 and from tjp_52 to tjp_67, the even index is used around
     * the jdbcTemplate call inside a body method and the odd one in the public method. tjp_40 to
     * tjp_51 serve public methods only, and tjp_68 onward serve row mappers and result set
     * extractors.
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

    // Sets up the join point static parts used below
    static {
        // Runs once at class initialization, before any instance exists, so each descriptor a
        // method later passes to Factory.makeJP is already assigned when the first call arrives.
        ajc$preClinit();
    }

    /**
     * Cached look-up of one client's invoices whose law firm invoice id matches lawFirmInvoiceId.
     * The query is not run here. A JoinPoint over the two arguments and an AroundClosure over
     * this, the arguments and that JoinPoint are linked into a ProceedingJoinPoint, and
     * CacheAdvice.cache decides what comes back. getInvoiceGuidsByLawFirmInvoiceId_aroundBody2 is
     * the static entry that runs the query body inside the retry loop; that body maps rows through
     * _lambda$1, which sets legalBillId.
     */
    @Cache
    public List<LawFirmInvoiceDTO> getInvoiceGuidsByLawFirmInvoiceId(@ParameterValueKeyProvider(order = 0) long clientId, @ParameterValueKeyProvider(order = 1) String lawFirmInvoiceId) {
        try {
            // Primitive arguments are boxed with Conversions.longObject because join point and
            // closure arguments are Object values; the same boxed clientId goes into both the
            // JoinPoint and the closure array.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(clientId), lawFirmInvoiceId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[]{this, Conversions.longObject(clientId), lawFirmInvoiceId, joinPoint};
            AroundClosure closure = new DataLookupDAO$AjcClosure3(closureArgs);
            // The ProceedingJoinPoint returned here is bound to the closure, which lets the advice
            // proceed into the wrapped call. unlink below undoes that link on both the normal path
            // and the failing path.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                // Unlinking before rethrowing means a failed look-up does not leave the closure
                // linked; the throwable itself is passed on unchanged.
                closure.unlink();
                throw e;
            }
            return (List<LawFirmInvoiceDTO>) result;
        } catch (Throwable undeclared) {
            // rethrow$ always throws, so this line never yields a value. It lets checked
            // throwables from the advice leave a method that declares none, and the throw keyword
            // only marks the end of the path.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Not cached: each call goes straight into the deadlock retry loop with a JoinPoint over all
     * three arguments. It returns the legal_bill_id of every row the historical invoice procedure
     * yields, or an empty list when there are none.
     */
    public List<Long> getInvoiceByHistoricalInvoiceId(long clientId, String historicalInvoiceEDIName, String historicalInvoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{Conversions.longObject(clientId), historicalInvoiceEDIName, historicalInvoiceId});
        return (List<Long>) getInvoiceByHistoricalInvoiceId_aroundBody5$advice(this, clientId, historicalInvoiceEDIName, historicalInvoiceId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Cached look-up of one invoice by its CounselLink invoice id.
     * getInvoiceGuidByCounselLinkInvoiceId_aroundBody8 runs body aroundBody6 in the retry loop.
     * That body throws NotFoundException for no row and IncorrectResultSizeDataAccessException for
     * several rows. Neither is a deadlock, so the retry loop passes both on untouched.
     */
    @Cache
    public LawFirmInvoiceDTO getInvoiceGuidByCounselLinkInvoiceId(@ParameterValueKeyProvider(order = 0) long clientId, @ParameterValueKeyProvider(order = 1) long counselLinkInvoiceId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.longObject(clientId), Conversions.longObject(counselLinkInvoiceId));
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[]{this, Conversions.longObject(clientId), Conversions.longObject(counselLinkInvoiceId), joinPoint};
            AroundClosure closure = new DataLookupDAO$AjcClosure9(closureArgs);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // The cast accepts null or a LawFirmInvoiceDTO; any other object returned by the
            // advice fails here with ClassCastException.
            return (LawFirmInvoiceDTO) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached look-up keyed by the VendorInfo and a sorted set of law firm office guids. Because
     * the set is sorted, equal sets under the same ordering iterate identically: guids b then a,
     * added in either order, iterate as a, b under natural order.
     * getLawFirmOfficeVendorInfo_aroundBody12 runs the body, whose rows are mapped by _lambda$3,
     * so each DTO carries only the guid.
     */
    @Cache
    public List<LawFirmOfficeDTO> getLawFirmOfficeVendorInfo(@ParameterValueKeyProvider(order = 0) VendorInfo vendorInfo, @ParameterValueKeyProvider(order = 1) SortedSet<String> lawFirmOfficeGuids) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, vendorInfo, lawFirmOfficeGuids);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[]{this, vendorInfo, lawFirmOfficeGuids, joinPoint};
            AroundClosure closure = new DataLookupDAO$AjcClosure13(closureArgs);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List<LawFirmOfficeDTO>) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Uncached: lists one client's invoice events for one feed configuration between startDate and
     * endDate, through the retry loop. _lambda$4 maps each row to an InvoiceEvent. The dates go to
     * the procedure as given; this method checks neither their order nor null.
     */
    protected List<InvoiceEvent> getInvoiceEvents(long clientId, int feedConfigId, Date startDate, Date endDate) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{Conversions.longObject(clientId), Conversions.intObject(feedConfigId), startDate, endDate});
        return (List<InvoiceEvent>) getInvoiceEvents_aroundBody15$advice(this, clientId, feedConfigId, startDate, endDate, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the newest approval event id for an invoice, or null. The SQL takes
     * max(legal_bill_event_id) over LBAPPR events with LBSENT status, and an aggregate without
     * GROUP BY always yields one row. So no match comes back as that row's NULL, which
     * queryForObject with Long.class returns as null. If events 41 and 57 both match, the result
     * is 57.
     */
    Long getLastInvoiceApprovalId(long invoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, Conversions.longObject(invoiceId));
        return (Long) getLastInvoiceApprovalId_aroundBody17$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps each of the client's office names to its entity id through p_offices_for_client_list
     * and the retry loop. The result is a HashMap keyed by entity_name, so duplicate names keep
     * only the id read last: rows (East, 3) then (East, 9) leave East mapped to 9.
     */
    protected Map<String, Long> getClientOffices(long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.longObject(clientId));
        return (Map<String, Long>) getClientOffices_aroundBody19$advice(this, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists the client's office tree two levels deep, with num_level fixed at 2, through the retry
     * loop. The extractor _lambda$6 keeps only rows whose parent_name is not NULL.
     */
    public List<ClientOfficeDTO> getClientOfficeList(long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.longObject(clientId));
        return (List<ClientOfficeDTO>) getClientOfficeList_aroundBody21$advice(this, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Return the law firms matching the given name.
     */
    public Map<Long, String> getLawFirmIds(final String lawFirmName) {
        final MapSqlParameterSource params = new MapSqlParameterSource("lawFirmName", lawFirmName);
        // The LinkedHashMap keeps the procedure's row order. A repeated lf_company_id keeps its
        // first position but holds the name read last.
        final ResultSetExtractor<Map<Long, String>> rse = rs -> {
            final Map<Long, String> map = new LinkedHashMap<>();

            while (rs.next()) {
                map.put(rs.getLong("lf_company_id"), rs.getString("lf_company_name"));
            }

            return map;
        };

        // Runs directly on jdbcTemplate with no join point, so neither the deadlock retry loop nor
        // SqlLogger applies to this call.
        return this.jdbcTemplate.query(SP_SELECT_LF_LIST, params, rse);
    }
    
    /**
     * Return custom field data for this entity.
     */
    public List<CustomFieldDataDTO> getUcdfList(final long clientId, final DataClass dataClass,
                                                final long objectId) {
        // The table-valued object id parameter is always built from an empty TreeSet, so the
        // procedure receives an empty table and the single objectId below names the object.
        // createIdList is inherited, not defined in this class.
        final SQLServerDataTable objectIds = this.createIdList(new TreeSet<Long>());
        // The dataClass argument is the enum constant's name(). Renaming a DataClass constant
        // therefore changes what the procedure receives, and a null dataClass throws
        // NullPointerException before any query runs.
        final MapSqlParameterSource params = new MapSqlParameterSource("dataClass", dataClass.name())
                .addValue(CLIENT_ID, clientId)
                .addValue("objectIdTvp", objectIds)
                .addValue("objectId", objectId);
        // JDBC getDouble and getBoolean return 0.0 and false for SQL NULL, so a missing percent or
        // boolean reads the same as a stored zero or false. getBigDecimal, getDate and getString
        // return null for NULL.
        final RowMapper<CustomFieldDataDTO> mapper = (rs, rowNum) -> {
            return new CustomFieldDataDTO(rs.getLong("field_id")
                    , rs.getString("string_value")
                    , rs.getBigDecimal("currency_value")
                    , rs.getDouble("percent_value")
                    , rs.getDate("date_value")
                    , rs.getBoolean("bool_value"));
        };

        // SP_SELECT_UCDF_LIST passes a literal NULL as the procedure's fifth argument; only the
        // four named parameters come from this map.
        return this.jdbcTemplate.query(SP_SELECT_UCDF_LIST, params, mapper);
    }

    /**
     * Lookup the entity ID matching the tenant, name and type.<br>
     */
    public Long getEntityIdByName(final Long clientId, final String entityName,
                                  final String entityType) {
        final MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("entityName", entityName)
                .addValue("entityType", entityType);

        try {
            // queryForObject with Long.class expects exactly one row of one column.
            // EmptyResultDataAccessException extends IncorrectResultSizeDataAccessException, so
            // its catch has to come first, and Java rejects the reverse order.
            return this.jdbcTemplate.queryForObject(SP_LOOKUP_ENTITY_ID, params, Long.class);
        } catch (final EmptyResultDataAccessException e) {
            // Zero rows are reported as null rather than as an exception.
            return null;
        } catch (final IncorrectResultSizeDataAccessException e) {
            // Reached with two or more rows, and produces a ValidationException with an empty
            // field name and ENTITY_MULTIPLE_FOUND. For example, two entities named North Office
            // give the message: More than one entity found with name 'North Office'.
            throw new ValidationException(new ValidationErrorDTO("",
                    "More than one entity found with name '" + entityName + "'.",
                    ErrorCode.ENTITY_MULTIPLE_FOUND));
        }
    }

    /**
     * Returns the login_id of one user profile, or null when the procedure returns no row. Two or
     * more rows make queryForObject throw IncorrectResultSizeDataAccessException, which is not
     * caught here.
     */
    public String getLoginId(final Long entityId) {
        try {
            return this.jdbcTemplate.queryForObject(SP_LOOKUP_LOGIN_ID, new MapSqlParameterSource("entityId", entityId), (rs, rowNum) -> {
                return rs.getString("login_id");
            });
        } catch (final EmptyResultDataAccessException e) {
            return null;
        }
    }

    public Map<Long, String> getMatterTypes(final Long officeId) {
        // Returns the office's matter types as id to name, in the procedure's row order.
        // SP_SELECT_MATTER_TYPES fixes the procedure's second argument to the literal 'F'. Runs
        // without retry or SqlLogger.
        return this.jdbcTemplate.query(SP_SELECT_MATTER_TYPES, new MapSqlParameterSource("officeId", officeId), rs -> {
            final Map<Long, String> map = new LinkedHashMap<>();

            while (rs.next()) {
                map.put(rs.getLong("matter_type_id"), rs.getString("matter_type_name"));
            }

            return map;
        });
    }

    public List<String> getMatterGuidByClientMatterId(final Long clientId, final String clientMatterId) {
        // Matches client_case_id_upper against upper(:clientMatterId), so ab-12 and AB-12 are sent
        // as the same AB-12. Matters whose status is MTDELT or MTABND are skipped. The list can be
        // empty or hold several guids.
        final MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("clientMatterId", clientMatterId);
        final RowMapper<String> mapper = (rs, rowNum) -> {
            return rs.getString("matter_guid");
        };

        return this.jdbcTemplate.query(SELECT_MATTER_GUID_BY_MATTER_ID, params, mapper);
    }

    /**
     * Same inputs as getMatterGuidByClientMatterId, but through the b_mt_get_from_clientid
     * procedure. getLong reads a NULL matter_id as 0, so such a row shows up as 0 in the list.
     */
    public List<Long> getMatterIdByClientMatterId(final Long clientId, final String clientMatterId) {
        final MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("clientMatterId", clientMatterId);
        final RowMapper<Long> mapper = (rs, rowNum) -> {
            return rs.getLong(MATTER_ID);
        };
        return this.jdbcTemplate.query(SP_SELECT_MATTER_ID, params, mapper);
    }
	@DeadLockRetry
	public long getMatterClientId(String matterGuid) {
		return this.jdbcTemplate.queryForObject("select client_id from matter where matter_guid = :matterGuid",
						new MapSqlParameterSource("matterGuid", matterGuid), this.getMatterClientIdRowMapper);
	}
	/**
	 * Resolves a budget to its matter. getBudgetMatterIdExtractor reads at most the first row and
	 * throws when a second row exists.
	 */
	@DeadLockRetry
	public long getMatterIdFromBudgetId(long budgetId) {
		Long matterId = jdbcTemplate.query("select matter_id from budget where budget_id = :budgetId",
						new MapSqlParameterSource("budgetId", budgetId), this.getBudgetMatterIdExtractor);
		if (matterId == null) {
			throw new NotFoundException("No matter found for budget ID " + budgetId);
		}
		return matterId.longValue();
	}
	/**
	 * Lists the law firm's offices as id to name through p_lf_office_list. showContacts gets the
	 * inherited getTrueFalseIndicator(false) value and showDeleted gets
	 * getTrueFalseIndicator(true).
	 */
	@DeadLockRetry
	public Map<Long, String> getLawFirmOfficeIds(Long lawFirmId) {
		return this.jdbcTemplate.query("p_lf_office_list :firmId, :showContacts, :showDeleted",
						new MapSqlParameterSource("firmId", lawFirmId).addValue("showContacts", this.getTrueFalseIndicator(false)).addValue("showDeleted", this.getTrueFalseIndicator(true)),
				this.getLawFirmOfficeExtractor);
	}
	/**
	 * Finds a client's law firm offices by vendor id and vendor location, each given as a name and
	 * a value. Every row becomes a full LawFirmOfficeDTO through getLawFirmOfficeRowMapper.
	 */
	@DeadLockRetry
	public List<LawFirmOfficeDTO> getLawFirmOfficeByVendor(final Long clientId, final String vendorIdName, final String vendorIdValue,
	                                                       final String vendorLocationName, final String vendorLocationValue) {
		final String sql = "b_int_lawfirm_office_list_by_vendor :clientId, :ediVendorIdName, :vendorIdValue, :ediVendorLocationName, :vendorLocationValue";
		return this.jdbcTemplate.query(sql, new MapSqlParameterSource(CLIENT_ID, clientId)
						.addValue("ediVendorIdName", vendorIdName).addValue("vendorIdValue", vendorIdValue)
						.addValue("ediVendorLocationName", vendorLocationName).addValue("vendorLocationValue", vendorLocationValue),
				this.getLawFirmOfficeRowMapper);
	}
	/**
	 * Filters the cached fee structure map for the office and law firm office by name, ignoring
	 * case, and returns matching ids in the map's iteration order. For example, {10: Hourly, 11:
	 * HOURLY, 12: Flat} with name hourly gives [10, 11], and no match gives an empty list. A null
	 * value in the map throws NullPointerException on equalsIgnoreCase.
	 */
	@DeadLockRetry
	public List<Long> getFeeStructureByName(Long officeId, Long lawFirmOfficeId, String feeStructureName) {
		return this.getFeeStructureByEntityIdLawFirmOfficeId(officeId, lawFirmOfficeId).entrySet().stream()
				.filter(feeStructure -> feeStructure.getValue().equalsIgnoreCase(feeStructureName))
				.map(Map.Entry::getKey)
				.collect(Collectors.toList());
	}

    /**
     * Cached map of fee structure id to name, keyed by the entity id and then the law firm office
     * id. getFeeStructureByName calls this method, so its filtering works on whatever map the
     * cache advice returns.
     */
    @Cache
    public Map<Long, String> getFeeStructureByEntityIdLawFirmOfficeId(@ParameterValueKeyProvider(order = 0) Long entityId, @ParameterValueKeyProvider(order = 1) Long lawFirmOfficeId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, entityId, lawFirmOfficeId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[]{this, entityId, lawFirmOfficeId, joinPoint};
            AroundClosure closure = new DataLookupDAO$AjcClosure53(closureArgs);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (Map<Long, String>) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Cached list of workflow ids that match a name under an office and fee structure. All three
     * arguments are key providers: the office id without an explicit order, the others with orders
     * 1 and 2.
     */
    @Cache
    public List<Long> getWorkflowByName(@ParameterValueKeyProvider Long officeId,
            @ParameterValueKeyProvider(order = 1) Long feeStructureId,
            @ParameterValueKeyProvider(order = 2) String workflowName) {
        try {
            Long officeIdValue = officeId;
            Long feeStructureIdValue = feeStructureId;
            String workflowNameValue = workflowName;
            JoinPoint.StaticPart staticPart = ajc$tjp_41;
            // The args array lists the arguments in signature order, because it becomes the
            // JoinPoint's argument list that the advice receives.
            Object[] args = new Object[3];
            args[0] = officeIdValue;
            args[1] = feeStructureIdValue;
            args[2] = workflowNameValue;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            // Five slots: this first, then the three arguments in signature order, then the
            // JoinPoint last.
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = officeIdValue;
            closureArgs[2] = feeStructureIdValue;
            closureArgs[3] = workflowNameValue;
            closureArgs[4] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure57(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // Raw cast to List. The element type is not checked here, so a wrong element type
            // would only fail where an element is read as Long.
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached list of ruleset ids whose name matches rulesetName under the office and fee
     * structure, keyed by all three arguments. The plumbing mirrors getWorkflowByName, using
     * descriptor ajc$tjp_42 and its own closure.
     */
    @Cache
    public List<Long> getRulesetByName(@ParameterValueKeyProvider Long officeId,
            @ParameterValueKeyProvider(order = 1) Long feeStructureId,
            @ParameterValueKeyProvider(order = 2) String rulesetName) {
        try {
            Long officeIdValue = officeId;
            Long feeStructureIdValue = feeStructureId;
            String rulesetNameValue = rulesetName;
            JoinPoint.StaticPart staticPart = ajc$tjp_42;
            Object[] args = new Object[3];
            args[0] = officeIdValue;
            args[1] = feeStructureIdValue;
            args[2] = rulesetNameValue;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = officeIdValue;
            closureArgs[2] = feeStructureIdValue;
            closureArgs[3] = rulesetNameValue;
            closureArgs[4] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure61(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached reverse look-up: the ruleset names for a ruleset id under the office and fee
     * structure. The result is a list, empty when nothing matches, and the third key argument is
     * the Long id rather than a name.
     */
    @Cache
    public List<String> getRulesetById(@ParameterValueKeyProvider Long officeId,
            @ParameterValueKeyProvider(order = 1) Long feeStructureId,
            @ParameterValueKeyProvider(order = 2) Long rulesetId) {
        try {
            Long officeIdValue = officeId;
            Long feeStructureIdValue = feeStructureId;
            Long rulesetIdValue = rulesetId;
            JoinPoint.StaticPart staticPart = ajc$tjp_43;
            Object[] args = new Object[3];
            args[0] = officeIdValue;
            args[1] = feeStructureIdValue;
            args[2] = rulesetIdValue;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = officeIdValue;
            closureArgs[2] = feeStructureIdValue;
            closureArgs[3] = rulesetIdValue;
            closureArgs[4] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure65(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached map of workflow relationship id to name for an entity, fee structure and DataClass.
     * The DataClass enum value is the third key argument.
     */
    @Cache
    public Map<Long, String> getWorkflowRelationshipsByEntityIdFeeStructureId(@ParameterValueKeyProvider Long entityId,
            @ParameterValueKeyProvider(order = 1) Long feeStructureId,
            @ParameterValueKeyProvider(order = 2) DataClass dataClassId) {
        try {
            Long entityIdValue = entityId;
            Long feeStructureIdValue = feeStructureId;
            DataClass dataClassValue = dataClassId;
            JoinPoint.StaticPart staticPart = ajc$tjp_45;
            Object[] args = new Object[3];
            args[0] = entityIdValue;
            args[1] = feeStructureIdValue;
            args[2] = dataClassValue;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = entityIdValue;
            closureArgs[2] = feeStructureIdValue;
            closureArgs[3] = dataClassValue;
            closureArgs[4] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure69(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (Map) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached list of workflow relationships as FeeStructureRelationshipDTO objects, each with id
     * and name. It takes the same three key arguments as
     * getWorkflowRelationshipsByEntityIdFeeStructureId.
     */
    @Cache
    public List<FeeStructureRelationshipDTO> getWorkflowOptionsByEntityIdFeeStructureId(@ParameterValueKeyProvider Long entityId,
            @ParameterValueKeyProvider(order = 1) Long feeStructureId,
            @ParameterValueKeyProvider(order = 2) DataClass dataClassId) {
        try {
            Long entityIdValue = entityId;
            Long feeStructureIdValue = feeStructureId;
            DataClass dataClassValue = dataClassId;
            JoinPoint.StaticPart staticPart = ajc$tjp_47;
            Object[] args = new Object[3];
            args[0] = entityIdValue;
            args[1] = feeStructureIdValue;
            args[2] = dataClassValue;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = entityIdValue;
            closureArgs[2] = feeStructureIdValue;
            closureArgs[3] = dataClassValue;
            closureArgs[4] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure73(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Uncached: runs getWorkflowRelationshipName_aroundBody74 in the retry loop and returns the
     * first relationship name, or null when the procedure returns no rows.
     */
    public String getWorkflowRelationshipName(Long workflowRelationshipId) {
        Long relationshipId = workflowRelationshipId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, relationshipId);
        return (String) getWorkflowRelationshipName_aroundBody75$advice(this, relationshipId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Uncached: returns the entity_id of the first contact whose record id matches for the client,
     * or null when none does, through the retry loop.
     */
    public Long getContactIdByRecordId(Long clientId, String recordId) {
        Long clientIdValue = clientId;
        String recordIdValue = recordId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, clientIdValue, recordIdValue);
        return (Long) getContactIdByRecordId_aroundBody77$advice(this, clientIdValue, recordIdValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Package-private, uncached look-up of a client's preferred law firm office ids among the
     * given office guids. The guid set is sent as a string table parameter, and the first column
     * of each row becomes an id.
     */
    List<Long> getPreferredLawFirmOfficeIds(Set<String> lawFirmOfficeGuids, Long clientId) {
        Set officeGuids = lawFirmOfficeGuids;
        Long clientIdValue = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, officeGuids, clientIdValue);
        return (List) getPreferredLawFirmOfficeIds_aroundBody79$advice(this, officeGuids, clientIdValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Cache(expiration = 86400)
    public String getMatterGUID(@ParameterValueKeyProvider(order = 0) Long matterId) {
        try {
            Long matterIdValue = matterId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, matterIdValue);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = matterIdValue;
            closureArgs[2] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure83(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (String) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached list of GUIDs along the type path of one matter type. The primitive id is boxed once
     * for the JoinPoint and once for the closure array. getMatterTypeGuids_aroundBody86 runs the
     * body in the retry loop.
     */
    @Cache
    public List<GUID> getMatterTypeGuids(@ParameterValueKeyProvider long matterTypeId) {
        try {
            long matterTypeIdValue = matterTypeId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, (Object) this, (Object) this,
                    (Object) Conversions.longObject(matterTypeIdValue));
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = Conversions.longObject(matterTypeIdValue);
            closureArgs[2] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure87(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached list of GUIDs read from the entity_guid column of p_cl_parent_get for a contact
     * office. getDivisionOffices_aroundBody90 runs the body in the retry loop.
     */
    @Cache
    public List<GUID> getDivisionOffices(@ParameterValueKeyProvider Long contactOfficeId) {
        try {
            Long contactOfficeIdValue = contactOfficeId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, contactOfficeIdValue);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = contactOfficeIdValue;
            closureArgs[2] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure91(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Package-private and uncached: lists the matters queued for a feed since startDate as id and
     * guid pairs, filtered by the feed's included event types, through the retry loop.
     */
    Collection<KeyValuePair<Long, String>> getMattersToSend(FeedConfigDTO feedConfig, Date startDate) {
        FeedConfigDTO feedConfigValue = feedConfig;
        Date startDateValue = startDate;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, feedConfigValue, startDateValue);
        return (Collection) getMattersToSend_aroundBody93$advice(this, feedConfigValue, startDateValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Uncached: reads a matter's id, status, guid and client id through the retry loop. Nothing on
     * this path handles EmptyResultDataAccessException, so an unknown matter id ends in that
     * exception rather than in null.
     */
    public CustomDataMatterInfoDTO getCustomDataMatterInfo(Long matterId) {
        Long matterIdValue = matterId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, matterIdValue);
        return (CustomDataMatterInfoDTO) getCustomDataMatterInfo_aroundBody95$advice(this, matterIdValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The only write in this DAO: deletes the queue rows for one approval event through the retry
     * loop. A rerun after a deadlock repeats the DELETE; rows already gone are simply not deleted
     * again.
     */
    void deleteApprovalEventIdFromQueue(Long approvalEventId) {
        Long approvalEventIdValue = approvalEventId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, approvalEventIdValue);
        deleteApprovalEventIdFromQueue_aroundBody97$advice(this, approvalEventIdValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public boolean isValidRuleCode(String ruleCode, String ruleType) {
        String ruleCodeValue = ruleCode;
        String ruleTypeValue = ruleType;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, ruleCodeValue, ruleTypeValue);
        // Conversions.booleanValue unboxes the Boolean that the retry advice returns as an Object.
        return Conversions.booleanValue(isValidRuleCode_aroundBody99$advice(this, ruleCodeValue, ruleTypeValue,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Instance entry for the row mapper used by the law firm invoice id look-up. It builds a
     * JoinPoint from ajc$tjp_69 and maps the row through the retry advice, producing a
     * LawFirmInvoiceDTO that includes legalBillId.
     */
    private LawFirmInvoiceDTO _lambda$1(ResultSet rs, int rowNum) throws SQLException {
        ResultSet resultSet = rs;
        int row = rowNum;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, resultSet, Conversions.intObject(row));
        return (LawFirmInvoiceDTO) _lambda$1_aroundBody103$advice(this, resultSet, row, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapper entry for invoice events; the JoinPoint comes from ajc$tjp_72, and the mapping
     * runs through _lambda$4_aroundBody109$advice.
     */
    private InvoiceEvent _lambda$4(ResultSet rs, int rowNum) throws SQLException {
        ResultSet resultSet = rs;
        int row = rowNum;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, resultSet, Conversions.intObject(row));
        return (InvoiceEvent) _lambda$4_aroundBody109$advice(this, resultSet, row, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Extractor entry that builds the matter type map through _lambda$10_aroundBody121$advice. It
     * consumes the whole ResultSet and returns a raw Map keyed by matter_type_id.
     */
    private Map _lambda$10(ResultSet rs) throws SQLException, DataAccessException {
        ResultSet resultSet = rs;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, resultSet);
        return (Map) _lambda$10_aroundBody121$advice(this, resultSet, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Extractor entry that collects the first column of every row into a raw List through
     * _lambda$27_aroundBody147$advice.
     */
    private List _lambda$27(ResultSet rs) throws SQLException, DataAccessException {
        ResultSet resultSet = rs;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, resultSet);
        return (List) _lambda$27_aroundBody147$advice(this, resultSet, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapper entry for the matter info look-up; it maps one matter row into a
     * CustomDataMatterInfoDTO through _lambda$35_aroundBody161$advice.
     */
    private CustomDataMatterInfoDTO _lambda$35(ResultSet rs, int rowNum) throws SQLException {
        ResultSet resultSet = rs;
        int row = rowNum;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this, resultSet, Conversions.intObject(row));
        return (CustomDataMatterInfoDTO) _lambda$35_aroundBody161$advice(this, resultSet, row, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Query body of the law firm invoice id look-up. The named parameters are lawFirmInvoiceId and
     * clientId, and every row goes through _lambda$1, so the result holds one LawFirmInvoiceDTO
     * per row and is empty when nothing matches.
     */
    private static final List getInvoiceGuidsByLawFirmInvoiceId_aroundBody0(DataLookupDAO ajc$this, long clientId,
            String lawFirmInvoiceId, JoinPoint point) {
        String sql = "b_int_invoice_by_lawfirminvoiceid_list :clientId, :lawFirmInvoiceId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lawFirmInvoiceId", lawFirmInvoiceId)
                .addValue(CLIENT_ID, Long.valueOf(clientId));
        // The mapper calls the instance method _lambda$1, so each row passes through a second,
        // row-level retry loop nested inside the loop around this whole body.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$1(rs, rowNum);
        MapSqlParameterSource parameters = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = parameters;
        args[2] = mapper;
        // This join point's target is the template, not the DAO. Its args are exactly the SQL,
        // parameters and mapper passed to query, and this is the JoinPoint SqlLogger receives.
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(query, parameters, mapper);
        } finally {
            // logAfter sits in finally, so it runs whether the query returns or throws, pairing
            // every initializeSqlInfo call.
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query on deadlock, waiting 250 ms between attempts and giving up after the third attempt.
    private static final Object getInvoiceGuidsByLawFirmInvoiceId_aroundBody1$advice(DataLookupDAO ajc$this,
            long clientId, String lawFirmInvoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            // numAttempts counts runs including the current one, so it is 1 on the first pass.
            numAttempts++;
            try {
                Object result = getInvoiceGuidsByLawFirmInvoiceId_aroundBody0(ajc$this, clientId, lawFirmInvoiceId,
                        joinPoint);
                // Only a success that follows at least one deadlock logs Retry was successful; a
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException reaches this block. Any other exception,
                // such as an empty result or a SQL grammar error, leaves the loop on its first
                // throw, with no sleep.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the attempt check, so every deadlock waits 250 ms, the
                // third included. Three deadlocks in a row cost 750 ms of sleep and three error
                // logs before the exception is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The check trips once numAttempts reaches 3; after a first or second deadlock the
                // loop runs the body again.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Static entry that runs the query body inside the retry loop with the current
     * DeadLockRetryHandler aspect instance. The JoinPoint made by Factory.makeJP also implements
     * ProceedingJoinPoint, so the cast holds.
     */
    static final List getInvoiceGuidsByLawFirmInvoiceId_aroundBody2(DataLookupDAO dao, long clientId,
            String lawFirmInvoiceId, JoinPoint joinPoint) {
        return (List) getInvoiceGuidsByLawFirmInvoiceId_aroundBody1$advice(dao, clientId, lawFirmInvoiceId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Query body of the historical invoice look-up. clientId is boxed into the parameters with
     * Long.valueOf, and each row yields its legal_bill_id as a Long.
     */
    private static final List getInvoiceByHistoricalInvoiceId_aroundBody4(DataLookupDAO ajc$this, long clientId,
            String historicalInvoiceEDIName, String historicalInvoiceId, JoinPoint point) {
        String sql = "b_int_invoice_by_historical_invoice_id_get :clientId, :historicalInvoiceEDIName , :historicalInvoiceId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource(CLIENT_ID, Long.valueOf(clientId))
                .addValue("historicalInvoiceEDIName", historicalInvoiceEDIName)
                .addValue("historicalInvoiceId", historicalInvoiceId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            // The mapper runs in static context, so its JoinPoint has null this and target; only
            // the ResultSet and the boxed row number are recorded.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_70, null, null, resultSet, Conversions.intObject(row));
            return (Long) _lambda$2_aroundBody105$advice(resultSet, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        MapSqlParameterSource parameters = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_2;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(query, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms apart.
    private static final Object getInvoiceByHistoricalInvoiceId_aroundBody5$advice(DataLookupDAO dao,
            long clientId, String historicalInvoiceEDIName, String historicalInvoiceId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceByHistoricalInvoiceId_aroundBody4(dao, clientId,
                        historicalInvoiceEDIName, historicalInvoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Query body for one invoice by CounselLink id. The whole call, SqlLogger bracketing included,
     * sits in a try whose only catch turns an empty result into NotFoundException naming the id.
     * For id 4711 the message is: No Approved Invoices found for CounselLink Invoice ID 4711.
     */
    private static final LawFirmInvoiceDTO getInvoiceGuidByCounselLinkInvoiceId_aroundBody6(DataLookupDAO dao,
            long clientId, long counselLinkInvoiceId, JoinPoint point) {
        final String sqlString = "b_int_invoice_by_counsellink_invoice_id_get :clientId, :counselLinkInvoiceId";

        try {
            final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("counselLinkInvoiceId", counselLinkInvoiceId)
                    .addValue(CLIENT_ID, clientId);
            final RowMapper<LawFirmInvoiceDTO> mapper = dao.lawFirmInvoiceRowMapper;

            final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_4, dao, template,
                    new Object[] { sqlString, params, mapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                // queryForObject with lawFirmInvoiceRowMapper expects one row. More than one
                // raises IncorrectResultSizeDataAccessException, which the catch below does not
                // take because it names only the empty-result subclass.
                return template.queryForObject(sqlString, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
        } catch (final EmptyResultDataAccessException e) {
            throw new NotFoundException("No Approved Invoices found for CounselLink Invoice ID " + counselLinkInvoiceId);
        }
    }

    /**
     * Retry loop for the CounselLink invoice body. NotFoundException is not a deadlock and passes
     * straight through. For example, deadlock, deadlock, then success gives two error logs, two
     * 250 ms sleeps and one info log.
     */
    private static final Object getInvoiceGuidByCounselLinkInvoiceId_aroundBody7$advice(DataLookupDAO dao,
            long clientId, long counselLinkInvoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceGuidByCounselLinkInvoiceId_aroundBody6(dao, clientId,
                        counselLinkInvoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Static entry that runs the CounselLink invoice body in the retry loop. It passes its own
     * point both as the JoinPoint argument and, cast, as the ProceedingJoinPoint.
     */
    static final LawFirmInvoiceDTO getInvoiceGuidByCounselLinkInvoiceId_aroundBody8(DataLookupDAO dao, long clientId,
            long counselLinkInvoiceId, JoinPoint point) {
        return (LawFirmInvoiceDTO) getInvoiceGuidByCounselLinkInvoiceId_aroundBody7$advice(dao, clientId,
                counselLinkInvoiceId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Query body for law firm office vendor information. A null vendorInfo throws
     * NullPointerException at its first getter, before the query runs.
     */
    private static final List getLawFirmOfficeVendorInfo_aroundBody10(DataLookupDAO dao, VendorInfo vendorInfo,
            SortedSet lawFirmOfficeGuids, JoinPoint point) {
        final String sqlString = "b_int_lawfirm_by_vendor_list :clientId, :lawFirmOfficeGuidTvp, :ediVendorIdName, :vendorIdValue, :ediVendorLocationName, :vendorLocationValue";

        // The guid set becomes a SQLServerDataTable through the inherited createStringList and is
        // sent as lawFirmOfficeGuidTvp.
        SQLServerDataTable lawFirmOfficeGuidTvp = dao.createStringList(lawFirmOfficeGuids);
        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, vendorInfo.getClientId())
                .addValue("lawFirmOfficeGuidTvp", lawFirmOfficeGuidTvp)
                .addValue("ediVendorIdName", vendorInfo.getIdName())
                .addValue("vendorIdValue", vendorInfo.getIdValue())
                .addValue("ediVendorLocationName", vendorInfo.getLocationName())
                .addValue("vendorLocationValue", vendorInfo.getLocationValue());

        // Each row runs through the static _lambda$3 retry advice and yields a LawFirmOfficeDTO
        // with only its guid set.
        final RowMapper<LawFirmOfficeDTO> mapper = (rs, rowNum) -> {
            final JoinPoint rowPoint = Factory.makeJP(ajc$tjp_71, null, null, rs, Conversions.intObject(rowNum));
            return (LawFirmOfficeDTO) _lambda$3_aroundBody107$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_6, dao, template,
                new Object[] { sqlString, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sqlString, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * Retry loop for the vendor information body. The body rebuilds the table parameter from
     * lawFirmOfficeGuids on every run, so a rerun sends a fresh table rather than reusing the one
     * from the failed attempt.
     */
    private static final Object getLawFirmOfficeVendorInfo_aroundBody11$advice(DataLookupDAO dao,
            VendorInfo vendorInfo, SortedSet lawFirmOfficeGuids, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getLawFirmOfficeVendorInfo_aroundBody10(dao, vendorInfo, lawFirmOfficeGuids,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Static entry that runs the vendor information body in the retry loop, fetching the
     * DeadLockRetryHandler aspect instance again on each call.
     */
    static final List getLawFirmOfficeVendorInfo_aroundBody12(DataLookupDAO dao, VendorInfo vendorInfo,
            SortedSet lawFirmOfficeGuids, JoinPoint point) {
        return (List) getLawFirmOfficeVendorInfo_aroundBody11$advice(dao, vendorInfo, lawFirmOfficeGuids, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Query body for invoice events: passes the client, the feed configuration id and both dates,
     * with the int feedConfigId boxed by addValue.
     */
    private static final List getInvoiceEvents_aroundBody14(DataLookupDAO dao, long clientId, int feedConfigId,
            Date startDate, Date endDate, JoinPoint point) {
        final String sqlString = "b_int_invoice_feed_list :clientId, :feedConfigId, :startDate, :endDate";

        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("feedConfigId", feedConfigId)
                .addValue("startDate", startDate)
                .addValue("endDate", endDate);
        // Rows go through the instance method _lambda$4 on dao, which adds a row-level retry loop
        // inside this body's own loop.
        final RowMapper<InvoiceEvent> mapper = (rs, rowNum) -> dao._lambda$4(rs, rowNum);

        final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_8, dao, template,
                new Object[] { sqlString, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sqlString, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * Retry loop for the invoice event body. Each rerun issues the whole procedure again, and
     * template.query builds a new result list for it.
     */
    private static final Object getInvoiceEvents_aroundBody15$advice(DataLookupDAO dao, long clientId,
            int feedConfigId, Date startDate, Date endDate, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getInvoiceEvents_aroundBody14(dao, clientId, feedConfigId, startDate, endDate,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Query body for the last approval id. The event and status codes are literals in the SQL;
     * only the invoice id is a parameter.
     */
    private static final Long getLastInvoiceApprovalId_aroundBody16(DataLookupDAO dao, long invoiceId,
            JoinPoint point) {
        final String sqlString = "select max(legal_bill_event_id) " +
                "from legal_bill_event " +
                "where event_id = 'LBAPPR' " +
                "and status_id = 'LBSENT' " +
                "and legal_bill_id = :invoiceId";

        try {
            final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", invoiceId);
            final Class<Long> resultType = Long.class;

            final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_10, dao, template,
                    new Object[] { sqlString, params, resultType });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                // Long.class makes queryForObject use a single-column mapper, so the one aggregate
                // row yields either the max id or null.
                return template.queryForObject(sqlString, params, resultType);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // An empty result also maps to null, so both no row and a NULL max reach the caller as
            // null.
            return null;
        }
    }

    /**
     * Retry loop for the last approval id body. A null result is returned as is, and the public
     * method's cast to Long keeps it null.
     */
    private static final Object getLastInvoiceApprovalId_aroundBody17$advice(DataLookupDAO dao, long invoiceId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getLastInvoiceApprovalId_aroundBody16(dao, invoiceId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final Map getClientOffices_aroundBody18(DataLookupDAO dao, long clientId, JoinPoint point) {
        final String sqlString = "p_offices_for_client_list :clientId";

        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId);
        final ResultSetExtractor<Map> extractor = rs -> {
            // The extractor's JoinPoint is built in static context with null this and target; only
            // the ResultSet is recorded as its argument.
            final JoinPoint extractPoint = Factory.makeJP(ajc$tjp_73, null, null, rs);
            return (Map) _lambda$5_aroundBody111$advice(rs, extractPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) extractPoint);
        };

        final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_12, dao, template,
                new Object[] { sqlString, params, extractor });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sqlString, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * Retry loop for the client office body. A deadlock from the procedure call reruns the body
     * from the start, including a new SqlLogger bracket.
     */
    private static final Object getClientOffices_aroundBody19$advice(DataLookupDAO dao, long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getClientOffices_aroundBody18(dao, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Query body for the client office tree. The named parameter entity_id is filled with
     * clientId, and num_level is fixed at 2.
     */
    private static final List getClientOfficeList_aroundBody20(DataLookupDAO dao, long clientId, JoinPoint point) {
        final String sqlString = "p_cl_tree_get :entity_id, :num_level";

        final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("entity_id", clientId).addValue("num_level", 2);
        // The extractor builds ClientOfficeDTO objects in row order from parent_name, child_name
        // and child_id, through _lambda$6.
        final ResultSetExtractor<List> extractor = rs -> {
            final JoinPoint extractPoint = Factory.makeJP(ajc$tjp_74, null, null, rs);
            return (List) _lambda$6_aroundBody113$advice(rs, extractPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) extractPoint);
        };

        final JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_14, dao, template,
                new Object[] { sqlString, params, extractor });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sqlString, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    /**
     * Retry loop for the client office tree body. It returns the list of offices that carry a
     * division name, or an empty list.
     */
    private static final Object getClientOfficeList_aroundBody21$advice(DataLookupDAO dao, long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getClientOfficeList_aroundBody20(dao, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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
     * Procedure call for law firms by name. The name is passed as given, so any matching rule
     * lives in the procedure.
     */
    private static final String SP_SELECT_LF_LIST = "b_lf_list :lawFirmName";

    /**
     * The fifth argument is fixed at NULL. getUcdfList, this constant's only user, always sends an
     * empty objectIdTvp, leaving objectId to select the object.
     */
    private static final String SP_SELECT_UCDF_LIST = "b_ucdf_by_entity_type_list_ipl :dataClass, :clientId, :objectIdTvp, :objectId, NULL";

    /**
     * Entity look-up by tenant, name and type; getEntityIdByName treats more than one row as an
     * error.
     */
    private static final String SP_LOOKUP_ENTITY_ID = "b_entity_by_name_get :clientId, :entityName, :entityType";
    /**
     * User profile procedure; getLoginId reads login_id from its single row.
     */
    private static final String SP_LOOKUP_LOGIN_ID = "b_user_profile_get :entityId";

    /**
     * Excludes matters with status MTDELT or MTABND and compares client_case_id_upper with
     * upper(:clientMatterId), so the supplied id's case does not change the match.
     */
    private static final String SELECT_MATTER_GUID_BY_MATTER_ID =
            "SELECT m.matter_guid FROM dbo.matter m" +
                    " WHERE m.client_id = :clientId AND m.client_case_id_upper = upper(:clientMatterId) AND m.status_id NOT IN ('MTDELT', 'MTABND')";

    /**
     * Procedure that returns the matter_id column for a client and client matter id.
     */
    private static final String SP_SELECT_MATTER_ID = "b_mt_get_from_clientid :clientId, :clientMatterId";

    /**
     * The procedure's second argument is the literal 'F'; only the office id is bound.
     */
    private static final String SP_SELECT_MATTER_TYPES = "b_mt_type_ent_list :officeId, 'F'";
	/**
	 * getLong reads a NULL client_id as 0, so getMatterClientId returns 0 for such a row instead
	 * of failing.
	 */
	protected RowMapper<Long> getMatterClientIdRowMapper=(rs, rowNum) -> {
		return rs.getLong("client_id");
	};
	/**
	 * Zero rows leave matterId null, and getMatterIdFromBudgetId then throws
	 * NotFoundException. A second row throws with an expected size of 1.
	 */
	protected ResultSetExtractor<Long> getBudgetMatterIdExtractor=rs -> {
		Long matterId = null;
		if (rs.next()) {
			matterId = rs.getLong(MATTER_ID);
		}
		if (rs.next()) {
			throw new IncorrectResultSizeDataAccessException(1);
		}
		return matterId;
	};
	/**
	 * Keys the map by the entity_id column and takes names from entity_name, via the two label
	 * methods. A HashMap keeps no row order, and a repeated id keeps the name read last.
	 */
	protected ResultSetExtractor<Map<Long, String>> getLawFirmOfficeExtractor=rs -> {
		final Map<Long, String> lawFirmOfficeIdToCodeMap = new HashMap<>();
		while (rs.next()) {
			lawFirmOfficeIdToCodeMap.put(rs.getLong(this.getLawFirmOfficeIdLabel()), rs.getString(this.getLawFirmOfficeNameLabel()));
		}
		return lawFirmOfficeIdToCodeMap;
	};
	/**
	 * Reads id and name through the same label methods as the extractor, plus three flag strings,
	 * bill_to_client and childclient_id. A NULL childclient_id reads as 0.
	 */
	protected RowMapper<LawFirmOfficeDTO> getLawFirmOfficeRowMapper=(rs, rowNum) -> {
		final LawFirmOfficeDTO lfo = new LawFirmOfficeDTO();
		lfo.setLawFirmOfficeId(rs.getLong(this.getLawFirmOfficeIdLabel()));
		lfo.setLawFirmOfficeName(rs.getString(this.getLawFirmOfficeNameLabel()));
		lfo.setImportingFormatFlag(rs.getString("importing_format_flag"));
		lfo.setAutomationFlag(rs.getString("automation_flag"));
		lfo.setEdiAutomationFlag(rs.getString("b_int_automated_flag"));
		lfo.setBillToClient(rs.getString("bill_to_client"));
		lfo.setChildClientId(rs.getLong("childclient_id"));
		return lfo;
	};

    /**
     * Query body for preferred law firm office ids. The guid set becomes lawFirmOfficeGuidTvp, and
     * the first column of each row is the id.
     */
    private static final List getPreferredLawFirmOfficeIds_aroundBody78(DataLookupDAO ajc$this, Set lawFirmOfficeGuids,
            Long clientId, JoinPoint point) {
        String sql = "b_preferred_lfo_ids_list :lawFirmOfficeGuidTvp, :clientId";
        SQLServerDataTable lawFirmOfficeGuidTvp = ajc$this.createStringList(lawFirmOfficeGuids);
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("lawFirmOfficeGuidTvp", lawFirmOfficeGuidTvp);
        // Static row mapper: its JoinPoint records the ResultSet and boxed row number with null
        // this and target. _lambda$29 reads column 1 by position, so the procedure's column order
        // matters.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_93, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$29_aroundBody151$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_52, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query again after a deadlock, giving up after the third attempt
    private static final Object getPreferredLawFirmOfficeIds_aroundBody79$advice(DataLookupDAO ajc$this,
            Set lawFirmOfficeGuids, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPreferredLawFirmOfficeIds_aroundBody78(ajc$this, lawFirmOfficeGuids, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Returns null when no matter has the given ID
    private static final String getMatterGUID_aroundBody80(DataLookupDAO ajc$this, Long matterId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            // The parameter source starts empty and receives matterId through addValue, giving the
            // same single named parameter as the constructor form used elsewhere.
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_94, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$30_aroundBody153$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            String sql = "select matter_guid from matter where matter_id= :matterId";
            Object[] args = new Object[] { sql, params, mapper };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // Two or more rows raise IncorrectResultSizeDataAccessException, which the
                // empty-result catch below does not take.
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Retry loop for the matter guid body. A null result for an unknown matter id is a normal
     * return, so it leaves on the first attempt.
     */
    private static final Object getMatterGUID_aroundBody81$advice(DataLookupDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterGUID_aroundBody80(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Static entry that runs the matter guid body in the retry loop.
     */
    static final String getMatterGUID_aroundBody82(DataLookupDAO dao, Long matterId, JoinPoint point) {
        return (String) getMatterGUID_aroundBody81$advice(dao, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Query body for matter type guids. A RowCallbackHandler appends one GUID per row to a list
     * created inside the body, so each rerun after a deadlock starts from an empty list and cannot
     * repeat guids from the failed attempt.
     */
    private static final List getMatterTypeGuids_aroundBody84(DataLookupDAO ajc$this, long matterTypeId,
            JoinPoint point) {
        List typeGuids = new ArrayList<>();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterTypeId", Long.valueOf(matterTypeId));
        // The handler's JoinPoint records the shared list and the ResultSet; that list is what
        // this body returns once the query finishes.
        RowCallbackHandler handler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_95, null, null, typeGuids, rs);
            _lambda$31_aroundBody155$advice(typeGuids, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "p_mt_type_path_get :matterTypeId";
        Object[] args = new Object[] { sql, params, handler };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_56, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, params, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returned after the query completes; an empty list means the procedure returned no rows.
        return typeGuids;
    }

    /**
     * Retry loop for the matter type guid body. The inner row-level advice wraps each append, so a
     * row is added once per successful handler call.
     */
    private static final Object getMatterTypeGuids_aroundBody85$advice(DataLookupDAO ajc$this, long matterTypeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterTypeGuids_aroundBody84(ajc$this, matterTypeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Static entry that runs the matter type guid body in the retry loop.
     */
    static final List getMatterTypeGuids_aroundBody86(DataLookupDAO dao, long matterTypeId, JoinPoint point) {
        return (List) getMatterTypeGuids_aroundBody85$advice(dao, matterTypeId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    // Returns an empty list when no contact office ID is given
    private static final List getDivisionOffices_aroundBody88(DataLookupDAO ajc$this, Long contactOfficeId,
            JoinPoint point) {
        List ret = new ArrayList<>();
        if (contactOfficeId == null) {
            return ret;
        }
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The procedure's parameter is named entityId and takes the contact office id.
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", contactOfficeId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_96, null, null, rs, Conversions.intObject(rowNum));
            return (GUID) _lambda$32_aroundBody157$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "p_cl_parent_get :entityId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_58, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retry loop for the division office body. The null-id shortcut returns before any query, so
     * that path never deadlocks.
     */
    private static final Object getDivisionOffices_aroundBody89$advice(DataLookupDAO ajc$this, Long contactOfficeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDivisionOffices_aroundBody88(ajc$this, contactOfficeId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Static entry that runs the division office body in the retry loop.
     */
    static final List getDivisionOffices_aroundBody90(DataLookupDAO dao, Long contactOfficeId, JoinPoint point) {
        return (List) getDivisionOffices_aroundBody89$advice(dao, contactOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Query body for matters to send. Each included EventType is reduced to its getEventType()
     * value, in list order. A null feedConfig throws NullPointerException at the first getter.
     */
    private static final Collection getMattersToSend_aroundBody92(DataLookupDAO ajc$this, FeedConfigDTO feedConfig,
            Date startDate, JoinPoint point) {
        // Stays null when the feed has no included event types, and in that case null is what
        // createStringList receives for the eventTypes parameter.
        Collection eventTypes = null;
        if (feedConfig.getIncludedEventTypes() != null) {
            eventTypes = feedConfig.getIncludedEventTypes().stream()
                    .map(EventType::getEventType)
                    .collect(Collectors.toList());
        }
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, feedConfig.getClientId())
                .addValue("feedConfigId", feedConfig.getFeedConfigId())
                .addValue("startDate", startDate)
                .addValue("eventTypes", ajc$this.createStringList(eventTypes));
        // Each row becomes a KeyValuePair of matter_id and matter_guid through the static
        // _lambda$34 retry advice.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_97, null, null, rs, Conversions.intObject(rowNum));
            return (KeyValuePair) _lambda$34_aroundBody159$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_int_matter_queue_list :clientId, :feedConfigId, :startDate, :eventTypes";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_60, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retry loop for the matters-to-send body. The event type list and the table parameter are
     * built inside the body, so every run rebuilds them.
     */
    private static final Object getMattersToSend_aroundBody93$advice(DataLookupDAO ajc$this, FeedConfigDTO feedConfig,
            Date startDate, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMattersToSend_aroundBody92(ajc$this, feedConfig, startDate, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Query body that reads one matter's id, status, guid and client id by matter id. Rows are
     * mapped by the instance method _lambda$35, which adds a nested row-level retry loop.
     */
    private static final CustomDataMatterInfoDTO getCustomDataMatterInfo_aroundBody94(DataLookupDAO ajc$this,
            Long matterId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$35(rs, rowNum);
        String sql = "SELECT matter_id, status_id, matter_guid, client_id FROM matter WHERE matter_id = :matterId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_62, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject throws EmptyResultDataAccessException for an unknown matter and
            // IncorrectResultSizeDataAccessException for several rows; this body catches neither.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (CustomDataMatterInfoDTO) result;
    }

    /**
     * Retry loop for the matter info body. Only deadlocks are retried; an unknown matter id passes
     * through as the empty-result exception.
     */
    private static final Object getCustomDataMatterInfo_aroundBody95$advice(DataLookupDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getCustomDataMatterInfo_aroundBody94(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Delete body: removes every int_item_queue row with this legal_bill_event_id. The affected
     * row count from update is ignored, so deleting zero rows is not an error.
     */
    private static final void deleteApprovalEventIdFromQueue_aroundBody96(DataLookupDAO ajc$this, Long approvalEventId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("approvalEventId", approvalEventId);
        String sql = "DELETE FROM dbo.int_item_queue WHERE legal_bill_event_id = :approvalEventId";
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_64, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    // Retries on deadlock: sleeps 250 ms after each failure and gives up after the third attempt.
    private static final Object deleteApprovalEventIdFromQueue_aroundBody97$advice(DataLookupDAO self,
            Long approvalEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteApprovalEventIdFromQueue_aroundBody96(self, approvalEventId, joinPoint);
                // The body is void, so the advice returns null, which
                // deleteApprovalEventIdFromQueue discards.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Checks a rule code and type against b_wf_task_by_name_list; unlike the other procedure
     * calls, this SQL carries an explicit EXEC.
     */
    private static final boolean isValidRuleCode_aroundBody98(DataLookupDAO self, String ruleCode, String ruleType,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = self.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("ruleCode", ruleCode)
                    .addValue("ruleType", ruleType);
            String query = "EXEC b_wf_task_by_name_list :ruleCode, :ruleType";
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_66, self, template, query, source);
            List results;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                // queryForList returns every row as a column map, and an empty list when the
                // procedure returns none.
                results = template.queryForList(query, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // Any row at all means valid: two matching tasks still give true, and zero rows give
            // false.
            if (results.size() >= 1) {
                return true;
            }
            return false;
        } catch (EmptyResultDataAccessException dontCareAboutEmpty) {
            // An empty-result exception is answered the same way as zero rows, with false.
            return false;
        }
    }

    /**
     * Retry loop for the rule code check. The boolean is boxed with Conversions.booleanObject to
     * fit the Object result, and isValidRuleCode unboxes it again.
     */
    private static final Object isValidRuleCode_aroundBody99$advice(DataLookupDAO self, String ruleCode,
            String ruleType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(isValidRuleCode_aroundBody98(self, ruleCode, ruleType,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Maps a row to a LawFirmInvoiceDTO without legalBillId. It sets the guid, the status, the
     * office id via the inherited getLong helper, the office guid and name, and the approved flag.
     */
    private static final LawFirmInvoiceDTO _lambda$0_aroundBody100(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            LawFirmInvoiceDTO record = new LawFirmInvoiceDTO();
            record.setGuid(rs.getString("legal_bill_guid"));
            record.setStatusId(rs.getString(STATUS_ID));
            record.setLawFirmOfficeId(self.getLong(rs, ENTITY_ID));
            record.setLawFirmOfficeGuid(rs.getString("entity_guid"));
            record.setLawFirmOfficeName(rs.getString(ENTITY_NAME));
            // Approved only when event_id equals LBAPPR exactly, case included; a NULL event_id
            // gives false, because equals is called on the literal.
            record.setApproved("LBAPPR".equals(rs.getString("event_id")));
            return record;
        } catch (Throwable thrown) {
            // The method declares no checked exceptions, so every Throwable, SQLException
            // included, is rethrown undeclared through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Wraps the mapping of a single row. The mapping never moves the cursor, so a rerun after a
     * deadlock maps the same row again.
     */
    private static final Object _lambda$0_aroundBody101$advice(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody100(self, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Same mapping as _lambda$0_aroundBody100, plus legalBillId read from legal_bill_id through
     * the inherited getLong helper.
     */
    private static final LawFirmInvoiceDTO _lambda$1_aroundBody102(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            LawFirmInvoiceDTO lfi = new LawFirmInvoiceDTO();
            lfi.setGuid(rs.getString("legal_bill_guid"));
            lfi.setStatusId(rs.getString(STATUS_ID));
            lfi.setLawFirmOfficeId(self.getLong(rs, ENTITY_ID));
            lfi.setLawFirmOfficeGuid(rs.getString("entity_guid"));
            lfi.setLawFirmOfficeName(rs.getString(ENTITY_NAME));
            lfi.setLegalBillId(self.getLong(rs, LEGAL_BILL_ID));
            lfi.setApproved("LBAPPR".equals(rs.getString("event_id")));
            return lfi;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Row-level retry loop, nested inside the retry loop of the law firm invoice id query body.
     */
    private static final Object _lambda$1_aroundBody103$advice(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody102(self, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * getLong returns 0 for a NULL legal_bill_id, so such a row appears as 0 in the historical
     * invoice list.
     */
    private static final Long _lambda$2_aroundBody104(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong(LEGAL_BILL_ID);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around reading one legal_bill_id; the read touches only the current row.
     */
    private static final Object _lambda$2_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody104(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Fills only the guid, from law_firm_guid; this mapping sets no id, name or flags on the
     * LawFirmOfficeDTO.
     */
    private static final LawFirmOfficeDTO _lambda$3_aroundBody106(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
            lawFirmOffice.setGuid(rs.getString("law_firm_guid"));
            return lawFirmOffice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Row-level retry loop for the vendor information mapper; it returns the mapped office as an
     * Object for the caller to cast.
     */
    private static final Object _lambda$3_aroundBody107$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody106(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Maps an invoice event row. Event and invoice ids use ResultSet.getLong; the related event id
     * uses the inherited getLong helper. The status comes from InvoiceStatus.fromStatusAndEvent
     * with event_status and event_id, followed by the event time and the acting entity's name.
     */
    private static final InvoiceEvent _lambda$4_aroundBody108(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            InvoiceEvent invoiceEvent = new InvoiceEvent();
            invoiceEvent.setEventId(rs.getLong("legal_bill_event_id"));
            invoiceEvent.setInvoiceId(rs.getLong(LEGAL_BILL_ID));
            invoiceEvent.setRelatedEventId(self.getLong(rs, "related_legal_bill_event_id"));
            invoiceEvent.setInvoiceStatus(
                    InvoiceStatus.fromStatusAndEvent(
                            rs.getString("event_status"),
                            rs.getString("event_id")));
            // getTimestamp keeps the time of day, whereas getDate, used in getUcdfList's mapper,
            // returns only the date.
            invoiceEvent.setEventDate(rs.getTimestamp("event_dt"));
            invoiceEvent.setEventBy(rs.getString(ENTITY_NAME));
            return invoiceEvent;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Row-level retry loop for invoice events, reached through the instance method _lambda$4
     * inside getInvoiceEvents_aroundBody15$advice.
     */
    private static final Object _lambda$4_aroundBody109$advice(DataLookupDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody108(self, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Builds name to id, with entity_name keys and entity_id values in a HashMap, so row order is
     * lost and a repeated name keeps the id read last.
     */
    private static final Map _lambda$5_aroundBody110(ResultSet rs, JoinPoint point) {
        try {
            Map<String, Long> offices = new HashMap<>();
            while (rs.next()) {
                offices.put(rs.getString(ENTITY_NAME), rs.getLong(ENTITY_ID));
            }
            return offices;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the whole name-to-id extractor; it returns the HashMap built by
     * _lambda$5_aroundBody110.
     */
    private static final Object _lambda$5_aroundBody111$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody110(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Builds ClientOfficeDTO objects in row order, each with its division name from parent_name,
     * its name from child_name and its id from child_id.
     */
    private static final List _lambda$6_aroundBody112(ResultSet rs, JoinPoint point) {
        try {
            List<ClientOfficeDTO> clientOfficeList = new ArrayList<>();
            while (rs.next()) {
                ClientOfficeDTO clientOffice = new ClientOfficeDTO();
                clientOffice.setDivisionName(rs.getString("parent_name"));
                clientOffice.setName(rs.getString("child_name"));
                clientOffice.setId(rs.getLong("child_id"));
                // Rows with a NULL parent_name are dropped: rows (null, Head, 1) and (Legal, East,
                // 2) yield only the East office, with division Legal.
                if (clientOffice.getDivisionName() != null) {
                    clientOfficeList.add(clientOffice);
                }
            }
            return clientOfficeList;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the client office tree extractor; the list it returns is what
     * getClientOfficeList_aroundBody20 returns from query.
     */
    private static final Object _lambda$6_aroundBody113$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody112(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Builds id to name from entity_id and entity_name in a HashMap; a repeated id keeps the name
     * read last.
     */
    private static final Map _lambda$7_aroundBody114(ResultSet rs, JoinPoint point) {
        try {
            Map<Long, String> lawFirms = new HashMap<>();
            while (rs.next()) {
                lawFirms.put(rs.getLong(ENTITY_ID), rs.getString(ENTITY_NAME));
            }
            return lawFirms;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the id-to-name extractor _lambda$7_aroundBody114.
     */
    private static final Object _lambda$7_aroundBody115$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody114(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException deadlock) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(deadlock.getMessage(), deadlock);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadlock;
                }
            }
        }
    }

    /**
     * Maps a custom field data row.
     */
    private static final CustomFieldDataDTO _lambda$8_aroundBody116(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            CustomFieldDataDTO ucdf = new CustomFieldDataDTO();
            // Every column is read by label, so a result set missing any of them fails with
            // SQLException, which rethrow$ passes on.
            ucdf.setObjectId(rs.getLong("object_id"));
            ucdf.setAttributeId(rs.getLong("attrib_id"));
            ucdf.setAttributeName(rs.getString("attrib_name"));
            // data_type is set first and may be replaced just below. A NULL data_type makes the
            // NUMERIC check throw NullPointerException. data_type NUMERIC with numeric_type X ends
            // as X, while a NULL numeric_type leaves NUMERIC.
            ucdf.setDataType(rs.getString("data_type"));
            // numeric fields may carry a more specific numeric type
            if (rs.getString("data_type").equals(NUMERIC_TYPE) && rs.getString("numeric_type") != null) {
                ucdf.setDataType(rs.getString("numeric_type"));
            }
            ucdf.setCdFieldId(rs.getLong("cd_field_id"));
            ucdf.setInboundEDIName(rs.getString("inbound_edi_name"));
            ucdf.setOutboundEDIName(rs.getString("outbound_edi_name"));
            ucdf.setStringValue(rs.getString("string_value"));
            ucdf.setDateValue(rs.getTimestamp("date_value"));
            ucdf.setNumericValue(rs.getBigDecimal("numeric_value"));
            // Only a stored 1 counts as true; 0, 2, and NULL (which getInt reads as 0) all give
            // false.
            ucdf.setBooleanValue(rs.getInt("boolean_value") == 1);
            ucdf.setOptionTypeValue(rs.getString("option_value"));
            ucdf.setOptionTypeName(rs.getString("option_name"));
            // multi_valued is read as a long, not as a flag; a NULL reads as 0.
            ucdf.setMultiValued(rs.getLong("multi_valued"));
            ucdf.setRowSeqId(rs.getLong("row_seq_id"));
            return ucdf;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the body again after a deadlock, pausing 250 ms, and gives up after the third attempt.
     */
    private static final Object _lambda$8_aroundBody117$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody116(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads login_id from the current row; getString keeps a NULL as null.
     */
    private static final String _lambda$9_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("login_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$9_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody118(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a map of matter type id to matter type.
     */
    private static final Map _lambda$10_aroundBody120(DataLookupDAO dao, ResultSet rs, JoinPoint point) {
        try {
            Map matterTypes = new HashMap<>();
            while (rs.next()) {
                MatterType matterType = new MatterType();
                matterType.setId(rs.getLong("matter_type_id"));
                // The parent id goes through the inherited getLong helper, while the other ids use
                // ResultSet.getLong directly.
                matterType.setParentId(dao.getLong(rs, "parent_matter_type_id"));
                matterType.setLevelNumber(rs.getInt("level_num"));
                matterType.setGuid(rs.getString("matter_type_guid"));
                matterType.setName(rs.getString("matter_type_name"));
                // The display name starts out as the same matter_type_name as the name.
                matterType.setDisplayName(rs.getString("matter_type_name"));
                // Both active flags are character flags, turned into booleans by the inherited
                // getBooleanFromCharFlag.
                matterType.setActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));
                matterType.setParentActiveInd(dao.getBooleanFromCharFlag(rs.getString("parent_active_ind")));
                matterType.setSortSequenceNumber(rs.getShort("sort_seq"));
                matterType.setAnchorId(rs.getLong("anchor_matter_type_id"));
                matterType.setOwnerEntityName(rs.getString("owner_entity_name"));
                matterType.setOwnerEntityType(EntityType.fromString(rs.getString("owner_entity_type")));
                // getLong reads NULL as 0 before boxing, so a NULL owner or parent owner id
                // becomes 0L, never null.
                Long entityId = rs.getLong("owner_entity_id");
                Long parentEntityId = rs.getLong("parent_owner_entity_id");
                matterType.setOwnerEntityId(entityId);
                matterType.setParentOwnerEntityId(parentEntityId);
                // Compares the boxed ids with equals, so values decide, not object identity. Owner
                // 5 and parent owner 5 give true, 5 and 7 give false, and two NULL columns, both
                // read as 0, give true.
                matterType.setParentAtSameEntityLevel(entityId.equals(parentEntityId));
                // Keyed by matter_type_id in a raw HashMap; a repeated id keeps the type read
                // last, and no row order survives.
                matterTypes.put(rs.getLong("matter_type_id"), matterType);
            }
            return matterTypes;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the matter type map extractor. The DAO is passed in so the body can use
     * the inherited column helpers.
     */
    private static final Object _lambda$10_aroundBody121$advice(DataLookupDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody120(dao, rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String _lambda$11_aroundBody122(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("matter_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the single matter_guid read.
     */
    private static final Object _lambda$11_aroundBody123$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody122(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * getLong reads a NULL matter_id as 0.
     */
    private static final Long _lambda$12_aroundBody124(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong(MATTER_ID);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the single matter_id read.
     */
    private static final Object _lambda$12_aroundBody125$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody124(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads client_id with getLong, so a NULL becomes 0.
     */
    private static final Long _lambda$13_aroundBody126(ResultSet resultSet, int i, JoinPoint point) {
        try {
            return resultSet.getLong("client_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$13_aroundBody127$advice(ResultSet resultSet, int i, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody126(resultSet, i, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the matter id of the first row, or null when there is none.
     */
    private static final Long _lambda$14_aroundBody128(ResultSet resultSet, JoinPoint point) {
        try {
            // Extra rows are ignored here, whereas getBudgetMatterIdExtractor throws on a second
            // row. A NULL matter_id in the first row reads as 0, not null.
            if (resultSet.next()) {
                return resultSet.getLong(MATTER_ID);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the first-row matter id extractor. Its null for no rows is a normal result
     * and is returned without a retry.
     */
    private static final Object _lambda$14_aroundBody129$advice(ResultSet resultSet, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody128(resultSet, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a map of lower-cased law firm office name to office id.
     */
    private static final Map _lambda$15_aroundBody130(ResultSet rs, JoinPoint point) {
        try {
            Map lawFirms = new HashMap<>();
            while (rs.next()) {
                // Lower-cases with the default locale, so names differing only in case collapse to
                // one key, which holds the id read last. A NULL lfo_name throws
                // NullPointerException, which rethrow$ passes on.
                lawFirms.put(rs.getString("lfo_name").toLowerCase(), rs.getLong("lfo_id"));
            }
            return lawFirms;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the lower-cased office name map extractor.
     */
    private static final Object _lambda$15_aroundBody131$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody130(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Fills id, firm id and guid from law_firm_office_id, law_firm_entity_id and
     * law_firm_office_guid.
     */
    private static final LawFirmOfficeDTO _lambda$16_aroundBody132(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            LawFirmOfficeDTO lawFirmOffice = new LawFirmOfficeDTO();
            lawFirmOffice.setId(rs.getLong("law_firm_office_id"));
            lawFirmOffice.setFirmId(rs.getLong("law_firm_entity_id"));
            lawFirmOffice.setGuid(rs.getString("law_firm_office_guid"));
            return lawFirmOffice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the office id, firm id and guid mapping.
     */
    private static final Object _lambda$16_aroundBody133$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody132(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Tells whether the fee structure entry has the given description.
     */
    private static final boolean _lambda$17_aroundBody134(String s, Map.Entry feeStructure, JoinPoint point) {
        // Exact, case-sensitive comparison, unlike the equalsIgnoreCase filter in
        // getFeeStructureByName. A null value throws NullPointerException, and a non-String value
        // fails the cast.
        return ((String) feeStructure.getValue()).equals(s);
    }

    /**
     * Retry loop around the predicate; the boolean is boxed with Conversions.booleanObject to fit
     * the Object result.
     */
    private static final Object _lambda$17_aroundBody135$advice(String description, Map.Entry feeStructure,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(_lambda$17_aroundBody134(description, feeStructure, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a map of fee structure id to its description.
     */
    private static final Map _lambda$19_aroundBody136(ResultSet rs, JoinPoint point) {
        try {
            Map feeStructures = new HashMap<>();
            while (rs.next()) {
                // Values come from fee_structure_desc, whereas
                // getFeeStructureByEntityIdLawFirmOfficeId_aroundBody52 reads fee_structure_name.
                // A repeated id keeps the value read last.
                feeStructures.put(rs.getLong("fee_structure_id"), rs.getString("fee_structure_desc"));
            }
            return feeStructures;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop around the extractor that maps fee structure id to description.
     */
    private static final Object _lambda$19_aroundBody137$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody136(rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        // A single Factory, bound to this class and its source file name, makes every descriptor.
        // Each makeMethodSig call lists modifiers, method name, declaring type, colon-separated
        // parameter types and names, exception types and return type.
        Factory factory = new Factory("DataLookupDAO.java", DataLookupDAO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceGuidsByLawFirmInvoiceId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long:java.lang.String", "clientId:lawFirmInvoiceId", "", "java.util.List"), 893);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceGuidsByLawFirmInvoiceId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long:java.lang.String", "clientId:lawFirmInvoiceId", "", "java.util.List"), 182);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceByHistoricalInvoiceId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long:java.lang.String:java.lang.String", "clientId:historicalInvoiceEDIName:historicalInvoiceId", "", "java.util.List"), 971);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceByHistoricalInvoiceId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long:java.lang.String:java.lang.String", "clientId:historicalInvoiceEDIName:historicalInvoiceId", "", "java.util.List"), 222);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceGuidByCounselLinkInvoiceId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long:long", "clientId:counselLinkInvoiceId", "", "LawFirmInvoiceDTO"), 1043);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceGuidByCounselLinkInvoiceId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long:long", "clientId:counselLinkInvoiceId", "", "LawFirmInvoiceDTO"), 233);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeVendorInfo", "com.lorvoto.shared.modules.integration.DataLookupDAO", "com.lorvoto.shared.modules.integration.VendorInfo:java.util.SortedSet", "vendorInfo:lawFirmOfficeGuids", "", "java.util.List"), 1114);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeVendorInfo", "com.lorvoto.shared.modules.integration.DataLookupDAO", "com.lorvoto.shared.modules.integration.VendorInfo:java.util.SortedSet", "vendorInfo:lawFirmOfficeGuids", "", "java.util.List"), 259);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getInvoiceEvents", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long:int:java.util.Date:java.util.Date", "clientId:feedConfigId:startDate:endDate", "", "java.util.List"), 1193);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getInvoiceEvents", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long:int:java.util.Date:java.util.Date", "clientId:feedConfigId:startDate:endDate", "", "java.util.List"), 285);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getLastInvoiceApprovalId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long", "invoiceId", "", "java.lang.Long"), 1249);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getLastInvoiceApprovalId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long", "invoiceId", "", "java.lang.Long"), 293);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClientOffices", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long", "clientId", "", "java.util.Map"), 1312);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClientOffices", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long", "clientId", "", "java.util.Map"), 300);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficeList", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long", "clientId", "", "java.util.List"), 1367);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficeList", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long", "clientId", "", "java.util.List"), 310);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureByEntityIdLawFirmOfficeId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long:java.lang.Long", "entityId:lawFirmOfficeId", "", "java.util.Map"), 469);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowByName", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long:java.lang.Long:java.lang.String", "officeId:feeStructureId:workflowName", "", "java.util.List"), 494);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRulesetByName", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long:java.lang.Long:java.lang.String", "officeId:feeStructureId:rulesetName", "", "java.util.List"), 541);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRulesetById", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "officeId:feeStructureId:rulesetId", "", "java.util.List"), 579);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowRelationshipsByEntityIdFeeStructureId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.common.DataClass", "entityId:feeStructureId:dataClassId", "", "java.util.Map"), 617);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowOptionsByEntityIdFeeStructureId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.common.DataClass", "entityId:feeStructureId:dataClassId", "", "java.util.List"), 655);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowRelationshipName", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "workflowRelationshipId", "", "java.lang.String"), 693);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactIdByRecordId", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long:java.lang.String", "clientId:recordId", "", "java.lang.Long"), 704);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPreferredLawFirmOfficeIds", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.util.Set:java.lang.Long", "lawFirmOfficeGuids:clientId", "", "java.util.List"), 1477);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPreferredLawFirmOfficeIds", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.util.Set:java.lang.Long", "lawFirmOfficeGuids:clientId", "", "java.util.List"), 712);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterGUID", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "matterId", "", "java.lang.String"), 1539);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterGUID", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "matterId", "", "java.lang.String"), 724);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterTypeGuids", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long", "matterTypeId", "", "java.util.List"), 1597);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterTypeGuids", "com.lorvoto.shared.modules.integration.DataLookupDAO", "long", "matterTypeId", "", "java.util.List"), 755);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDivisionOffices", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "contactOfficeId", "", "java.util.List"), 1652);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDivisionOffices", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "contactOfficeId", "", "java.util.List"), 783);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMattersToSend", "com.lorvoto.shared.modules.integration.DataLookupDAO", "com.lorvoto.shared.modules.integration.FeedConfigDTO:java.util.Date", "feedConfig:startDate", "", "java.util.Collection"), 1708);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMattersToSend", "com.lorvoto.shared.modules.integration.DataLookupDAO", "com.lorvoto.shared.modules.integration.FeedConfigDTO:java.util.Date", "feedConfig:startDate", "", "java.util.Collection"), 810);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomDataMatterInfo", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "matterId", "", "com.lorvoto.shared.modules.integration.CustomDataMatterInfoDTO"), 1770);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomDataMatterInfo", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "matterId", "", "com.lorvoto.shared.modules.integration.CustomDataMatterInfoDTO"), 818);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteApprovalEventIdFromQueue", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "approvalEventId", "", "void"), 1817);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteApprovalEventIdFromQueue", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.Long", "approvalEventId", "", "void"), 825);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValidRuleCode", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.String:java.lang.String", "ruleCode:ruleType", "", "boolean"), 1867);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValidRuleCode", "com.lorvoto.shared.modules.integration.DataLookupDAO", "java.lang.String:java.lang.String", "ruleCode:ruleType", "", "boolean"), 836);
        // Descriptors from ajc$tjp_68 onward describe the row mappers and extractors: named
        // lambda$, with an empty parameter list and an Object return.
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$0", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 63);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 847);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$2", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 971);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$3", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 1114);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$4", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 859);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 1312);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 1367);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$10", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 867);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$27", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 878);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$29", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 1477);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$30", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 1539);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$31", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 1597);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$32", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 1652);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$34", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 1708);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$35", "com.lorvoto.shared.modules.integration.DataLookupDAO", "", "", "", "java.lang.Object"), 885);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so callers need no throws clause. The
        // cast to a type variable is never checked at run time, and the RuntimeException return
        // type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }

    /**
     * Static alias that calls the public getMatterTypes, which runs directly on jdbcTemplate; the
     * JoinPoint argument is ignored.
     */
    static final Map<Long, String> getMatterTypes_aroundBody32(DataLookupDAO ajc$this, Long officeId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterTypes(officeId);
    }

    /**
     * Static alias that calls getFeeStructureByName; the JoinPoint argument is ignored.
     */
    static final List<Long> getFeeStructureByName_aroundBody48(DataLookupDAO ajc$this, Long officeId, Long lawFirmOfficeId, String feeStructureName, JoinPoint thisJoinPoint) {
        return ajc$this.getFeeStructureByName(officeId, lawFirmOfficeId, feeStructureName);
    }

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getWorkflowRelationshipName_aroundBody75$advice(DataLookupDAO ajc$this, Long relationshipId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// getWorkflowRelationshipName_aroundBody74 calls jdbcTemplate directly, so a
				// DeadlockLoserDataAccessException raised by that query is what this loop retries.
				Object result = getWorkflowRelationshipName_aroundBody74(ajc$this, relationshipId, joinPoint);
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
	private static final Object getContactIdByRecordId_aroundBody77$advice(DataLookupDAO ajc$this, Long clientIdValue, String recordIdValue, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Same loop for the contact look-up. A null result for an unknown record id is a
				// normal return and leaves on the first attempt.
				Object result = getContactIdByRecordId_aroundBody76(ajc$this, clientIdValue, recordIdValue, joinPoint);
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

    // Column labels of the law firm office look-ups.
    private String getLawFirmOfficeIdLabel() {
        return ENTITY_ID;
    }

    private String getLawFirmOfficeNameLabel() {
        return ENTITY_NAME;
    }

    // First column of every row.
    private static final List _lambda$27_aroundBody146(DataLookupDAO ajc$this, ResultSet rs, JoinPoint thisJoinPoint) throws SQLException {
        List values = new ArrayList<>();
        while (rs.next()) {
            // getObject returns whatever Java type the driver maps the first column to,
            // unconverted; the list keeps row order and may contain nulls.
            values.add(rs.getObject(1));
        }
        return values;
    }

    // The preferred law firm office id of a row.
    private static final Long _lambda$29_aroundBody150(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Reads the first column by position; getLong gives 0 for NULL.
        return rs.getLong(1);
    }

    private static final String _lambda$30_aroundBody152(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Reads matter_guid; a NULL stays null, and getMatterGUID_aroundBody80 returns that null
        // as its result.
        return rs.getString("matter_guid");
    }

    // Each matter type on the path adds its guid.
    private static final void _lambda$31_aroundBody154(List typeGuids, ResultSet rs, JoinPoint thisJoinPoint) throws SQLException {
        // GUID.valueOf parses each row's matter_type_guid text, giving one entry per row in result
        // order.
        typeGuids.add(GUID.valueOf(rs.getString("matter_type_guid")));
    }

    private static final GUID _lambda$32_aroundBody156(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Parses entity_guid into a GUID for each row that p_cl_parent_get returns for the contact
        // office.
        return GUID.valueOf(rs.getString("entity_guid"));
    }

    // A queued matter: its id and guid.
    private static final KeyValuePair _lambda$34_aroundBody158(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        return new KeyValuePair<Long, String>(rs.getLong(MATTER_ID), rs.getString("matter_guid"));
    }

    private static final CustomDataMatterInfoDTO _lambda$35_aroundBody160(DataLookupDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        CustomDataMatterInfoDTO matterInfo = new CustomDataMatterInfoDTO();
        matterInfo.setMatterId(rs.getLong(MATTER_ID));
        // The status text goes through MatterStatus.fromStatusId; the id, guid and client id are
        // copied as read.
        matterInfo.setMatterStatus(MatterStatus.fromStatusId(rs.getString(STATUS_ID)));
        matterInfo.setMatterGUID(rs.getString("matter_guid"));
        matterInfo.setClientId(rs.getLong("client_id"));
        return matterInfo;
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$27_aroundBody147$advice(DataLookupDAO ajc$this, ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry loop around the first-column collector, entered from the instance method
                // _lambda$27.
                Object result = _lambda$27_aroundBody146(ajc$this, resultSet, joinPoint);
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
    private static final Object _lambda$29_aroundBody151$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry loop around reading the preferred office id by position.
                Object result = _lambda$29_aroundBody150(rs, rowNum, joinPoint);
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
    private static final Object _lambda$30_aroundBody153$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry loop around the matter_guid read used by getMatterGUID_aroundBody80.
                Object result = _lambda$30_aroundBody152(rs, rowNum, joinPoint);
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
    private static final Object _lambda$31_aroundBody155$advice(List typeGuids, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$31_aroundBody154(typeGuids, rs, joinPoint);
                // The handler returns nothing, so the loop returns null; the append into typeGuids
                // is the only effect retried.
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
    private static final Object _lambda$32_aroundBody157$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry loop around parsing one parent entity guid.
                Object result = _lambda$32_aroundBody156(rs, rowNum, joinPoint);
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
    private static final Object _lambda$34_aroundBody159$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry loop around building one pair of matter id and guid.
                Object result = _lambda$34_aroundBody158(rs, rowNum, joinPoint);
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
    private static final Object _lambda$35_aroundBody161$advice(DataLookupDAO ajc$this, ResultSet resultSet, int row, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retry loop around mapping one matter info row. Status resolution happens inside
                // it, so any non-deadlock exception from MatterStatus passes straight through.
                Object result = _lambda$35_aroundBody160(ajc$this, resultSet, row, joinPoint);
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

    // The procedure names below follow the b_int_ look-ups of this DAO.
    static final Map<Long, String> getFeeStructureByEntityIdLawFirmOfficeId_aroundBody52(DataLookupDAO ajc$this, Long entityId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
        // Runs straight on jdbcTemplate, with no SqlLogger bracket and no retry loop of its own;
        // the two ids are the procedure's only arguments.
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId).addValue("lawFirmOfficeId", lawFirmOfficeId);
        Map<Long, String> feeStructures = new LinkedHashMap<>();
        // The cast picks the RowCallbackHandler overload. An expression lambda that returns put's
        // value would also fit ResultSetExtractor, so without the cast the call would be
        // ambiguous. The LinkedHashMap keeps row order; a repeated fee_structure_id keeps its
        // first position and the name read last.
        ajc$this.jdbcTemplate.query("b_int_fee_structure_list :entityId, :lawFirmOfficeId", params,
                (RowCallbackHandler) rs -> feeStructures.put(rs.getLong("fee_structure_id"), rs.getString("fee_structure_name")));
        return feeStructures;
    }

    // Ids of the fee structure's workflows of that name, ignoring case.
    static final List<Long> getWorkflowByName_aroundBody56(DataLookupDAO ajc$this, Long officeId, Long feeStructureId, String workflowName, JoinPoint thisJoinPoint) {
        // Only the office and fee structure go to the procedure; the name filter runs in Java on
        // every returned row.
        MapSqlParameterSource params = new MapSqlParameterSource("officeId", officeId).addValue("feeStructureId", feeStructureId);
        List<Long> workflowIds = new ArrayList<>();
        ajc$this.jdbcTemplate.query("b_int_workflow_list :officeId, :feeStructureId", params, (RowCallbackHandler) rs -> {
            // equalsIgnoreCase on the row's name, so Review matches review and REVIEW. A null
            // workflowName matches nothing and gives an empty list, while a NULL workflow_name
            // throws NullPointerException.
            if (rs.getString("workflow_name").equalsIgnoreCase(workflowName)) {
                workflowIds.add(rs.getLong("wf_id"));
            }
        });
        return workflowIds;
    }

    /**
     * Lists every ruleset of the office and fee structure, then keeps the ids whose ruleset_name
     * equals rulesetName ignoring case; a null rulesetName gives an empty list.
     */
    static final List<Long> getRulesetByName_aroundBody60(DataLookupDAO ajc$this, Long officeId, Long feeStructureId, String rulesetName, JoinPoint thisJoinPoint) {
        MapSqlParameterSource params = new MapSqlParameterSource("officeId", officeId).addValue("feeStructureId", feeStructureId);
        List<Long> rulesetIds = new ArrayList<>();
        ajc$this.jdbcTemplate.query("b_int_ruleset_list :officeId, :feeStructureId", params, (RowCallbackHandler) rs -> {
            // A NULL ruleset_name throws NullPointerException here.
            if (rs.getString("ruleset_name").equalsIgnoreCase(rulesetName)) {
                rulesetIds.add(rs.getLong("ruleset_id"));
            }
        });
        return rulesetIds;
    }

    /**
     * Reuses the ruleset list procedure and keeps the names whose ruleset_id equals rulesetId:
     * rows (3, Base) and (4, Strict) with id 4 give [Strict].
     */
    static final List<String> getRulesetById_aroundBody64(DataLookupDAO ajc$this, Long officeId, Long feeStructureId, Long rulesetId, JoinPoint thisJoinPoint) {
        MapSqlParameterSource params = new MapSqlParameterSource("officeId", officeId).addValue("feeStructureId", feeStructureId);
        List<String> rulesetNames = new ArrayList<>();
        ajc$this.jdbcTemplate.query("b_int_ruleset_list :officeId, :feeStructureId", params, (RowCallbackHandler) rs -> {
            // A null rulesetId fails the first test for every row and gives an empty list;
            // longValue() compares values, not boxed objects.
            if (rulesetId != null && rulesetId.longValue() == rs.getLong("ruleset_id")) {
                rulesetNames.add(rs.getString("ruleset_name"));
            }
        });
        return rulesetNames;
    }

    /**
     * Builds id to name from the relationship list by calling
     * getWorkflowOptionsByEntityIdFeeStructureId_aroundBody72 directly rather than the cached
     * public method, so this path always queries. The LinkedHashMap keeps list order, and a
     * repeated id keeps the last name.
     */
    static final Map<Long, String> getWorkflowRelationshipsByEntityIdFeeStructureId_aroundBody68(DataLookupDAO ajc$this, Long entityId, Long feeStructureId, DataClass dataClassId, JoinPoint thisJoinPoint) {
        Map<Long, String> relationships = new LinkedHashMap<>();
        for (FeeStructureRelationshipDTO relationship : getWorkflowOptionsByEntityIdFeeStructureId_aroundBody72(ajc$this, entityId, feeStructureId, dataClassId, thisJoinPoint)) {
            relationships.put(relationship.getId(), relationship.getName());
        }
        return relationships;
    }

    static final List<FeeStructureRelationshipDTO> getWorkflowOptionsByEntityIdFeeStructureId_aroundBody72(DataLookupDAO ajc$this, Long entityId, Long feeStructureId, DataClass dataClassId, JoinPoint thisJoinPoint) {
        // A null DataClass is sent as null. Otherwise the dataClassId argument is its getCode()
        // value, not its name() as in getUcdfList.
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId).addValue("feeStructureId", feeStructureId)
                .addValue("dataClassId", dataClassId == null ? null : dataClassId.getCode());
        return ajc$this.jdbcTemplate.query("b_int_wf_relationship_list :entityId, :feeStructureId, :dataClassId", params, (rs, rowNum) -> {
            FeeStructureRelationshipDTO relationship = new FeeStructureRelationshipDTO();
            relationship.setId(rs.getLong("wf_relationship_id"));
            relationship.setName(rs.getString("wf_relationship_name"));
            return relationship;
        });
    }

    /**
     * Returns the first relationship name, or null; any further rows are mapped and then ignored.
     */
    static final String getWorkflowRelationshipName_aroundBody74(DataLookupDAO ajc$this, Long relationshipId, JoinPoint thisJoinPoint) {
        List<String> names = ajc$this.jdbcTemplate.query("b_int_wf_relationship_get :relationshipId",
                new MapSqlParameterSource("relationshipId", relationshipId), (rs, rowNum) -> rs.getString("wf_relationship_name"));
        return names.isEmpty() ? null : names.get(0);
    }

    /**
     * Returns the first row's entity_id, or null when there is no row. getLong turns a NULL
     * entity_id into 0, so 0 can come back for a matched row.
     */
    static final Long getContactIdByRecordId_aroundBody76(DataLookupDAO ajc$this, Long clientId, String recordId, JoinPoint thisJoinPoint) {
        MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId).addValue("recordId", recordId);
        List<Long> contactIds = ajc$this.jdbcTemplate.query("b_int_contact_by_record_id_get :clientId, :recordId", params,
                (rs, rowNum) -> rs.getLong(ENTITY_ID));
        return contactIds.isEmpty() ? null : contactIds.get(0);
    }
}
