/*
 * Default methods keep an implementer's issue list and status in step: each added issue is
 * appended and the status drops to the worse of the current status and that issue's status.
 * Implementers only supply the four accessors.
 */
package com.lorvoto.shared.modules.invoiceimport.interfaces;

import com.lorvoto.shared.modules.invoiceimport.dto.ImportIssueDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;

import java.util.ArrayList;
import java.util.List;

public interface ImportIssueContainer {
    /**
     * The current status must already be set, since a null status makes ImportStatus.worst throw.
     */
    default void addIssue(IssueType issueType) {
        if (getIssues() == null) {
            setIssues(new ArrayList<>());
        }
        getIssues().add(ImportIssueDTO.with(issueType, this));
        setImportStatus(ImportStatus.worst(getImportStatus(), issueType.getImportStatus()));
    }

    /**
     * The empty list is created even when importIssues is null.
     */
    default void addIssues(List<ImportIssueDTO> importIssues) {
        if (getIssues() == null) {
            setIssues(new ArrayList<>());
        }

        if (importIssues == null) {
            return;
        }
        getIssues().addAll(importIssues);
        for (ImportIssueDTO importIssue : importIssues) {
            setImportStatus(ImportStatus.worst(getImportStatus(), importIssue.getImportStatus()));
        }
    }

    /**
     * The target adds each issue and worsens its own status; this object's list becomes null while
     * its status stays unchanged.
     */
    default void moveIssues(ImportIssueContainer to) {
        to.addIssues(getIssues());
        setIssues(null);
    }

    ImportStatus getImportStatus();

    void setImportStatus(ImportStatus importStatus);

    List<ImportIssueDTO> getIssues();

    void setIssues(List<ImportIssueDTO> importIssues);
}
