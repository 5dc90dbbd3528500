package com.lorvoto.shared.modules.integration;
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

@Repository
public class DataLookupDAO extends BaseDAO {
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
        // rowNum is boxed because join point arguments are objects. The row is mapped inside the
        // retry advice, and its result is cast back to the DTO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmInvoiceDTO) _lambda$0_aroundBody101$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };
    /**
     * Each static part stands for one advised site in this class and is filled by ajc$preClinit in
     * the static block. ajc$tjp_68 is the one used by the row mapper.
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
        // This has to run before any method or row mapping builds a join point, since they all
        // read these static parts.
        ajc$preClinit();
    }

    /**
     * The cache key is built from clientId, then lawFirmInvoiceId, following the order values.
     * Changing either order value or a parameter's type changes the keys, so entries stored
     * earlier stop matching.
     */
    @Cache
    public List<LawFirmInvoiceDTO> getInvoiceGuidsByLawFirmInvoiceId(@ParameterValueKeyProvider(order = 0) long clientId, @ParameterValueKeyProvider(order = 1) String lawFirmInvoiceId) {
        try {
            // Join point arguments are objects, so the primitive clientId is boxed before it is
            // recorded.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(clientId), lawFirmInvoiceId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            // The array holds the target first, then the boxed arguments in parameter order, then
            // the join point.
            Object[] closureArgs = new Object[]{this, Conversions.longObject(clientId), lawFirmInvoiceId, joinPoint};
            AroundClosure closure = new DataLookupDAO$AjcClosure3(closureArgs);
            // The closure is tied to this join point here, so a proceed call inside the advice
            // reaches the closure's body with the arguments captured above.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                // The lookup body runs only if the cache advice proceeds on this join point;
                // otherwise the value it returns is passed back unchanged.
                result = advice.cache(proceedingJoinPoint);
                // Unlink runs on both the normal and the throwing path, so the closure linked
                // above is always released before this method returns or throws.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List<LawFirmInvoiceDTO>) result;
        } catch (Throwable undeclared) {
            // Any Throwable from the advice leaves through rethrow$, including checked ones this
            // signature does not declare. It sits inside a throw so that every path out of the
            // catch ends in an exception.
            throw rethrow$(undeclared);
        }
    }

