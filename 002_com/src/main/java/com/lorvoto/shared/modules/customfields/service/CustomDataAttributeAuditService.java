package com.lorvoto.shared.modules.customfields.service;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.customfields.core.CustomDataAttributeAuditDAO;
import com.lorvoto.shared.modules.customfields.dto.CustomDataAttributeAudit;
import com.lorvoto.shared.modules.customfields.utils.CustomDataAttributeAuditMapper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

/**
 * Tracks changes to the structure of a custom data object (extended information).
 * For instance, if a new field is added or if a field is removed this service will write the data to a database table
 */
@Service
public class CustomDataAttributeAuditService {
    private final CustomDataAttributeAuditDAO customDataAttributeAuditDAO;
    /**
     * Shared by every call and set once by the static initializer; each call builds only its own
     * join point from it.
     */
    private static JoinPoint.StaticPart insertJoinPointStaticPart;

    static {
        // This must run before any call, because insertCustomDataAttributeAudit reads
        // insertJoinPointStaticPart every time.
        initStaticParts();
    }

    public CustomDataAttributeAuditService(CustomDataAttributeAuditDAO customDataAttributeAuditDAO) {
        this.customDataAttributeAuditDAO = customDataAttributeAuditDAO;
    }

    // ToDo Is this method ok or we need a method which process all the fields ? Does that simplify the call to the DB?
    public void insertCustomDataAttributeAudit(CustomFieldDTO customFieldDTO, Long clientId, Long attrSetId, Long revisionId, RevisionType revisionType) {
        try {
            JoinPoint point = Factory.makeJP(insertJoinPointStaticPart, this, this,
                    new Object[] { customFieldDTO, clientId, attrSetId, revisionId, revisionType });
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The order must match the casts in CustomDataAttributeAuditService$AjcClosure1.run:
            // service, DTO, client, attribute set, revision, revision type, join point.
            Object[] closureState = new Object[] { this, customFieldDTO, clientId, attrSetId, revisionId, revisionType, point };
            // the service logger runs the actual body through the around closure
            logger.logService(((AroundClosure) new CustomDataAttributeAuditService$AjcClosure1(closureState))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so the throw only satisfies the compiler and the caught
            // throwable leaves unchanged.
            throw rethrow(throwable);
        }
    }

    static final void insertAroundBody(CustomDataAttributeAuditService service, CustomFieldDTO customFieldDTO, Long clientId,
            Long attrSetId, Long revisionId, RevisionType revisionType, JoinPoint point) {
        // The mapper takes attrSetId before clientId, the reverse of this method's parameter
        // order.
        CustomDataAttributeAudit customDataAttributeAudit = CustomDataAttributeAuditMapper.fromCustomFieldDTO(customFieldDTO, attrSetId, clientId, revisionType, revisionId);
        service.customDataAttributeAuditDAO.insertCustomDataAttributeAudit(customDataAttributeAudit);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomDataAttributeAuditService.java", CustomDataAttributeAuditService.class);
        // The parameter types and names here must stay in step with
        // insertCustomDataAttributeAudit, or the join point describes a different signature.
        insertJoinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertCustomDataAttributeAudit",
                "com.lorvoto.shared.modules.customfields.service.CustomDataAttributeAuditService",
                "com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.customfields.RevisionType",
                "customFieldDTO:clientId:attrSetId:revisionId:revisionType", "", "void"), 19);
    }

    // rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
