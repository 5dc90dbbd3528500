/*
 * Lets around advice on getMatterVendorParticipant proceed into its static body method with the
 * security context, two Long values and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure67 extends AroundClosure {
    /**
     * The args array becomes the state read by run; the security context must sit in slot 1, ahead
     * of both Long values.
     */
    public SharedMatterService$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getMatterVendorParticipant_aroundBody66((SharedMatterService) parameters[0],
                (SecurityContext) parameters[1], (Long) parameters[2], (Long) parameters[3], (JoinPoint) parameters[4]);
    }
}
