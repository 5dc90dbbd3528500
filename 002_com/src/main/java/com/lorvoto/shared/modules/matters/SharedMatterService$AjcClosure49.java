/*
 * Lets around advice on getMatterContactDetails proceed into its static body method with the
 * service, one Long and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure49 extends AroundClosure {
    public SharedMatterService$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getMatterContactDetails_aroundBody48((SharedMatterService) parameters[0],
                (Long) parameters[1], (JoinPoint) parameters[2]);
    }
}
