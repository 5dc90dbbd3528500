/*
 * Packs the display read of ComplianceBannerService into an AspectJ around closure, so
 * ServiceLogger can run it and pass its result back.
 */
package com.lorvoto.shared.modules.common.client.compliancebanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplianceBannerService$AjcClosure1 extends AroundClosure {
    public ComplianceBannerService$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // State holds the service, client id and join point.
        Object[] state = this.state;
        return ComplianceBannerService.getComplianceBannerForDisplayBody((ComplianceBannerService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
