/*
 * Lets around advice resume deleteCustomFieldsDefinitions_aroundBody68 with a security context,
 * data class and list captured at construction.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure69 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure69(Object[] args) {
        super(args);
    }

    /**
     * run needs a non-empty args array whose first element, if not null, is a
     * SharedCustomFieldService; state[0] is not read, while state slots one to four supply the
     * remaining values.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        // the target instance is taken from the arguments passed to proceed
        return SharedCustomFieldService.deleteCustomFieldsDefinitions_aroundBody68((SharedCustomFieldService) args[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], (JoinPoint) state[4]);
    }
}
