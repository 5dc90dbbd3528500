package com.lorvoto.shared.modules.common.entity;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Each of these fields describes the signature of exactly one method. The number in the name
     * must match the one passed to Factory.makeJP in that method, or the advice will see the wrong
     * method.
     */
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_130;

    // Each call below is routed through the deadlock retry advice, which runs the actual method body
    public Date getMfaIndChangeLogEventDate(long entityId) {
        // Primitive arguments are boxed with Conversions because a join point only carries Object
        // arguments. The advice sees a Long, never a bare long.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, (Object) this, (Object) this,
                (Object) Conversions.longObject(entityId));
        // The advice returns Object, so the result is cast back here. A value of another type
        // would only fail at this cast.
        return (Date) getMfaIndChangeLogEventDate_aroundBody73$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Private row mappers take the same retry path. Any SQLException from the ResultSet reaches
     * the caller through the advice, as the throws clause declares.
     */
    private CategoryDTO mapCategory(ResultSet resultSet) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, resultSet);
        return (CategoryDTO) mapCategory_aroundBody75$advice(this, resultSet, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private CategoryDTO mapCategoryWithDataClass(ResultSet resultSet) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, resultSet);
        return (CategoryDTO) mapCategoryWithDataClass_aroundBody77$advice(this, resultSet, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public ClientOfficeDTO getDivisionAndContactOfficeName(Long contactOfficeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_71, this, this, contactOfficeId);
        return (ClientOfficeDTO) getDivisionAndContactOfficeName_aroundBody79$advice(this, contactOfficeId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The Boolean flags are passed to the join point unchanged, so a null flag reaches the advice
     * and the method body as null.
     */
    public List<RoleTypeIndividualDTO> listIndividualsWithRole(Long entityId, String roleType,
            Boolean returnAtPassedEntityLevel, Boolean returnActive) {
        // With more than two arguments, Factory.makeJP takes an Object[]. The array order must
        // match the parameter order, because the advice reads arguments by position.
        Object[] args = new Object[] {entityId, roleType, returnAtPassedEntityLevel, returnActive};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_73, this, this, args);
        // The raw List cast does not check element types; callers rely on the method body
        // returning RoleTypeIndividualDTO items.
        return (List) listIndividualsWithRole_aroundBody81$advice(this, entityId, roleType,
                returnAtPassedEntityLevel, returnActive, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The entity and user ids are primitive and must be present, while surrogateEntityId is a
     * boxed Long that may be null.
     */
    public Long addEntityEvent(long entityId, String eventId, Date eventDate, String statusId, String eventComment,
            long userId, Long surrogateEntityId) {
        // The two primitive ids are boxed before being placed in the argument array. The nullable
        // Long goes in as it is.
        Object[] args = new Object[] {Conversions.longObject(entityId), eventId, eventDate, statusId, eventComment,
                Conversions.longObject(userId), surrogateEntityId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_75, this, this, args);
        return (Long) addEntityEvent_aroundBody83$advice(this, entityId, eventId, eventDate, statusId, eventComment,
                userId, surrogateEntityId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void updateEntityChangeLog(String newValue, String oldValue, Long eventId, String columnName, Long taxItemId) {
        Object[] args = new Object[] {newValue, oldValue, eventId, columnName, taxItemId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_77, this, this, args);
        updateEntityChangeLog_aroundBody85$advice(this, newValue, oldValue, eventId, columnName, taxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<EntityDTO> getEntitiesAtDivisionClientLevel(Long userId, Long contactOfficeId, String role) {
        Object[] args = new Object[] {userId, contactOfficeId, role};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, args);
        return (List) getEntitiesAtDivisionClientLevel_aroundBody87$advice(this, userId, contactOfficeId, role,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<EntityDTO> getEntitiesAtDivisionClientLevelByAccrualPeriodIds(Long userId,
            List<Long> accrualPeriodIds, String role) {
        Object[] args = new Object[] {userId, accrualPeriodIds, role};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, this, this, args);
        return (List) getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody89$advice(this, userId,
                accrualPeriodIds, role, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<String> getFinanceAdminOffices(Long entityId, Long clientId, String roleType) {
        Object[] args = new Object[] {entityId, clientId, roleType};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_83, this, this, args);
        return (List) getFinanceAdminOffices_aroundBody91$advice(this, entityId, clientId, roleType, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public EntityDTO getAnchorEntity(long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, (Object) this, (Object) this,
                (Object) Conversions.longObject(entityId));
        return (EntityDTO) getAnchorEntity_aroundBody93$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This overload and the AddressType overload each have their own static part, so the advice
     * can tell the two signatures apart.
     */
    public Optional<EntityAddressDTO> getEntityAddress(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, this, this, entityId);
        return (Optional) getEntityAddress_aroundBody95$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Optional<EntityAddressDTO> getEntityAddress(Long entityId, AddressType addressType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, entityId, addressType);
        return (Optional) getEntityAddress_aroundBody97$advice(this, entityId, addressType, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private String formatPhoneNumber(String phoneNumber) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, phoneNumber);
        return (String) formatPhoneNumber_aroundBody99$advice(this, phoneNumber, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public boolean hasAdminRoleForIndividual(Long adminUserId, Long individualId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, adminUserId, individualId);
        // The boolean result comes back boxed from the advice and is unboxed by Conversions before
        // it is returned.
        return Conversions.booleanValue(hasAdminRoleForIndividual_aroundBody101$advice(this, adminUserId, individualId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public List<Long> getIndividualWithAdminRole(Long adminUserId, Long individualId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_93, this, this, adminUserId, individualId);
        return (List) getIndividualWithAdminRole_aroundBody103$advice(this, adminUserId, individualId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Add and remove share one argument layout: ids, then data class, then context. The advice
     * receives the whole list in a single call.
     */
    public void addBookmarks(List<Long> objectIds, DataClass dataClass, SecurityContext context) {
        Object[] args = new Object[] {objectIds, dataClass, context};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_95, this, this, args);
        addBookmarks_aroundBody105$advice(this, objectIds, dataClass, context, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void removeBookmarks(List<Long> objectIds, DataClass dataClass, SecurityContext context) {
        Object[] args = new Object[] {objectIds, dataClass, context};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_97, this, this, args);
        removeBookmarks_aroundBody107$advice(this, objectIds, dataClass, context, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The primitive boolean return is rebuilt from the advice's boxed result.
     */
    public boolean isObjectBookmarked(Long objectId, DataClass dataClass, SecurityContext context) {
        Object[] args = new Object[] {objectId, dataClass, context};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_99, this, this, args);
        return Conversions.booleanValue(isObjectBookmarked_aroundBody109$advice(this, objectId, dataClass, context,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public boolean hasUserReceivedWelcomeEmail(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, entityId);
        return Conversions.booleanValue(hasUserReceivedWelcomeEmail_aroundBody111$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public PersonDTO getPerson(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, entityId);
        return (PersonDTO) getPerson_aroundBody113$advice(this, entityId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void updateEntityType(Long entityId, EntityType entityType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_105, this, this, entityId, entityType);
        updateEntityType_aroundBody115$advice(this, entityId, entityType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private ContactEntityStatus getStatus(boolean isActive) {
        // Even this status mapping goes through the retry advice; the flag is boxed with
        // Conversions.booleanObject for the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, (Object) this, (Object) this,
                (Object) Conversions.booleanObject(isActive));
        return (ContactEntityStatus) getStatus_aroundBody117$advice(this, isActive, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The parent and child ids are primitive and always present; entityEventId is boxed and may be
     * null.
     */
    public void updateEntityRole(long parentEntityId, long childEntityId, String roleType, ActionType actionType,
            Long entityEventId) {
        Object[] args = new Object[] {Conversions.longObject(parentEntityId), Conversions.longObject(childEntityId),
                roleType, actionType, entityEventId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, args);
        updateEntityRole_aroundBody119$advice(this, parentEntityId, childEntityId, roleType, actionType,
                entityEventId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Cached lookups run through the cache advice with a closure over the method body
    @Cache(expiration = 3600)
    public List<EntityTitleDTO> getEntityTitles(@ParameterValueKeyProvider EntityType entityType) {
        // The outer try exists because CacheAdvice.cache declares Throwable while this method
        // declares nothing. Checked throwables are converted by rethrow$ on the way out.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, entityType);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            // The closure captures this, the key and the join point in that order. The cache
            // advice calls back through it only on a miss to run the real query.
            AroundClosure closure = new SharedEntityDAO$AjcClosure123(new Object[] {this, entityType, joinPoint});
            // The constant passed here is the same in all three cached methods and must stay in
            // step with the closure's stack linkage.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                // The result is keyed only by the parameter marked @ParameterValueKeyProvider. Two
                // calls with equal entity types share one list until the 3600 expiration.
                result = cacheAdvice.cache(proceedingJoinPoint);
                // The closure is unlinked on both the success path and the failure path. A failed
                // cache call must not leave the closure linked for the next call on this thread.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                // The original throwable is rethrown unchanged so the outer handler sees the real
                // cause.
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Cache(expiration = 3600)
    public List<String> listPersonRace(@ParameterValueKeyProvider String cacheKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, cacheKey);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            AroundClosure closure = new SharedEntityDAO$AjcClosure127(new Object[] {this, cacheKey, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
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

    @Cache(expiration = 3600)
    public List<String> listPersonGender(@ParameterValueKeyProvider String cacheKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_114, this, this, cacheKey);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            AroundClosure closure = new SharedEntityDAO$AjcClosure131(new Object[] {this, cacheKey, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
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

    public List<EntityAlternateDTO> getEntityAlternateList(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_116, this, this, entityId);
        return (List) getEntityAlternateList_aroundBody133$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<RoleDTO> getRolesList(EntityType entityType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_118, this, this, entityType);
        return (List) getRolesList_aroundBody135$advice(this, entityType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public List<RoleDTO> getRolesListByClientID(EntityType entityType, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_120, this, this, entityType, clientId);
        return (List) getRolesListByClientID_aroundBody137$advice(this, entityType, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Both ids are primitive, so neither can be null. They are boxed in declaration order, office
     * id first.
     */
    public List<String> getRoleTypesForUserInOffice(long clientOfficeId, long clientUserId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_122, this, this, Conversions.longObject(clientOfficeId),
                Conversions.longObject(clientUserId));
        return (List) getRoleTypesForUserInOffice_aroundBody139$advice(this, clientOfficeId, clientUserId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<RoleDTO> getRolesForUserInOffice(long clientOfficeId, long clientUserId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, Conversions.longObject(clientOfficeId),
                Conversions.longObject(clientUserId));
        return (List) getRolesForUserInOffice_aroundBody141$advice(this, clientOfficeId, clientUserId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateIndividualStatus(Long entityId, String activeIndicator) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this, entityId, activeIndicator);
        updateIndividualStatus_aroundBody143$advice(this, entityId, activeIndicator, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public String canUserDeactivate(Long userId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, userId);
        return (String) canUserDeactivate_aroundBody145$advice(this, userId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The boolean flag is boxed into the argument array, so the advice sees it as a Boolean
     * alongside the user id and context.
     */
    public List<ClientRoleDTO> getClientUserRoleList(Long userId, SecurityContext securityContext,
            boolean calculateActiveMatterType) {
        Object[] args = new Object[] {userId, securityContext, Conversions.booleanObject(calculateActiveMatterType)};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_130, this, this, args);
        return (List) getClientUserRoleList_aroundBody147$advice(this, userId, securityContext,
                calculateActiveMatterType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }
}
