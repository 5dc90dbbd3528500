/*
 * Closure that, when run, writes the office name captured by
 * WorkflowMigrationResponseDTO.setLawFirmOfficeName into that DTO through doSetLawFirmOfficeName.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmOfficeNameClosure extends AroundClosure {

        public SetLawFirmOfficeNameClosure(Object[] state) {
            super(state);
        }

        /**
         * Uses the constructor's array, not _state, with the same slot order the setter fills: 0
         * DTO, 1 name, 2 join point; returns null because the setter is void.
         */
        public Object run(Object[] _state) {
            WorkflowMigrationResponseDTO workflowMigrationResponseDTO = (WorkflowMigrationResponseDTO) this.state[0];
            String lawFirmOfficeName = (String) this.state[1];
            JoinPoint point = (JoinPoint) this.state[2];
            WorkflowMigrationResponseDTO.doSetLawFirmOfficeName(workflowMigrationResponseDTO, lawFirmOfficeName, point);
            return null;
        }
    }
