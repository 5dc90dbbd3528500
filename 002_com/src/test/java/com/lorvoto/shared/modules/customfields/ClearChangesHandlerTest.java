/*
 * Checks that a clear-changes run whose Solr option cleanup throws reports that exception's
 * message as an action error, and that the transaction opened around it is rolled back rather than
 * committed. Every collaborator is a mock. The CLEARING state update succeeds and the
 * stale-request validation passes, so the run gets as far as cleanup. A mocked transaction manager
 * is put into the AspectJ transaction aspect for this test only.
 */
package com.lorvoto.shared.modules.customfields;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.customfields.section.SectionClearChangesService;
import com.lorvoto.shared.modules.customfields.service.CustomDataEventAuditService;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Collections;

import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * The clear changes operation of custom fields.
 */
public class ClearChangesHandlerTest {

    @Test
    public void failedClearRollsBackItsTransaction() {
        SharedCustomFieldUpdateDAO updateDAO = mock(SharedCustomFieldUpdateDAO.class);
        CustomFieldValidationService validationService = mock(CustomFieldValidationService.class);
        CleanupService cleanupService = mock(CleanupService.class);
        // Switching the configuration to CLEARING must succeed, or the run would not get as far as
        // the cleanup.
        when(updateDAO.updateConfigurationState(any(), eq(ConfigurationState.CLEARING))).thenReturn(true);
        // ValidationResult(true, false) means valid but not a global publish, so the request
        // passes the stale check.
        when(validationService.validateUnpublishedEntitiesMatch(any(), any(), anyList(), anyString()))
                .thenReturn(new CustomFieldValidationService.ValidationResult(true, false));
        // This exception is the failure under test, and its message is what the first action error
        // must carry.
        doThrow(new IllegalStateException("cleanup failed")).when(cleanupService).deleteSolrRelatedOptionsIfNotInUse(any());
        ClearChangesHandler handler = new ClearChangesHandler(mock(SharedRuleService.class), mock(OptionService.class),
                mock(SharedCustomFieldService.class), mock(CustomDataEventAuditService.class), mock(RevisionService.class),
                mock(SharedEntityService.class), mock(SharedCustomFieldDAO.class), updateDAO,
                mock(SectionClearChangesService.class), cleanupService, validationService);

        PlatformTransactionManager transactionManager = mock(PlatformTransactionManager.class);
        TransactionStatus status = mock(TransactionStatus.class);
        when(transactionManager.getTransaction(any())).thenReturn(status);
        // The aspect is a single shared instance, so setting its manager affects every woven
        // @Transactional call in this JVM.
        AnnotationTransactionAspect.aspectOf().setTransactionManager(transactionManager);
        try {
            MassActionErrorDTO result = handler.handleClearChanges(mock(SecurityContext.class), Collections.emptyList());

            assertEquals("cleanup failed", result.getActionErrorList().get(0).getReason());
            // Rollback must be called with the very status that getTransaction returned.
            verify(transactionManager).rollback(status);
            verify(transactionManager, never()).commit(status);
        } finally {
            // Clears the manager so later tests do not run against this mock.
            AnnotationTransactionAspect.aspectOf().setTransactionManager(null);
        }
    }
}
