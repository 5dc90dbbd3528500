/*
 * Answers invoice feature and permission questions for a client, law firm, matter or signed-in
 * user, holding no state beyond the injected services. Entity-level flags go through one helper to
 * the custom config service. Matter-level flags arrive as strings from the matter config service
 * and are parsed with BooleanUtil.
 */
package com.lorvoto.shared.modules.invoice.config;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads invoice-related client and matter configuration flags.
 */
@Service
public class SharedInvoiceConfigService {
    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    public boolean isCombinedInvoiceReviewEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.COMBINED_INVOICE_REVIEW_ENABLED);
    }

    public boolean isNewInvoiceOverviewEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.NEW_INVOICE_OVERVIEW_ENABLED);
    }

    /**
     * A law firm id is passed into the same entity-keyed lookup that the client flags use.
     */
    public boolean isNewImportInvoiceEnabled(Long lawfirmId) {
        return getConfigBoolean(lawfirmId, ClientConfig.NEW_IMPORT_INVOICE_ENABLED);
    }

    public boolean isZeroDollarInvoiceEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ZERO_DOLLAR_INVOICE);
    }

    public boolean isInvoiceRequiresReviewEnabled(Long matterId) {
        final String configVal = sharedMatterConfigService.getMatterConfigValue(
            matterId,
            ClientConfig.INVOICE_REQUIRES_REVIEW_ENABLED
        );
        // The stored string for the matter is converted to a primitive boolean here.
        return BooleanUtil.fromString(configVal);
    }

    public boolean isFinalInvoiceRequiredEnabled(Long matterId) {
        final String configVal = sharedMatterConfigService.getMatterConfigValue(
            matterId,
            ClientConfig.FINAL_INVOICE_FLAG_REQUIRED
        );
        return BooleanUtil.fromString(configVal);
    }

    @ServiceLogLevel(level = "NONE")
    private Boolean getConfigBoolean(Long entityId, ClientConfig clientConfig) {
        return sharedCustomConfigService.getConfigBoolean(entityId, clientConfig);
    }

    public boolean canUserDeleteInvoices(SecurityContext user) {
        // Since && binds tighter than ||, each user type is checked only against its own role
        // rule, and short-circuiting skips the role lookup for the other type. A user who is
        // neither a client nor a law firm user gets false.
        return user.isClientUser() && sharedSecurityService.hasRoleForInvoiceDeleteActionClient(user.getEntityId()) ||
            user.isLawfirmUser() && sharedSecurityService.hasRoleForInvoiceDeleteAction(user.getEntityId());
    }

    public boolean isNewManualChargeCreateEnable(SecurityContext user) {
        // Keyed by the user's current client id, not the entity id, and calls the config service
        // directly rather than through the helper.
        return sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.NEW_MANUAL_CHARGE_CREATE_ENABLED);
    }
}
