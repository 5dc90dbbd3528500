/*
 * Lets around advice on getNewMatterNumber proceed into its static body method, passing the format
 * model, three Long values and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure37 extends AroundClosure {
    /**
     * The args array becomes the state read by run, so its six slots must follow the order of the
     * casts below.
     */
    public SharedMatterService$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getNewMatterNumber_aroundBody36((SharedMatterService) parameters[0],
                (MatterNumberFormatModel) parameters[1], (Long) parameters[2], (Long) parameters[3],
                (Long) parameters[4], (JoinPoint) parameters[5]);
    }
}
