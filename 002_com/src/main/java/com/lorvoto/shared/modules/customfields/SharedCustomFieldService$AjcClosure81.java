/*
 * Lets around advice resume getSectionsAffectedByAttributeChanges_aroundBody80 with a captured
 * security context and list.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure81 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is cast raw, so its element type is not checked here; the args parameter is
        // unused.
        return SharedCustomFieldService.getSectionsAffectedByAttributeChanges_aroundBody80((SharedCustomFieldService) state[0], (SecurityContext) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}
