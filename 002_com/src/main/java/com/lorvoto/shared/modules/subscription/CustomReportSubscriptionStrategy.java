/*
 * Produces a subscription's output by exporting the custom report named by the subscription's
 * source object id. The export runs as the system user for the subscription's client, and the
 * resulting bytes are returned.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.modules.reporting.CustomReportRequestDTO;
import com.lorvoto.shared.modules.reporting.CustomReportService;
import com.lorvoto.shared.security.SystemUserSecurityContext;

import java.io.ByteArrayOutputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CustomReportSubscriptionStrategy implements SubscriptionStrategy {

    @Autowired
    private CustomReportService customReportService;

    @Override
    public ByteArrayOutputStream runSubscription(final SubscriptionDTO subscription) {
        final CustomReportRequestDTO requestDto = new CustomReportRequestDTO(subscription.getSourceObjectId());
        // The context is built from the client id alone, with no owner entity.
        final SystemUserSecurityContext securityContext = new SystemUserSecurityContext(subscription.getClientId());
        return customReportService.exportCustomReport(requestDto, securityContext);
    }
}
