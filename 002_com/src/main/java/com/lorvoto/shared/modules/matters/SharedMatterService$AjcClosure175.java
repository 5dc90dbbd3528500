/*
 * Replays a held processSubCategoryKeywords call for around advice, passing the stored service,
 * MatterCategory, String and join point to the body method.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.enums.MatterCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure175 extends AroundClosure {
    public SharedMatterService$AjcClosure175(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The state holds four entries. The join point is in slot 3 because the method takes two
        // arguments.
        return SharedMatterService.processSubCategoryKeywords_aroundBody174((SharedMatterService)closureState[0], (MatterCategory)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);
    }
}
