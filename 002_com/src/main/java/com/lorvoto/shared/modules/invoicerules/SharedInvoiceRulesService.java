package com.lorvoto.shared.modules.invoicerules;

import com.lorvoto.shared.modules.invoicerules.dto.MileageRuleRateDTO;
import com.lorvoto.shared.modules.invoicerules.dto.MileageRuleRateHistoryDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for shared invoice rules
 *
 */
@Service
public class SharedInvoiceRulesService {
    @Autowired
    private SharedInvoiceRulesDAO sharedInvoiceRulesDAO;

    /**
     * Get Mileage rule rates
     * @return List of mileage rule rates
     */
    public List<MileageRuleRateDTO> getMileageRuleRates() {
        return sharedInvoiceRulesDAO.getMileageRuleRates();
    }
    /**
     * Update a single mileage rule rate
     * @param mileageRuleRateDTO mileageRuleRate to update
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RRULES")
    public void updateMileageRuleRate(MileageRuleRateDTO mileageRuleRateDTO, SecurityContext securityContext) {
        // Requires the RRULES role. The security context goes on to the DAO together with the
        // rate, unlike the two read methods.
        sharedInvoiceRulesDAO.updateMileageRuleRate(mileageRuleRateDTO, securityContext);
    }

    /**
     * Gets the mileage rule rates history
     * @return List of mileuage rule rate histories
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RRULES")
    public List<MileageRuleRateHistoryDTO> getMileageRuleRateHistory(SecurityContext securityContext) {
        // Requires the RRULES role. The context is taken for the role check and is not passed to
        // the DAO, so the history returned does not depend on the caller.
        return sharedInvoiceRulesDAO.getMileageRuleRateHistory();
    }
}
