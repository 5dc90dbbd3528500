/*
 * Replays a held removeRelatedMatters call for around advice, passing the stored service,
 * RelatedMatterUpdateDTO, SecurityContext and join point to the body and returning its result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.RelatedMatterUpdateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure217 extends AroundClosure {
    public SharedMatterService$AjcClosure217(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The DTO is in slot 1 and the context in slot 2, the same as the add and move closures.
        return SharedMatterService.removeRelatedMatters_aroundBody216((SharedMatterService)closureState[0], (RelatedMatterUpdateDTO)closureState[1], (SecurityContext)closureState[2], (JoinPoint)closureState[3]);
    }
}
