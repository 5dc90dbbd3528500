/*
 * Checks what ScanMatcher.analyze picks out of OCR text: matter numbers and an invoice number from
 * regex lists, a client and law firm from name patterns, and then a matter from
 * MatterSearchService whose client, firm and office take precedence over the pattern hits. Every
 * pattern list comes from a mocked SharedPaperProcessingService; lists left unstubbed, such as the
 * special client patterns, come back empty from Mockito. The three tests cover a search with
 * several matters, a special client that skips the search, and text with no usable matter number.
 */
package com.lorvoto.shared.modules.paperprocessing;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.client.ClientDTO;
import com.lorvoto.shared.modules.matters.search.MatterSearchResult;
import com.lorvoto.shared.modules.matters.search.MatterSearchService;
import com.lorvoto.shared.modules.paperprocessing.dto.ClientPatternDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.LawFirmPatternDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.MatcherResultDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/**
 * ScanMatcher.analyze: what the OCR text of a scanned invoice is matched to.
 */
public class ScanMatcherTest {

    private static final String TEXT = "Invoice INV123 from Baker LLP to Acme Corp, matter M-42, ref X 1";

    private final SharedPaperProcessingService paper = mock(SharedPaperProcessingService.class);
    private final MatterSearchService search = mock(MatterSearchService.class);
    private final SecurityContext user = mock(SecurityContext.class);
    private final ScanMatcher matcher = new ScanMatcher();
    private final ClientDTO acme = client(1L, "Acme Corp");
    private final ScanLawFirmDTO baker = new ScanLawFirmDTO();

    @Before
    public void setUp() throws Exception {
        // Field names starting with shared get the paper processing mock; the other gets the
        // search mock.
        for (String name : new String[] {"sharedPaperProcessingService", "matterSearchService"}) {
            set(matcher, name, name.startsWith("shared") ? paper : search);
        }
        // "X 1" loses its space and is then too short to count
        when(paper.getMatterNumberPatterns()).thenReturn(Arrays.asList(Pattern.compile("M-\\d+"), Pattern.compile("X \\d")));
        // This gives INV123 as the law firm invoice number in TEXT.
        when(paper.getLawfirmInvoiceNumberPatterns()).thenReturn(Collections.singletonList(Pattern.compile("INV\\d+")));
        ClientPatternDTO clientPattern = new ClientPatternDTO();
        clientPattern.setClient(acme);
        clientPattern.setPatterns(Collections.singletonList(Pattern.compile("Acme")));
        // The Acme pattern makes client 1 the pattern hit in every text used here.
        when(paper.getClientPatterns()).thenReturn(Collections.singletonList(clientPattern));
        baker.setLawfirmId(7L);
        baker.setOfficeId(70L);
        LawFirmPatternDTO firmPattern = new LawFirmPatternDTO();
        firmPattern.setLawfirm(baker);
        firmPattern.setPatterns(Collections.singletonList(Pattern.compile("Baker")));
        // The Baker pattern makes firm 7 with office 70 the law firm pattern hit.
        when(paper.getLawfirmPatterns()).thenReturn(Collections.singletonList(firmPattern));
    }

    private static ClientDTO client(Long id, String name) {
        ClientDTO client = new ClientDTO();
        client.setId(id);
        client.setClientName(name);
        return client;
    }

    /**
     * Builds a search result whose ids are derived for easy checking: matter 20 gets client matter
     * id CM-20 and anchor entity 2000, and firm 8 gets office 80.
     */
    private static MatterSearchResult matter(long id, String clientName, Long lawFirmId, String lawFirmName) {
        MatterSearchResult matter = new MatterSearchResult();
        matter.setId(id);
        matter.setClientMatterId("CM-" + id);
        matter.setAnchorEntityId(id * 100);
        matter.setClientName(clientName);
        matter.setLawFirmId(lawFirmId);
        matter.setLawFirmOfficeId(lawFirmId * 10);
        matter.setLawFirmName(lawFirmName);
        matter.setLawFirmOfficeName(lawFirmName);
        return matter;
    }

