/*
 * Replays a held moveRelatedMatters call for around advice, passing the stored service,
 * RelatedMatterUpdateDTO, SecurityContext and join point to the body and returning its result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.RelatedMatterUpdateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure215 extends AroundClosure {
    public SharedMatterService$AjcClosure215(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The layout matches the add and remove closures: DTO in slot 1, context in slot 2.
        return SharedMatterService.moveRelatedMatters_aroundBody214((SharedMatterService)closureState[0], (RelatedMatterUpdateDTO)closureState[1], (SecurityContext)closureState[2], (JoinPoint)closureState[3]);
    }
}
