/*
 * Lists the scheduled outbound ready tasks. Each constant pairs a display description with the
 * fully qualified class name of its OutboundFeedReadyTask implementation and an optional set of
 * client ids. Jackson writes each constant as an object holding its getter values. It reads a
 * constant back through EdiScheduledJobTaskDeserializer by constant name.
 */
package com.lorvoto.shared.modules.edi.schedule.task;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = EdiScheduledJobTaskDeserializer.class)
public enum EdiScheduledJobTask {
    STANDARD_INVOICE_READY_TASK("Standard Invoice Trigger Task", StandardInvoiceReadyTask.class.getName()),
    STANDARD_BATCH_READY_TASK("Standard Outbound Batch Trigger Task", StandardBatchReadyTask.class.getName()),
    EATON_DEACTIVATED_ACCOUNT_READY_TASK("Acme Deactivated Account Trigger Task", EatonDeactivatedAccountReadyTask.class.getName(), 1330825L),
    VMC_SECOND_LASTDAY_INVOICE_READY_TASK("Globex Second LastDay Invoice Trigger Task", VmcSecondLastDayInvoiceReadyTask.class.getName(), 63726273L),
    Y2K_OUTBOUND_READY_TASK("Y2K Batch Trigger Task (deprecated. not advised)", Y2KOutboundReadyTask.class.getName(), 64189193L, 8205354L, 9630045L);

    private String description;
    private String fullyQualifiedName;
    /**
     * Empty for the two standard tasks, because they pass nothing to the varargs constructor, so
     * it is never null for the listed constants.
     */
    private Long[] clientIds;

    EdiScheduledJobTask(final String description, final String fullyQualifiedName, Long... clientIds) {
        this.description = description;
        this.fullyQualifiedName = fullyQualifiedName;
        this.clientIds = clientIds;
    }

    public String getFullyQualifiedName() {
        return fullyQualifiedName;
    }

    public String getDescription() {
        return description;
    }

    public Long[] getClientIds() {
        return clientIds;
    }
}
