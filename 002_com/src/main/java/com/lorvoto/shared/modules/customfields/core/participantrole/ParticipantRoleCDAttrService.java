/*
 * Serves the participant-role side of custom-field attributes through the AuditedDAOService
 * contract: getDao hands back the injected ParticipantRoleCDAttrDAO, and getCurrentCollection
 * returns the participant-role GUIDs tied to an attribute for a client. Each public method builds
 * a JoinPoint from a static part and packs itself, its arguments and that join point into an
 * array. It then passes a closure over that array to ServiceLogger.logService, and the closure
 * calls the matching static Impl method, which does the real work. The static parts are set once
 * at class load, before any public call reads them.
 */
package com.lorvoto.shared.modules.customfields.core.participantrole;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAOService;

import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

@Service
public class ParticipantRoleCDAttrService implements AuditedDAOService<String> {
    private final ParticipantRoleCDAttrDAO dao;
    /**
     * Describes the getCurrentCollection execution; makeJP reads it, so initStaticParts must have
     * set it first.
     */
    private static JoinPoint.StaticPart getCurrentCollectionPart;
    private static JoinPoint.StaticPart getDaoPart;

    static {
        initStaticParts();
    }

    public ParticipantRoleCDAttrService(ParticipantRoleCDAttrDAO dao) {
        this.dao = dao;
    }

    // Each public method runs its body through the ServiceLogger aspect.
    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getCurrentCollection(Long attrId, Long lhClientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getCurrentCollectionPart, this, this, attrId, lhClientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // Indexes 0 to 3 here must match the reads in the GetCurrentCollection closure.
            Object[] args = new Object[] {this, attrId, lhClientId, joinPoint};
            return (Set<String>) logger.logService(
                    new ParticipantRoleCDAttrServiceGetCurrentCollectionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public AuditedDAO<String> getDao() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDaoPart, this, this);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[] {this, joinPoint};
            return (AuditedDAO<String>) logger.logService(
                    new ParticipantRoleCDAttrServiceGetDaoClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Set<String> getCurrentCollectionImpl(ParticipantRoleCDAttrService service, Long attrId,
            Long lhClientId, JoinPoint joinPoint) {
        // Try-with-resources closes the stream once it is collected; duplicate GUIDs collapse into
        // one set entry, and an empty stream yields an empty set.
        try (var guids = service.dao.getParticipantRoleGuidsByAttrId(attrId, lhClientId)) {
            return guids.collect(Collectors.toSet());
        }
    }

    static final AuditedDAO<String> getDaoImpl(ParticipantRoleCDAttrService service, JoinPoint joinPoint) {
        return service.dao;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ParticipantRoleCDAttrService.java", ParticipantRoleCDAttrService.class);
        getCurrentCollectionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentCollection",
                "com.lorvoto.shared.modules.customfields.core.participantrole.ParticipantRoleCDAttrService",
                "java.lang.Long:java.lang.Long", "attrId:lhClientId", "", "java.util.Set"), 20);
        getDaoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDao",
                "com.lorvoto.shared.modules.customfields.core.participantrole.ParticipantRoleCDAttrService", "", "", "",
                "com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO"), 25);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Typed to return RuntimeException so callers can write throw rethrow(...); it never
        // returns, and T is inferred as unchecked, so no throws clause is needed.
        throw (T) thrown;
    }
}
