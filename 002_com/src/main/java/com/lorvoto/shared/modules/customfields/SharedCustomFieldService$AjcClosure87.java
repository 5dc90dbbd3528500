/*
 * Lets around advice resume getLHClientId_aroundBody86 with the captured service, Long and join
 * point.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure87 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is not read.
        return SharedCustomFieldService.getLHClientId_aroundBody86((SharedCustomFieldService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
