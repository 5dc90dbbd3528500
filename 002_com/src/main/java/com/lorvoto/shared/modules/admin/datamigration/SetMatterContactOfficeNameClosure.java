/*
 * Closure that, when run, writes the contact office name captured by
 * WorkflowMigrationResponseDTO.setMatterContactOfficeName into that DTO through
 * doSetMatterContactOfficeName.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterContactOfficeNameClosure extends AroundClosure {

        public SetMatterContactOfficeNameClosure(Object[] state) {
            super(state);
        }

        /**
         * Reads the constructor's array, not _state, so the value written is the one captured when
         * the setter ran; slot 0 holds the DTO, slot 1 the name and slot 2 the join point.
         */
        public Object run(Object[] _state) {
            WorkflowMigrationResponseDTO workflowMigrationResponseDTO = (WorkflowMigrationResponseDTO) this.state[0];
            String matterContactOfficeName = (String) this.state[1];
            JoinPoint point = (JoinPoint) this.state[2];
            WorkflowMigrationResponseDTO.doSetMatterContactOfficeName(workflowMigrationResponseDTO,
                    matterContactOfficeName, point);
            return null;
        }
    }
