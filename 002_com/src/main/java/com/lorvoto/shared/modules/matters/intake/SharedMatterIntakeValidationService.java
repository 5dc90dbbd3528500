/*
 * Checks the user chosen as an intake's new requester and records each problem in one of two lists
 * the caller owns. validateRequester hands the work to the service logging advice, which runs
 * validateRequester_aroundBody0 through the matching closure. That body looks up the assignee's
 * entity, applies the client, type and already-requester checks, and passes each failure to
 * addRequesterError. The mass-action flag decides whether a failure becomes a per-id action error
 * or a validation error on the requester field. Invalid input throws nothing, so callers must read
 * the lists afterward.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterIntakeValidationService
{

	@Autowired
	private SharedEntityService		sharedEntityService;
	@Autowired
	private MatterIntakeDAO			matterIntakeDAO;
	/**
	 * Entity types accepted as a requester; set in the static block after the join point setup.
	 */
	private static final List<EntityType>	validRequesterTypes;
	public static final String		REQUESTER_INVALID						= "The requester is required.";
	public static final String		REQUESTER_MUST_BELONG_TO_CLIENT			= "The requester must belong to your client.";
	public static final String		REQUESTER_MUST_BE_CLIENT_OR_EXTERNAL_USER	= "The requester must be either a client user or a external user.";
	public static final String		USER_ALREADY_REQUESTER					= "The selected user is already the requester.";
	/**
	 * Action label attached to every error recorded for a mass action.
	 */
	public static final String		REASSIGN_REQUESTER						= "Reassign Requester";
	/**
	 * Static description of validateRequester's execution, set once by ajc$preClinit and reused to
	 * build each call's join point.
	 */
	private static JoinPoint.StaticPart	ajc$tjp_0;

	static
	{
		// Runs first so that ajc$tjp_0 exists before validateRequester can be called.
		ajc$preClinit();
		validRequesterTypes = List.of(EntityType.CLIENT_INDIVIDUAL, EntityType.EXTERNAL_USER);
	}

	/**
	 * Results come back only as entries added to validationErrors or actionErrors. The arguments
	 * are packed twice: once as join point arguments, which the advice can see, and once as
	 * closure state with this in front and the join point at the end. That state order must match
	 * the casts in SharedMatterIntakeValidationService$AjcClosure1.run.
	 */
	public void validateRequester(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext,
			List<ValidationErrorDTO> validationErrors, List<ActionErrorDTO> actionErrors, boolean isChangeRequesterMassAction)
	{
		try
		{
			Object[] joinPointArgs = new Object[] { reassignIntakeDTO, securityContext, validationErrors, actionErrors,
					Conversions.booleanObject(isChangeRequesterMassAction) };
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, joinPointArgs);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] closureState = new Object[] { this, reassignIntakeDTO, securityContext, validationErrors, actionErrors,
					Conversions.booleanObject(isChangeRequesterMassAction), joinPoint };
			// The service logging advice runs the actual validation through the closure
			logger.logService(new SharedMatterIntakeValidationService$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable undeclared)
		{
			// Any throwable from the advice or the checks, checked or not, reaches the caller
			// unchanged.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Adds an already-requester error for each selected intake id that the DAO reports as
	 * associated with the assignee and the entity's anchor id. For example, intake ids [5, 7] with
	 * the DAO returning [7] give one error, for id 7. A null or empty id list skips the DAO call.
	 */
	private void validateUserAlreadyRequester(boolean isChangeRequesterMassAction, ReassignIntakeDTO reassignIntakeDTO,
			EntityDTO entityDTO, List<ActionErrorDTO> actionErrors, List<ValidationErrorDTO> validationErrors)
	{
		if (CollectionUtils.isNotEmpty(reassignIntakeDTO.getIntakeIds()))
		{
			List<Long> userAssociatedIntakeIds = matterIntakeDAO.getAssociatedIntakeIds(reassignIntakeDTO.getIntakeIds(),
					reassignIntakeDTO.getAssigneeId(), entityDTO.getAnchorId());
			for (Long intakeId : reassignIntakeDTO.getIntakeIds())
			{
				// The emptiness check handles a null or empty DAO result before contains is
				// called.
				if (CollectionUtils.isNotEmpty(userAssociatedIntakeIds) && userAssociatedIntakeIds.contains(intakeId))
				{
					addRequesterError(isChangeRequesterMassAction, intakeId, USER_ALREADY_REQUESTER,
							ErrorCode.REQUESTER_INVALID, actionErrors, validationErrors);
				}
			}
		}
	}

	/**
	 * A mass action gets an ActionErrorDTO keyed by the given id under the Reassign Requester
	 * label. A single edit gets a validation error on the requester field that carries errorCode,
	 * which only this path uses.
	 */
	private void addRequesterError(boolean isChangeRequesterMassAction, Long id, String message, ErrorCode errorCode,
			List<ActionErrorDTO> actionErrors, List<ValidationErrorDTO> validationErrors)
	{
		if (isChangeRequesterMassAction)
		{
			actionErrors.add(new ActionErrorDTO(id, message, REASSIGN_REQUESTER));
		}
		else
		{
			ValidationUtil.addValidationError(MatterIntakeFields.REQUESTER, message, errorCode,
					validationErrors);
		}
	}

	/**
	 * Runs the checks in order, and only a missing assignee stops early. One assignee can
	 * therefore collect the client error, the type error and already-requester errors together.
	 */
	static final void validateRequester_aroundBody0(SharedMatterIntakeValidationService ajc$this,
			ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext, List<ValidationErrorDTO> validationErrors,
			List<ActionErrorDTO> actionErrors, boolean isChangeRequesterMassAction, JoinPoint joinPoint)
	{
		// With no assignee the error is recorded against a null id and no entity lookup is made.
		if (reassignIntakeDTO.getAssigneeId() == null)
		{
			ajc$this.addRequesterError(isChangeRequesterMassAction, reassignIntakeDTO.getAssigneeId(), REQUESTER_INVALID, ErrorCode.REQUESTER_REQUIRED,
					actionErrors, validationErrors);
			return;
		}
		EntityDTO entityDTO = ajc$this.sharedEntityService.getEntity(reassignIntakeDTO.getAssigneeId());
		// System users skip the client match; for anyone else, a client individual must be
		// anchored to the current client.
		if (!securityContext.isSystemUser() && EntityType.CLIENT_INDIVIDUAL == entityDTO.getEntityType()
				&& entityDTO.getAnchorId() != securityContext.getCurrentClientId())
		{
			ajc$this.addRequesterError(isChangeRequesterMassAction, reassignIntakeDTO.getAssigneeId(), REQUESTER_MUST_BELONG_TO_CLIENT,
					ErrorCode.REQUESTER_INVALID,
					actionErrors, validationErrors);
		}
		// Rejects any type other than client individual or external user, whatever the previous
		// check found.
		if (!validRequesterTypes.contains(entityDTO.getEntityType()))
		{
			ajc$this.addRequesterError(isChangeRequesterMassAction, reassignIntakeDTO.getAssigneeId(), REQUESTER_MUST_BE_CLIENT_OR_EXTERNAL_USER,
					ErrorCode.REQUESTER_INVALID,
					actionErrors, validationErrors);
		}
		// Runs even after earlier failures, using the entity's anchor id in the DAO lookup.
		ajc$this.validateUserAlreadyRequester(isChangeRequesterMassAction, reassignIntakeDTO, entityDTO, actionErrors, validationErrors);
	}

	/**
	 * Builds the static join point for validateRequester from its name, declaring type, parameter
	 * types and names, and void return type.
	 */
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("SharedMatterIntakeValidationService.java",
				SharedMatterIntakeValidationService.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "validateRequester",
						"com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeValidationService",
						"com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO:com.lorvoto.shared.security.SecurityContext:java.util.List:java.util.List:boolean",
						"reassignIntakeDTO:securityContext:validationErrors:actionErrors:isChangeRequesterMassAction", "",
						"void"),
				34);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so the original throwable is thrown as is; the
		// RuntimeException return type lets callers write throw rethrow$(...).
		throw (T)thrown;
	}

}
