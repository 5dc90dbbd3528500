/*
 * Exposes three tax type operations, each routed through AspectJ advice before reaching
 * SharedTaxTypeDAO. Each public method builds a JoinPoint from a static part, packs itself, its
 * argument and that join point into a state array, and hands a matching closure to ServiceLogger's
 * logService. The closure's run calls the static Impl method, which delegates to the DAO. Only
 * getTaxTypes also calls SecurityAccessAdvice first.
 */
package com.lorvoto.shared.modules.admin.taxtype;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedTaxTypeService {
    
    /**
     * Spring injects this; the static Impl methods read it through the service instance carried in
     * the closure state.
     */
    @Autowired
    private SharedTaxTypeDAO sharedTaxTypeDAO;
    
    /**
     * Shared by every call and filled by the static initializer, so all three are set before any
     * instance method can build a join point.
     */
    private static JoinPoint.StaticPart getTaxTypesPart;
    private static JoinPoint.StaticPart updateTaxTypePart;
    private static JoinPoint.StaticPart getTaxTypeInfoPart;
    
    static {
        initStaticParts();
    }
    
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "ITXADM")
    @SuppressWarnings("unchecked")
    public List<TaxTypeDTO> getTaxTypes(SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(getTaxTypesPart, this, this, user);
            // Runs before the closure is created, so if this check throws, neither the logging
            // advice nor the DAO is reached.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            // Slot order here must match the casts in GetTaxTypesClosure.run.
            Object[] state = new Object[] { this, user, point };
            // 69648 is the AspectJ around-closure flag set
            return (List<TaxTypeDTO>) ServiceLogger.aspectOf().logService(
                    new SharedTaxTypeService$GetTaxTypesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without a return while checked throwables pass out as they are.
            throw rethrow(thrown);
        }
    }
    
    public String updateTaxType(TaxTypeDTO taxTypeDTO) {
        try {
            JoinPoint point = Factory.makeJP(updateTaxTypePart, this, this, taxTypeDTO);
            Object[] state = new Object[] { this, taxTypeDTO, point };
            return (String) ServiceLogger.aspectOf().logService(
                    new SharedTaxTypeService$UpdateTaxTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public TaxTypeDTO getTaxTypeInfo(String taxtype) {
        try {
            JoinPoint point = Factory.makeJP(getTaxTypeInfoPart, this, this, taxtype);
            Object[] state = new Object[] { this, taxtype, point };
            return (TaxTypeDTO) ServiceLogger.aspectOf().logService(
                    new SharedTaxTypeService$GetTaxTypeInfoClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Reached through GetTaxTypesClosure.run; returns the DAO's getTaxTypes(true) result as a raw
     * List, which getTaxTypes casts to List<TaxTypeDTO>.
     */
    static final List getTaxTypesImpl(SharedTaxTypeService service, SecurityContext user, JoinPoint point) {
        return service.sharedTaxTypeDAO.getTaxTypes(true);
    }
    
    static final String updateTaxTypeImpl(SharedTaxTypeService service, TaxTypeDTO taxTypeDTO, JoinPoint point) {
        return service.sharedTaxTypeDAO.updateTaxType(taxTypeDTO);
    }
    
    static final TaxTypeDTO getTaxTypeInfoImpl(SharedTaxTypeService service, String taxtype, JoinPoint point) {
        return service.sharedTaxTypeDAO.getTaxTypeInfo(taxtype);
    }
    
    // Builds the static join point descriptions for the three service methods
    private static void initStaticParts() {
        // Each makeMethodSig lists modifiers, method name, declaring type, parameter types,
        // parameter names, exception types and return type, and makeSJP tags it as a
        // method-execution join point.
        Factory factory = new Factory("SharedTaxTypeService.java", SharedTaxTypeService.class);
        getTaxTypesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTaxTypes", "com.lorvoto.shared.modules.admin.taxtype.SharedTaxTypeService",
                "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.List"), 20);
        updateTaxTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateTaxType",
                "com.lorvoto.shared.modules.admin.taxtype.SharedTaxTypeService",
                "com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO", "taxTypeDTO", "", "java.lang.String"), 24);
        getTaxTypeInfoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTaxTypeInfo",
                "com.lorvoto.shared.modules.admin.taxtype.SharedTaxTypeService", "java.lang.String", "taxtype", "",
                "com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO"), 28);
    }
    
    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; at the
        // call sites T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
