package com.lorvoto.shared.modules.contract.dto;

import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.parleypro.dto.ContractInfo;

import java.util.List;

/**
 * Result of linking contracts to a matter: the errors, plus the contracts the matter had before.
 */
public class ContractMatterLinkMassActionErrorDTO extends MassActionErrorDTO {

    private List<ContractInfo> contracts;

    public List<ContractInfo> getContracts() {
        return contracts;
    }

    public void setContracts(List<ContractInfo> contracts) {
        this.contracts = contracts;
    }
}
