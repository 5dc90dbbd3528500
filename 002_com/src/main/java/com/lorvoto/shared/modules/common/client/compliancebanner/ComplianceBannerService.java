/*
 * Reads and updates a client's compliance banner through ComplianceBannerDAO, with each public
 * method wrapped in AspectJ advice. Every call builds a join point from a static description, and
 * the two admin methods first pass it to SecurityAccessAdvice, in line with their
 * COMPLIANCE_BANNER_ADMIN_ACCESS annotation. The method body is then packed into a closure and
 * handed to ServiceLogger.logService, which runs it. The static Body methods hold the actual DAO
 * calls, and the display read has no access check.
 */
package com.lorvoto.shared.modules.common.client.compliancebanner;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ComplianceBannerService {

	/**
	 * Spring injects this field, and the static body methods reach it through their service
	 * argument, so they need an injected instance.
	 */
	@Autowired
	private ComplianceBannerDAO complianceBannerDAO;
	private static JoinPoint.StaticPart getForDisplayJoinPoint;
	private static JoinPoint.StaticPart getForAdminJoinPoint;
	private static JoinPoint.StaticPart updateJoinPoint;

	static {
		initJoinPoints();
	}
	
	/**
	 * The caller receives whatever logService returns, cast back to the DTO.
	 */
	public ComplianceBannerDTO getComplianceBannerForDisplay(Long clientId) {
		try {
			JoinPoint point = Factory.makeJP(getForDisplayJoinPoint, this, this, clientId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, clientId, point };
			// The body runs inside the service logging advice
			return (ComplianceBannerDTO) logger.logService(
					new ComplianceBannerService$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Anything the logger or the DAO throws propagates unchanged, whether checked or not.
			throw rethrow(thrown);
		}
	}
	
	@SecurityCheck(type = SecurityType.COMPLIANCE_BANNER_ADMIN_ACCESS)
	public ComplianceBannerDTO getComplianceBannerForAdmin(Long clientId, SecurityContext securityContext) {
		try {
			JoinPoint point = Factory.makeJP(getForAdminJoinPoint, this, this, clientId, securityContext);
			// Access is checked before the logged body runs
			SecurityAccessAdvice.aspectOf().securityAccess(point);
			ServiceLogger logger = ServiceLogger.aspectOf();
			// These four entries match the casts in ComplianceBannerService$AjcClosure3.run, so
			// the security context is carried through to the body.
			Object[] state = new Object[] { this, clientId, securityContext, point };
			return (ComplianceBannerDTO) logger.logService(
					new ComplianceBannerService$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@SecurityCheck(type = SecurityType.COMPLIANCE_BANNER_ADMIN_ACCESS)
	public void updateComplianceBanner(ComplianceBannerDTO complianceBannerDTO, SecurityContext securityContext) {
		try {
			JoinPoint point = Factory.makeJP(updateJoinPoint, this, this, complianceBannerDTO, securityContext);
			// Access is checked before the logged body runs
			SecurityAccessAdvice.aspectOf().securityAccess(point);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, complianceBannerDTO, securityContext, point };
			// The return value is ignored because the update body returns nothing.
			logger.logService(new ComplianceBannerService$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final ComplianceBannerDTO getComplianceBannerForDisplayBody(ComplianceBannerService service,
			Long clientId, JoinPoint point) {
		return service.complianceBannerDAO.getComplianceBanner(clientId);
	}

	static final ComplianceBannerDTO getComplianceBannerForAdminBody(ComplianceBannerService service,
			Long clientId, SecurityContext securityContext, JoinPoint point) {
		// This is the same DAO read as the display body; the security context and join point go
		// unused here.
		return service.complianceBannerDAO.getComplianceBanner(clientId);
	}

	static final void updateComplianceBannerBody(ComplianceBannerService service,
			ComplianceBannerDTO complianceBannerDTO, SecurityContext securityContext, JoinPoint point) {
		// The security context is passed on to the DAO together with the DTO.
		service.complianceBannerDAO.updateComplianceBanner(complianceBannerDTO, securityContext);
	}

	/**
	 * Each description names a method, its parameter types and names joined by colons, and its
	 * return type, and these must stay in step with the real signatures.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ComplianceBannerService.java", ComplianceBannerService.class);
		getForDisplayJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getComplianceBannerForDisplay",
				"com.lorvoto.shared.modules.common.client.compliancebanner.ComplianceBannerService", "java.lang.Long",
				"clientId", "", "com.lorvoto.shared.modules.common.client.compliancebanner.ComplianceBannerDTO"), 15);
		getForAdminJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getComplianceBannerForAdmin",
				"com.lorvoto.shared.modules.common.client.compliancebanner.ComplianceBannerService",
				"java.lang.Long:com.lorvoto.shared.security.SecurityContext", "clientId:securityContext", "",
				"com.lorvoto.shared.modules.common.client.compliancebanner.ComplianceBannerDTO"), 20);
		updateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateComplianceBanner",
				"com.lorvoto.shared.modules.common.client.compliancebanner.ComplianceBannerService",
				"com.lorvoto.shared.modules.common.client.compliancebanner.ComplianceBannerDTO:com.lorvoto.shared.security.SecurityContext",
				"complianceBannerDTO:securityContext", "", "void"), 25);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
