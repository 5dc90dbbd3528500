/*
 * Tests how SharedAutoCatService turns free charge text into component codes and picks a category
 * from them. Each service comes from service(), which stubs a DAO that knows two words, sets the
 * two pattern lists directly and chooses the exceptions for pattern 1. Results are read through
 * categorizeChargeText, through categorizeChargeTextWithOverride, and through an alias map that
 * loadTimeKeeperAliasesForInvoice builds from mocked timekeepers.
 */
package com.lorvoto.shared.modules.autocat;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorvoto.shared.modules.autocat.dto.AutoCatChargeCategoryDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatComponentDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatExceptionDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionMatcherDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatTimekeeperAliasDTO;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Charge text reduced to component codes and matched against the category patterns and their exceptions.
 */
public class SharedAutoCatServiceTest {

    /**
     * The charge holds a known word, a timekeeper alias with a possessive, a two-word component, a
     * doubled separator and a word the DAO does not know.
     */
    private static final String CHARGE = "Review Smith's draft motion;; call";

    private final SharedAutoCatDAO dao = Mockito.mock(SharedAutoCatDAO.class);
    private final Map<String, AutoCatTimekeeperAliasDTO> aliases = Map.of("smith", new AutoCatTimekeeperAliasDTO("smith"));

    private SharedAutoCatService service(String exceptionCategory) throws Exception {
        Mockito.when(dao.getWordComponents("review")).thenReturn(Arrays.asList(new AutoCatComponentDTO("review", "A10", "A1")));
        Mockito.when(dao.getWordComponents("draft")).thenReturn(Arrays.asList(
                new AutoCatComponentDTO("draft", "A21", "A2"), new AutoCatComponentDTO("draft motion", "A20", "A2")));
        // A null argument leaves pattern 1 with no exceptions; otherwise it gets exception 5 with
        // the given category.
        Mockito.when(dao.getAutoCatExceptions(1L)).thenReturn(exceptionCategory == null ? Collections.emptyList()
                : Arrays.asList(new AutoCatExceptionDTO(5L, "B9999", exceptionCategory)));
        SharedAutoCatService service = new SharedAutoCatService();
        set(service, "sharedAutoCatDAO", dao);
        // Patterns are tried in list order: pattern 1 matches the reduced text A1B9999A2, and
        // pattern 2 matches A1 alone.
        service.autoCatFeeRegExp = Arrays.asList(
                new AutoCatRegularExpressionMatcherDTO(1L, "A1*A2", "L110", 0, 0),
                new AutoCatRegularExpressionMatcherDTO(2L, "A1", "L999", 0, 0));
        service.autoCatExpRegExp = Arrays.asList(new AutoCatRegularExpressionMatcherDTO(3L, "A3", "E101", 0, 0));
        return service;
    }

    private static void assertCategory(Long regexpId, Long exceptionId, String category, AutoCatChargeCategoryDTO result) {
        assertEquals(regexpId, result.getRegularExpressionId());
        assertEquals(exceptionId, result.getExceptionRegularExpressionId());
        assertEquals(category, result.getCategoryValue());
    }

    @Test
    public void chargeTextIsReducedAndCategorized() throws Exception {
        SharedAutoCatService service = service(null);
        AutoCatChargeCategoryDTO result = service.categorizeChargeText(aliases, true, CHARGE);
        // The longest component wins, names become B9999, repeats collapse and unknown words are numbered.
        assertEquals("A10B9999A20;T1", result.getOriginalRegularExpression());
        // The reduced form takes each component's third value, A1 and A2, keeps a single separator
        // and drops T1.
        assertEquals("A1B9999A2;", result.getReducedRegularExpression());
        assertCategory(1L, null, "L110", result);

        // No matching pattern: the fee or expense fallback.
        assertCategory(null, null, "A9999", service.categorizeChargeText(aliases, false, CHARGE));
        // The text call alone matches no fee pattern and gets A484, while the full charge with
        // false got A9999.
        assertCategory(null, null, "A484", service.categorizeChargeText(aliases, true, "call"));
        // A null alias map gives a null result instead of a category.
        assertNull(service.categorizeChargeText((Map<String, AutoCatTimekeeperAliasDTO>) null, true, CHARGE));
    }

    @Test
    public void exceptionsOverrideOrDiscardAPattern() throws Exception {
        // Exception 5 with L120 replaces L110 on pattern 1 and is reported together with its id.
        assertCategory(1L, 5L, "L120", service("L120").categorizeChargeText(aliases, true, CHARGE));
        // An exception without a category sends the search on to the next pattern.
        assertCategory(2L, null, "L999", service(" ").categorizeChargeText(aliases, true, CHARGE));
    }

    @Test
    public void overrideResultKeepsTheFirstMatchingPattern() throws Exception {
        SharedAutoCatService service = service(" ");
        AutoCatResultDTO result = service.categorizeChargeTextWithOverride(7L, aliases, true, CHARGE);
        assertEquals(Long.valueOf(1L), result.getRegexpId());
        assertEquals("L110", result.getCategoryValue());
        assertNull(result.getExceptionCategoryValue());
        // The override result spaces out the codes, and its decoded text lowercases the words,
        // drops the possessive and spaces each separator.
        assertEquals("A1 B9999 A2 ;", result.getReducedTaskString());
        assertEquals("review smith draft motion ; ; call", result.getDecodedText());
        assertEquals("", result.getSmartReviewRule());

        result = service("L120").categorizeChargeTextWithOverride(7L, aliases, true, CHARGE);
        assertEquals(Long.valueOf(5L), result.getExceptionId());
        assertEquals("L120", result.getExceptionCategoryValue());

        // With no expense patterns, the non-fee call falls back to A9999 and returns the reduced
        // string without spaces.
        service.autoCatExpRegExp = Collections.emptyList();
        result = service.categorizeChargeTextWithOverride(7L, aliases, false, CHARGE);
        assertEquals("A9999", result.getCategoryValue());
        assertEquals("A1B9999A2;", result.getReducedTaskString());
    }

    @Test
    public void timekeeperAliasIsMatchedWhateverItsCaseAndWordCount() throws Exception {
        SharedAutoCatService service = service(null);
        SharedLawFirmService lawFirmService = Mockito.mock(SharedLawFirmService.class);
        LawFirmTimeKeeperDTO timekeeper = new LawFirmTimeKeeperDTO();
        timekeeper.setTimekeeperAlias("Jane Q");
        timekeeper.setFirstName("Mary");
        timekeeper.setLastName("Major");
        Mockito.when(lawFirmService.getTimekeepersFromEntityId(7L, true, true)).thenReturn(List.of(timekeeper));
        set(service, "sharedLawFirmService", lawFirmService);

        // The alias comes from the timekeeper alias field, not the first or last name, and the
        // two-word mixed-case alias still reduces to B9999.
        Map<String, AutoCatTimekeeperAliasDTO> timekeeperAliases = service.loadTimeKeeperAliasesForInvoice(7L);
        assertEquals("A10B9999A20;T1", service.categorizeChargeText(timekeeperAliases, true,
                "Review Jane Q draft motion; call").getOriginalRegularExpression());
    }
}
