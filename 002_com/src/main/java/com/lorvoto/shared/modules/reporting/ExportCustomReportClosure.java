/*
 * Lets ServiceLogger proceed with an export: run takes the service, request, user and join point
 * from the state array that exportCustomReport built.
 */
package com.lorvoto.shared.modules.reporting;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExportCustomReportClosure extends AroundClosure {
    public ExportCustomReportClosure(Object[] state) {
        super(state);
    }

    /**
     * The args array is ignored; this returns the CSV stream from exportCustomReportBody.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return com.lorvoto.shared.modules.reporting.CustomReportService.exportCustomReportBody((com.lorvoto.shared.modules.reporting.CustomReportService) state[0], (CustomReportRequestDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
