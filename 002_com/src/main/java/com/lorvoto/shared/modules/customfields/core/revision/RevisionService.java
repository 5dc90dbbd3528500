/*
 * Exposes revision creation as a service. createRevision builds a join point and hands
 * ServiceLogger.logService a closure over itself, the ids and that join point. The closure calls
 * createRevisionImpl, which delegates to RevisionDAO.createRevision.
 */
package com.lorvoto.shared.modules.customfields.core.revision;

import com.lorvoto.shared.logging.ServiceLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

@Service
public class RevisionService {
    private final RevisionDAO revisionDAO;
    private static JoinPoint.StaticPart createRevisionPart;

    static {
        initStaticParts();
    }

    public RevisionService(RevisionDAO revisionDAO) {
        this.revisionDAO = revisionDAO;
    }

    // Runs the method body through the ServiceLogger aspect.
    public Long createRevision(Long lhClientId, Long lhUserId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createRevisionPart, this, this, lhClientId, lhUserId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // Order must match the RevisionServiceCreateRevisionClosure reads at indexes 0 to 3.
            Object[] args = new Object[] {this, lhClientId, lhUserId, joinPoint};
            return (Long) logger.logService(
                    new RevisionServiceCreateRevisionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Long createRevisionImpl(RevisionService service, Long lhClientId, Long lhUserId,
            JoinPoint joinPoint) {
        // The DAO's primitive long is boxed into the Long this method returns, so a successful
        // result is never null.
        return service.revisionDAO.createRevision(lhClientId, lhUserId);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RevisionService.java", RevisionService.class);
        createRevisionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createRevision",
                "com.lorvoto.shared.modules.customfields.core.revision.RevisionService", "java.lang.Long:java.lang.Long",
                "lhClientId:lhUserId", "", "java.lang.Long"), 14);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Typed to return RuntimeException so the caller can write throw rethrow(...); it never
        // returns normally.
        throw (T) thrown;
    }
}
