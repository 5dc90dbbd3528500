/*
 * Lets around advice on getMattersByLFIdList proceed into SharedMatterService's static body method
 * with the values held in the closure state.
 */
package com.lorvoto.shared.modules.matters;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure287 extends AroundClosure {
    public SharedMatterService$AjcClosure287(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The casts assume the state holds service, list, Long and join point in that order; any
        // other order throws ClassCastException.
        return SharedMatterService.getMattersByLFIdList_aroundBody286((SharedMatterService) parameters[0],
                (List) parameters[1], (Long) parameters[2], (JoinPoint) parameters[3]);
    }
}
