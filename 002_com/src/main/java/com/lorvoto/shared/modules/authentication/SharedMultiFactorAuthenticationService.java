/*
 * Service entry point for changing a user's default multi-factor authentication method, with
 * service logging and a transaction around the DAO call. updateUserMFAMethod hands an AjcClosure3
 * to ServiceLogger. When that closure runs, updateUserMFAMethodInTransaction hands an AjcClosure1
 * to the Spring transaction aspect, and that closure reaches callDaoUpdate and the DAO. The
 * nesting is logging on the outside, the transaction inside it, and then the DAO's deadlock retry
 * loop, so all retry attempts run inside one transaction.
 */
package com.lorvoto.shared.modules.authentication;

import com.lorvoto.shared.logging.ServiceLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedMultiFactorAuthenticationService {

    protected final Logger log = LoggerFactory.getLogger(getClass());

    //############################################################
    //# 0. VARIABLES
    //############################################################

    @Autowired
    SharedMultiFactorAuthenticationDAO multiFactorAuthenticationDAO;

    // Join point metadata used by the service logging and transaction advice
    private static JoinPoint.StaticPart updateExecutionPart;

    static {
        Factory factory = new Factory("SharedMultiFactorAuthenticationService.java",
                SharedMultiFactorAuthenticationService.class);
        updateExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateUserMFAMethod",
                "com.lorvoto.shared.modules.authentication.SharedMultiFactorAuthenticationService",
                "long:java.lang.String", "entityId:method", "", "void"), 18);
    }

    //############################################################
    //# 1. METHODS
    //############################################################

    @Transactional
    public void updateUserMFAMethod(long userId, String method) {
        // Any Throwable from the advice chain, checked or not, is rethrown unchanged through
        // rethrow, so the method needs no throws clause.
        try {
            JoinPoint point = Factory.makeJP(updateExecutionPart, this, this, Conversions.longObject(userId), method);
            // The order of the state array (service, boxed id, method, join point) must match the
            // indexes that AjcClosure3 reads.
            Object[] state = new Object[] { this, Conversions.longObject(userId), method, point };
            // Service logging wraps the transactional call to the DAO
            ServiceLogger.aspectOf().logService(
                    new SharedMultiFactorAuthenticationService$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void callDaoUpdate(SharedMultiFactorAuthenticationService service, long userId, String method,
            JoinPoint point) {
        service.multiFactorAuthenticationDAO.updateUserMFAMethod(userId, method);
    }

    static final void updateUserMFAMethodInTransaction(SharedMultiFactorAuthenticationService service, long userId,
            String method, JoinPoint point) {
        // The around advice receives the service, the closure that reaches the DAO, and the static
        // execution part built at class load.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] { service, Conversions.longObject(userId), method, point };
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new SharedMultiFactorAuthenticationService$AjcClosure1(state), updateExecutionPart);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape. The declared RuntimeException return
        // is never produced and only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
