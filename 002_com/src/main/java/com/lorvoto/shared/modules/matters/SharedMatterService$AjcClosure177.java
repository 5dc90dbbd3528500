/*
 * Replays a held processSubCategoryKeywords call for around advice, passing the stored service,
 * MatterCategory, String and join point to the body numbered 176.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.enums.MatterCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure177 extends AroundClosure {
    public SharedMatterService$AjcClosure177(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The layout matches closure 175, but this one calls a separate body of the same name.
        return SharedMatterService.processSubCategoryKeywords_aroundBody176((SharedMatterService)closureState[0], (MatterCategory)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);
    }
}
