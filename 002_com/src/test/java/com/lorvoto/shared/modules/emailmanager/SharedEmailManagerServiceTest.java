/*
 * Checks how SharedEmailManagerService builds the invoice email history and returns sent email
 * text, with every collaborator mocked and injected by field name. setUp stubs the recipients of
 * invoice 100 and the offices visible to entity 3. history() then stubs the invoice's LBACTD
 * events, one per activator, and six history entries with fixed event ids, and calls the service;
 * assertAccessible compares the template flag entry by entry. Each history() call replaces the
 * stubs of the one before, so a test can call it several times. The sent-text test keeps one
 * stubbed entry and changes only the read access answer and the stored bytes between calls.
 */
package com.lorvoto.shared.modules.emailmanager;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.storage.StorageService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Email history: recipients per entry and who may open the template of each sent email; and the
 * sent text, guarded by read access.
 */
public class SharedEmailManagerServiceTest {

    private final SharedEmailManagerDAO dao = mock(SharedEmailManagerDAO.class);
    private final SharedInvoiceService invoices = mock(SharedInvoiceService.class);
    private final SharedMatterService matters = mock(SharedMatterService.class);
    private final SharedSecurityAccessService access = mock(SharedSecurityAccessService.class);
    private final StorageService storage = mock(StorageService.class);
    /**
     * Built with new, so its collaborator fields stay empty until setUp writes the mocks into
     * them.
     */
    private final SharedEmailManagerService service = new SharedEmailManagerService();

    @Before
    public void setUp() throws Exception {
        // Each pair gives a field name in the service and the mock that set writes into that
        // field.
        Object[][] fields = {{"sharedEmailManagerDAO", dao}, {"sharedInvoiceService", invoices}, {"sharedMatterService", matters},
                {"securityAccessService", access}, {"storageService", storage}};
        for (Object[] field : fields) {
            set(service, (String) field[0], field[1]);
        }
        // Both addresses sit under history id 1 in insertion order and id 2 has none; the first
        // test expects entry 1 to get both in this order and entry 2 an empty list.
        ListMultimap<Long, String> recipients = ArrayListMultimap.create();
        recipients.put(1L, "ann@client.com");
        recipients.put(1L, "bob@client.com");
        when(dao.getEmailRecipientHistory(EmailType.INVOICE, 100L)).thenReturn(recipients);
        // Entity 3 sees offices 41 and 42, given as strings; the law firm cases expect office 42
        // to count for activator 3 and office 43 not to.
        when(matters.getVisibleLawFirmOffices(3L)).thenReturn(Arrays.asList("41", "42"));
    }

    /**
     * The two flags are set as opposites, so each user is either a client user or a law firm user.
     */
    private static SecurityContext user(long entityId, boolean client) {
        SecurityContext user = mock(SecurityContext.class);
        when(user.getEntityId()).thenReturn(entityId);
        when(user.isClientUser()).thenReturn(client);
        when(user.isLawfirmUser()).thenReturn(!client);
        return user;
    }

    /**
     * Activator ids go into the events in the order given, so the last argument is the one the
     * expectations treat as the last activator.
     */
    private List<EmailHistoryDTO> history(long officeId, SecurityContext user, Long... activators) {
        List<InvoiceEventDTO> events = new ArrayList<>();
        for (Long activator : activators) {
            InvoiceEventDTO event = new InvoiceEventDTO();
            event.setEntityId(activator);
            events.add(event);
        }
        when(invoices.listInvoiceEvents(100L, "LBACTD")).thenReturn(events);
        List<EmailHistoryDTO> entries = new ArrayList<>();
        // Ids start at 1 so the first entry meets the recipients stubbed under id 1.
        long id = 1;
        for (String eventId : new String[] {"LBRTML", "LBRFSR", "INVRES", "LBAPPR", "LBDAPL", "LBSUBM"}) {
            EmailHistoryDTO entry = new EmailHistoryDTO();
            entry.setEmailHistoryId(id++);
            entry.setEventId(eventId);
            entries.add(entry);
        }
        when(dao.getEmailHistory(EmailType.INVOICE, 100L, officeId)).thenReturn(entries);
        // The office id goes to both the DAO stub and the service call, so a different office in
        // the stub would leave the list unmatched.
        return service.getEmailHistory(EmailType.INVOICE, 100L, null, officeId, user);
    }

    /**
     * Checks only as many entries as flags are given, using each entry's event id as the failure
     * message.
     */
    private static void assertAccessible(List<EmailHistoryDTO> history, boolean... expected) {
        for (int i = 0; i < expected.length; i++) {
            assertEquals(history.get(i).getEventId(), expected[i], history.get(i).isTemplateAccessible());
        }
    }

    @Test
    public void templateAccessFollowsTheEmailKindAndTheLastActivator() throws Exception {
        // client user who activated the invoice last: rejections open, upload results, approval
        // and declined appeal closed, anything else open
        List<EmailHistoryDTO> client = history(42L, user(7, true), 3L, 7L);
        assertAccessible(client, true, true, false, false, false, true);
        // Entry 1 gets both stubbed addresses, in the order they were put.
        assertEquals(Arrays.asList("ann@client.com", "bob@client.com"), client.get(0).getToAddresses());
        // An entry with no stored recipients is expected to hold an empty list, not null.
        assertEquals(Collections.emptyList(), client.get(1).getToAddresses());

        // another client user, or no activation at all
        assertAccessible(history(42L, user(8, true), 3L, 7L), false, false);
        // With no activator at all, even the first two entries stay closed.
        assertAccessible(history(42L, user(7, true)), false, false);

        // law firm user: rejections open when the last activator sees this office
        assertAccessible(history(42L, user(9, false), 7L, 3L), true, true, true, false, false, true);
        // Office 43 is not among entity 3's visible offices, so the first two entries close even
        // though 3 is the only activator; in the case above, 3 is last and sees office 42.
        assertAccessible(history(43L, user(9, false), 3L), false, false);
    }

    @Test
    public void sentTextNeedsReadAccessAndFallsBackToAnErrorBlock() throws Exception {
        SecurityContext user = user(7, true);
        EmailHistoryDTO sent = new EmailHistoryDTO();
        sent.setFileLocation("emails/1.html");
        // The two-argument lookup by ids 1 and 9 returns the entry whose access is checked and
        // whose file is read.
        when(dao.getEmailHistory(1L, 9L)).thenReturn(sent);

        when(access.hasEmailReadAccess(user, sent)).thenReturn(false);
        // Refused read access gives an empty result; storage is not stubbed at this point.
        assertEquals("", service.getEmailSentText(1L, user, 9L));

        when(access.hasEmailReadAccess(user, sent)).thenReturn(true);
        when(storage.getDocument("emails/1.html")).thenReturn("<p>Hi</p>".getBytes(StandardCharsets.UTF_8));
        String text = service.getEmailSentText(1L, user, 9L);
        // The stored bytes read as UTF-8 come first and a script element follows; only this start
        // is checked.
        assertTrue(text, text.startsWith("<p>Hi</p><script"));

        when(storage.getDocument("emails/1.html")).thenReturn(new byte[0]);
        // An empty document takes the fallback: an error message block that ends with a closing
        // script tag and a newline and holds none of the earlier content.
        text = service.getEmailSentText(1L, user, 9L);
        assertTrue(text, text.contains("Unable to load your Email Content"));
        assertTrue(text, text.endsWith("</script>\n"));
        assertFalse(text, text.contains("<p>Hi</p>"));
    }
}
