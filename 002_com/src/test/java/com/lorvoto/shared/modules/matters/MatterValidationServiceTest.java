/*
 * Tests MatterValidationService.validateMatter by comparing its ErrorCode list, in order, with
 * expected lists. setUp makes the mutable MatterConfigDTO field client 3's config, accepts USD,
 * and gives contact office 20 the single matter type 11, so the matter helper passes every check.
 * Tests then change config flags, matter fields or service stubs and validate again. The
 * intakeView flag and the work-intake events decide whether only title checks run.
 */
package com.lorvoto.shared.modules.matters;

import static com.lorvoto.shared.enums.ErrorCode.*;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.garvonia.lp.currency.ExamenCurrency;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.TestErrors;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class MatterValidationServiceTest {

    @Mock SharedMatterService sharedMatterService;
    @Mock SharedMatterConfigService matterConfigService;
    @Mock SharedCurrencyService sharedCurrencyService;
    @InjectMocks MatterValidationService service;

    private final SecurityContext context = mock(SecurityContext.class);
    /**
     * The stub returns this object by reference, so setters in a test affect the next validate
     * call.
     */
    private final MatterConfigDTO config = new MatterConfigDTO();

    @Before
    public void setUp() {
        MockitoAnnotations.openMocks(this);
        when(context.getCurrentClientId()).thenReturn(3L);
        when(matterConfigService.getMatterConfig(3L)).thenReturn(config);
        when(sharedCurrencyService.isValidCurrency("USD")).thenReturn(true);
        when(sharedCurrencyService.getExamenCurrency("USD")).thenReturn(ExamenCurrency.USDForTest);
        MatterType officeType = new MatterType();
        officeType.setId(11L);
        when(sharedMatterService.getMatterTypes(20L, false)).thenReturn(List.of(officeType));
    }

    private static MatterEditDTO matter() {
        MatterEditDTO matter = new MatterEditDTO();
        matter.setId(100L);
        matter.setTitle("Smith v. Jones");
        matter.setCurrencyId("USD");
        matter.setInvoiceContactId(1L);
        matter.setMatterContactId(2L);
        matter.setContactOfficeId(20L);
        matter.setMatterTypeId(11L);
        return matter;
    }

    private List<ErrorCode> codes(MatterEditDTO matter, boolean intakeView) {
        return TestErrors.codes(service.validateMatter(matter, context, intakeView));
    }

    @Test
    public void completeMatterPassesAndUnconvertedIntakeGetsOnlyTitleChecks() {
        assertEquals(List.of(), codes(matter(), false));

        MatterEditDTO sparse = new MatterEditDTO();
        sparse.setId(100L);
        // The sparse matter lacks currency, both contacts, the office and the title, which gives
        // five codes in this order.
        assertEquals(List.of(MATTER_INVALID_CURRENCY, MATTER_INVOICE_CONTACT_REQUIRED, MATTER_CONTACT_REQUIRED,
                MATTER_CONTACT_OFFICE_REQUIRED, MATTER_TITLE_REQUIRED), codes(sparse, false));
        // In the intake view only the title is checked.
        assertEquals(List.of(MATTER_TITLE_REQUIRED), codes(sparse, true));
        when(sharedMatterService.hasMatterEvent(100L, EventType.WORK_INTAKE_CREATED)).thenReturn(true);
        // An intake that was created but not converted also gets only the title check outside the
        // intake view.
        assertEquals(List.of(MATTER_TITLE_REQUIRED), codes(sparse, false));
        when(sharedMatterService.hasMatterEvent(100L, EventType.WORK_INTAKE_CONVERTED)).thenReturn(true);
        // Once the intake is converted, the full checks return, with the same five codes.
        assertEquals(5, codes(sparse, false).size());

        MatterEditDTO longText = matter();
        // A 256-character title and a 1025-character description are both rejected, even in the
        // intake view.
        longText.setTitle("t".repeat(256));
        longText.setDescription("d".repeat(1025));
        assertEquals(List.of(MATTER_TITLE_TOO_LONG, MATTER_DESCRIPTION_TOO_LONG), codes(longText, true));
    }

    @Test
    public void configuredRulesApplyOnlyWhenDisplayedAndRequired() {
        MatterEditDTO matter = matter();
        matter.setMatterTypeId(12L);
        matter.setClientCaseId("M-1");
        matter.setMatterValue(new BigDecimal("10.500"));
        when(sharedMatterService.duplicateMatterNumberExists(3L, "M-1", 100L)).thenReturn(true);
        config.setMatterValueRequired(true);
        config.setAssigningOfficeRequired(true);
        config.setStateAndCountyRequired(true);
        config.setAllocationTemplateRequired(true);
        // Only "required" flags are set, so value, assigning office and county rules give no
        // error. Allocation is the exception and fails anyway. Value 10.500 has three decimals and
        // breaks USD scale, M-1 is a duplicate number, and type 12 is not among office 20's types.
        assertEquals(List.of(MATTER_INVALID_CURRENCY_SCALE, MATTER_NUMBER_ALREADY_EXISTS, MATTER_TYPE_NOT_EXIST_IN_OFFICE,
                MATTER_ALLOCATION_GROUP_REQUIRED), codes(matter, false));

        // As a system user the allocation-group error no longer appears below, although
        // allocationTemplateRequired is still true.
        when(context.isSystemUser()).thenReturn(true);
        matter.setMatterTypeId(null);
        matter.setMatterValue(null);
        matter.setClientCaseId(" ");
        config.setCustomMatterNumberRequired(true);
        config.setContactOfficeStateDisplayed(true);
        config.setMatterTypeDisplayed(true);
        config.setMatterTypeRequired(true);
        config.setMatterValueDisplayed(true);
        config.setAssigningOfficeDisplayed(true);
        config.setStateAndCountyDisplayed(true);
        // Now each rule is both displayed and required. The blank number " " counts as missing,
        // and state and county give separate codes.
        assertEquals(List.of(MATTER_NUMBER_REQUIRED, MATTER_CONTACT_STATE_REQUIRED, MATTER_VALUE_REQUIRED, MATTER_TYPE_REQUIRED,
                MATTER_ASSIGNING_OFFICE_REQUIRED, MATTER_COUNTY_ID_REQUIRED, MATTER_STATE_REQUIRED), codes(matter, false));
    }

    @Test
    public void relatedMatterNeedsTheFeatureAndRoomUnderTheRootBudget() {
        MatterEditDTO matter = matter();
        matter.setSelectedRelatedMatterId(55L);
        // A related matter is refused while the feature is off in the config.
        assertEquals(List.of(RELATED_MATTER_CONFIG_OFF), codes(matter, false));

        config.setRelatedMattersEnabled(true);
        when(sharedMatterService.getRelatedRootMatterId(55L, context)).thenReturn(50L);
        assertEquals(List.of(), codes(matter, false));
        // Any root gets a limit reached here. The later stub for root 50 overrides it because
        // Mockito uses the latest matching stubbing.
        when(sharedMatterService.isMatterLimitReachedOnRelatedMatterBudget(any(), any())).thenReturn(true);
        assertEquals(List.of(RELATED_MATTER_BUDGET_LIMIT_EXCEEDED), codes(matter, false));
        when(sharedMatterService.isMatterLimitReachedOnRelatedMatterBudget(50L, context)).thenReturn(false);
        assertEquals(List.of(), codes(matter, false));
    }
}
