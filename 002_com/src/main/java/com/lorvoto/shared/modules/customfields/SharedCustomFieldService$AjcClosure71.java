/*
 * Lets around advice resume deleteCustomFieldsDefinitions_aroundBody70 with the service, security
 * context, data class and list captured at construction.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure71 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the closure for aroundBody68, the service here is read from state[0], so the args
        // passed to run are ignored.
        return SharedCustomFieldService.deleteCustomFieldsDefinitions_aroundBody70((SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], (JoinPoint) state[4]);
    }
}