    public List<Long> getInvoiceByHistoricalInvoiceId(long clientId, String historicalInvoiceEDIName, String historicalInvoiceId) {
        // makeJP takes at most two arguments directly, so three or more go in an Object array in
        // parameter order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{Conversions.longObject(clientId), historicalInvoiceEDIName, historicalInvoiceId});
        // Methods without @Cache go straight to the dead-lock retry advice and are never served
        // from the cache. The same join point is passed both as a join point and as a proceeding
        // one.
        return (List<Long>) getInvoiceByHistoricalInvoiceId_aroundBody5$advice(this, clientId, historicalInvoiceEDIName, historicalInvoiceId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Both ids are primitives and are boxed into the key, so the pair of clientId and
     * counselLinkInvoiceId identifies one entry.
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
            return (LawFirmInvoiceDTO) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * A SortedSet iterates in sorted order, so the same office guids added in any order give the
     * key provider the same sequence.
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

    protected List<InvoiceEvent> getInvoiceEvents(long clientId, int feedConfigId, Date startDate, Date endDate) {
        // The int feedConfigId is boxed with intObject, and the long clientId with longObject. The
        // dates pass through as they are.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{Conversions.longObject(clientId), Conversions.intObject(feedConfigId), startDate, endDate});
        return (List<InvoiceEvent>) getInvoiceEvents_aroundBody15$advice(this, clientId, feedConfigId, startDate, endDate, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    Long getLastInvoiceApprovalId(long invoiceId) {
        // The boxed Long result is returned as it is, so callers have to allow for null.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, Conversions.longObject(invoiceId));
        return (Long) getLastInvoiceApprovalId_aroundBody17$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This call runs under the retry advice and passes through no cache, so every call reaches the
     * advice.
     */
    protected Map<String, Long> getClientOffices(long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.longObject(clientId));
        return (Map<String, Long>) getClientOffices_aroundBody19$advice(this, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public List<ClientOfficeDTO> getClientOfficeList(long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.longObject(clientId));
        return (List<ClientOfficeDTO>) getClientOfficeList_aroundBody21$advice(this, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Only lawFirmName is recorded on the join point, and it is passed on unchanged.
     */
    protected Map<Long, String> getLawFirmIds(String lawFirmName) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, lawFirmName);
        return (Map<Long, String>) getLawFirmIds_aroundBody23$advice(this, lawFirmName, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * DataClass goes in as it is, between the two boxed ids, keeping the parameter order.
     */
    public List<CustomFieldDataDTO> getUcdfList(long clientId, DataClass dataClass, long objectId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{Conversions.longObject(clientId), dataClass, Conversions.longObject(objectId)});
        return (List<CustomFieldDataDTO>) getUcdfList_aroundBody25$advice(this, clientId, dataClass, objectId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * clientId is already a Long, so it goes into the argument array without conversion.
     */
    public Long getEntityIdByName(Long clientId, String entityName, String entityType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{clientId, entityName, entityType});
        return (Long) getEntityIdByName_aroundBody27$advice(this, clientId, entityName, entityType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    protected String getLoginId(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, entityId);
        return (String) getLoginId_aroundBody29$advice(this, entityId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * officeId is the only key part, so no order value is needed. Every office gets its own cached
     * map.
     */
    @Cache
    public Map<Long, MatterType> getMatterTypes(@ParameterValueKeyProvider Long officeId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, officeId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[]{this, officeId, joinPoint};
            AroundClosure closure = new DataLookupDAO$AjcClosure33(closureArgs);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (Map<Long, MatterType>) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This returns a list because one clientMatterId can give more than one guid.
     */
    List<String> getMatterGuidByClientMatterId(Long clientId, String clientMatterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, clientId, clientMatterId);
        return (List<String>) getMatterGuidByClientMatterId_aroundBody35$advice(this, clientId, clientMatterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This matches getMatterGuidByClientMatterId, but returns ids instead of guids.
     */
    List<Long> getMatterIdByClientMatterId(Long clientId, String clientMatterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, clientId, clientMatterId);
        return (List<Long>) getMatterIdByClientMatterId_aroundBody37$advice(this, clientId, clientMatterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    long getMatterClientId(String matterGuid) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, matterGuid);
        // The advice returns an Object, which is converted to the primitive long this method
        // declares.
        return Conversions.longValue(getMatterClientId_aroundBody39$advice(this, matterGuid, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    long getMatterIdFromBudgetId(long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.longObject(budgetId));
        // As with getMatterClientId, the advice's Object result is converted to a primitive long
        // here.
        return Conversions.longValue(getMatterIdFromBudgetId_aroundBody41$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    protected Map<String, Long> getLawFirmOfficeIds(Long lawFirmId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, lawFirmId);
        return (Map<String, Long>) getLawFirmOfficeIds_aroundBody43$advice(this, lawFirmId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Five arguments go in an Object array in parameter order, with the name and value pairs kept
     * side by side.
     */
    protected List<LawFirmOfficeDTO> getLawFirmOfficeByVendor(Long clientId, String vendorIdName, String vendorIdValue, String vendorLocationName, String vendorLocationValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{clientId, vendorIdName, vendorIdValue, vendorLocationName, vendorLocationValue});
        return (List<LawFirmOfficeDTO>) getLawFirmOfficeByVendor_aroundBody45$advice(this, clientId, vendorIdName, vendorIdValue, vendorLocationName, vendorLocationValue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The key has three parts: officeId, lawFirmOfficeId, then feeStructureName. Two calls that
     * differ only in the name get separate entries.
     */
    @Cache
    public List<Long> getFeeStructureByName(@ParameterValueKeyProvider(order = 0) Long officeId, @ParameterValueKeyProvider(order = 1) Long lawFirmOfficeId, @ParameterValueKeyProvider(order = 2) String feeStructureName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{officeId, lawFirmOfficeId, feeStructureName});
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] closureArgs = new Object[]{this, officeId, lawFirmOfficeId, feeStructureName, joinPoint};
            AroundClosure closure = new DataLookupDAO$AjcClosure49(closureArgs);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List<Long>) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The key is entityId followed by lawFirmOfficeId.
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
}
