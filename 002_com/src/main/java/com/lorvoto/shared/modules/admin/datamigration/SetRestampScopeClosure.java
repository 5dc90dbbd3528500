/*
 * Runs when the advice in setRestampScope proceeds: it casts state slots 0, 1 and 2 to the DTO,
 * the captured String and the JoinPoint, and passes them to setRestampScopeBody.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRestampScopeClosure extends AroundClosure {
        public SetRestampScopeClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            MatterConfigMigrationRequestDTO.setRestampScopeBody(
                    (MatterConfigMigrationRequestDTO)state[0],
                    (String)state[1],
                    (JoinPoint)state[2]);
            // Null matches the setter's void result.
            return null;
        }
}
