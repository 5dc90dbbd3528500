/*
 * Queues a MATTER search-index update for an edited invoice's matter once the surrounding Spring
 * transaction commits. afterCommit packs itself and a join point into an AfterCommitClosure and
 * hands it to ServiceLogger's around advice, which proceeds into afterCommitBody. The static
 * join-point description is built once, in the static initializer, before any afterCommit call.
 * Instances are created within the package with the service and the edit request.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEditRequestDTO;
import com.lorvoto.shared.search.enums.SearchIndex;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.support.TransactionSynchronization;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
class SearchUpdateSynchronization implements TransactionSynchronization {

    /**
     * Built by initJoinPoints when the class loads, and shared by every afterCommit call.
     */
    private static JoinPoint.StaticPart afterCommitJoinPoint;

    static {
        initJoinPoints();
    }

    private final SharedInvoiceService service;

    private final InvoiceEditRequestDTO invoiceEditRequest;

    @Override
    public void afterCommit() {
        try {
            JoinPoint point = Factory.makeJP(afterCommitJoinPoint, this, this);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = point;
            // The body runs through the ServiceLogger around advice
            logger.logService(new AfterCommitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice propagate unwrapped through afterCommit, which
            // declares none.
            throw rethrow(thrown);
        }
    }

    static final void afterCommitBody(SearchUpdateSynchronization sync, JoinPoint point) {
        // Reads the service's searchQueueService field directly; the matter id comes from the edit
        // request's invoice, so a null invoice throws NullPointerException here, after the commit.
        sync.service.searchQueueService.queueSearchUpdate(
                SearchIndex.MATTER,
                sync.invoiceEditRequest.getInvoice().getMatterId()
        );
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SharedInvoiceService.java", SearchUpdateSynchronization.class);
        afterCommitJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "afterCommit", "com.lorvoto.shared.modules.invoice.SearchUpdateSynchronization", "",
                "", "", "void"), 429);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
