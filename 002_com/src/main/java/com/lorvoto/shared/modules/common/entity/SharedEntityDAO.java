package com.lorvoto.shared.modules.common.entity;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

@Repository
/**
 * Data access for the {@code Entity} schema plus shared category lookups.
 */
public class SharedEntityDAO extends BaseDAO {
    /**
     * Each of these fields describes one advised method. They are filled once by the static
     * initializer and shared by every call, so they must be set before any method below runs.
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
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_37;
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
    private static JoinPoint.StaticPart ajc$tjp_65;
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

    // Sets up the join point static parts used by the woven methods below.
    static {
        ajc$preClinit();
    }

    /**
     * Every data method here follows the same shape: pack the arguments, build a join point for
     * this call, and hand control to the DeadLockRetryHandler advice. The advice receives both the
     * raw arguments and the join point.
     */
    public EntityDTO insertEntity(EntityType entityType, String entityName, boolean activeIndicator) {
        // Slots follow parameter order. Advice that reads the join point's arguments sees them by
        // index, so reordering parameters without reordering slots would mislabel them.
        Object[] args = new Object[3];
        args[0] = entityType;
        args[1] = entityName;
        // A join point holds only objects, so primitive arguments such as this boolean are boxed
        // first.
        args[2] = Conversions.booleanObject(activeIndicator);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, args);
        // The advice returns Object, so the caller casts it back to the declared type.
        return (EntityDTO) insertEntity_aroundBody1$advice(this, entityType, entityName, activeIndicator, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public EntityDTO updateEntity(Long entityId, String entityName, Long eventId) {
        Object[] args = new Object[3];
        args[0] = entityId;
        args[1] = entityName;
        args[2] = eventId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, args);
        return (EntityDTO) updateEntity_aroundBody3$advice(this, entityId, entityName, eventId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<String> getEntityWords(long entityId) {
        // With one or two arguments, the values go straight to the join point factory instead of
        // through an array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.longObject(entityId));
        return (List) getEntityWords_aroundBody5$advice(this, entityId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Nothing is returned. The advice result is discarded, and callers see only a normal return or
     * an exception.
     */
    public void updateEntityNameWord(long entityId, String word, String operation) {
        Object[] args = new Object[3];
        args[0] = Conversions.longObject(entityId);
        args[1] = word;
        args[2] = operation;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, args);
        updateEntityNameWord_aroundBody7$advice(this, entityId, word, operation, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Security
    protected List<String> getRoles(Long officeId, SecurityContext securityContext) {
        // Protected methods are routed through the same advice as public ones, so subclasses
        // calling them get the same handling.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, officeId, securityContext);
        return (List) getRoles_aroundBody9$advice(this, officeId, securityContext, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<String> getEntityRoles(SecurityContext securityContext) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, securityContext);
        return (List) getEntityRoles_aroundBody11$advice(this, securityContext, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<EntityDTO> getUsersWithRole(Long officeId, String roleType, String entityName) {
        Object[] args = new Object[3];
        args[0] = officeId;
        args[1] = roleType;
        args[2] = entityName;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, args);
        return (List) getUsersWithRole_aroundBody13$advice(this, officeId, roleType, entityName, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<EntityDTO> getAllUsersWithRole(Long officeId, String roleType, String entityName) {
        Object[] args = new Object[3];
        args[0] = officeId;
        args[1] = roleType;
        args[2] = entityName;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, args);
        return (List) getAllUsersWithRole_aroundBody15$advice(this, officeId, roleType, entityName, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The parameter name is kept as declared. It is the parent entity whose child levels are
     * searched.
     */
    protected List<EntityDTO> getUsersWithRoleAtAllChildLevels(Long parentEntiyId, String role) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, parentEntiyId, role);
        return (List) getUsersWithRoleAtAllChildLevels_aroundBody17$advice(this, parentEntiyId, role, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<EntityDTO> getEntitiesWithRole(Long parentEntityId, Long childEntityId, String role) {
        Object[] args = new Object[3];
        args[0] = parentEntityId;
        args[1] = childEntityId;
        args[2] = role;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, args);
        return (List) getEntitiesWithRole_aroundBody19$advice(this, parentEntityId, childEntityId, role, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<EntityDTO> listEntitiesWithRole(Long parentEntityId, Long childEntityId, String role) {
        Object[] args = new Object[3];
        args[0] = parentEntityId;
        args[1] = childEntityId;
        args[2] = role;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, args);
        return (List) listEntitiesWithRole_aroundBody21$advice(this, parentEntityId, childEntityId, role, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public boolean doesUserHasGivenRoleAtTheLevel(Long levelId, Long individualId, String roleType) {
        Object[] args = new Object[3];
        args[0] = levelId;
        args[1] = individualId;
        args[2] = roleType;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, args);
        // The advice result arrives boxed and is unboxed here to match the primitive return type.
        return Conversions.booleanValue(doesUserHasGivenRoleAtTheLevel_aroundBody23$advice(this, levelId, individualId,
                roleType, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    protected List<EntityDTO> getInvoiceContacts(Long contactOfficeId, String entityName) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, contactOfficeId, entityName);
        return (List) getInvoiceContacts_aroundBody25$advice(this, contactOfficeId, entityName, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The client id is boxed into the join point as a Long, while the advice also receives the
     * primitive value.
     */
    protected boolean isClientActive(long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, Conversions.longObject(clientId));
        return Conversions.booleanValue(isClientActive_aroundBody27$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    protected List<EntityDTO> getEdiUser(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, clientId);
        return (List) getEdiUser_aroundBody29$advice(this, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public UserProfileDTO getUserProfile(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, entityId);
        return (UserProfileDTO) getUserProfile_aroundBody31$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


    public UserProfileDTO getClientUserProfile(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, entityId);
        return (UserProfileDTO) getClientUserProfile_aroundBody33$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


    public UserProfileCreationDTO getClientUserProfileForUpdate(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, entityId);
        return (UserProfileCreationDTO) getClientUserProfileForUpdate_aroundBody35$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


    public ExamenUserProfileDTO getExamenUserProfile(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, entityId);
        return (ExamenUserProfileDTO) getExamenUserProfile_aroundBody37$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<ClientOfficeDTO> getClientOfficesByStateCode(Long entityId, String stateCode) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, entityId, stateCode);
        return (List) getClientOfficesByStateCode_aroundBody39$advice(this, entityId, stateCode, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<ClientOfficeDTO> getAssigningOffices(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, entityId);
        return (List) getAssigningOffices_aroundBody41$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Results are stored by the Cache advice, keyed by userId (key position 0). A repeat call with
     * the same userId can be served without running the query. A change made after the first call
     * shows up only once the cached entry is replaced.
     */
    @Cache
    public List<String> getVisibleLawFirmOffices(@ParameterValueKeyProvider(order = 0) Long userId) {
        // This method declares no checked exceptions, but the advice can throw any Throwable. The
        // outer try lets every failure be passed on through rethrow$.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, userId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            // The closure's state holds the target, the arguments in parameter order, and the join
            // point last. The closure reads them back by these positions when the advice proceeds.
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = userId;
            closureState[2] = joinPoint;
            AroundClosure closure;
            // The closure runs the original body when the cache advice proceeds.
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedEntityDAO$AjcClosure45(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                // The advice either returns a stored value or proceeds through the closure into
                // the query.
                result = advice.cache(proceedingJoinPoint);
                // The closure is unlinked on both the normal and the failing path. This keeps a
                // finished call from leaving its closure attached to the join point.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // A stored value is returned as is, so anything kept under this key must already be a
            // list of office names.
            return (List) result;
        } catch (Throwable undeclared) {
            // Checked and unchecked failures both leave through rethrow$, so callers do not need a
            // throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Unlike the cached lookups below, categories are read through the DeadLockRetryHandler advice
     * on every call.
     */
    public List<CategoryDTO> getCategories(Long clientId, DataClass categoryType, boolean active) {
        Object[] args = new Object[3];
        args[0] = clientId;
        args[1] = categoryType;
        args[2] = Conversions.booleanObject(active);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, args);
        return (List) getCategories_aroundBody47$advice(this, clientId, categoryType, active, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public CategoryDTO getCategoryByName(String categoryName, DataClass dataClass, Long ownerEntityId) {
        Object[] args = new Object[3];
        args[0] = categoryName;
        args[1] = dataClass;
        args[2] = ownerEntityId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, args);
        return (CategoryDTO) getCategoryByName_aroundBody49$advice(this, categoryName, dataClass, ownerEntityId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public CategoryDTO getCategory(Long categoryId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, categoryId);
        return (CategoryDTO) getCategory_aroundBody51$advice(this, categoryId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Results are held by the RequestCache advice, not the Cache advice. The key is built from
     * guid first and dataClass second. The same guid under two data classes therefore yields two
     * separate entries, and swapping the order values would change every key.
     */
    @RequestCache
    public CategoryDTO getCategoryByGUID(@ParameterValueKeyProvider(order = 0) String guid,
            @ParameterValueKeyProvider(order = 1) DataClass dataClass) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, guid, dataClass);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = guid;
            closureState[2] = dataClass;
            closureState[3] = joinPoint;
            AroundClosure closure;
            // The closure carries four state slots here because the method has two arguments ahead
            // of the join point.
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedEntityDAO$AjcClosure55(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // A held result is cast to CategoryDTO, so a value of any other type under this key
            // fails here.
            return (CategoryDTO) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Entries written by this method carry an expiration of 60 * 60 = 3600.
     * getVisibleLawFirmOffices gives none and so uses the annotation's default.
     */
    @Cache(expiration = 60 * 60)
    public List<ClientOfficeDTO> getClientOffices(@ParameterValueKeyProvider(order = 0) Long clientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, clientId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = clientId;
            closureState[2] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedEntityDAO$AjcClosure59(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                // A stale office list can be returned until the entry expires. Changes to a
                // client's offices are not seen here before then.
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The result comes back from the advice as a raw Map and is cast without checking its key or
     * value types.
     */
    public Map<Long, String> listIndividualsForClient(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, clientId);
        return (Map) listIndividualsForClient_aroundBody61$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Map<Long, String> listIndividualsForLawFirm(Long lawFirmId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, lawFirmId);
        return (Map) listIndividualsForLawFirm_aroundBody63$advice(this, lawFirmId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The status set is passed to the advice unchanged. Filtering on it happens in the advised
     * body.
     */
    public List<EntityDTO> listAttorneysForLawFirm(Long lawFirmId, Set<String> status) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, lawFirmId, status);
        return (List) listAttorneysForLawFirm_aroundBody65$advice(this, lawFirmId, status, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * showInactive is a boxed Boolean, so null can reach the advice. Only the primitive flags
     * elsewhere are guaranteed non-null.
     */
    public List<CategoryDTO> getCategoryList(Long ownerEntityId, Boolean showInactive, String dataClassId) {
        Object[] args = new Object[3];
        args[0] = ownerEntityId;
        args[1] = showInactive;
        args[2] = dataClassId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, args);
        return (List) getCategoryList_aroundBody67$advice(this, ownerEntityId, showInactive, dataClassId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The primitive id is boxed for the join point. Unlike the Long overloads, callers cannot pass
     * null here.
     */
    public EntityDTO getEntity(long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, Conversions.longObject(entityId));
        return (EntityDTO) getEntity_aroundBody69$advice(this, entityId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lookup by guid goes through the retry advice only. Unlike getCategoryByGUID, it has no
     * request cache.
     */
    public EntityDTO getEntityByGuid(String entityGuid) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, entityGuid);
        return (EntityDTO) getEntityByGuid_aroundBody71$advice(this, entityGuid, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
