/*
 * Lets around advice on getMatterCurrencyId proceed into the static body method, passing the
 * service, one Long and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure289 extends AroundClosure {
    public SharedMatterService$AjcClosure289(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getMatterCurrencyId_aroundBody288((SharedMatterService) parameters[0],
                (Long) parameters[1], (JoinPoint) parameters[2]);
    }
}
