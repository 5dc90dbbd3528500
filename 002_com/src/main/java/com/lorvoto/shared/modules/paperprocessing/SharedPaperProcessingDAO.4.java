package com.lorvoto.shared.modules.paperprocessing;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

// Deadlock retries and SQL logging are woven in by the DeadLockRetryHandler and SqlLogger aspects.
@Repository
public class SharedPaperProcessingDAO extends BaseDAO {

    public String getVendorType(Long lawfirmId) {
        String sql = "SELECT etc.entity_type_cat_descr AS vendor_type " +
                "FROM entity AS e " +
                "JOIN entity_type AS et ON et.entity_type = e.entity_type " +
                "JOIN entity_type_category AS etc ON et.entity_type = e.entity_type " +
                "JOIN law_firm AS lf ON lf.entity_id = e.entity_id AND lf.entity_type_cat_code = etc.entity_type_cat_code " +
                "WHERE lf.entity_id = :lawfirmId";

        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("lawfirmId", lawfirmId);

        // queryForObject throws if the lookup finds no row or more than one, so a law firm with no
        // matching category row surfaces as an exception, not a null.
        return jdbcTemplate.queryForObject(
                sql,
                namedParameters,
                (ResultSet rs, int rowNum) -> {
                    return rs.getString("vendor_type");
                });
    }

    public ScanLawfirmOfficeAddressDTO getLawfirmOfficeAddress(Long lawfirmOfficeId) {
        // The procedure takes its argument by position; the named placeholder becomes a single
        // positional parameter.
        String sql = "b_ent_addr_get :lawfirmOfficeId";
        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("lawfirmOfficeId", lawfirmOfficeId);
        // Like getVendorType, this throws unless the procedure returns exactly one row.
        return jdbcTemplate.queryForObject(
                sql,
                namedParameters,
                (ResultSet rs, int rowNum) -> {
                    return populateScanLawfirmOfficeAddress(rs);
                });
    }

    public void deleteScan(Long scanKey, String deleteNote) {
        // Deletion is a status change, not a row removal. It overwrites event_desc with the note
        // and clears user_id. An unknown scanKey updates nothing and raises no error.
        MapSqlParameterSource parameters = new MapSqlParameterSource("statusId", PaperProcessingStatus.INVOICE_DELETED.getStatusId())
                .addValue("deleteNote", deleteNote)
                .addValue("scanKey", scanKey)
                .addValue("userId", null);
        String sql = "UPDATE scan_data SET status_id = :statusId, event_desc = :deleteNote, user_id = :userId WHERE scan_key = :scanKey";
        jdbcTemplate.update(sql, parameters);
    }

    public List<ScanDataNoteDTO> getScanDataNotes(Long scanKey) {
        MapSqlParameterSource namedParameters = new MapSqlParameterSource("scanKey", scanKey);
        String sql = "b_scan_data_note_list :scanKey";

        return jdbcTemplate.query(
                sql,
                namedParameters,
                (ResultSet rs, int rowNum) -> {
                    // The requested key is handed to every mapped note.
                    return populateScanDataNotes(scanKey, rs);
                });
    }

    public void updateScanDataNotes(ScanDataNoteDTO scanDataNote) {
        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("scan_key", scanDataNote.getScanKey())
                .addValue("note_date", scanDataNote.getNoteDate())
                .addValue("user_id", scanDataNote.getPaperUserId())
                .addValue("note_text", scanDataNote.getNoteText())
                .addValue("tag_user_id", scanDataNote.getTagUserId())
                .addValue("read_flag_bit", scanDataNote.isRead());

        // Arguments are bound in the order they appear in this string, not the order of addValue,
        // so it must match the procedure's parameter order.
        String sql = "b_scan_data_note_upd :scan_key, :note_date, :user_id, :note_text, :tag_user_id, :read_flag_bit";
        jdbcTemplate.update(sql, namedParameters);
    }

    public List<String> getScanKeywords(ScanKeywordType keywordType) {
        List<String> scanKeywords = new ArrayList<String>();
        String sql = "SELECT keyword FROM scan_keyword WHERE keyword_type = :keywordType";
        MapSqlParameterSource namedParameters = new MapSqlParameterSource().addValue("keywordType", keywordType.getType());

        // The mapper is used only to add each keyword to scanKeywords. The list query returns is
        // discarded. No matching rows leaves the list empty.
        jdbcTemplate.query(
                sql,
                namedParameters,
                (ResultSet rs, int row) -> {
                    return scanKeywords.add(rs.getString("keyword"));
                });

        return scanKeywords;
    }

    public List<ServiceOfProcessClient> getSpecialClients() {
        List<ServiceOfProcessClient> clients = new ArrayList<ServiceOfProcessClient>();
        RowCallbackHandler rch = row -> {
            ServiceOfProcessClient client = new ServiceOfProcessClient.Builder()
                    .entityId(row.getLong("entity_id"))
                    .aliasName(row.getString("entity_name"))
                    .build();

            clients.add(client);
        };

        // Only aliases flagged with alternate_stack_ind = 1 count as special clients.
        String sql = "SELECT entity_id, entity_name FROM entity_alias WHERE alternate_stack_ind = 1";

        jdbcTemplate.query(sql, rch);
        return clients;
    }

}
