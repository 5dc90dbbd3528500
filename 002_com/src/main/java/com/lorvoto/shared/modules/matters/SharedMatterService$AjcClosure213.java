/*
 * Replays a held addRelatedMatters call for around advice, passing the stored service,
 * RelatedMatterUpdateDTO, SecurityContext and join point to the body and returning its result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.RelatedMatterUpdateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure213 extends AroundClosure {
    public SharedMatterService$AjcClosure213(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Here the DTO comes before the context, the reverse of the createMatter layout.
        return SharedMatterService.addRelatedMatters_aroundBody212((SharedMatterService)closureState[0], (RelatedMatterUpdateDTO)closureState[1], (SecurityContext)closureState[2], (JoinPoint)closureState[3]);
    }
}
