/*
 * Records an audit of a change to custom field data. The public insert method packs its arguments
 * into an AspectJ join point and around closure, then hands the closure to ServiceLogger;
 * insertAroundBody is reached through that closure. The body first inserts the event itself, then
 * writes an audit row tied to the given revision, using the event id returned by the first insert.
 * The static join point part is built in the static initializer, so it exists before any call. Any
 * throwable, checked or not, escapes unchanged.
 */
package com.lorvoto.shared.modules.customfields.service;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.customfields.CustomFieldEventDTO;
import com.lorvoto.shared.modules.ruleengine.CustomDataEventAuditDAO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

/**
 * Tracks changes to the data of a custom data object (extended information data).
 * For instance, if a new object is added in the extended information of an entity, or modified, this service will write the data to a database table
 */
@Service
public class CustomDataEventAuditService {
    private final CustomDataEventAuditDAO customDataEventAuditDAO;
    /**
     * Built once per class and shared by every join point this service creates.
     */
    private static JoinPoint.StaticPart insertJoinPointStaticPart;

    static {
        initStaticParts();
    }

    public CustomDataEventAuditService(CustomDataEventAuditDAO customDataEventAuditDAO) {
        this.customDataEventAuditDAO = customDataEventAuditDAO;
    }

    public void insertCustomDataEventAudit(CustomFieldEventDTO customFieldEventDTO, SecurityContext securityContext, Long revisionId) {
        try {
            JoinPoint point = Factory.makeJP(insertJoinPointStaticPart, this, this,
                    new Object[] { customFieldEventDTO, securityContext, revisionId });
            ServiceLogger logger = ServiceLogger.aspectOf();
            // This order must match the casts in the closure's run: service, DTO, context,
            // revision id, join point.
            Object[] closureState = new Object[] { this, customFieldEventDTO, securityContext, revisionId, point };
            // the service logger runs the actual body through the around closure
            logger.logService(((AroundClosure) new CustomDataEventAuditService$AjcClosure1(closureState))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables, including checked ones from the logger, leave unwrapped even though the
            // method declares none.
            throw rethrow(throwable);
        }
    }

    static final void insertAroundBody(CustomDataEventAuditService service, CustomFieldEventDTO customFieldEventDTO,
            SecurityContext securityContext, Long revisionId, JoinPoint point) {
        // The id returned here links the audit row below to this event, so this insert must come
        // first.
        Long eventId = service.customDataEventAuditDAO.insertCustomDataEvent(customFieldEventDTO, securityContext);
        service.customDataEventAuditDAO.insertCustomDataEventAud(customFieldEventDTO, revisionId, eventId);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomDataEventAuditService.java", CustomDataEventAuditService.class);
        insertJoinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertCustomDataEventAudit",
                "com.lorvoto.shared.modules.customfields.service.CustomDataEventAuditService",
                "com.lorvoto.shared.modules.customfields.CustomFieldEventDTO:com.lorvoto.shared.security.SecurityContext:java.lang.Long",
                "customFieldEventDTO:securityContext:revisionId", "", "void"), 17);
    }

    // rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
