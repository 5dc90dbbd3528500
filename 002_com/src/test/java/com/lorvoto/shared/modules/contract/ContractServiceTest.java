/*
 * Exercises ContractService with a mocked ContractDAO, CLM data service and matter service. The
 * CLM mock answers getContractInfo with one ContractInfo per requested id, filled from the CLM
 * table, so the contract names in matter event text and the stages in results come from there.
 * Linking contracts to matter 5 checks the existing links first, inserts the rest, raises one
 * matter event per new contract and sends an audit list with the token; updating a contract's
 * matters acts only on the lists the update carries.
 */
package com.lorvoto.shared.modules.contract;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterAuditDTO;
import com.lorvoto.shared.modules.contract.dto.ContractLinkedMattersUpdateDTO;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.parleypro.ParleyProDataService;
import com.lorvoto.shared.modules.parleypro.dto.ContractInfo;
import com.lorvoto.shared.modules.parleypro.dto.ContractInfoResponseDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * Linking contracts to a matter (already linked ones are reported) and linking matters to a
 * contract, with their matter events and audit, against mocked DAO, CLM and matter services.
 */
public class ContractServiceTest {

    /**
     * Contract id to {name, stage code}; an id outside this table would make the CLM stub throw.
     */
    private static final Map<String, String[]> CLM = Map.of(
            "C1", new String[] {"Lease A", "NEGOTIATING"},
            "C2", new String[] {"Lease B", "IN_REVIEW"},
            "C3", new String[] {"Lease C", "EXECUTED"});

    private final SecurityContext user = mock(SecurityContext.class);
    private final ContractDAO dao = mock(ContractDAO.class);
    private final ParleyProDataService clm = mock(ParleyProDataService.class);
    private final SharedMatterService matters = mock(SharedMatterService.class);
    private final ContractService service = new ContractService();

    @Before
    public void setUp() throws Exception {
        // Each pair is a field name and the mock to set into it.
        for (Object[] field : new Object[][] {{"contractDAO", dao}, {"parleyProDataService", clm}, {"sharedMatterService", matters}}) {
            set(service, (String) field[0], field[1]);
        }
        when(user.getCurrentClientId()).thenReturn(9L);
        // Matter 5's case number M-005 is the matter number that appears in each audit entry.
        when(matters.getClientCaseId(5L)).thenReturn("M-005");
        when(clm.getContractInfo(anyList(), anyString())).thenAnswer(inv -> {
            List<String> ids = inv.getArgument(0);
            return new ContractInfoResponseDTO(ids.stream().map(id -> {
                ContractInfo info = new ContractInfo();
                info.setContractId(id);
                info.setContractName(CLM.get(id)[0]);
                info.setStage(CLM.get(id)[1]);
                return info;
            }).collect(Collectors.toList()));
        });
    }

    @Test
    public void linkingReportsContractsAlreadyLinkedAndLinksTheRest() throws Exception {
        when(dao.getMatterContractContractsByMatter(5L, 9L)).thenReturn(Arrays.asList("C1"));

        // C1 is already linked, so three contracts go in and only C1 comes back as an add error.
        MassActionErrorDTO result = service.linkContractsToMatter(5L, Arrays.asList("C1", "C2", "C3"), "tok", user);

        // The record count covers every requested contract, the rejected one included.
        assertEquals(3, result.getRecordCount());
        assertEquals(1, result.getActionErrorList().size());
        ActionErrorDTO error = result.getActionErrorList().get(0);
        assertEquals("C1", error.getGuid());
        assertEquals("add", error.getAction());
        assertEquals("The contract is already related to this matter", error.getReason());

        // Only the two new contracts are inserted, in one call and in request order.
        verify(dao).insertMatterContractContractsByMatter(5L, Arrays.asList("C2", "C3"), user);
        // Each new contract raises its own linked event with status NONE, worded with the name
        // looked up in CLM.
        verify(matters).updateMatterEvent(user, 5L, EventType.MATTER_CONTRACT_LINKED, MatterStatus.NONE.getStatusId(),
                "Lease B was linked to the matter");
        verify(matters).updateMatterEvent(user, 5L, EventType.MATTER_CONTRACT_LINKED, MatterStatus.NONE.getStatusId(),
                "Lease C was linked to the matter");
        @SuppressWarnings("unchecked")
        ArgumentCaptor<List<ContractLinkedMatterAuditDTO>> audit = ArgumentCaptor.forClass(List.class);
        verify(clm).auditLinkingContractsToMatter(audit.capture(), eq("tok"));
        // One audit entry per newly linked contract, marked as contract-to-matter linking and
        // carrying the matter's case number.
        assertEquals(2, audit.getValue().size());
        assertEquals("C2", audit.getValue().get(0).getContractId());
        assertEquals("M-005", audit.getValue().get(0).getMatterNumber());
        assertTrue(audit.getValue().get(0).isMatterContractLinking());
    }

    @Test
    public void stagesShowTheirDescriptionOrTheCapitalisedCode() throws Exception {
        when(dao.getMatterContractContractsByMatter(5L, 9L)).thenReturn(Arrays.asList("C1", "C2", "C3"));
        List<ContractInfo> contracts = service.getMatterContractContractsInfo(5L, "tok", user);
        // A stage code with no description shows with its first letter upper and the rest lower,
        // underscore kept, so IN_REVIEW becomes In_review, while EXECUTED shows its description
        // Managed.
        assertEquals("Negotiating", contracts.get(0).getStage());
        assertEquals("In_review", contracts.get(1).getStage());
        assertEquals("Managed", contracts.get(2).getStage());
    }

    @Test
    public void contractMattersAreAddedAndRemovedOnlyWhenListed() throws Exception {
        ContractLinkedMattersUpdateDTO update = new ContractLinkedMattersUpdateDTO();
        update.setContractName("Lease A");
        // Only removals are set; the update names no matters to add.
        update.setRemoveLinkedMatters(Arrays.asList(5L, 6L));

        service.updateContractLinkedMatters("C1", update, user);

        // With no matters to add, nothing is inserted and no linked event is raised.
        verify(dao, never()).insertMatterContractMattersByContract(anyString(), anyList(), any());
        verify(dao).deleteMatterContractMattersByContract("C1", Arrays.asList(5L, 6L), user);
        // Matter 6, one of the removed matters, gets a removed event naming the contract from the
        // update.
        verify(matters).updateMatterEvent(user, 6L, EventType.MATTER_CONTRACT_REMOVED, MatterStatus.NONE.getStatusId(),
                "Lease A was removed from the matter");
        verify(matters, never()).updateMatterEvent(any(), anyLong(), eq(EventType.MATTER_CONTRACT_LINKED), any(), any());
    }
}
