/*
 * Packs the banner update of ComplianceBannerService into an AspectJ around closure, so
 * ServiceLogger can run it after the access check.
 */
package com.lorvoto.shared.modules.common.client.compliancebanner;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplianceBannerService$AjcClosure5 extends AroundClosure {
    public ComplianceBannerService$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // State holds the service, DTO, security context and join point, in that order; the
        // closure returns null because the update returns nothing.
        Object[] state = this.state;
        ComplianceBannerService.updateComplianceBannerBody((ComplianceBannerService)state[0], (ComplianceBannerDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
        return null;
    }
}
