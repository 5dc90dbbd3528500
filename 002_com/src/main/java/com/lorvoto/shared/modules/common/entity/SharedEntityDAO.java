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
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Optional;
import com.lorvoto.shared.modules.common.entity.dto.ClientDivisionDTO;
import com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import java.sql.Types;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.stream.Collectors;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.apache.commons.lang3.StringUtils;
import com.lorvoto.shared.enums.RoleCategory;
import com.lorvoto.shared.jdbc.BooleanUtil;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import java.util.Collections;
import com.lorvoto.shared.modules.common.entity.enums.MFAMethod;
import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.lawfirm.enums.WorkflowStatus;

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
        // The data class is sent as its toString() text under the name dataClassId.
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
            .addValue("categoryName", categoryName)
            .addValue("dataClassId", dataClass.toString())
            .addValue("ownerEntityId", ownerEntityId);

        // Unlike getExamenUserProfile, a name with no match is not caught here, so
        // EmptyResultDataAccessException reaches the caller.
        return jdbcTemplate.queryForObject("b_get_category_by_name :categoryName, :dataClassId, :ownerEntityId",
            paramSource,
            categoryRowMapper);
    }

    public CategoryDTO getCategory(Long categoryId) {
        // Throws EmptyResultDataAccessException when no category has this id.
        return jdbcTemplate.queryForObject("SELECT category_id, category_name, category_desc, active_ind, user_id, role_type, category_guid FROM dbo.category WHERE category_id = :categoryId",
            new MapSqlParameterSource("categoryId", categoryId),
            categoryRowMapper);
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
	/**
	 * Each public method owns exactly one of these static parts, in ascending order.
	 * setMainOfficeForUser uses _132 and getClientUserAvailableDivisionList uses _212. If a method
	 * were paired with another method's field, the advice would see the wrong signature for the
	 * call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_132;
	private static JoinPoint.StaticPart ajc$tjp_134;
	private static JoinPoint.StaticPart ajc$tjp_136;
	private static JoinPoint.StaticPart ajc$tjp_138;
	private static JoinPoint.StaticPart ajc$tjp_140;
	private static JoinPoint.StaticPart ajc$tjp_142;
	private static JoinPoint.StaticPart ajc$tjp_144;
	private static JoinPoint.StaticPart ajc$tjp_146;
	private static JoinPoint.StaticPart ajc$tjp_148;
	private static JoinPoint.StaticPart ajc$tjp_150;
	private static JoinPoint.StaticPart ajc$tjp_152;
	private static JoinPoint.StaticPart ajc$tjp_154;
	private static JoinPoint.StaticPart ajc$tjp_156;
	private static JoinPoint.StaticPart ajc$tjp_158;
	private static JoinPoint.StaticPart ajc$tjp_160;
	private static JoinPoint.StaticPart ajc$tjp_162;
	private static JoinPoint.StaticPart ajc$tjp_164;
	private static JoinPoint.StaticPart ajc$tjp_166;
	private static JoinPoint.StaticPart ajc$tjp_168;
	private static JoinPoint.StaticPart ajc$tjp_170;
	private static JoinPoint.StaticPart ajc$tjp_172;
	private static JoinPoint.StaticPart ajc$tjp_174;
	private static JoinPoint.StaticPart ajc$tjp_176;
	private static JoinPoint.StaticPart ajc$tjp_178;
	private static JoinPoint.StaticPart ajc$tjp_180;
	private static JoinPoint.StaticPart ajc$tjp_182;
	private static JoinPoint.StaticPart ajc$tjp_184;
	private static JoinPoint.StaticPart ajc$tjp_186;
	private static JoinPoint.StaticPart ajc$tjp_188;
	private static JoinPoint.StaticPart ajc$tjp_190;
	private static JoinPoint.StaticPart ajc$tjp_192;
	private static JoinPoint.StaticPart ajc$tjp_194;
	private static JoinPoint.StaticPart ajc$tjp_196;
	private static JoinPoint.StaticPart ajc$tjp_198;
	private static JoinPoint.StaticPart ajc$tjp_200;
	private static JoinPoint.StaticPart ajc$tjp_202;
	private static JoinPoint.StaticPart ajc$tjp_204;
	private static JoinPoint.StaticPart ajc$tjp_206;
	private static JoinPoint.StaticPart ajc$tjp_208;
	private static JoinPoint.StaticPart ajc$tjp_210;
	private static JoinPoint.StaticPart ajc$tjp_212;

	/**
	 * setMainOfficeForUser and updateUserMainOffice take the same three arguments but use separate
	 * static parts. This lets the advice tell the two calls apart.
	 */
	public void setMainOfficeForUser(Long userEntityId, Long officeEntityId, Long eventId) {
		// Once there are three or more arguments, the join point is built from an Object[],
		// because Factory.makeJP has direct overloads for at most two arguments. The elements must
		// follow the parameter order, since advice that reads getArgs() sees them in this order.
		Object[] args = new Object[] { userEntityId, officeEntityId, eventId };
		JoinPoint point = Factory.makeJP(ajc$tjp_132, this, this, args);
		// The same join point object is passed twice, once as a JoinPoint and once as a
		// ProceedingJoinPoint. Around advice decides whether the body runs, and how many times. A
		// void method ignores the advice's return value.
		setMainOfficeForUser_aroundBody149$advice(this, userEntityId, officeEntityId, eventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public UserProfileCreationDTO updateClientUserProfile(UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext) {
		// With at most two arguments, the values go straight to makeJP as separate parameters and
		// no array is built.
		JoinPoint point = Factory.makeJP(ajc$tjp_134, this, this, userProfileCreationDTO, securityContext);
		// The advice returns Object, so the cast is checked only here. If the body yields any
		// other type, the caller gets a ClassCastException.
		return (UserProfileCreationDTO) updateClientUserProfile_aroundBody151$advice(this, userProfileCreationDTO,
				securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    ///////////////
    ////  STORED PROCEDURE CALLS
    //////////////

    /**
     * <p>Update the identification of an SSO user.</p>
     *
     * @param userEntityId the id of the entity which the login Id is associated to
     * @param loginEmailId The user's login id
     */
    public Long updateSSOLogin(Long userEntityId, String loginEmailId) {
        // Named parameters become positional placeholders, so their order here must match the
        // procedure's signature.
        final String updateUserProfileStoredProcSQL = "b_sso_user_profile_upd :entityId, :loginId";

        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("entityId", userEntityId)
                .addValue("loginId", loginEmailId);

        // queryForObject throws if the procedure returns no row or more than one.
        return jdbcTemplate.queryForObject(updateUserProfileStoredProcSQL, parameters, (rs, rowNum) -> _lambda$50(rs, rowNum));
    }

    ///////////////
    ////  STORED PROCEDURE CALLS
    //////////////

    /**
     * <p>Update the main office of a user.</p>
     *
     * @param officeEntityId The entity of the office which should be updated
     * @param userEntityId   The entity of the user to update
     * @param eventID        the event id passed to the stored procedure
     */
    public void updateUserMainOffice(Long userEntityId, Long officeEntityId, Long eventID) {
        final String STORED_PROCEDURE_SQL = "b_user_main_office_upd :userEntityId, :officeEntityId, :eventId";

        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("userEntityId", userEntityId)
                .addValue("officeEntityId", officeEntityId)
                .addValue("eventId", eventID);

        jdbcTemplate.update(STORED_PROCEDURE_SQL, parameters);
    }

    /**
     * Call the stored procedure for getting a user's main office.
     *
     * @param entityId - The id for which we need the office for
     */
    public Long getUserMainOfficeId(Long entityId) {
        final String STORED_PROCEDURE_SQL = "b_user_main_office_get :entityId";

        MapSqlParameterSource parameters = new MapSqlParameterSource("entityId", entityId);
        // This throws EmptyResultDataAccessException when no main office row comes back; it does
        // not return null.
        return jdbcTemplate.queryForObject(STORED_PROCEDURE_SQL, parameters, (rs, rowNum) -> _lambda$51(rs, rowNum));
    }

    ///////////////
    ////  STORED PROCEDURE CALLS
    //////////////

    /**
     * Update an entity address.
     */
    public void updateEntityAddress(EntityAddressDTO entityAddressDTO, Long workFlowEventId) {
        // Only workFlowEventId is written into the SQL text instead of being bound, so a null
        // becomes the word null in the call. The order of the names in this string sets the order
        // of the procedure's arguments.
        final String queryStoredProfSQL = "b_ent_addr_upd :entityId, :address1, :address2, :address3, :city, :stateCode, :zipCode, :phone, :phoneExtension, :fax,"
                + workFlowEventId + ", :countryCode, :addressType.addressType, :mobilePhone, :mobileDialCode, :mobileIso2Code";


        // Each :name is read from the DTO property of the same name, and :addressType.addressType
        // reads a nested property. A rename on the DTO breaks this call when it runs, not when it
        // compiles.
        BeanPropertySqlParameterSource parameters = new BeanPropertySqlParameterSource(entityAddressDTO);

        jdbcTemplate.update(queryStoredProfSQL, parameters);
    }

    /**
     * Get a list of user events for the given entity and event type.
     *
     * @param eventType
     * @param userId
     * @return
     */
    public List<Long> getTermsAndConditionExceptedEvent(Long userId, EventType eventType) {
        final String GET_AGREED_USER_TERMS_SQL = "b_user_evt_list_by_ent_evt :entityId, :eventId";

        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("entityId", userId).addValue("eventId", eventType.getEventType());
        // An empty list is returned when the procedure yields no rows.
        return jdbcTemplate.query(GET_AGREED_USER_TERMS_SQL, parameters, (rs, rowNum) -> _lambda$52(rs, rowNum));
    }

    ///////////////
    ////  STORED PROCEDURE CALLS
    //////////////

    /**
     * <p>Call the stored procedure for updating the active status of a user.</p>
     *
     * @param userId          The ID of the user whose active indicator is to be changed
     * @param entityEventId
     * @param activeIndicator The new active indicator
     */
    public void updateUserProfileActiveIndicator(Long userId, String activeIndicator, Long entityEventId) {
        final String UPDATE_USER_PROFILE_ACTIVE_IND_SQL = "b_user_profile_active_ind_upd :userId, :activeIndicator, :entityEventId";

        // entityEventId is given an explicit NUMERIC type so that a null value still binds with a
        // known SQL type.
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("activeIndicator", activeIndicator)
                .addValue("entityEventId", entityEventId, Types.NUMERIC);


        jdbcTemplate.update(UPDATE_USER_PROFILE_ACTIVE_IND_SQL, parameters);
    }

	public EntityType geteEntityType(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_148, this, this, entityId);
		return (EntityType) geteEntityType_aroundBody165$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    /**
     * Look up the entity id that matches the given SSO id; null when there is none.
     *
     * @param entityId
     * @param ssoId
     * @return
     */
    public Long getEntityIdBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
        final String CHECK_SSO_ID_SQL = "p_check_sso_id :entityId, :ssoId, :caseSensitiveIndicator";

        try {


            MapSqlParameterSource parameters = new MapSqlParameterSource("entityId", entityId)
                    .addValue("ssoId", ssoId)
                    .addValue("caseSensitiveIndicator", BooleanUtil.toString(caseSensitiveIndicator));

            // queryForObject needs exactly one row. Several rows still throw, and only the empty
            // case is caught below.
            return jdbcTemplate.queryForObject(CHECK_SSO_ID_SQL, parameters, (rs, rowNum) -> _lambda$54(rs, rowNum));
        } catch (EmptyResultDataAccessException ex) {

            // No match from p_check_sso_id is reported as null rather than as an exception.
            return null;
        }
    }

	@SuppressWarnings("unchecked")
	public List<Long> getEntityIdsBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
		Object[] args = new Object[] { entityId, ssoId, Conversions.booleanObject(caseSensitiveIndicator) };
		JoinPoint point = Factory.makeJP(ajc$tjp_152, this, this, args);
		return (List<Long>) getEntityIdsBySSOId_aroundBody169$advice(this, entityId, ssoId, caseSensitiveIndicator,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getEmployeeEntityIdsBySSOId(Long excludeEntityId, String ssoId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_154, this, this, excludeEntityId, ssoId);
		return (List<Long>) getEmployeeEntityIdsBySSOId_aroundBody171$advice(this, excludeEntityId, ssoId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getEmployeeEntityIdsByWamUserPermId(Long excludeEntityId, String wamUserPermId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_156, this, this, excludeEntityId, wamUserPermId);
		return (List<Long>) getEmployeeEntityIdsByWamUserPermId_aroundBody173$advice(this, excludeEntityId,
				wamUserPermId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public String getClientOfficeAuthCurrency(Long officeEntityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_158, this, this, officeEntityId);
		return (String) getClientOfficeAuthCurrency_aroundBody175$advice(this, officeEntityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<ClientOfficeDTO> getUserOfficesByRole(Long entityId, String role) {
		JoinPoint point = Factory.makeJP(ajc$tjp_160, this, this, entityId, role);
		return (List<ClientOfficeDTO>) getUserOfficesByRole_aroundBody177$advice(this, entityId, role, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateEntityRoles(Long parentEntityId, Long entityId, String roles, Long eventId, Long clientId) {
		// Five arguments go into the array in the order parentEntityId, entityId, roles, eventId,
		// clientId, which matches the signature.
		Object[] args = new Object[] { parentEntityId, entityId, roles, eventId, clientId };
		JoinPoint point = Factory.makeJP(ajc$tjp_162, this, this, args);
		updateEntityRoles_aroundBody179$advice(this, parentEntityId, entityId, roles, eventId, clientId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateEntitySessionOfficeRole(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_164, this, this, entityId);
		updateEntitySessionOfficeRole_aroundBody181$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The Long result is cast from the advice's Object return. A null from the advice passes
	 * through unchanged, because casting null never fails.
	 */
	public Long finalizeEntityEvent(Long entityEventId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_166, this, this, entityEventId);
		return (Long) finalizeEntityEvent_aroundBody183$advice(this, entityEventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public EntityAlternateDTO getOutOfOfficeProxyUser(Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_168, this, this, userId);
		return (EntityAlternateDTO) getOutOfOfficeProxyUser_aroundBody185$advice(this, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<String> getClientUserOfficeIds(Long clientId, Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_170, this, this, clientId, userId);
		return (List<String>) getClientUserOfficeIds_aroundBody187$advice(this, clientId, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<UserOfficeAddressDTO> getClientUserOfficeList(Long clientId, Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_172, this, this, clientId, userId);
		return (List<UserOfficeAddressDTO>) getClientUserOfficeList_aroundBody189$advice(this, clientId, userId,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    /**
     * The DTO's entity id is sent as alternate_id, while entityId is sent as entity_id.
     */
    public void updateOutOfOfficeProxyUser(EntityAlternateDTO entityAlternateDTO, Long entityId, Long eventId) {
        jdbcTemplate.update("b_entity_alternate_upd :entity_id, :alternate_id, :effective_dt, :end_dt, :entity_event_id",
                new MapSqlParameterSource("entity_id", entityId).addValue("alternate_id", entityAlternateDTO.getEntityId())
                        .addValue("effective_dt", entityAlternateDTO.getAlternateUserEffectiveDate())
                        .addValue("end_dt", entityAlternateDTO.getAlternateUserEndDate()).addValue("entity_event_id", eventId));
    }

	public boolean isSelectedProxyOutForSelectedDateRange(Long alternateId, Date selectedStartDate, Date selectedEndDate) {
		Object[] args = new Object[] { alternateId, selectedStartDate, selectedEndDate };
		JoinPoint point = Factory.makeJP(ajc$tjp_176, this, this, args);
		// The advice hands back an Object, so Conversions.booleanValue unboxes it for the boolean
		// return type. If the advice returns null, the result is false rather than a
		// NullPointerException.
		return Conversions.booleanValue(isSelectedProxyOutForSelectedDateRange_aroundBody193$advice(this, alternateId,
				selectedStartDate, selectedEndDate, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

    public void deleteAlternateForEntity(Long entityId) {
        jdbcTemplate.update("b_entity_alternate_del :entityId", new MapSqlParameterSource().addValue("entityId", entityId));
    }

    /**
     * Counts the entity's references as an assignee (intake request types, intakes): increment adds
     * one, otherwise one is taken off. The client id, when given, scopes the entity.
     */
    public void updateReferenceCount(Long entityId, boolean increment, Long clientId) {
        jdbcTemplate.update("b_entity_reference_count_upd :entityId, :increment, :clientId",
                new MapSqlParameterSource("entityId", entityId).addValue("increment", getTrueFalseIndicator(increment))
                        .addValue("clientId", clientId));
    }

    public void updateClientOfficeAuthorityAmountCurrency(Long officeId, String currencyId, Long eventId) {
        jdbcTemplate.update("b_clo_aa_currency_upd :officeId, :currencyId, :eventId",
                new MapSqlParameterSource("officeId", officeId).addValue("currencyId", currencyId).addValue("eventId", eventId));
    }

  /**
   * Retrieves the ids of the active entities of the given type for which the user is a cluster administrator
   * ('CLUSAD') within the current client.
   *
   * @param userId id of the user
   * @param entityType type of the entities to look up
   * @param securityContext supplies the current client id
   * @return list of entity ids as {@link Long}
   */
  List<Long> getUserAdminIds(final Long userId, final String entityType, final SecurityContext securityContext) {
    final String sql = SQL_USER_ADMIN_IDS_QUERY;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entityType", entityType)
                                                            .addValue("userId", userId).addValue("clientId", securityContext.getCurrentClientId());

    final RowMapper<Long> rowMapper = (resultSet, rowNum) -> {
      return resultSet.getLong("entity_id");
    };

    // When no role rows match, the result is an empty list, never null.
    return jdbcTemplate.query(sql, mapSqlParameterSource, rowMapper);
  }

  String getEntityName(final Long entityId) {
    final String sql = SQL_GET_ENTITY_NAME;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entityId", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("entity_name");

    String entityName = null;
    try {
        // queryForObject throws EmptyResultDataAccessException on zero rows, handled below; more
        // than one row throws a different exception that is not caught here.
        entityName = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        // "" means no row was found; a row whose column is NULL still returns null, so callers may
        // see either value.
        entityName =  "";
    }
    return entityName;
  }

  String getUserEmailAddress(final Long entityId) {
    final String sql = SQL_GET_USER_EMAIL;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entity_id", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("email_address");

    String emailAddress = null;
    try {
        emailAddress = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        emailAddress =  "";
    }
    return emailAddress;
  }

  String getUserEcmOrgCustomerPGUID(final Long entityId) {
    final String sql = SQL_GET_USER_ECM_OC_PUGID;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entity_id", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("ecm_oc_pguid");

    String pguid = null;
    try {
        pguid = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        pguid =  "";
    }
    return pguid;
  }

  String getUserLexisId(final Long entityId) {
    final String sql = SQL_GET_USER_LEXIS_ID;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entity_id", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("wam_user_login_id");

    String wamId = null;
    try {
        wamId = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        wamId =  "";
    }
    return wamId;
  }

  String getUserSsoId(final Long entityId) {
    final String sql = SQL_GET_USER_SSO_ID;

    final MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("entity_id", entityId);

    final RowMapper<String> rowMapper = (resultSet, rowNum) -> resultSet.getString("external_uid");

    String ssoId = null;
    try {
        ssoId = jdbcTemplate.queryForObject(sql, mapSqlParameterSource, rowMapper);
    } catch (EmptyResultDataAccessException e) {
        log.info("No entity found with ID: {}", entityId);
        // Unlike the other person getters, a missing row yields null here rather than "", so
        // callers must test for null.
        ssoId =  null;
    }
    return ssoId;
  }

	@SuppressWarnings("unchecked")
	public List<UserProfileHistoryDTO> getClientUserProfileHistory(Long userId){
		JoinPoint point = Factory.makeJP(ajc$tjp_194, this, this, userId);
		return (List<UserProfileHistoryDTO>) getClientUserProfileHistory_aroundBody211$advice(this, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<UserProfileHistoryDTO> getExternalUserProfileHistory(Long userId){
		JoinPoint point = Factory.makeJP(ajc$tjp_196, this, this, userId);
		return (List<UserProfileHistoryDTO>) getExternalUserProfileHistory_aroundBody213$advice(this, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<RuleSetDTO> getAdjustmentRuleList(Long workflowId, Long entityId, String workflowName,
			String workflowDescription, String statusId, String flag, String dataClassId) {
		// All seven parameters are listed in declared order. A new parameter must go at the same
		// position both here and in the advice call, or getArgs() will disagree with the values
		// the body actually uses.
		Object[] args = new Object[] { workflowId, entityId, workflowName, workflowDescription, statusId, flag,
				dataClassId };
		JoinPoint point = Factory.makeJP(ajc$tjp_198, this, this, args);
		return (List<RuleSetDTO>) getAdjustmentRuleList_aroundBody215$advice(this, workflowId, entityId, workflowName,
				workflowDescription, statusId, flag, dataClassId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getEntityIdsFromNames(List<String> entityNames, SecurityContext securityContext) {
		// The name list is passed to the join point as the caller's reference, alongside the
		// security context, as two direct arguments.
		JoinPoint point = Factory.makeJP(ajc$tjp_200, this, this, entityNames, securityContext);
		return (List<Long>) getEntityIdsFromNames_aroundBody217$advice(this, entityNames, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getLawFirmOfficeIdsFromNames(List<String> entityNames) {
		JoinPoint point = Factory.makeJP(ajc$tjp_202, this, this, entityNames);
		return (List<Long>) getLawFirmOfficeIdsFromNames_aroundBody219$advice(this, entityNames, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<String> getEntityNamesFromIds(List<Long> entityIds, SecurityContext securityContext) {
		JoinPoint point = Factory.makeJP(ajc$tjp_204, this, this, entityIds, securityContext);
		return (List<String>) getEntityNamesFromIds_aroundBody221$advice(this, entityIds, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<String> getLawFirmOfficeNamesFromIds(List<Long> entityIds) {
		JoinPoint point = Factory.makeJP(ajc$tjp_206, this, this, entityIds);
		return (List<String>) getLawFirmOfficeNamesFromIds_aroundBody223$advice(this, entityIds, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    /**
     * Get entity id of user with given clientId and entityGuid
     *
     * @param clientId   id of the client entity
     * @param entityGuid guid of the user entity
     * @return id of entity of type CLIND, or null if none is found
     */
    public Long getClientUserEntityIdByGuid(Long clientId, String entityGuid) {
        try {
            // The same clientId is bound to both :clientId placeholders. No match yields null.
            // More than one matching row throws IncorrectResultSizeDataAccessException, which is
            // not caught here.
            return jdbcTemplate.queryForObject(
                    "SELECT e.entity_id FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id "
                            + "WHERE e.entity_guid = :entityGuid AND e.active_ind = 'T' AND er.parent_entity_id = :clientId\n"
                            + "  AND er.role_type = 'ANCHOR' AND e.entity_type = 'CLIND' AND client_id = :clientId",
                    new MapSqlParameterSource("entityGuid", entityGuid).addValue("clientId", clientId),
                    (rs, rowNum) -> rs.getLong(1)
            );
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Gets user available offices list.
     *
     * @param userId   the current user id
     * @param clientId the client id
     * @return list of offices
     */
    public List<UserOfficeAddressDTO> getClientUserAvailableOfficeList(Long clientId, Long userId) {
        // The procedure takes client then user positionally, so the bind order here follows the
        // SQL, not the parameter order in the Javadoc.
        return jdbcTemplate.query("b_user_office_list :client_id, :user_id",
            new MapSqlParameterSource("client_id", clientId).addValue("user_id", userId), (rs, i) -> _lambda$79(rs, i));
    }

    /**
     * Gets user available division list.
     *
     * @param userId   the current user id
     * @param clientId the client id
     * @return list of divisions
     */
    public List<ClientDivisionDTO> getClientUserAvailableDivisionList(Long clientId, Long userId) {
        // Arguments are bound client first, then user, matching the procedure call.
        return jdbcTemplate.query("p_cl_user_div_list :client_id, :user_id",
            new MapSqlParameterSource("client_id", clientId).addValue("user_id", userId), (rs, i) -> _lambda$80(rs, i));
    }

	/**
	 * Each static part below is used by exactly one method in this class. When a method is added
	 * or copied, give it its own field rather than reusing another method's.
	 */
	private static JoinPoint.StaticPart ajc$tjp_214;
	private static JoinPoint.StaticPart ajc$tjp_216;
	private static JoinPoint.StaticPart ajc$tjp_218;
	private static JoinPoint.StaticPart ajc$tjp_220;
	private static JoinPoint.StaticPart ajc$tjp_222;
	private static JoinPoint.StaticPart ajc$tjp_224;
	private static JoinPoint.StaticPart ajc$tjp_226;
	private static JoinPoint.StaticPart ajc$tjp_228;
	private static JoinPoint.StaticPart ajc$tjp_229;
	private static JoinPoint.StaticPart ajc$tjp_231;
	private static JoinPoint.StaticPart ajc$tjp_233;
	private static JoinPoint.StaticPart ajc$tjp_235;
	private static JoinPoint.StaticPart ajc$tjp_237;
	private static JoinPoint.StaticPart ajc$tjp_239;
	private static JoinPoint.StaticPart ajc$tjp_241;
	private static JoinPoint.StaticPart ajc$tjp_243;
	private static JoinPoint.StaticPart ajc$tjp_245;
	private static JoinPoint.StaticPart ajc$tjp_247;
	private static JoinPoint.StaticPart ajc$tjp_249;
	private static JoinPoint.StaticPart ajc$tjp_251;
	private static JoinPoint.StaticPart ajc$tjp_253;
	private static JoinPoint.StaticPart ajc$tjp_255;
	private static JoinPoint.StaticPart ajc$tjp_257;
	private static JoinPoint.StaticPart ajc$tjp_259;
	private static JoinPoint.StaticPart ajc$tjp_261;
	private static JoinPoint.StaticPart ajc$tjp_263;
	private static JoinPoint.StaticPart ajc$tjp_265;
	private static JoinPoint.StaticPart ajc$tjp_274;
	private static JoinPoint.StaticPart ajc$tjp_275;
	private static JoinPoint.StaticPart ajc$tjp_277;
	private static JoinPoint.StaticPart ajc$tjp_278;
	private static JoinPoint.StaticPart ajc$tjp_279;
	private static JoinPoint.StaticPart ajc$tjp_280;
	private static JoinPoint.StaticPart ajc$tjp_284;
	private static JoinPoint.StaticPart ajc$tjp_285;
	private static JoinPoint.StaticPart ajc$tjp_289;
	private static JoinPoint.StaticPart ajc$tjp_290;
	private static JoinPoint.StaticPart ajc$tjp_291;
	private static JoinPoint.StaticPart ajc$tjp_293;
	private static JoinPoint.StaticPart ajc$tjp_294;
	private static JoinPoint.StaticPart ajc$tjp_295;

    /**
     * Gets list of active users for given client id
     *
     * @param entityId the client entity id
     * @return list of active users
     */
    public List<EntityDTO> getActiveUsers(Long entityId) {
        return jdbcTemplate.query("b_client_active_user_list :entityId", new MapSqlParameterSource("entityId", entityId),
                (rs, i) -> _lambda$81(rs, i));

    }

    /**
     * Gets list of users for Wam Migration for given client id
     *
     * @param entityId the parent entity id
     * @return list of active users of type CLIND
     */
    public List<EntityDTO> getActiveUsersForWamMigration(Long entityId) {
        try {
            // Both the entity and its user profile must be in state 'T' or 'O'. DISTINCT removes
            // duplicates that several matching role or profile rows would produce. Sorting by
            // name, then id, keeps users with the same name in a fixed order.
            return jdbcTemplate.query("SELECT DISTINCT e.entity_id, e.entity_name, e.entity_guid\n"
                            + "         FROM dbo.entity  AS e, dbo.entity_role  AS er, dbo.user_profile  AS up\n"
                            + "         WHERE \n"
                            + "            e.entity_id = er.child_entity_id AND \n"
                            + "            er.parent_entity_id = :entityId AND \n"
                            + "            er.role_type = 'ANCHOR' AND \n"
                            + "            e.entity_type = 'CLIND' AND \n"
                            + "            e.active_ind IN ('T','O') AND \n"
                            + "            up.entity_id = e.entity_id AND \n"
                            + "            up.active_ind IN ('T','O')\n"
                            + "         ORDER BY e.entity_name, e.entity_id",
                    new MapSqlParameterSource("entityId", entityId),
                    (rs, i) -> _lambda$82(rs, i));

        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Check if legal request is enabled for the given client
     *
     * @param clientId Client's entity id
     * @return true if legal request is enabled
     */
    public boolean isLegalRequestEnabled(Long clientId) {
        try {
            // No row from the procedure means disabled. A SQL NULL in is_enabled also reads as
            // false through getBoolean.
            return jdbcTemplate.queryForObject("b_legal_request_enabled_get :clientId", new MapSqlParameterSource("clientId", clientId),
                    (rs, rowNum) -> rs.getBoolean("is_enabled"));
        } catch (EmptyResultDataAccessException e) { // NOSONAR
            return false;
        }
    }

    /**
     * The NONE licence type is bound only so that, when no row exists yet, the fallback insert
     * creates one with licence type NONE. The update itself changes only the username.
     */
    public void updateQuickSightUsername(long entityId, String quicksightUserName) {
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("registered", QuickSightUserLicenseType.NONE.name())
                .addValue("username", quicksightUserName)
                .addValue("userId", entityId);
        int rowsAffected = jdbcTemplate
                .update("UPDATE dbo.user_profile_quicksight SET quicksight_username = :username WHERE entity_id = :userId ", params);
        // No existing row for this user yet, so create one
        if (rowsAffected == 0) {
            insertQuicksightRegistered(params);
        }
    }

    public void updateQuickSightRegistered(long entityId, QuickSightUserLicenseType licenseType) {
        // The username is bound as null, so a row created by the fallback insert starts with no
        // QuickSight username.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("registered", licenseType.name())
                .addValue("username", null)
                .addValue("userId", entityId);
        int rowsAffected = jdbcTemplate
                .update("UPDATE dbo.user_profile_quicksight SET quicksight_registered = :registered WHERE entity_id = :userId ", params);
        // No existing row for this user yet, so create one
        if (rowsAffected == 0) {
            insertQuicksightRegistered(params);
        }
    }

	/**
	 * This method is private yet still wrapped in retry advice, so calls from inside this class
	 * are retried as well.
	 */
	private void insertQuicksightRegistered(MapSqlParameterSource params) {
		JoinPoint point = Factory.makeJP(ajc$tjp_224, this, this, params);
		insertQuicksightRegistered_aroundBody241$advice(this, params, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public void updateWamSuppressEmail(long entityId, boolean isWamEmailSuppressed) {
		// Both primitives are boxed for the join point: the id as a Long and the flag as a
		// Boolean.
		JoinPoint point = Factory.makeJP(ajc$tjp_226, this, this, Conversions.longObject(entityId),
				Conversions.booleanObject(isWamEmailSuppressed));
		updateWamSuppressEmail_aroundBody243$advice(this, entityId, isWamEmailSuppressed, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public EntityType getEntityType(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_228, this, this, entityId);
		return (EntityType) getEntityType_aroundBody245$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	// Result is served through the CacheAdvice aspect, keyed by the security context.
	@Cache
	public Long getLhUserId(@ParameterValueKeyProvider SecurityContext user) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_229, this, this, user);
			CacheAdvice advice = CacheAdvice.aspectOf();
			// This array is handed to the closure as is. Keep index 0 as this, 1 as the user and 2
			// as the join point.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = user;
			state[2] = point;
			AroundClosure closure;
			// The closure carries the state array, so the cache advice can run the real lookup
			// itself when it proceeds. The array's order (this, argument, join point) has to stay
			// in line with what SharedEntityDAO$AjcClosure249 expects.
			ProceedingJoinPoint proceedingPoint = (closure = new SharedEntityDAO$AjcClosure249(state))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingPoint);
				// The closure is unlinked on the normal path and again in the catch. It is
				// therefore detached from the current thread whether the advice returns or throws.
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				// The original Throwable is rethrown unchanged after unlinking, so the outer catch
				// sees the same exception.
				throw e;
			}
			// The advice returns Object. A cached value of any type other than Long under this key
			// fails here with a ClassCastException.
			return (Long) result;
		} catch (Throwable throwable) {
			// Every Throwable reaches rethrow$, including checked ones, even though this method
			// declares none.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Public entry point through the retry handler. getLawFirmLhEntityId below is private but goes
	 * through the same advice.
	 */
	public Long getClientLhEntityId(SecurityContext user) {
		JoinPoint point = Factory.makeJP(ajc$tjp_231, this, this, user);
		return (Long) getClientLhEntityId_aroundBody251$advice(this, user, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private Long getLawFirmLhEntityId(SecurityContext user) {
		JoinPoint point = Factory.makeJP(ajc$tjp_233, this, this, user);
		return (Long) getLawFirmLhEntityId_aroundBody253$advice(this, user, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public List<Long> getObjectAccessUsersList(Long relatedObjectId, DataClass dataClass,
			SecurityContext securityContext) {
		// With three or more arguments the join point takes an Object array, because the
		// loose-argument forms of makeJP stop at two. Argument order in the array must match the
		// parameter order.
		Object[] args = new Object[3];
		args[0] = relatedObjectId;
		args[1] = dataClass;
		args[2] = securityContext;
		JoinPoint point = Factory.makeJP(ajc$tjp_235, this, this, args);
		return (List) getObjectAccessUsersList_aroundBody255$advice(this, relatedObjectId, dataClass, securityContext,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

  public String getEmailForUser(Long userId) {
    Map<String, Long> params = new HashMap<>();
    params.put("userId", userId);

    // queryForObject throws when no row matches, and also when more than one row matches.
    return jdbcTemplate.queryForObject(
        emailForUserSQL,
        new MapSqlParameterSource(params),
        emailForUserRow);
  }

	// Result is served through the CacheAdvice aspect, keyed by the entity id.
	@Cache
	public String getGuidFromEntityId(@ParameterValueKeyProvider Long entityId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_239, this, this, entityId);
			CacheAdvice advice = CacheAdvice.aspectOf();
			// Same layout as in getLhUserId: this, the entity id, then the join point, paired with
			// SharedEntityDAO$AjcClosure261.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = entityId;
			state[2] = point;
			AroundClosure closure;
			ProceedingJoinPoint proceedingPoint = (closure = new SharedEntityDAO$AjcClosure261(state))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingPoint);
				closure.unlink();
			} catch (Throwable e) {
				// The closure is unlinked on both paths here too, so a failed lookup does not
				// leave it attached.
				closure.unlink();
				throw e;
			}
			// A cached entry under this key must be a String, or this cast fails.
			return (String) result;
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

  public void migrateToExternalUser(List<Long> entityIds, Long clientId) {
    MapSqlParameterSource params = new MapSqlParameterSource("entityIds", createIdList(entityIds))
        .addValue("clientId", clientId);

    jdbcTemplate.update(migrateToExternalUserSQL, params);
  }

  public List<ClientRoleDTO> checkLegalRequestOnlyRoleForUsers(List<Long> entityIds) {
    MapSqlParameterSource params = new MapSqlParameterSource("entityIds", createIdList(entityIds));

    return jdbcTemplate.query(legalReqOnlyRoleForUsersSQL, params, (rs, rowNo) -> _lambda$90(rs, rowNo));
  }

  public List<String> checkDuplicateExternalUsers(List<String> emailAddresses) {
    MapSqlParameterSource params = new MapSqlParameterSource("emailAddresses", createStringList(emailAddresses));

    return jdbcTemplate.query(duplicateExternalUsersSQL, params, duplicateExternalUserRow);
  }

  public void updateBulkConsoleAccess(List<Long> userIds, boolean consoleAccess) {
    // The flag is stored as the string BooleanUtil.toString gives, not as a bit.
    MapSqlParameterSource params = new MapSqlParameterSource("consoleAccess", BooleanUtil.toString(consoleAccess))
        .addValue("userIds", userIds);

    this.jdbcTemplate.update(bulkConsoleAccessSQL, params);
  }

  public void updateAdminAccess(List<Long> userIds, boolean adminAccess) {
    MapSqlParameterSource params = new MapSqlParameterSource("adminAccess", BooleanUtil.toString(adminAccess))
        .addValue("userIds", userIds);

    this.jdbcTemplate.update(updateAdminAccessSQL, params);
  }

  public List<String> getExternalUsersForClient(Long clientId) {
    // An unmatched client returns an empty list rather than an exception.
    try {
      MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);

      return jdbcTemplate.query(externalUsersForClientSQL, params, externalUsersForClientRow);
    } catch (EmptyResultDataAccessException e) {
      return Collections.emptyList();
    }
  }

  /**
   * TOP 1 1 returns at most one row. No row makes queryForObject throw, which is caught and read
   * as false. A null or empty wam_federation_id does not count as SSO.
   */
  public boolean isWAMSSOClient(Long clientId) {
    String query = "SELECT TOP 1 1 FROM dbo.client_wam_oc_relationship WHERE client_id = :clientId "
        + "AND wam_federation_id IS NOT NULL AND wam_federation_id != ''";
    try {
      return Boolean.TRUE.equals(jdbcTemplate.queryForObject(query,
          new MapSqlParameterSource("clientId", clientId), (rs, row) -> rs.getInt(1) == 1));
    } catch (EmptyResultDataAccessException ex) {
      return false;
    }
  }

  /**
   * Same check as isWAMSSOClient, limited to one ecm_oc_pguid.
   */
  public boolean isWamSSOClientOC(long clientId, String ecmOcPguid) {
    String query = "SELECT TOP 1 1 FROM dbo.client_wam_oc_relationship WHERE client_id = :clientId "
        + "AND ecm_oc_pguid = :ecmOcPguid "
        + "AND wam_federation_id IS NOT NULL AND wam_federation_id != ''";
    try {
      return Boolean.TRUE.equals(jdbcTemplate.queryForObject(query,
          new MapSqlParameterSource("clientId", clientId).addValue("ecmOcPguid", ecmOcPguid),
          (rs, row) -> rs.getInt(1) == 1));
    } catch (EmptyResultDataAccessException ex) {
      return false;
    }
  }

  /**
   * Check if external User belongs to the Client specified.
   *
   * @param userId    user entity id
   * @param anchorId  client entity id
   * @return true if user belongs to a client.
   */
  public boolean isExternalUserBelongsToClient(Long userId, Long anchorId) {
    // COUNT(1) always returns one row, so no empty-result catch is needed. The result is true only
    // for a count of exactly one, so two matching anchor rows give false. The condition on
    // er.parent_entity_id in WHERE drops users with no ANCHOR role.
    String query =
        """
        SELECT COUNT(1)
        FROM dbo.entity e
        JOIN dbo.entity_type et ON e.entity_type = et.entity_type
        LEFT JOIN dbo.entity_role er ON e.entity_id = er.child_entity_id AND er.role_type = 'ANCHOR'
        WHERE e.entity_id = :userId
        AND et.entity_type = 'EXTUSR'
        AND er.parent_entity_id = :anchorId
        """;
    return Boolean.TRUE.equals(
        jdbcTemplate.queryForObject(query, new MapSqlParameterSource("userId", userId)
                .addValue("anchorId", anchorId),
            (resultSet, rowNum) -> resultSet.getInt(1) == 1));
  }

  /**
   * A missing profile row gives false. More than one row still throws.
   */
  public boolean isUseQuicksightNameSpace(Long userId) {
    try {
      String query = "SELECT use_quicksight_namespace FROM dbo.user_profile_quicksight "
          + "WHERE entity_id = :entityId";
      return BooleanUtil.isTrue(jdbcTemplate.queryForObject(query,
          new MapSqlParameterSource().addValue("entityId", userId),
          (rs, rowNum) -> rs.getString(1)));
    } catch (EmptyResultDataAccessException ex) {
      return false;
    }
  }

  /**
   * Only the value 1 counts. JDBC getInt reads NULL as 0, which gives false.
   */
  public boolean isUserAuthorOrAuthorPro(Long userId) {
    try {
      String query = "SELECT quicksight_registered FROM dbo.user_profile_quicksight "
          + "WHERE entity_id = :entityId";
      return Boolean.TRUE.equals(
          jdbcTemplate.queryForObject(query,
              new MapSqlParameterSource().addValue("entityId", userId),
              (rs, rowNum) -> rs.getInt(1) == 1));

    } catch (EmptyResultDataAccessException ex) {
      return false;
    }
  }

	public List<EntityDTO> getActiveClientUsersWithoutRoles(Long clientId, List<String> excludedRoles) {
		JoinPoint point = Factory.makeJP(ajc$tjp_263, this, this, clientId, excludedRoles);
		return (List) getActiveClientUsersWithoutRoles_aroundBody285$advice(this, clientId, excludedRoles, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

    // Updates the person through the b_person_upd stored procedure.
    public void updatePerson(PersonDTO personModel) {
        BeanPropertySqlParameterSource parameters = new BeanPropertySqlParameterSource(personModel);

        // Placeholders are passed in the order written, which must match the procedure's parameter
        // order.
        String sql =
                "b_person_upd :entityId, :prefixName, :firstName, :middleName, :lastName, :suffixName, " +
                        ":birthDate, :taxId, :emailAddress, :titleId, :genderId, :raceId, :lawyerISLNNumber, " +
                        ":veteranInd, :disabledInd, :lgbtInd, :ssoId, :entityEventId, :wamUserPermId, " +
                        ":wamUserLoginId, :orgCustomerPGUID";

        // Each :name placeholder is filled from the matching PersonDTO getter, so renaming a
        // property or placeholder breaks this call when it runs.
        jdbcTemplate.update(sql, parameters);
    }

	/**
	 * The row mappers below are also advised. Each mapped row is a separate pass through the retry
	 * handler, so the advice runs once per row, not once per query.
	 */
	private EntityDTO _lambda$8(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_274, this, this, rs, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$8_aroundBody305$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private EntityDTO _lambda$9(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_275, this, this, rs, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$9_aroundBody307$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private Boolean _lambda$11(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_277, this, this, rs, Conversions.intObject(rowNum));
		return (Boolean) _lambda$11_aroundBody311$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * The captured profile goes into the join point first, ahead of the result set and row number.
	 * That is why an array is needed here.
	 */
	private UserProfileDTO _lambda$12(UserProfileDTO profile, ResultSet rs, int rowNum) throws SQLException {
		Object[] args = new Object[3];
		args[0] = profile;
		args[1] = rs;
		args[2] = Conversions.intObject(rowNum);
		JoinPoint point = Factory.makeJP(ajc$tjp_278, this, this, args);
		return (UserProfileDTO) _lambda$12_aroundBody313$advice(this, profile, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private UserProfileCreationDTO _lambda$13(UserProfileCreationDTO profile, ResultSet rs, int rowNum)
			throws SQLException {
		Object[] args = new Object[3];
		args[0] = profile;
		args[1] = rs;
		args[2] = Conversions.intObject(rowNum);
		JoinPoint point = Factory.makeJP(ajc$tjp_279, this, this, args);
		return (UserProfileCreationDTO) _lambda$13_aroundBody315$advice(this, profile, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Four arguments: the captured profile, the id, the result set and the row number, in that
	 * order.
	 */
	private ExamenUserProfileDTO _lambda$14(ExamenUserProfileDTO profile, Long id, ResultSet rs, int rowNum)
			throws SQLException {
		Object[] args = new Object[4];
		args[0] = profile;
		args[1] = id;
		args[2] = rs;
		args[3] = Conversions.intObject(rowNum);
		JoinPoint point = Factory.makeJP(ajc$tjp_280, this, this, args);
		return (ExamenUserProfileDTO) _lambda$14_aroundBody317$advice(this, profile, id, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private CategoryDTO _lambda$18(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_284, this, this, rs, Conversions.intObject(rowNum));
		return (CategoryDTO) _lambda$18_aroundBody325$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private ClientOfficeDTO _lambda$19(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_285, this, this, rs, Conversions.intObject(rowNum));
		return (ClientOfficeDTO) _lambda$19_aroundBody327$advice(this, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private CategoryDTO _lambda$24(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_289, this, this, rs, Conversions.intObject(rowNum));
		return (CategoryDTO) _lambda$24_aroundBody335$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Same pattern with the parameter named resultSet. The row number is boxed as an Integer for
	 * the join point.
	 */
	private EntityDTO _lambda$25(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_290, this, this, resultSet, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$25_aroundBody337$advice(this, resultSet, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private EntityDTO _lambda$26(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_291, this, this, resultSet, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$26_aroundBody339$advice(this, resultSet, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private RoleTypeIndividualDTO _lambda$28(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_293, this, this, rs, Conversions.intObject(rowNum));
		return (RoleTypeIndividualDTO) _lambda$28_aroundBody343$advice(this, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private EntityDTO _lambda$29(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_294, this, this, rs, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$29_aroundBody345$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private EntityDTO _lambda$30(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_295, this, this, rs, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$30_aroundBody347$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}
    /**
     * Static descriptions of the join points below. Each method passes its own one to
     * Factory.makeJP, so pairing a field with the wrong method would report the call as a
     * different site to the retry advice and SQL logging.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_269;
    private static JoinPoint.StaticPart ajc$tjp_270;
    private static JoinPoint.StaticPart ajc$tjp_298;
    private static JoinPoint.StaticPart ajc$tjp_303;
    private static JoinPoint.StaticPart ajc$tjp_304;
    private static JoinPoint.StaticPart ajc$tjp_311;
    private static JoinPoint.StaticPart ajc$tjp_313;
    private static JoinPoint.StaticPart ajc$tjp_314;
    private static JoinPoint.StaticPart ajc$tjp_315;
    private static JoinPoint.StaticPart ajc$tjp_316;
    private static JoinPoint.StaticPart ajc$tjp_317;
    private static JoinPoint.StaticPart ajc$tjp_319;
    private static JoinPoint.StaticPart ajc$tjp_320;
    private static JoinPoint.StaticPart ajc$tjp_321;
    private static JoinPoint.StaticPart ajc$tjp_322;

    /**
     * Row-mapping methods follow one pattern. Each boxes rowNum with Conversions.intObject, builds
     * a join point carrying the row and index, and hands it to DeadLockRetryHandler, so mapping a
     * row runs under the same retry advice as the queries.
     */
    private Optional _lambda$33(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_298, this, this, rs, Conversions.intObject(rowNum));
        return (Optional) _lambda$33_aroundBody353$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private PersonDTO _lambda$38(ResultSet rs, int rowNumber) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_303, this, this, rs, Conversions.intObject(rowNumber));
        return (PersonDTO) _lambda$38_aroundBody363$advice(this, rs, rowNumber, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private EntityTitleDTO _lambda$39(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_304, this, this, rs, Conversions.intObject(rowNum));
        return (EntityTitleDTO) _lambda$39_aroundBody365$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private RoleDTO _lambda$46(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_311, this, this, rs, Conversions.intObject(rowNum));
        return (RoleDTO) _lambda$46_aroundBody379$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private ClientRoleDTO _lambda$48(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_313, this, this, rs, Conversions.intObject(rowNum));
        return (ClientRoleDTO) _lambda$48_aroundBody383$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private UserProfileCreationDTO _lambda$49(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_314, this, this, rs, Conversions.intObject(rowNum));
        return (UserProfileCreationDTO) _lambda$49_aroundBody385$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$50(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_315, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$50_aroundBody387$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$51(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_316, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$51_aroundBody389$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$52(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_317, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$52_aroundBody391$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$54(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_319, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$54_aroundBody395$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$55(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_320, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$55_aroundBody397$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$56(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_321, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$56_aroundBody399$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$57(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_322, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$57_aroundBody401$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private ClientOfficeDTO _lambda$59(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_324, this, this, rs, Conversions.intObject(rowNum));
        return (ClientOfficeDTO) _lambda$59_aroundBody405$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$60(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_325, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$60_aroundBody407$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This mapper takes three arguments, so they are packed into an Object[]. Factory.makeJP's
     * positional forms accept at most two.
     */
    private EntityAlternateDTO _lambda$61(EntityAlternateDTO dto, ResultSet rs, int rowNum) throws SQLException {
        Object[] args = new Object[] { dto, rs, Conversions.intObject(rowNum) };
        JoinPoint point = Factory.makeJP(ajc$tjp_326, this, this, args);
        return (EntityAlternateDTO) _lambda$61_aroundBody409$advice(this, dto, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private UserOfficeAddressDTO _lambda$63(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_328, this, this, rs, Conversions.intObject(rowNum));
        return (UserOfficeAddressDTO) _lambda$63_aroundBody413$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$65(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_330, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$65_aroundBody417$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private UserProfileHistoryDTO _lambda$71(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_336, this, this, rs, Conversions.intObject(rowNum));
        return (UserProfileHistoryDTO) _lambda$71_aroundBody429$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private UserProfileHistoryDTO _lambda$72(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_337, this, this, rs, Conversions.intObject(rowNum));
        return (UserProfileHistoryDTO) _lambda$72_aroundBody431$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private RuleSetDTO _lambda$73(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_338, this, this, rs, Conversions.intObject(rowNum));
        return (RuleSetDTO) _lambda$73_aroundBody433$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private UserOfficeAddressDTO _lambda$79(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_344, this, this, rs, Conversions.intObject(rowNum));
        return (UserOfficeAddressDTO) _lambda$79_aroundBody445$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private ClientDivisionDTO _lambda$80(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_345, this, this, rs, Conversions.intObject(rowNum));
        return (ClientDivisionDTO) _lambda$80_aroundBody447$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private EntityDTO _lambda$81(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_346, this, this, rs, Conversions.intObject(rowNum));
        return (EntityDTO) _lambda$81_aroundBody449$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private EntityDTO _lambda$82(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_347, this, this, rs, Conversions.intObject(rowNum));
        return (EntityDTO) _lambda$82_aroundBody451$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$87(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_352, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$87_aroundBody461$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private ClientRoleDTO _lambda$90(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_355, this, this, rs, Conversions.intObject(rowNum));
        return (ClientRoleDTO) _lambda$90_aroundBody467$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private EntityDTO _lambda$98(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_363, this, this, rs, Conversions.intObject(rowNum));
        return (EntityDTO) _lambda$98_aroundBody483$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Body of insertEntity, run once per attempt by the retry advice. It returns the first mapped
     * row of the insert call as an EntityDTO.
     */
    private static final EntityDTO insertEntity_aroundBody0(SharedEntityDAO ajc$this, EntityType entityType,
            String entityName, boolean activeIndicator, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // A null entityType fails here with NullPointerException before any SQL is sent. The keys
        // added here must match the named placeholders in sql exactly.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityType", entityType.toString())
                .addValue("entityName", entityName)
                .addValue("activeIndicator", ajc$this.getTrueFalseIndicator(activeIndicator));
        // The mapper runs in a static context, so the join point's this and target are null. Every
        // row passes through the deadlock retry advice with the row and its index as arguments.
        RowMapper mapper = (resultSet, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_269, null, null, resultSet, Conversions.intObject(rowNum));
            return (EntityDTO) _lambda$3_aroundBody295$advice(resultSet, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // Placeholders are bound by name from source, so renaming one means renaming the matching
        // addValue key.
        String sql = "b_ent_ins :entityType, :entityName, :activeIndicator";
        Object[] args = new Object[] { sql, source, mapper };
        // The join point records the template as target and the sql, source and mapper as
        // arguments. SqlLogger reads them from here, so they must be the same objects passed to
        // query.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_0, ajc$this, template, args);
        List list;
        try {
            // Logging setup must come before the query so the join point already carries the SQL
            // info when logAfter reads it.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            list = template.query(sql, source, mapper);
        } finally {
            // This sits in finally so the SQL log entry is closed even when the query throws. That
            // includes deadlocks the retry loop catches, so each attempt produces its own log
            // pair.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // An empty result throws IndexOutOfBoundsException. That is not a deadlock, so it is never
        // retried. Any rows after the first are discarded.
        return (EntityDTO) list.get(0);
    }

    /**
     * Around advice for insertEntity. It returns Object, so the caller casts the result back to
     * EntityDTO. It must wrap the whole body, not just the query, so each retry gets a fresh log
     * cycle.
     */
    private static final Object insertEntity_aroundBody1$advice(SharedEntityDAO ajc$this, EntityType entityType,
            String entityName, boolean activeIndicator, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries the call after a deadlock, giving up after the third attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls the full body again, so the parameter source, row mapper and
                // query join point are rebuilt and nothing from a failed attempt is reused.
                Object result = insertEntity_aroundBody0(ajc$this, entityType, entityName, activeIndicator, joinPoint);
                // Success is logged only when an earlier attempt hit a deadlock; a first-try
                // success stays silent.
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
                // The 250 ms sleep runs before this check, so a third deadlock still waits before
                // it is rethrown. The worst case is three attempts and 750 ms of sleep. Only
                // DeadlockLoserDataAccessException is retried; any other exception leaves on the
                // first attempt without a sleep.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of updateEntity, run once per attempt by the retry advice. It returns the first mapped
     * row of the update call as an EntityDTO.
     */
    private static final EntityDTO updateEntity_aroundBody2(SharedEntityDAO ajc$this, Long entityId, String entityName,
            Long eventId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId)
                .addValue("entityName", entityName).addValue("eventId", eventId);
        // Same row-mapping pattern as the insert, using its own static part so the advice sees
        // this site rather than the insert's.
        RowMapper mapper = (resultSet, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_270, null, null, resultSet, Conversions.intObject(rowNum));
            return (EntityDTO) _lambda$4_aroundBody297$advice(resultSet, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The three placeholders must match the entityId, entityName and eventId keys added to
        // source above.
        String sql = "b_ent_upd :entityId, :entityName, :eventId";
        Object[] args = new Object[] { sql, source, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_2, ajc$this, template, args);
        List list;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            list = template.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Same rule as the insert: no row means IndexOutOfBoundsException with no retry, and extra
        // rows are ignored.
        return (EntityDTO) list.get(0);
    }

    /**
     * Around advice for updateEntity, with the same retry rules as the insert. The Object result
     * must be cast back to EntityDTO by the caller.
     */
    private static final Object updateEntity_aroundBody3$advice(SharedEntityDAO ajc$this, Long entityId,
            String entityName, Long eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries the call after a deadlock, giving up after the third attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateEntity_aroundBody2(ajc$this, entityId, entityName, eventId, joinPoint);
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
                // As in the insert path, the sleep comes before this check, so a final failure
                // costs 250 ms before the exception propagates.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Each of these holds the static part of one query call's join point. Factory.makeJP pairs it
     * with the call's arguments so the logger can describe that call.
     */
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_276;

    /**
     * Lists entities holding the given role between a parent and a child entity; rows are mapped
     * by _lambda$9.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List listEntitiesWithRole_aroundBody20(SharedEntityDAO ajc$this, Long parentEntityId,
            Long childEntityId, String role, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Types are given explicitly so null ids or a null role still bind with a declared SQL
        // type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("parentEntityId", parentEntityId, Types.NUMERIC)
                .addValue("childEntityId", childEntityId, Types.NUMERIC)
                .addValue("role", role, Types.VARCHAR);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$9(rs, rowNum);
        String sql = "b_ent_role_list :parentEntityId, :childEntityId, :role";
        // The array carries the same sql, params and mapper that are passed to the query, so the
        // join point describes exactly the call that runs.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object listEntitiesWithRole_aroundBody21$advice(SharedEntityDAO ajc$this, Long parentEntityId,
            Long childEntityId, String role, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter lives outside the loop. A result returned on attempt 2 or 3 is logged as a
        // successful retry; one returned on attempt 1 is not.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listEntitiesWithRole_aroundBody20(ajc$this, parentEntityId, childEntityId, role,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause runs before the attempt check, so a third deadlock still waits 250 ms
                // before it is rethrown. The worst case is three queries and 750 ms of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Asks the procedure whether the individual holds roleType at levelId. The procedure name
     * suggests it also checks levels above.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final boolean doesUserHasGivenRoleAtTheLevel_aroundBody22(SharedEntityDAO ajc$this, Long levelId,
            Long individualId, String roleType, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("levelId", levelId)
                .addValue("individualId", individualId)
                .addValue("roleType", roleType);
        // The extractor reads the whole result set and passes it through DeadLockRetryHandler by
        // way of _lambda$10_aroundBody309$advice, using a join point built for that result set.
        ResultSetExtractor extractor = rs -> {
            JoinPoint extractJoinPoint = Factory.makeJP(ajc$tjp_276, null, null, rs);
            return (Boolean) _lambda$10_aroundBody309$advice(rs, extractJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) extractJoinPoint);
        };
        String sql = "b_has_role_walk_up_tree_get :levelId, :individualId, :roleType";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, ajc$this, template, new Object[] {sql, params, extractor});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The cast result is unboxed into the primitive return, so the extractor must yield a
        // non-null Boolean.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object doesUserHasGivenRoleAtTheLevel_aroundBody23$advice(SharedEntityDAO ajc$this,
            Long levelId, Long individualId, String roleType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed so this advice returns an Object like the other
                // variants.
                Object result = Conversions.booleanObject(doesUserHasGivenRoleAtTheLevel_aroundBody22(ajc$this, levelId,
                        individualId, roleType, joinPoint));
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
     * Lists billing contacts for a contact office, filtered by entityName. Rows use the shared
     * entityRowMapper.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getInvoiceContacts_aroundBody24(SharedEntityDAO ajc$this, Long contactOfficeId,
            String entityName, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactOfficeId", contactOfficeId)
                .addValue("entityName", entityName);
        RowMapper mapper = ajc$this.entityRowMapper;
        String sql = "p_cl_office_bill_contact_list :contactOfficeId, :entityName";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getInvoiceContacts_aroundBody25$advice(SharedEntityDAO ajc$this, Long contactOfficeId,
            String entityName, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getInvoiceContacts_aroundBody24(ajc$this, contactOfficeId, entityName, joinPoint);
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
     * Active flag of a client or funder entity.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final boolean isClientActive_aroundBody26(SharedEntityDAO ajc$this, long clientId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The primitive id is boxed explicitly because the parameter source holds objects.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId));
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$11(rs, rowNum);
        // Only CLIENT and FUNDER rows match. An id of any other entity type behaves like a missing
        // id.
        String sql = "SELECT active_ind FROM dbo.entity WHERE entity_id = :clientId and (entity_type = 'CLIENT' OR entity_type = 'FUNDER')";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_26, ajc$this, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject needs exactly one row. No row throws EmptyResultDataAccessException
            // and several rows throw IncorrectResultSizeDataAccessException. Neither is caught
            // here or retried by the advice.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // Unboxed into the primitive return, so the mapper must not yield null for active_ind.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object isClientActive_aroundBody27$advice(SharedEntityDAO ajc$this, long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(isClientActive_aroundBody26(ajc$this, clientId, joinPoint));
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
     * Finds the client's individuals named first "EDI", last "User". The result may be empty or
     * hold several matches.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getEdiUser_aroundBody28(SharedEntityDAO ajc$this, Long clientId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("lastName", "User")
                .addValue("firstName", "EDI");
        RowMapper mapper = ajc$this.entityRowMapper;
        // Binding is by name, so the order of addValue calls does not matter. Position in this
        // string decides which procedure argument gets which value, so firstName stays before
        // lastName here. The two empty literals fill the remaining procedure arguments.
        String sql = "p_cl_ind_search_list :clientId, :firstName, :lastName, '', ''";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_28, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getEdiUser_aroundBody29$advice(SharedEntityDAO ajc$this, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEdiUser_aroundBody28(ajc$this, clientId, joinPoint);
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
     * Profile for an entity. When no row exists this returns a fresh, empty UserProfileDTO rather
     * than null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final UserProfileDTO getUserProfile_aroundBody30(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint joinPoint) {
        UserProfileDTO userProfileModel = new UserProfileDTO();
        // The try covers the logging finally as well, so the log is closed before the empty-result
        // catch runs.
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = ajc$this.userProfileRowMapper();
            String sql = "b_user_profile_get :entityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_30, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (UserProfileDTO) result;
        } catch (EmptyResultDataAccessException e) {
            return userProfileModel;
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getUserProfile_aroundBody31$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getUserProfile_aroundBody30(ajc$this, entityId, joinPoint);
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
     * Client-user profile. When no row exists this returns an empty UserProfileDTO rather than
     * null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final UserProfileDTO getClientUserProfile_aroundBody32(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint joinPoint) {
        // This same instance is handed to the row mapper and is what an empty result returns.
        UserProfileDTO userProfileModel = new UserProfileDTO();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$12(userProfileModel, rs, rowNum);
            String sql = "b_clu_profile_get :entityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_32, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (UserProfileDTO) result;
        } catch (EmptyResultDataAccessException e) {
            return userProfileModel;
        }
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getClientUserProfile_aroundBody33$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientUserProfile_aroundBody32(ajc$this, entityId, joinPoint);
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
     * Reads the same procedure as getClientUserProfile but maps into a UserProfileCreationDTO.
     * This instance is passed to _lambda$13.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final UserProfileCreationDTO getClientUserProfileForUpdate_aroundBody34(SharedEntityDAO ajc$this,
            Long entityId, JoinPoint joinPoint) {
        UserProfileCreationDTO userProfileCreationDTO = new UserProfileCreationDTO();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$13(userProfileCreationDTO, rs, rowNum);
            String sql = "b_clu_profile_get :entityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_34, ajc$this, template, new Object[] {sql, params, mapper});
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (UserProfileCreationDTO) result;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.warn("User not found for entity id: {}", entityId);
            return userProfileCreationDTO;
        }
    }
	/**
	 * Each static descriptor is used by exactly one Factory.makeJP call in this class, so every
	 * query and row handler gets its own join point.
	 */
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_286;
	private static JoinPoint.StaticPart ajc$tjp_287;
	private static JoinPoint.StaticPart ajc$tjp_288;

	/**
	 * Runs getCategory, retrying up to three attempts when the database reports a deadlock.
	 */
	private static final Object getCategory_aroundBody51$advice(SharedEntityDAO dao, Long categoryId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// Retry budget: attempt 1 or 2 fails with a deadlock, the loop sleeps 250 ms and runs the
		// query again. If attempt 3 fails, the loop sleeps again and rethrows, so at most 750 ms
		// of sleep. Any other exception leaves on the first attempt with no retry.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getCategory_aroundBody50(dao, categoryId, joinPoint);
				// The success message is logged only when an earlier attempt lost a deadlock.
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
				// This check comes after the sleep, so the final failure still waits 250 ms before
				// the exception reaches the caller.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Get Category by GUID and DataClass
	 */
	private static final CategoryDTO getCategoryByGUID_aroundBody52(SharedEntityDAO dao, String guid,
			DataClass dataClass, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("guid", guid)
				.addValue("dataClassId", dataClass.toString());
		RowMapper categoryRowMapper = dao.categoryRowMapper;
		String sql = "b_category_get_by_guid :guid, :dataClassId";
		Object[] args = new Object[] { sql, params, categoryRowMapper };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_50, dao, template, args);
		Object category;
		try {
			// Logging info is set up before the query. logAfter runs in finally, so each attempt
			// is logged, including one that fails with a deadlock.
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			category = template.queryForObject(sql, params, categoryRowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (CategoryDTO) category;
	}

	private static final Object getCategoryByGUID_aroundBody53$advice(SharedEntityDAO dao, String guid,
			DataClass dataClass, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Same retry rules as getCategory: three attempts, 250 ms between them, and only deadlock
		// losses are retried.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getCategoryByGUID_aroundBody52(dao, guid, dataClass, joinPoint);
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

	static final CategoryDTO getCategoryByGUID_aroundBody54(SharedEntityDAO dao, String guid, DataClass dataClass,
			JoinPoint point) {
		// point must be a ProceedingJoinPoint, or this cast throws ClassCastException before the
		// query runs.
		return (CategoryDTO) getCategoryByGUID_aroundBody53$advice(dao, guid, dataClass, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static final List getClientOffices_aroundBody56(SharedEntityDAO dao, Long clientId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// clientId is the only bound value. A null is bound as is.
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$19(rs, rowNum);
		String sql = "b_client_office_list :clientId";
		Object[] args = new Object[] { sql, params, mapper };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_52, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object getClientOffices_aroundBody57$advice(SharedEntityDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getClientOffices_aroundBody56(dao, clientId, joinPoint);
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

	static final List getClientOffices_aroundBody58(SharedEntityDAO dao, Long clientId, JoinPoint point) {
		return (List) getClientOffices_aroundBody57$advice(dao, clientId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private static final Map listIndividualsForClient_aroundBody60(SharedEntityDAO dao, Long clientId,
			JoinPoint point) {
		// The map is created inside the body, so a retried attempt starts empty and rows from a
		// failed attempt are not carried over.
		Map<Long, String> userMap = new HashMap<>();
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		// userMap is captured by the row handler and filled while rows stream. It is returned only
		// after template.query completes.
		RowCallbackHandler handler = (ResultSet row) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_286, null, null, userMap, row);
			_lambda$20_aroundBody329$advice(userMap, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// Only clientId is bound. The four empty-string arguments are fixed in the SQL text.
		String sql = "p_cl_ind_search_list :clientId, '', '', '', ''";
		Object[] args = new Object[] { sql, params, handler };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_54, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return userMap;
	}

	private static final Object listIndividualsForClient_aroundBody61$advice(SharedEntityDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = listIndividualsForClient_aroundBody60(dao, clientId, joinPoint);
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

	private static final Map listIndividualsForLawFirm_aroundBody62(SharedEntityDAO dao, Long lawFirmId,
			JoinPoint point) {
		Map<Long, String> userMap = new HashMap<>();
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("lawFirmId", lawFirmId);
		RowCallbackHandler handler = (ResultSet row) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_287, null, null, userMap, row);
			_lambda$21_aroundBody331$advice(userMap, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// This is the same procedure that listAttorneysForLawFirm calls. The two differ only in
		// the two fixed trailing flags.
		String sql = "p_lf_indiv_list :lawFirmId, 'F', 'F'";
		Object[] args = new Object[] { sql, params, handler };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_56, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return userMap;
	}

	private static final Object listIndividualsForLawFirm_aroundBody63$advice(SharedEntityDAO dao, Long lawFirmId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = listIndividualsForLawFirm_aroundBody62(dao, lawFirmId, joinPoint);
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

	private static final List listAttorneysForLawFirm_aroundBody64(SharedEntityDAO dao, Long lawFirmId, Set status,
			JoinPoint point) {
		Map<Long, String> userMap = new HashMap<>();
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("lawFirmId", lawFirmId);
		RowCallbackHandler handler = (ResultSet row) -> {
			// status is handed to each row's handler together with the shared map. The SQL binds
			// only lawFirmId, so the procedure call itself does not receive status.
			Object[] rowArgs = new Object[] { status, userMap, row };
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_288, null, null, rowArgs);
			_lambda$22_aroundBody333$advice(status, userMap, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		String sql = "p_lf_indiv_list :lawFirmId, 'T', 'T'";
		Object[] args = new Object[] { sql, params, handler };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_58, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			template.query(sql, params, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}

		// One EntityDTO is built per distinct map key, so the list has no duplicate ids. A null
		// key would throw NullPointerException at longValue().
		List<EntityDTO> attorneys = new ArrayList<>();
		for (Map.Entry<Long, String> entry : userMap.entrySet()) {
			EntityDTO attorney = new EntityDTO(entry.getKey().longValue(), entry.getValue());
			attorneys.add(attorney);
		}

		// HashMap iteration order is unspecified, so the list is sorted by entity name to make it
		// deterministic. A null name throws NullPointerException during the sort.
		return attorneys
				.stream()
				.sorted(Comparator.comparing(EntityDTO::getEntityName))
				.collect(Collectors.toList());
	}

	private static final Object listAttorneysForLawFirm_aroundBody65$advice(SharedEntityDAO dao, Long lawFirmId,
			Set status, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = listAttorneysForLawFirm_aroundBody64(dao, lawFirmId, status, joinPoint);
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

	private static final List getCategoryList_aroundBody66(SharedEntityDAO dao, Long ownerEntityId,
			Boolean showInactive, String dataClassId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("ownerEntityId", ownerEntityId)
				.addValue("showInactive", dao.getTrueFalseIndicator(showInactive.booleanValue()))
				.addValue("dataClassId", dataClassId);
		RowMapper mapper = (rs, rowNum) -> dao._lambda$24(rs, rowNum);
		String sql = "b_category_list :ownerEntityId, :showInactive, :dataClassId";
		Object[] args = new Object[] { sql, params, mapper };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_60, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			return template.query(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	private static final Object getCategoryList_aroundBody67$advice(SharedEntityDAO dao, Long ownerEntityId,
			Boolean showInactive, String dataClassId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// All three filter values are passed on unchanged to every retry attempt.
				Object result = getCategoryList_aroundBody66(dao, ownerEntityId, showInactive, dataClassId,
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

	private static final EntityDTO getEntity_aroundBody68(SharedEntityDAO dao, long entityId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// entityId is a primitive, so it cannot be null. It is boxed because the parameter source
		// holds objects.
		MapSqlParameterSource params = new MapSqlParameterSource("entityId", Long.valueOf(entityId));
		RowMapper mapper = (rs, rowNum) -> dao._lambda$25(rs, rowNum);
		String sql = "b_ent_get :entityId";
		Object[] args = new Object[] { sql, params, mapper };
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_62, dao, template, args);
		Object entity;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The single-row result is cast to EntityDTO after logging has finished, so logAfter
			// runs even if the query throws.
			entity = template.queryForObject(sql, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (EntityDTO) entity;
	}
    /**
     * Each query method builds its call join point from its own static part. Reusing one for
     * another call would describe the wrong call site to SqlLogger.
     */
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_292;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getEntity_aroundBody69$advice(SharedEntityDAO ajc$this, long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only DeadlockLoserDataAccessException is retried, and any other exception leaves
                // on the first attempt. Every deadlock is logged at error level, even one that a
                // later attempt recovers from.
                Object result = getEntity_aroundBody68(ajc$this, entityId, joinPoint);
                // Success is logged only when attempt 2 or 3 returns.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check. So the third deadlock also waits 250
                // ms before it is rethrown, and a call that never succeeds sleeps 750 ms in all.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrowing once numAttempts > 2 means the third deadlock ends the loop, so the
                // body runs at most three times.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final EntityDTO getEntityByGuid_aroundBody70(SharedEntityDAO ajc$this, String entityGuid,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityGuid", entityGuid);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$26(rs, rowNum);
        String sql = "b_ent_get_by_guid :entityGuid";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_64, ajc$this, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            result = template.queryForObject(sql, params, mapper);
        } finally {
            // logAfter runs in finally, so the log entry opened by initializeSqlInfo is closed
            // even when the query throws, including on a deadlock that leads to a retry.
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return (EntityDTO) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getEntityByGuid_aroundBody71$advice(SharedEntityDAO ajc$this, String entityGuid,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityByGuid_aroundBody70(ajc$this, entityGuid, joinPoint);
                // Same loop as for getEntity: success is logged only after a retry, and the third
                // deadlock is rethrown after its pause.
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

    private static final Date getMfaIndChangeLogEventDate_aroundBody72(SharedEntityDAO ajc$this, long entityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", Long.valueOf(entityId));
        Class resultType = Date.class;
        String sql = "b_mfa_ind_change_event_log_date_get :entityId";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_66, ajc$this, template, new Object[] {sql, params, resultType});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            // The single value is returned as the Date result of the procedure.
            result = template.queryForObject(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return (Date) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getMfaIndChangeLogEventDate_aroundBody73$advice(SharedEntityDAO ajc$this, long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMfaIndChangeLogEventDate_aroundBody72(ajc$this, entityId, joinPoint);
                // Same loop as for getEntity: success is logged only after a retry, and the third
                // deadlock is rethrown after its pause.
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

    private static final CategoryDTO mapCategory_aroundBody74(SharedEntityDAO ajc$this, ResultSet rs, JoinPoint point) {
        try {
            CategoryDTO categoryModel = new CategoryDTO();
            categoryModel.setCategoryId(rs.getLong("category_id"));
            categoryModel.setName(rs.getString("category_name"));
            categoryModel.setDescription(rs.getString("category_desc"));
            categoryModel.setGuid(rs.getString("category_guid"));
            categoryModel.setRoleType(rs.getString("role_type"));
            // The active flag comes from the char column active_ind through
            // getBooleanFromCharFlag.
            categoryModel.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
            return categoryModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object mapCategory_aroundBody75$advice(SharedEntityDAO ajc$this, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retrying the mapper reads the same current row again, because column reads never
                // move the cursor.
                Object result = mapCategory_aroundBody74(ajc$this, rs, joinPoint);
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

    private static final CategoryDTO mapCategoryWithDataClass_aroundBody76(SharedEntityDAO ajc$this, ResultSet rs,
            JoinPoint point) {
        try {
            // This reuses mapCategory, so the result set must carry the category columns as well
            // as data_class_id and doc_count.
            CategoryDTO categoryDTO = ajc$this.mapCategory(rs);
            categoryDTO.setDataClass(rs.getString("data_class_id"));
            // A doc_count of 0 gives false, and so does SQL NULL because getInt returns 0 for it.
            // A count of 1 or more gives true.
            categoryDTO.setInUse(rs.getInt("doc_count") > 0);
            return categoryDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object mapCategoryWithDataClass_aroundBody77$advice(SharedEntityDAO ajc$this, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same loop as for getEntity. The nested mapCategory call has its own retry, so
                // one row can be read up to nine times.
                Object result = mapCategoryWithDataClass_aroundBody76(ajc$this, rs, joinPoint);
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

    private static final ClientOfficeDTO getDivisionAndContactOfficeName_aroundBody78(SharedEntityDAO ajc$this,
            Long contactOfficeId, JoinPoint point) {
        // The holder is created inside the retried body. A partly filled object from a deadlocked
        // attempt is dropped, and the next attempt starts empty. With no rows the caller gets this
        // empty object, never null.
        ClientOfficeDTO offices = new ClientOfficeDTO();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactOfficeId", contactOfficeId);
        // Each row fills the shared offices object through the retry-wrapped row handler.
        RowMapper mapper = (rs, rowNum) -> {
            // Each row gets its own join point, and row handling goes through the deadlock retry
            // advice just as the outer call does.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_292, null, null,
                    new Object[] {offices, rs, Conversions.intObject(rowNum)});
            return (ClientOfficeDTO) _lambda$27_aroundBody341$advice(offices, rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "p_cl_parent_get :contactOfficeId";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_70, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            // The list the template builds is discarded. The result lives only in offices, which
            // every row writes into.
            template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return offices;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getDivisionAndContactOfficeName_aroundBody79$advice(SharedEntityDAO ajc$this,
            Long contactOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDivisionAndContactOfficeName_aroundBody78(ajc$this, contactOfficeId, joinPoint);
                // Same loop as for getEntity. Each attempt re-runs the whole query with a fresh
                // holder.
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

    private static final List listIndividualsWithRole_aroundBody80(SharedEntityDAO ajc$this, Long entityId,
            String roleType, Boolean returnAtPassedEntityLevel, Boolean returnActive, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The explicit SQL types let a null entityId or roleType bind with a known type.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityId", entityId, Types.NUMERIC)
                .addValue("roleType", roleType, Types.VARCHAR)
                .addValue("returnAtPassedEntityLevel",
                ajc$this.getTrueFalseIndicator(returnAtPassedEntityLevel.booleanValue()), Types.VARCHAR)
                .addValue("activeInd", ajc$this.getTrueFalseIndicator(returnActive.booleanValue()), Types.VARCHAR);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$28(rs, rowNum);
        String sql = "b_has_role_client_list :entityId, :roleType, :returnAtPassedEntityLevel, :activeInd";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_72, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object listIndividualsWithRole_aroundBody81$advice(SharedEntityDAO ajc$this, Long entityId,
            String roleType, Boolean returnAtPassedEntityLevel, Boolean returnActive, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listIndividualsWithRole_aroundBody80(ajc$this, entityId, roleType,
                        returnAtPassedEntityLevel, returnActive, joinPoint);
                // Same loop as for getEntity. A retry re-reads the whole list, so no rows from a
                // failed attempt reach the caller.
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

    private static final Long addEntityEvent_aroundBody82(SharedEntityDAO ajc$this, long entityId, String eventId,
            Date eventDate, String statusId, String eventComment, long userId, Long surrogateEntityId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Every call passes BaseDAO.NEW_ROW as entityEventId and returns the Long the procedure
        // yields. A deadlock retry re-runs the whole procedure call. surrogateEntityId may be null
        // and is bound as NUMERIC.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityEventId", BaseDAO.NEW_ROW, Types.NUMERIC)
                .addValue("entityId", Long.valueOf(entityId), Types.NUMERIC).addValue("eventId", eventId)
                .addValue("eventDate", eventDate, Types.TIMESTAMP).addValue("statusId", statusId)
                .addValue("eventComment", eventComment).addValue("userId", Long.valueOf(userId), Types.NUMERIC)
                .addValue("surrogateEntityId", surrogateEntityId, Types.NUMERIC);
        Class resultType = Long.class;
        String sql = "b_entity_event_upd :entityEventId, :entityId, :eventId, :eventDate, :statusId, :eventComment, :userId, :surrogateEntityId";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_74, ajc$this, template, new Object[] {sql, params, resultType});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            result = template.queryForObject(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
        return (Long) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object addEntityEvent_aroundBody83$advice(SharedEntityDAO ajc$this, long entityId,
            String eventId, Date eventDate, String statusId, String eventComment, long userId, Long surrogateEntityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = addEntityEvent_aroundBody82(ajc$this, entityId, eventId, eventDate, statusId,
                        eventComment, userId, surrogateEntityId, joinPoint);
                // Same loop as for getEntity: success is logged only after a retry, and the third
                // deadlock is rethrown after its pause.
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

    private static final void updateEntityChangeLog_aroundBody84(SharedEntityDAO ajc$this, String newValue,
            String oldValue, Long eventId, String columnName, Long taxItemId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // tableName is always "entity", useMessageTag is always "T", and both currency ids are
        // always null. taxItemId goes in as source_row_id. Keys must match the :placeholders in
        // sql exactly, including the underscore in source_row_id.
        MapSqlParameterSource params = new MapSqlParameterSource("newValue", newValue).addValue("oldValue", oldValue)
                .addValue("eventId", eventId).addValue("tableName", "entity").addValue("columnName", columnName)
                .addValue("useMessageTag", "T").addValue("oldCurrencyId", null).addValue("newCurrencyId", null)
                .addValue("source_row_id", taxItemId);
        String sql = "b_cv_varchar_ins :newValue, :oldValue, :eventId, :tableName, :columnName, :useMessageTag, :oldCurrencyId, :newCurrencyId, :source_row_id";
        JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_76, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
            // The update count is ignored.
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callJoinPoint);
        }
    }
    /**
     * Static join-point descriptors. Each SQL call site uses its own one when it builds the
     * JoinPoint handed to SqlLogger.
     */
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_296;
    private static JoinPoint.StaticPart ajc$tjp_297;
    private static JoinPoint.StaticPart ajc$tjp_299;

    /**
     * Runs the entity change log update, retrying on deadlock; gives up after the third failed attempt.
     */
    private static final Object updateEntityChangeLog_aroundBody85$advice(SharedEntityDAO ajc$this, String newValue,
            String oldValue, Long eventId, String columnName, Long taxItemId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. The third consecutive deadlock is rethrown, so the body runs at
        // most three times. Every caught deadlock, including the last, waits 250 ms first, so the
        // worst case is about 750 ms of sleeping before the exception reaches the caller.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The whole update call is re-run with the same arguments on each attempt.
                updateEntityChangeLog_aroundBody84(ajc$this, newValue, oldValue, eventId, columnName, taxItemId,
                        joinPoint);
                // The update returns nothing, so the advice always yields null.
                Object result = null;
                // Logs a success message only when an earlier attempt hit a deadlock.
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
                // This check runs after the sleep. With a limit of 2, attempts 1 and 2 loop again
                // and attempt 3 throws.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Calls b_find_division_client_level_list to obtain the client entities of the
     * given role level for the user and contact office.
     */
    private static final List getEntitiesAtDivisionClientLevel_aroundBody86(SharedEntityDAO ajc$this, Long userId,
            Long contactOfficeId, String role, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The third addValue argument is a java.sql.Types code: 2 is NUMERIC for the ids and 12 is
        // VARCHAR for the role.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", userId, 2)
                .addValue("contactOfficeId", contactOfficeId, 2).addValue("role", role, 12);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$29(rs, rowNum);
        MapSqlParameterSource source1 = source;
        String sql = "b_find_division_client_level_list :userId, :contactOfficeId, :role";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_78;
        // The argument order (sql, parameters, mapper) matches the query call below, so the join
        // point describes the call that actually runs.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            // initializeSqlInfo must run before the query. logAfter sits in finally so every
            // started log entry is closed, even when the query throws.
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    /**
     * Same retry policy as the change log update: three attempts, 250 ms after each deadlock. Here
     * the query result is returned.
     */
    private static final Object getEntitiesAtDivisionClientLevel_aroundBody87$advice(SharedEntityDAO ajc$this,
            Long userId, Long contactOfficeId, String role, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A retry repeats the full query, including SqlLogger initialisation and the finally-block
        // logging.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntitiesAtDivisionClientLevel_aroundBody86(ajc$this, userId, contactOfficeId, role,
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

    /**
     * Calls b_find_division_client_level_multiple_offices_list to obtain the
     * entities of the given role level for one or more accrual periods.
     */
    private static final List getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody88(SharedEntityDAO ajc$this,
            Long userId, List accrualPeriodIds, String role, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("userId", userId, 2)
                .addValue("accrualPeriodIds", ajc$this.createIdList(accrualPeriodIds)).addValue("role", role, 12);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$30(rs, rowNum);
        MapSqlParameterSource source1 = source;
        String sql = "b_find_division_client_level_multiple_offices_list :userId, :accrualPeriodIds, :role";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_80;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    /**
     * Same retry policy as the other queries: at most three attempts, rethrowing the third
     * deadlock.
     */
    private static final Object getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody89$advice(SharedEntityDAO ajc$this,
            Long userId, List accrualPeriodIds, String role, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntitiesAtDivisionClientLevelByAccrualPeriodIds_aroundBody88(ajc$this, userId,
                        accrualPeriodIds, role, joinPoint);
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
     * Gets the finance admin offices for an entity based on the type of role.
     */
    private static final List getFinanceAdminOffices_aroundBody90(SharedEntityDAO ajc$this, Long entityId,
            Long clientId, String roleType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // No SQL types are given here, so binding relies on the template's handling of each
        // value's runtime type.
        MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId).addValue("clientId", clientId)
                .addValue("roleType", roleType);
        // Each row is mapped to one String through its own join point and the retry advice.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet set = rs;
            int i = rowNum;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_296, null, null, set, Conversions.intObject(i));
            return (String) _lambda$31_aroundBody349$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "b_client_office_by_role_list :entityId, :clientId, :roleType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_82;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // Returns one String per row. When no rows match, the result is an empty list rather
            // than an exception.
            return template.query(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    /**
     * Same retry policy: at most three attempts, 250 ms after each deadlock.
     */
    private static final Object getFinanceAdminOffices_aroundBody91$advice(SharedEntityDAO ajc$this, Long entityId,
            Long clientId, String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFinanceAdminOffices_aroundBody90(ajc$this, entityId, clientId, roleType, joinPoint);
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
     * Calls p_ent_anchor_get for the given entity; throws if no row matches.
     */
    private static final EntityDTO getAnchorEntity_aroundBody92(SharedEntityDAO ajc$this, long entityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("entityId", Long.valueOf(entityId));
        // Each row is mapped to an EntityDTO through its own join point and the retry advice.
        RowMapper mapper = (resultSet, i) -> {
            ResultSet set = resultSet;
            int i1 = i;
            JoinPoint point2 = Factory.makeJP(ajc$tjp_297, null, null, set, Conversions.intObject(i1));
            return (EntityDTO) _lambda$32_aroundBody351$advice(set, i1, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "p_ent_anchor_get :entityId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_84;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // queryForObject expects exactly one row. With zero rows it throws
            // EmptyResultDataAccessException, and with more than one it throws
            // IncorrectResultSizeDataAccessException. Neither is caught here or retried by the
            // advice.
            queryResult = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        return (EntityDTO) queryResult;
    }

    /**
     * Only deadlocks are retried. A missing anchor entity reaches the caller as an exception on
     * the first attempt.
     */
    private static final Object getAnchorEntity_aroundBody93$advice(SharedEntityDAO ajc$this, long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAnchorEntity_aroundBody92(ajc$this, entityId, joinPoint);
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
     * For the supplied entityId, calls b_ent_addr_get; an empty Optional is
     * returned when no address is found.
     */
    private static final Optional getEntityAddress_aroundBody94(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint point) {
        // Starts as empty, so a missing row yields Optional.empty() instead of null.
        Optional entityAddressModel = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$33(rs, rowNum);
            MapSqlParameterSource source1 = source;
            String sql = "b_ent_addr_get :entityId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_86;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                // The row mapper returns an Optional, so the single-row result is cast to Optional
                // below. More than one row throws IncorrectResultSizeDataAccessException, which
                // the catch below does not handle.
                queryResult = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            entityAddressModel = (Optional) queryResult;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No address found for entity with ID: " + entityId);
        }
        return entityAddressModel;
    }

    /**
     * Same retry policy. Because an empty result is handled inside the body, only a deadlock
     * causes a repeat.
     */
    private static final Object getEntityAddress_aroundBody95$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityAddress_aroundBody94(ajc$this, entityId, joinPoint);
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
     * For the supplied entityId, calls b_ent_addr_get and returns the address of
     * the given type.
     */
    private static final Optional getEntityAddress_aroundBody96(SharedEntityDAO ajc$this, Long entityId,
            AddressType addressType, JoinPoint point) {
        Optional entityAddressModel = Optional.empty();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // A null addressType throws NullPointerException here, before any SQL runs.
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId)
                    .addValue("addressType", addressType.getAddressType());
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet set = rs;
                int i = rowNum;
                JoinPoint point2 = Factory.makeJP(ajc$tjp_299, null, null, set, Conversions.intObject(i));
                return (Optional) _lambda$34_aroundBody355$advice(set, i, point2, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point2);
            };
            MapSqlParameterSource source1 = source;
            // Same procedure as the single-argument lookup, with the address type passed as a
            // second parameter.
            String sql = "b_ent_addr_get :entityId, :addressType";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_88;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                // Exactly one row is expected. Zero rows is handled below, but more than one
                // throws IncorrectResultSizeDataAccessException to the caller.
                queryResult = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            entityAddressModel = (Optional) queryResult;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No address found for entity with ID: " + entityId);
        }
        return entityAddressModel;
    }

    /**
     * Same retry policy: at most three attempts, rethrowing the third deadlock.
     */
    private static final Object getEntityAddress_aroundBody97$advice(SharedEntityDAO ajc$this, Long entityId,
            AddressType addressType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityAddress_aroundBody96(ajc$this, entityId, addressType, joinPoint);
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
     * Removes dashes from string.
     */
    private static final String formatPhoneNumber_aroundBody98(SharedEntityDAO ajc$this, String phoneNumber,
            JoinPoint point) {
        // Only hyphens are removed; spaces, dots and parentheses stay. Example: "12-34-56" becomes
        // "123456". A null input returns null, and an empty string stays empty.
        return StringUtils.replace(phoneNumber, "-", "");
    }

    /**
     * Same retry wrapper as the query methods: at most three attempts, 250 ms after each deadlock.
     */
    private static final Object formatPhoneNumber_aroundBody99$advice(SharedEntityDAO ajc$this, String phoneNumber,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = formatPhoneNumber_aroundBody98(ajc$this, phoneNumber, joinPoint);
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
     * Checks whether the admin user has an admin role for the specified individual.
     */
    private static final boolean hasAdminRoleForIndividual_aroundBody100(SharedEntityDAO ajc$this, Long adminUserId,
            Long individualId, JoinPoint point) {
        // True when the admin-role lookup for this admin user and individual returns a non-empty
        // result.
        return !ajc$this.getIndividualWithAdminRole(adminUserId, individualId).isEmpty();
    }
    /**
     * Static join point descriptors are handed to Factory.makeJP. 92 to 104 describe the template
     * calls, and 300 to 302 describe the row mapper lambdas.
     */
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_300;
    private static JoinPoint.StaticPart ajc$tjp_301;
    private static JoinPoint.StaticPart ajc$tjp_302;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock
    private static final Object hasAdminRoleForIndividual_aroundBody101$advice(SharedEntityDAO ajc$this,
            Long adminUserId, Long individualId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each try, so it reads 1 on the first attempt. "Retry
        // was successful" is logged only when an attempt after the first returns.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasAdminRoleForIndividual_aroundBody100(ajc$this, adminUserId,
                        individualId, joinPoint));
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
                // The 250 ms sleep runs before this check, so the third failure still waits before
                // it is rethrown. A call that never escapes deadlock therefore costs three
                // attempts and 750 ms of sleep. Exceptions other than
                // DeadlockLoserDataAccessException skip this block and propagate on the first
                // attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Call stored proc to see if user has admin role (CLUSAD) for provided individual
    private static final List getIndividualWithAdminRole_aroundBody102(SharedEntityDAO ajc$this, Long adminUserId,
            Long individualId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // roleType is fixed, so this query only ever asks about the one role.
        MapSqlParameterSource source = new MapSqlParameterSource("adminUserId", adminUserId)
                .addValue("individualId", individualId).addValue("roleType", "CLUSAD");
        // Each row gets a fresh join point built from the ResultSet and row number, with no this
        // or target. Row mapping is routed through the DeadLockRetryHandler advice, and each
        // element is cast to Long, so the returned list holds Longs. With no rows, the list is
        // empty.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_300, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$35_aroundBody357$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_has_role_client_tree_list :adminUserId, :individualId, :roleType";
        // The three query arguments (sql, source, mapper) are passed to makeJP as an Object array.
        // The update calls pass their two arguments directly.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_92, ajc$this, template,
                new Object[] { sql, source, mapper });
        try {
            // initializeSqlInfo must run before the query and logAfter sits in finally. This way
            // the logger closes out the entry even when the query throws, including a deadlock
            // that the enclosing advice will retry.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getIndividualWithAdminRole_aroundBody103$advice(SharedEntityDAO ajc$this,
            Long adminUserId, Long individualId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Every attempt reruns the whole body with the same join point. Parameters and the
                // SQL string are rebuilt each time.
                Object result = getIndividualWithAdminRole_aroundBody102(ajc$this, adminUserId, individualId, joinPoint);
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

    // Add bookmarks for the current user
    private static final void addBookmarks_aroundBody104(SharedEntityDAO ajc$this, List objectIds, DataClass dataClass,
            SecurityContext context, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // dataClass.name() and context.getEntityId() are read while the parameters are built, so a
        // null dataClass or context fails before the stored procedure is called. objectIds goes
        // through createIdList rather than being bound as a plain list.
        MapSqlParameterSource source = new MapSqlParameterSource("objectIds", ajc$this.createIdList(objectIds))
                .addValue("dataClassId", dataClass.name()).addValue("entity_id", Long.valueOf(context.getEntityId()))
                .addValue("clientId", context.getCurrentClientId());
        String sql = "b_bookmark_upd :objectIds, :dataClassId, :entity_id, :clientId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_94, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object addBookmarks_aroundBody105$advice(SharedEntityDAO ajc$this, List objectIds,
            DataClass dataClass, SecurityContext context, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing, so the advice reports null to its caller on success.
                addBookmarks_aroundBody104(ajc$this, objectIds, dataClass, context, joinPoint);
                Object result = null;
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

    // Remove bookmarks of the current user
    private static final void removeBookmarks_aroundBody106(SharedEntityDAO ajc$this, List objectIds,
            DataClass dataClass, SecurityContext context, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The parameters are the same as in addBookmarks, so the delete procedure receives the
        // same four values in the same order.
        MapSqlParameterSource source = new MapSqlParameterSource("objectIds", ajc$this.createIdList(objectIds))
                .addValue("dataClassId", dataClass.name()).addValue("entity_id", Long.valueOf(context.getEntityId()))
                .addValue("clientId", context.getCurrentClientId());
        String sql = "b_bookmark_del :objectIds, :dataClassId, :entity_id, :clientId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_96, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object removeBookmarks_aroundBody107$advice(SharedEntityDAO ajc$this, List objectIds,
            DataClass dataClass, SecurityContext context, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                removeBookmarks_aroundBody106(ajc$this, objectIds, dataClass, context, joinPoint);
                Object result = null;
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
     * The entire body sits inside the try, but only queryForObject can produce the caught
     * empty-result case.
     */
    private static final boolean isObjectBookmarked_aroundBody108(SharedEntityDAO ajc$this, Long objectId,
            DataClass dataClass, SecurityContext context, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("objectId", objectId)
                    .addValue("dataClassId", dataClass.name())
                    .addValue("entity_id", Long.valueOf(context.getEntityId()))
                    .addValue("clientId", context.getCurrentClientId());
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_301, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$36_aroundBody359$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            // Matching is on object, data class, the current user's entity id and the current
            // client together. The same object bookmarked under another client does not count.
            String sql = "SELECT 1 AS [is_bookmarked] FROM dbo.bookmark WHERE object_id = :objectId AND data_class_id = :dataClassId AND user_id = :entity_id AND client_id = :clientId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_98, ajc$this, template,
                    new Object[] { sql, source, mapper });
            Object bookmarked;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                bookmarked = template.queryForObject(sql, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            // The mapped value is cast to Boolean. A row that maps to null would make the unboxing
            // at the return throw NullPointerException.
            return (Boolean) bookmarked;
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }

    private static final Object isObjectBookmarked_aroundBody109$advice(SharedEntityDAO ajc$this, Long objectId,
            DataClass dataClass, SecurityContext context, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // booleanObject boxes the primitive result so the advice can return it as Object.
                Object result = Conversions.booleanObject(isObjectBookmarked_aroundBody108(ajc$this, objectId,
                        dataClass, context, joinPoint));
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

    private static final boolean hasUserReceivedWelcomeEmail_aroundBody110(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_302, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$37_aroundBody361$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            // TOP 1 caps the result at one row, so several matching log entries cannot make
            // queryForObject fail on result size. No matching entry is caught below and reported
            // as false.
            String sql = "SELECT TOP 1 1 AS [is_email_sent] FROM dbo.email_log WHERE event_id = 'ULPML' AND to_entity_id = :entityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_100, ajc$this, template,
                    new Object[] { sql, source, mapper });
            Object emailSent;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                emailSent = template.queryForObject(sql, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Boolean) emailSent;
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }

    private static final Object hasUserReceivedWelcomeEmail_aroundBody111$advice(SharedEntityDAO ajc$this,
            Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasUserReceivedWelcomeEmail_aroundBody110(ajc$this, entityId,
                        joinPoint));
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

    private static final PersonDTO getPerson_aroundBody112(SharedEntityDAO ajc$this, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId);
        // Row mapping is delegated to the instance lambda. Unlike the other queries, it does not
        // go through the retry advice per row.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$38(rs, rowNum);
        String sql = "b_person_get :entityId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_102, ajc$this, template,
                new Object[] { sql, source, mapper });
        Object person;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Nothing here catches an empty result. An unknown entityId ends in
            // EmptyResultDataAccessException for the caller, and the retry advice passes it
            // through untouched. More than one returned row also fails.
            person = template.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (PersonDTO) person;
    }

    /**
     * This advice follows the same three-attempt deadlock pattern as the methods above.
     */
    private static final Object getPerson_aroundBody113$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPerson_aroundBody112(ajc$this, entityId, joinPoint);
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

    private static final void updateEntityType_aroundBody114(SharedEntityDAO ajc$this, Long entityId,
            EntityType entityType, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId)
                .addValue("entityType", entityType.getEntityType());
        String sql = "UPDATE entity SET entity_type = :entityType WHERE entity_id = :entityId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_104, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The affected row count is discarded. An entityId with no entity row completes
            // silently with zero rows changed.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * This advice follows the same three-attempt deadlock pattern. On success it returns null
     * because the update produces no value.
     */
    private static final Object updateEntityType_aroundBody115$advice(SharedEntityDAO ajc$this, Long entityId,
            EntityType entityType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateEntityType_aroundBody114(ajc$this, entityId, entityType, joinPoint);
                Object result = null;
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
     * This is a pure mapping with no database access: true gives ACTIVE, false gives INACTIVE, and
     * no other status is produced.
     */
    private static final ContactEntityStatus getStatus_aroundBody116(SharedEntityDAO ajc$this, boolean isActive,
            JoinPoint point) {
        return isActive ? ContactEntityStatus.ACTIVE : ContactEntityStatus.INACTIVE;
    }
    /**
     * Each static part identifies one call site. Parts 107 to 119 belong to the template calls,
     * and parts 305 to 309 to the per-row mapper calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_305;
    private static JoinPoint.StaticPart ajc$tjp_306;
    private static JoinPoint.StaticPart ajc$tjp_307;
    private static JoinPoint.StaticPart ajc$tjp_308;
    private static JoinPoint.StaticPart ajc$tjp_309;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock
    private static final Object getStatus_aroundBody117$advice(SharedEntityDAO ajc$this, boolean isActive,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is incremented before the call, so the first attempt counts
        // as 1 and attempts 1 and 2 may be retried.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getStatus_aroundBody116(ajc$this, isActive, joinPoint);
                // This info line is written only when success came after at least one deadlock. A
                // clean first attempt logs nothing here.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level, even when a later attempt succeeds.
                // Only the final success adds the info line.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The exception rethrown is the one from the last attempt. Earlier deadlocks are
                // only written to the error log.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The limit is checked only after the sleep, so the third deadlock still waits 250
                // ms before it is rethrown. Three deadlocks in a row cost 750 ms of sleep in all.
                // Only DeadlockLoserDataAccessException is retried; any other exception leaves the
                // loop on the first attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateEntityRole_aroundBody118(SharedEntityDAO ajc$this, long parentEntityId,
            long childEntityId, String roleType, ActionType actionType, Long entityEventId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // actionType is dereferenced while the parameters are built, so a null throws
        // NullPointerException, which the retry loop does not catch. entityEventId is a Long and
        // may be null.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("parentEntityId", Long.valueOf(parentEntityId))
                .addValue("childEntityId", Long.valueOf(childEntityId)).addValue("roleType", roleType)
                .addValue("action", actionType.getActionType()).addValue("entityEventId", entityEventId);
        String sql = "b_ent_role_upd :parentEntityId, :childEntityId, :roleType, :action, :entityEventId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The join point carries the template, SQL text and parameter source, so the logger can
        // report the exact call.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_107, ajc$this, template, sql, source);
        try {
            // initializeSqlInfo must run before the template call so the logger holds the SQL and
            // parameters when logAfter fires.
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, source);
        } finally {
            // This runs in finally, so logAfter is paired with initializeSqlInfo even when update
            // throws, including on a deadlock that will be retried.
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updateEntityRole_aroundBody119$advice(SharedEntityDAO ajc$this, long parentEntityId,
            long childEntityId, String roleType, ActionType actionType, Long entityEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each pass builds a fresh MapSqlParameterSource and a fresh logging join point,
                // so every attempt is logged as a separate SQL call.
                updateEntityRole_aroundBody118(ajc$this, parentEntityId, childEntityId, roleType, actionType,
                        entityEventId, joinPoint);
                // The update body returns nothing, so this loop always yields null and callers get
                // no row count.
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
                // Same limit as the other retry loops. Here, though, each retry calls
                // b_ent_role_upd again with the same arguments, so a deadlock on the third attempt
                // sleeps 250 ms and then propagates.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getEntityTitles_aroundBody120(SharedEntityDAO ajc$this, EntityType entityType,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // A null entityType fails here with NullPointerException before any SQL is sent, and it is
        // not retried.
        MapSqlParameterSource source = new MapSqlParameterSource("entityType", entityType.getEntityType());
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$39(rs, rowNum);
        MapSqlParameterSource params = source;
        String sql = "b_ent_title_list :entityType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_109;
        // The array order sql, params, mapper matches the argument order of the query call below,
        // so the logger sees the arguments as passed.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object getEntityTitles_aroundBody121$advice(SharedEntityDAO ajc$this, EntityType entityType,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityTitles_aroundBody120(ajc$this, entityType, joinPoint);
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
     * point is cast to ProceedingJoinPoint and passed as both join points. A plain JoinPoint here
     * fails with ClassCastException before any query runs.
     */
    static final List getEntityTitles_aroundBody122(SharedEntityDAO dao, EntityType type, JoinPoint point) {
        return (List) getEntityTitles_aroundBody121$advice(dao, type, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final List listPersonRace_aroundBody124(SharedEntityDAO ajc$this, String cacheKey, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Each row is passed through _lambda$40_aroundBody367$advice with a join point made from
        // that row's ResultSet and index. The result is cast to String, so the list holds Strings.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_305, null, null, resultSet, Conversions.intObject(rowIndex));
            return (String) _lambda$40_aroundBody367$advice(resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_person_race_list";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_111, ajc$this, template, sql, mapper);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // b_person_race_list takes no arguments, so the two-argument query form is used with
            // no parameter source.
            return template.query(sql, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object listPersonRace_aroundBody125$advice(SharedEntityDAO ajc$this, String cacheKey,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listPersonRace_aroundBody124(ajc$this, cacheKey, joinPoint);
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
     * Same shape as getEntityTitles_aroundBody122: the cast requires a ProceedingJoinPoint.
     */
    static final List listPersonRace_aroundBody126(SharedEntityDAO dao, String cacheKey, JoinPoint point) {
        return (List) listPersonRace_aroundBody125$advice(dao, cacheKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final List listPersonGender_aroundBody128(SharedEntityDAO ajc$this, String cacheKey, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Same per-row routing as for race, through _lambda$41_aroundBody369$advice. Each row is
        // cast to String.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_306, null, null, resultSet, Conversions.intObject(rowIndex));
            return (String) _lambda$41_aroundBody369$advice(resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_person_gender_list";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_113, ajc$this, template, sql, mapper);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // b_person_gender_list takes no arguments, like the race list.
            return template.query(sql, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object listPersonGender_aroundBody129$advice(SharedEntityDAO ajc$this, String cacheKey,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = listPersonGender_aroundBody128(ajc$this, cacheKey, joinPoint);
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
     * Same shape as getEntityTitles_aroundBody122: the cast requires a ProceedingJoinPoint.
     */
    static final List listPersonGender_aroundBody130(SharedEntityDAO dao, String cacheKey, JoinPoint point) {
        return (List) listPersonGender_aroundBody129$advice(dao, cacheKey, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final List getEntityAlternateList_aroundBody132(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // entityId is a Long and is bound as given, null included.
        MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId);
        // Rows are routed through _lambda$42_aroundBody371$advice and cast to EntityAlternateDTO.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_307, null, null, resultSet, Conversions.intObject(rowIndex));
            return (EntityAlternateDTO) _lambda$42_aroundBody371$advice(resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_entity_alternate_list :entityId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_115;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object getEntityAlternateList_aroundBody133$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityAlternateList_aroundBody132(ajc$this, entityId, joinPoint);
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

    private static final List getRolesList_aroundBody134(SharedEntityDAO ajc$this, EntityType entityType,
            JoinPoint point) {
        // The role category map is fetched once per call, before the query, and the mapper
        // captures it. Every row of one result shares that same map.
        Map roleCategoryMap = RoleCategory.getRoleCategoryMap();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("entityType", entityType.getEntityType());
        // Each row gets its own join point built from the category map, the ResultSet and the
        // boxed row index, in that order. The row is then handed to
        // _lambda$43_aroundBody373$advice.
        RowMapper mapper = (rs, rowNum) -> {
            Map categoryMap = roleCategoryMap;
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint.StaticPart rowStaticPart = ajc$tjp_308;
            Object[] rowArgs = new Object[3];
            rowArgs[0] = categoryMap;
            rowArgs[1] = resultSet;
            rowArgs[2] = Conversions.intObject(rowIndex);
            JoinPoint rowPoint = Factory.makeJP(rowStaticPart, null, null, rowArgs);
            return (RoleDTO) _lambda$43_aroundBody373$advice(categoryMap, resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_client_role_type_list :entityType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_117;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object getRolesList_aroundBody135$advice(SharedEntityDAO ajc$this, EntityType entityType,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRolesList_aroundBody134(ajc$this, entityType, joinPoint);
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

    private static final List getRolesListByClientID_aroundBody136(SharedEntityDAO ajc$this, EntityType entityType,
            Long clientId, JoinPoint point) {
        // As in getRolesList, the category map is read once and shared by all rows of this query.
        Map roleCategoryMap = RoleCategory.getRoleCategoryMap();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("entityType", entityType.getEntityType())
                .addValue("clientId", clientId);
        // Same per-row pattern as in getRolesList, using _lambda$44_aroundBody375$advice.
        RowMapper mapper = (rs, rowNum) -> {
            Map categoryMap = roleCategoryMap;
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint.StaticPart rowStaticPart = ajc$tjp_309;
            Object[] rowArgs = new Object[3];
            rowArgs[0] = categoryMap;
            rowArgs[1] = resultSet;
            rowArgs[2] = Conversions.intObject(rowIndex);
            JoinPoint rowPoint = Factory.makeJP(rowStaticPart, null, null, rowArgs);
            return (RoleDTO) _lambda$44_aroundBody375$advice(categoryMap, resultSet, rowIndex, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource params = source;
        // This is the same procedure as in getRolesList, with clientId as a second argument.
        // clientId is a Long, so null reaches the procedure as is.
        String sql = "b_client_role_type_list :entityType, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_119;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }
    /**
     * Static join point parts passed to Factory.makeJP. Each one below pairs with exactly one
     * query, update or row-mapping site.
     */
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_310;
    private static JoinPoint.StaticPart ajc$tjp_312;

    // Deadlock retry: up to three attempts, pausing 250 ms after each failed one.
    private static final Object getRolesListByClientID_aroundBody137$advice(SharedEntityDAO ajc$this,
            EntityType entityType, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRolesListByClientID_aroundBody136(ajc$this, entityType, clientId, joinPoint);
                // A success is logged at info only when it needed a retry. A first-try success
                // logs nothing.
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
                // The check comes after the sleep, so even the third failure waits 250 ms before
                // rethrowing. A call that deadlocks every time throws after three runs and 750 ms
                // of pauses in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getRoleTypesForUserInOffice_aroundBody138(SharedEntityDAO ajc$this, long clientOfficeId,
            long clientUserId, JoinPoint point) {
        String sql = "SELECT * FROM dbo.entity_role where parent_entity_id = :clientOfficeId AND child_entity_id = :clientUserId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Long.valueOf boxes the primitive ids, so neither bound value can be null here.
        MapSqlParameterSource params = new MapSqlParameterSource("clientOfficeId", Long.valueOf(clientOfficeId))
                .addValue("clientUserId", Long.valueOf(clientUserId));
        RowMapper mapper = (rs, rowNum) -> {
            // Each row is mapped through its own call into the retry advice, using a join point
            // built from the result set and row number. Row mapping therefore sits in a second
            // retry layer, nested inside the query-level retry below.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_310, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$45_aroundBody377$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The join point carries the template as target and the SQL, parameters and mapper as
        // arguments. It is handed to SqlLogger before and after the query.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_121, ajc$this, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            // logAfter runs in finally, so an attempt that fails is still logged. Under retry,
            // each attempt gets its own initialize and after-log pair.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getRoleTypesForUserInOffice_aroundBody139$advice(SharedEntityDAO ajc$this,
            long clientOfficeId, long clientUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRoleTypesForUserInOffice_aroundBody138(ajc$this, clientOfficeId, clientUserId,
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

    private static final List getRolesForUserInOffice_aroundBody140(SharedEntityDAO ajc$this, long clientOfficeId,
            long clientUserId, JoinPoint point) {
        // The last two procedure arguments are fixed empty strings rather than parameters, so
        // callers cannot vary them.
        String sql = "p_cl_office_ind_role_get :clientOfficeId, :clientUserId, '', ''";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientOfficeId", Long.valueOf(clientOfficeId))
                .addValue("clientUserId", Long.valueOf(clientUserId));
        // Unlike getRoleTypesForUserInOffice, this mapper calls the instance mapping method
        // directly, with no per-row retry around it.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$46(rs, rowNum);
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_123, ajc$this, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getRolesForUserInOffice_aroundBody141$advice(SharedEntityDAO ajc$this,
            long clientOfficeId, long clientUserId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRolesForUserInOffice_aroundBody140(ajc$this, clientOfficeId, clientUserId, joinPoint);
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

    private static final void updateIndividualStatus_aroundBody142(SharedEntityDAO ajc$this, Long entityId,
            String activeIndicator, JoinPoint point) {
        String sql = "b_ent_active_ind_upd :entityId, :activeInd";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId)
                .addValue("activeInd", activeIndicator);
        // Updates build their join point from just the SQL and parameters, since no mapper is
        // involved.
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_125, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    private static final Object updateIndividualStatus_aroundBody143$advice(SharedEntityDAO ajc$this, Long entityId,
            String activeIndicator, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry issues the whole update again from the start. Nothing in this loop
                // tracks whether the failed attempt had any effect.
                updateIndividualStatus_aroundBody142(ajc$this, entityId, activeIndicator, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // This call returns nothing, so the advice returns null on success.
                return null;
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

    private static final String canUserDeactivate_aroundBody144(SharedEntityDAO ajc$this, Long userId, JoinPoint point) {
        String sql = "p_cl_user_can_deactivate :userId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("userId", userId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_312, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$47_aroundBody381$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_127, ajc$this, template, new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject needs exactly one row. No row throws EmptyResultDataAccessException,
            // and more than one throws IncorrectResultSizeDataAccessException. Neither is a
            // deadlock exception, so neither is retried.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The mapper yields a String, so this cast matches what queryForObject returned.
        return (String) result;
    }

    private static final Object canUserDeactivate_aroundBody145$advice(SharedEntityDAO ajc$this, Long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = canUserDeactivate_aroundBody144(ajc$this, userId, joinPoint);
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

    private static final List getClientUserRoleList_aroundBody146(SharedEntityDAO ajc$this, Long userId,
            SecurityContext securityContext, boolean calculateActiveMatterType, JoinPoint point) {
        // The parameters below are added in a different order from these placeholders. That is
        // fine, because named binding matches on names, not positions.
        String sql = "b_client_user_role_list :individualEntityId, :clientEntityId, :calculateActiveMatterType";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Both ids are bound with an explicit NUMERIC type, so a null userId still binds with a
        // declared SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientEntityId", Long.valueOf(securityContext.getAnchorId()), Types.NUMERIC)
                .addValue("individualEntityId", userId, Types.NUMERIC)
                .addValue("calculateActiveMatterType", ajc$this.getTrueFalseIndicator(calculateActiveMatterType));
        // Rows are mapped by the instance method directly, with no per-row retry layer.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$48(rs, rowNum);
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_129, ajc$this, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getClientUserRoleList_aroundBody147$advice(SharedEntityDAO ajc$this, Long userId,
            SecurityContext securityContext, boolean calculateActiveMatterType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientUserRoleList_aroundBody146(ajc$this, userId, securityContext,
                        calculateActiveMatterType, joinPoint);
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

    private static final void setMainOfficeForUser_aroundBody148(SharedEntityDAO ajc$this, Long userEntityId,
            Long officeEntityId, Long eventId, JoinPoint point) {
        String sql = "b_user_main_office_upd :userEntityId, :officeEntityId, :eventId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("userEntityId", userEntityId)
                .addValue("officeEntityId", officeEntityId)
                .addValue("eventId", eventId);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_131, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    private static final Object setMainOfficeForUser_aroundBody149$advice(SharedEntityDAO ajc$this, Long userEntityId,
            Long officeEntityId, Long eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                setMainOfficeForUser_aroundBody148(ajc$this, userEntityId, officeEntityId, eventId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // This call returns nothing, so the advice returns null on success, after the same
                // three-attempt deadlock handling.
                return null;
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

    private static final UserProfileCreationDTO updateClientUserProfile_aroundBody150(SharedEntityDAO ajc$this,
            UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, JoinPoint point) {
        // When the DTO has no main office, the current client id from the security context is used
        // as the parent instead.
        Long parentEntityId = userProfileCreationDTO.getMainOfficeId() == null ? securityContext.getCurrentClientId() : userProfileCreationDTO.getMainOfficeId();
        // The seventh and eighth procedure arguments are always SQL null literals. Placeholder
        // order in this string sets argument positions. The order of the addValue calls below does
        // not matter, because binding is by name.
        String sql = "p_cl_ind_upd :entityId, :namePrefix, :firstName, :middleName, :lastName, :nameSuffix, null, null, :emailAddress, :parentEntityId, :roleType, :titleId, :ssoId, :userId, :eventId, :surrogateEntityId, :wamUserLoginId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // userId and surrogateEntityId come from the caller's security context, not the DTO. The
        // first is the context's entity id and the second its true user id, so they can differ.
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", userProfileCreationDTO.getEntityId())
                .addValue("namePrefix", userProfileCreationDTO.getNamePrefix())
                .addValue("firstName", userProfileCreationDTO.getFirstName())
                .addValue("middleName", userProfileCreationDTO.getMiddleName())
                .addValue("lastName", userProfileCreationDTO.getLastName())
                .addValue("nameSuffix", userProfileCreationDTO.getNameSuffix())
                .addValue("emailAddress", userProfileCreationDTO.getEmailAddress())
                .addValue("parentEntityId", parentEntityId)
                .addValue("roleType", userProfileCreationDTO.getRoleType())
                .addValue("titleId", userProfileCreationDTO.getTitleId())
                .addValue("ssoId", userProfileCreationDTO.getSsoId())
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("eventId", userProfileCreationDTO.getEntityEventId())
                .addValue("surrogateEntityId", securityContext.getTrueUserId())
                .addValue("wamUserLoginId", userProfileCreationDTO.getWamUserLoginId());
        // Rows are mapped by the instance method directly, with no per-row retry layer.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$49(rs, rowNum);
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_133, ajc$this, template, new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Same single-row rule as canUserDeactivate. An empty or multi-row result throws at
            // once rather than returning null.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The returned DTO is whatever the mapper built from the procedure's single result row.
        return (UserProfileCreationDTO) result;
    }
	private static JoinPoint.StaticPart ajc$tjp_151;
	private static JoinPoint.StaticPart ajc$tjp_153;
	private static JoinPoint.StaticPart ajc$tjp_155;
	private static JoinPoint.StaticPart ajc$tjp_157;
	private static JoinPoint.StaticPart ajc$tjp_159;
	private static JoinPoint.StaticPart ajc$tjp_161;
	private static JoinPoint.StaticPart ajc$tjp_163;

	/**
	 * Deadlock retry around the single-entity SSO lookup. There are at most three attempts, and
	 * only DeadlockLoserDataAccessException is retried; any other exception leaves on the first
	 * attempt. The sleep also runs after the third failure, so a call that fails every time waits
	 * 3 x 250 = 750 ms before the exception reaches the caller.
	 */
	private static final Object getEntityIdBySSOId_aroundBody167$advice(SharedEntityDAO dao, Long entityId, String loginName, boolean caseSensitive, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getEntityIdBySSOId_aroundBody166(dao, entityId, loginName, caseSensitive, pjp);
				// numAttempts above 1 means an earlier attempt hit a deadlock, so only a recovered
				// call logs the success line.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// The pause comes before the limit check, so every failed attempt waits, including
				// the last.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				// With the pre-increment, this is true only after the third failed attempt. The
				// exception rethrown is the one from that attempt.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Runs p_check_sso_id with the entity id, SSO id and a case-sensitivity flag, and maps each
	 * row with _lambda$55. The flag is sent as a string produced by BooleanUtil, not as a boolean
	 * parameter.
	 */
	private static final List getEntityIdsBySSOId_aroundBody168(SharedEntityDAO dao, Long entityId, String loginName, boolean caseSensitive, JoinPoint thisJoinPoint) {
		try {
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			MapSqlParameterSource sqlParameters = new MapSqlParameterSource("entityId", entityId).addValue("ssoId", loginName).addValue("caseSensitiveIndicator", BooleanUtil.toString(caseSensitive));
			RowMapper mapper = (ResultSet rs, int rowNum) -> dao._lambda$55(rs, rowNum);
			Object[] arrobject = new Object[3];
			String string = "p_check_sso_id :entityId, :ssoId, :caseSensitiveIndicator";
			ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
			// Each statement site has its own static part. The join point built from it carries
			// the SQL, parameters and mapper for SqlLogger.
			JoinPoint.StaticPart staticPart = ajc$tjp_151;
			arrobject[0] = string;
			arrobject[1] = sqlParameters;
			arrobject[2] = mapper;
			JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
				return jdbcTemplate.query(string, sqlParameters, mapper);
			}
			finally {
				SqlLogger.aspectOf().logAfter(joinPoint);
			}
		}
		catch (EmptyResultDataAccessException e) {
			return new ArrayList();
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry as the single-entity lookup, wrapped around the
	 * list lookup.
	 */
	private static final Object getEntityIdsBySSOId_aroundBody169$advice(SharedEntityDAO dao, Long entityId, String loginName, boolean caseSensitive, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getEntityIdsBySSOId_aroundBody168(dao, entityId, loginName, caseSensitive, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Finds distinct EMPLYE entity ids whose person row has this SSO id as external_uid. A
	 * non-null excludeEntityId drops that entity from the result, for example to find other
	 * employees sharing the id.
	 */
	private static final List getEmployeeEntityIdsBySSOId_aroundBody170(SharedEntityDAO dao, Long excludeEntityId, String ssoId, JoinPoint thisJoinPoint) {
		try {
			// Only a fixed clause is concatenated here, and all values stay bound parameters. The
			// clause and the excludeEntityId parameter must be added under the same null test.
			// With a null excludeEntityId, neither appears, and only :ssoId is bound.
			String sql = "SELECT DISTINCT p.entity_id FROM dbo.person p INNER JOIN dbo.entity e ON p.entity_id = e.entity_id WHERE e.entity_type = 'EMPLYE' AND p.external_uid = :ssoId " + (excludeEntityId != null ? "AND p.entity_id <> :excludeEntityId" : "");
			MapSqlParameterSource sqlParameters = new MapSqlParameterSource().addValue("ssoId", ssoId);
			if (excludeEntityId != null) {
				sqlParameters.addValue("excludeEntityId", excludeEntityId);
			}
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			RowMapper mapper = (ResultSet rs, int rowNum) -> dao._lambda$56(rs, rowNum);
			Object[] arrobject = new Object[3];
			String string = sql;
			ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
			JoinPoint.StaticPart staticPart = ajc$tjp_153;
			arrobject[0] = string;
			arrobject[1] = sqlParameters;
			arrobject[2] = mapper;
			JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
				return jdbcTemplate.query(string, sqlParameters, mapper);
			}
			finally {
				SqlLogger.aspectOf().logAfter(joinPoint);
			}
		}
		catch (EmptyResultDataAccessException e) {
			return new ArrayList();
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the employee lookup by SSO id.
	 */
	private static final Object getEmployeeEntityIdsBySSOId_aroundBody171$advice(SharedEntityDAO dao, Long excludeEntityId, String ssoId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getEmployeeEntityIdsBySSOId_aroundBody170(dao, excludeEntityId, ssoId, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Same as the SSO lookup, but it matches on wam_user_perm_id. The optional exclusion clause
	 * and its parameter follow the same paired null test.
	 */
	private static final List getEmployeeEntityIdsByWamUserPermId_aroundBody172(SharedEntityDAO dao, Long excludeEntityId, String wamUserPermId, JoinPoint thisJoinPoint) {
		try {
			String sql = "SELECT DISTINCT p.entity_id FROM dbo.person p INNER JOIN dbo.entity e ON p.entity_id = e.entity_id WHERE e.entity_type = 'EMPLYE' AND p.wam_user_perm_id = :wamUserPermId " + (excludeEntityId != null ? "AND p.entity_id <> :excludeEntityId" : "");
			MapSqlParameterSource sqlParameters = new MapSqlParameterSource().addValue("wamUserPermId", wamUserPermId);
			if (excludeEntityId != null) {
				sqlParameters.addValue("excludeEntityId", excludeEntityId);
			}
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			RowMapper mapper = (ResultSet rs, int rowNum) -> dao._lambda$57(rs, rowNum);
			Object[] arrobject = new Object[3];
			String string = sql;
			ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
			JoinPoint.StaticPart staticPart = ajc$tjp_155;
			arrobject[0] = string;
			arrobject[1] = sqlParameters;
			arrobject[2] = mapper;
			JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
				return jdbcTemplate.query(string, sqlParameters, mapper);
			}
			finally {
				SqlLogger.aspectOf().logAfter(joinPoint);
			}
		}
		catch (EmptyResultDataAccessException e) {
			return new ArrayList();
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the employee lookup by
	 * wamUserPermId.
	 */
	private static final Object getEmployeeEntityIdsByWamUserPermId_aroundBody173$advice(SharedEntityDAO dao, Long excludeEntityId, String wamUserPermId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getEmployeeEntityIdsByWamUserPermId_aroundBody172(dao, excludeEntityId, wamUserPermId, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Reads one currency value for an office through b_clo_aa_currency_get. Returns null, and logs
	 * the office id, when no row comes back as EmptyResultDataAccessException.
	 */
	private static final String getClientOfficeAuthCurrency_aroundBody174(SharedEntityDAO dao, Long officeEntityId, JoinPoint thisJoinPoint) {
		try {
			ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
			MapSqlParameterSource sqlParameters = new MapSqlParameterSource("officeEntityId", officeEntityId);
			// Each row gets its own join point holding the result set and the boxed row number.
			// The row is then mapped through _lambda$58_aroundBody403$advice with the
			// DeadLockRetryHandler aspect.
			RowMapper mapper = (ResultSet rs, int rowNum) -> {
				JoinPoint joinPoint = Factory.makeJP(ajc$tjp_323, null, null, (Object)rs, Conversions.intObject((int)rowNum));
				return (String)SharedEntityDAO._lambda$58_aroundBody403$advice(rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint)joinPoint);
			};
			Object[] arrobject = new Object[3];
			String string = "b_clo_aa_currency_get :officeEntityId";
			ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
			JoinPoint.StaticPart staticPart = ajc$tjp_157;
			arrobject[0] = string;
			arrobject[1] = sqlParameters;
			arrobject[2] = mapper;
			JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
				return (String)jdbcTemplate.queryForObject(string, sqlParameters, mapper);
			}
			finally {
				SqlLogger.aspectOf().logAfter(joinPoint);
			}
		}
		catch (EmptyResultDataAccessException e) {
			// Only the info log and the null return mark a missing currency. Callers must handle
			// null.
			dao.log.info("Authority Currency not found for office id - %s".formatted(officeEntityId));
			return null;
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the currency lookup. A null result
	 * from the body is returned as is and is not retried.
	 */
	private static final Object getClientOfficeAuthCurrency_aroundBody175$advice(SharedEntityDAO dao, Long officeEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getClientOfficeAuthCurrency_aroundBody174(dao, officeEntityId, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Lists parent offices for an entity and role through p_esor_parent_list. Unlike the sibling
	 * lookups, this method has no EmptyResultDataAccessException handler. That exception reaches
	 * the caller, and the retry wrapper does not catch it either.
	 */
	private static final List getUserOfficesByRole_aroundBody176(SharedEntityDAO dao, Long entityId, String role, JoinPoint thisJoinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource sqlParameters = new MapSqlParameterSource("entityId", entityId).addValue("role", role);
		RowMapper mapper = (ResultSet rs, int rowNum) -> dao._lambda$59(rs, rowNum);
		Object[] arrobject = new Object[3];
		String string = "p_esor_parent_list :entityId, :role";
		ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
		JoinPoint.StaticPart staticPart = ajc$tjp_159;
		arrobject[0] = string;
		arrobject[1] = sqlParameters;
		arrobject[2] = mapper;
		JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)staticPart, (Object)dao, (Object)readWriteJdbcTemplate, (Object[])arrobject);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
			return jdbcTemplate.query(string, sqlParameters, mapper);
		}
		finally {
			SqlLogger.aspectOf().logAfter(joinPoint);
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the office-by-role lookup.
	 */
	private static final Object getUserOfficesByRole_aroundBody177$advice(SharedEntityDAO dao, Long entityId, String role, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				Object proceedingPoint = SharedEntityDAO.getUserOfficesByRole_aroundBody176(dao, entityId, role, pjp);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Writes the roles string for an entity under a parent through b_entity_role_upd. The eventId
	 * and clientId are passed through unchanged. Null ids are bound as given.
	 */
	private static final void updateEntityRoles_aroundBody178(SharedEntityDAO dao, Long parentEntityId, Long entityId, String roles, Long eventId, Long clientId, JoinPoint thisJoinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource sqlParameters = new MapSqlParameterSource("parentEntityId", parentEntityId).addValue("entityId", entityId).addValue("roles", roles).addValue("eventId", eventId).addValue("clientId", clientId);
		String string = "b_entity_role_upd :parentEntityId, :entityId, :roles, :eventId, :clientId";
		ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
		// Update join points carry only the SQL and parameters, because there is no row mapper.
		JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_161, (Object)dao, (Object)readWriteJdbcTemplate, (Object)string, (Object)sqlParameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
			jdbcTemplate.update(string, sqlParameters);
		}
		finally {
			SqlLogger.aspectOf().logAfter(joinPoint);
		}
	}

	/**
	 * Deadlock retry around the role update. A retry runs the whole procedure call again with the
	 * same parameters. The body returns nothing, so this method always returns null on success.
	 */
	private static final Object updateEntityRoles_aroundBody179$advice(SharedEntityDAO dao, Long parentEntityId, Long entityId, String roles, Long eventId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				SharedEntityDAO.updateEntityRoles_aroundBody178(dao, parentEntityId, entityId, roles, eventId, clientId, pjp);
				Object proceedingPoint = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Calls p_ent_session_office_role_upd for one entity and ignores the update count.
	 */
	private static final void updateEntitySessionOfficeRole_aroundBody180(SharedEntityDAO dao, Long entityId, JoinPoint thisJoinPoint) {
		ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
		MapSqlParameterSource sqlParameters = new MapSqlParameterSource("entityId", entityId);
		String string = "p_ent_session_office_role_upd :entityId";
		ReadWriteJdbcTemplate readWriteJdbcTemplate = jdbcTemplate;
		JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_163, (Object)dao, (Object)readWriteJdbcTemplate, (Object)string, (Object)sqlParameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(joinPoint);
			jdbcTemplate.update(string, sqlParameters);
		}
		finally {
			SqlLogger.aspectOf().logAfter(joinPoint);
		}
	}

	/**
	 * Same three-attempt, 250 ms deadlock retry, wrapped around the session office-role update. It
	 * returns null on success and rethrows the third deadlock.
	 */
	private static final Object updateEntitySessionOfficeRole_aroundBody181$advice(SharedEntityDAO dao, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint pjp) {
		int numAttempts = 0;
		while (true) {
			++numAttempts;
			try {
				SharedEntityDAO.updateEntitySessionOfficeRole_aroundBody180(dao, entityId, pjp);
				Object proceedingPoint = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return proceedingPoint;
			}
			catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), (Throwable)ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}
  /**
   * Returns only active entities ('T') where the user is the child side of a 'CLUSAD' role row for
   * the given client; the entity is the parent side.
   */
  private static final String SQL_USER_ADMIN_IDS_QUERY =
      "SELECT e.entity_id AS entity_id FROM dbo.entity AS e JOIN dbo.entity_role AS er ON er.parent_entity_id = e.entity_id WHERE e.entity_type = :entityType AND er.role_type = 'CLUSAD' AND er.child_entity_id = :userId AND er.client_id = :clientId AND e.active_ind='T'";
  private static final String SQL_GET_ENTITY_NAME = "SELECT entity_name FROM dbo.entity WHERE entity_id = :entityId";
  /**
   * These person queries bind :entity_id, so their parameter sources must use the key "entity_id",
   * not "entityId" as in the entity-name query.
   */
  private static final String SQL_GET_USER_EMAIL = "SELECT email_address FROM dbo.person WHERE entity_id = :entity_id";
  private static final String SQL_GET_USER_ECM_OC_PUGID = "SELECT ecm_oc_pguid FROM dbo.person WHERE entity_id = :entity_id";
  private static final String SQL_GET_USER_LEXIS_ID = "SELECT wam_user_login_id FROM dbo.person WHERE entity_id = :entity_id";
  private static final String SQL_GET_USER_SSO_ID = "SELECT external_uid FROM dbo.person WHERE entity_id = :entity_id";
  private static final String SQL_CLIENT_USER_PROFILE_HISTORY_LIST ="b_client_user_profile_history_list :userId";
    /**
     * Static parts used at the query sites (195 to 205) and at the row-mapping sites (339 to 342).
     * Each is passed to Factory.makeJP at its site.
     */
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_205;

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getClientUserProfileHistory_aroundBody211$advice(SharedEntityDAO self, Long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Counts attempts, not retries: 1 is the first try and 3 is the last before the exception
        // is rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls the body again, which builds fresh parameters.
                Object result = getClientUserProfileHistory_aroundBody210(self, userId, joinPoint);
                // Logged only when an earlier attempt failed, so a first-try success stays silent.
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
                // This check comes after the sleep, so the third failure still waits 250 ms before
                // it is rethrown. With three failed attempts, the caller waits about 750 ms before
                // seeing the exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the external profile history call for one user. Rows are mapped by _lambda$72, and the
     * list comes back as the template returns it.
     */
    private static final List getExternalUserProfileHistory_aroundBody212(SharedEntityDAO self, Long userId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("userId", userId);
        RowMapper mapper = (rs, rowNum) -> self._lambda$72(rs, rowNum);
        String sql = "b_external_user_profile_history_list :userId";
        // The array holds the query arguments in the same order as the call below, so SqlLogger
        // sees exactly the sql, params and mapper that run.
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_195, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getExternalUserProfileHistory_aroundBody213$advice(SharedEntityDAO self,
            Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getExternalUserProfileHistory_aroundBody212(self, userId, joinPoint);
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
     * Runs the workflow relationship list call with seven filters. Rows are mapped by _lambda$73.
     */
    private static final List getAdjustmentRuleList_aroundBody214(SharedEntityDAO self, Long workflowId,
            Long entityId, String workflowName, String workflowDescription, String statusId, String flag,
            String dataClassId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        // Each key must match a placeholder in the call text below. Null values are passed through
        // as they are.
        MapSqlParameterSource params = new MapSqlParameterSource("wf_id", workflowId).addValue("entity_id", entityId)
                .addValue("workflow_name", workflowName).addValue("workflow_desc", workflowDescription)
                .addValue("status_id", statusId).addValue("attached_flag", flag).addValue("data_class_id", dataClassId);
        RowMapper mapper = (rs, rowNum) -> self._lambda$73(rs, rowNum);
        String sql = "b_wf_relationship_list :wf_id, :entity_id, :workflow_name, :workflow_desc, :status_id, :attached_flag, :data_class_id";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_197, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getAdjustmentRuleList_aroundBody215$advice(SharedEntityDAO self, Long workflowId,
            Long entityId, String workflowName, String workflowDescription, String statusId, String flag,
            String dataClassId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAdjustmentRuleList_aroundBody214(self, workflowId, entityId, workflowName,
                        workflowDescription, statusId, flag, dataClassId, joinPoint);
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
     * Maps entity names to ids for the current client. The size and order of the result follow the
     * rows found, not the input list.
     */
    private static final List getEntityIdsFromNames_aroundBody216(SharedEntityDAO self, List entityNames,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        // The client id is read from the security context on every attempt, because the retry
        // advice calls this body again.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityNames", entityNames)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> {
            // The join point takes its arguments as objects, so rowNum is boxed with
            // Conversions.intObject. The join point carries the current row and its index.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_339, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$74_aroundBody435$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Only active entities with an ANCHOR role for the current client match. There is no
        // DISTINCT or ORDER BY. An entity with several matching role rows comes back once per row,
        // and the order is unspecified. Names that match nothing are dropped, so the result cannot
        // be paired with the input by position.
        String sql = "SELECT e.entity_id FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id WHERE e.entity_name IN (:entityNames) AND e.active_ind = 'T' AND er.client_id = :clientId AND er.role_type = 'ANCHOR'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_199, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getEntityIdsFromNames_aroundBody217$advice(SharedEntityDAO self, List entityNames,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityIdsFromNames_aroundBody216(self, entityNames, securityContext, joinPoint);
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
     * Maps entity names to ids among LAWOFF entities, across all clients.
     */
    private static final List getLawFirmOfficeIdsFromNames_aroundBody218(SharedEntityDAO self, List entityNames,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityNames", entityNames);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_340, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$75_aroundBody437$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Unlike getEntityIdsFromNames, there is no client filter here; only entities with
        // entity_type = 'LAWOFF' match. The same duplicate and ordering rules apply: no DISTINCT,
        // no ORDER BY, and unmatched names are dropped.
        String sql = "SELECT e.entity_id FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id WHERE e.entity_name IN (:entityNames) AND e.active_ind = 'T' AND er.role_type = 'ANCHOR' AND e.entity_type = 'LAWOFF'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_201, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getLawFirmOfficeIdsFromNames_aroundBody219$advice(SharedEntityDAO self,
            List entityNames, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficeIdsFromNames_aroundBody218(self, entityNames, joinPoint);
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
     * Maps entity ids to names for the current client. The size and order of the result follow the
     * rows found, not the input list.
     */
    private static final List getEntityNamesFromIds_aroundBody220(SharedEntityDAO self, List entityIds,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityIds", entityIds)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_341, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$76_aroundBody439$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Same filters as the name-to-id lookup, in reverse. Ids that are unknown, inactive or not
        // anchored for the current client are missing from the result, and duplicates come back
        // once per matching role row.
        String sql = "SELECT e.entity_name FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id WHERE e.entity_id IN (:entityIds) AND e.active_ind = 'T' AND er.client_id = :clientId AND er.role_type = 'ANCHOR'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_203, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getEntityNamesFromIds_aroundBody221$advice(SharedEntityDAO self, List entityIds,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityNamesFromIds_aroundBody220(self, entityIds, securityContext, joinPoint);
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
     * Maps entity ids to names among LAWOFF entities, across all clients.
     */
    private static final List getLawFirmOfficeNamesFromIds_aroundBody222(SharedEntityDAO self, List entityIds,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("entityIds", entityIds);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_342, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$77_aroundBody441$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // No client filter here; only active, anchored LAWOFF entities are returned, with no
        // DISTINCT or ORDER BY.
        String sql = "SELECT e.entity_name FROM entity AS e JOIN entity_role AS er ON e.entity_id = er.child_entity_id WHERE e.entity_id IN (:entityIds) AND e.active_ind = 'T' AND er.role_type = 'ANCHOR' AND e.entity_type = 'LAWOFF'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_205, self, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query up to three times when the database picks it as a deadlock victim.
    private static final Object getLawFirmOfficeNamesFromIds_aroundBody223$advice(SharedEntityDAO self,
            List entityIds, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficeNamesFromIds_aroundBody222(self, entityIds, joinPoint);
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
     * Static join-point descriptors. Each SQL call site or row-mapping lambda below builds its
     * JoinPoint from one of these, and SqlLogger records that JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_223;
    private static JoinPoint.StaticPart ajc$tjp_225;
    private static JoinPoint.StaticPart ajc$tjp_227;
    private static JoinPoint.StaticPart ajc$tjp_230;
    private static JoinPoint.StaticPart ajc$tjp_232;
    private static JoinPoint.StaticPart ajc$tjp_234;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object updateQuickSightRegistered_aroundBody239$advice(SharedEntityDAO ajc$this, long entityId,
            QuickSightUserLicenseType licenseType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter goes up before the body runs, so the first call is attempt 1 and the "> 1"
        // and "> 2" checks below count real attempts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateQuickSightRegistered_aroundBody238(ajc$this, entityId, licenseType, joinPoint);
                // The body returns void, so the wrapper always returns null on success.
                Object result = null;
                // Logs success only when an earlier attempt in this call hit a deadlock.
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
                // The sleep runs before this check, so a third deadlock still waits 250 ms before
                // being rethrown. In the worst case the caller sees the exception after 3 × 250 =
                // 750 ms of sleeping. Other exceptions are not caught and leave the loop on the
                // first attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void insertQuicksightRegistered_aroundBody240(SharedEntityDAO ajc$this,
            MapSqlParameterSource params, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = params;
        // use_quicksight_namespace and is_admin are always inserted as 'F'. Only entity_id,
        // quicksight_registered and quicksight_username come from params, which must carry the
        // keys userId, registered and username.
        String sql = "INSERT INTO dbo.user_profile_quicksight (entity_id, use_quicksight_namespace, quicksight_registered, quicksight_username, is_admin) VALUES (:userId, 'F', :registered, :username, 'F')";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_223, ajc$this, template, sql, source);
        try {
            // Logging setup runs before the statement, and logAfter sits in finally. Every attempt
            // is logged, including ones that fail with a deadlock and get retried.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object insertQuicksightRegistered_aroundBody241$advice(SharedEntityDAO ajc$this,
            MapSqlParameterSource params, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertQuicksightRegistered_aroundBody240(ajc$this, params, joinPoint);
                // The insert body returns void, so a successful retry yields null.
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
                // The same rule applies as in the other wrappers: three attempts at most, with a
                // 250 ms sleep even before the final rethrow.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateWamSuppressEmail_aroundBody242(SharedEntityDAO ajc$this, long entityId,
            boolean isWamEmailSuppressed, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("isWamEmailSuppressed",
                Boolean.valueOf(isWamEmailSuppressed)).addValue("entityId", Long.valueOf(entityId));
        String sql = "UPDATE dbo.user_profile SET suppress_wam_welcome_email = :isWamEmailSuppressed WHERE entity_id = :entityId ";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_225, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The update count is ignored. If no user_profile row matches entityId, the method
            // completes without error and nothing changes.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object updateWamSuppressEmail_aroundBody243$advice(SharedEntityDAO ajc$this, long entityId,
            boolean isWamEmailSuppressed, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateWamSuppressEmail_aroundBody242(ajc$this, entityId, isWamEmailSuppressed, joinPoint);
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
                    // The third consecutive deadlock is rethrown to the caller after its sleep.
                    throw deadLockException;
                }
            }
        }
    }

    private static final EntityType getEntityType_aroundBody244(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet rowSet = rs;
                int rowIndex = rowNum;
                // Each row is mapped through the deadlock retry wrapper, and a new JoinPoint is
                // built for every row.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_349, null, null, rowSet, Conversions.intObject(rowIndex));
                return (EntityType) _lambda$84_aroundBody455$advice(rowSet, rowIndex, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) lambdaJoinPoint);
            };
            MapSqlParameterSource queryParams = source;
            String sql = "SELECT entity_type FROM entity WHERE entity_id =  :entityId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_227;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = queryParams;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                // queryForObject expects exactly one row. More than one row throws an exception
                // that is not caught here.
                result = template.queryForObject(sql, queryParams, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (EntityType) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getEntityType_aroundBody245$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A null result here means no entity row matched, not a failed attempt.
                Object result = getEntityType_aroundBody244(ajc$this, entityId, joinPoint);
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

    private static final Long getLhUserId_aroundBody246(SharedEntityDAO ajc$this, SecurityContext user, JoinPoint point) {
        // Law-firm users are resolved through the entity GUID join. Everyone else is resolved by
        // matching the numeric entity id as text.
        if (user.isLawfirmUser()) {
            return ajc$this.getLawFirmLhEntityId(user);
        }
        return ajc$this.getClientLhEntityId(user);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getLhUserId_aroundBody247$advice(SharedEntityDAO ajc$this, SecurityContext user,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLhUserId_aroundBody246(ajc$this, user, joinPoint);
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
     * This bridge requires point to be a ProceedingJoinPoint. Any other JoinPoint fails the cast
     * with ClassCastException before the retry loop starts.
     */
    static final Long getLhUserId_aroundBody248(SharedEntityDAO dao, SecurityContext context, JoinPoint point) {
        return (Long) getLhUserId_aroundBody247$advice(dao, context, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final Long getClientLhEntityId_aroundBody250(SharedEntityDAO ajc$this, SecurityContext user,
            JoinPoint point) {
        // EXTERNALID is compared as text, so the entity id is bound as its decimal string (for
        // example, 42 becomes "42").
        String sql = "SELECT ENTITY_ID FROM dbo.V_LHUSER lu WHERE lu.CLIENT_ID = :lhClientId AND lu.EXTERNALID = :entityId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Both parameters come from the SecurityContext, so the lookup is scoped to the user's
        // current client.
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId",
                ajc$this.getLHClientId(user.getCurrentClientId()))
                .addValue("entityId", String.valueOf(user.getEntityId()));
        RowMapper mapper = (resultSet, rowNum) -> {
            ResultSet rowSet = resultSet;
            int rowIndex = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_350, null, null, rowSet, Conversions.intObject(rowIndex));
            return (Long) _lambda$85_aroundBody457$advice(rowSet, rowIndex, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource queryParams = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_230;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // No matching row throws EmptyResultDataAccessException. That is not caught here, and
            // the wrapper retries only deadlocks, so it reaches the caller unchanged. Several
            // matching rows also throw.
            result = template.queryForObject(query, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (Long) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getClientLhEntityId_aroundBody251$advice(SharedEntityDAO ajc$this, SecurityContext user,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The result is passed through as returned, so the caller receives a Long or the
                // exception from the body.
                Object result = getClientLhEntityId_aroundBody250(ajc$this, user, joinPoint);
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

    private static final Long getLawFirmLhEntityId_aroundBody252(SharedEntityDAO ajc$this, SecurityContext user,
            JoinPoint point) {
        // The binary collation makes the EXTERNALID-to-entity_guid match case-sensitive and
        // code-point exact, regardless of the column's default collation.
        String sql = "SELECT ENTITY_ID FROM dbo.V_LHUSER u JOIN entity e ON u.EXTERNALID COLLATE Latin1_General_100_BIN2 = e.entity_guid WHERE e.entity_id = :entityId AND u.CLIENT_ID = :lhClientId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId",
                ajc$this.getLHClientId(user.getCurrentClientId()))
                .addValue("entityId", Long.valueOf(user.getEntityId()));
        RowMapper mapper = (resultSet, rowNum) -> {
            ResultSet rowSet = resultSet;
            int rowIndex = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_351, null, null, rowSet, Conversions.intObject(rowIndex));
            return (Long) _lambda$86_aroundBody459$advice(rowSet, rowIndex, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource queryParams = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_232;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // As with the client lookup, zero or several rows throw. Only deadlocks are retried.
            result = template.queryForObject(query, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (Long) result;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getLawFirmLhEntityId_aroundBody253$advice(SharedEntityDAO ajc$this,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmLhEntityId_aroundBody252(ajc$this, user, joinPoint);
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
                // The third deadlock is rethrown after the final 250 ms sleep.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getObjectAccessUsersList_aroundBody254(SharedEntityDAO ajc$this, Long relatedObjectId,
            DataClass dataClass, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // dataClass is sent as its toString() form. A null dataClass or securityContext throws
        // NullPointerException here, before any SQL runs.
        MapSqlParameterSource source = new MapSqlParameterSource("objectId", relatedObjectId)
                .addValue("dataClassId", dataClass.toString())
                .addValue("clientId", securityContext.getCurrentClientId());
        // This mapper calls the instance method directly. Unlike the single-value lookups, rows
        // are not mapped through the retry wrapper.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$87(rs, rowNum);
        MapSqlParameterSource queryParams = source;
        // The procedure is called with positional arguments, so objectId, dataClassId and clientId
        // must stay in this order to match its parameters.
        String sql = "b_object_access_users_list :objectId, :dataClassId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_234;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // query returns an empty list, not null, when the procedure yields no rows.
            return template.query(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failure.
    private static final Object getObjectAccessUsersList_aroundBody255$advice(SharedEntityDAO ajc$this,
            Long relatedObjectId, DataClass dataClass, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A deadlock anywhere in the procedure call reruns the whole query, up to three
                // times.
                Object result = getObjectAccessUsersList_aroundBody254(ajc$this, relatedObjectId, dataClass,
                        securityContext, joinPoint);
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
   * Stored procedures are called by bare name with no EXEC keyword, which SQL Server accepts only
   * when the call is the first statement of the batch.
   */
  private static final String emailForUserSQL = "b_mfa_user_profile_get :userId";
  private static final String guidFromEntityIdSQL = "SELECT entity_guid FROM dbo.entity WHERE entity_id = :entityId";
  private static final String migrateToExternalUserSQL = "b_migrate_to_external_user_upd :entityIds, :clientId";
  private static final String legalReqOnlyRoleForUsersSQL = "b_legal_req_only_role_client_get :entityIds";
  private static final String duplicateExternalUsersSQL = "b_check_duplicate_external_users_get :emailAddresses";
  private static final String bulkConsoleAccessSQL = "UPDATE dbo.user_profile_quicksight SET use_quicksight_namespace = :consoleAccess WHERE entity_id IN (:userIds)";
  private static final String updateAdminAccessSQL = "UPDATE dbo.user_profile_quicksight SET is_admin = :adminAccess WHERE entity_id IN (:userIds)";
  /**
   * Returns only active EXTUSR entities linked to the client by an ANCHOR role.
   */
  private static final String externalUsersForClientSQL = "SELECT e.entity_id FROM dbo.entity e \n" +
      "JOIN dbo.entity_role er ON e.entity_id = er.child_entity_id\n" +
      "JOIN dbo.user_profile up ON e.entity_id = up.entity_id\n" +
      "WHERE e.entity_type = 'EXTUSR' AND er.parent_entity_id = :clientId AND er.role_type = 'ANCHOR' AND up.active_ind = 'T'";

  private static final RowMapper<String> emailForUserRow = (rs, rowNo) -> rs.getString("user_email_address");
  private static final RowMapper<String> guidFromEntityIdRow = (rs, rowNo) -> rs.getString("entity_guid");
  private static final RowMapper<String> duplicateExternalUserRow = (rs, rowNo) -> rs.getString("user_email_address");
  private static final RowMapper<String> externalUsersForClientRow = (rs, rowNo) -> rs.getString("entity_id");

    /**
     * Maps only the id and name; every other field keeps its default.
     */
    private RowMapper<EntityDTO> entityRowMapperWithName() {
        return (ResultSet rs, int rowNum) -> {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(rs.getLong("entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            return entityModel;
        };
    }

    private RowMapper<UserProfileDTO> userProfileRowMapper() {
        return (ResultSet rs, int rowNum) -> {
            UserProfileDTO userProfileModel = new UserProfileDTO();
            userProfileModel.setEntityId(rs.getLong("entity_id"));
            userProfileModel.setLoginId(rs.getString("login_id"));
            userProfileModel.setActive(BooleanUtil.fromString(rs.getString("entity_active_ind")));
            userProfileModel.setEntityName(rs.getString("entity_name"));
            userProfileModel.setUserGuid(rs.getString("user_guid"));
            userProfileModel.setUserLoginActive(BooleanUtil.fromString(rs.getString("active_ind")));
            // Both status values are derived from the flags set above, so these two lines must
            // stay after the lines that read those flags.
            userProfileModel.setLoginStatus(getStatus(userProfileModel.isUserLoginActive()));
            userProfileModel.setUserStatus(getStatus(userProfileModel.isActive()));
            // The parent entity's name is used as the level value.
            userProfileModel.setLevelValue(rs.getString("parent_entity_name"));
            userProfileModel.setMainOfficeName(rs.getString("main_office_name"));
            userProfileModel.setSsoId(rs.getString("sso_id"));
            userProfileModel.setEmailAddress(rs.getString("email_address"));
            userProfileModel.setAlternateName(rs.getString("alternate_name"));
            userProfileModel.setAlternateUserEffectiveDate(rs.getDate("alternate_user_effective_dt"));
            userProfileModel.setAlternateUserEndDate(rs.getDate("alternate_user_end_dt"));
            // getLong gives 0 for a NULL anchor_id, so 0 also means no anchor.
            userProfileModel.setAnchorId(rs.getLong("anchor_id"));
            userProfileModel.setWamUserPermId(rs.getString("wam_user_perm_id"));
            userProfileModel.setWamUserLoginId(rs.getString("wam_user_login_id"));
            // A code with no entry in the map leaves the MFA method null rather than failing.
            userProfileModel.setMfaDefaultMethod(MFAMethod.getMFAMethodMap().getOrDefault(rs.getString("mfa_default_method"), null));
            userProfileModel.setLastLoginDate(rs.getTimestamp("last_login_dt"));
            // getBoolean gives false for a NULL column, so a missing value means the kit is not
            // suppressed.
            userProfileModel.setSuppressWelcomeKit(rs.getBoolean("suppress_wam_welcome_email"));
            return userProfileModel;
        };
    }

    private RowMapper<CategoryDTO> categoryRowMapper =
            (ResultSet rs, int rowNum) -> mapCategory(rs);

    private RowMapper<EntityDTO> entityRowMapper =
            (ResultSet resultSet, int i) -> {
                EntityDTO entityModel = new EntityDTO();
                entityModel.setEntityId(resultSet.getLong("entity_id"));
                return entityModel;
            };

    private RowMapper<EntityDTO> entityRowMapperLong =
            (ResultSet resultSet, int i) -> {
                EntityDTO entityModel = new EntityDTO();
                entityModel.setEntityId(resultSet.getLong("entity_id"));
                return entityModel;
            };

    private RowMapper<String> wordRowMapper =
            (ResultSet rs, int rowNum) -> rs.getString("word");

    private RowMapper<String> roleTypeRowMapper =
            (ResultSet rs, int rowNum) -> rs.getString("role_type");

    private RowMapper<String> roleTypeAltRowMapper =
            (ResultSet rs, int rowNum) -> rs.getString("role_type");

    /**
     * Maps a parent/child row, taking the entity id from the child column.
     */
    private RowMapper<EntityDTO> childEntityRowMapper() {
        return (ResultSet rs, int rowNum) -> {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(rs.getLong("child_entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            // The parent's id is stored as the anchor id of the child.
            entityModel.setAnchorId(rs.getLong("parent_entity_id"));
            entityModel.setParentEntityName(rs.getString("parent_entity_name"));
            entityModel.setActive(getBooleanFromCharFlag(rs.getString("child_active_ind")));
            return entityModel;
        };
    }

    private RowMapper<EntityDTO> childEntityWithTitleRowMapper() {

        return (ResultSet rs, int rowNum) -> {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(getLong(rs, "child_entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            entityModel.setAnchorId(getLong(rs, "parent_entity_id"));
            entityModel.setActive(getBooleanFromCharFlag(rs.getString("child_active_ind")));
            // setTitleId is called through getEntityTitle(), so the title object must be set
            // first.
            entityModel.setEntityTitle(new EntityTitleDTO());
            entityModel.getEntityTitle().setTitleId(getLong(rs, "title_id"));
            entityModel.setEntityType(EntityType.fromString(rs.getString("child_entity_type")));
            entityModel.setParentEntityName(rs.getString("parent_entity_name"));
            return entityModel;
        };
    }

    // Runs the row mapper, retrying after a 250 ms pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$19_aroundBody327$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        // This counts attempts, not retries, so it is 1 during the first call. With the limit
        // check at > 2, the callback runs at most three times.
        int retries = 0;
        while (true) {
            // It is incremented before the call so that the success log and the limit check both
            // see the number of the attempt just made.
            retries++;
            try {
                Object returnValue = _lambda$19_aroundBody326(sharedEntityDAO, rs, rowNum, proceedingJoinPoint);
                // This is logged only when success comes on attempt 2 or 3, so the info line marks
                // a recovered deadlock.
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every lost deadlock is logged at error level, even one that a later attempt
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The pause comes before the limit check, so a callback that loses three times
                // sleeps 3 × 250 = 750 ms in all before the exception propagates.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    // The same exception instance is rethrown, so the caller sees the original
                    // deadlock cause.
                    throw ex;
                }
            }
        }
    }

    /**
     * This adds one id-to-name pair per row. A repeated entity_id overwrites the earlier name, so
     * the last row wins. A NULL entity_id reads as 0 through JDBC getLong.
     */
    private static final void _lambda$20_aroundBody328(Map map, ResultSet rs, JoinPoint joinPoint) {
        try {
            map.put(rs.getLong("entity_id"), rs.getString("entity_name"));
        } catch (Throwable throwable) {
            // Catching Throwable lets a checked SQLException leave a method that declares no
            // throws clause.
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the entity name row callback.
    private static final Object _lambda$20_aroundBody329$advice(Map map, ResultSet rs, JoinPoint joinPoint,
            DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                // A rerun puts the same key and value again, so repeating the callback on one row
                // leaves the map as a single run would.
                _lambda$20_aroundBody328(map, rs, proceedingJoinPoint);
                // The callback returns nothing, so the retry method returns null in its place.
                Object returnValue = null;
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void _lambda$21_aroundBody330(Map map, ResultSet rs, JoinPoint joinPoint) {
        try {
            // A repeated ind_id overwrites the earlier name, and a NULL ind_id reads as 0.
            map.put(rs.getLong("ind_id"), rs.getString("ind_name"));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the individual name row callback.
    private static final Object _lambda$21_aroundBody331$advice(Map map, ResultSet rs, JoinPoint joinPoint,
            DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                _lambda$21_aroundBody330(map, rs, proceedingJoinPoint);
                Object returnValue = null;
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Rows whose atty_status_id is not in allowedUserStates are skipped. The name is built last
     * name first: "Smith" and "Ann" give "Smith, Ann". A NULL part shows as the text "null"
     * through string concatenation.
     */
    private static final void _lambda$22_aroundBody332(Set allowedUserStates, Map activeUsers, ResultSet rs, JoinPoint joinPoint) {
        try {
            if (allowedUserStates.contains(rs.getString("atty_status_id"))) {
                activeUsers.put(rs.getLong("ind_id"), (rs.getString("last_name") + ", " + rs.getString("first_name")));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the active user row callback.
    private static final Object _lambda$22_aroundBody333$advice(Set set, Map map, ResultSet rs,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                // Retrying is harmless here because a rerun on the same row repeats the same
                // filtered put.
                _lambda$22_aroundBody332(set, map, rs, proceedingJoinPoint);
                Object returnValue = null;
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final CategoryDTO _lambda$24_aroundBody334(SharedEntityDAO sharedEntityDAO, ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            // All mapping is done by mapCategoryWithDataClass. This callback only adapts it to the
            // row mapper shape and rethrows its failures.
            return sharedEntityDAO.mapCategoryWithDataClass(rs);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the category row mapper.
    private static final Object _lambda$24_aroundBody335$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int i,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$24_aroundBody334(sharedEntityDAO, rs, i, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final EntityDTO _lambda$25_aroundBody336(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo, JoinPoint joinPoint) {
        try {
            // A fresh DTO is built per row. A NULL entity_id or anchor_id reads as 0, so 0 cannot
            // be told apart from a missing value.
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(resp.getLong("entity_id"));
            entity.setEntityType(EntityType.fromString(resp.getString("entity_type")));
            entity.setAnchorId(resp.getLong("anchor_id"));
            entity.setEntityName(resp.getString("entity_name"));
            // The character flag is turned into a boolean by getBooleanFromCharFlag.
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(resp.getString("active_ind")));
            entity.setEntityGUID(resp.getString("entity_guid"));
            return entity;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the entity row mapper.
    private static final Object _lambda$25_aroundBody337$advice(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$25_aroundBody336(sharedEntityDAO, resp, rowNo, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final EntityDTO _lambda$26_aroundBody338(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo, JoinPoint joinPoint) {
        try {
            EntityDTO entity = new EntityDTO();
            // This mapping is identical to the other entity mapper: fresh DTO per row, and NULL
            // ids read as 0.
            entity.setEntityId(resp.getLong("entity_id"));
            entity.setEntityType(EntityType.fromString(resp.getString("entity_type")));
            entity.setAnchorId(resp.getLong("anchor_id"));
            entity.setEntityName(resp.getString("entity_name"));
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(resp.getString("active_ind")));
            entity.setEntityGUID(resp.getString("entity_guid"));
            return entity;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the entity row mapper.
    private static final Object _lambda$26_aroundBody339$advice(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$26_aroundBody338(sharedEntityDAO, resp, rowNo, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    // Fills the office or its division from the row, depending on the row's entity role.
    private static final ClientOfficeDTO _lambda$27_aroundBody340(ClientOfficeDTO clientOfficeDTO, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // The role is compared case-sensitively. A NULL entity_role makes equals throw, and
            // the exception leaves through rethrow$. Roles other than BASE and CLDOFF leave the
            // DTO untouched.
            if (rs.getString("entity_role").equals("BASE")) {
                clientOfficeDTO.setName(rs.getString("entity_name"));
                clientOfficeDTO.setId(rs.getLong("entity_id"));
            } else if (rs.getString("entity_role").equals("CLDOFF")) {
                clientOfficeDTO.setDivisionName(rs.getString("entity_name"));
                clientOfficeDTO.setDivisionId(rs.getLong("entity_id"));
            }
            // The same captured DTO is returned for every row, so all rows fill one object. A
            // later row with the same role overwrites the earlier name and id.
            return clientOfficeDTO;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the client office row mapper.
    private static final Object _lambda$27_aroundBody341$advice(ClientOfficeDTO clientOfficeDTO, ResultSet rs, int rowNum,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                // Because the DTO is shared, a retried row rewrites the same fields with the same
                // values.
                Object returnValue = _lambda$27_aroundBody340(clientOfficeDTO, rs, rowNum, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final RoleTypeIndividualDTO _lambda$28_aroundBody342(SharedEntityDAO sharedEntityDAO, ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            RoleTypeIndividualDTO individualRoleDTO = new RoleTypeIndividualDTO();
            // A NULL level_id or entity_id reads as 0.
            individualRoleDTO.setLevelId(rs.getLong("level_id"));
            individualRoleDTO.setEntityId(rs.getLong("entity_id"));
            // trim drops spaces around the stored name. A NULL entity_name throws here, and the
            // row fails through rethrow$.
            individualRoleDTO.setEntityName(rs.getString("entity_name").trim());
            individualRoleDTO.setEntityType(rs.getString("entity_type"));
            // The external_uid column is what gets stored as the SSO id.
            individualRoleDTO.setSsoId(rs.getString("external_uid"));
            individualRoleDTO.setEntityGuid(GUID.valueOf(rs.getString("entity_guid")));
            individualRoleDTO.setIndividualActive(sharedEntityDAO.getBooleanFromCharFlag(rs.getString("active_ind")));
            return individualRoleDTO;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the role type individual row mapper.
    private static final Object _lambda$28_aroundBody343$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int i,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$28_aroundBody342(sharedEntityDAO, rs, i, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * This builds an entity from a parent-child link row. The child id becomes the entity id, and
     * the parent id goes into anchorId. Entity type and GUID stay unset.
     */
    private static final EntityDTO _lambda$29_aroundBody344(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo, JoinPoint joinPoint) {
        try {
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(resp.getLong("child_entity_id"));
            entity.setEntityName(resp.getString("entity_name"));
            entity.setAnchorId(resp.getLong("parent_entity_id"));
            // The active flag comes from child_active_ind, so it reflects the child, not the
            // parent.
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(resp.getString("child_active_ind")));
            return entity;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the child entity row mapper.
    private static final Object _lambda$29_aroundBody345$advice(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$29_aroundBody344(sharedEntityDAO, resp, rowNo, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same mapping as the other child entity mapper: child id as entity id, parent id as anchorId,
     * and no type or GUID.
     */
    private static final EntityDTO _lambda$30_aroundBody346(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo, JoinPoint joinPoint) {
        try {
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(resp.getLong("child_entity_id"));
            entity.setEntityName(resp.getString("entity_name"));
            entity.setAnchorId(resp.getLong("parent_entity_id"));
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(resp.getString("child_active_ind")));
            return entity;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Deadlock retry around the child entity row mapper.
    private static final Object _lambda$30_aroundBody347$advice(SharedEntityDAO sharedEntityDAO, ResultSet resp, int rowNo,
            JoinPoint joinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
        int retries = 0;
        while (true) {
            retries++;
            try {
                Object returnValue = _lambda$30_aroundBody346(sharedEntityDAO, resp, rowNo, proceedingJoinPoint);
                if (retries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return returnValue;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (retries > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * This returns office_id as text, or null when the column is NULL. It is the only callback
     * here without a retry method beside it.
     */
    private static final String _lambda$31_aroundBody348(ResultSet rs, int row, JoinPoint joinPoint) {
        try {
            return rs.getString("office_id");
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Maps a parent/child link row: the child becomes the entity and the parent becomes its
     * anchor. rs.getLong returns 0 when the column is SQL NULL, so a missing parent shows up as
     * anchor 0, not null.
     */
    private static final RowMapper<EntityDTO> ENTITY_ROW_MAPPER =
            (resultSet, i) -> {
                EntityDTO entityModel = new EntityDTO();
                entityModel.setEntityId(resultSet.getLong("child_entity_id"));
                entityModel.setAnchorId(resultSet.getLong("parent_entity_id"));
                entityModel.setEntityName(resultSet.getString("entity_name"));
                entityModel.setAnchorType(AnchorType.toAnchorType(resultSet.getString("entity_type")));
                return entityModel;
            };

    // Instance mapper: phone and fax numbers go through formatPhoneNumber
    private final RowMapper<Optional<EntityAddressDTO>> ENTITY_INFO_MAPPER =
            (rs, rowNum) -> {
                // Text columns are stored exactly as read, with no trimming, so blank strings pass
                // through. The Optional is never empty.
                EntityAddressDTO entityAddress = new EntityAddressDTO();
                entityAddress.setEntityId(rs.getLong("entity_id"));
                entityAddress.setEntityName(rs.getString("entity_name"));
                entityAddress.setEntityType(EntityType.fromString(rs.getString("entity_type")));
                entityAddress.setAddress1(rs.getString("addr_1"));
                entityAddress.setAddress2(rs.getString("addr_2"));
                entityAddress.setAddress3(rs.getString("addr_3"));
                entityAddress.setCity(rs.getString("city"));
                entityAddress.setStateCode(rs.getString("state_code"));
                entityAddress.setStateName(rs.getString("state_name"));
                entityAddress.setCountryCode(rs.getString("country_code"));
                entityAddress.setCountryName(rs.getString("country_name"));
                entityAddress.setZipCode(rs.getString("zip_code"));
                entityAddress.setPhone(formatPhoneNumber(rs.getString("phone_num")));
                entityAddress.setMobilePhone(formatPhoneNumber(rs.getString("mobile_num")));
                entityAddress.setMobileDialCode(rs.getString("mobile_dial_code"));
                entityAddress.setMobileIso2Code(rs.getString("mobile_iso2_code"));
                entityAddress.setPhoneExtension(rs.getString("phone_ext"));
                entityAddress.setFax(formatPhoneNumber(rs.getString("fax_num")));
                entityAddress.setAddressType(AddressType.from(rs.getString("address_type")));
                return Optional.of(entityAddress);
            };

    /**
     * Static variant: blank text columns become null through trimToNull. Phone and fax numbers
     * keep their stored form instead of going through formatPhoneNumber.
     */
    private static final RowMapper<Optional<EntityAddressDTO>> ENT_INFO_MAPPER =
            (rs, rowNum) -> {
                EntityAddressDTO entityAddress = new EntityAddressDTO();
                entityAddress.setEntityId(rs.getLong("entity_id"));
                entityAddress.setAddress1(StringUtils.trimToNull(rs.getString("addr_1")));
                entityAddress.setAddress2(StringUtils.trimToNull(rs.getString("addr_2")));
                entityAddress.setAddress3(StringUtils.trimToNull(rs.getString("addr_3")));
                entityAddress.setCity(StringUtils.trimToNull(rs.getString("city")));
                entityAddress.setStateCode(StringUtils.trimToNull(rs.getString("state_code")));
                entityAddress.setStateName(StringUtils.trimToNull(rs.getString("state_name")));
                entityAddress.setCountryCode(StringUtils.trimToNull(rs.getString("country_code")));
                entityAddress.setCountryName(rs.getString("country_name"));
                entityAddress.setZipCode(StringUtils.trimToNull(rs.getString("zip_code")));
                entityAddress.setPhone(StringUtils.trimToNull(rs.getString("phone_num")));
                entityAddress.setMobilePhone(StringUtils.trimToNull(rs.getString("mobile_num")));
                entityAddress.setMobileDialCode(StringUtils.trimToNull(rs.getString("mobile_dial_code")));
                // The ISO2 code is never null. Blank or null becomes "". Other values are
                // upper-cased but not trimmed, so "us" becomes "US" and " us" becomes " US".
                entityAddress.setMobileIso2Code(StringUtils.defaultIfBlank(rs.getString("mobile_iso2_code"), "").toUpperCase());
                entityAddress.setPhoneExtension(StringUtils.trimToNull(rs.getString("phone_ext")));
                entityAddress.setFax(StringUtils.trimToNull(rs.getString("fax_num")));
                entityAddress.setAddressType(AddressType.from(rs.getString("address_type")));
                // Always a present Optional. An empty result comes only from a query that returns
                // no row.
                return Optional.of(entityAddress);
            };

    private static final RowMapper<Long> INDIVIDUAL_ROW_MAPPER =
            (rs, rowNum) -> rs.getLong("ind_id");

    /**
     * JDBC getBoolean yields false for a NULL column, so NULL reads as "not bookmarked".
     */
    private static final RowMapper<Boolean> BOOKMARK_EXISTS =
            (rs, rowNum) ->  rs.getBoolean("is_bookmarked");

    /**
     * A NULL column also reads as false here.
     */
    private static final RowMapper<Boolean> EMAIL_SENT =
            (rs, rowNum) ->  rs.getBoolean("is_email_sent");

    private final RowMapper<PersonDTO> INDIVIDUAL_PROFILE_ROW_MAPPER =
            (rs, rowNumber) -> {
                PersonDTO personModel = new PersonDTO();
                personModel.setEmailAddress(rs.getString("email_address"));
                // First and last names are never null. A blank value becomes "", and a non-blank
                // value is kept untrimmed.
                personModel.setFirstName(StringUtils.defaultIfBlank(rs.getString("first_name"),""));
                personModel.setLastName(StringUtils.defaultIfBlank(rs.getString("last_name"),""));
                personModel.setEntityId(rs.getLong("entity_id"));
                personModel.setMiddleName(rs.getString("middle_name"));
                personModel.setSuffixName(rs.getString("name_suffix"));
                // getDate returns null for a NULL column. There is no default here.
                personModel.setBirthDate(rs.getDate("birth_date"));
                personModel.setTaxId(rs.getString("ssn_green_num"));
                // rs.getLong turns a NULL title into 0, while gender and race go through the
                // getInteger helper instead.
                personModel.setTitleId(rs.getLong("title_id"));
                personModel.setGenderId(getInteger(rs,"gender_id"));
                personModel.setRaceId(getInteger(rs,"race_id"));
                personModel.setVeteranInd(rs.getString("veteran_ind"));
                personModel.setDisabledInd(rs.getString("disabled_ind"));
                personModel.setLgbtInd(rs.getString("lgbt_ind"));
                // A missing ISLN also reads as 0.
                personModel.setLawyerISLNNumber(rs.getLong("isln"));
                personModel.setSsoId(rs.getString("external_uid"));
                personModel.setWamUserPermId(rs.getString("wam_user_perm_id"));
                personModel.setWamUserLoginId(rs.getString("wam_user_login_id"));
                personModel.setOrgCustomerPGUID(rs.getString("ecm_oc_pguid"));
                return personModel;
            };

    private final RowMapper<EntityTitleDTO> TITLE_ROW_MAPPER =
            (rs, rowNum) -> {
                EntityTitleDTO entityTitle = new EntityTitleDTO();
                // Reads the title through the getLong helper rather than rs.getLong, unlike the
                // profile mapper's title_id.
                entityTitle.setTitleId(getLong(rs,"title_id"));
                entityTitle.setTitleDescription(rs.getString("title_desc"));
                return entityTitle;
            };

    private static final RowMapper<String> RACE_QUERY_MAPPER =
            (rs, rowNum) -> rs.getString("race_desc");

    private static final RowMapper<String> GENDER_QUERY_MAPPER =
            (rs, rowNum) -> rs.getString("gender_desc");

    // Runs the row mapping and retries it on a deadlock, pausing 250 ms after each failure;
    // the third failed attempt rethrows the deadlock exception.
    private static final Object _lambda$41_aroundBody369$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry maps the same rs and rowNum again. The mapping only reads columns and
                // never moves the cursor, so every attempt sees the same row.
                Object result = _lambda$41_aroundBody368(rs, rowNum, joinPoint);
                // "Retry was successful" is logged only when an earlier attempt failed, never on a
                // first-time success.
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
                // This check runs only after the pause, so the third failure still waits 250 ms
                // before rethrowing. In the worst case the mapping runs three times and 750 ms are
                // spent sleeping.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds one EntityAlternateDTO from the current row.
     */
    private static final EntityAlternateDTO _lambda$42_aroundBody370(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityAlternateDTO entityAlternate = new EntityAlternateDTO();
            // rs.getLong yields 0 for a NULL entity_id, so 0 cannot be told apart from a missing
            // id.
            entityAlternate.setEntityId(rs.getLong("entity_id"));
            entityAlternate.setAlternateName(rs.getString("entity_name"));
            // The alternate name comes from entity_name. getDate returns null for a NULL
            // effective_dt or end_dt, and the DTO keeps that null.
            entityAlternate.setAlternateUserEffectiveDate(rs.getDate("effective_dt"));
            entityAlternate.setAlternateUserEndDate(rs.getDate("end_dt"));
            return entityAlternate;
        } catch (Throwable thrown) {
            // Every failure, including a checked SQLException from a column read, is passed to
            // rethrow$. That lets this method declare no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry, wrapped around the EntityAlternateDTO mapping.
     */
    private static final Object _lambda$42_aroundBody371$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$42_aroundBody370(rs, rowNum, joinPoint);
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
     * The category is looked up by the role_cat_id string. An id with no entry, or a NULL id,
     * gives a null category rather than an error. The map is raw, so a value that is not a
     * RoleCategory fails at the cast with ClassCastException.
     */
    private static final RoleDTO _lambda$43_aroundBody372(Map roleTypeCategories, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RoleDTO roleDTO = new RoleDTO();
            roleDTO.setRoleType(rs.getString("role_type"));
            roleDTO.setRoleDescription(rs.getString("role_type_desc"));
            // The email requirement comes from email_required_ind through BooleanUtil.fromString.
            roleDTO.setEmailRequired(BooleanUtil.fromString(rs.getString("email_required_ind")));
            roleDTO.setRoleCategory((RoleCategory) roleTypeCategories.get(rs.getString("role_cat_id")));
            return roleDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the first role mapping. The category map is passed
     * through unchanged on every attempt.
     */
    private static final Object _lambda$43_aroundBody373$advice(Map roleTypeCategories, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$43_aroundBody372(roleTypeCategories, rs, rowNum, joinPoint);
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
     * This maps the same four columns the same way as the mapper above it, so a change to one
     * should be made to both.
     */
    private static final RoleDTO _lambda$44_aroundBody374(Map roleTypeCategories, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RoleDTO roleDTO = new RoleDTO();
            roleDTO.setRoleType(rs.getString("role_type"));
            roleDTO.setRoleDescription(rs.getString("role_type_desc"));
            roleDTO.setEmailRequired(BooleanUtil.fromString(rs.getString("email_required_ind")));
            roleDTO.setRoleCategory((RoleCategory) roleTypeCategories.get(rs.getString("role_cat_id")));
            return roleDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the second role mapping, with the same category map
     * on each attempt.
     */
    private static final Object _lambda$44_aroundBody375$advice(Map roleTypeCategories, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$44_aroundBody374(roleTypeCategories, rs, rowNum, joinPoint);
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
     * Returns role_type alone; a NULL value becomes a null element.
     */
    private static final String _lambda$45_aroundBody376(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("role_type");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the role_type read.
     */
    private static final Object _lambda$45_aroundBody377$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$45_aroundBody376(rs, rowNum, joinPoint);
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
     * Builds a RoleDTO whose selected state comes from the has_role flag through
     * dao.getBooleanFromCharFlag. This uses the instance passed in as dao, so a retry uses the
     * same DAO.
     */
    private static final RoleDTO _lambda$46_aroundBody378(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            RoleDTO roleDTO = new RoleDTO();
            roleDTO.setRoleType(rs.getString("role_type"));
            roleDTO.setRoleDescription(rs.getString("role_type_desc"));
            // Unlike the role mappers above, this one sets neither an email-required flag nor a
            // category.
            roleDTO.setSelected(dao.getBooleanFromCharFlag(rs.getString("has_role")));
            return roleDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the selected-role mapping.
     */
    private static final Object _lambda$46_aroundBody379$advice(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$46_aroundBody378(dao, rs, rowNum, joinPoint);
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
     * can_deactivate is returned as the raw string, with no flag conversion. Callers must
     * interpret its value themselves.
     */
    private static final String _lambda$47_aroundBody380(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("can_deactivate");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the can_deactivate read.
     */
    private static final Object _lambda$47_aroundBody381$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$47_aroundBody380(rs, rowNum, joinPoint);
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
     * Each column label must exist in the query's result, or the read throws and the row fails.
     * JDBC matches labels without regard to case, so isInvoiceContact and feeOffer_roles need only
     * match the aliases by spelling.
     */
    private static final ClientRoleDTO _lambda$48_aroundBody382(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ClientRoleDTO clientRoleModel = new ClientRoleDTO();
            clientRoleModel.setLevelId(rs.getLong("level_id"));
            clientRoleModel.setLevelName(rs.getString("level_name"));
            clientRoleModel.setLevelType(EntityType.fromString(rs.getString("level_type")));
            // rs.getLong turns a NULL ind_id into 0, while persona_id below goes through
            // dao.getLong. A missing individual therefore looks like id 0 here.
            clientRoleModel.setIndividualId(rs.getLong("ind_id"));
            clientRoleModel.setEntityTypeDescription(rs.getString("entity_type_desc"));
            clientRoleModel.setWorkRoles(rs.getString("workflow_roles"));
            // Both authority amounts stay null when the column is NULL, so callers must not assume
            // a zero amount.
            clientRoleModel.setLegalBillContactAuthorityAmount(rs.getBigDecimal("lbc_auth_amt"));
            clientRoleModel.setMatterAuthorityAmount(rs.getBigDecimal("matter_auth_amt"));
            clientRoleModel.setAttached(dao.getBooleanFromCharFlag(rs.getString("attached")));
            clientRoleModel.setInvoiceContact(dao.getBooleanFromCharFlag(rs.getString("isInvoiceContact")));
            clientRoleModel.setIntakeRoles(rs.getString("intake_roles"));
            clientRoleModel.setAccountsPayableContact(dao.getBooleanFromCharFlag(rs.getString("isAccountsPayableContact")));
            clientRoleModel.setInvoiceContactRoleSelected(dao.getBooleanFromCharFlag(rs.getString("hasInvoiceContactRole")));
            clientRoleModel.setCurrencyId(rs.getString("currency_id"));
            clientRoleModel.setMatterRoles(rs.getString("matter_roles"));
            clientRoleModel.setInvoiceRoles(rs.getString("invoice_roles"));
            clientRoleModel.setBudgetRoles(rs.getString("budget_roles"));
            clientRoleModel.setFeeOfferRoles(rs.getString("feeOffer_roles"));
            clientRoleModel.setLegalHoldRoles(rs.getString("legal_hold_roles"));
            clientRoleModel.setLegalRequestRoles(rs.getString("legal_request_roles"));
            clientRoleModel.setApplicationRoles(rs.getString("application_roles"));
            clientRoleModel.setContactRoles(rs.getString("contact_roles"));
            clientRoleModel.setOtherRoles(rs.getString("other_roles"));
            clientRoleModel.setDivisionName(rs.getString("division_name"));
            clientRoleModel.setMainOffice(dao.getBooleanFromCharFlag(rs.getString("is_main_office")));
            clientRoleModel.setRoleOnlyOneInOfficeType(rs.getString("role_only_one_in_office_type"));
            clientRoleModel.setActiveMatterType(rs.getString("active_matter_type"));
            // persona_id uses dao.getLong, unlike the rs.getLong reads above.
            clientRoleModel.setPersonaId(dao.getLong(rs, "persona_id"));
            clientRoleModel.setPersonaName(rs.getString("persona_name"));
            return clientRoleModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the ClientRoleDTO mapping. A failure on any of its
     * columns is retried only if it surfaces as a deadlock loss.
     */
    private static final Object _lambda$48_aroundBody383$advice(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$48_aroundBody382(dao, rs, rowNum, joinPoint);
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
     * Builds the basic profile fields for a user from the current row. Both ids go through
     * dao.getLong, unlike the rs.getLong reads elsewhere.
     */
    private static final UserProfileCreationDTO _lambda$49_aroundBody384(SharedEntityDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            UserProfileCreationDTO basicUserInfo = new UserProfileCreationDTO();
            basicUserInfo.setEntityId(dao.getLong(rs, "ind_id"));
            basicUserInfo.setEntityName(rs.getString("ind_name"));
            basicUserInfo.setEntityEventId(dao.getLong(rs, "entity_event_id"));
            return basicUserInfo;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the user profile mapping.
     */
    private static final Object _lambda$49_aroundBody385$advice(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$49_aroundBody384(dao, rs, rowNum, joinPoint);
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
     * Reads the column named error as a Long through dao.getLong, one value per row.
     */
    private static final Long _lambda$50_aroundBody386(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "error");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry around the error column read.
     */
    private static final Object _lambda$50_aroundBody387$advice(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$50_aroundBody386(dao, rs, rowNum, joinPoint);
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
     * Reads main_office_id as a Long through dao.getLong, one value per row.
     */
    private static final Long _lambda$51_aroundBody388(SharedEntityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "main_office_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry advice: runs the row mapper, sleeps after a deadlock and gives up after the third attempt
    private static final Object _lambda$51_aroundBody389$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is bumped before each call, so the first attempt is 1. That
        // numbering is what the "> 1" and "> 2" checks below rely on.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the mapper again with the same ResultSet and rowNum. The mapper
                // only reads columns and never moves the cursor, so each attempt reads the same
                // row.
                Object result = _lambda$51_aroundBody388(ajc$this, rs, rowNum, joinPoint);
                // This is true only when an earlier attempt hit a deadlock, so the success message
                // is logged only after a recovered retry, never on a clean first pass.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is caught. Any other exception leaves the
                // loop at once, with no pause and no retry. Every deadlock is logged here with its
                // stack trace, the last one included.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before the exception is rethrown. Worst case: three calls and 3 × 250 = 750 ms
                // of sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Attempts 1 and 2 loop again; attempt 3 rethrows the caught exception unchanged.
                // Raising this limit also adds 250 ms of worst-case delay per extra attempt.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one row to its user_event_id. Any Throwable, checked SQLException included, goes
     * through rethrow$, so no mapper in this class declares a checked exception.
     */
    private static final Long _lambda$52_aroundBody390(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "user_event_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the user event id mapper
    private static final Object _lambda$52_aroundBody391$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop as the first advice: up to three calls and 250 ms after each deadlock, the
        // last one included.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$52_aroundBody390(ajc$this, rs, rowNum, joinPoint);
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
     * Takes no ajc$this because it uses only ResultSet methods and the static
     * EntityType.fromString, not the inherited getLong.
     */
    private static final EntityType _lambda$53_aroundBody392(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The column comes back as a String and goes straight to EntityType.fromString. A SQL
            // NULL reaches fromString as null, which is JDBC's getString behaviour.
            return EntityType.fromString(rs.getString("entity_type"));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity type mapper
    private static final Object _lambda$53_aroundBody393$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$53_aroundBody392(rs, rowNum, joinPoint);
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
     * Reads entity_id as a Long through the inherited getLong, as do the mappers at 149, 184 and
     * 219.
     */
    private static final Long _lambda$54_aroundBody394(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id mapper
    private static final Object _lambda$54_aroundBody395$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$54_aroundBody394(ajc$this, rs, rowNum, joinPoint);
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

    private static final Long _lambda$55_aroundBody396(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id mapper
    private static final Object _lambda$55_aroundBody397$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$55_aroundBody396(ajc$this, rs, rowNum, joinPoint);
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

    private static final Long _lambda$56_aroundBody398(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id mapper
    private static final Object _lambda$56_aroundBody399$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$56_aroundBody398(ajc$this, rs, rowNum, joinPoint);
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

    private static final Long _lambda$57_aroundBody400(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id mapper
    private static final Object _lambda$57_aroundBody401$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$57_aroundBody400(ajc$this, rs, rowNum, joinPoint);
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
     * Like the entity type mapper, this needs no DAO instance because it reads the column directly
     * from the ResultSet.
     */
    private static final String _lambda$58_aroundBody402(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Returned as the raw String with no conversion. A SQL NULL comes back as null.
            return rs.getString("auth_currency_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the auth currency mapper
    private static final Object _lambda$58_aroundBody403$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$58_aroundBody402(rs, rowNum, joinPoint);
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
     * Builds a new ClientOfficeDTO for every row, so mapped rows never share an instance.
     */
    private static final ClientOfficeDTO _lambda$19_aroundBody326(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ClientOfficeDTO office = new ClientOfficeDTO();
            office.setId(ajc$this.getLong(rs, "entity_id"));
            office.setName(rs.getString("entity_name"));
            return office;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final ClientOfficeDTO _lambda$59_aroundBody404(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ClientOfficeDTO office = new ClientOfficeDTO();
            // The office id comes from parent_entity_id, not entity_id, while the name comes from
            // the row's own entity_name.
            office.setId(ajc$this.getLong(rs, "parent_entity_id"));
            office.setName(rs.getString("entity_name"));
            return office;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the client office mapper
    private static final Object _lambda$59_aroundBody405$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$59_aroundBody404(ajc$this, rs, rowNum, joinPoint);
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
     * Maps the row_counter column. The retry advice returns this value as Object, so callers cast
     * it back to Long.
     */
    private static final Long _lambda$60_aroundBody406(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "row_counter");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the row counter mapper
    private static final Object _lambda$60_aroundBody407$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$60_aroundBody406(ajc$this, rs, rowNum, joinPoint);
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
     * Fills in and returns the dto passed in rather than creating a new one. Every row mapped with
     * the same dto yields that same object, holding the values of the last row mapped. A retry
     * overwrites the fields set by the failed attempt.
     */
    private static final EntityAlternateDTO _lambda$61_aroundBody408(SharedEntityDAO ajc$this, EntityAlternateDTO dto,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The entity id field is set from the alternate_id column, not from entity_id.
            dto.setEntityId(ajc$this.getLong(rs, "alternate_id"));
            dto.setAlternateName(rs.getString("alternate_name"));
            // effective_dt and end_dt are read with getDate, which returns null for SQL NULL. An
            // open end date therefore stays null in the dto.
            dto.setAlternateUserEffectiveDate(rs.getDate("effective_dt"));
            dto.setAlternateUserEndDate(rs.getDate("end_dt"));
            return dto;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the alternate mapper
    private static final Object _lambda$61_aroundBody409$advice(SharedEntityDAO ajc$this, EntityAlternateDTO dto,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$61_aroundBody408(ajc$this, dto, rs, rowNum, joinPoint);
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
     * Unlike the Long mappers, this reads entity_id as a String through the ResultSet, so it
     * neither needs nor takes the DAO instance.
     */
    private static final String _lambda$62_aroundBody410(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The id is returned exactly as the driver renders it as text. It is not parsed or
            // checked as a number here.
            return rs.getString("entity_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice for the entity id string mapper
    private static final Object _lambda$62_aroundBody411$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$62_aroundBody410(rs, rowNum, joinPoint);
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
     * Builds a fresh UserOfficeAddressDTO for each row and sets only the office id and name. All
     * other fields keep whatever values the DTO's constructor gives them.
     */
    private static final UserOfficeAddressDTO _lambda$63_aroundBody412(SharedEntityDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            UserOfficeAddressDTO userOffice = new UserOfficeAddressDTO();
            // Unlike ClientOfficeDTO, the office id here comes from the row's own entity_id, not
            // from parent_entity_id.
            userOffice.setOfficeId(ajc$this.getLong(rs, "entity_id"));
            userOffice.setOfficeName(rs.getString("entity_name"));
            return userOffice;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Each "$advice" method runs its mapping body and retries it up to three times on a deadlock.
    private static final Object _lambda$63_aroundBody413$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        // The count is raised before each run, so inside the loop it always equals the number of
        // the current attempt, starting at 1.
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                // The mapping bodies only read columns of the current row and never move the
                // cursor. Running one again therefore reads the same row.
                Object result = _lambda$63_aroundBody412(dao, rs, rowNumber, joinPoint);
                // This logs only when an earlier attempt on this row failed. A first-try success
                // stays silent.
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level, including the ones that are later
                // retried successfully. The log can show errors for rows that were mapped in the
                // end.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                // The pause comes before the limit check, so even the final failed attempt waits
                // 250 ms before the exception leaves. Three deadlocks in a row add about 750 ms of
                // sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                // Three failed runs end the loop: the count reaches 3 only on the third attempt.
                // The deadlock is then rethrown to the caller, so the body runs at most three
                // times in all, which means two retries.
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final Boolean _lambda$64_aroundBody414(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // Any positive value counts as true. Zero, negative values and SQL NULL count as
            // false, because getInt gives 0 for NULL.
            return rs.getInt("is_proxy_out") > 0;
        } catch (Throwable undeclared) {
            // Checked SQLExceptions from the getter are not declared here. They leave through
            // rethrow$, and the same holds for every mapping body in this class.
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the is_proxy_out read.
     */
    private static final Object _lambda$64_aroundBody415$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$64_aroundBody414(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final Long _lambda$65_aroundBody416(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return dao.getLong(rs, "entity_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the entity_id read done through
     * dao.getLong.
     */
    private static final Object _lambda$65_aroundBody417$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$65_aroundBody416(dao, rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$66_aroundBody418(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("entity_name");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the entity_name read.
     */
    private static final Object _lambda$66_aroundBody419$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$66_aroundBody418(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$67_aroundBody420(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("email_address");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the email_address read.
     */
    private static final Object _lambda$67_aroundBody421$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$67_aroundBody420(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$68_aroundBody422(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("ecm_oc_pguid");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the ecm_oc_pguid read.
     */
    private static final Object _lambda$68_aroundBody423$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$68_aroundBody422(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$69_aroundBody424(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("wam_user_login_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the wam_user_login_id read.
     */
    private static final Object _lambda$69_aroundBody425$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$69_aroundBody424(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final String _lambda$70_aroundBody426(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            return rs.getString("external_uid");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the external_uid read.
     */
    private static final Object _lambda$70_aroundBody427$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$70_aroundBody426(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final UserProfileHistoryDTO _lambda$71_aroundBody428(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // Text columns map to null when the database value is NULL. The same goes for
            // event_dt, which getTimestamp returns as null.
            UserProfileHistoryDTO history = new UserProfileHistoryDTO();
            history.setEntityEventId(dao.getLong(rs, "entity_event_id"));
            history.setEventDate(rs.getTimestamp("event_dt"));
            history.setEventId(rs.getString("event_id"));
            history.setEventComment(rs.getString("event_comment"));
            history.setEventDescription(rs.getString("event_description"));
            history.setColumnName(rs.getString("column_name"));
            history.setOldValue(rs.getString("old_value"));
            history.setNewValue(rs.getString("new_value"));
            history.setInitiatedBy(rs.getString("entity_name"));
            history.setEntityName(rs.getString("entity_name"));
            return history;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop. A retry builds a fresh history DTO, so no
     * partly filled object from a failed attempt is returned.
     */
    private static final Object _lambda$71_aroundBody429$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$71_aroundBody428(dao, rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final UserProfileHistoryDTO _lambda$72_aroundBody430(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // This mapping is column for column the same as lambda 71. A change to one history row
            // shape has to be made in both.
            UserProfileHistoryDTO history = new UserProfileHistoryDTO();
            history.setEntityEventId(dao.getLong(rs, "entity_event_id"));
            history.setEventDate(rs.getTimestamp("event_dt"));
            history.setEventId(rs.getString("event_id"));
            history.setEventComment(rs.getString("event_comment"));
            history.setEventDescription(rs.getString("event_description"));
            history.setColumnName(rs.getString("column_name"));
            history.setOldValue(rs.getString("old_value"));
            history.setNewValue(rs.getString("new_value"));
            history.setInitiatedBy(rs.getString("entity_name"));
            history.setEntityName(rs.getString("entity_name"));
            return history;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the second history mapping.
     */
    private static final Object _lambda$72_aroundBody431$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$72_aroundBody430(dao, rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final RuleSetDTO _lambda$73_aroundBody432(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // wf_id and wf_relationship_id are read through dao.getLong. The other columns go
            // straight to the ResultSet getters.
            RuleSetDTO ruleSetDTO = new RuleSetDTO();
            ruleSetDTO.setWorkflowId(dao.getLong(rs, "wf_id"));
            ruleSetDTO.setWorkflowName(rs.getString("workflow_name"));
            ruleSetDTO.setWorkflowDescription(rs.getString("workflow_desc"));
            ruleSetDTO.setStatusDate(rs.getTimestamp("status_dt"));
            ruleSetDTO.setWorkFlowRelationshipId(dao.getLong(rs, "wf_relationship_id"));
            // The DTO keeps the status description text, not the raw status_id. Any status_id
            // stored in the database must therefore be one that WorkflowStatus.fromStatusId
            // accepts.
            ruleSetDTO.setStatus(WorkflowStatus.fromStatusId(rs.getString("status_id")).getDescription());
            ruleSetDTO.setWorkflowRelationshipName(rs.getString("wf_relationship_name"));
            return ruleSetDTO;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop. Each attempt builds a new RuleSetDTO from
     * scratch.
     */
    private static final Object _lambda$73_aroundBody433$advice(SharedEntityDAO dao, ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$73_aroundBody432(dao, rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final Long _lambda$74_aroundBody434(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // Unlike the mapper for lambda 65, this reads the column with rs.getLong directly. SQL
            // NULL comes back as 0, so the boxed Long is never null.
            return rs.getLong("entity_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This is the same three-attempt deadlock loop, wrapped around the direct entity_id read.
     */
    private static final Object _lambda$74_aroundBody435$advice(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint, DeadLockRetryHandler deadLockRetryAspect, ProceedingJoinPoint joinPoint) {
        int methodExecutionCount = 0;
        while(true) {
            try {
                methodExecutionCount++;
                Object result = _lambda$74_aroundBody434(rs, rowNumber, joinPoint);
                if (methodExecutionCount > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }

                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadEx = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryAspect, 250L);
                if (methodExecutionCount > 2) {
                    throw deadEx;
                }
            }
        }
    }

    private static final Long _lambda$75_aroundBody436(ResultSet rs, int rowNumber, JoinPoint outerJoinPoint) {
        try {
            // This is the same read as lambda 74. A NULL entity_id yields 0L, not null.
            return rs.getLong("entity_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Runs the row mapping and retries it after a deadlock, giving up after the third attempt.
    private static final Object _lambda$75_aroundBody437$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        // The counter starts at 0 and is raised before each try, so the first pass runs with
        // attempt = 1.
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$75_aroundBody436(rs, i, joinPoint);
                // Success is logged only when an earlier attempt deadlocked, so a clean first pass
                // adds nothing to the log.
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause runs before the attempt check, so even the third failure waits
                // before it is rethrown: a row that deadlocks three times costs 3 × 250 = 750 ms
                // of sleep.
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                // Attempts 1 and 2 loop back and rerun the mapping, and only the third deadlock
                // escapes. Raising this bound changes the worst-case delay by 250 ms per extra
                // attempt.
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns the raw entity_name. A NULL column gives null, since JDBC getString does not
     * substitute a default.
     */
    private static final String _lambda$76_aroundBody438(ResultSet rs, int rowNum, JoinPoint pjp) {
        // Any failure, including a checked SQLException from the ResultSet, goes to rethrow$ and
        // whatever it returns is thrown, so the method declares no checked exceptions.
        try {
            return rs.getString("entity_name");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Three-attempt deadlock retry around the entity_name mapping of lambda 76, with the same 250
     * ms pause per failure.
     */
    private static final Object _lambda$76_aroundBody439$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$76_aroundBody438(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same mapping as lambda 76 above, returning entity_name or null.
     */
    private static final String _lambda$77_aroundBody440(ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            return rs.getString("entity_name");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Three-attempt deadlock retry around lambda 77, identical in bound and pause to the others.
     */
    private static final Object _lambda$77_aroundBody441$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$77_aroundBody440(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long _lambda$78_aroundBody442(ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            // JDBC getLong returns 0 for a NULL entity_id, so this mapper yields 0, never null,
            // for a missing id.
            return rs.getLong("entity_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Three-attempt deadlock retry around the entity_id read of lambda 78.
     */
    private static final Object _lambda$78_aroundBody443$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$78_aroundBody442(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds one UserOfficeAddressDTO per row, storing division_name as the parent name and
     * auth_currency_id as the currency id. It takes the DAO instance because getLong is an
     * instance method.
     */
    private static final UserOfficeAddressDTO _lambda$79_aroundBody444(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            UserOfficeAddressDTO userOffice = new UserOfficeAddressDTO();
            userOffice.setOfficeId(ajc$this.getLong(rs, "office_id"));
            userOffice.setOfficeName(rs.getString("office_name"));
            // JDBC getBoolean maps a NULL is_user_office to false, so a missing flag reads as not
            // the user's office.
            userOffice.setUserOffice(rs.getBoolean("is_user_office"));
            userOffice.setParentName(rs.getString("division_name"));
            userOffice.setCurrencyId(rs.getString("auth_currency_id"));
            return userOffice;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the office mapper. It forwards the DAO instance and row number unchanged,
     * so each rerun maps the same current row.
     */
    private static final Object _lambda$79_aroundBody445$advice(SharedEntityDAO ajc$this,ResultSet rs,int rowNum,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$79_aroundBody444(ajc$this, rs, rowNum, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps one division row. The attached column is read as text and converted through BooleanUtil
     * rather than read with getBoolean, so its text form decides the result.
     */
    private static final ClientDivisionDTO _lambda$80_aroundBody446(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            ClientDivisionDTO userDivision = new ClientDivisionDTO();
            userDivision.setDivisionId(ajc$this.getLong(rs, "entity_id"));
            userDivision.setDivisionName(rs.getString("entity_name"));
            userDivision.setAttached(BooleanUtil.fromString(rs.getString("attached")));
            return userDivision;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the division mapper, up to three runs with 250 ms between them.
     */
    private static final Object _lambda$80_aroundBody447$advice(SharedEntityDAO ajc$this,ResultSet rs,int rowNum,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$80_aroundBody446(ajc$this, rs, rowNum, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads entity_id and entity_name only. Lambda 82 below also fills the GUID.
     */
    private static final EntityDTO _lambda$81_aroundBody448(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(ajc$this.getLong(rs, "entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            return entityModel;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the two-column EntityDTO mapper of lambda 81.
     */
    private static final Object _lambda$81_aroundBody449$advice(SharedEntityDAO ajc$this,ResultSet rs,int rowNum,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$81_aroundBody448(ajc$this, rs, rowNum, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same as lambda 81 plus entity_guid. The query must select all three columns, or the
     * ResultSet lookup fails.
     */
    private static final EntityDTO _lambda$82_aroundBody450(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            EntityDTO entityModel = new EntityDTO();
            entityModel.setEntityId(ajc$this.getLong(rs, "entity_id"));
            entityModel.setEntityName(rs.getString("entity_name"));
            entityModel.setEntityGUID(rs.getString("entity_guid"));
            return entityModel;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the GUID-bearing EntityDTO mapper of lambda 82.
     */
    private static final Object _lambda$82_aroundBody451$advice(SharedEntityDAO ajc$this,ResultSet rs,int rowNum,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$82_aroundBody450(ajc$this, rs, rowNum, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * custom_config_value is read as text and converted through BooleanUtil, so a NULL column
     * reaches fromString as null.
     */
    private static final Boolean _lambda$83_aroundBody452(ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            return BooleanUtil.fromString(rs.getString("custom_config_value"));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the custom config flag mapper, up to three runs.
     */
    private static final Object _lambda$83_aroundBody453$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$83_aroundBody452(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The entity_type text is turned into an EntityType by EntityType.fromString, so the stored
     * text must match what that method accepts.
     */
    private static final EntityType _lambda$84_aroundBody454(ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            return EntityType.fromString(rs.getString("entity_type"));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the EntityType mapper, up to three runs.
     */
    private static final Object _lambda$84_aroundBody455$advice(ResultSet rs,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$84_aroundBody454(rs, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long _lambda$85_aroundBody456(ResultSet resultSet, int i, JoinPoint pjp) {
        try {
            // Reads the first column by position, so the query must select the wanted value first.
            // A NULL there maps to 0, never null.
            return resultSet.getLong(1);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the positional Long read of lambda 85.
     */
    private static final Object _lambda$85_aroundBody457$advice(ResultSet resultSet,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$85_aroundBody456(resultSet, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same positional first-column read as lambda 85, with the same 0-for-NULL result.
     */
    private static final Long _lambda$86_aroundBody458(ResultSet resultSet, int i, JoinPoint pjp) {
        try {
            return resultSet.getLong(1);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Retry wrapper for the positional Long read of lambda 86, identical in bound and pause to
     * lambda 85's wrapper.
     */
    private static final Object _lambda$86_aroundBody459$advice(ResultSet resultSet,int i,JoinPoint pjp,DeadLockRetryHandler retry,ProceedingJoinPoint joinPoint)  {
        int attempt = 0;
        while (true) {
            attempt++;
            try {
                Object ret = _lambda$86_aroundBody458(resultSet, i, joinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return ret;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                long waitFor = 250L;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retry, waitFor);
                if (attempt > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Unlike the rs.getLong mappers, entity_id goes through the DAO's getLong helper, so NULL
     * handling follows that helper rather than plain JDBC.
     */
    private static final Long _lambda$87_aroundBody460(SharedEntityDAO ajc$this, ResultSet rs, int rowNum, JoinPoint pjp) {
        try {
            return ajc$this.getLong(rs, "entity_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$87_aroundBody461$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        // Counts attempts, not retries. It goes up before each call, so the first call runs with 1
        // and the limit check below allows calls 1, 2 and 3.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            // Only DeadlockLoserDataAccessException is caught. Any other exception leaves the loop
            // the first time it occurs, with no pause and no retry.
            try {
                // Calling the mapping again on the same row is repeatable because it only reads
                // columns of the current row and never moves the cursor.
                Object obj = _lambda$87_aroundBody460(sharedEntityDAO, rs, rowNum, retryAround);
                // Logged only when an earlier attempt hit a deadlock, so a first-time success
                // writes nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                // Every failed attempt is logged at error level, including the last one, which is
                // then rethrown.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // The 250 ms pause comes before the limit check, so the third failure also waits
                // before it is rethrown. The worst case is three failed calls plus 750 ms of
                // sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                // Attempts 1 and 2 fall through to another pass of the loop; from attempt 3 on,
                // the same exception instance is rethrown to the caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the column as stored; a SQL NULL comes back as null.
     */
    private static final String _lambda$88_aroundBody462(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("email_address");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$88_aroundBody463$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$88_aroundBody462(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // Same limits as the first loop: three calls, each deadlock followed by a 250 ms
                // pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String _lambda$89_aroundBody464(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("entity_guid");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$89_aroundBody465$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$89_aroundBody464(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds one ClientRoleDTO per row. The column names read here, such as
     * hasLegalRequestOnlyRole and email_address_lower, must match what the query selects.
     */
    private static final ClientRoleDTO _lambda$90_aroundBody466(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ClientRoleDTO roleDTO = new ClientRoleDTO();
            // Ids go through the DAO's getLong helper here, while the EntityDTO mapper further
            // down reads entity_id with rs.getLong directly.
            roleDTO.setIndividualId(sharedEntityDAO.getLong(rs, "entity_id"));
            roleDTO.setIndividualName(rs.getString("entity_name"));
            roleDTO.setLevelId(sharedEntityDAO.getLong(rs, "client_id"));
            roleDTO.setLegalRequestOnlyRole(sharedEntityDAO.getBooleanFromCharFlag(rs.getString("hasLegalRequestOnlyRole")));
            // Only the exact value "T" marks the entity active. "F", a lowercase "t", any other
            // text or SQL NULL all give INACTIVE, and calling equals on the literal keeps a null
            // column from throwing.
            ContactEntityStatus contactEntityStatus = ContactEntityStatus.INACTIVE;
            if ("T".equals(rs.getString("entity_active_ind"))) {
                contactEntityStatus = ContactEntityStatus.ACTIVE;
            }
            roleDTO.setUserStatus(contactEntityStatus);
            // Login status follows the same rule on its own column, so an entity can be ACTIVE
            // while its login is INACTIVE.
            ContactEntityStatus contactEntityStatus2 = ContactEntityStatus.INACTIVE;
            if ("T".equals(rs.getString("login_active_ind"))) {
                contactEntityStatus2 = ContactEntityStatus.ACTIVE;
            }
            roleDTO.setLoginStatus(contactEntityStatus2);
            // Stored as read; nothing here lowercases the value.
            roleDTO.setEmailAddressLowerCase(rs.getString("email_address_lower"));
            return roleDTO;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$90_aroundBody467$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$90_aroundBody466(sharedEntityDAO, rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // Same limits as the first loop: three calls, each deadlock followed by a 250 ms
                // pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String _lambda$91_aroundBody468(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("email_address_lower");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$91_aroundBody469$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$91_aroundBody468(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * entity_id is read as text here, so callers get its string form rather than a number.
     */
    private static final String _lambda$92_aroundBody470(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("entity_id");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$92_aroundBody471$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$92_aroundBody470(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // Same limits as the first loop: three calls, each deadlock followed by a 250 ms
                // pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Ignores the row and always yields true. The result only records that a row existed, so the
     * number of true values equals the number of rows.
     */
    private static final Boolean _lambda$93_aroundBody472(ResultSet rs, int rowNum, JoinPoint point) {
        return true;
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$93_aroundBody473$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$93_aroundBody472(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Same as above: always true, so only the row count matters.
     */
    private static final Boolean _lambda$94_aroundBody474(ResultSet rs, int rowNum, JoinPoint point) {
        return true;
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$94_aroundBody475$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$94_aroundBody474(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the first column by position, so the order of the selected columns matters. Zero,
     * negative values and SQL NULL, which getInt reads as 0, all give false; a count of 3 gives
     * true.
     */
    private static final Boolean _lambda$95_aroundBody476(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt(1) > 0;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$95_aroundBody477$advice(ResultSet resultSet, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$95_aroundBody476(resultSet, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returned as the raw string with no interpretation; a SQL NULL comes back as null.
     */
    private static final String _lambda$96_aroundBody478(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("use_quicksight_namespace");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$96_aroundBody479$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$96_aroundBody478(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Boolean _lambda$97_aroundBody480(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A missing value comes back as null and fails both comparisons below.
            String quickSightRegistered = rs.getString("quicksight_registered");
            // Case-sensitive match against the enum constant names. Only AUTHOR and AUTHOR_PRO
            // count, so any other license name or different casing gives false.
            return Boolean.valueOf(QuickSightUserLicenseType.AUTHOR.name().equals(quickSightRegistered) || QuickSightUserLicenseType.AUTHOR_PRO.name().equals(quickSightRegistered));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$97_aroundBody481$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$97_aroundBody480(rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                // Same limits as the first loop: three calls, each deadlock followed by a 250 ms
                // pause.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final EntityDTO _lambda$98_aroundBody482(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityDTO entity = new EntityDTO();
            // rs.getLong turns a SQL NULL into 0, so a missing id shows up as 0 rather than
            // failing.
            entity.setEntityId(rs.getLong("entity_id"));
            entity.setEntityName(rs.getString("entity_name"));
            entity.setActive(sharedEntityDAO.getBooleanFromCharFlag(rs.getString("active_ind")));
            return entity;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$98_aroundBody483$advice(SharedEntityDAO sharedEntityDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint retryAround) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object obj = _lambda$98_aroundBody482(sharedEntityDAO, rs, rowNum, retryAround);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return obj;
            } catch (DeadlockLoserDataAccessException rollback) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(rollback.getMessage(), rollback);
                DeadlockLoserDataAccessException deadLockException = rollback;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Static parts of the query join points built by the bodies below, one per statement site.
     */
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_262;
    private static JoinPoint.StaticPart ajc$tjp_281;
    private static JoinPoint.StaticPart ajc$tjp_282;
    private static JoinPoint.StaticPart ajc$tjp_318;

    /**
     * Role rows of users under one parent entity. The child is the user, the parent the level the
     * role is held at.
     */
    private static final String USERS_WITH_ROLE_SQL = "SELECT er.parent_entity_id, er.child_entity_id, c.entity_name, "
            + "c.active_ind AS child_active_ind, p.entity_name AS parent_entity_name FROM dbo.entity_role AS er "
            + "JOIN dbo.entity AS c ON c.entity_id = er.child_entity_id JOIN dbo.entity AS p ON p.entity_id = er.parent_entity_id ";

    /**
     * Client offices (CLOFF) of the client at which the user holds a role.
     */
    private static final String CLIENT_USER_OFFICES_SQL = "SELECT DISTINCT e.entity_id, e.entity_name FROM dbo.entity_role AS er "
            + "JOIN dbo.entity AS e ON e.entity_id = er.parent_entity_id WHERE er.child_entity_id = :userId "
            + "AND er.client_id = :clientId AND e.entity_type = 'CLOFF' ORDER BY e.entity_name";

    /**
     * Words stored for the entity's name, one per row; the list can be changed by the caller.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getEntityWords_aroundBody4(SharedEntityDAO ajc$this, long entityId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", Long.valueOf(entityId));
        RowMapper mapper = ajc$this.wordRowMapper;
        String sql = "b_ent_name_word_list :entityId";
        return logged$(Factory.makeJP(ajc$tjp_4, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Adds ("I") or deletes ("D") one word of the entity's name, as the operation says.
     */
    private static final void updateEntityNameWord_aroundBody6(SharedEntityDAO ajc$this, long entityId, String word,
            String operation, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", Long.valueOf(entityId))
                .addValue("word", word).addValue("operation", operation);
        String sql = "b_ent_name_word_upd :entityId, :word, :operation";
        logged$(Factory.makeJP(ajc$tjp_6, ajc$this, template, sql, params), () -> template.update(sql, params));
    }

    /**
     * Role types the current user holds in the current client; with an office, only those held at
     * that office. The ANCHOR link that places a user is not a role and is left out.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getRoles_aroundBody8(SharedEntityDAO ajc$this, Long officeId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());
        if (officeId != null) {
            params.addValue("officeId", officeId);
        }
        RowMapper mapper = ajc$this.roleTypeRowMapper;
        String sql = "SELECT DISTINCT role_type FROM dbo.entity_role WHERE child_entity_id = :userId AND client_id = :clientId "
                + "AND role_type <> 'ANCHOR'" + (officeId != null ? " AND parent_entity_id = :officeId" : "");
        return logged$(Factory.makeJP(ajc$tjp_8, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Role types the current user holds anywhere in the current client.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getEntityRoles_aroundBody10(SharedEntityDAO ajc$this, SecurityContext securityContext,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = ajc$this.roleTypeAltRowMapper;
        String sql = "SELECT DISTINCT role_type FROM dbo.entity_role WHERE child_entity_id = :userId AND client_id = :clientId "
                + "AND role_type <> 'ANCHOR'";
        return logged$(Factory.makeJP(ajc$tjp_10, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Active users holding roleType at the office, optionally only those whose name starts with
     * entityName.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getUsersWithRole_aroundBody12(SharedEntityDAO ajc$this, Long officeId, String roleType,
            String entityName, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("officeId", officeId).addValue("roleType", roleType)
                .addValue("entityName", entityName + "%");
        RowMapper mapper = ajc$this.childEntityRowMapper();
        String sql = USERS_WITH_ROLE_SQL + "WHERE er.parent_entity_id = :officeId AND er.role_type = :roleType AND c.active_ind = 'T'"
                + (StringUtils.isNotBlank(entityName) ? " AND c.entity_name LIKE :entityName" : "") + " ORDER BY c.entity_name";
        return logged$(Factory.makeJP(ajc$tjp_12, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Same as getUsersWithRole, inactive users included.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getAllUsersWithRole_aroundBody14(SharedEntityDAO ajc$this, Long officeId, String roleType,
            String entityName, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("officeId", officeId).addValue("roleType", roleType)
                .addValue("entityName", entityName + "%");
        RowMapper mapper = ajc$this.childEntityRowMapper();
        String sql = USERS_WITH_ROLE_SQL + "WHERE er.parent_entity_id = :officeId AND er.role_type = :roleType"
                + (StringUtils.isNotBlank(entityName) ? " AND c.entity_name LIKE :entityName" : "") + " ORDER BY c.entity_name";
        return logged$(Factory.makeJP(ajc$tjp_14, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Holders of the role at the parent entity and at every level anchored below it, found by
     * walking the ANCHOR links down from the parent.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getUsersWithRoleAtAllChildLevels_aroundBody16(SharedEntityDAO ajc$this,
            Long parentEntiyId, String role, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("parentEntityId", parentEntiyId).addValue("role", role);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$8(rs, rowNum);
        String sql = "WITH levels (entity_id) AS (SELECT e.entity_id FROM dbo.entity AS e WHERE e.entity_id = :parentEntityId "
                + "UNION ALL SELECT a.child_entity_id FROM dbo.entity_role AS a JOIN levels AS l ON a.parent_entity_id = l.entity_id "
                + "WHERE a.role_type = 'ANCHOR') "
                + USERS_WITH_ROLE_SQL + "JOIN levels AS lv ON lv.entity_id = er.parent_entity_id WHERE er.role_type = :role "
                + "ORDER BY c.entity_name";
        return logged$(Factory.makeJP(ajc$tjp_16, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Entities holding the role under the parent: one child, or every child when childEntityId is
     * 0 (the service's ALL_CHILDREN).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getEntitiesWithRole_aroundBody18(SharedEntityDAO ajc$this, Long parentEntityId,
            Long childEntityId, String role, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("parentEntityId", parentEntityId, Types.NUMERIC)
                .addValue("childEntityId", childEntityId, Types.NUMERIC)
                .addValue("role", role, Types.VARCHAR);
        RowMapper mapper = ajc$this.childEntityWithTitleRowMapper();
        String sql = "SELECT er.parent_entity_id, er.child_entity_id, c.entity_name, c.entity_type AS child_entity_type, "
                + "c.active_ind AS child_active_ind, p.entity_name AS parent_entity_name, pe.title_id FROM dbo.entity_role AS er "
                + "JOIN dbo.entity AS c ON c.entity_id = er.child_entity_id JOIN dbo.entity AS p ON p.entity_id = er.parent_entity_id "
                + "LEFT JOIN dbo.person AS pe ON pe.entity_id = er.child_entity_id WHERE er.parent_entity_id = :parentEntityId "
                + "AND er.role_type = :role AND (:childEntityId = 0 OR er.child_entity_id = :childEntityId)";
        return logged$(Factory.makeJP(ajc$tjp_18, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Profile of an Examen employee: person, login and anchor. When no row exists this returns an
     * empty ExamenUserProfileDTO rather than null; this instance is passed to _lambda$14.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final ExamenUserProfileDTO getExamenUserProfile_aroundBody36(SharedEntityDAO ajc$this,
            Long entityId, JoinPoint joinPoint) {
        ExamenUserProfileDTO examenUserProfile = new ExamenUserProfileDTO();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$14(examenUserProfile, entityId, rs, rowNum);
            String sql = "SELECT e.entity_name, p.name_prefix, p.first_name, p.middle_name, p.last_name, p.name_suffix, "
                    + "p.email_address, p.title_id, p.external_uid, p.wam_user_perm_id, p.wam_user_login_id, p.ecm_oc_pguid, "
                    + "er.parent_entity_id, up.login_id, up.active_ind FROM dbo.entity AS e "
                    + "JOIN dbo.person AS p ON p.entity_id = e.entity_id "
                    + "LEFT JOIN dbo.entity_role AS er ON er.child_entity_id = e.entity_id AND er.role_type = 'ANCHOR' "
                    + "LEFT JOIN dbo.user_profile AS up ON up.entity_id = e.entity_id WHERE e.entity_id = :entityId";
            Object result = logged$(Factory.makeJP(ajc$tjp_36, ajc$this, template, new Object[] {sql, params, mapper}),
                    () -> template.queryForObject(sql, params, mapper));
            return (ExamenUserProfileDTO) result;
        } catch (EmptyResultDataAccessException e) {
            return examenUserProfile;
        }
    }

    /**
     * Client offices visible to the user whose address is in the given state.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getClientOfficesByStateCode_aroundBody38(SharedEntityDAO ajc$this, Long entityId,
            String stateCode, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId).addValue("stateCode", stateCode);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$19(rs, rowNum);
        String sql = "b_client_office_by_state_list :entityId, :stateCode";
        return logged$(Factory.makeJP(ajc$tjp_38, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Active client offices at which the user holds a role, and so can assign from.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getAssigningOffices_aroundBody40(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$19(rs, rowNum);
        String sql = "SELECT DISTINCT e.entity_id, e.entity_name FROM dbo.entity_role AS er "
                + "JOIN dbo.entity AS e ON e.entity_id = er.parent_entity_id WHERE er.child_entity_id = :entityId "
                + "AND er.role_type <> 'ANCHOR' AND e.entity_type = 'CLOFF' AND e.active_ind = 'T' ORDER BY e.entity_name";
        return logged$(Factory.makeJP(ajc$tjp_40, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Body that the cache advice reaches through SharedEntityDAO$AjcClosure45: ids, as text, of the
     * law firm offices the user is placed or holds a role in.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final List getVisibleLawFirmOffices_aroundBody44(SharedEntityDAO ajc$this, Long userId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("userId", userId);
        RowMapper mapper = (rs, rowNum) -> rs.getString("office_id");
        String sql = "SELECT DISTINCT er.parent_entity_id AS office_id FROM dbo.entity_role AS er "
                + "JOIN dbo.entity AS e ON e.entity_id = er.parent_entity_id WHERE er.child_entity_id = :userId "
                + "AND e.entity_type = 'LAWOFF'";
        return logged$(Factory.makeJP(ajc$tjp_44, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Categories of one data class owned by the client: only active ones when active is set,
     * inactive ones as well otherwise.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getCategories_aroundBody46(SharedEntityDAO ajc$this, Long clientId,
            DataClass categoryType, boolean active, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("ownerEntityId", clientId)
                .addValue("showInactive", ajc$this.getTrueFalseIndicator(!active))
                .addValue("dataClassId", categoryType.toString());
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$18(rs, rowNum);
        String sql = "b_category_list :ownerEntityId, :showInactive, :dataClassId";
        return logged$(Factory.makeJP(ajc$tjp_46, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * Type of the entity; a missing entity throws EmptyResultDataAccessException.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final EntityType geteEntityType_aroundBody164(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_318, null, null, rs, Conversions.intObject(rowNum));
            return (EntityType) _lambda$53_aroundBody393$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "SELECT entity_type FROM dbo.entity WHERE entity_id = :entityId";
        Object result = logged$(Factory.makeJP(ajc$tjp_147, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.queryForObject(sql, params, mapper));
        return (EntityType) result;
    }

    /**
     * Closes the entity event; the procedure answers with the count of rows it changed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final Long finalizeEntityEvent_aroundBody182(SharedEntityDAO ajc$this, Long entityEventId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityEventId", entityEventId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$60(rs, rowNum);
        String sql = "b_entity_event_finalize_upd :entityEventId";
        Object result = logged$(Factory.makeJP(ajc$tjp_165, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.queryForObject(sql, params, mapper));
        return (Long) result;
    }

    /**
     * The user's out-of-office proxy. The one DTO is filled by every row; with no proxy it comes
     * back empty rather than null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final EntityAlternateDTO getOutOfOfficeProxyUser_aroundBody184(SharedEntityDAO ajc$this, Long userId,
            JoinPoint joinPoint) {
        EntityAlternateDTO entityAlternate = new EntityAlternateDTO();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", userId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$61(entityAlternate, rs, rowNum);
        String sql = "b_entity_alternate_get :entityId";
        logged$(Factory.makeJP(ajc$tjp_167, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
        return entityAlternate;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getClientUserOfficeIds_aroundBody186(SharedEntityDAO ajc$this, Long clientId, Long userId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("userId", userId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_281, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$62_aroundBody411$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = CLIENT_USER_OFFICES_SQL;
        return logged$(Factory.makeJP(ajc$tjp_169, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getClientUserOfficeList_aroundBody188(SharedEntityDAO ajc$this, Long clientId, Long userId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("userId", userId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$63(rs, rowNum);
        String sql = CLIENT_USER_OFFICES_SQL;
        return logged$(Factory.makeJP(ajc$tjp_171, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    /**
     * True when the chosen proxy is out of office (has an alternate of his own) on any day of the
     * selected range.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final boolean isSelectedProxyOutForSelectedDateRange_aroundBody192(SharedEntityDAO ajc$this,
            Long alternateId, Date selectedStartDate, Date selectedEndDate, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("alternateId", alternateId)
                .addValue("selectedStartDate", selectedStartDate, Types.DATE)
                .addValue("selectedEndDate", selectedEndDate, Types.DATE);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_282, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$64_aroundBody415$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // COUNT always yields one row, so queryForObject cannot come back empty.
        String sql = "SELECT COUNT(1) AS is_proxy_out FROM dbo.entity_alternate WHERE entity_id = :alternateId "
                + "AND effective_dt <= :selectedEndDate AND end_dt >= :selectedStartDate";
        Object result = logged$(Factory.makeJP(ajc$tjp_175, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.queryForObject(sql, params, mapper));
        return ((Boolean) result).booleanValue();
    }

    /**
     * Active client users (CLIND with an active login) placed in the client, leaving out everyone
     * who holds one of the excluded roles there.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List getActiveClientUsersWithoutRoles_aroundBody284(SharedEntityDAO ajc$this, Long clientId,
            List excludedRoles, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        boolean hasExcludedRoles = excludedRoles != null && !excludedRoles.isEmpty();
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
        if (hasExcludedRoles) {
            params.addValue("excludedRoles", excludedRoles);
        }
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$98(rs, rowNum);
        String sql = "SELECT DISTINCT e.entity_id, e.entity_name, e.active_ind FROM dbo.entity AS e "
                + "JOIN dbo.entity_role AS er ON er.child_entity_id = e.entity_id AND er.role_type = 'ANCHOR' "
                + "JOIN dbo.user_profile AS up ON up.entity_id = e.entity_id WHERE er.client_id = :clientId "
                + "AND e.entity_type = 'CLIND' AND e.active_ind = 'T' AND up.active_ind = 'T'"
                + (hasExcludedRoles ? " AND NOT EXISTS (SELECT 1 FROM dbo.entity_role AS x WHERE x.child_entity_id = e.entity_id "
                        + "AND x.client_id = :clientId AND x.role_type IN (:excludedRoles))" : "")
                + " ORDER BY e.entity_name";
        return logged$(Factory.makeJP(ajc$tjp_262, ajc$this, template, new Object[] {sql, params, mapper}),
                () -> template.query(sql, params, mapper));
    }

    // Runs one statement of the bodies above between the SQL logger's start and end.
    private static <T> T logged$(JoinPoint queryJoinPoint, java.util.function.Supplier<T> statement) {
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return statement.get();
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // The three-attempt deadlock retry of the advice methods below.
    private static Object deadLockRetry$(DeadLockRetryHandler retryHandler, java.util.function.Supplier<Object> body) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = body.get();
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

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getEntityWords_aroundBody5$advice(SharedEntityDAO ajc$this, long entityId,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getEntityWords_aroundBody4(ajc$this, entityId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object updateEntityNameWord_aroundBody7$advice(SharedEntityDAO ajc$this, long entityId,
            String word, String operation, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> {
            updateEntityNameWord_aroundBody6(ajc$this, entityId, word, operation, joinPoint);
            return null;
        });
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getRoles_aroundBody9$advice(SharedEntityDAO ajc$this, Long officeId,
            SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getRoles_aroundBody8(ajc$this, officeId, securityContext, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getEntityRoles_aroundBody11$advice(SharedEntityDAO ajc$this,
            SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getEntityRoles_aroundBody10(ajc$this, securityContext, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getUsersWithRole_aroundBody13$advice(SharedEntityDAO ajc$this, Long officeId,
            String roleType, String entityName, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getUsersWithRole_aroundBody12(ajc$this, officeId, roleType, entityName, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getAllUsersWithRole_aroundBody15$advice(SharedEntityDAO ajc$this, Long officeId,
            String roleType, String entityName, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getAllUsersWithRole_aroundBody14(ajc$this, officeId, roleType, entityName, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getUsersWithRoleAtAllChildLevels_aroundBody17$advice(SharedEntityDAO ajc$this,
            Long parentEntiyId, String role, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getUsersWithRoleAtAllChildLevels_aroundBody16(ajc$this, parentEntiyId, role, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getEntitiesWithRole_aroundBody19$advice(SharedEntityDAO ajc$this,
            Long parentEntityId, Long childEntityId, String role, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getEntitiesWithRole_aroundBody18(ajc$this, parentEntityId, childEntityId, role, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getClientUserProfileForUpdate_aroundBody35$advice(SharedEntityDAO ajc$this,
            Long entityId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getClientUserProfileForUpdate_aroundBody34(ajc$this, entityId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getExamenUserProfile_aroundBody37$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getExamenUserProfile_aroundBody36(ajc$this, entityId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getClientOfficesByStateCode_aroundBody39$advice(SharedEntityDAO ajc$this,
            Long entityId, String stateCode, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getClientOfficesByStateCode_aroundBody38(ajc$this, entityId, stateCode, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getAssigningOffices_aroundBody41$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getAssigningOffices_aroundBody40(ajc$this, entityId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getCategories_aroundBody47$advice(SharedEntityDAO ajc$this, Long clientId,
            DataClass categoryType, boolean active, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getCategories_aroundBody46(ajc$this, clientId, categoryType, active, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object updateClientUserProfile_aroundBody151$advice(SharedEntityDAO ajc$this,
            UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> updateClientUserProfile_aroundBody150(ajc$this, userProfileCreationDTO, securityContext, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object geteEntityType_aroundBody165$advice(SharedEntityDAO ajc$this, Long entityId,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> geteEntityType_aroundBody164(ajc$this, entityId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object finalizeEntityEvent_aroundBody183$advice(SharedEntityDAO ajc$this,
            Long entityEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> finalizeEntityEvent_aroundBody182(ajc$this, entityEventId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getOutOfOfficeProxyUser_aroundBody185$advice(SharedEntityDAO ajc$this, Long userId,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getOutOfOfficeProxyUser_aroundBody184(ajc$this, userId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getClientUserOfficeIds_aroundBody187$advice(SharedEntityDAO ajc$this, Long clientId,
            Long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getClientUserOfficeIds_aroundBody186(ajc$this, clientId, userId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getClientUserOfficeList_aroundBody189$advice(SharedEntityDAO ajc$this, Long clientId,
            Long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getClientUserOfficeList_aroundBody188(ajc$this, clientId, userId, joinPoint));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object isSelectedProxyOutForSelectedDateRange_aroundBody193$advice(SharedEntityDAO ajc$this,
            Long alternateId, Date selectedStartDate, Date selectedEndDate, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> Conversions.booleanObject(isSelectedProxyOutForSelectedDateRange_aroundBody192(ajc$this, alternateId, selectedStartDate, selectedEndDate, joinPoint)));
    }

    // Retries the query after a deadlock, giving up after the third failed attempt.
    private static final Object getActiveClientUsersWithoutRoles_aroundBody285$advice(SharedEntityDAO ajc$this,
            Long clientId, List excludedRoles, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> getActiveClientUsersWithoutRoles_aroundBody284(ajc$this, clientId, excludedRoles, joinPoint));
    }

    /**
     * Maps the entity row that b_ent_ins returns. Runs in a static context, so only ResultSet
     * reads and static helpers are used.
     */
    private static final EntityDTO _lambda$3_aroundBody294(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(rs.getLong("entity_id"));
            entity.setEntityName(rs.getString("entity_name"));
            entity.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            entity.setEntityGUID(rs.getString("entity_guid"));
            return entity;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Same mapping for the entity row that b_ent_upd returns.
    private static final EntityDTO _lambda$4_aroundBody296(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(rs.getLong("entity_id"));
            entity.setEntityName(rs.getString("entity_name"));
            entity.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            entity.setEntityGUID(rs.getString("entity_guid"));
            return entity;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Role holder at some level: the child is the entity, the level (parent) goes into anchorId.
     */
    private static final EntityDTO _lambda$8_aroundBody304(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(rs.getLong("child_entity_id"));
            entity.setEntityName(rs.getString("entity_name"));
            entity.setAnchorId(rs.getLong("parent_entity_id"));
            entity.setParentEntityName(rs.getString("parent_entity_name"));
            entity.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("child_active_ind")));
            return entity;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Maps a b_ent_role_list row the same way: child as entity, parent as anchor.
    private static final EntityDTO _lambda$9_aroundBody306(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            EntityDTO entity = new EntityDTO();
            entity.setEntityId(rs.getLong("child_entity_id"));
            entity.setEntityName(rs.getString("entity_name"));
            entity.setAnchorId(rs.getLong("parent_entity_id"));
            entity.setActive(ajc$this.getBooleanFromCharFlag(rs.getString("child_active_ind")));
            return entity;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The procedure returns a row only when the role is held at the level or above, so any row
     * means true.
     */
    private static final Boolean _lambda$10_aroundBody308(ResultSet rs, JoinPoint point) {
        try {
            return Boolean.valueOf(rs.next());
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Boolean _lambda$11_aroundBody310(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return Boolean.valueOf(ajc$this.getBooleanFromCharFlag(rs.getString("active_ind")));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Fills and returns the profile passed in, so an empty result leaves the caller with that same
     * empty instance.
     */
    private static final UserProfileDTO _lambda$12_aroundBody312(SharedEntityDAO ajc$this, UserProfileDTO profile,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            profile.setEntityId(ajc$this.getLong(rs, "entity_id"));
            profile.setEntityName(rs.getString("entity_name"));
            profile.setLoginId(rs.getString("login_id"));
            profile.setEmailAddress(rs.getString("email_address"));
            profile.setSsoId(rs.getString("sso_id"));
            profile.setActive(BooleanUtil.fromString(rs.getString("entity_active_ind")));
            profile.setUserLoginActive(BooleanUtil.fromString(rs.getString("active_ind")));
            profile.setLoginStatus(ajc$this.getStatus(profile.isUserLoginActive()));
            profile.setUserStatus(ajc$this.getStatus(profile.isActive()));
            profile.setParentEntityId(ajc$this.getLong(rs, "parent_entity_id"));
            profile.setMainOfficeName(rs.getString("main_office_name"));
            profile.setAnchorId(ajc$this.getLong(rs, "anchor_id"));
            profile.setWamUserPermId(rs.getString("wam_user_perm_id"));
            profile.setWamUserLoginId(rs.getString("wam_user_login_id"));
            return profile;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Same row of b_clu_profile_get, read into the form the profile editor works on.
    private static final UserProfileCreationDTO _lambda$13_aroundBody314(SharedEntityDAO ajc$this,
            UserProfileCreationDTO profile, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            profile.setEntityId(ajc$this.getLong(rs, "entity_id"));
            profile.setEntityName(rs.getString("entity_name"));
            profile.setNamePrefix(rs.getString("name_prefix"));
            profile.setFirstName(rs.getString("first_name"));
            profile.setMiddleName(rs.getString("middle_name"));
            profile.setLastName(rs.getString("last_name"));
            profile.setNameSuffix(rs.getString("name_suffix"));
            profile.setEmailAddress(rs.getString("email_address"));
            profile.setParentEntityId(ajc$this.getLong(rs, "parent_entity_id"));
            profile.setMainOfficeId(ajc$this.getLong(rs, "main_office_id"));
            profile.setRoleType(rs.getString("role_type"));
            profile.setTitleId(ajc$this.getLong(rs, "title_id"));
            profile.setLoginId(rs.getString("login_id"));
            profile.setLoginStatusActive(BooleanUtil.fromString(rs.getString("active_ind")));
            profile.setSsoId(rs.getString("sso_id"));
            profile.setWamUserLoginId(rs.getString("wam_user_login_id"));
            profile.setOrgCustomerPGUID(rs.getString("ecm_oc_pguid"));
            return profile;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Fills the profile passed in; the entity id is the one asked for, not read from the row.
     */
    private static final ExamenUserProfileDTO _lambda$14_aroundBody316(SharedEntityDAO ajc$this,
            ExamenUserProfileDTO profile, Long id, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            profile.setEntityId(id);
            profile.setEntityName(rs.getString("entity_name"));
            profile.setNamePrefix(rs.getString("name_prefix"));
            profile.setFirstName(rs.getString("first_name"));
            profile.setMiddleName(rs.getString("middle_name"));
            profile.setLastName(rs.getString("last_name"));
            profile.setNameSuffix(rs.getString("name_suffix"));
            profile.setEmailAddress(rs.getString("email_address"));
            profile.setTitleId(ajc$this.getLong(rs, "title_id"));
            profile.setParentEntityId(ajc$this.getLong(rs, "parent_entity_id"));
            profile.setSsoId(rs.getString("external_uid"));
            profile.setWamUserPermId(rs.getString("wam_user_perm_id"));
            profile.setWamUserLoginId(rs.getString("wam_user_login_id"));
            profile.setLexisOrgCustomer(rs.getString("ecm_oc_pguid"));
            // No user_profile row leaves login_id and active_ind NULL: no login, not active.
            profile.setLoginId(rs.getString("login_id"));
            profile.setLoginStatusActive(BooleanUtil.fromString(rs.getString("active_ind")));
            return profile;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final CategoryDTO _lambda$18_aroundBody324(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.mapCategory(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // The row callbacks below hand each row to the mapper declared for it further up.
    private static final EntityDTO _lambda$32_aroundBody350(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return ENTITY_ROW_MAPPER.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Optional _lambda$33_aroundBody352(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.ENTITY_INFO_MAPPER.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Optional _lambda$34_aroundBody354(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return ENT_INFO_MAPPER.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Long _lambda$35_aroundBody356(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return INDIVIDUAL_ROW_MAPPER.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Boolean _lambda$36_aroundBody358(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return BOOKMARK_EXISTS.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Boolean _lambda$37_aroundBody360(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return EMAIL_SENT.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final PersonDTO _lambda$38_aroundBody362(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.INDIVIDUAL_PROFILE_ROW_MAPPER.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final EntityTitleDTO _lambda$39_aroundBody364(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.TITLE_ROW_MAPPER.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final String _lambda$40_aroundBody366(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return RACE_QUERY_MAPPER.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final String _lambda$41_aroundBody368(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return GENDER_QUERY_MAPPER.mapRow(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$3_aroundBody295$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$3_aroundBody294(rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$4_aroundBody297$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$4_aroundBody296(rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$8_aroundBody305$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$8_aroundBody304(ajc$this, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$9_aroundBody307$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$9_aroundBody306(ajc$this, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$10_aroundBody309$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$10_aroundBody308(rs, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$11_aroundBody311$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$11_aroundBody310(ajc$this, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$12_aroundBody313$advice(SharedEntityDAO ajc$this, UserProfileDTO profile,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$12_aroundBody312(ajc$this, profile, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$13_aroundBody315$advice(SharedEntityDAO ajc$this,
            UserProfileCreationDTO profile, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$13_aroundBody314(ajc$this, profile, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$14_aroundBody317$advice(SharedEntityDAO ajc$this,
            ExamenUserProfileDTO profile, Long id, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$14_aroundBody316(ajc$this, profile, id, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$18_aroundBody325$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$18_aroundBody324(ajc$this, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$31_aroundBody349$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$31_aroundBody348(rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$32_aroundBody351$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$32_aroundBody350(rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$33_aroundBody353$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$33_aroundBody352(ajc$this, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$34_aroundBody355$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$34_aroundBody354(rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$35_aroundBody357$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$35_aroundBody356(rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$36_aroundBody359$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$36_aroundBody358(rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$37_aroundBody361$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$37_aroundBody360(rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$38_aroundBody363$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$38_aroundBody362(ajc$this, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$39_aroundBody365$advice(SharedEntityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$39_aroundBody364(ajc$this, rs, rowNum, joinPoint));
    }

    // Runs the row mapping, retrying on deadlock up to three attempts in total.
    private static final Object _lambda$40_aroundBody367$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(ajc$aspectInstance, () -> _lambda$40_aroundBody366(rs, rowNum, joinPoint));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Bodies that the AjcClosures and advice run. Those of plain methods call the method they stand
    // for; those of woven methods run the query, since calling the method would re-enter the advice.
    static final CategoryDTO getCategory_aroundBody50(SharedEntityDAO ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getCategory(a0);
    }

    static final Long getEntityIdBySSOId_aroundBody166(SharedEntityDAO ajc$this, Long a0, String a1, boolean a2, JoinPoint joinPoint) {
        return ajc$this.getEntityIdBySSOId(a0, a1, a2);
    }

    static final List<UserProfileHistoryDTO> getClientUserProfileHistory_aroundBody210(SharedEntityDAO ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.jdbcTemplate.query(SQL_CLIENT_USER_PROFILE_HISTORY_LIST, new MapSqlParameterSource("userId", a0),
                (rs, rowNum) -> ajc$this._lambda$71(rs, rowNum));
    }

    static final void updateQuickSightRegistered_aroundBody238(SharedEntityDAO ajc$this, long a0, QuickSightUserLicenseType a1, JoinPoint joinPoint) {
        ajc$this.updateQuickSightRegistered(a0, a1);
    }

    static final String getGuidFromEntityId_aroundBody260(SharedEntityDAO ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.jdbcTemplate.queryForObject(guidFromEntityIdSQL, new MapSqlParameterSource("entityId", a0),
                guidFromEntityIdRow);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SharedEntityDAO.java", SharedEntityDAO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertEntity_aroundBody0", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:com.lorvoto.shared.modules.common.entity.EntityType:java.lang.String:boolean:org.aspectj.lang.JoinPoint", "ajc$this:entityType:entityName:activeIndicator:point", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2251);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertEntity", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.EntityType:java.lang.String:boolean", "entityType:entityName:activeIndicator", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 162);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntity_aroundBody2", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:entityName:eventId:point", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2334);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntity", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String:java.lang.Long", "entityId:entityName:eventId", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 177);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityWords", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long", "entityId", "", "java.util.List"), 187);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityNameWord", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long:java.lang.String:java.lang.String", "entityId:word:operation", "", "void"), 199);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoles", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "officeId:securityContext", "", "java.util.List"), 210);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityRoles", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "java.util.List"), 218);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersWithRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String:java.lang.String", "officeId:roleType:entityName", "", "java.util.List"), 224);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllUsersWithRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String:java.lang.String", "officeId:roleType:entityName", "", "java.util.List"), 234);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersWithRoleAtAllChildLevels", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String", "parentEntiyId:role", "", "java.util.List"), 248);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntitiesWithRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long:java.lang.String", "parentEntityId:childEntityId:role", "", "java.util.List"), 254);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listEntitiesWithRole_aroundBody20", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:parentEntityId:childEntityId:role:joinPoint", "", "java.util.List"), 2414);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listEntitiesWithRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long:java.lang.String", "parentEntityId:childEntityId:role", "", "java.util.List"), 264);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doesUserHasGivenRoleAtTheLevel_aroundBody22", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:levelId:individualId:roleType:joinPoint", "", "boolean"), 2472);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doesUserHasGivenRoleAtTheLevel", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long:java.lang.String", "levelId:individualId:roleType", "", "boolean"), 274);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceContacts_aroundBody24", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:contactOfficeId:entityName:joinPoint", "", "java.util.List"), 2533);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceContacts", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String", "contactOfficeId:entityName", "", "java.util.List"), 285);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isClientActive_aroundBody26", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:org.aspectj.lang.JoinPoint", "ajc$this:clientId:joinPoint", "", "boolean"), 2579);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isClientActive", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long", "clientId", "", "boolean"), 295);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEdiUser_aroundBody28", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:clientId:joinPoint", "", "java.util.List"), 2632);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEdiUser", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "clientId", "", "java.util.List"), 301);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfile_aroundBody30", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:joinPoint", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 2681);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfile", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 307);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserProfile_aroundBody32", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:joinPoint", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 2735);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserProfile", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 314);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserProfileForUpdate_aroundBody34", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:joinPoint", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO"), 2788);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserProfileForUpdate", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO"), 321);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExamenUserProfile", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO"), 328);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficesByStateCode", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String", "entityId:stateCode", "", "java.util.List"), 334);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssigningOffices", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "java.util.List"), 340);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVisibleLawFirmOffices", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "userId", "", "java.util.List"), 352);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategories", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:com.lorvoto.shared.modules.common.DataClass:boolean", "clientId:categoryType:active", "", "java.util.List"), 394);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryByGUID_aroundBody52", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.String:com.lorvoto.shared.modules.common.DataClass:org.aspectj.lang.JoinPoint", "dao:guid:dataClass:point", "", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO"), 2861);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryByGUID", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.String:com.lorvoto.shared.modules.common.DataClass", "guid:dataClass", "", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO"), 431);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOffices_aroundBody56", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:clientId:point", "", "java.util.List"), 2918);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOffices", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "clientId", "", "java.util.List"), 467);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listIndividualsForClient_aroundBody60", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:clientId:point", "", "java.util.Map"), 2963);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listIndividualsForClient", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "clientId", "", "java.util.Map"), 498);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listIndividualsForLawFirm_aroundBody62", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:lawFirmId:point", "", "java.util.Map"), 3014);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listIndividualsForLawFirm", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "lawFirmId", "", "java.util.Map"), 504);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listAttorneysForLawFirm_aroundBody64", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.util.Set:org.aspectj.lang.JoinPoint", "dao:lawFirmId:status:point", "", "java.util.List"), 3062);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listAttorneysForLawFirm", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.util.Set", "lawFirmId:status", "", "java.util.List"), 514);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryList_aroundBody66", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Boolean:java.lang.String:org.aspectj.lang.JoinPoint", "dao:ownerEntityId:showInactive:dataClassId:point", "", "java.util.List"), 3125);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryList", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Boolean:java.lang.String", "ownerEntityId:showInactive:dataClassId", "", "java.util.List"), 524);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntity_aroundBody68", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:org.aspectj.lang.JoinPoint", "dao:entityId:point", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 3170);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntity", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long", "entityId", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 538);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityByGuid_aroundBody70", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:entityGuid:point", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 3235);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityByGuid", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.String", "entityGuid", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 548);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMfaIndChangeLogEventDate_aroundBody72", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:point", "", "java.util.Date"), 3281);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMfaIndChangeLogEventDate", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long", "entityId", "", "java.util.Date"), 595);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapCategory", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet", "resultSet", "", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO"), 610);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapCategoryWithDataClass", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet", "resultSet", "", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO"), 616);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDivisionAndContactOfficeName_aroundBody78", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:contactOfficeId:point", "", "com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO"), 3413);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDivisionAndContactOfficeName", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "contactOfficeId", "", "com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO"), 622);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listIndividualsWithRole_aroundBody80", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:java.lang.Boolean:java.lang.Boolean:org.aspectj.lang.JoinPoint", "ajc$this:entityId:roleType:returnAtPassedEntityLevel:returnActive:point", "", "java.util.List"), 3471);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listIndividualsWithRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String:java.lang.Boolean:java.lang.Boolean", "entityId:roleType:returnAtPassedEntityLevel:returnActive", "", "java.util.List"), 632);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addEntityEvent_aroundBody82", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:java.lang.String:java.util.Date:java.lang.String:java.lang.String:long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:eventId:eventDate:statusId:eventComment:userId:surrogateEntityId:point", "", "java.lang.Long"), 3520);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addEntityEvent", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long:java.lang.String:java.util.Date:java.lang.String:java.lang.String:long:java.lang.Long", "entityId:eventId:eventDate:statusId:eventComment:userId:surrogateEntityId", "", "java.lang.Long"), 649);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityChangeLog_aroundBody84", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.String:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:newValue:oldValue:eventId:columnName:taxItemId:point", "", "void"), 3573);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityChangeLog", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.String:java.lang.String:java.lang.Long:java.lang.String:java.lang.Long", "newValue:oldValue:eventId:columnName:taxItemId", "", "void"), 661);
        ajc$tjp_78 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 3683);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntitiesAtDivisionClientLevel", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long:java.lang.String", "userId:contactOfficeId:role", "", "java.util.List"), 668);
        ajc$tjp_80 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 3743);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntitiesAtDivisionClientLevelByAccrualPeriodIds", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.util.List:java.lang.String", "userId:accrualPeriodIds:role", "", "java.util.List"), 675);
        ajc$tjp_82 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 3811);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFinanceAdminOffices", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long:java.lang.String", "entityId:clientId:roleType", "", "java.util.List"), 683);
        ajc$tjp_84 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3877);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnchorEntity", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long", "entityId", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 690);
        ajc$tjp_86 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3940);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityAddress", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "java.util.Optional"), 701);
        ajc$tjp_88 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 4015);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityAddress", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:com.lorvoto.shared.enums.AddressType", "entityId:addressType", "", "java.util.Optional"), 707);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatPhoneNumber", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.String", "phoneNumber", "", "java.lang.String"), 713);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAdminRoleForIndividual", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long", "adminUserId:individualId", "", "boolean"), 719);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndividualWithAdminRole_aroundBody102", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:adminUserId:individualId:point", "", "java.util.List"), 4142);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndividualWithAdminRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long", "adminUserId:individualId", "", "java.util.List"), 727);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addBookmarks_aroundBody104", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:objectIds:dataClass:context:point", "", "void"), 4201);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addBookmarks", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.util.List:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext", "objectIds:dataClass:context", "", "void"), 737);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeBookmarks_aroundBody106", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:objectIds:dataClass:context:point", "", "void"), 4248);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeBookmarks", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.util.List:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext", "objectIds:dataClass:context", "", "void"), 744);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectBookmarked_aroundBody108", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:objectId:dataClass:context:point", "", "boolean"), 4296);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectBookmarked", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext", "objectId:dataClass:context", "", "boolean"), 754);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasUserReceivedWelcomeEmail_aroundBody110", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:point", "", "boolean"), 4356);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasUserReceivedWelcomeEmail", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "boolean"), 761);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerson_aroundBody112", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:point", "", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO"), 4411);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerson", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO"), 767);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityType_aroundBody114", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:com.lorvoto.shared.modules.common.entity.EntityType:org.aspectj.lang.JoinPoint", "ajc$this:entityId:entityType:point", "", "void"), 4460);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityType", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:com.lorvoto.shared.modules.common.entity.EntityType", "entityId:entityType", "", "void"), 773);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "boolean", "isActive", "", "com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus"), 779);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityRole_aroundBody118", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:long:java.lang.String:com.lorvoto.shared.modules.common.entity.ActionType:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:parentEntityId:childEntityId:roleType:actionType:entityEventId:point", "", "void"), 4570);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long:long:java.lang.String:com.lorvoto.shared.modules.common.entity.ActionType:java.lang.Long", "parentEntityId:childEntityId:roleType:actionType:entityEventId", "", "void"), 792);
        ajc$tjp_109 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 4662);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityTitles", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.EntityType", "entityType", "", "java.util.List"), 803);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listPersonRace_aroundBody124", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:cacheKey:point", "", "java.util.List"), 4692);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listPersonRace", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.String", "cacheKey", "", "java.util.List"), 836);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listPersonGender_aroundBody128", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:cacheKey:point", "", "java.util.List"), 4749);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listPersonGender", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.String", "cacheKey", "", "java.util.List"), 857);
        ajc$tjp_115 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 4839);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityAlternateList", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "java.util.List"), 877);
        ajc$tjp_117 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 4904);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRolesList", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.EntityType", "entityType", "", "java.util.List"), 883);
        ajc$tjp_119 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 4969);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRolesListByClientID", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.EntityType:java.lang.Long", "entityType:clientId", "", "java.util.List"), 889);
        ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleTypesForUserInOffice_aroundBody138", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:long:org.aspectj.lang.JoinPoint", "ajc$this:clientOfficeId:clientUserId:point", "", "java.util.List"), 5009);
        ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleTypesForUserInOffice", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long:long", "clientOfficeId:clientUserId", "", "java.util.List"), 899);
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRolesForUserInOffice_aroundBody140", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:long:org.aspectj.lang.JoinPoint", "ajc$this:clientOfficeId:clientUserId:point", "", "java.util.List"), 5063);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRolesForUserInOffice", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long:long", "clientOfficeId:clientUserId", "", "java.util.List"), 906);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateIndividualStatus_aroundBody142", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:entityId:activeIndicator:point", "", "void"), 5108);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateIndividualStatus", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String", "entityId:activeIndicator", "", "void"), 913);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserDeactivate_aroundBody144", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:userId:point", "", "java.lang.String"), 5153);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserDeactivate", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "userId", "", "java.lang.String"), 919);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserRoleList_aroundBody146", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:boolean:org.aspectj.lang.JoinPoint", "ajc$this:userId:securityContext:calculateActiveMatterType:point", "", "java.util.List"), 5201);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserRoleList", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext:boolean", "userId:securityContext:calculateActiveMatterType", "", "java.util.List"), 929);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMainOfficeForUser_aroundBody148", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:userEntityId:officeEntityId:eventId:point", "", "void"), 5250);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMainOfficeForUser", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "userEntityId:officeEntityId:eventId", "", "void"), 989);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateClientUserProfile_aroundBody150", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:userProfileCreationDTO:securityContext:point", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO"), 5294);
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateClientUserProfile", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO:com.lorvoto.shared.security.SecurityContext", "userProfileCreationDTO:securityContext", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO"), 1002);
        ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "geteEntityType", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.common.entity.EntityType"), 1134);
        ajc$tjp_151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 5410);
        ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityIdsBySSOId", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String:boolean", "entityId:ssoId:caseSensitiveIndicator", "", "java.util.List"), 1168);
        ajc$tjp_153 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 5474);
        ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmployeeEntityIdsBySSOId", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String", "excludeEntityId:ssoId", "", "java.util.List"), 1176);
        ajc$tjp_155 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 5533);
        ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmployeeEntityIdsByWamUserPermId", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String", "excludeEntityId:wamUserPermId", "", "java.util.List"), 1183);
        ajc$tjp_157 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 5595);
        ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficeAuthCurrency", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "officeEntityId", "", "java.lang.String"), 1189);
        ajc$tjp_159 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 5654);
        ajc$tjp_160 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserOfficesByRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.String", "entityId:role", "", "java.util.List"), 1196);
        ajc$tjp_161 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 5699);
        ajc$tjp_162 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityRoles", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long:java.lang.Long", "parentEntityId:entityId:roles:eventId:clientId", "", "void"), 1202);
        ajc$tjp_163 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 5744);
        ajc$tjp_164 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntitySessionOfficeRole", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "void"), 1211);
        ajc$tjp_166 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finalizeEntityEvent", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityEventId", "", "java.lang.Long"), 1221);
        ajc$tjp_168 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutOfOfficeProxyUser", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "userId", "", "com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO"), 1227);
        ajc$tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserOfficeIds", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long", "clientId:userId", "", "java.util.List"), 1234);
        ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserOfficeList", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long", "clientId:userId", "", "java.util.List"), 1241);
        ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSelectedProxyOutForSelectedDateRange", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.util.Date:java.util.Date", "alternateId:selectedStartDate:selectedEndDate", "", "boolean"), 1257);
        ajc$tjp_194 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserProfileHistory", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "userId", "", "java.util.List"), 1391);
        ajc$tjp_195 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalUserProfileHistory_aroundBody212", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "self:userId:point", "", "java.util.List"), 5831);
        ajc$tjp_196 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalUserProfileHistory", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "userId", "", "java.util.List"), 1398);
        ajc$tjp_197 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdjustmentRuleList_aroundBody214", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:org.aspectj.lang.JoinPoint", "self:workflowId:entityId:workflowName:workflowDescription:statusId:flag:dataClassId:point", "", "java.util.List"), 5878);
        ajc$tjp_198 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdjustmentRuleList", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.lang.Long:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "workflowId:entityId:workflowName:workflowDescription:statusId:flag:dataClassId", "", "java.util.List"), 1405);
        ajc$tjp_199 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityIdsFromNames_aroundBody216", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "self:entityNames:securityContext:point", "", "java.util.List"), 5931);
        ajc$tjp_200 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityIdsFromNames", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.util.List:com.lorvoto.shared.security.SecurityContext", "entityNames:securityContext", "", "java.util.List"), 1419);
        ajc$tjp_201 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeIdsFromNames_aroundBody218", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:org.aspectj.lang.JoinPoint", "self:entityNames:point", "", "java.util.List"), 5989);
        ajc$tjp_202 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeIdsFromNames", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.util.List", "entityNames", "", "java.util.List"), 1428);
        ajc$tjp_203 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityNamesFromIds_aroundBody220", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "self:entityIds:securityContext:point", "", "java.util.List"), 6042);
        ajc$tjp_204 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityNamesFromIds", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.util.List:com.lorvoto.shared.security.SecurityContext", "entityIds:securityContext", "", "java.util.List"), 1435);
        ajc$tjp_205 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeNamesFromIds_aroundBody222", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:org.aspectj.lang.JoinPoint", "self:entityIds:point", "", "java.util.List"), 6095);
        ajc$tjp_206 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeNamesFromIds", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.util.List", "entityIds", "", "java.util.List"), 1442);
        ajc$tjp_223 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertQuicksightRegistered_aroundBody240", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:org.springframework.jdbc.core.namedparam.MapSqlParameterSource:org.aspectj.lang.JoinPoint", "ajc$this:params:point", "", "void"), 6189);
        ajc$tjp_224 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertQuicksightRegistered", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "org.springframework.jdbc.core.namedparam.MapSqlParameterSource", "params", "", "void"), 1640);
        ajc$tjp_225 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateWamSuppressEmail_aroundBody242", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:boolean:org.aspectj.lang.JoinPoint", "ajc$this:entityId:isWamEmailSuppressed:point", "", "void"), 6240);
        ajc$tjp_226 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateWamSuppressEmail", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "long:boolean", "entityId:isWamEmailSuppressed", "", "void"), 1646);
        ajc$tjp_227 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 6325);
        ajc$tjp_228 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityType", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "com.lorvoto.shared.modules.common.entity.EntityType"), 1655);
        ajc$tjp_229 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLhUserId", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.security.SecurityContext", "user", "", "java.lang.Long"), 1663);
        ajc$tjp_230 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 6439);
        ajc$tjp_231 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientLhEntityId", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.security.SecurityContext", "user", "", "java.lang.Long"), 1705);
        ajc$tjp_232 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 6503);
        ajc$tjp_233 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmLhEntityId", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.security.SecurityContext", "user", "", "java.lang.Long"), 1711);
        ajc$tjp_234 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 6563);
        ajc$tjp_235 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectAccessUsersList", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext", "relatedObjectId:dataClass:securityContext", "", "java.util.List"), 1717);
        ajc$tjp_239 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGuidFromEntityId", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long", "entityId", "", "java.lang.String"), 1744);
        ajc$tjp_263 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveClientUsersWithoutRoles", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.lang.Long:java.util.List", "clientId:excludedRoles", "", "java.util.List"), 1909);
        ajc$tjp_269 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertEntity_aroundBody0", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:com.lorvoto.shared.modules.common.entity.EntityType:java.lang.String:boolean:org.aspectj.lang.JoinPoint", "ajc$this:entityType:entityName:activeIndicator:point", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2251);
        ajc$tjp_270 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntity_aroundBody2", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:entityName:eventId:point", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2334);
        ajc$tjp_274 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$8", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 1936);
        ajc$tjp_275 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$9", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 1942);
        ajc$tjp_276 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doesUserHasGivenRoleAtTheLevel_aroundBody22", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:levelId:individualId:roleType:joinPoint", "", "boolean"), 2472);
        ajc$tjp_277 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$11", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Boolean"), 1948);
        ajc$tjp_278 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$12", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO:java.sql.ResultSet:int", "profile:rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 1958);
        ajc$tjp_279 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$13", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO:java.sql.ResultSet:int", "profile:rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO"), 1968);
        ajc$tjp_280 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$14", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO:java.lang.Long:java.sql.ResultSet:int", "profile:id:rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO"), 1983);
        ajc$tjp_284 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$18", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO"), 1995);
        ajc$tjp_285 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$19", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO"), 2001);
        ajc$tjp_286 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listIndividualsForClient_aroundBody60", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:clientId:point", "", "java.util.Map"), 2963);
        ajc$tjp_287 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listIndividualsForLawFirm_aroundBody62", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:lawFirmId:point", "", "java.util.Map"), 3014);
        ajc$tjp_288 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listAttorneysForLawFirm_aroundBody64", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.util.Set:org.aspectj.lang.JoinPoint", "dao:lawFirmId:status:point", "", "java.util.List"), 3062);
        ajc$tjp_289 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$24", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO"), 2007);
        ajc$tjp_290 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$25", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "resultSet:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2017);
        ajc$tjp_291 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$26", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "resultSet:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2023);
        ajc$tjp_292 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDivisionAndContactOfficeName_aroundBody78", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:contactOfficeId:point", "", "com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO"), 3413);
        ajc$tjp_293 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$28", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO"), 2029);
        ajc$tjp_294 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$29", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2035);
        ajc$tjp_295 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$30", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2041);
        ajc$tjp_296 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFinanceAdminOffices_aroundBody90", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:entityId:clientId:roleType:point", "", "java.util.List"), 3773);
        ajc$tjp_297 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnchorEntity_aroundBody92", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:point", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 3839);
        ajc$tjp_298 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$33", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.util.Optional"), 2074);
        ajc$tjp_299 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityAddress_aroundBody96", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:com.lorvoto.shared.enums.AddressType:org.aspectj.lang.JoinPoint", "ajc$this:entityId:addressType:point", "", "java.util.Optional"), 3974);
        ajc$tjp_300 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndividualWithAdminRole_aroundBody102", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:adminUserId:individualId:point", "", "java.util.List"), 4142);
        ajc$tjp_301 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectBookmarked_aroundBody108", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:objectId:dataClass:context:point", "", "boolean"), 4296);
        ajc$tjp_302 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasUserReceivedWelcomeEmail_aroundBody110", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:point", "", "boolean"), 4356);
        ajc$tjp_303 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$38", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNumber", "", "com.lorvoto.shared.modules.common.entity.dto.PersonDTO"), 2080);
        ajc$tjp_304 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$39", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO"), 2086);
        ajc$tjp_305 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listPersonRace_aroundBody124", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:cacheKey:point", "", "java.util.List"), 4692);
        ajc$tjp_306 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listPersonGender_aroundBody128", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:cacheKey:point", "", "java.util.List"), 4749);
        ajc$tjp_307 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityAlternateList_aroundBody132", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:point", "", "java.util.List"), 4805);
        ajc$tjp_308 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRolesList_aroundBody134", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:com.lorvoto.shared.modules.common.entity.EntityType:org.aspectj.lang.JoinPoint", "ajc$this:entityType:point", "", "java.util.List"), 4870);
        ajc$tjp_309 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRolesListByClientID_aroundBody136", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:com.lorvoto.shared.modules.common.entity.EntityType:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityType:clientId:point", "", "java.util.List"), 4935);
        ajc$tjp_310 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleTypesForUserInOffice_aroundBody138", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:long:org.aspectj.lang.JoinPoint", "ajc$this:clientOfficeId:clientUserId:point", "", "java.util.List"), 5009);
        ajc$tjp_311 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$46", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.RoleDTO"), 2092);
        ajc$tjp_312 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserDeactivate_aroundBody144", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:userId:point", "", "java.lang.String"), 5153);
        ajc$tjp_313 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$48", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO"), 2098);
        ajc$tjp_314 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$49", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO"), 2104);
        ajc$tjp_315 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$50", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2110);
        ajc$tjp_316 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$51", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2116);
        ajc$tjp_317 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$52", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2122);
        ajc$tjp_319 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$54", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2128);
        ajc$tjp_320 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$55", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2134);
        ajc$tjp_321 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$56", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2140);
        ajc$tjp_322 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$57", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2146);
        ajc$tjp_323 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficeAuthCurrency_aroundBody174", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:officeEntityId:thisJoinPoint", "", "java.lang.String"), 5564);
        ajc$tjp_324 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$59", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO"), 2152);
        ajc$tjp_325 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$60", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2158);
        ajc$tjp_326 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$61", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO:java.sql.ResultSet:int", "dto:rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO"), 2168);
        ajc$tjp_328 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$63", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO"), 2175);
        ajc$tjp_330 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$65", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2181);
        ajc$tjp_336 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$71", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO"), 2187);
        ajc$tjp_337 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$72", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO"), 2193);
        ajc$tjp_338 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$73", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO"), 2199);
        ajc$tjp_339 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityIdsFromNames_aroundBody216", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "self:entityNames:securityContext:point", "", "java.util.List"), 5931);
        ajc$tjp_340 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeIdsFromNames_aroundBody218", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:org.aspectj.lang.JoinPoint", "self:entityNames:point", "", "java.util.List"), 5989);
        ajc$tjp_341 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityNamesFromIds_aroundBody220", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "self:entityIds:securityContext:point", "", "java.util.List"), 6042);
        ajc$tjp_342 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeNamesFromIds_aroundBody222", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.util.List:org.aspectj.lang.JoinPoint", "self:entityIds:point", "", "java.util.List"), 6095);
        ajc$tjp_344 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$79", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO"), 2205);
        ajc$tjp_345 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$80", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.ClientDivisionDTO"), 2211);
        ajc$tjp_346 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$81", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2217);
        ajc$tjp_347 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$82", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2223);
        ajc$tjp_349 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityType_aroundBody244", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:point", "", "com.lorvoto.shared.modules.common.entity.EntityType"), 6287);
        ajc$tjp_350 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientLhEntityId_aroundBody250", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:user:point", "", "java.lang.Long"), 6396);
        ajc$tjp_351 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmLhEntityId_aroundBody252", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:user:point", "", "java.lang.Long"), 6464);
        ajc$tjp_352 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$87", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 2229);
        ajc$tjp_355 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$90", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO"), 2235);
        ajc$tjp_363 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_lambda$98", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO"), 2241);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityWords_aroundBody4", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:joinPoint", "", "java.util.List"), 9702);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEntityNameWord_aroundBody6", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:long:java.lang.String:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:entityId:word:operation:joinPoint", "", "void"), 9719);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoles_aroundBody8", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:officeId:securityContext:joinPoint", "", "java.util.List"), 9739);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityRoles_aroundBody10", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "ajc$this:securityContext:joinPoint", "", "java.util.List"), 9763);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersWithRole_aroundBody12", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:officeId:roleType:entityName:joinPoint", "", "java.util.List"), 9785);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllUsersWithRole_aroundBody14", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:officeId:roleType:entityName:joinPoint", "", "java.util.List"), 9806);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersWithRoleAtAllChildLevels_aroundBody16", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:parentEntiyId:role:joinPoint", "", "java.util.List"), 9828);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntitiesWithRole_aroundBody18", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:parentEntityId:childEntityId:role:joinPoint", "", "java.util.List"), 9852);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExamenUserProfile_aroundBody36", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:joinPoint", "", "com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO"), 9879);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficesByStateCode_aroundBody38", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.String:org.aspectj.lang.JoinPoint", "ajc$this:entityId:stateCode:joinPoint", "", "java.util.List"), 9910);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssigningOffices_aroundBody40", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:joinPoint", "", "java.util.List"), 9929);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVisibleLawFirmOffices_aroundBody44", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:userId:joinPoint", "", "java.util.List"), 9951);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategories_aroundBody46", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:com.lorvoto.shared.modules.common.DataClass:boolean:org.aspectj.lang.JoinPoint", "ajc$this:clientId:categoryType:active:joinPoint", "", "java.util.List"), 9972);
        ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "geteEntityType_aroundBody164", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityId:joinPoint", "", "com.lorvoto.shared.modules.common.entity.EntityType"), 9993);
        ajc$tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finalizeEntityEvent_aroundBody182", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:entityEventId:joinPoint", "", "java.lang.Long"), 10018);
        ajc$tjp_167 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutOfOfficeProxyUser_aroundBody184", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:userId:joinPoint", "", "com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO"), 10040);
        ajc$tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserOfficeIds_aroundBody186", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:clientId:userId:joinPoint", "", "java.util.List"), 10058);
        ajc$tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientUserOfficeList_aroundBody188", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:clientId:userId:joinPoint", "", "java.util.List"), 10078);
        ajc$tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSelectedProxyOutForSelectedDateRange_aroundBody192", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.util.Date:java.util.Date:org.aspectj.lang.JoinPoint", "ajc$this:alternateId:selectedStartDate:selectedEndDate:joinPoint", "", "boolean"), 10098);
        ajc$tjp_262 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveClientUsersWithoutRoles_aroundBody284", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO:java.lang.Long:java.util.List:org.aspectj.lang.JoinPoint", "ajc$this:clientId:excludedRoles:joinPoint", "", "java.util.List"), 10128);
        ajc$tjp_281 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lambda", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.String"), 10058);
        ajc$tjp_282 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lambda", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Boolean"), 10098);
        ajc$tjp_318 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lambda", "com.lorvoto.shared.modules.common.entity.SharedEntityDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.common.entity.EntityType"), 9993);
    }
}
