package com.lorvoto.shared.modules.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of an action on several objects: the ids it was carried out on and an error for each
 * object it was refused for.
 */
public class BulkResponseDTO implements Serializable {

    private List<Long> processedIds = new ArrayList<>();
    private List<ActionErrorDTO> actionErrors = new ArrayList<>();

    public List<Long> getProcessedIds() {
        return processedIds;
    }

    public void setProcessedIds(List<Long> processedIds) {
        this.processedIds = processedIds;
    }

    public List<ActionErrorDTO> getActionErrors() {
        return actionErrors;
    }

    public void setActionErrors(List<ActionErrorDTO> actionErrors) {
        this.actionErrors = actionErrors;
    }
}
