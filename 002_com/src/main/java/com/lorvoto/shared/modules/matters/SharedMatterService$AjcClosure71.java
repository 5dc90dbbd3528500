/*
 * Lets around advice on isStaffingListClientApprovalRequired proceed into its static body method
 * and boxes the primitive boolean result so it fits run's Object return.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure71 extends AroundClosure {
    public SharedMatterService$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        boolean result = SharedMatterService.isStaffingListClientApprovalRequired_aroundBody70(
                (SharedMatterService) parameters[0], (Long) parameters[1], (JoinPoint) parameters[2]);
        // Conversions.booleanObject wraps the value as a Boolean, which the advice can unwrap
        // after proceed.
        return Conversions.booleanObject(result);
    }
}
