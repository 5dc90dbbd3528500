package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * This class takes a result set and extracts the list of generic fee offer details objects.
 *
 */
class FeeOfferModelListExtractor implements ResultSetExtractor<Object> {

	List<GenericFeeOfferDetailsDTO> feeOfferModelList;
	final SharedFeeStructureDAO dao;

	FeeOfferModelListExtractor(SharedFeeStructureDAO dao) {
		this.dao = dao;
		// The list is created once per instance and never cleared, so calling extractData twice on
		// one extractor appends to the same list.
		this.feeOfferModelList = new ArrayList<GenericFeeOfferDetailsDTO>();
	}

	@Override
	public Object extractData(ResultSet resultSet) throws SQLException, DataAccessException {
		// Make sure we have a valid result set
		String colName = resultSet.getMetaData().getColumnName(1);
		// Rows are read only when the first column is fsn_id. Any other result shape returns null
		// rather than an empty list, so callers must handle null.
		if ("fsn_id".equalsIgnoreCase(colName)) {
			GenericFeeOfferDetailsDTO genericFeeOfferDetailsModel = null;

			while (resultSet.next()) {
				genericFeeOfferDetailsModel = dao.buildGenericFeeOfferDetailsModel(resultSet);
				this.feeOfferModelList.add(genericFeeOfferDetailsModel);
			}
			return feeOfferModelList;
		}
		return null;
	}
}
