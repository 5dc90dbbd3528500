/*
 * Packs the admin read of ComplianceBannerService into an AspectJ around closure, so ServiceLogger
 * can run it after the access check.
 */
package com.lorvoto.shared.modules.common.client.compliancebanner;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplianceBannerService$AjcClosure3 extends AroundClosure {
    public ComplianceBannerService$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // State holds the service, client id, security context and join point, in that order.
        Object[] state = this.state;
        return ComplianceBannerService.getComplianceBannerForAdminBody((ComplianceBannerService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
