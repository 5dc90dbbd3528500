/*
 * Runs the budget data operations (reading matters, summaries and history, and writing budgets,
 * fiscal years, periods and assumptions) through AspectJ advice instead of calling their logic
 * directly. Each method copies its parameters into locals and packs them into an Object array in
 * declaration order. It then asks Factory.makeJP to build a join point from one of the static
 * parts this class holds. That join point, the arguments and the DeadLockRetryHandler aspect
 * instance go to a matching advice method, which governs how the operation runs and what comes
 * back. updateBudget alone passes its join point to SecurityAccessAdvice first.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Static join point descriptors, read once per call as the static part handed to
     * Factory.makeJP: getBudgetMatters reads ajc$tjp_1, addBudgetMatters ajc$tjp_3, and each later
     * method the next odd number, up to ajc$tjp_19 for updateKeyMatterAssumptions. Because they
     * are static, every instance and every thread shares the same descriptors.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_285;
    private static JoinPoint.StaticPart ajc$tjp_286;
    private static JoinPoint.StaticPart ajc$tjp_287;
    private static JoinPoint.StaticPart ajc$tjp_288;
    private static JoinPoint.StaticPart ajc$tjp_289;
    private static JoinPoint.StaticPart ajc$tjp_290;
    private static JoinPoint.StaticPart ajc$tjp_291;
    private static JoinPoint.StaticPart ajc$tjp_292;
    private static JoinPoint.StaticPart ajc$tjp_293;
    private static JoinPoint.StaticPart ajc$tjp_294;
    private static JoinPoint.StaticPart ajc$tjp_295;
    private static JoinPoint.StaticPart ajc$tjp_296;
    private static JoinPoint.StaticPart ajc$tjp_297;
    private static JoinPoint.StaticPart ajc$tjp_298;
    private static JoinPoint.StaticPart ajc$tjp_299;
    private static JoinPoint.StaticPart ajc$tjp_300;
    private static JoinPoint.StaticPart ajc$tjp_301;
    private static JoinPoint.StaticPart ajc$tjp_302;
    private static JoinPoint.StaticPart ajc$tjp_303;
    private static JoinPoint.StaticPart ajc$tjp_304;
    private static JoinPoint.StaticPart ajc$tjp_305;
    private static JoinPoint.StaticPart ajc$tjp_306;
    private static JoinPoint.StaticPart ajc$tjp_307;
    private static JoinPoint.StaticPart ajc$tjp_308;
    private static JoinPoint.StaticPart ajc$tjp_309;
    private static JoinPoint.StaticPart ajc$tjp_310;
    private static JoinPoint.StaticPart ajc$tjp_311;
    private static JoinPoint.StaticPart ajc$tjp_312;
    private static JoinPoint.StaticPart ajc$tjp_313;
    private static JoinPoint.StaticPart ajc$tjp_314;
    private static JoinPoint.StaticPart ajc$tjp_315;
    private static JoinPoint.StaticPart ajc$tjp_316;
    private static JoinPoint.StaticPart ajc$tjp_317;
    private static JoinPoint.StaticPart ajc$tjp_318;
    private static JoinPoint.StaticPart ajc$tjp_319;
    private static JoinPoint.StaticPart ajc$tjp_320;
    private static JoinPoint.StaticPart ajc$tjp_321;
    private static JoinPoint.StaticPart ajc$tjp_322;
    private static JoinPoint.StaticPart ajc$tjp_323;
    private static JoinPoint.StaticPart ajc$tjp_324;
    private static JoinPoint.StaticPart ajc$tjp_325;
    private static JoinPoint.StaticPart ajc$tjp_326;
    private static JoinPoint.StaticPart ajc$tjp_327;
    private static JoinPoint.StaticPart ajc$tjp_328;
    private static JoinPoint.StaticPart ajc$tjp_329;
    private static JoinPoint.StaticPart ajc$tjp_330;
    private static JoinPoint.StaticPart ajc$tjp_331;
    private static JoinPoint.StaticPart ajc$tjp_332;
    private static JoinPoint.StaticPart ajc$tjp_333;
    private static JoinPoint.StaticPart ajc$tjp_334;
    private static JoinPoint.StaticPart ajc$tjp_335;
    private static JoinPoint.StaticPart ajc$tjp_336;
    private static JoinPoint.StaticPart ajc$tjp_337;
    private static JoinPoint.StaticPart ajc$tjp_338;
    private static JoinPoint.StaticPart ajc$tjp_339;
    private static JoinPoint.StaticPart ajc$tjp_340;
    private static JoinPoint.StaticPart ajc$tjp_341;
    private static JoinPoint.StaticPart ajc$tjp_342;
    private static JoinPoint.StaticPart ajc$tjp_343;
    private static JoinPoint.StaticPart ajc$tjp_344;
    private static JoinPoint.StaticPart ajc$tjp_345;
    private static JoinPoint.StaticPart ajc$tjp_346;
    private static JoinPoint.StaticPart ajc$tjp_347;
    private static JoinPoint.StaticPart ajc$tjp_348;
    private static JoinPoint.StaticPart ajc$tjp_349;
    private static JoinPoint.StaticPart ajc$tjp_350;
    private static JoinPoint.StaticPart ajc$tjp_351;
    private static JoinPoint.StaticPart ajc$tjp_352;
    private static JoinPoint.StaticPart ajc$tjp_353;
    private static JoinPoint.StaticPart ajc$tjp_354;
    private static JoinPoint.StaticPart ajc$tjp_355;
    private static JoinPoint.StaticPart ajc$tjp_356;
    private static JoinPoint.StaticPart ajc$tjp_357;
    private static JoinPoint.StaticPart ajc$tjp_358;
    private static JoinPoint.StaticPart ajc$tjp_359;
    private static JoinPoint.StaticPart ajc$tjp_360;
    private static JoinPoint.StaticPart ajc$tjp_361;
    private static JoinPoint.StaticPart ajc$tjp_362;
    private static JoinPoint.StaticPart ajc$tjp_363;
    private static JoinPoint.StaticPart ajc$tjp_364;
    private static JoinPoint.StaticPart ajc$tjp_365;
    private static JoinPoint.StaticPart ajc$tjp_366;
    private static JoinPoint.StaticPart ajc$tjp_367;
    private static JoinPoint.StaticPart ajc$tjp_368;
    private static JoinPoint.StaticPart ajc$tjp_369;
    private static JoinPoint.StaticPart ajc$tjp_370;
    private static JoinPoint.StaticPart ajc$tjp_371;
    private static JoinPoint.StaticPart ajc$tjp_372;
    private static JoinPoint.StaticPart ajc$tjp_373;
    private static JoinPoint.StaticPart ajc$tjp_374;
    private static JoinPoint.StaticPart ajc$tjp_375;
    private static JoinPoint.StaticPart ajc$tjp_376;
    private static JoinPoint.StaticPart ajc$tjp_377;
    private static JoinPoint.StaticPart ajc$tjp_378;
    private static JoinPoint.StaticPart ajc$tjp_379;
    private static JoinPoint.StaticPart ajc$tjp_380;
    private static JoinPoint.StaticPart ajc$tjp_381;
    private static JoinPoint.StaticPart ajc$tjp_382;
    private static JoinPoint.StaticPart ajc$tjp_383;
    private static JoinPoint.StaticPart ajc$tjp_384;
    private static JoinPoint.StaticPart ajc$tjp_385;
    private static JoinPoint.StaticPart ajc$tjp_386;
    private static JoinPoint.StaticPart ajc$tjp_387;
    private static JoinPoint.StaticPart ajc$tjp_388;
    private static JoinPoint.StaticPart ajc$tjp_389;
    private static JoinPoint.StaticPart ajc$tjp_390;
    private static JoinPoint.StaticPart ajc$tjp_391;
    private static JoinPoint.StaticPart ajc$tjp_392;
    private static JoinPoint.StaticPart ajc$tjp_393;
    private static JoinPoint.StaticPart ajc$tjp_394;
    private static JoinPoint.StaticPart ajc$tjp_395;
    private static JoinPoint.StaticPart ajc$tjp_396;
    private static JoinPoint.StaticPart ajc$tjp_397;
    private static JoinPoint.StaticPart ajc$tjp_398;
    private static JoinPoint.StaticPart ajc$tjp_399;
    private static JoinPoint.StaticPart ajc$tjp_400;
    private static JoinPoint.StaticPart ajc$tjp_401;
    private static JoinPoint.StaticPart ajc$tjp_402;
    private static JoinPoint.StaticPart ajc$tjp_403;
    private static JoinPoint.StaticPart ajc$tjp_404;
    private static JoinPoint.StaticPart ajc$tjp_405;
    private static JoinPoint.StaticPart ajc$tjp_406;
    private static JoinPoint.StaticPart ajc$tjp_407;
    private static JoinPoint.StaticPart ajc$tjp_408;
    private static JoinPoint.StaticPart ajc$tjp_409;
    private static JoinPoint.StaticPart ajc$tjp_410;
    private static JoinPoint.StaticPart ajc$tjp_411;
    private static JoinPoint.StaticPart ajc$tjp_412;
    private static JoinPoint.StaticPart ajc$tjp_413;
    private static JoinPoint.StaticPart ajc$tjp_414;
    private static JoinPoint.StaticPart ajc$tjp_415;
    private static JoinPoint.StaticPart ajc$tjp_416;
    private static JoinPoint.StaticPart ajc$tjp_417;
    private static JoinPoint.StaticPart ajc$tjp_418;
    private static JoinPoint.StaticPart ajc$tjp_419;
    private static JoinPoint.StaticPart ajc$tjp_420;
    private static JoinPoint.StaticPart ajc$tjp_421;
    private static JoinPoint.StaticPart ajc$tjp_422;
    private static JoinPoint.StaticPart ajc$tjp_423;
    private static JoinPoint.StaticPart ajc$tjp_424;
    private static JoinPoint.StaticPart ajc$tjp_425;
    private static JoinPoint.StaticPart ajc$tjp_426;
    private static JoinPoint.StaticPart ajc$tjp_427;
    private static JoinPoint.StaticPart ajc$tjp_428;
    private static JoinPoint.StaticPart ajc$tjp_429;
    private static JoinPoint.StaticPart ajc$tjp_430;
    private static JoinPoint.StaticPart ajc$tjp_431;
    private static JoinPoint.StaticPart ajc$tjp_432;
    private static JoinPoint.StaticPart ajc$tjp_433;
    private static JoinPoint.StaticPart ajc$tjp_434;
    private static JoinPoint.StaticPart ajc$tjp_435;
    private static JoinPoint.StaticPart ajc$tjp_436;
    private static JoinPoint.StaticPart ajc$tjp_437;
    private static JoinPoint.StaticPart ajc$tjp_438;
    private static JoinPoint.StaticPart ajc$tjp_439;
    private static JoinPoint.StaticPart ajc$tjp_440;
    private static JoinPoint.StaticPart ajc$tjp_441;
    private static JoinPoint.StaticPart ajc$tjp_442;
    private static JoinPoint.StaticPart ajc$tjp_443;
    private static JoinPoint.StaticPart ajc$tjp_444;
    private static JoinPoint.StaticPart ajc$tjp_445;
    private static JoinPoint.StaticPart ajc$tjp_446;
    private static JoinPoint.StaticPart ajc$tjp_447;
    private static JoinPoint.StaticPart ajc$tjp_448;
    private static JoinPoint.StaticPart ajc$tjp_449;
    private static JoinPoint.StaticPart ajc$tjp_450;
    private static JoinPoint.StaticPart ajc$tjp_451;
    private static JoinPoint.StaticPart ajc$tjp_452;
    private static JoinPoint.StaticPart ajc$tjp_453;
    private static JoinPoint.StaticPart ajc$tjp_454;
    private static JoinPoint.StaticPart ajc$tjp_455;
    private static JoinPoint.StaticPart ajc$tjp_456;
    private static JoinPoint.StaticPart ajc$tjp_457;
    private static JoinPoint.StaticPart ajc$tjp_458;
    private static JoinPoint.StaticPart ajc$tjp_459;
    private static JoinPoint.StaticPart ajc$tjp_460;
    private static JoinPoint.StaticPart ajc$tjp_461;
    private static JoinPoint.StaticPart ajc$tjp_462;
    private static JoinPoint.StaticPart ajc$tjp_463;
    private static JoinPoint.StaticPart ajc$tjp_464;
    private static JoinPoint.StaticPart ajc$tjp_465;
    private static JoinPoint.StaticPart ajc$tjp_466;
    private static JoinPoint.StaticPart ajc$tjp_467;
    private static JoinPoint.StaticPart ajc$tjp_468;
    private static JoinPoint.StaticPart ajc$tjp_469;
    private static JoinPoint.StaticPart ajc$tjp_470;
    private static JoinPoint.StaticPart ajc$tjp_471;
    private static JoinPoint.StaticPart ajc$tjp_472;
    private static JoinPoint.StaticPart ajc$tjp_473;
    private static JoinPoint.StaticPart ajc$tjp_474;
    private static JoinPoint.StaticPart ajc$tjp_475;
    private static JoinPoint.StaticPart ajc$tjp_476;
    private static JoinPoint.StaticPart ajc$tjp_477;
    private static JoinPoint.StaticPart ajc$tjp_478;

    static {
        // Java runs this block once, before any instance can exist, so whatever ajc$preClinit
        // prepares is in place before any method below builds a join point. Moving the call out of
        // the static block would give up that ordering.
        ajc$preClinit();
    }

    // Each method below builds its join point and runs its body through the deadlock retry advice.
    protected List<BudgetMatterDTO> getBudgetMatters(Long budgetId, Long budgetFiscalYearId, Long clientId) {
        // Copies parameters into locals and then into an args array whose indexes follow the
        // parameter order (budgetId at 0, budgetFiscalYearId at 1, clientId at 2), so anything
        // reading the join point's arguments sees them as declared.
        Long budgetIdArg = budgetId;
        Long budgetFiscalYearIdArg = budgetFiscalYearId;
        Long clientIdArg = clientId;
        JoinPoint.StaticPart part = ajc$tjp_1;
        Object[] args = new Object[3];
        args[0] = budgetIdArg;
        args[1] = budgetFiscalYearIdArg;
        args[2] = clientIdArg;
        // Binds the static part to this as both the executing object and the target, plus the args
        // array. The same object is handed to the advice twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint, the form advice uses to proceed.
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // The advice hands back an Object, so the result is cast to the raw List type; a null from
        // the advice passes through the cast and reaches the caller as null.
        return (List) getBudgetMatters_aroundBody1$advice(this, budgetIdArg, budgetFiscalYearIdArg, clientIdArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * matterIds goes into the args array as the caller's own list reference, not a copy, so
     * changes the caller makes to that list during the call are visible through the join point
     * too. The method returns nothing, so any value the advice produces is dropped.
     */
    protected void addBudgetMatters(Long budgetId, List<Long> matterIds, SecurityContext context) {
        Long budgetIdArg = budgetId;
        List matterIdList = matterIds;
        SecurityContext contextArg = context;
        JoinPoint.StaticPart part = ajc$tjp_3;
        Object[] args = new Object[3];
        args[0] = budgetIdArg;
        args[1] = matterIdList;
        args[2] = contextArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        addBudgetMatters_aroundBody3$advice(this, budgetIdArg, matterIdList, contextArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Same argument shape and order as addBudgetMatters, but built on its own static part
     * ajc$tjp_5, so advice can tell a removal from an addition by the join point even though the
     * argument types are identical.
     */
    protected void removeBudgetMatters(Long budgetId, List<Long> matterIds, SecurityContext context) {
        Long budgetIdArg = budgetId;
        List matterIdList = matterIds;
        SecurityContext contextArg = context;
        JoinPoint.StaticPart part = ajc$tjp_5;
        Object[] args = new Object[3];
        args[0] = budgetIdArg;
        args[1] = matterIdList;
        args[2] = contextArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        removeBudgetMatters_aroundBody5$advice(this, budgetIdArg, matterIdList, contextArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Five arguments travel in the join point: matterId at 0, dataClass at 1, vendorEntityId at 2,
     * the access flag at 3 and the security context at 4. Keeping that index order in step with
     * the parameter order matters to any code reading the join point's arguments.
     */
    protected List<BudgetSummaryDTO> getBudgetSummaryList(Long matterId, DataClass dataClass, Long vendorEntityId,
            boolean canAccessAdvancedBudget, SecurityContext securityContext) {
        Long matterIdArg = matterId;
        DataClass dataClassArg = dataClass;
        Long vendorEntityIdArg = vendorEntityId;
        boolean canAccessAdvancedBudgetArg = canAccessAdvancedBudget;
        SecurityContext context = securityContext;
        JoinPoint.StaticPart part = ajc$tjp_7;
        Object[] args = new Object[5];
        args[0] = matterIdArg;
        args[1] = dataClassArg;
        args[2] = vendorEntityIdArg;
        // An Object array cannot hold a primitive, so Conversions.booleanObject boxes the flag.
        // For canAccessAdvancedBudget = true, args[3] holds a Boolean true while the primitive
        // true is still passed separately to the advice call below.
        args[3] = Conversions.booleanObject(canAccessAdvancedBudgetArg);
        args[4] = context;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // The advice receives both the unboxed values and the join point, so the two views of the
        // arguments must be built from the same locals to stay consistent.
        return (List) getBudgetSummaryList_aroundBody7$advice(this, matterIdArg, dataClassArg, vendorEntityIdArg,
                canAccessAdvancedBudgetArg, context, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Follows the three-argument shape of getBudgetMatters, with budgetId at index 0,
     * vendorEntityId at 1 and the security context at 2, and casts the advice result to a raw
     * List.
     */
    protected List<BudgetHistoryDTO> getBudgetHistory(Long budgetId, Long vendorEntityId, SecurityContext context) {
        Long budgetIdArg = budgetId;
        Long vendorEntityIdArg = vendorEntityId;
        SecurityContext contextArg = context;
        JoinPoint.StaticPart part = ajc$tjp_9;
        Object[] args = new Object[3];
        args[0] = budgetIdArg;
        args[1] = vendorEntityIdArg;
        args[2] = contextArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        return (List) getBudgetHistory_aroundBody9$advice(this, budgetIdArg, vendorEntityIdArg, contextArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.BUDGET_UPDATE)
    public Long updateBudget(@SecurityObject BudgetCreationDTO budgetCreationDTO, SecurityContext context) {
        BudgetCreationDTO dto = budgetCreationDTO;
        SecurityContext contextArg = context;
        // Uses the makeJP overload that takes two arguments directly, so no args array is built;
        // dto and contextArg become the join point's arguments in that order.
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, dto, contextArg);
        // Security check runs before the deadlock retry advice.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // securityAccess is an ordinary call on the line before, so any exception it throws leaves
        // this method before the retry advice is reached, and a rejected update never gets an
        // attempt. The advice result is cast to Long; a null comes back to the caller as null.
        return (Long) updateBudget_aroundBody11$advice(this, dto, contextArg, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * startDate and endDate are java.util.Date objects, which are mutable, and the caller's
     * references go into the args array unchanged. Altering them after the call starts alters what
     * the join point reports.
     */
    protected Long createBudgetFiscalYear(Long budgetId, Date startDate, Date endDate, SecurityContext context) {
        Long budgetIdArg = budgetId;
        Date startDateArg = startDate;
        Date endDateArg = endDate;
        SecurityContext contextArg = context;
        JoinPoint.StaticPart part = ajc$tjp_13;
        Object[] args = new Object[4];
        args[0] = budgetIdArg;
        args[1] = startDateArg;
        args[2] = endDateArg;
        args[3] = contextArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // The new fiscal year's result is whatever Long the advice returns, cast from Object; a
        // null passes through unchanged.
        return (Long) createBudgetFiscalYear_aroundBody13$advice(this, budgetIdArg, startDateArg, endDateArg, contextArg,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Seven arguments: the entity fiscal year id at 0, the fiscal year id at 1, matterFsVendorId
     * at 2, the status at 3, assumptions at 4, the removal flag at 5 and the context at 6.
     */
    protected Long updateBudgetEntityFiscalYear(Long budgetEntityFiscalYearId, Long budgetFiscalYearId,
            Long matterFsVendorId, BudgetStatus budgetStatus, String assumptions, boolean isRemovedFromBudget,
            SecurityContext securityContext) {
        Long budgetEntityFiscalYearIdArg = budgetEntityFiscalYearId;
        Long budgetFiscalYearIdArg = budgetFiscalYearId;
        Long matterFsVendorIdArg = matterFsVendorId;
        BudgetStatus status = budgetStatus;
        String assumptionsArg = assumptions;
        boolean isRemovedFromBudgetArg = isRemovedFromBudget;
        SecurityContext context = securityContext;
        JoinPoint.StaticPart part = ajc$tjp_15;
        Object[] args = new Object[7];
        args[0] = budgetEntityFiscalYearIdArg;
        args[1] = budgetFiscalYearIdArg;
        args[2] = matterFsVendorIdArg;
        args[3] = status;
        args[4] = assumptionsArg;
        // Boxes the removal flag for the args array; for isRemovedFromBudget = false, args[5]
        // holds a Boolean false while the primitive goes straight to the advice.
        args[5] = Conversions.booleanObject(isRemovedFromBudgetArg);
        args[6] = context;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // Argument order in this call must match the advice method's parameter list. Three Long
        // ids sit side by side, so a swap among them would still compile and would quietly pass
        // the wrong id.
        return (Long) updateBudgetEntityFiscalYear_aroundBody15$advice(this, budgetEntityFiscalYearIdArg,
                budgetFiscalYearIdArg, matterFsVendorIdArg, status, assumptionsArg, isRemovedFromBudgetArg, context,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Identifies the acting user by userId rather than by a SecurityContext, and returns an event
     * DTO instead of an id, cast from the advice's Object result.
     */
    protected BudgetEntityFiscalYearPeriodEventDTO updateBudgetEntityFiscalYearPeriod(Long budgetEntityFyPeriodId,
            Long budgetEntityFiscalYearId, Date startDate, Date endDate, BudgetStatus budgetStatus, int periodNumber,
            Long userId) {
        Long budgetEntityFyPeriodIdArg = budgetEntityFyPeriodId;
        Long budgetEntityFiscalYearIdArg = budgetEntityFiscalYearId;
        Date startDateArg = startDate;
        Date endDateArg = endDate;
        BudgetStatus status = budgetStatus;
        int periodNumberArg = periodNumber;
        Long userIdArg = userId;
        JoinPoint.StaticPart part = ajc$tjp_17;
        Object[] args = new Object[7];
        args[0] = budgetEntityFyPeriodIdArg;
        args[1] = budgetEntityFiscalYearIdArg;
        args[2] = startDateArg;
        args[3] = endDateArg;
        args[4] = status;
        // Conversions.intObject boxes the period number so it can sit in the Object array; for
        // periodNumber = 3, args[5] holds an Integer 3 while the int 3 is passed separately to the
        // advice.
        args[5] = Conversions.intObject(periodNumberArg);
        args[6] = userIdArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // Seven arguments again, with two Long ids at the front and two Dates next; as with the
        // fiscal year update, a swap between same-typed neighbours would compile and pass
        // silently.
        return (BudgetEntityFiscalYearPeriodEventDTO) updateBudgetEntityFiscalYearPeriod_aroundBody17$advice(this,
                budgetEntityFyPeriodIdArg, budgetEntityFiscalYearIdArg, startDateArg, endDateArg, status,
                periodNumberArg, userIdArg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Takes no SecurityContext and returns nothing; the two assumption texts are carried as given,
     * null included, into both the args array and the advice call.
     */
    protected void updateKeyMatterAssumptions(Long budgetEntityFiscalYearEventId, Long budgetEntityFiscalYearId,
            String keyMatterAssumptions, String moreKeyMatterAssumptions) {
        Long budgetEntityFiscalYearEventIdArg = budgetEntityFiscalYearEventId;
        Long budgetEntityFiscalYearIdArg = budgetEntityFiscalYearId;
        String keyMatterAssumptionsArg = keyMatterAssumptions;
        String moreKeyMatterAssumptionsArg = moreKeyMatterAssumptions;
        JoinPoint.StaticPart part = ajc$tjp_19;
        Object[] args = new Object[4];
        args[0] = budgetEntityFiscalYearEventIdArg;
        args[1] = budgetEntityFiscalYearIdArg;
        args[2] = keyMatterAssumptionsArg;
        // The two String arguments fill indexes 2 and 3 in parameter order; since both are
        // Strings, exchanging keyMatterAssumptions and moreKeyMatterAssumptions anywhere in this
        // method would compile and store each text in the other's place.
        args[3] = moreKeyMatterAssumptionsArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // Like the other void operations, this discards whatever the advice returns, so callers
        // learn of a failure only through an exception that propagates out of the advice.
        updateKeyMatterAssumptions_aroundBody19$advice(this, budgetEntityFiscalYearEventIdArg,
                budgetEntityFiscalYearIdArg, keyMatterAssumptionsArg, moreKeyMatterAssumptionsArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
}
