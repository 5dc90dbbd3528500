/*
 * Batch persistence operations exposed as a Spring service, each routed through logging advice
 * before reaching SharedBatchDAO. Every public method builds a runtime join point from a static
 * descriptor prepared once in the static block, packs itself, its arguments and that join point
 * into an array, and hands a closure over the array to ServiceLogger.logService. The closure then
 * calls the matching static body method, where the DAO work is done. The two delete methods add a
 * second closure layer that passes through Spring's annotation transaction aspect before the real
 * delete runs.
 */
package com.lorvoto.shared.modules.batch;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO;
import com.lorvoto.shared.modules.batch.dto.BatchUploadDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedBatchService {
	
	/**
	 * Body methods reach the DAO through the service argument they are given, so it must be a
	 * Spring-managed instance with this field injected.
	 */
	@Autowired
	private SharedBatchDAO sharedBatchDAO;

	// flags used when linking a closure to its join point
	private static final int CLOSURE_FLAGS = 69648;

	/**
	 * One static descriptor per public method, all filled by initJoinPoints; makeJP combines each
	 * with the target and arguments at call time.
	 */
	private static JoinPoint.StaticPart batchUpdateJoinPoint;
	private static JoinPoint.StaticPart batchEventUpdateJoinPoint;
	private static JoinPoint.StaticPart batchUploadUpdateJoinPoint;
	private static JoinPoint.StaticPart updateBatchInvoicesJoinPoint;
	private static JoinPoint.StaticPart deleteBatchJoinPoint;
	private static JoinPoint.StaticPart deleteBatchUploadJoinPoint;
	private static JoinPoint.StaticPart getInvoiceFilesJoinPoint;
	private static JoinPoint.StaticPart getBatchJoinPoint;

	static {
		// Must run before any public method is called, because each makeJP call reads one of the
		// descriptor fields set here.
		initJoinPoints();
	}
	
	/**
	 * The DAO returns the new batch id, which batchUpdateBody writes back into the DTO, so callers
	 * read it from batch after this returns.
	 */
	public void batchUpdate(BatchUpdateDTO batch) {
		try {
			// The service is passed as both the executing object and the target of the join point,
			// followed by the method's own arguments.
			JoinPoint point = Factory.makeJP(batchUpdateJoinPoint, this, this, batch);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, batch, point };
			// The join point travels inside the state array so the closure can hand it on to the
			// body method.
			logger.logService(new BatchUpdateClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
		} catch (Throwable thrown) {
			// rethrow always throws; the throw keyword only gives the catch block an ending Java
			// accepts.
			throw rethrow(thrown);
		}
	}

	/**
	 * Before saving, the DTO takes the entity id of the given user; afterwards it holds the new
	 * event id. The user must not be null.
	 */
	public void batchEventUpdate(BatchUpdateDTO batch, SecurityContext user) {
		try {
			JoinPoint point = Factory.makeJP(batchEventUpdateJoinPoint, this, this, batch, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, batch, user, point };
			logger.logService(new BatchEventUpdateClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
		
	/**
	 * The upload DTO receives the id the DAO returns for the saved upload.
	 */
	public void batchUploadUpdate(BatchUploadDTO batch) {
		try {
			JoinPoint point = Factory.makeJP(batchUploadUpdateJoinPoint, this, this, batch);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, batch, point };
			logger.logService(new BatchUploadUpdateClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}	
	
	@SuppressWarnings("unchecked")
	public Map<String,Long> updateBatchInvoices(List<BatchInvoiceDTO> batchInvoices) {
		try {
			JoinPoint point = Factory.makeJP(updateBatchInvoicesJoinPoint, this, this, batchInvoices);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, batchInvoices, point };
			// The unchecked cast relies on logService passing back the map produced by
			// updateBatchInvoicesBody.
			return (Map<String, Long>) logger.logService(
					new UpdateBatchInvoicesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The work runs in two layers: DeleteBatchTransactionalClosure under the logging advice, then
	 * DeleteBatchClosure under the transaction aspect.
	 */
	@Transactional
	public void deleteBatch(Long batchId) {
		try {
			JoinPoint point = Factory.makeJP(deleteBatchJoinPoint, this, this, batchId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, batchId, point };
			logger.logService(new DeleteBatchTransactionalClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Same two layers as deleteBatch, keyed by an upload id and using the upload closures and
	 * descriptor.
	 */
	@Transactional
	public void deleteBatchUpload(Long batchUploadId) {
		try {
			JoinPoint point = Factory.makeJP(deleteBatchUploadJoinPoint, this, this, batchUploadId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, batchUploadId, point };
			logger.logService(new DeleteBatchUploadTransactionalClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/*
	 * Get the invoice files associated with a batch. 
	 * @param batchId
	 * 
	 * @return  the invoice files
	 */
	@SuppressWarnings("unchecked")
	public List<InvoiceFileDTO> getInvoiceFiles(long batchId) {
		try {
			// The primitive id is boxed with Conversions.longObject because join point arguments
			// and the state array hold objects; GetInvoiceFilesClosure unboxes it again.
			JoinPoint point = Factory.makeJP(getInvoiceFilesJoinPoint, (Object) this, (Object) this,
					(Object) Conversions.longObject(batchId));
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, Conversions.longObject(batchId), point };
			return (List<InvoiceFileDTO>) logger.logService(
					new GetInvoiceFilesClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public BatchUpdateDTO getBatch(Long batchId) {
		try {
			JoinPoint point = Factory.makeJP(getBatchJoinPoint, this, this, batchId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, batchId, point };
			// The cast relies on logService passing back the DTO that getBatchBody loaded.
			return (BatchUpdateDTO) logger.logService(
					new GetBatchClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void batchUpdateBody(SharedBatchService service, BatchUpdateDTO batch, JoinPoint point) {
		// The id the DAO returns is stored in the same DTO the caller passed in.
		batch.setBatchId(service.sharedBatchDAO.batchUpdate(batch));
	}

	static final void batchEventUpdateBody(SharedBatchService service, BatchUpdateDTO batch,
			SecurityContext user, JoinPoint point) {
		// The entity id is set first, so the event the DAO saves carries the user's entity.
		batch.setEntityId(user.getEntityId());
		batch.setBatchEventId(service.sharedBatchDAO.batchEventUpdate(batch));
	}

	static final void batchUploadUpdateBody(SharedBatchService service, BatchUploadDTO batch, JoinPoint point) {
		batch.setBatchUploadId(service.sharedBatchDAO.batchUploadUpdate(batch));
	}

	static final Map<String, Long> updateBatchInvoicesBody(SharedBatchService service,
			List<BatchInvoiceDTO> batchInvoices, JoinPoint point) {
		return service.sharedBatchDAO.updateBatchInvoices(batchInvoices);
	}

	static final void deleteBatchBody(SharedBatchService service, Long batchId, JoinPoint point) {
		// Three DAO deletes, all keyed by the batch id, run in this order inside the transaction
		// applied by deleteBatchTransactionalBody.
		service.sharedBatchDAO.deleteBatchUploadByBatch(batchId);
		service.sharedBatchDAO.deleteBatchEvent(batchId);
		service.sharedBatchDAO.deleteBatch(batchId);
	}

	// runs the batch deletion inside a transaction
	static final void deleteBatchTransactionalBody(SharedBatchService service, Long batchId, JoinPoint point) {
		// The aspect's around advice receives the service as target, a DeleteBatchClosure over the
		// same state, and deleteBatchJoinPoint, which identifies deleteBatch and its
		// @Transactional annotation.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] state = new Object[] { service, batchId, point };
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
				new DeleteBatchClosure(state), deleteBatchJoinPoint);
	}

	static final void deleteBatchUploadBody(SharedBatchService service, Long batchUploadId, JoinPoint point) {
		// Runs inside the transaction set up by deleteBatchUploadTransactionalBody.
		service.sharedBatchDAO.deleteBatchUpload(batchUploadId);
	}

	// runs the batch upload deletion inside a transaction
	static final void deleteBatchUploadTransactionalBody(SharedBatchService service, Long batchUploadId,
			JoinPoint point) {
		// Same as the batch case: the advice gets the service, a DeleteBatchUploadClosure and the
		// deleteBatchUpload descriptor.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] state = new Object[] { service, batchUploadId, point };
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
				new DeleteBatchUploadClosure(state), deleteBatchUploadJoinPoint);
	}

	static final List<InvoiceFileDTO> getInvoiceFilesBody(SharedBatchService service, long batchId, JoinPoint point) {
		// Returns the DAO's list without changing it.
		return service.sharedBatchDAO.getInvoiceFiles(batchId);
	}

	static final BatchUpdateDTO getBatchBody(SharedBatchService service, Long batchId, JoinPoint point) {
		// Returns the DAO's DTO unchanged; what a missing id yields depends on the DAO.
		return service.sharedBatchDAO.getBatch(batchId);
	}

	// builds the static join point descriptions of the public methods
	private static void initJoinPoints() {
		// Each descriptor is a method-execution signature given as strings: modifiers, name,
		// declaring type, colon-separated parameter types and names, exceptions and return type.
		// If a public method's parameters or return type change, its string here must be changed
		// to match.
		Factory factory = new Factory("SharedBatchService.java", SharedBatchService.class);
		batchUpdateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.modules.batch.SharedBatchService",
				"com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO", "batch", "", "void"), 27);
		batchEventUpdateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "batchEventUpdate", "com.lorvoto.shared.modules.batch.SharedBatchService",
				"com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO:com.lorvoto.shared.security.SecurityContext",
				"batch:user", "", "void"), 34);
		batchUploadUpdateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "batchUploadUpdate", "com.lorvoto.shared.modules.batch.SharedBatchService",
				"com.lorvoto.shared.modules.batch.dto.BatchUploadDTO", "batch", "", "void"), 42);
		updateBatchInvoicesJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBatchInvoices", "com.lorvoto.shared.modules.batch.SharedBatchService",
				"java.util.List", "batchInvoices", "", "java.util.Map"), 46);
		deleteBatchJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteBatch", "com.lorvoto.shared.modules.batch.SharedBatchService",
				"java.lang.Long", "batchId", "", "void"), 51);
		deleteBatchUploadJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteBatchUpload", "com.lorvoto.shared.modules.batch.SharedBatchService",
				"java.lang.Long", "batchUploadId", "", "void"), 58);
		getInvoiceFilesJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getInvoiceFiles", "com.lorvoto.shared.modules.batch.SharedBatchService",
				"long", "batchId", "", "java.util.List"), 62);
		getBatchJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBatch", "com.lorvoto.shared.modules.batch.SharedBatchService",
				"java.lang.Long", "batchId", "", "com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO"), 66);
	}

	// rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at run time and checked throwables leave
		// methods that do not declare them; the RuntimeException return type lets callers write
		// throw rethrow(thrown).
		throw (T) thrown;
	}
}
