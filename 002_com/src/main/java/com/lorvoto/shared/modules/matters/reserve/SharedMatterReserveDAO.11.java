package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;

import org.springframework.stereotype.Repository;

/**
 * Spring repository bean declaring no members; everything it offers is inherited from BaseDAO.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

}