    @Test
    public void matterWhoseClientNameIsInTheTextIsChosen() {
        SearchResultsDTO results = new SearchResultsDTO();
        // the first matter's firm appears in the text, the second's client (in other case): client weighs most
        results.setData(Arrays.asList(matter(10, "Other Co", 7L, "Baker LLP"), matter(20, "ACME corp", 8L, "Dawes")));
        // The stub matches only these exact token lists, M-42 as matter number and 1 in the second
        // list.
        when(search.searchMattersByTokens(Collections.singletonList("M-42"), Collections.singletonList("1"), null, user)).thenReturn(results);
        // Vendor type is stubbed for firm 8 of the chosen matter, not for firm 7 found by pattern
        // in the text.
        when(paper.getVendorType(8L)).thenReturn("LF");
        ScanLawfirmOfficeAddressDTO address = new ScanLawfirmOfficeAddressDTO();
        when(paper.getLawfirmOfficeAddress(8L, 80L)).thenReturn(address);

        MatcherResultDTO result = matcher.analyze(TEXT, user);
        assertEquals(Collections.singletonList("M-42"), result.getMatterNumbers());
        assertEquals("INV123", result.getLawfirmInvoiceNumber());
        // Matter 20 wins, and the expected client id is its anchor entity id 2000, not the id 1 of
        // the Acme pattern hit.
        assertEquals(Long.valueOf(20), result.getMatterId());
        assertEquals("CM-20", result.getMatterNumber());
        assertEquals(Long.valueOf(2000), result.getClientId());
        assertEquals("ACME corp", result.getClientName());
        assertEquals(Long.valueOf(8), result.getLawfirmId());
        assertEquals(Long.valueOf(80), result.getLawfirmOfficeId());
        assertEquals("LF", result.getVendorType());
        // The office address object is passed through unchanged from the lookup for firm 8 and
        // office 80.
        assertSame(address, result.getLawfirmOfficeAddress());
    }

    @Test
    public void specialClientSkipsTheMatterSearch() {
        ClientPatternDTO special = new ClientPatternDTO();
        special.setClient(client(9L, "Gov"));
        // The special pattern Corp also matches TEXT, and client 9 takes the place of the ordinary
        // Acme hit.
        special.setPatterns(Collections.singletonList(Pattern.compile("Corp")));
        when(paper.getSpecialClientPatterns()).thenReturn(Collections.singletonList(special));

        MatcherResultDTO result = matcher.analyze(TEXT, user);
        assertEquals(Long.valueOf(9), result.getClientId());
        assertEquals("Gov", result.getClientName());
        // No firm is set even though Baker appears in the text, and neither the search nor the
        // vendor type lookup runs.
        assertNull(result.getLawfirmId());
        verify(search, never()).searchMattersByTokens(any(), any(), any(), any());
        verify(paper, never()).getVendorType(anyLong());
    }

    @Test
    public void withoutMatterNumbersTheFirstClientAndOfficeAreUsed() {
        // baker is a fresh object for each test, so clearing its office id touches only this test.
        baker.setOfficeId(null);
        when(paper.getVendorType(7L)).thenReturn("LF");

        MatcherResultDTO result = matcher.analyze("Baker LLP bills Acme Corp, ref X 1", user);
        // X 1 is the only candidate and is dropped, so the list is empty and no search is made.
        assertEquals(Collections.emptyList(), result.getMatterNumbers());
        verify(search, never()).searchMattersByTokens(any(), any(), any(), any());
        // Without a matter, the client and firm come straight from the pattern hits, Acme with id
        // 1 and Baker with id 7.
        assertEquals(Long.valueOf(1), result.getClientId());
        assertEquals("Acme Corp", result.getClientName());
        assertEquals(Long.valueOf(7), result.getLawfirmId());
        assertEquals("LF", result.getVendorType());
        // the office address needs an office id as well
        assertNull(result.getLawfirmOfficeAddress());
        verify(paper, never()).getLawfirmOfficeAddress(any(), any());
    }
}
