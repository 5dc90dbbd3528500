/*
 * Checks that the patterns SharedPaperProcessingService builds from active client names and law
 * firm names treat those names as literal text, so characters such as + and ( that regex would
 * read as operators still match. Collaborators are mocks put into the service's fields with
 * TestFields.set.
 */
package com.lorvoto.shared.modules.paperprocessing;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.client.ClientDTO;
import com.lorvoto.shared.modules.common.client.ClientService;
import com.lorvoto.shared.modules.paperprocessing.dto.ClientPatternDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.LawFirmPatternDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The patterns that scan text is matched against, built from client and law firm names.
 */
public class SharedPaperProcessingServiceTest {

    private final SharedPaperProcessingService service = new SharedPaperProcessingService();
    /**
     * The DAO mock is shared by both tests; each test sets it into the service before calling.
     */
    private final SharedPaperProcessingDAO dao = mock(SharedPaperProcessingDAO.class);

    private static ClientDTO client(String name) {
        ClientDTO client = new ClientDTO();
        client.setClientName(name);
        return client;
    }

    @Test
    public void clientNamesMatchAsWritten() throws Exception {
        ClientService clients = mock(ClientService.class);
        when(clients.getActiveClients()).thenReturn(new ArrayList<>(Arrays.asList(client("A+B Corp"), client("Lee (Asia"))));
        set(service, "clientService", clients);
        set(service, "sharedPaperProcessingDAO", dao);

        // The result keeps the order of the clients, so index 0 belongs to A+B Corp and index 1 to
        // Lee (Asia.
        List<ClientPatternDTO> patterns = service.getClientPatterns("key");
        // Lower-case text matches A+B Corp, so the pattern ignores case, and + is matched as
        // itself.
        assertTrue(patterns.get(0).getPatterns().get(0).matcher("Bill to a+b corp").find());
        // The second client gets at least two patterns, and the one at index 1 accepts the
        // unbalanced ( as written.
        assertTrue(patterns.get(1).getPatterns().get(1).matcher("Bill to Lee (Asia Ltd").find());
    }

    @Test
    public void lawFirmNamesMatchAsWritten() throws Exception {
        ScanLawFirmDTO firm = new ScanLawFirmDTO();
        firm.setLawfirmName("A+B Legal");
        when(dao.getLawfirms()).thenReturn(Arrays.asList(firm));
        set(service, "sharedPaperProcessingDAO", dao);

        List<LawFirmPatternDTO> patterns = service.getLawfirmPatterns("key");
        // A firm name with + matches the invoice text literally, as client names do.
        assertTrue(patterns.get(0).getPatterns().get(0).matcher("Invoice from A+B Legal").find());
    }
}
