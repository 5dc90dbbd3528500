/*
 * Closure that, when run, writes the comment captured by
 * WorkflowMigrationResponseDTO.setEventComment into that DTO through doSetEventComment.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEventCommentClosure extends AroundClosure {

        public SetEventCommentClosure(Object[] state) {
            super(state);
        }

        /**
         * Reads the values given to the constructor rather than _state: slot 0 is the DTO, slot 1
         * the comment and slot 2 the join point.
         */
        public Object run(Object[] _state) {
            WorkflowMigrationResponseDTO workflowMigrationResponseDTO = (WorkflowMigrationResponseDTO) this.state[0];
            String eventComment = (String) this.state[1];
            JoinPoint point = (JoinPoint) this.state[2];
            WorkflowMigrationResponseDTO.doSetEventComment(workflowMigrationResponseDTO, eventComment, point);
            return null;
        }
    }
