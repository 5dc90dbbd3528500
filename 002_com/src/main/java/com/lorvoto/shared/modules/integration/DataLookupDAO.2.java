package com.lorvoto.shared.modules.integration;

import com.garvonia.util.GUID;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.fees.dto.FeeStructureRelationshipDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class DataLookupDAO extends BaseDAO {
    /**
     * One static part per intercepted call. It gives each join point that call's signature, so the
     * advice can tell which method is running.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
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
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_98;

    @Cache
    public List<Long> getWorkflowByName(@ParameterValueKeyProvider Long officeId,
            @ParameterValueKeyProvider(order = 1) Long feeStructureId,
            @ParameterValueKeyProvider(order = 2) String workflowName) {
        try {
            Long officeIdValue = officeId;
            Long feeStructureIdValue = feeStructureId;
            String workflowNameValue = workflowName;
            JoinPoint.StaticPart staticPart = ajc$tjp_41;
            // args must list the parameters in declaration order, because the join point shows
            // them to the cache advice as the method's arguments.
            Object[] args = new Object[3];
            args[0] = officeIdValue;
            args[1] = feeStructureIdValue;
            args[2] = workflowNameValue;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = officeIdValue;
            closureArgs[2] = feeStructureIdValue;
            closureArgs[3] = workflowNameValue;
            closureArgs[4] = joinPoint;
            AroundClosure closure;
            // The closure holds this, the three arguments and the join point in that order, and
            // the cache advice runs the lookup through it on a miss. Changing the order of
            // closureArgs breaks the call it makes.
            ProceedingJoinPoint proceedingJoinPoint = (closure = new DataLookupDAO$AjcClosure57(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                // Unlinking on both the normal and the throwing path keeps the closure from
                // staying linked after the cache advice fails.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // The cast checks only that the value is a List, so a cached value with elements of
            // another type fails later, at the caller.
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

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
     * Uncached lookups go through DeadLockRetryHandler instead, and the join point also serves as
     * the ProceedingJoinPoint that the handler proceeds with.
     */
    public String getWorkflowRelationshipName(Long workflowRelationshipId) {
        Long relationshipId = workflowRelationshipId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, relationshipId);
        return (String) getWorkflowRelationshipName_aroundBody75$advice(this, relationshipId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Long getContactIdByRecordId(Long clientId, String recordId) {
        Long clientIdValue = clientId;
        String recordIdValue = recordId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, clientIdValue, recordIdValue);
        return (Long) getContactIdByRecordId_aroundBody77$advice(this, clientIdValue, recordIdValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Package-private, like getMattersToSend and deleteApprovalEventIdFromQueue, so it can only be
     * called from inside this package.
     */
    List<Long> getPreferredLawFirmOfficeIds(Set<String> lawFirmOfficeGuids, Long clientId) {
        Set officeGuids = lawFirmOfficeGuids;
        Long clientIdValue = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, officeGuids, clientIdValue);
        return (List) getPreferredLawFirmOfficeIds_aroundBody79$advice(this, officeGuids, clientIdValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * An expiration of 86400 is 24 × 60 × 60, one day if counted in seconds. The other cached
     * lookups here set no expiration and use the annotation's default.
     */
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

    Collection<KeyValuePair<Long, String>> getMattersToSend(FeedConfigDTO feedConfig, Date startDate) {
        FeedConfigDTO feedConfigValue = feedConfig;
        Date startDateValue = startDate;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, feedConfigValue, startDateValue);
        return (Collection) getMattersToSend_aroundBody93$advice(this, feedConfigValue, startDateValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public CustomDataMatterInfoDTO getCustomDataMatterInfo(Long matterId) {
        Long matterIdValue = matterId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, matterIdValue);
        return (CustomDataMatterInfoDTO) getCustomDataMatterInfo_aroundBody95$advice(this, matterIdValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The delete goes through the deadlock retry handler, so after a deadlock the same delete is
     * issued again, up to three times in all.
     */
    void deleteApprovalEventIdFromQueue(Long approvalEventId) {
        Long approvalEventIdValue = approvalEventId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, approvalEventIdValue);
        deleteApprovalEventIdFromQueue_aroundBody97$advice(this, approvalEventIdValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The handler returns an Object, so the result is unboxed with Conversions.booleanValue.
     */
    public boolean isValidRuleCode(String ruleCode, String ruleType) {
        String ruleCodeValue = ruleCode;
        String ruleTypeValue = ruleType;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, ruleCodeValue, ruleTypeValue);
        return Conversions.booleanValue(isValidRuleCode_aroundBody99$advice(this, ruleCodeValue, ruleTypeValue,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Maps one row at a time. Each row mapping is also wrapped in the deadlock retry handler, and
     * rowNum is boxed with Conversions.intObject for the join point.
     */
    private LawFirmInvoiceDTO _lambda$1(ResultSet rs, int rowNum) throws SQLException {
        ResultSet resultSet = rs;
        int row = rowNum;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, resultSet, Conversions.intObject(row));
        return (LawFirmInvoiceDTO) _lambda$1_aroundBody103$advice(this, resultSet, row, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private InvoiceEvent _lambda$4(ResultSet rs, int rowNum) throws SQLException {
        ResultSet resultSet = rs;
        int row = rowNum;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, resultSet, Conversions.intObject(row));
        return (InvoiceEvent) _lambda$4_aroundBody109$advice(this, resultSet, row, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Takes only the ResultSet, so it reads the whole result set at once rather than one row at a
     * time. _lambda$27 takes the same form.
     */
    private Map _lambda$10(ResultSet rs) throws SQLException, DataAccessException {
        ResultSet resultSet = rs;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, resultSet);
        return (Map) _lambda$10_aroundBody121$advice(this, resultSet, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private List _lambda$27(ResultSet rs) throws SQLException, DataAccessException {
        ResultSet resultSet = rs;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, resultSet);
        return (List) _lambda$27_aroundBody147$advice(this, resultSet, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private CustomDataMatterInfoDTO _lambda$35(ResultSet rs, int rowNum) throws SQLException {
        ResultSet resultSet = rs;
        int row = rowNum;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this, resultSet, Conversions.intObject(row));
        return (CustomDataMatterInfoDTO) _lambda$35_aroundBody161$advice(this, resultSet, row, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final List getInvoiceGuidsByLawFirmInvoiceId_aroundBody0(DataLookupDAO ajc$this, long clientId,
            String lawFirmInvoiceId, JoinPoint point) {
        // The named placeholders :clientId and :lawFirmInvoiceId must match the keys added to the
        // parameter source, or the parameters are not bound.
        String sql = "b_int_invoice_by_lawfirminvoiceid_list :clientId, :lawFirmInvoiceId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // clientId is a primitive, so Long.valueOf boxes it for the parameter map, and it can
        // never be null here.
        MapSqlParameterSource source = new MapSqlParameterSource("lawFirmInvoiceId", lawFirmInvoiceId)
                .addValue("clientId", Long.valueOf(clientId));
        // Each row is mapped to a LawFirmInvoiceDTO through _lambda$1.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$1(rs, rowNum);
        MapSqlParameterSource parameters = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        // The query, parameters and mapper are placed in the same order as the template.query
        // call, so the logging join point reports that call's arguments.
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            // Logging starts before the query and ends in the finally block, so a failed query is
            // still logged.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(query, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query on deadlock, waiting 250 ms between attempts and giving up after the third attempt.
    private static final Object getInvoiceGuidsByLawFirmInvoiceId_aroundBody1$advice(DataLookupDAO ajc$this,
            long clientId, String lawFirmInvoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body receives joinPoint, not thisJoinPoint. Both refer to the same object,
                // because the caller passes the one join point in both places.
                Object result = getInvoiceGuidsByLawFirmInvoiceId_aroundBody0(ajc$this, clientId, lawFirmInvoiceId,
                        joinPoint);
                // Success is logged only when an earlier attempt hit a deadlock, so a first-try
                // success stays quiet.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the attempt check, so a third failure still waits
                // once more before rethrowing; a call that gives up has slept three times, 750 ms
                // in all.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * This entry takes the DAO as an explicit argument and runs the lookup through the deadlock
     * retry advice.
     */
    static final List getInvoiceGuidsByLawFirmInvoiceId_aroundBody2(DataLookupDAO dao, long clientId,
            String lawFirmInvoiceId, JoinPoint joinPoint) {
        return (List) getInvoiceGuidsByLawFirmInvoiceId_aroundBody1$advice(dao, clientId, lawFirmInvoiceId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final List getInvoiceByHistoricalInvoiceId_aroundBody4(DataLookupDAO ajc$this, long clientId,
            String historicalInvoiceEDIName, String historicalInvoiceId, JoinPoint point) {
        // Three named parameters are bound here. The space before the last comma does not change
        // how they are bound.
        String sql = "b_int_invoice_by_historical_invoice_id_get :clientId, :historicalInvoiceEDIName , :historicalInvoiceId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                .addValue("historicalInvoiceEDIName", historicalInvoiceEDIName)
                .addValue("historicalInvoiceId", historicalInvoiceId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            // The row join point has null this and target, because the row mapping is called
            // without an instance of the DAO. Each row is mapped to a Long.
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
}
