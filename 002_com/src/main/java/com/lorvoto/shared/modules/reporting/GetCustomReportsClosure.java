/*
 * Lets ServiceLogger proceed with listing reports: run takes the service, user and join point from
 * the three-element state and calls getCustomReportsBody.
 */
package com.lorvoto.shared.modules.reporting;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCustomReportsClosure extends AroundClosure {
    public GetCustomReportsClosure(Object[] state) {
        super(state);
    }

    /**
     * The args array is ignored; the result is the report list.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return com.lorvoto.shared.modules.reporting.CustomReportService.getCustomReportsBody((com.lorvoto.shared.modules.reporting.CustomReportService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
