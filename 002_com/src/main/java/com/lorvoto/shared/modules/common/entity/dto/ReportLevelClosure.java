/*
 * Carries a pending setReportLevel call into SanitizeHtmlAdvice; run takes the DTO, report level
 * and join point from state slots 0 to 2 and calls setReportLevelBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportLevelClosure extends AroundClosure
{
    public ReportLevelClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setReportLevelBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
