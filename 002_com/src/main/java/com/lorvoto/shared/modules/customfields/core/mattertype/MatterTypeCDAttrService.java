/*
 * Serves the matter-type side of custom-field attributes through the AuditedDAOService contract:
 * getDao hands back the injected MatterTypeCDAttrDAO, and getCurrentCollection returns the
 * matter-type GUIDs tied to an attribute for a client. Each public method builds a JoinPoint from
 * a static part and packs itself, its arguments and that join point into an array. It then passes
 * a closure over that array to ServiceLogger.logService, and the closure calls the matching static
 * Impl method, which does the real work. The static parts are filled once when the class loads,
 * before any public call can read them.
 */
package com.lorvoto.shared.modules.customfields.core.mattertype;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAOService;

import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

@Service
public class MatterTypeCDAttrService implements AuditedDAOService<String> {
    private final MatterTypeCDAttrDAO dao;
    /**
     * Describes the getDao execution; makeJP in getDao reads it, so initStaticParts must have set
     * it first.
     */
    private static JoinPoint.StaticPart getDaoPart;
    private static JoinPoint.StaticPart getCurrentCollectionPart;

    static {
        initStaticParts();
    }

    public MatterTypeCDAttrService(MatterTypeCDAttrDAO dao) {
        this.dao = dao;
    }

    // Each public method runs its body through the ServiceLogger aspect.
    @Override
    @SuppressWarnings("unchecked")
    public AuditedDAO<String> getDao() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDaoPart, this, this);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // Order is fixed: the GetDao closure reads the service at index 0 and the join point
            // at index 1.
            Object[] args = new Object[] {this, joinPoint};
            return (AuditedDAO<String>) logger.logService(
                    new MatterTypeCDAttrServiceGetDaoClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getCurrentCollection(Long attrId, Long lhClientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getCurrentCollectionPart, this, this, attrId, lhClientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // Indexes 0 to 3 here must match the reads in the GetCurrentCollection closure.
            Object[] args = new Object[] {this, attrId, lhClientId, joinPoint};
            return (Set<String>) logger.logService(
                    new MatterTypeCDAttrServiceGetCurrentCollectionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final AuditedDAO<String> getDaoImpl(MatterTypeCDAttrService service, JoinPoint joinPoint) {
        return service.dao;
    }

    static final Set<String> getCurrentCollectionImpl(MatterTypeCDAttrService service, Long attrId,
            Long lhClientId, JoinPoint joinPoint) {
        // Try-with-resources closes the stream once it is collected; duplicate GUIDs collapse into
        // one set entry, and an empty stream yields an empty set.
        try (var guids = service.dao.getMatterTypeGuidsByAttrId(attrId, lhClientId)) {
            return guids.collect(Collectors.toSet());
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MatterTypeCDAttrService.java", MatterTypeCDAttrService.class);
        getDaoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDao",
                "com.lorvoto.shared.modules.customfields.core.mattertype.MatterTypeCDAttrService", "", "", "",
                "com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO"), 19);
        getCurrentCollectionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentCollection",
                "com.lorvoto.shared.modules.customfields.core.mattertype.MatterTypeCDAttrService",
                "java.lang.Long:java.lang.Long", "attrId:lhClientId", "", "java.util.Set"), 24);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Typed to return RuntimeException so callers can write throw rethrow(...); it never
        // returns normally.
        throw (T) thrown;
    }
}
