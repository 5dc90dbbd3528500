/*
 * Lets around advice on getInitialMatter proceed into its static body method, passing the service,
 * a String and the join point held in the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure47 extends AroundClosure {
    public SharedMatterService$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getInitialMatter_aroundBody46((SharedMatterService) parameters[0],
                (String) parameters[1], (JoinPoint) parameters[2]);
    }
}
