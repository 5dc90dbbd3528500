/*
 * Reads and writes tax type records through named-parameter JDBC: stored procedure calls list and
 * update rows, and a plain SELECT fetches one row by key. The column-name constants serve both as
 * result-set column labels and as parameter names, so the SQL strings and the row mappers depend
 * on them matching. Each method builds its own parameters and mapper, and the only thing shared
 * between calls is the inherited jdbcTemplate.
 */
package com.lorvoto.shared.modules.admin.taxtype;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.invoice.enums.TaxTypeStatus;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/*
 * Deadlock retry and SQL logging are applied by aspects woven in at build time.
 */
@Repository
public class SharedTaxTypeDAO extends BaseDAO {

    /**
     * Renaming any of these constants breaks the matching placeholder or column label in the SQL
     * strings below.
     */
    public static final String ACTIVE_IND 		= "active_ind";
    public static final String TAX_TYPE			= "tax_type";
    public static final String TAX_DESCRIPTION	= "tax_desc";
    public static final String SORT_SEQUENCE	= "sort_seq";

    /**
     * The flag is passed unchanged as the procedure's only argument, and the procedure decides
     * which rows it covers.
     */
    public List<TaxTypeDTO> getTaxTypes(boolean allTaxType) {
        String sql = "b_tax_type_list :all_tax_type";

        final MapSqlParameterSource paramSource = new MapSqlParameterSource()
        .addValue("all_tax_type", allTaxType);

        RowMapper<TaxTypeDTO> rowMapper = (rs, rowNum) -> {
		TaxTypeDTO taxType = new TaxTypeDTO();
		
		taxType.setType(rs.getString(TAX_TYPE));
		taxType.setDescription(rs.getString(TAX_DESCRIPTION));
		// The status enum and the boolean flag below are both read from the same active_ind value.
		taxType.setTaxTypeStatus(TaxTypeStatus.fromString(rs.getString(ACTIVE_IND)));
		taxType.setActive(getBooleanFromCharFlag(rs.getString(ACTIVE_IND)));
		taxType.setSortSequence(rs.getInt(SORT_SEQUENCE));
		
		return taxType;
        };

        // Returns one DTO per row in the order the procedure yields them, and an empty list when
        // there are no rows.
        return jdbcTemplate.query(sql, paramSource, rowMapper);
    }

    public String updateTaxType(TaxTypeDTO taxTypeDTO) {

        String sql = "b_tax_type_upd :tax_type, :active_ind, :sort_seq, :tax_desc ";

        final MapSqlParameterSource paramSource = new MapSqlParameterSource()
        		.addValue(TAX_TYPE, taxTypeDTO.getType())
        		.addValue(ACTIVE_IND, BooleanUtil.toString(taxTypeDTO.getActive()))
        		.addValue(SORT_SEQUENCE, taxTypeDTO.getSortSequence())
        		.addValue(TAX_DESCRIPTION, taxTypeDTO.getDescription());

        RowMapper<String> rowMapper = (rs, rowNum) -> {
	        	String taxType = rs.getString(TAX_TYPE);

	            return taxType;
        		};
        // queryForObject needs exactly one result row carrying a tax_type column, and zero or
        // several rows throw instead of returning.
        return jdbcTemplate.queryForObject(sql, paramSource, rowMapper);

    }

    public TaxTypeDTO getTaxTypeInfo(String taxtype) {
		String sql = "SELECT tax_type, tax_desc, active_ind, sort_seq "
		           + "FROM tax_type "
		           + "WHERE tax_type = :tax_type";

		final MapSqlParameterSource paramSource = new MapSqlParameterSource()
		.addValue(TAX_TYPE, taxtype);
		
		RowMapper<TaxTypeDTO> rowMapper = (rs, rowNum) -> {
	    	TaxTypeDTO taxType = new TaxTypeDTO();

			taxType.setType(rs.getString(TAX_TYPE));
			taxType.setDescription(rs.getString(TAX_DESCRIPTION));
			taxType.setTaxTypeStatus(TaxTypeStatus.fromString(rs.getString(ACTIVE_IND)));
			taxType.setActive(getBooleanFromCharFlag(rs.getString(ACTIVE_IND)));
			taxType.setSortSequence(rs.getInt(SORT_SEQUENCE));

			return taxType;
		};
		
		// An unknown tax type throws EmptyResultDataAccessException rather than returning null.
		return jdbcTemplate.queryForObject(sql, paramSource, rowMapper);
    }
}
