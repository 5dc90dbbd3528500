package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.LawFirmActionErrorDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service facade for accruals. Each public method checks security (where annotated) and then runs
 * its body through the logging advice.
 */
@Service
public class SharedAccrualService {

    /**
     * In this class the cache is used only to evict exchange-rate entries in
     * removeAccrualPeriodEntryExchangeRatesFromCache.
     */
    @Autowired
    private CacheService cache;

    // Join point descriptors used by the woven security and logging advice
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_79;

    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public Long saveAccrualPeriod(@SecurityObject Long accrualId, AccrualPeriodDTO accrualPeriod, SecurityContext user, boolean isAutomaticCreation) {
        try {
            // The boolean is boxed so that it can sit in the Object[] of join point arguments with
            // the other parameters.
            JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{accrualId, accrualPeriod, user, Conversions.booleanObject(isAutomaticCreation)});
            // The security advice runs before the logging advice and before the body. If it
            // throws, the closure is never built or run, so a denied call is neither logged as a
            // service call nor executed. Keep this order in every method that has @SecurityCheck.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            // The closure holds this, the arguments and the join point, and the logging advice
            // decides when it runs. Its result is the method's return value and is cast back to
            // Long.
            return (Long) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure83(new Object[]{this, accrualId, accrualPeriod, user, Conversions.booleanObject(isAutomaticCreation), point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Every Throwable from either advice or from the body is caught here and passed to
            // rethrow$. What the caller finally sees depends on that helper.
            throw rethrow$(undeclared$);
        }
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public Long deleteAccrualPeriod(@SecurityObject Long accrualId, Long accrualPeriodId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{accrualId, accrualPeriodId, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            return (Long) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure87(new Object[]{this, accrualId, accrualPeriodId, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public List<AccrualPeriodEntryDTO> getAccrualPeriodsForAccrualPeriodLawFirm(@SecurityObject Long accrualId, Long accrualPeriodLawFirmId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{accrualId, accrualPeriodLawFirmId, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            return (List) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure89(new Object[]{this, accrualId, accrualPeriodLawFirmId, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public void saveAccrualPeriodEntries(@SecurityObject Long accrualId, Long accrualPeriodId, Long accrualPeriodLawFirmId, List<AccrualPeriodEntryDTO> accrualPeriodEntries, List<AccrualPeriodEntryDTO> accrualPeriodEntriesToDelete, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, new Object[]{accrualId, accrualPeriodId, accrualPeriodLawFirmId, accrualPeriodEntries, accrualPeriodEntriesToDelete, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            // The method returns void, so the value from logService is discarded.
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure93(new Object[]{this, accrualId, accrualPeriodId, accrualPeriodLawFirmId, accrualPeriodEntries, accrualPeriodEntriesToDelete, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Transactional
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public List<LawFirmActionErrorDTO> acceptLawfirmOffices(@SecurityObject Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, new Object[]{accrualId, accrualPeriodId, lawfirmOfficeIds, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            return (List) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure97(new Object[]{this, accrualId, accrualPeriodId, lawfirmOfficeIds, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Transactional
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public void requestLawfirmOffices(@SecurityObject Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, new Object[]{accrualId, accrualPeriodId, lawfirmOfficeIds, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure101(new Object[]{this, accrualId, accrualPeriodId, lawfirmOfficeIds, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Transactional
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public void submitLawfirmOffices(@SecurityObject Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, new Object[]{accrualId, accrualPeriodId, lawfirmOfficeIds, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure105(new Object[]{this, accrualId, accrualPeriodId, lawfirmOfficeIds, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getLawFirmOfficeNameFromAccrualLawFirmOfficeId(Long accrualPeriodLawFirmOfficeId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, accrualPeriodLawFirmOfficeId);
            return (String) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure107(new Object[]{this, accrualPeriodLawFirmOfficeId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This read method takes no SecurityContext and runs no security advice. Callers pass clientId
     * explicitly.
     */
    public List<AccrualHistoryDTO> getAccrualHistoryEventsList(Long accrualId, Long accrualPeriodId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, new Object[]{accrualId, accrualPeriodId, clientId});
            return (List) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure109(new Object[]{this, accrualId, accrualPeriodId, clientId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<AccrualChangeDTO> findAccrualEditDifferences(AccrualEditDTO accrualEditDTO, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, accrualEditDTO, clientId);
            return (List) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure111(new Object[]{this, accrualEditDTO, clientId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Map<Long, Double> getPreferredExchangeRates(List<Long> accrualPeriodIds, String targetCurrencyId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this, new Object[]{accrualPeriodIds, targetCurrencyId, clientId});
            return (Map) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure113(new Object[]{this, accrualPeriodIds, targetCurrencyId, clientId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Set<Long> getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(SecurityContext user, Long accrualPeriodId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, user, accrualPeriodId);
            return (Set) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure115(new Object[]{this, user, accrualPeriodId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Set<Long> getLawFirmOfficesRelatedToAccrualPeriod(SecurityContext user, Long accrualPeriodId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, user, accrualPeriodId);
            return (Set) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure117(new Object[]{this, user, accrualPeriodId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes one cached exchange-rate lookup for an accrual period entry. Only the entry for the
     * user's preferred currency code is deleted. Entries cached under other currency codes stay.
     */
    protected void removeAccrualPeriodEntryExchangeRatesFromCache(Long accrualPeriodEntryId, SecurityContext user) {
        // The key must match the text that the caching layer writes exactly. For example, entry 42
        // with preferred currency "EUR" gives "CurrencyDAO.getExchangeRate:ACCENT/42/EUR". A null
        // entry id formats as "null", and a null user throws before the cache is touched.
        String key = String.format("CurrencyDAO.getExchangeRate:ACCENT/%s/%s", accrualPeriodEntryId, user.getPreferredCurrencyCode());
        // This call is not wrapped by security or logging advice. It is a plain protected call.
        this.cache.delete(key);
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_DELETE)
    @Transactional
    public void deleteAccrual(@SecurityObject Long accrualId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, accrualId, user);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure121(new Object[]{this, accrualId, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * status and clientId are passed through unchanged. Only accrualId is marked as the object
     * checked for ACCRUAL_WRITE.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public void updateAccrualStatus(@SecurityObject Long accrualId, String status, Long clientId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, new Object[]{accrualId, status, clientId, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure125(new Object[]{this, accrualId, status, clientId, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public void updateAccrualPeriodDueDate(@SecurityObject Long accrualId, Long accrualPeriodId, Date dueDate, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, new Object[]{accrualId, accrualPeriodId, dueDate, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure129(new Object[]{this, accrualId, accrualPeriodId, dueDate, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public void updateAccrualPeriodExchangeRateDate(@SecurityObject Long accrualId, Long accrualPeriodId, Date exchangeRateDate, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, new Object[]{accrualId, accrualPeriodId, exchangeRateDate, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure133(new Object[]{this, accrualId, accrualPeriodId, exchangeRateDate, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
