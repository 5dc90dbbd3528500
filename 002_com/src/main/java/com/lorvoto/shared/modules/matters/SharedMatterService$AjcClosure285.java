/*
 * Lets around advice on getMattersByOfficeIdList proceed into the service's static body method,
 * feeding it the values bound in the closure state.
 */
package com.lorvoto.shared.modules.matters;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure285 extends AroundClosure {
    public SharedMatterService$AjcClosure285(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The arguments passed to run are ignored; the state order is service, list, Long, then
        // join point.
        return SharedMatterService.getMattersByOfficeIdList_aroundBody284((SharedMatterService) parameters[0],
                (List) parameters[1], (Long) parameters[2], (JoinPoint) parameters[3]);
    }
}
