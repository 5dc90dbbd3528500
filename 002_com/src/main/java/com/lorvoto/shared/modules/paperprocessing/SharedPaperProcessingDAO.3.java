package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedPaperProcessingDAO extends BaseDAO {

    public void updateScanStatus(Long scanKey, PaperProcessingStatus status) {
        var parameterSource = new MapSqlParameterSource()
                .addValue("status_id", status.getStatusId())
                .addValue("scanKey", scanKey);

        String sql = "UPDATE scan_data SET status_id = :status_id WHERE scan_key = :scanKey";

        // The affected row count is ignored, so an unknown scan key updates nothing and raises no
        // error.
        jdbcTemplate.update(sql, parameterSource);
    }

    public void updateScanStatusAndUserId(Long scanKey, String userId, PaperProcessingStatus status) {
        var parameterSource = new MapSqlParameterSource()
                .addValue("status_id", status.getStatusId())
                .addValue("paperUserId", userId)
                .addValue("scanKey", scanKey);

        String sql = "UPDATE scan_data SET status_id = :status_id, user_id = :paperUserId WHERE scan_key = :scanKey";

        jdbcTemplate.update(sql, parameterSource);
    }

    public ScanMetadataDTO getScanMetadata(Long scanKey) {
        var parameterSource = new MapSqlParameterSource().addValue("scan_key", scanKey);
        // The procedure must return exactly one row. getInt maps SQL NULL keys to 0.
        return jdbcTemplate.queryForObject(
                "b_scan_image_metadata_get :scan_key", parameterSource,
                (rs, col) -> ScanMetadataDTO.builder()
                        .scanKey(rs.getInt("scan_key"))
                        .batchKey(rs.getString("batch_key"))
                        .legalBillId(rs.getInt("legal_bill_id"))
                        .imageSequence(rs.getInt("image_sequence"))
                        .image(rs.getString("image"))
                        .imagePath(rs.getString("image_path"))
                        .sourceNetworkLocation(rs.getString("source_network_location"))
                        .pdfPath(rs.getString("pdf_path"))
                        .build());
    }

    public Long getScanKeyByInvoiceId(long invoiceId, SecurityContext ctx) {
        //noinspection SqlResolve
        String sql = "SELECT max(d.scan_key) as scan_key FROM dbo.scan_data d WHERE d.legal_bill_id = :invoiceId";
        var params = new MapSqlParameterSource().addValue("invoiceId", invoiceId);
        // max() always yields exactly one row, so a missing invoice gives a null scan key instead
        // of an empty-result exception. When several scans share the invoice, the highest scan key
        // wins.
        return jdbcTemplate.queryForObject(sql, params, (r, i) -> _lambda$5(r, i));
    }

    public String getScanOcr(Long scanKey) {
        MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("scanKey", scanKey);

        // Spring throws when no OCR row exists for the scan, and also when more than one does.
        return jdbcTemplate.queryForObject(
                "SELECT inv_ocr FROM scan_ocr_cleanup WHERE scan_key = :scanKey",
                parameters,
                (rs, rowNum) -> rs.getString("inv_ocr")
        );
    }

    public List<String> getLawfirms() {
        List<String> lawFirms = new ArrayList<>();

        // The callback runs once per row, so no law firms yields an empty list, not null.
        jdbcTemplate.query("b_paper_processing_lawfirm_list", (ResultSet rs) -> {
            lawFirms.add(rs.getString("lawfirm_name"));
        });

        return lawFirms;
    }
}
