/*
 * Exposes a LocationCDAttrDAO as an AuditedDAOService keyed by Long. Each public method packs
 * itself, its arguments and a fresh join point into a closure for ServiceLogger.logService. The
 * closure then calls back into a static body method, which does the work on the dao.
 */
package com.lorvoto.shared.modules.customfields.core.location;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO;
import com.lorvoto.shared.modules.customfields.interfaces.AuditedDAOService;

import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

@Service
public class LocationCDAttrService implements AuditedDAOService<Long> {
  private final LocationCDAttrDAO dao;

  private static JoinPoint.StaticPart getCurrentCollectionPart;
  private static JoinPoint.StaticPart getDaoPart;

  static {
    // Fills the static parts before any method can build a join point from them.
    initJoinPoints();
  }

  public LocationCDAttrService(LocationCDAttrDAO dao) {
    this.dao = dao;
  }

  // Each public method runs its body through the ServiceLogger around advice.
  @Override
  @SuppressWarnings("unchecked")
  public Set<Long> getCurrentCollection(Long attrId, Long lhClientId) {
    try {
      JoinPoint point = Factory.makeJP(getCurrentCollectionPart, this, this, attrId, lhClientId);
      // The state array order must match what GetCurrentCollectionClosure.run unpacks; logService
      // returns Object, hence the unchecked cast.
      return (Set<Long>) ServiceLogger.aspectOf().logService(
          new GetCurrentCollectionClosure(new Object[] { this, attrId, lhClientId, point })
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so any Throwable leaves unwrapped and the returned value is
      // never used.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public AuditedDAO<Long> getDao() {
    try {
      JoinPoint point = Factory.makeJP(getDaoPart, this, this);
      return (AuditedDAO<Long>) ServiceLogger.aspectOf().logService(
          new GetDaoClosure(new Object[] { this, point }).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("LocationCDAttrService.java", LocationCDAttrService.class);
    // The signatures name the public methods with their parameter types and names, so the advice
    // reports them as executions of those methods.
    getCurrentCollectionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentCollection", "com.lorvoto.shared.modules.customfields.core.location.LocationCDAttrService", "java.lang.Long:java.lang.Long", "attrId:lhClientId", "", "java.util.Set"), 19);
    getDaoPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDao", "com.lorvoto.shared.modules.customfields.core.location.LocationCDAttrService", "", "", "", "com.lorvoto.shared.modules.customfields.interfaces.AuditedDAO"), 24);
  }

  static final Set<Long> getCurrentCollectionBody(LocationCDAttrService service, Long attrId, Long lhClientId, JoinPoint point) {
    // try-with-resources closes the id stream after collecting; duplicate ids collapse into one
    // set entry and no matches yield an empty set.
    try (var locationIds = service.dao.getLocationIdsByAttrId(attrId, lhClientId)) {
      return locationIds.collect(Collectors.toSet());
    }
  }

  static final AuditedDAO<Long> getDaoBody(LocationCDAttrService service, JoinPoint point) {
    // Returns the injected dao itself, not a copy.
    return service.dao;
  }

  // Rethrows a checked throwable from the advice without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
