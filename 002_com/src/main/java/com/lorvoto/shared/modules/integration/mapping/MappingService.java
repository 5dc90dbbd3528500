/*
 * Reads, saves and deletes mappings through MappingDAO, with each public operation wrapped in the
 * ServiceLogger around advice. Each public method packs this service, its arguments and a join
 * point into a closure, and the advice runs the matching static body when it proceeds. Saving a
 * list adds a second layer: its body enters the transaction advice, which calls save(MappingDTO)
 * for each item, so every item is logged, validated and written inside that advice. A single save
 * checks the mapping against SharedEntityService before choosing insert or update.
 */
package com.lorvoto.shared.modules.integration.mapping;

import com.lorvoto.shared.exception.DuplicateItemException;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class MappingService {
	
	/**
	 * The static body methods reach these injected collaborators through the service instance
	 * carried in the closure state.
	 */
	@Autowired
	private MappingDAO mappingDAO;
	@Autowired
	private SharedEntityService entityService;

	/**
	 * Built once in the static initializer. Each public method uses its own to make a per-call
	 * join point, and saveListBody also hands saveListJoinPoint to the transaction advice.
	 */
	private static JoinPoint.StaticPart getMappingsJoinPoint;
	private static JoinPoint.StaticPart saveListJoinPoint;
	private static JoinPoint.StaticPart saveJoinPoint;
	private static JoinPoint.StaticPart deleteJoinPoint;

	// Join point descriptions of the methods that run through the service logger
	static {
		Factory factory = new Factory("MappingService.java", MappingService.class);
		getMappingsJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMappings", "com.lorvoto.shared.modules.integration.mapping.MappingService",
				"com.lorvoto.shared.modules.integration.mapping.MappingDTO:boolean", "mapping:showHistory", "",
				"java.util.List"), 26);
		saveListJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "save", "com.lorvoto.shared.modules.integration.mapping.MappingService",
				"java.util.List", "mappings", "", "void"), 31);
		saveJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "save", "com.lorvoto.shared.modules.integration.mapping.MappingService",
				"com.lorvoto.shared.modules.integration.mapping.MappingDTO", "mapping", "", "void"), 35);
		deleteJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "delete", "com.lorvoto.shared.modules.integration.mapping.MappingService",
				"com.lorvoto.shared.modules.integration.mapping.MappingDTO", "mapping", "", "void"), 75);
	}
	
	public List<MappingDTO> getMappings(MappingDTO mapping, boolean showHistory) {
		try {
			JoinPoint joinPoint = Factory.makeJP(getMappingsJoinPoint, this, this, mapping, Conversions.booleanObject(showHistory));
			// The state array holds Objects, so the flag is boxed here; GetMappingsClosure unboxes
			// it from the same index.
			Object[] state = new Object[] { this, mapping, Conversions.booleanObject(showHistory), joinPoint };
			// The advice returns Object, so the list produced by getMappingsBody is cast back
			// here.
			return (List<MappingDTO>) ServiceLogger.aspectOf().logService(new GetMappingsClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * The transaction advice for this method is entered inside saveListBody, beneath the logger
	 * advice, so logging wraps the transaction.
	 */
	@Transactional
	public void save(List<MappingDTO> mappings) {
		try {
			JoinPoint joinPoint = Factory.makeJP(saveListJoinPoint, this, this, mappings);
			Object[] state = new Object[] { this, mappings, joinPoint };
			ServiceLogger.aspectOf().logService(new SaveListClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void save(MappingDTO mapping) {
		try {
			JoinPoint joinPoint = Factory.makeJP(saveJoinPoint, this, this, mapping);
			Object[] state = new Object[] { this, mapping, joinPoint };
			ServiceLogger.aspectOf().logService(new SaveMappingClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Checks run in a fixed order and the first failure throws, leaving later checks unrun. The
	 * trims go back through the DTO's routed setters.
	 */
	private void validate(MappingDTO mapping) {
		// isBlank is true for null, empty or whitespace-only text, so the trim below never sees
		// null.
		if(StringUtils.isBlank(mapping.getEntityValue())) {
			throw new ServiceException("Client value is required.");
		}
		mapping.setEntityValue(mapping.getEntityValue().trim());
		if(StringUtils.isBlank(mapping.getExamenValue())) {
			throw new ServiceException("CounselLink value is required.");
		}
		mapping.setExamenValue(mapping.getExamenValue().trim());
		// After trimming, only digit strings pass: "  42 " becomes "42" and passes, while "-5" or
		// "4 2" are rejected here.
		if(!StringUtils.isNumeric(mapping.getExamenValue())) {
			throw new NotFoundException("User ID " + mapping.getExamenValue() + " is invalid.");
		}
		try {
			// A digit string beyond the long range passes the check above, but then Long.parseLong
			// throws NumberFormatException, which the catch below does not handle.
			EntityDTO entity = entityService.getEntity(Long.parseLong(mapping.getExamenValue()));
			// The entity must both belong to the mapping's entityId and be of type
			// CLIENT_INDIVIDUAL; either mismatch raises the same NotFoundException.
			if(entity.getAnchorId() != mapping.getEntityId() || entity.getEntityType() != EntityType.CLIENT_INDIVIDUAL) {
				throw new NotFoundException("User ID " + mapping.getExamenValue() + " is not a client individual.");
			}
		} catch(EmptyResultDataAccessException e) {
			throw new NotFoundException("User ID " + mapping.getExamenValue() + " does not exist.");
		}
	}

	public void delete(MappingDTO mapping) {
		try {
			JoinPoint joinPoint = Factory.makeJP(deleteJoinPoint, this, this, mapping);
			Object[] state = new Object[] { this, mapping, joinPoint };
			ServiceLogger.aspectOf().logService(new DeleteMappingClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Passes the filter DTO and history flag straight to the DAO and returns its list.
	 */
	static final List<MappingDTO> getMappingsBody(MappingService service, MappingDTO mapping, boolean showHistory, JoinPoint joinPoint) {
		return service.mappingDAO.getMappings(mapping, showHistory);
	}

	/**
	 * Each item goes through the public save, so it is logged, validated and written separately.
	 * The first failure stops the loop and leaves later items unsaved. An empty list saves
	 * nothing, and a null list throws NullPointerException.
	 */
	static final void saveEachBody(MappingService service, List<MappingDTO> mappings, JoinPoint joinPoint) {
		mappings.forEach(mapping -> { service.save(mapping); });
	}

	// Runs the saving of all mappings inside the transaction advice
	static final void saveListBody(MappingService service, List<MappingDTO> mappings, JoinPoint joinPoint) {
		// The service is passed to the advice as the target, and SaveMappingsClosure takes it back
		// from the advice's arguments rather than from its state.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] state = new Object[] { service, mappings, joinPoint };
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
				new SaveMappingsClosure(state), saveListJoinPoint);
	}

	static final void saveMappingBody(MappingService service, MappingDTO mapping, JoinPoint joinPoint) {
		// Validation runs outside the try, so its exceptions reach the caller without translation.
		service.validate(mapping);
		try {
			// A null mappingId marks a new record, which is inserted; a mapping with any id is
			// updated.
			if(Objects.isNull(mapping.getMappingId())) {
				service.mappingDAO.insert(mapping);
			} else {
				service.mappingDAO.update(mapping);
			}
		} catch(Exception e) {
			// The null check keeps an exception without a message from causing a
			// NullPointerException. Only messages containing this text are turned into
			// DuplicateItemException.
			if(e.getMessage() != null && e.getMessage().contains("duplicate active records")) {
				throw new DuplicateItemException("Duplicate Mapping Client Value: " + mapping.getEntityValue() + " CounselLink Value: " + mapping.getExamenValue());
			} else {
				// Any other failure is rethrown as is.
				throw e;
			}
		}
	}

	/**
	 * Passes the mapping straight to the DAO.
	 */
	static final void deleteBody(MappingService service, MappingDTO mapping, JoinPoint joinPoint) {
		service.mappingDAO.delete(mapping);
	}

	// Passes on whatever the advice throws without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Lets checked throwables from the advice leave methods that declare none, as described
		// for the DTO's copy of this helper.
		throw (T) thrown;
	}

}
