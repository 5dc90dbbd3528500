package com.lorvoto.shared.modules.customfields;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.customfields.section.SectionPublishService;
import com.lorvoto.shared.modules.customfields.service.CustomDataEventAuditService;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.AbstractPlatformTransactionManager;
import org.springframework.transaction.support.DefaultTransactionStatus;

/**
 * The publish operation of custom fields.
 */
public class PublishHandlerTest {

    @Test
    public void failedPublishRollsBackItsTransaction() {
        SharedCustomFieldUpdateDAO updateDAO = mock(SharedCustomFieldUpdateDAO.class);
        CustomFieldValidationService validationService = mock(CustomFieldValidationService.class);
        CleanupService cleanupService = mock(CleanupService.class);
        when(updateDAO.updateConfigurationState(any(), eq(ConfigurationState.PUBLISHING))).thenReturn(true);
        when(validationService.validateUnpublishedEntitiesMatch(any(), any(), anyList(), anyString()))
                .thenReturn(new CustomFieldValidationService.ValidationResult(true, false));
        // the failing step takes part in the publish transaction and marks it for rollback
        doAnswer(invocation -> {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            throw new IllegalStateException("cleanup failed");
        }).when(cleanupService).deleteSolrRelatedOptionsIfNotInUse(any());
        PublishHandler handler = new PublishHandler(mock(SharedCustomFieldService.class), mock(SharedRuleService.class),
                mock(OptionService.class), mock(CustomDataEventAuditService.class), mock(RevisionService.class),
                mock(SharedEntityService.class), mock(SectionPublishService.class), cleanupService, updateDAO, validationService);

        List<String> outcomes = new ArrayList<>();
        AnnotationTransactionAspect.aspectOf().setTransactionManager(new AbstractPlatformTransactionManager() {
            @Override
            protected Object doGetTransaction() {
                return new Object();
            }

            @Override
            protected void doBegin(Object transaction, TransactionDefinition definition) {
            }

            @Override
            protected void doCommit(DefaultTransactionStatus status) {
                outcomes.add("commit");
            }

            @Override
            protected void doRollback(DefaultTransactionStatus status) {
                outcomes.add("rollback");
            }
        });
        try {
            MassActionErrorDTO result = handler.handlePublish(mock(SecurityContext.class), Collections.emptyList());

            assertEquals("cleanup failed", result.getActionErrorList().get(0).getReason());
            assertEquals(Collections.singletonList("rollback"), outcomes);
        } finally {
            AnnotationTransactionAspect.aspectOf().setTransactionManager(null);
        }
    }
}
