/*
 * Wraps the CLM user endpoints for a given anchor or client id. Each call gets a
 * service-to-service proxy from ParleyProApiService and runs it through execute, and internal ids
 * become CLM user GUIDs via SharedEntityService. Lookups turn a 404 into null, and activation and
 * deactivation map CLM failures to OperationResult codes. upsertClmUser records the CLM state
 * before writing, so revertClmUserUpsert can undo the write by re-upserting that state or deleting
 * the user.
 */
package com.lorvoto.shared.modules.parleypro.user;

import static com.lorvoto.shared.modules.parleypro.dto.OperationResult.failedResult;
import static com.lorvoto.shared.modules.parleypro.dto.OperationResult.successfulResult;
import static com.lorvoto.shared.modules.parleypro.enums.ClmErrorCode.GENERAL;
import static com.lorvoto.shared.modules.parleypro.enums.ClmErrorCode.NEED_TO_DELEGATE_RESPONSIBILITIES;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.parleypro.ParleyProApiService;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserUpsertResult;
import com.lorvoto.shared.modules.parleypro.dto.OperationResult;
import com.lorvoto.shared.modules.parleypro.dto.UserRolesResponseDTO;
import com.lorvoto.shared.modules.parleypro.exceptions.ClmApiException;
import com.lorvoto.shared.modules.parleypro.proxies.ParleyProUserProxy;
import com.lorvoto.shared.security.SecurityContext;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ParleyProUserService extends ParleyProApiService<ParleyProUserProxy> {

    @Autowired
    private SharedEntityService sharedEntityService;

    public UserRolesResponseDTO getUserRoles(SecurityContext securityContext) {
        // The entity comes from the context's entity id, while the proxy is chosen by its anchor
        // id.
        String entityGUID = sharedEntityService.getEntity(securityContext.getEntityId()).getEntityGUID();
        return execute(getServiceToServiceProxy(ParleyProUserProxy.class, securityContext.getAnchorId()).getUserRoles(entityGUID));
    }

    /**
     * Performs the same lookup with both ids passed in; userId is resolved as an entity id to
     * obtain the GUID.
     */
    public UserRolesResponseDTO getUserRoles(long userId, long anchorId) {
        String entityGUID = sharedEntityService.getEntity(userId).getEntityGUID();
        return execute(getServiceToServiceProxy(ParleyProUserProxy.class, anchorId).getUserRoles(entityGUID));
    }

    /**
     * Takes the GUID as given, skipping the entity lookup.
     */
    public UserRolesResponseDTO getClmCustomUserRoles(String userGUID, long anchorId) {
        return execute(getServiceToServiceProxy(ParleyProUserProxy.class, anchorId).getUserRoles(userGUID));
    }

    /**
     * A not found (404) answer is logged and turned into null; any other ClmApiException is thrown.
     */
    public ClmUserDTO getClmUser(String userGuid, long clientId) {
        try {
            return execute(getServiceToServiceProxy(ParleyProUserProxy.class, clientId).getClmUser(userGuid));
        } catch (ClmApiException e) {
            if (e.getStatusCode() != 404) {
                throw e;
            }
            log.warn("CLM user not found for entityGUID: {}", userGuid);
            return null;
        }
    }

    /**
     * This follows the same rule as getClmUser: only a not found (404) answer reads as "no such
     * user".
     */
    public ClmUserDTO getClmUserByEmail(String email, long clientId) {
        try {
            return execute(getServiceToServiceProxy(ParleyProUserProxy.class, clientId).getClmUserByEmail(email));
        } catch (ClmApiException e) {
            if (e.getStatusCode() != 404) {
                throw e;
            }
            log.warn("CLM user not found for email: {}", email);
            return null;
        }
    }

    public void deleteClmUser(String userGUID, long clientId) {
        execute(getServiceToServiceProxy(ParleyProUserProxy.class, clientId)
                .deleteClmUser(userGUID));
    }

    /**
     * Only ClmApiException is turned into a failed result; any other exception propagates.
     */
    public OperationResult<Void> deActivateUser(long userId, long clientId) {
        try {
            String entityGUID = sharedEntityService.getEntity(userId).getEntityGUID();
            execute(getServiceToServiceProxy(ParleyProUserProxy.class, clientId)
                    .deActivateUser(entityGUID));
            return successfulResult(null);
        } catch (ClmApiException e) {
            // A user who still holds contract responsibilities keeps that specific code. Every
            // other CLM error, whatever its status, collapses to GENERAL.
            if(NEED_TO_DELEGATE_RESPONSIBILITIES == e.getClmErrorCode()){
                return failedResult(NEED_TO_DELEGATE_RESPONSIBILITIES);
            }
            return failedResult(GENERAL);
        }
    }

    public OperationResult<Void> activateUser(long userId, long clientId) throws ServiceException {
        try {
            String entityGUID = sharedEntityService.getEntity(userId).getEntityGUID();
            execute(getServiceToServiceProxy(ParleyProUserProxy.class, clientId)
                    .activateUser(entityGUID));
            return successfulResult(null);
        } catch (ClmApiException ex){
            // Unlike deActivateUser, every ClmApiException here maps to GENERAL, whatever its
            // ClmErrorCode.
            return failedResult(GENERAL);
        }
    }

    /**
     * For example, when upserting GUID g1 with email E: if g1 exists, its current record becomes
     * the previous state. If g1 does not exist but E belongs to user g2, g2's record becomes the
     * previous state with unlinkUserGuid set. If neither exists, the previous state is null. A
     * non-404 error from either lookup aborts the method before any write.
     */
    public ClmUserUpsertResult upsertClmUser(ClmUserDTO clmUserDTO, Long anchorId) {
        String userGuid = clmUserDTO.getUserGUID();
        // The prior CLM state is captured before the write so that revertClmUserUpsert can restore
        // it. Only a not found answer counts as "no prior user"; other API errors are thrown.
        ClmUserDTO clmUserState = getClmUser(userGuid, anchorId);

        if (clmUserState == null) {
            // If the user does not exist in CLM with the same userGuid
            // check if the user with the same email (can be a different userGuid)
            clmUserState = getClmUserByEmail(clmUserDTO.getEmail(), anchorId);
            if (clmUserState != null) {
                // If the user exists in CLM with the same email, we need to unlink this user
                clmUserState.setUnlinkUserGuid(true);
            }
        }
        // If the upsert fails, the exception propagates and no ClmUserUpsertResult is returned, so
        // there is nothing to revert.
        executeUpsertClmUser(clmUserDTO, anchorId);
        // The result keeps the requested GUID, the prior state and the DTO that was just sent.
        return new ClmUserUpsertResult(userGuid, clmUserState, clmUserDTO);
    }


    private void executeUpsertClmUser(ClmUserDTO user, Long anchorId) {
        execute(getServiceToServiceProxy(ParleyProUserProxy.class, anchorId).upsertClmUser(user));
    }

    public void revertClmUserUpsert(ClmUserUpsertResult upsertResult, Long anchorId) {
        // A null result, such as when the upsert never returned, makes this a no-op.
        if (upsertResult == null) {
            return;
        }
        try {
            // With no prior state, the upserted GUID is deleted. Otherwise the captured record is
            // upserted back, including unlinkUserGuid when it came from the email lookup.
            if (upsertResult.getPreviousUserState() == null) {
                deleteClmUser(upsertResult.getEntityGuid(), anchorId);
            } else {
                executeUpsertClmUser(upsertResult.getPreviousUserState(), anchorId);
            }
        } catch (ClmApiException e) {
            // A CLM failure is only logged with its error code and never reaches the caller. Other
            // exception types still propagate.
            log.error("Failed to revert CLM user upsert: {}", e.getClmErrorCode());
        }

    }
}
