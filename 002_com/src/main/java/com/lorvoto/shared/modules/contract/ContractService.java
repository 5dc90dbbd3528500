/*
 * Links contracts, whose details come from ParleyProDataService, to matters of the caller's
 * current client, working either from one matter or from one contract. The contract ids stored per
 * matter live in ContractDAO, while names, stages and audit records go through
 * ParleyProDataService using the caller's token. Each link or unlink first writes through the DAO
 * and then records a matter event for every affected contract or matter. The matter-side paths
 * also send ParleyProDataService one batch of audit entries.
 */
package com.lorvoto.shared.modules.contract;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterAuditDTO;
import com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterDTO;
import com.lorvoto.shared.modules.contract.dto.ContractLinkedMattersUpdateDTO;
import com.lorvoto.shared.modules.contract.dto.ContractMatterLinkMassActionErrorDTO;
import com.lorvoto.shared.modules.contract.enums.ContractStatus;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.parleypro.ParleyProDataService;
import com.lorvoto.shared.modules.parleypro.dto.ContractInfo;
import com.lorvoto.shared.modules.parleypro.dto.ContractInfoResponseDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContractService {

    protected final Logger log = LoggerFactory.getLogger(getClass());

    @Autowired
    private ParleyProDataService parleyProDataService;

    @Autowired
    private ContractDAO contractDAO;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<ContractInfo> getMatterContractContractsInfo(@SecurityObject Long matterId, String token, SecurityContext user) {
        List<String> contractIdList = contractDAO.getMatterContractContractsByMatter(matterId, user.getCurrentClientId());
        List<ContractInfo> contracts = parleyProDataService.getContractInfo(contractIdList, token).getContractInfoList();
        contracts.forEach(this::formatStageName);
        return contracts;
    }

    public List<String> getClientMatterContracts(SecurityContext user) {
        return contractDAO.getClientMatterContracts(user.getCurrentClientId());
    }

    public List<String> filterClientMatterContracts(SecurityContext user, List<String> contractIds) {
        return contractDAO.filterClientMatterContracts(user.getCurrentClientId(), contractIds);
    }

    // Known status codes get their description, anything else is shown capitalised.
    private void formatStageName(ContractInfo contract) {
        // The fallback inside orElse is built even when the code is known, because orElse is
        // eager. For an unknown stage "ON HOLD", lowerCase gives "on hold" and capitalize gives
        // "On hold". A null stage stays null through both StringUtils calls.
        contract.setStage(ContractStatus.fromStatusCode(contract.getStage())
                .map(ContractStatus::getDescription)
                .orElse(StringUtils.capitalize(StringUtils.lowerCase(contract.getStage()))));
    }

    /**
     * Each linked matter costs one more lookup of its assigned vendor names. That list is sorted
     * in place before it is stored on the DTO.
     */
    public List<ContractLinkedMatterDTO> getMatterContractMattersInfo(String contractId, SecurityContext securityContext) {
        List<ContractLinkedMatterDTO> matterDTOList = contractDAO.getMatterContractMattersByContract(contractId, securityContext);
        matterDTOList.forEach(matterDTO -> {
            List<String> assignedLawFirmOffices = sharedMatterService.getAssignedVendorNames(securityContext, matterDTO.getMatterId());
            Collections.sort(assignedLawFirmOffices);
            matterDTO.setLawFirmOffices(assignedLawFirmOffices);
        });
        return matterDTOList;
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public int getContractsCount(@SecurityObject Long matterId, String token, SecurityContext user) {
        // The count is the size of the list the data service returns for the stored ids. It
        // therefore depends on that remote call and not only on the DAO rows.
        List<ContractInfo> contractInfoList = getMatterContractContractsInfo(matterId, token, user);
        return contractInfoList.size();
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public MassActionErrorDTO linkContractsToMatter(@SecurityObject Long matterId, List<String> contractIds, String token, SecurityContext user) {
        List<String> validContractIds = new ArrayList<>();
        ContractMatterLinkMassActionErrorDTO actionErrors = new ContractMatterLinkMassActionErrorDTO();
        actionErrors.setActionErrorList(new ArrayList<>());
        // The record count is the number of requested ids. CollectionUtils.size gives 0 for null.
        actionErrors.setRecordCount(CollectionUtils.size(contractIds));
        // The currently linked contracts are fetched before any insert, so the response lists the
        // state as it was before this call.
        actionErrors.setContracts(getMatterContractContractsInfo(matterId, token, user));
        // Collectors.toMap throws IllegalStateException if the data service returns the same
        // contract id twice.
        Map<String, ContractInfo> existingLinkedContracts = actionErrors.getContracts()
                .stream()
                .collect(Collectors.toMap(ContractInfo::getContractId, Function.identity()));
        // Contracts already linked are reported as errors, the rest get linked.
        contractIds.forEach(id -> {
            if (existingLinkedContracts.containsKey(id)) {
                ActionErrorDTO error = new ActionErrorDTO();
                error.setGuid(id);
                error.setAction("add");
                error.setReason("The contract is already related to this matter");
                error.setType("error");
                actionErrors.getActionErrorList().add(error);
            } else {
                validContractIds.add(id);
            }
        });
        // The insert runs before the events, and it runs even when every id was rejected and the
        // valid list is empty.
        contractDAO.insertMatterContractContractsByMatter(matterId, validContractIds, user);
        updateMatterContractEvent(matterId, validContractIds, EventType.MATTER_CONTRACT_LINKED, token, user);
        return actionErrors;
    }

    /**
     * Additions are handled before removals, so a matter named in both lists is inserted and then
     * deleted. A null or empty list is skipped. The event text uses the contract name from the
     * DTO, and no audit is sent to the data service.
     */
    public void updateContractLinkedMatters(String contractId, ContractLinkedMattersUpdateDTO linkedMattersUpdateDTO, SecurityContext user) {
        List<Long> mattersToAddList = linkedMattersUpdateDTO.getAddLinkedMatters();
        if (mattersToAddList != null && !mattersToAddList.isEmpty()) {
            contractDAO.insertMatterContractMattersByContract(contractId, mattersToAddList, user);
            updateContractMatterEvent(mattersToAddList, EventType.MATTER_CONTRACT_LINKED, linkedMattersUpdateDTO.getContractName(), user);
        }
        List<Long> mattersToRemoveList = linkedMattersUpdateDTO.getRemoveLinkedMatters();
        if (mattersToRemoveList != null && !mattersToRemoveList.isEmpty()) {
            contractDAO.deleteMatterContractMattersByContract(contractId, mattersToRemoveList, user);
            updateContractMatterEvent(mattersToRemoveList, EventType.MATTER_CONTRACT_REMOVED, linkedMattersUpdateDTO.getContractName(), user);
        }
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public void removeContractsFromMatter(@SecurityObject Long matterId, List<String> contractIds, String token, SecurityContext user) {
        // Unlike linking, this deletes every given id without checking whether it is currently
        // linked. Events are then raised for whichever of these ids the data service returns.
        contractDAO.deleteMatterContractContractsByMatter(matterId, contractIds, user);
        updateMatterContractEvent(matterId, contractIds, EventType.MATTER_CONTRACT_REMOVED, token, user);
    }

    private void updateMatterContractEvent(Long matterId, List<String> validContractIds, EventType eventType, String token, SecurityContext user) {
        // Contract names for the event text come from this remote lookup. A contract the service
        // does not return gets neither an event nor an audit entry.
        ContractInfoResponseDTO contractInfoResponseDTO = parleyProDataService.getContractInfo(validContractIds, token);
        List<ContractLinkedMatterAuditDTO> contractLinkedMatterAudits = new ArrayList<>();
        contractInfoResponseDTO.getContractInfoList().forEach(contractInfo -> {
            // The event description is a format string that receives the contract name. Each
            // matter event is sent with MatterStatus.NONE.
            sharedMatterService.updateMatterEvent(user, matterId, eventType, MatterStatus.NONE.getStatusId(),
                    String.format(eventType.getDescription(), contractInfo.getContractName()));
            ContractLinkedMatterAuditDTO contractLinkedMatterAudit = getContractLinkedMatterAuditDTO(matterId, eventType, contractInfo);
            contractLinkedMatterAudits.add(contractLinkedMatterAudit);
        });
        // All audit entries are sent together in one call after every matter event has been
        // recorded.
        parleyProDataService.auditLinkingContractsToMatter(contractLinkedMatterAudits, token);
    }

    private ContractLinkedMatterAuditDTO getContractLinkedMatterAuditDTO(Long matterId, EventType eventType, ContractInfo contractInfo) {
        ContractLinkedMatterAuditDTO contractLinkedMatterAudit = new ContractLinkedMatterAuditDTO();
        contractLinkedMatterAudit.setContractId(contractInfo.getContractId());
        // The matter number is looked up again for every contract, even though the matter stays
        // the same across the loop.
        contractLinkedMatterAudit.setMatterNumber(sharedMatterService.getClientCaseId(matterId));
        // The flag is true only for MATTER_CONTRACT_LINKED, so any other event type, such as a
        // removal, is audited as unlinking.
        contractLinkedMatterAudit.setMatterContractLinking(eventType == EventType.MATTER_CONTRACT_LINKED);
        return contractLinkedMatterAudit;
    }

    private void updateContractMatterEvent(List<Long> matterIds, EventType eventType, String contractName, SecurityContext user) {
        // One event is raised per matter, and every event uses the same contract name.
        matterIds.forEach(matterId -> {
            sharedMatterService.updateMatterEvent(user, matterId, eventType, MatterStatus.NONE.getStatusId(),
                    String.format(eventType.getDescription(), contractName));
        });
    }
}
