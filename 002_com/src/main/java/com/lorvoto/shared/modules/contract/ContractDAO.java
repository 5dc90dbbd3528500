/*
 * Reads and changes the links between matters and contracts by calling stored procedures with
 * named parameters. Contract ids are strings and matter ids are Longs, so lists of each go through
 * createStringList and createIdList respectively. Reads take the client id as an argument, except
 * the matters-by-contract lookup, which, like every write, takes the client and user ids from the
 * SecurityContext. Links can be added or removed from either side: a matter with its contracts, or
 * a contract with its matters.
 */
package com.lorvoto.shared.modules.contract;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.Types;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Links between matters and contracts of the contract service, kept per client.
 */
@Repository
public class ContractDAO extends BaseDAO {

    public List<String> getMatterContractContractsByMatter(Long matterId, Long clientId) {
        // Ids are bound with an explicit NUMERIC type, so the driver gets a type even when the
        // value is null. queryForList with String.class expects each row to hold one column, the
        // contract id.
        return jdbcTemplate.queryForList("b_matter_contract_contracts_by_matter_list :matterId, :clientId",
                new MapSqlParameterSource()
                        .addValue("matterId", matterId, Types.NUMERIC)
                        .addValue("clientId", clientId, Types.NUMERIC), String.class);
    }

    public List<String> getClientMatterContracts(Long clientId) {
        return jdbcTemplate.queryForList("b_matter_contract_client_contracts_list :clientId",
                new MapSqlParameterSource().addValue("clientId", clientId, Types.NUMERIC), String.class);
    }

    /** The given contract ids that are linked to a matter of the client. */
    public List<String> filterClientMatterContracts(Long clientId, List<String> contractIds) {
        // The candidate ids go in as one list parameter, so a single call filters any number of
        // them.
        return jdbcTemplate.queryForList("b_matter_contract_client_contracts_filter_list :clientId, :contractIds",
                new MapSqlParameterSource()
                        .addValue("clientId", clientId, Types.NUMERIC)
                        .addValue("contractIds", createStringList(contractIds)), String.class);
    }

    public List<ContractLinkedMatterDTO> getMatterContractMattersByContract(String contractId, SecurityContext user) {
        // The string contract id is bound without an SQL type, unlike the numeric client and user
        // ids.
        return jdbcTemplate.query("b_matter_contract_matters_by_contract_list :contractId, :clientId, :userId",
                new MapSqlParameterSource()
                        .addValue("contractId", contractId)
                        .addValue("clientId", user.getCurrentClientId(), Types.NUMERIC)
                        .addValue("userId", user.getEntityId(), Types.NUMERIC),
                (rs, rowNum) -> {
                    // matter_id is read with rs.getLong, which gives 0 for SQL NULL. status_desc
                    // fills the status and client_case_id the matter number.
                    ContractLinkedMatterDTO matter = new ContractLinkedMatterDTO();
                    matter.setMatterId(rs.getLong("matter_id"));
                    matter.setMatterTitle(rs.getString("matter_title"));
                    matter.setMatterContact(rs.getString("matter_contact"));
                    matter.setMatterStatus(rs.getString("status_desc"));
                    matter.setMatterNumber(rs.getString("client_case_id"));
                    return matter;
                });
    }

    public void insertMatterContractContractsByMatter(Long matterId, List<String> contractIds, SecurityContext user) {
        // Adds the listed contracts to the matter in one procedure call, recording the acting user
        // and current client. The delete below takes the same parameters, and neither returns the
        // update count.
        jdbcTemplate.update("b_matter_contract_contracts_add :matterId, :contractIds, :clientId, :userId",
                new MapSqlParameterSource()
                        .addValue("matterId", matterId, Types.NUMERIC)
                        .addValue("contractIds", createStringList(contractIds))
                        .addValue("clientId", user.getCurrentClientId(), Types.NUMERIC)
                        .addValue("userId", user.getEntityId(), Types.NUMERIC));
    }

    public void deleteMatterContractContractsByMatter(Long matterId, List<String> contractIds, SecurityContext user) {
        jdbcTemplate.update("b_matter_contract_contracts_del :matterId, :contractIds, :clientId, :userId",
                new MapSqlParameterSource()
                        .addValue("matterId", matterId, Types.NUMERIC)
                        .addValue("contractIds", createStringList(contractIds))
                        .addValue("clientId", user.getCurrentClientId(), Types.NUMERIC)
                        .addValue("userId", user.getEntityId(), Types.NUMERIC));
    }

    public void insertMatterContractMattersByContract(String contractId, List<Long> matterIds, SecurityContext user) {
        // Mirrors the matter-side add: one contract gains the listed matters, in a single call.
        jdbcTemplate.update("b_matter_contract_matters_add :contractId, :matterIds, :clientId, :userId",
                new MapSqlParameterSource()
                        .addValue("contractId", contractId)
                        .addValue("matterIds", createIdList(matterIds))
                        .addValue("clientId", user.getCurrentClientId(), Types.NUMERIC)
                        .addValue("userId", user.getEntityId(), Types.NUMERIC));
    }

    public void deleteMatterContractMattersByContract(String contractId, List<Long> matterIds, SecurityContext user) {
        jdbcTemplate.update("b_matter_contract_matters_del :contractId, :matterIds, :clientId, :userId",
                new MapSqlParameterSource()
                        .addValue("contractId", contractId)
                        .addValue("matterIds", createIdList(matterIds))
                        .addValue("clientId", user.getCurrentClientId(), Types.NUMERIC)
                        .addValue("userId", user.getEntityId(), Types.NUMERIC));
    }
}
