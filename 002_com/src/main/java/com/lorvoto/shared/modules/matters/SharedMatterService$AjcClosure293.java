/*
 * Lets around advice on getMatterDeclineReason proceed into the service's static body method,
 * reading the service, a Long and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure293 extends AroundClosure {
    public SharedMatterService$AjcClosure293(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getMatterDeclineReason_aroundBody292((SharedMatterService) parameters[0],
                (Long) parameters[1], (JoinPoint) parameters[2]);
    }
}
