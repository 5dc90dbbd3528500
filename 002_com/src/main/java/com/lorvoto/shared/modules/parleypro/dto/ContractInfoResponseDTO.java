/*
 * The contracts the contract service returned for a list of contract ids.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import java.util.List;

public class ContractInfoResponseDTO {

  private final List<ContractInfo> contractInfoList;

  public ContractInfoResponseDTO(List<ContractInfo> contractInfoList) {
    this.contractInfoList = contractInfoList;
  }

  public List<ContractInfo> getContractInfoList() {
    return contractInfoList;
  }
}
