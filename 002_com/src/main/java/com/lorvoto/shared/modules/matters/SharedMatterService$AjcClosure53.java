/*
 * Lets around advice on the one-Long hasModifyFeeEvent proceed into
 * hasModifyFeeEvent_aroundBody52; the two-Long form goes through a separate closure.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure53 extends AroundClosure {
    public SharedMatterService$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.hasModifyFeeEvent_aroundBody52((SharedMatterService) parameters[0],
                (Long) parameters[1], (JoinPoint) parameters[2]);
    }
}
