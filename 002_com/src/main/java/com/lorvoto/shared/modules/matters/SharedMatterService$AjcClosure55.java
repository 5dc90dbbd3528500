/*
 * Lets around advice on the two-Long hasModifyFeeEvent proceed into
 * hasModifyFeeEvent_aroundBody54, reading both Long values and the join point from the closure
 * state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure55 extends AroundClosure {
    public SharedMatterService$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.hasModifyFeeEvent_aroundBody54((SharedMatterService) parameters[0],
                (Long) parameters[1], (Long) parameters[2], (JoinPoint) parameters[3]);
    }
}
