/*
 * Keeps the IP address list for each client in dbo.client_ip_detail, using the named-parameter
 * jdbcTemplate from BaseDAO. The list is read through a stored procedure whose rows the shared row
 * mapper turns into ClientIpDetailDTO objects. Deletes, status changes and single-address lookups
 * filter on client_id as well as client_ip_id, so an id that belongs to another client matches
 * nothing. Saving replaces a client's whole list: it deletes every row for the client, then
 * batch-inserts the given ones.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.jdbc.BaseDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class ClientIpDAO extends BaseDAO {
    /**
     * Columns are read by name, so the procedure's result set must expose every alias used here.
     * getInt and getLong return 0 for SQL NULL, so a row with no modifier maps to modifiedBy 0
     * rather than null.
     */
    private RowMapper<ClientIpDetailDTO> clientIpDetailRowMapper = (rs, rowNum) -> {
        ClientIpDetailDTO clientIpDetailDTO = new ClientIpDetailDTO();
        clientIpDetailDTO.setClientIpId(rs.getInt("client_ip_id"));
        clientIpDetailDTO.setClientId(rs.getLong("client_id"));
        clientIpDetailDTO.setIpAddress(rs.getString("ip_address"));
        clientIpDetailDTO.setActiveIndicator(rs.getBoolean("active_ind"));

        clientIpDetailDTO.setCreatedBy(rs.getLong("created_by"));
        clientIpDetailDTO.setCreatedByName(rs.getString("created_by_name"));
        clientIpDetailDTO.setCreatedDate(rs.getTimestamp("created_dt"));

        clientIpDetailDTO.setModifiedBy(rs.getLong("modified_by"));
        clientIpDetailDTO.setModifiedByName(rs.getString("modified_by_name"));
        clientIpDetailDTO.setModifiedDate(rs.getTimestamp("modified_dt"));

        return clientIpDetailDTO;
    };

    List<ClientIpDetailDTO> getClientIpDetails(long clientId) {
        // The statement is the procedure name followed by the bound parameter, so the columns come
        // from the procedure's result set. No matching rows gives an empty list.
        final String sql = "b_client_ip_detail_list :clientId";
        MapSqlParameterSource paramSource = new MapSqlParameterSource("clientId", clientId);
        return jdbcTemplate.query(sql, paramSource, clientIpDetailRowMapper);
    }

    /**
     * The id is a boxed Long. A null binds as NULL, and client_ip_id = NULL is never true, so
     * nothing is deleted and no error is raised.
     */
    void deleteClientIpDetail(long clientId, Long clientIpId) {
        final String sql = "DELETE FROM dbo.client_ip_detail " +
                "WHERE client_id = :clientId AND client_ip_id = :clientIpId";
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("clientIpId", clientIpId);
        jdbcTemplate.update(sql, paramSource);
    }

    void updateClientIpStatus(long userId, long clientId, long clientIpId, boolean activeIndicator) {
        // modified_dt comes from the application clock, not the database. The created fields stay
        // unchanged.
        Date now = new Date();
        final String sql = "UPDATE dbo.client_ip_detail " +
                "SET active_ind = :activeIndicator, modified_by = :userId, modified_dt = :modifiedDate " +
                "WHERE client_ip_id = :clientIpId AND client_id = :clientId";
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("activeIndicator", activeIndicator)
                .addValue("clientIpId", clientIpId)
                .addValue("userId", userId)
                .addValue("modifiedDate", now)
                .addValue("clientId", clientId);
        jdbcTemplate.update(sql, paramSource);
    }

    /**
     * Each inserted row takes client_id from its own DTO, not from the clientId argument. A DTO
     * carrying another client's id is stored under that client, even though the delete cleared
     * only this one.
     */
    void saveClientIpDetails(long clientId, List<ClientIpDetailDTO> clientIpDetails) {
        final String deleteSql = "DELETE FROM dbo.client_ip_detail WHERE client_id =:clientId";
        MapSqlParameterSource paramSource = new MapSqlParameterSource("clientId", clientId);
        jdbcTemplate.update(deleteSql, paramSource);

        // client_ip_id and active_ind are not supplied, so the table sets their values.
        final String insertSql = "INSERT INTO dbo.client_ip_detail (" +
                "client_id, " +
                "ip_address, " +
                "created_by, " +
                "created_dt, " +
                "modified_by, " +
                "modified_dt) " +
                "VALUES (" +
                ":clientId, " +
                ":ipAddress, " +
                ":createdBy, " +
                ":createdDate, " +
                ":modifiedBy, " +
                ":modifiedDate)";
        List<MapSqlParameterSource> parameterSources = new ArrayList<>();
        clientIpDetails.forEach(clientIpDetail ->
                parameterSources.add(new MapSqlParameterSource()
                        .addValue("clientId", clientIpDetail.getClientId())
                        .addValue("ipAddress", clientIpDetail.getIpAddress())
                        .addValue("createdBy", clientIpDetail.getCreatedBy())
                        .addValue("createdDate", clientIpDetail.getCreatedDate() == null ? new Date() : clientIpDetail.getCreatedDate())
                        .addValue("modifiedBy", clientIpDetail.getModifiedBy())
                        .addValue("modifiedDate", clientIpDetail.getModifiedDate() == null ? new Date() : clientIpDetail.getModifiedDate())));
        // An empty input list gives an empty batch, so the call only deletes the client's existing
        // rows.
        jdbcTemplate.batchUpdate(insertSql, parameterSources.toArray(new MapSqlParameterSource[0]));
    }

    String getClientIpAddress(long clientId, long clientIpId) {
        final String fetchLatestLoggedInUsersForClient = "select ip_address from dbo.client_ip_detail where client_id = :clientId and client_ip_id = :clientIpId";
        try {
            MapSqlParameterSource paramSource = new MapSqlParameterSource("clientId", clientId)
                    .addValue("clientIpId", clientIpId);
            // queryForObject throws on zero rows, and that case is caught below to return null.
            // More than one row raises a different exception, which is not caught here.
            return jdbcTemplate.queryForObject(fetchLatestLoggedInUsersForClient, paramSource, String.class);
        } catch (EmptyResultDataAccessException emptyResultDataAccessException) {
            return null;
        }
    }
}
