/*
 * Lets around advice on applyFolderTemplate proceed into its static body method with a Long, a
 * DataClass value and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure51 extends AroundClosure {
    public SharedMatterService$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        SharedMatterService.applyFolderTemplate_aroundBody50((SharedMatterService) parameters[0],
                (Long) parameters[1], (DataClass) parameters[2], (JoinPoint) parameters[3]);
        // Nothing comes back from the body, so null satisfies run's Object return type.
        return null;
    }
}
