/*
 * Wraps the message assignment of ComplianceBannerDTO as an AspectJ around closure, so that advice
 * decides when it runs.
 */
package com.lorvoto.shared.modules.common.client.compliancebanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplianceBannerDTO$AjcClosure3 extends AroundClosure {
    public ComplianceBannerDTO$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // State holds the DTO, value and join point, in that order.
        Object[] state = this.state;
        ComplianceBannerDTO.setMessageBody((ComplianceBannerDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
